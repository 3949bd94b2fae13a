/*
 * One payment option parsed by Gson: a title key, an option value, a restriction value and two
 * flags, is_global and allow_partial_redemption. Strings stay null and flags stay false when their
 * keys are absent. Nothing here validates or combines the values; callers read them as stored.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgPaymentOptionsItem {

    /**
     * Primitive, so it is false unless the JSON sets it to true.
     */
    @SerializedName("allow_partial_redemption")
    private boolean allowPartialRedemption;
    @SerializedName("is_global")
    private boolean isGlobal;
    @SerializedName("option_value")
    private String optionValue;
    /**
     * Stored as text with no parsing here, so whatever format the JSON uses reaches callers
     * unchanged.
     */
    @SerializedName("restriction_value")
    private String restrictionValue;
    @SerializedName("title_key")
    private String titleKey;

    public String getOptionValue() {
        return this.optionValue;
    }

    public String getRestrictionValue() {
        return this.restrictionValue;
    }

    public String getTitleKey() {
        return this.titleKey;
    }

    public boolean isAllowPartialRedemption() {
        return this.allowPartialRedemption;
    }

    /**
     * The getter for the isGlobal field is named isIsGlobal, while its setter is setIsGlobal.
     */
    public boolean isIsGlobal() {
        return this.isGlobal;
    }

    public void setAllowPartialRedemption(boolean allowPartialRedemption) {
        this.allowPartialRedemption = allowPartialRedemption;
    }

    public void setIsGlobal(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setRestrictionValue(String restrictionValue) {
        this.restrictionValue = restrictionValue;
    }

    public void setTitleKey(String titleKey) {
        this.titleKey = titleKey;
    }

    @Override
    public String toString() {
        // Flags print as true or false inside quotes, e.g. is_global = 'false' when the key was
        // absent.
        return "CfgPaymentOptionsItem{title_key = '" + this.titleKey + "',option_value = '" + this.optionValue + "',restriction_value = '" + this.restrictionValue + "',is_global = '" + this.isGlobal + "',allow_partial_redemption = '" + this.allowPartialRedemption + "'}";
    }
}
