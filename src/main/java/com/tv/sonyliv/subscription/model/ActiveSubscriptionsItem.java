/*
 * Gson model for one active subscription entry. Every scalar field is declared as a String,
 * including the flag-like values, the price and the dates, so callers receive the JSON text
 * unparsed and must convert or compare it themselves. The only nested value is the asset list,
 * read from the "assets" key into ActiveSubscriptionAssets objects. A key missing from the JSON
 * leaves its field null.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveSubscriptionsItem {

    /**
     * Held as text, so a check must compare strings rather than test a boolean; null when the key
     * is absent.
     */
    @SerializedName("isRenewal")
    private String isRenewal;

    @SerializedName("schema")
    private String schema;

    @SerializedName("period")
    private String period;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("description")
    private String description;

    @SerializedName("serviceName")
    private String serviceName;

    @SerializedName("cancellable")
    private String cancellable;

    @SerializedName("hasAction")
    private String hasAction;

    @SerializedName("duration")
    private String duration;

    @SerializedName("subscriptionType")
    private String subscriptionType;

    /**
     * Unlike the long in AccountServiceMessageItem, this is a String; Gson stores a numeric JSON
     * value here as its text, so both quoted and bare numbers are accepted.
     */
    @SerializedName("validityTill")
    private String validityTill;

    @SerializedName("serviceID")
    private String serviceID;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Price kept as text; arithmetic needs explicit parsing, which fails on null or non-numeric
     * content.
     */
    @SerializedName("retailPrice")
    private String retailPrice;

    /**
     * The field name differs from the JSON key "assets"; the annotation value, not the field name,
     * decides the mapping, so renaming the field is harmless but changing the annotation value
     * breaks parsing.
     */
    @SerializedName("assets")
    private List<ActiveSubscriptionAssets> assetData;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("status")
    private String status;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object;
     * null if the JSON had no "assets" key.
     */
    public List<ActiveSubscriptionAssets> getAssets() {
        return assetData;
    }

    public String getCancellable() {
        return cancellable;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDuration() {
        return duration;
    }

    public String getHasAction() {
        return hasAction;
    }

    public String getIsRenewal() {
        return isRenewal;
    }

    public String getPeriod() {
        return period;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public String getSchema() {
        return schema;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getValidityTill() {
        return validityTill;
    }

    /**
     * Stores the given reference directly; later changes to the caller's list show through
     * getAssets.
     */
    public void setAssets(List<ActiveSubscriptionAssets> assets) {
        this.assetData = assets;
    }

    public void setCancellable(String cancellable) {
        this.cancellable = cancellable;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHasAction(String hasAction) {
        this.hasAction = hasAction;
    }

    public void setIsRenewal(String isRenewal) {
        this.isRenewal = isRenewal;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setValidityTill(String validityTill) {
        this.validityTill = validityTill;
    }

    @Override
    public String toString() {
        // The asset list is left out of this text, so two items differing only in assets print
        // identically.
        return
                "ActiveSubscriptionsItem{" +
                        "isRenewal = '" + isRenewal + '\'' +
                        ",schema = '" + schema + '\'' +
                        ",period = '" + period + '\'' +
                        ",displayName = '" + displayName + '\'' +
                        ",description = '" + description + '\'' +
                        ",serviceName = '" + serviceName + '\'' +
                        ",cancellable = '" + cancellable + '\'' +
                        ",hasAction = '" + hasAction + '\'' +
                        ",duration = '" + duration + '\'' +
                        ",subscriptionType = '" + subscriptionType + '\'' +
                        ",validityTill = '" + validityTill + '\'' +
                        ",serviceID = '" + serviceID + '\'' +
                        ",currencyCode = '" + currencyCode + '\'' +
                        ",retailPrice = '" + retailPrice + '\'' +
                        ",startDate = '" + startDate + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
