/*
 * Gson model for an ad placement holding three strings, adId, adType and slot, all stored and
 * returned as read.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class DfpAdConfig{

	@SerializedName("adId")
	private String adId;

	@SerializedName("adType")
	private String adType;

	/**
	 * Slot is a free-form string; no value is checked or parsed here.
	 */
	@SerializedName("slot")
	private String slot;

	public String getAdId(){
		return adId;
	}

	public String getAdType(){
		return adType;
	}

	public String getSlot(){
		return slot;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	@Override
	public String toString(){
		// Prints adType first, not in field order.
		return 
			"DfpAdConfig{" + 
			"adType = '" + adType + '\'' + 
			",adId = '" + adId + '\'' + 
			",slot = '" + slot + '\'' + 
			"}";
		}
}
