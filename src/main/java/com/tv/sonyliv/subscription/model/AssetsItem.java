/*
 * Gson model for one asset, holding its id and name as text. It reads the same "assetId" key as
 * ActiveSubscriptionAssets but keeps the field private and adds "assetName";
 * ContentPackageMessageItem holds these in its assets list.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class AssetsItem {

    @SerializedName("assetId")
    private String assetId;

    @SerializedName("assetName")
    private String assetName;

    public String getAssetId() {
        return assetId;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public String toString() {
        return
                "AssetsItem{" +
                        "assetId = '" + assetId + '\'' +
                        ",assetName = '" + assetName + '\'' +
                        "}";
    }
}
