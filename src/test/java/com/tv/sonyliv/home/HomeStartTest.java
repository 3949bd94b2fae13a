package com.tv.sonyliv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.promotion.PromotionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    static ObjectAdapter rows(AppHost host) {
        HomeFragment home = host.fragment(R.id.main_frame);
        CustomRowsFragment rows = (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
        return rows == null ? null : rows.getAdapter();
    }

    static List<String> headers(ObjectAdapter rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            out.add(((ListRow) rows.get(i)).getHeaderItem().getName());
        }
        return out;
    }

    @Test
    public void launcherReachesHomeWithTheServersBands() {
        AppHost host = new AppHost().launch();
        // the first launch shows the promotion over Home; BACK leaves it
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && rows(host) != null && rows(host).size() > 1));
        List<String> headers = headers(rows(host));
        assertEquals("Menu", headers.get(0));
        assertTrue(headers.toString(), headers.contains("Blockbuster Movies"));
        ArrayObjectAdapter menu = (ArrayObjectAdapter) ((ListRow) rows(host).get(0)).getAdapter();
        assertEquals(9, menu.size());
    }
}
