/*
 * Holds the reply Gson reads from the asset_band_details key, whose snake case differs from the
 * field name; a reply without that key leaves the list null.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the custom bands configured per asset.
 */
public class GetCustomBandDetailsResponse {

    @SerializedName("asset_band_details")
    private List<AssetBandDetailsItem> assetBandDetails;

    public List<AssetBandDetailsItem> getAssetBandDetails() {
        return assetBandDetails;
    }

    public void setAssetBandDetails(List<AssetBandDetailsItem> assetBandDetails) {
        this.assetBandDetails = assetBandDetails;
    }
}
