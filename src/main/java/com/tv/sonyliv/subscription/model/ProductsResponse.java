/*
 * Describes one purchasable subscription product as read from JSON by Gson, with a nested Rates
 * object and a list of ScOfferTypesItem entries. It also has five unannotated string fields that
 * hold coupon and payment values. The getters and setters only read and write fields, with no
 * checks, so any object field may be null when its key was absent. toString joins every field and
 * hands the nested objects to their own toString.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsResponse {

    @SerializedName("period")
    private String period;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("dmaName")
    private String dmaName;

    /**
     * basicService, isAdsEnabled and renewable are primitives, so a missing key reads as false and
     * cannot be told apart from an explicit false.
     */
    @SerializedName("basicService")
    private boolean basicService;

    @SerializedName("productName")
    private String productName;

    @SerializedName("duration")
    private String duration;

    /**
     * The JSON key stays "isAdsEnabled" because Gson reads the field directly, while the
     * bean-style accessors are isAdsEnabled and setAdsEnabled.
     */
    @SerializedName("isAdsEnabled")
    private boolean isAdsEnabled;

    @SerializedName("renewable")
    private boolean renewable;

    /**
     * Holds the entries of the "scOfferTypes" array in their JSON order; it is null, not empty,
     * when the key is missing.
     */
    @SerializedName("scOfferTypes")
    private List<ScOfferTypesItem> scOfferTypes;

    @SerializedName("skuORQuickCode")
    private String skuORQuickCode;

    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Kept as the raw text, so arithmetic needs parsing first, for example "199" to 199; Gson's
     * string reading also accepts a JSON number here and stores it as text.
     */
    @SerializedName("retailPrice")
    private String retailPrice;

    @SerializedName("productDescription")
    private String productDescription;

    /**
     * Nested object from the "rates" key; it stays null when absent, so callers of getRates must
     * check it before reading the price or rate type.
     */
    @SerializedName("rates")
    private Rates rates;

    @SerializedName("serviceType")
    private String serviceType;

    private String couponAmount;

    private String couponCode;

    private String priceCharged;

    private String makeAutoPayment;

    private String paymentmethodInfo;


    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDmaName() {
        return dmaName;
    }

    public void setDmaName(String dmaName) {
        this.dmaName = dmaName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMakeAutoPayment() {
        return makeAutoPayment;
    }

    public void setMakeAutoPayment(String makeAutoPayment) {
        this.makeAutoPayment = makeAutoPayment;
    }

    public String getPaymentmethodInfo() {
        return paymentmethodInfo;
    }

    public void setPaymentmethodInfo(String paymentmethodInfo) {
        this.paymentmethodInfo = paymentmethodInfo;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPriceCharged() {
        return priceCharged;
    }

    public void setPriceCharged(String priceCharged) {
        this.priceCharged = priceCharged;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Rates getRates() {
        return rates;
    }

    public void setRates(Rates rates) {
        this.rates = rates;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes to it show up in this object.
     */
    public List<ScOfferTypesItem> getScOfferTypes() {
        return scOfferTypes;
    }

    public void setScOfferTypes(List<ScOfferTypesItem> scOfferTypes) {
        this.scOfferTypes = scOfferTypes;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getSkuORQuickCode() {
        return skuORQuickCode;
    }

    public void setSkuORQuickCode(String skuORQuickCode) {
        this.skuORQuickCode = skuORQuickCode;
    }

    public boolean isAdsEnabled() {
        return isAdsEnabled;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        isAdsEnabled = adsEnabled;
    }

    public boolean isBasicService() {
        return basicService;
    }

    public void setBasicService(boolean basicService) {
        this.basicService = basicService;
    }

    public boolean isRenewable() {
        return renewable;
    }

    public void setRenewable(boolean renewable) {
        this.renewable = renewable;
    }

    /**
     * Nested values print through their own toString: rates appears as Rates{...} and each list
     * entry as ScOfferTypesItem{...} inside brackets. Null fields print as null.
     */
    @Override
    public String toString() {
        return
                "ProductsResponse{" +
                "period='" + period + '\'' +
                ", displayName='" + displayName + '\'' +
                ", dmaName='" + dmaName + '\'' +
                ", basicService=" + basicService +
                ", productName='" + productName + '\'' +
                ", duration='" + duration + '\'' +
                ", isAdsEnabled=" + isAdsEnabled +
                ", renewable=" + renewable +
                ", scOfferTypes=" + scOfferTypes +
                ", skuORQuickCode='" + skuORQuickCode + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", retailPrice='" + retailPrice + '\'' +
                ", productDescription='" + productDescription + '\'' +
                ", rates=" + rates +
                ", serviceType='" + serviceType + '\'' +
                ", couponAmount='" + couponAmount + '\'' +
                ", couponCode='" + couponCode + '\'' +
                ", priceCharged='" + priceCharged + '\'' +
                ", makeAutoPayment='" + makeAutoPayment + '\'' +
                ", paymentmethodInfo='" + paymentmethodInfo + '\'' +
                "}";
    }
}
