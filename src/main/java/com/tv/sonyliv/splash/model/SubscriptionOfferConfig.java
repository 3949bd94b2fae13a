/*
 * Holds an offer-availability flag and an info string read from JSON.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionOfferConfig{

	/**
	 * Gson binds by field, so the boolean field isOfferAvailable maps to "is_offer_available" and
	 * reads false when that key is missing. Its getter is named isIsOfferAvailable.
	 */
	@SerializedName("is_offer_available")
	private boolean isOfferAvailable;

	@SerializedName("subscription_offer_info")
	private String subscriptionOfferInfo;

	public String getSubscriptionOfferInfo(){
		return subscriptionOfferInfo;
	}

	public boolean isIsOfferAvailable(){
		return isOfferAvailable;
	}

	public void setIsOfferAvailable(boolean isOfferAvailable){
		this.isOfferAvailable = isOfferAvailable;
	}

	public void setSubscriptionOfferInfo(String subscriptionOfferInfo){
		this.subscriptionOfferInfo = subscriptionOfferInfo;
	}

	@Override
 	public String toString(){
		return 
			"SubscriptionOfferConfig{" + 
			"subscription_offer_info = '" + subscriptionOfferInfo + '\'' + 
			",is_offer_available = '" + isOfferAvailable + '\'' + 
			"}";
		}
}
