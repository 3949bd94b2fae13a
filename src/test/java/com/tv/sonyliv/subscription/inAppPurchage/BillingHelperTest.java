/*
 * Checks that in-app billing setup under Robolectric reports billing unavailable, and that a
 * purchase attempted afterwards fails without a Purchase object. It also checks that the helper
 * then does not claim the activity result for the purchase's request code. An AppHost is created
 * before the activity is built.
 */
package com.tv.sonyliv.subscription.inAppPurchage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.tv.sonyliv.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {

    @Test
    public void setupReportsBillingUnavailableAndNoPurchaseSucceeds() {
        new AppHost();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        IabHelper helper = new IabHelper(activity, "key");
        // One-element arrays let the lambdas store their results. Asserting right after startSetup
        // and launchPurchaseFlow shows that both listeners were called before those calls
        // returned.
        IabResult[] setup = new IabResult[1];
        helper.startSetup(result -> setup[0] = result);
        assertTrue(setup[0].isFailure());
        assertEquals(IabHelper.BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, setup[0].getResponse());

        Object[] purchase = new Object[2];
        helper.launchPurchaseFlow(activity, "PREMIUM_MONTH", 10001, (result, p) -> {
            purchase[0] = result;
            purchase[1] = p;
        }, "PREMIUM_MONTH_Package");
        assertFalse(((IabResult) purchase[0]).isSuccess());
        assertNull(purchase[1]);
        // The request code 10001 is the one passed to launchPurchaseFlow, yet handleActivityResult
        // returns false for it.
        assertFalse(helper.handleActivityResult(10001, Activity.RESULT_OK, null));
    }
}
