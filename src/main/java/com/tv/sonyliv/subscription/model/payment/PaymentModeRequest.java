/*
 * Holds the values sent when asking for payment modes: service and partner ids, device, app and
 * platform descriptors, a timestamp and a coupon code. Each field is written to JSON under the key
 * in its @SerializedName. The accessors set and return fields with no checks, so unset fields stay
 * null.
 */
package com.tv.sonyliv.subscription.model.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentModeRequest {

	@SerializedName("serviceType")
	private String serviceType;

	@SerializedName("deviceType")
	private String deviceType;

	@SerializedName("appType")
	private String appType;

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	@SerializedName("serviceID")
	private String serviceID;

	@SerializedName("platform")
	private String platform;

	/**
	 * timestamp is a plain string, so its format is whatever the caller supplies; nothing here
	 * parses or checks it.
	 */
	@SerializedName("timestamp")
	private String timestamp;

	/**
	 * couponCode goes out under the "couponCode" key when set; with Gson's default settings a null
	 * code is left out of the JSON entirely.
	 */
	@SerializedName("couponCode")
	private String couponCode;

	public String getAppType(){
		return appType;
	}

	public String getChannelPartnerID(){
		return channelPartnerID;
	}

	public String getDeviceType(){
		return deviceType;
	}

	public String getPlatform(){
		return platform;
	}

	public String getServiceID(){
		return serviceID;
	}

	public String getServiceType(){
		return serviceType;
	}

	public String getTimestamp(){
		return timestamp;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setChannelPartnerID(String channelPartnerID) {
		this.channelPartnerID = channelPartnerID;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	@Override
	public String toString(){
		return 
			"PaymentModeRequest{" + 
			"serviceType = '" + serviceType + '\'' + 
			",deviceType = '" + deviceType + '\'' + 
			",appType = '" + appType + '\'' + 
			",channelPartnerID = '" + channelPartnerID + '\'' + 
			",serviceID = '" + serviceID + '\'' + 
			",platform = '" + platform + '\'' + 
			",timestamp = '" + timestamp + '\'' +
			"}";
		}
}
