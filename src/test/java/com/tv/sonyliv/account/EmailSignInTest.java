/*
 * Exercises e-mail sign-in against the API server. passwordScreen goes from Home through the
 * sign-in tile, types the address and continues until the EmailVerificationFragment shows; signIn
 * types a password and presses sign in. The tests then check the popup messages, the access token
 * in the preferences, the account details shown, the logout request in the server's log, and that
 * a continue-watching band saved before sign-in reaches the server.
 */
package com.tv.sonyliv.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.home.ui.activity.HomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class EmailSignInTest {

    @BeforeClass
    public static void server() {
        // Started once for the class, before any host launches the app.
        AppHost.server();
    }

    static AppHost passwordScreen(String email) {
        AppHost host = AccountScreens.home();
        AccountScreens.openSignInTile(host);
        AccountScreens.type(host, R.id.edt_email_phone, email);
        AccountScreens.click(host, R.id.btn_continue);
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof EmailVerificationFragment));
        return host;
    }

    static void signIn(AppHost host, String password) {
        AccountScreens.type(host, R.id.et_password, password);
        AccountScreens.click(host, R.id.btn_signin);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageEmptyOneTheLocalOneRightOneSignsIn() {
        AppHost host = passwordScreen("asha@example.com");
        assertEquals("asha@example.com", ((TextView) AccountScreens.view(host, R.id.txt_user_id)).getText().toString());

        signIn(host, "not-her-password");
        assertTrue(host.await(() -> AccountScreens.popup() != null));
        // The message is the server's reply, and no token is stored after the failure.
        assertEquals("The email or password is incorrect", AccountScreens.popup());
        assertNull(AccountScreens.prefs().getAccessToken());
        // Dismissed so popup() does not go on reporting this dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // The field ends empty. No server reply is needed, so the popup is read right after the
        // click without waiting.
        AccountScreens.type(host, R.id.et_password, "x");
        ((TextView) AccountScreens.view(host, R.id.et_password)).setText("");
        AccountScreens.click(host, R.id.btn_signin);
        assertEquals("Please enter your password", AccountScreens.popup());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        signIn(host, "asha-pass-1");
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof AccountDetailsFragment));
        assertNotNull(AccountScreens.prefs().getAccessToken());
    }

    @Test
    public void accountDetailsComeFromTheServerAndLogoutSignsOut() {
        AppHost host = passwordScreen("ravi@example.com");
        signIn(host, "ravi-pass-2");
        // The wait also covers name and subscription, so the server's details have filled the
        // screen before texts() is read.
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof AccountDetailsFragment
                && ((TextView) AccountScreens.view(host, R.id.txt_name)).getText().length() > 0
                && ((TextView) AccountScreens.view(host, R.id.txt_subscription)).getText().length() > 0));
        // The screen texts serve as the failure message, to show what was actually on screen.
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.Arrays.asList(
                "My Account", "Ravi Iyer", "ravi@example.com", "9123456780", "1985-11-30", "No active plan")));

        AccountScreens.click(host, R.id.btn_logout);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity));
        assertNull(AccountScreens.prefs().getAccessToken());
        // server() gives access to the log of requests the server received.
        assertTrue(AppHost.server().requests().contains("POST /api/v1/auth/external/logout"));
    }

    @Test
    public void signInUploadsTheLocallySavedContinueWatchingAndClearsIt() throws Exception {
        AppHost host = passwordScreen("asha@example.com");
        // what the player keeps while nobody is signed in
        AccountScreens.prefs().saveContinueWatchingBand("[{\"id\":\"2002\",\"duration\":5400,\"xdr\":{\"currentPosition\":1200}}]");
        signIn(host, "asha-pass-1");
        // Sign-in is done with the band once the stored band reads as empty.
        assertTrue(host.await(() -> "".equals(AccountScreens.prefs().getContinueWatchingBand())));

        // Reads back, with the new access token, the record the server holds for asset 2002.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(
                "https://api.videoservice.example/api/v1/xdr/2002").openConnection();
        c.setRequestProperty("authorization", AccountScreens.prefs().getAccessToken());
        com.google.gson.JsonObject saved = new com.google.gson.JsonParser().parse(new java.io.InputStreamReader(
                c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        // Both numbers come from the band saved above: currentPosition 1200 stays currentPosition,
        // and duration 5400 becomes offset.assetDuration.
        assertEquals(1200, saved.get("currentPosition").getAsLong());
        assertEquals(5400, saved.getAsJsonObject("offset").get("assetDuration").getAsLong());
    }
}
