/*
 * Holds a list of CfgAssetMappingItem and a single redirection string, both read by Gson. A
 * missing key leaves the list null rather than empty, and the string null.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgUnpublishedAssets {


    @SerializedName("cfg_asset_mapping")
    private List<CfgAssetMappingItem> cfgAssetMapping;
    @SerializedName("cfg_static_redirection")
    private String cfgStaticRedirection;

    /**
     * Returns the stored list itself, so a caller's changes affect this object.
     */
    public List<CfgAssetMappingItem> getCfgAssetMapping() {
        return this.cfgAssetMapping;
    }

    public String getCfgStaticRedirection() {
        return this.cfgStaticRedirection;
    }

    public void setCfgAssetMapping(List<CfgAssetMappingItem> cfgAssetMapping) {
        this.cfgAssetMapping = cfgAssetMapping;
    }

    public void setCfgStaticRedirection(String cfgStaticRedirection) {
        this.cfgStaticRedirection = cfgStaticRedirection;
    }

    @Override
    public String toString() {
        // The list prints in square brackets, with each item shown through its own toString.
        return "CfgUnpublishedAssets{cfg_static_redirection = '" + this.cfgStaticRedirection + "',cfg_asset_mapping = '" + this.cfgAssetMapping + "'}";
    }
}
