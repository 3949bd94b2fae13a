/*
 * Carries four strings that identify a subscription to remove, plus the reason given, each written
 * under the JSON key in its @SerializedName. The accessors read and write fields with no checks,
 * so a field that is never set stays null. With Gson's default settings a null field is left out
 * of the JSON.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class RemoveSubscriptionRequest {

	@SerializedName("serviceType")
	private String serviceType;

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	@SerializedName("serviceID")
	private String serviceID;

	@SerializedName("reason")
	private String reason;

	public String getChannelPartnerID(){
		return channelPartnerID;
	}

	public String getReason(){
		return reason;
	}

	public String getServiceID(){
		return serviceID;
	}

	public String getServiceType(){
		return serviceType;
	}

	public void setChannelPartnerID(String channelPartnerID) {
		this.channelPartnerID = channelPartnerID;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	@Override
	public String toString(){
		return 
			"RemoveSubscriptionRequest{" + 
			"serviceType = '" + serviceType + '\'' + 
			",channelPartnerID = '" + channelPartnerID + '\'' + 
			",serviceID = '" + serviceID + '\'' + 
			",reason = '" + reason + '\'' + 
			"}";
		}
}
