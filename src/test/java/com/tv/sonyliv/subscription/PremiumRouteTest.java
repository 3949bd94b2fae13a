/*
 * Drives the app from Home through a subscription-only channel while signed out, and checks where
 * it ends up. The premium-required page asks the user to sign in, the sign-in flow takes an email
 * and then a password, and an unpaid account then lands on the premium membership page. The
 * server's request log shows that the subscription list was fetched. Pressing BACK returns to
 * Home, and clicking the same asset again now skips the account screens.
 */
package com.tv.sonyliv.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.Button;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.AccountScreens;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumRouteTest {

    /**
     * Runs once before any test of the class, ahead of the app being launched by
     * AccountScreens.home().
     */
    @BeforeClass
    public static void server() {
        AppHost.server();
    }

    @Test
    public void svodChannelAsksToSignInThenTheUnpaidRefreshLeadsToThePremiumPage() {
        AppHost host = AccountScreens.home();
        // Asset 4002 is the subscription-only channel this test follows; the same id is clicked
        // again at the end, after sign-in.
        assertTrue(AccountScreens.clickAsset(host, "4002"));
        // Both checks sit in one condition because the activity can be on top before its fragment
        // is attached to account_parent_fragment.
        assertTrue(host.await(() -> host.top() instanceof AccountActivity
                && host.fragment(R.id.account_parent_fragment) instanceof PremiumRequiredFragment));
        Button go = AccountScreens.view(host, R.id.btn_continue);
        // This is the signed-out wording; with a saved token the same button reads "Go Premium",
        // as ProductsAndPaymentModesTest shows.
        assertEquals("Sign in to watch", go.getText().toString());
        AccountScreens.click(host, R.id.btn_continue);
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof SignInFragment));

        // Sign-in takes two pages, each advanced by its own button: email or phone on
        // SignInFragment, then the password on EmailVerificationFragment.
        AccountScreens.type(host, R.id.edt_email_phone, "asha@example.com");
        AccountScreens.click(host, R.id.btn_continue);
        assertTrue(host.await(() -> host.fragment(R.id.account_parent_fragment) instanceof EmailVerificationFragment));
        AccountScreens.type(host, R.id.et_password, "asha-pass-1");
        AccountScreens.click(host, R.id.btn_signin);

        assertTrue(host.await(() -> host.top() instanceof PremiumActivity
                && host.fragment(R.id.fragmentPremium) instanceof PremiumMembershipFragment));
        // requests() logs each call as "METHOD path", so this shows that the membership page
        // followed a fetch of the subscription list.
        assertTrue(AppHost.server().requests().contains("POST /api/subscription/getAllSubscriptions"));
        // No premium flag and a zero expiry in the prefs show that the refresh after sign-in found
        // no active subscription.
        assertFalse(AccountScreens.prefs().isPremium());
        assertEquals(0, AccountScreens.prefs().getPremiumExpired());

        // BACK leaves the page even though no screen set a back listener
        PremiumActivity.lOnBackListener = null;
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity));

        // signed in but unpaid, the same channel now goes straight to the premium page
        assertTrue(AccountScreens.clickAsset(host, "4002"));
        // The unpaid but signed-in session now goes from Home to PremiumActivity directly, with no
        // AccountActivity in between.
        assertTrue(host.await(() -> host.top() instanceof PremiumActivity));
    }
}
