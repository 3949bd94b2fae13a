/*
 * Holds a product id and a payload, both fixed at construction and returned exactly as given,
 * nulls included.
 */
package com.tv.sonyliv.subscription.inAppPurchage;

/**
 * One purchase as billing reports it: the product (sku) and the payload the app sent with it.
 */
public class Purchase {
    private final String mSku;
    private final String mDeveloperPayload;

    public Purchase(String sku, String developerPayload) {
        mSku = sku;
        mDeveloperPayload = developerPayload;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }

    @Override
    public String toString() {
        // A null sku or payload prints as the word null, for example "Purchase: null (payload:
        // null)".
        return "Purchase: " + mSku + " (payload: " + mDeveloperPayload + ")";
    }
}
