/*
 * One sort option from JSON: an id, a title key, a value and a showAsDefault flag. It has the same
 * keys and layout as CfgLanguageFilterItem but is a separate type, so the two cannot stand in for
 * each other without copying.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgSortingFilterItem {
    @SerializedName("id")
    private String id;
    /**
     * Primitive, so a missing key leaves it false; only an explicit true marks the default sort
     * option.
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
        // Prints title_key first and value last.
        return "CfgSortingFilterItem{title_key = '" + this.titleKey + "',showAsDefault = '" + this.showAsDefault + "',id = '" + this.id + "',value = '" + this.value + "'}";
    }
}
