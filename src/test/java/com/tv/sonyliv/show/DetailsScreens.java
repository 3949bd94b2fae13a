/*
 * Each helper works on an AppHost, in a fixed order. home must run first, because clickCard and
 * rowsFragment read Home's fragments. open and started act on whatever activity is on top. token
 * writes into the running application's default shared preferences, and call talks to the API
 * server over HttpURLConnection with a bearer token.
 */
package com.tv.sonyliv.show;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.promotion.PromotionActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What the show and movie tests share: the way to Home, a card click there, and calls to the API server. */
public final class DetailsScreens {
    private DetailsScreens() {
    }

    /** Launches the app and leaves the first-launch promotion, as a user does, until Home shows its bands. */
    public static AppHost home() {
        // Called for its effect before the host exists, so the API server is in place when the app
        // launches.
        AppHost.server();
        AppHost host = new AppHost().launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        // Waiting for more than one row keeps callers from seeing Home with only its first band.
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && rows(host) != null && rows(host).size() > 1));
        return host;
    }

    private static CustomRowsFragment rowsFragment(AppHost host) {
        HomeFragment home = host.fragment(R.id.main_frame);
        // Home's bands live in a child fragment of HomeFragment, so the child fragment manager is
        // searched.
        return (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private static ObjectAdapter rows(AppHost host) {
        CustomRowsFragment rows = rowsFragment(host);
        // Returns null while the rows fragment is missing, so the await in home keeps polling
        // instead of throwing.
        return rows == null ? null : rows.getAdapter();
    }

    /** Moves the selection to the asset's card in the named Home band and clicks it. */
    public static void clickCard(AppHost host, String band, String assetId) {
        CustomRowsFragment rows = rowsFragment(host);
        for (int r = 0; r < rows.getAdapter().size(); r++) {
            ListRow row = (ListRow) rows.getAdapter().get(r);
            // Bands are matched by exact header name; all other rows are skipped.
            if (!band.equals(row.getHeaderItem().getName())) {
                continue;
            }
            for (int i = 0; i < row.getAdapter().size(); i++) {
                Object card = row.getAdapter().get(i);
                // Cards of other types are passed over, and ids are compared as strings.
                if (card instanceof AssetsItem && assetId.equals(((AssetsItem) card).getId())) {
                    // The row and card are selected first, without smooth scrolling, so the click
                    // lands on a selected card as from the remote; the idle lets the selection
                    // settle.
                    rows.setSelectedPosition(r, false, new ListRowPresenter.SelectItemViewHolderTask(i));
                    host.idle();
                    // The listener is called directly with a null item view holder, so the click
                    // is handled from the card, row holder and row alone.
                    rows.getOnItemViewClickedListener().onItemClicked(null, card, rows.getRowViewHolder(r), row);
                    host.idle();
                    return;
                }
            }
        }
        // Reached only when no band of that name holds a card with that id.
        throw new AssertionError("no card " + assetId + " in band " + band);
    }

    /** Opens a details screen for an asset with the extras Home's navigation gives it. */
    public static void open(AppHost host, Class<? extends Activity> screen, String assetId, String showName) {
        // Started from the top activity, so the new screen stacks on whatever is showing; the idle
        // lets it come up before the caller checks it.
        host.top().startActivity(new Intent(host.top(), screen)
                .putExtra("BUNDLE_ASSET_IDS", assetId)
                .putExtra("BUNDLE_SHOW_NAME", showName));
        host.idle();
    }

    /** Runs the main looper and returns the screen the foreground activity asked to start, without starting it. */
    public static Intent started(AppHost host) {
        // The looper is idled first so a start posted by a click is recorded. Each call takes one
        // intent off the queue and returns null when there is none.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host.top()).getNextStartedActivity();
    }

    /** Signs the user in or out the way the app keeps it: the access token in its PrefManager. */
    public static void token(String token) {
        // Screens opened after this call read the token from the same default preferences.
        new PrefManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).saveAccessToken(token);
    }

    /** A call to the video service, as another client of the user's would make it; returns the answer's body. */
    public static String call(String method, String path, String token, String body) throws Exception {
        // Every path is appended to the same fixed service base.
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.videoservice.example" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("authorization", "Bearer " + token);
        // A JSON body is written only when one is given; GET calls pass null.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Codes of 400 and above are read from the error stream, so the caller gets the error body
        // instead of an exception from getInputStream.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
