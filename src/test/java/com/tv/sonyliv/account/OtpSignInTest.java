/*
 * Signs in with a phone number and a one-time password. After the number is entered, the app must
 * switch to OTP verification and the test server must have issued a code, which the test reads
 * back through AccountRoutes.sentOtp. A wrong code must raise the incorrect-OTP popup and leave no
 * access token. Only the sent code then reaches account details, with a stored token and the
 * profile name filled in.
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
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class OtpSignInTest {

    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void phoneNumberGetsAnOtpAndOnlyTheSentCodeSignsIn() {
        AppHost host = AccountScreens.home();
        AccountScreens.openSignInTile(host);
        AccountScreens.type(host, R.id.edt_email_phone, "9876543210");
        AccountScreens.click(host, R.id.btn_continue);
        // The sentOtp check protects the read below, because the fragment can appear before the
        // server has recorded a code.
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof OtpVerificationFragment
                && AccountRoutes.sentOtp("9876543210") != null));
        // The prompt masks the number and keeps only its first two and last two digits.
        assertEquals("Enter the OTP sent to 98xxxxxx10",
                ((TextView) AccountScreens.view(host, R.id.txt_otp_number)).getText().toString());
        String sent = AccountRoutes.sentOtp("9876543210");

        // Always types a code different from the sent one: if the server sent 123456, the test
        // types 654321 instead.
        AccountScreens.type(host, R.id.et_otp, sent.equals("123456") ? "654321" : "123456");
        AccountScreens.click(host, R.id.btn_otp_signin);
        assertTrue(host.await(() -> AccountScreens.popup() != null));
        assertEquals("The OTP you entered is incorrect", AccountScreens.popup());
        // A rejected code must not leave a token behind.
        assertNull(AccountScreens.prefs().getAccessToken());

        // Typing into the same field replaces the wrong code before the second attempt.
        AccountScreens.type(host, R.id.et_otp, sent);
        AccountScreens.click(host, R.id.btn_otp_signin);
        // Also waits for the name text to be non-empty, because the fragment can appear before the
        // profile reply fills it.
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof AccountDetailsFragment
                && ((TextView) AccountScreens.view(host, R.id.txt_name)).getText().length() > 0));
        assertNotNull(AccountScreens.prefs().getAccessToken());
        assertEquals("Asha Rao", ((TextView) AccountScreens.view(host, R.id.txt_name)).getText().toString());
    }
}
