/*
 * Drives device sign-in through the social button on the sign-in tile. The test waits until the
 * login screen shows a dialog with an eight-character hex code, and approve posts that code with
 * credentials. The test then expects the app to return to account details with a stored access
 * token, and the server's log to show a social-login request. shownCode takes the latest dialog
 * only while it is showing and passes its decor view to code, which searches the view tree.
 * approve does not touch the UI and only needs the code that shownCode found.
 */
package com.tv.sonyliv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so every test shares the same server instance.
        AppHost.server();
    }

    /** The device code the login dialog shows, or null. */
    public static String shownCode() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists yet or the latest one is dismissed. A polling await
        // can therefore keep calling this until a code appears, instead of failing on a missing
        // window.
        return dialog == null || !dialog.isShowing() ? null : code(dialog.getWindow().getDecorView());
    }

    /**
     * Searches depth-first and returns the first match. A match is a TextView whose whole text is
     * exactly eight characters from 0-9 and A-F, such as "1A2B3C4D"; lowercase letters or a ninth
     * character do not match. Returns null when nothing in the subtree matches.
     */
    static String code(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().matches("[0-9A-F]{8}")) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String c = code(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The person approves the code on another device, signed in to Facebook there. */
    public static int approve(String userCode, String login, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://www.facebook.com/device").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The try block closes the stream before getResponseCode is read, so the body is complete
        // when the request is sent.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("user_code=" + userCode + "&login=" + login + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // Returns only the HTTP status, without reading the body. The test expects 200.
        return c.getResponseCode();
    }

    @Test
    public void deviceLoginShowsACodeAndOnceApprovedSignsInThroughTheSocialLogin() throws Exception {
        AppHost host = AccountScreens.home();
        AccountScreens.openSignInTile(host);
        AccountScreens.click(host, R.id.btn_fb_login);
        // Both conditions must hold: the login screen is on top and its dialog already shows a
        // code. approve cannot run without that code.
        assertTrue(host.await(() -> host.top() instanceof FacebookActivity && shownCode() != null));

        assertEquals(200, approve(shownCode(), "meera@example.com", "meera-fb-1"));
        assertTrue(host.await(() -> host.top() instanceof AccountActivity
                && host.fragment(R.id.account_parent_fragment) instanceof AccountDetailsFragment));
        assertNotNull(AccountScreens.prefs().getAccessToken());
        // Approval alone is not enough: the app must also have made its own social-login call for
        // the token.
        assertTrue(AppHost.server().requests().contains("POST /api/v3/auth/socialLogin"));
        // The account screen must end up listing the signed-in address.
        assertTrue(host.await(() -> host.texts().contains("meera@example.com")));
    }
}
