/*
 * Gson model for one content package, read from an entry of the contentPackageMessage array in
 * GetPackageForAssets. It mixes text fields for ids, names, duration and currency with two
 * primitive booleans, a nested Rates object and a list of AssetsItem. A missing boolean key reads
 * as false, so an absent availableForPurchase cannot be told apart from an explicit false. Missing
 * object, list and string keys stay null.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentPackageMessageItem {

    @SerializedName("duration")
    private String duration;

    @SerializedName("validityPeriod")
    private String validityPeriod;

    @SerializedName("isAdsEnabled")
    private boolean isAdsEnabled;

    /**
     * The getter and setter pass this list by reference, so edits made on either side are shared
     * with this object.
     */
    @SerializedName("assets")
    private List<AssetsItem> assets;

    /**
     * Gson parses this into a nested Rates object using that class's own mappings; null when the
     * key is missing.
     */
    @SerializedName("rates")
    private Rates rates;

    @SerializedName("packageId")
    private String packageId;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("availableForPurchase")
    private boolean availableForPurchase;

    public List<AssetsItem> getAssets() {
        return assets;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDuration() {
        return duration;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public Rates getRates() {
        return rates;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public boolean isAvailableForPurchase() {
        return availableForPurchase;
    }

    public boolean isIsAdsEnabled() {
        return isAdsEnabled;
    }

    public void setAssets(List<AssetsItem> assets) {
        this.assets = assets;
    }

    public void setAvailableForPurchase(boolean availableForPurchase) {
        this.availableForPurchase = availableForPurchase;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIsAdsEnabled(boolean isAdsEnabled) {
        this.isAdsEnabled = isAdsEnabled;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRates(Rates rates) {
        this.rates = rates;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    @Override
    public String toString() {
        // Builds on the toString of each AssetsItem in the list and of the Rates object, so nested
        // values appear inline; a null list or rates prints as null.
        return
                "ContentPackageMessageItem{" +
                        "duration = '" + duration + '\'' +
                        ",validityPeriod = '" + validityPeriod + '\'' +
                        ",isAdsEnabled = '" + isAdsEnabled + '\'' +
                        ",assets = '" + assets + '\'' +
                        ",rates = '" + rates + '\'' +
                        ",packageId = '" + packageId + '\'' +
                        ",packageName = '" + packageName + '\'' +
                        ",currencyCode = '" + currencyCode + '\'' +
                        ",availableForPurchase = '" + availableForPurchase + '\'' +
                        "}";
    }
}
