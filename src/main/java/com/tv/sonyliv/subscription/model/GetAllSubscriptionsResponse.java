/*
 * Top-level Gson model for the all-subscriptions reply, splitting entries into an active list of
 * ActiveSubscriptionsItem and an expired list of ExpiredSubscriptionsItem, plus a signature. The
 * two lists are independent: either may be null when its key is missing, so a caller has to check
 * each separately.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllSubscriptionsResponse{

	@SerializedName("activeSubscriptions")
	private List<ActiveSubscriptionsItem> activeSubscriptions;

	@SerializedName("expiredSubscriptions")
	private List<ExpiredSubscriptionsItem> expiredSubscriptions;

	@SerializedName("signature")
	private String signature;

	public List<ActiveSubscriptionsItem> getActiveSubscriptions(){
		return activeSubscriptions;
	}

	public List<ExpiredSubscriptionsItem> getExpiredSubscriptions(){
		return expiredSubscriptions;
	}

	public String getSignature(){
		return signature;
	}

	public void setActiveSubscriptions(List<ActiveSubscriptionsItem> activeSubscriptions){
		this.activeSubscriptions = activeSubscriptions;
	}

	public void setExpiredSubscriptions(List<ExpiredSubscriptionsItem> expiredSubscriptions){
		this.expiredSubscriptions = expiredSubscriptions;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	@Override
 	public String toString(){
		// Prints the expired list before the active one, the reverse of the field order.
		return 
			"GetAllSubscriptionsResponse{" + 
			"expiredSubscriptions = '" + expiredSubscriptions + '\'' + 
			",signature = '" + signature + '\'' + 
			",activeSubscriptions = '" + activeSubscriptions + '\'' + 
			"}";
		}
}
