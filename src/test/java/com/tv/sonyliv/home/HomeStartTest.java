/*
 * Checks how the app reaches Home and what Home shows, against the shared test API server. The
 * tests cover the server's bands on a plain launch, a signed-in Continue Watching band seeded
 * through the xdr endpoint before launch, a menu tile that reloads the page, and paging in more
 * cards at the end of a band. They also cover the failure paths for the band search and the
 * session. Most tests reach Home through the promotion screen with home(). The failure tests
 * launch by hand because they expect Home to stay empty or never be reached. Injected failures are
 * cleared after each test.
 */
package com.tv.sonyliv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.tv.sonyliv.splash.view.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private final ApiServer server = AppHost.server();
    private final AppHost host = new AppHost();

    @After
    public void serverUp() {
        server.clearFailures();
    }

    /** Launches the app and leaves the first-launch promotion, as a user does. */
    private void home() {
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && headers().size() > 1));
        // on its first resume Home moves the focus from the menu to the first band after 1.5 s
        host.pass(2000);
    }

    private CustomRowsFragment rowsFragment() {
        HomeFragment home = host.fragment(R.id.main_frame);
        return (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private ObjectAdapter rows() {
        return rowsFragment() == null ? null : rowsFragment().getAdapter();
    }

    /** Presses the key until the condition holds, at most 20 times. */
    private void pressUntil(int keyCode, BooleanSupplier done) {
        // Checks before each press, so no key is sent when the condition already holds. The final
        // assert makes a condition that is never reached fail right here.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            host.key(keyCode);
        }
        assertTrue(done.getAsBoolean());
    }

    private List<String> headers() {
        List<String> out = new ArrayList<>();
        ObjectAdapter rows = rows();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            out.add(((ListRow) rows.get(i)).getHeaderItem().getName());
        }
        return out;
    }

    private int cards(String band) {
        // Throws when the band is absent, because indexOf returns -1. Callers only ask for bands
        // they have already seen in the headers.
        return ((ListRow) rows().get(headers().indexOf(band))).getAdapter().size();
    }

    @Test
    public void launcherReachesHomeWithTheServersBands() {
        home();
        assertEquals("Menu", headers().get(0));
        assertTrue(headers().toString(), headers().containsAll(List.of("Featured", "Popular Shows", "Blockbuster Movies",
                "Sports Highlights", "Live Channels", "All Titles")));
        assertEquals(9, cards("Menu"));
        assertEquals(4, cards("Blockbuster Movies"));
        // Either a known title or the menu header counts as text on screen.
        assertTrue(host.texts().contains("The Harbour Files") || host.texts().contains("Menu"));
    }

    @Test
    public void signedInHomeShowsTheServersContinueWatching() throws Exception {
        new PrefManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))
                .saveAccessToken("home-cw-token");
        // Seeds the server's resume list before Home loads, using the same token the app will
        // send, so the band comes from the server.
        HttpURLConnection save = (HttpURLConnection) new URL("https://api.videoservice.example/api/v1/xdr").openConnection();
        save.setRequestMethod("POST");
        save.setDoOutput(true);
        save.setRequestProperty("authorization", "home-cw-token");
        save.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = save.getOutputStream()) {
            // One entry: asset 2002 at position 120 of 6600. The first card must echo that
            // position.
            out.write("[{\"assetId\":2002,\"offset\":{\"position\":120,\"assetDuration\":6600},\"updatedAt\":1}]"
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, save.getResponseCode());
        home();
        assertTrue(headers().toString(), headers().contains("Continue Watching"));
        AssetsItem saved = (AssetsItem) ((ListRow) rows().get(headers().indexOf("Continue Watching"))).getAdapter().get(0);
        assertEquals("Quiet Orbit", saved.getTitle());
        assertEquals(120, saved.getXdr().getCurrentPosition());
    }

    @Test
    public void menuTileReloadsItsPage() {
        home();
        // up to the menu row, where the Home tile has the focus; the next tile is TV shows
        pressUntil(KeyEvent.KEYCODE_DPAD_UP, () -> rowsFragment().getSelectedPosition() == 0);
        // In the menu row the Home tile has focus, so one RIGHT reaches the next tile.
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        // The reload replaces Home's bands with exactly these three.
        assertTrue(host.await(() -> headers().equals(List.of("Menu", "All Shows", "Latest Episodes"))));
        assertEquals(3, cards("All Shows"));
    }

    @Test
    public void rightAtTheEndOfABandPagesInMoreCards() {
        home();
        int row = headers().indexOf("All Titles");
        pressUntil(KeyEvent.KEYCODE_DPAD_DOWN, () -> rowsFragment().getSelectedPosition() == row);
        // The first page holds ten cards, so index 9 is the last card.
        assertEquals(10, cards("All Titles"));
        // the key that lands on the last card asks for the next page
        // (its reply may already have come in when the check runs)
        pressUntil(KeyEvent.KEYCODE_DPAD_RIGHT, () -> cards("All Titles") > 10
                || ((ListRowPresenter.ViewHolder) rowsFragment().getRowViewHolder(row)).getSelectedPosition() == 9);
        // The next page adds seven cards, which brings the total to 17.
        assertTrue(host.await(() -> cards("All Titles") == 17));
    }

    @Test
    public void failedBandSearchLeavesHomeStanding() {
        // The failure is set before launch, so every band search fails, including Home's own.
        server.fail("/api/v4/vod/search", 503);
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        // Home's own search fails too: its rows are set up, empty
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && rows() != null));
        // The rows exist but are empty: the failed search leaves an empty adapter and Home stays
        // on screen.
        assertEquals(0, rows().size());
    }

    @Test
    public void refusedSessionLeavesTheAppOnSplash() {
        server.fail("/session", 503);
        int before = server.requests().size();
        host.launch();
        // Waits for at least one new request, then one more second, so a later metadata request
        // would have been logged by now.
        assertTrue(host.await(() -> server.requests().size() > before));
        host.await(() -> false, 1000);
        assertTrue(host.top() instanceof SplashActivity);
        // Only the slice after launch is checked: no metadata was asked for once the session was
        // refused.
        assertFalse(server.requests().subList(before, server.requests().size()).toString().contains("/metadata"));
    }
}
