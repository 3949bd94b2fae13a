/*
 * Holds the asset details reply as Gson reads it, with items of this package's AssetsItem type;
 * the list is null when the reply has no assets key.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the asset details reply: one item per asked id.
 */
public class GetAssetDetailsResponse {

    @SerializedName("assets")
    private List<AssetsItem> assets;

    public List<AssetsItem> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetsItem> assets) {
        this.assets = assets;
    }
}
