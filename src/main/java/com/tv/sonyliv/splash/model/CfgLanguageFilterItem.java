/*
 * One language filter option from JSON: an id, a title key, a value and a showAsDefault flag, all
 * bound by Gson through the annotated keys.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgLanguageFilterItem {
    @SerializedName("id")
    private String id;
    /**
     * Primitive boolean, so an absent key reads as false. An item counts as default only when the
     * JSON carries true.
     */
    @SerializedName("showAsDefault")
    private boolean showAsDefault;
    @SerializedName("title_key")
    private String titleKey;
    @SerializedName("value")
    private String value;

    public String getId() {
        return this.id;
    }

    public String getTitleKey() {
        return this.titleKey;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isShowAsDefault() {
        return this.showAsDefault;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShowAsDefault(boolean showAsDefault) {
        this.showAsDefault = showAsDefault;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints fields in a different order from their declarations; e.g. title_key comes first.
        return "CfgLanguageFilterItem{title_key = '" + this.titleKey + "',showAsDefault = '" + this.showAsDefault + "',id = '" + this.id + "',value = '" + this.value + "'}";
    }
}
