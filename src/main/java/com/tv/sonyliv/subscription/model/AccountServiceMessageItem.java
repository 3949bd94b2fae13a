/*
 * Plain data holder that Gson fills from one entry of an account-service JSON array, matching each
 * field to the key named in its @SerializedName annotation. Unlike the subscription items in this
 * package, the price is an int and both dates are longs. A JSON value that cannot be read as a
 * number therefore makes Gson throw instead of storing text. Keys absent from the JSON leave the
 * fields at their Java defaults: false, 0 or null.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class AccountServiceMessageItem {

    @SerializedName("isDTGEnabled")
    private boolean isDTGEnabled;

    @SerializedName("isExpired")
    private boolean isExpired;

    @SerializedName("retailPrice")
    private int retailPrice;

    @SerializedName("serviceID")
    private String serviceID;

    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Kept as the raw long exactly as received; no conversion to a date type happens here.
     */
    @SerializedName("startDate")
    private long startDate;

    @SerializedName("status")
    private String status;

    @SerializedName("validityTill")
    private long validityTill;

    public int getRetailPrice() {
        return retailPrice;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceName() {
        return serviceName;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public long getValidityTill() {
        return validityTill;
    }

    public boolean isIsDTGEnabled() {
        return isDTGEnabled;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsDTGEnabled(boolean isDTGEnabled) {
        this.isDTGEnabled = isDTGEnabled;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValidityTill(long validityTill) {
        this.validityTill = validityTill;
    }

    @Override
    public String toString(){
        // Every value, numbers and booleans included, is wrapped in single quotes, and fields
        // appear in a different order from their declarations; a null string prints as null.
        return
                "AccountServiceMessageItem{" +
                        "validityTill = '" + validityTill + '\'' +
                        ",serviceID = '" + serviceID + '\'' +
                        ",serviceName = '" + serviceName + '\'' +
                        ",isExpired = '" + isExpired + '\'' +
                        ",retailPrice = '" + retailPrice + '\'' +
                        ",startDate = '" + startDate + '\'' +
                        ",status = '" + status + '\'' +
                        ",isDTGEnabled = '" + isDTGEnabled + '\'' +
                        "}";
    }
}
