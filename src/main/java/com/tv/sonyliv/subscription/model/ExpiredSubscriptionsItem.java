/*
 * Gson model for one expired subscription entry. It repeats the text fields of
 * ActiveSubscriptionsItem but has no asset list, and adds canShowConsent and consentStatus as text
 * plus hasRenewButton, its only boolean. As with the active item, flags, price and dates arrive as
 * unparsed strings that callers must compare or convert, and missing keys leave them null.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class ExpiredSubscriptionsItem{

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

	/**
	 * Text, not a boolean; the value is passed through as received and nothing here restricts it.
	 */
	@SerializedName("canShowConsent")
	private String canShowConsent;

	@SerializedName("hasAction")
	private String hasAction;

	@SerializedName("duration")
	private String duration;

	@SerializedName("subscriptionType")
	private String subscriptionType;

	/**
	 * Text status paired with canShowConsent; both come straight from the JSON with no validation.
	 */
	@SerializedName("consentStatus")
	private String consentStatus;

	/**
	 * Primitive boolean, so it is false both when the JSON says false and when the key is absent.
	 * Gson also reads a quoted value with Boolean.parseBoolean, so "true" gives true and any other
	 * text gives false.
	 */
	@SerializedName("hasRenewButton")
	private boolean hasRenewButton;

	/**
	 * Held as a string; Gson writes a bare JSON number into it as its text form, so both numeric
	 * and quoted dates are accepted.
	 */
	@SerializedName("validityTill")
	private String validityTill;

	@SerializedName("serviceID")
	private String serviceID;

	@SerializedName("currencyCode")
	private String currencyCode;

	/**
	 * Text price; parse it explicitly before arithmetic, and expect that to fail on null or
	 * non-numeric content.
	 */
	@SerializedName("retailPrice")
	private String retailPrice;

	@SerializedName("startDate")
	private String startDate;

	@SerializedName("status")
	private String status;

	public String getCanShowConsent(){
		return canShowConsent;
	}

	public String getCancellable(){
		return cancellable;
	}

	public String getConsentStatus(){
		return consentStatus;
	}

	public String getCurrencyCode(){
		return currencyCode;
	}

	public String getDescription(){
		return description;
	}

	public String getDisplayName(){
		return displayName;
	}

	public String getDuration(){
		return duration;
	}

	public String getHasAction(){
		return hasAction;
	}

	public String getIsRenewal(){
		return isRenewal;
	}

	public String getPeriod(){
		return period;
	}

	public String getRetailPrice(){
		return retailPrice;
	}

	public String getSchema(){
		return schema;
	}

	public String getServiceID(){
		return serviceID;
	}

	public String getServiceName(){
		return serviceName;
	}

	public String getStartDate(){
		return startDate;
	}

	public String getStatus(){
		return status;
	}

	public String getSubscriptionType(){
		return subscriptionType;
	}

	public String getValidityTill(){
		return validityTill;
	}

	/**
	 * Returns the raw primitive; the value alone cannot show whether the key was present.
	 */
	public boolean isHasRenewButton(){
		return hasRenewButton;
	}

	public void setCanShowConsent(String canShowConsent){
		this.canShowConsent = canShowConsent;
	}

	public void setCancellable(String cancellable){
		this.cancellable = cancellable;
	}

	public void setConsentStatus(String consentStatus){
		this.consentStatus = consentStatus;
	}

	public void setCurrencyCode(String currencyCode){
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public void setDisplayName(String displayName){
		this.displayName = displayName;
	}

	public void setDuration(String duration){
		this.duration = duration;
	}

	public void setHasAction(String hasAction){
		this.hasAction = hasAction;
	}

	public void setHasRenewButton(boolean hasRenewButton){
		this.hasRenewButton = hasRenewButton;
	}

	public void setIsRenewal(String isRenewal){
		this.isRenewal = isRenewal;
	}

	public void setPeriod(String period){
		this.period = period;
	}

	public void setRetailPrice(String retailPrice){
		this.retailPrice = retailPrice;
	}

	public void setSchema(String schema){
		this.schema = schema;
	}

	public void setServiceID(String serviceID){
		this.serviceID = serviceID;
	}

	public void setServiceName(String serviceName){
		this.serviceName = serviceName;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public void setSubscriptionType(String subscriptionType){
		this.subscriptionType = subscriptionType;
	}

	public void setValidityTill(String validityTill){
		this.validityTill = validityTill;
	}

	@Override
 	public String toString(){
		// Lists all nineteen fields in declaration order, each value in single quotes, so
		// hasRenewButton prints as 'true' or 'false' and null strings as 'null'.
		return 
			"ExpiredSubscriptionsItem{" + 
			"isRenewal = '" + isRenewal + '\'' + 
			",schema = '" + schema + '\'' + 
			",period = '" + period + '\'' + 
			",displayName = '" + displayName + '\'' + 
			",description = '" + description + '\'' + 
			",serviceName = '" + serviceName + '\'' + 
			",cancellable = '" + cancellable + '\'' + 
			",canShowConsent = '" + canShowConsent + '\'' + 
			",hasAction = '" + hasAction + '\'' + 
			",duration = '" + duration + '\'' + 
			",subscriptionType = '" + subscriptionType + '\'' + 
			",consentStatus = '" + consentStatus + '\'' + 
			",hasRenewButton = '" + hasRenewButton + '\'' + 
			",validityTill = '" + validityTill + '\'' + 
			",serviceID = '" + serviceID + '\'' + 
			",currencyCode = '" + currencyCode + '\'' + 
			",retailPrice = '" + retailPrice + '\'' + 
			",startDate = '" + startDate + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
