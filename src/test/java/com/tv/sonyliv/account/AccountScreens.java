/*
 * Helpers that walk the app from the launcher to the account screens and act on what they find.
 * home reaches HomeActivity through one back press on the promotion. rows and menu reach the
 * leanback rows through HomeFragment's child fragment, and openSignInTile and clickAsset call the
 * rows' click listener directly instead of moving focus with keys. type and click act on views of
 * the top activity and idle afterwards; prefs and popup read what the app has stored or shown.
 */
package com.tv.sonyliv.account;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.splash.model.ItemsItem;

import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as a remote would, from the launcher to the account screens. */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** Launcher, past the promotion, to Home with its menu. */
    public static AppHost home() {
        AppHost host = new AppHost().launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        // Home counts as ready only once the rows fragment holds at least one row, which menu
        // takes as the menu.
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && menu(host) != null));
        return host;
    }

    public static CustomRowsFragment rows(AppHost host) {
        HomeFragment home = host.fragment(R.id.main_frame);
        // Null while HomeFragment or its child rows fragment is not attached yet.
        return home == null ? null : (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
    }

    public static ArrayObjectAdapter menu(AppHost host) {
        CustomRowsFragment rows = rows(host);
        // Null until the first row exists; the casts below assume that row is a ListRow backed by
        // an ArrayObjectAdapter.
        if (rows == null || rows.getAdapter() == null || rows.getAdapter().size() == 0) {
            return null;
        }
        return (ArrayObjectAdapter) ((ListRow) rows.getAdapter().get(0)).getAdapter();
    }

    /** A click on the sign-in tile of Home's menu (what leanback reports for OK on that tile). */
    public static void openSignInTile(AppHost host) {
        CustomRowsFragment rows = rows(host);
        ListRow menuRow = (ListRow) rows.getAdapter().get(0);
        ArrayObjectAdapter menu = (ArrayObjectAdapter) menuRow.getAdapter();
        Object tile = null;
        // The last ItemsItem whose id matches SIGNIN, ignoring case, wins; if none matches, a null
        // item goes to the listener.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.get(i) instanceof ItemsItem && "SIGNIN".equalsIgnoreCase(((ItemsItem) menu.get(i)).getId())) {
                tile = menu.get(i);
            }
        }
        // Only the item and the row are given; both view holders are null.
        rows.getOnItemViewClickedListener().onItemClicked(null, tile, null, menuRow);
        assertTrue(host.await(() -> host.top() instanceof AccountActivity));
    }

    /** A click on the card of a catalogue asset in Home's rows, once the rows hold it; false if none does. */
    public static boolean clickAsset(AppHost host, String id) {
        // Filled from inside the condition, since the lambda cannot assign locals: [0] holds the
        // asset, [1] its row.
        Object[] found = new Object[2];
        host.await(() -> {
            CustomRowsFragment rows = rows(host);
            // Rows are looked up again on each poll because they may attach later; rows that are
            // not ListRows are skipped.
            for (int r = 0; rows != null && rows.getAdapter() != null && r < rows.getAdapter().size(); r++) {
                if (!(rows.getAdapter().get(r) instanceof ListRow)) {
                    continue;
                }
                ListRow row = (ListRow) rows.getAdapter().get(r);
                for (int i = 0; i < row.getAdapter().size(); i++) {
                    Object item = row.getAdapter().get(i);
                    if (item instanceof com.tv.sonyliv.home.model.AssetsItem
                            && id.equals(((com.tv.sonyliv.home.model.AssetsItem) item).getId())) {
                        found[0] = item;
                        found[1] = row;
                        return true;
                    }
                }
            }
            return false;
        });
        // Still null after the 45 s wait means no row ever held the asset.
        if (found[0] == null) {
            return false;
        }
        rows(host).getOnItemViewClickedListener().onItemClicked(null, found[0], null, (ListRow) found[1]);
        host.idle();
        return true;
    }

    public static <T extends View> T view(AppHost host, int id) {
        return host.top().findViewById(id);
    }

    /** Types into a field and presses the keyboard's NEXT, as the remote's keyboard does. */
    public static void type(AppHost host, int id, String text) {
        TextView field = view(host, id);
        // The text is set directly, without key events, before the NEXT action runs.
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        host.idle();
    }

    public static void click(AppHost host, int id) {
        // performClick is true only when a click listener was called, so a view with none fails
        // the test.
        assertTrue(view(host, id).performClick());
        host.idle();
    }

    public static com.tv.sonyliv.common.utils.PrefManager prefs() {
        // A new PrefManager over the default shared preferences on each call, so reads show what
        // the app stored last.
        return new com.tv.sonyliv.common.utils.PrefManager(android.preference.PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication()));
    }

    /** The message of the popup showing now, or null. */
    public static String popup() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // String.valueOf turns a null message into the text null.
        return String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
    }
}
