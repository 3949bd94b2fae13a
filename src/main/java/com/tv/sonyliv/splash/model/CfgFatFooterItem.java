/*
 * Describes one footer entry parsed by Gson: an id, an icon string, a list of DynamicSectionItem
 * and a nested StaticSection, each filled from the JSON key in its annotation. Gson builds the
 * nested object and the list items recursively into those types. A missing key leaves the field
 * null, not an empty list.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgFatFooterItem {

    @SerializedName("appIcons")
    private String appIcons;
    @SerializedName("dynamicSection")
    private List<DynamicSectionItem> dynamicSection;
    @SerializedName("footerId")
    private String footerId;
    @SerializedName("staticSection")
    private StaticSection staticSection;

    public String getAppIcons() {
        return this.appIcons;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes it changes this item too;
     * it is null when dynamicSection was absent.
     */
    public List<DynamicSectionItem> getDynamicSection() {
        return this.dynamicSection;
    }

    public String getFooterId() {
        return this.footerId;
    }

    public StaticSection getStaticSection() {
        return this.staticSection;
    }

    public void setAppIcons(String appIcons) {
        this.appIcons = appIcons;
    }

    public void setDynamicSection(List<DynamicSectionItem> dynamicSection) {
        this.dynamicSection = dynamicSection;
    }

    public void setFooterId(String footerId) {
        this.footerId = footerId;
    }

    public void setStaticSection(StaticSection staticSection) {
        this.staticSection = staticSection;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the output grows with the footer's
        // sections.
        return "CfgFatFooterItem{staticSection = '" + this.staticSection + "',footerId = '" + this.footerId + "',dynamicSection = '" + this.dynamicSection + "',appIcons = '" + this.appIcons + "'}";
    }
}
