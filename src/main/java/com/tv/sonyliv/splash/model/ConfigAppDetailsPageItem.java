/*
 * One details page entry from JSON: an id, a page type, an ad config id and a vmax_ad string. All
 * four are strings, each null when its key is missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ConfigAppDetailsPageItem {

    @SerializedName("ad_config_id")
    private String adConfigId;
    @SerializedName("details_page_type")
    private String detailsPageType;
    @SerializedName("id")
    private String id;
    /**
     * Stored as a String, not a boolean, so callers must interpret its text themselves.
     */
    @SerializedName("vmax_ad")
    private String vmaxAd;

    public String getAdConfigId() {
        return this.adConfigId;
    }

    public String getDetailsPageType() {
        return this.detailsPageType;
    }

    public String getId() {
        return this.id;
    }

    public String getVmaxAd() {
        return this.vmaxAd;
    }

    public void setAdConfigId(String adConfigId) {
        this.adConfigId = adConfigId;
    }

    public void setDetailsPageType(String detailsPageType) {
        this.detailsPageType = detailsPageType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVmaxAd(String vmaxAd) {
        this.vmaxAd = vmaxAd;
    }

    @Override
    public String toString() {
        // Prints details_page_type first and ad_config_id last.
        return "ConfigAppDetailsPageItem{details_page_type = '" + this.detailsPageType + "',vmax_ad = '" + this.vmaxAd + "',id = '" + this.id + "',ad_config_id = '" + this.adConfigId + "'}";
    }
}
