/*
 * Holds two nested settings objects, CfgRecommendation and CfgSearch, that Gson builds from their
 * keys. Each stays null when its key is absent, so callers must check both before use.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgSettingRecosense {

    @SerializedName("cfg_recommendation")
    private CfgRecommendation cfgRecommendation;
    @SerializedName("cfg_search")
    private CfgSearch cfgSearch;

    public CfgRecommendation getCfgRecommendation() {
        return this.cfgRecommendation;
    }

    public CfgSearch getCfgSearch() {
        return this.cfgSearch;
    }

    public void setCfgRecommendation(CfgRecommendation cfgRecommendation) {
        this.cfgRecommendation = cfgRecommendation;
    }

    public void setCfgSearch(CfgSearch cfgSearch) {
        this.cfgSearch = cfgSearch;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString inside quotes.
        return "CfgSettingRecosense{cfg_recommendation = '" + this.cfgRecommendation + "',cfg_search = '" + this.cfgSearch + "'}";
    }
}
