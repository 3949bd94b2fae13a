/*
 * Holds one asset id; with no @SerializedName, Gson reads it from the JSON key "assetId".
 */
package com.tv.sonyliv.subscription.model;

public class ActiveSubscriptionAssets {

    public String assetId;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}
