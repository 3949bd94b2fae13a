/*
 * Covers the screens around launch and the settings pages. These include the promotion for
 * signed-out and signed-in users, the about and privacy activities built directly, the settings
 * screen reached with the remote from Home, and the upgrade screen for an older installed version.
 * Sign-in is simulated by saving an access token through PrefManager before launch. The version
 * name is changed on the shadow package manager before launch, so the app sees it at start-up. Web
 * pages are checked through the WebView shadow's last loaded address.
 */
package com.tv.sonyliv.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.about.AboutActivity;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.privacy.PrivacyActivity;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The settings screen's pages are compared exactly, with no session key appended, unlike the
     * about and privacy activities in the test below.
     */
    private static final String PRIVACY = "https://api.one.accedo.tv/asset/file/5a8ec9cd23eec6000bc79621";
    private static final String TERMS = "https://api.one.accedo.tv/asset/file/5a8ec9cd23eec6000bc79622";

    private final ApiServer server = AppHost.server();
    private final AppHost host = new AppHost();

    private String shownPage() {
        // The page is the WebViewFragment in the settings container; the shadow reports the last
        // address given to its WebView.
        WebViewFragment page = host.fragment(R.id.container);
        WebView web = (WebView) page.getView().findViewById(R.id.webview);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void firstLaunchShowsThePromotionAndSkipReturnsHome() {
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        // signed out: the sign-in button shows and has the focus, skip is below it
        assertTrue(host.texts().contains("Sign In"));
        // Sign-in holds the focus, so one down press moves to skip before centre selects it.
        assertTrue(host.top().findViewById(R.id.signin_btn).isFocused());
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity));
    }

    @Test
    public void signedInThePromotionShowsTheStatusText() {
        // Saved before launch, so the promotion already sees a signed-in user.
        new PrefManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).saveAccessToken("token-1");
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        // Signed in, the sign-in button is GONE and the membership status text takes its place.
        assertEquals(View.GONE, host.top().findViewById(R.id.signin_btn).getVisibility());
        assertTrue(host.texts().contains("You don't have premium membership, visit www.premium-tv.example"));
    }

    @Test
    public void aboutAndPrivacyOpenTheirPagesWhenLaunched() {
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        // The session key the app stored during launch is read back to build the expected
        // addresses.
        String session = new SessionManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())).getSessionKey();
        // Built directly rather than navigated to; setup takes the activity through create, start
        // and resume, so the WebView has its address when read.
        WebView about = Robolectric.buildActivity(AboutActivity.class).setup().get().findViewById(R.id.webview);
        assertEquals("https://api.one.accedo.tv/asset/file/5a8534f529fbc8000d8830f3?sessionKey=" + session + "#asset",
                shadowOf(about).getLastLoadedUrl());
        WebView privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(R.id.webview);
        assertEquals("https://api.one.accedo.tv/asset/file/5a8ec9cd23eec6000bc79621?sessionKey=" + session + "#asset",
                shadowOf(privacy).getLastLoadedUrl());
    }

    @Test
    public void settingsShowsThePrivacyPageThenTheTermsPageOnDown() {
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && host.texts().contains("Settings")));
        // The condition never holds, so the call only lets up to 2000 ms pass before the keys are
        // pressed.
        host.await(() -> false, 2000);
        // the menu row: from the Home tile to the Settings tile
        host.key(KeyEvent.KEYCODE_DPAD_UP);
        // Seven presses right move from the Home tile to the Settings tile; a change in the menu
        // row's tile order breaks this count.
        for (int i = 0; i < 7; i++) {
            host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.await(() -> host.top() instanceof SettingActivity));
        assertEquals(PRIVACY, shownPage());
        // Privacy starts with both the focus and the shown page; down moves both to terms.
        assertTrue(host.top().findViewById(R.id.txt_privacy_policy).isFocused());
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(TERMS, shownPage());
        assertTrue(host.top().findViewById(R.id.txt_terms_of_use).isFocused());
    }

    @Test
    public void anOlderInstalledVersionOpensTheUpgradeScreen() {
        // Set before launch so the app treats the installed version as older and opens the upgrade
        // screen instead of the promotion.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.0.9";
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof AppUpgradeActivity));
        host.top().findViewById(R.id.btn_update).performClick();
        // The update click asks to open the store listing; the intent is only recorded and read
        // here, not started.
        Intent store = shadowOf(host.top()).getNextStartedActivity();
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.tv.sonyliv", store.getDataString());
        // Idled so the update click's queued work has run before cancel is pressed.
        host.idle();
        // the config does not enforce the upgrade: cancel goes on to Home
        host.top().findViewById(R.id.btn_cancel).performClick();
        // Either the promotion or Home is accepted as the screen after cancel.
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity || host.top() instanceof HomeActivity));
    }
}
