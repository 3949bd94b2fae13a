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
final class AccountScreens {
    private AccountScreens() {
    }

    /** Launcher, past the promotion, to Home with its menu. */
    static AppHost home() {
        AppHost host = new AppHost().launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && menu(host) != null));
        return host;
    }

    static CustomRowsFragment rows(AppHost host) {
        HomeFragment home = host.fragment(R.id.main_frame);
        return home == null ? null : (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
    }

    static ArrayObjectAdapter menu(AppHost host) {
        CustomRowsFragment rows = rows(host);
        if (rows == null || rows.getAdapter() == null || rows.getAdapter().size() == 0) {
            return null;
        }
        return (ArrayObjectAdapter) ((ListRow) rows.getAdapter().get(0)).getAdapter();
    }

    /** A click on the sign-in tile of Home's menu (what leanback reports for OK on that tile). */
    static void openSignInTile(AppHost host) {
        CustomRowsFragment rows = rows(host);
        ListRow menuRow = (ListRow) rows.getAdapter().get(0);
        ArrayObjectAdapter menu = (ArrayObjectAdapter) menuRow.getAdapter();
        Object tile = null;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.get(i) instanceof ItemsItem && "SIGNIN".equalsIgnoreCase(((ItemsItem) menu.get(i)).getId())) {
                tile = menu.get(i);
            }
        }
        rows.getOnItemViewClickedListener().onItemClicked(null, tile, null, menuRow);
        assertTrue(host.await(() -> host.top() instanceof AccountActivity));
    }

    static <T extends View> T view(AppHost host, int id) {
        return host.top().findViewById(id);
    }

    /** Types into a field and presses the keyboard's NEXT, as the remote's keyboard does. */
    static void type(AppHost host, int id, String text) {
        TextView field = view(host, id);
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        host.idle();
    }

    static void click(AppHost host, int id) {
        assertTrue(view(host, id).performClick());
        host.idle();
    }

    /** The message of the popup showing now, or null. */
    static String popup() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getMessage());
    }
}
