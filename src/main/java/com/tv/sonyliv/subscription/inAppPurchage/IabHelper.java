/*
 * Answers every billing call at once, on the caller's thread, with no service and no stored state
 * beyond a logging flag, so calls may come in any order. Setup reports response 3. The inventory
 * and purchase calls report -1010 with a null inventory or purchase. Every result's isFailure is
 * therefore true, and callers always take their failure path.
 */
package com.tv.sonyliv.subscription.inAppPurchage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * In-app billing helper. Google Play's billing service is not part of this build, so the helper
 * answers unpaid: setup reports billing unavailable, no inventory is read and no purchase
 * succeeds.
 */
public class IabHelper {
    /**
     * Nonzero, so an IabResult carrying this code counts as a failure.
     */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    /**
     * Negative, unlike BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, but likewise nonzero, so
     * results with it are failures too.
     */
    public static final int IABHELPER_SETUP_NOT_DONE = -1010;

    private static final String TAG = "IabHelper";

    /**
     * Read only by startSetup, to decide whether to log.
     */
    private boolean mDebugLog;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /** The key would verify purchase signatures; with no purchases there is nothing to verify. */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    /** There is no billing service to bind to, so setup always ends unavailable. */
    public void startSetup(OnIabSetupFinishedListener listener) {
        if (mDebugLog) {
            Log.d(TAG, "Billing service unavailable on device.");
        }
        if (listener != null) {
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Although the name says async, the listener runs before this method returns; with a null
     * listener the call does nothing.
     */
    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        if (listener != null) {
            listener.onQueryInventoryFinished(setupNotDone("queryInventory"), null);
        }
    }

    /**
     * Every argument except the listener is ignored; no activity is started, so no result ever
     * comes back for requestCode.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (listener != null) {
            listener.onIabPurchaseFinished(setupNotDone("launchPurchaseFlow"), null);
        }
    }

    /** No purchase flow is ever started, so no result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Builds the failure for an operation asked for while setup has not succeeded, putting the
     * operation's name inside the message.
     */
    private IabResult setupNotDone(String operation) {
        return new IabResult(IABHELPER_SETUP_NOT_DONE,
                "Illegal state for operation (" + operation + "): IAB helper is not set up.");
    }
}
