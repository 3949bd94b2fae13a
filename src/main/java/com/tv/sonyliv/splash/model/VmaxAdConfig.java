/*
 * Holds an ad id and an ad type read from JSON as raw strings. Neither is checked, so a missing
 * key leaves null. toString lists the type before the id.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class VmaxAdConfig{

	@SerializedName("adId")
	private String adId;

	@SerializedName("adType")
	private String adType;

	public String getAdId(){
		return adId;
	}

	public String getAdType(){
		return adType;
	}

	public void setAdId(String adId){
		this.adId = adId;
	}

	public void setAdType(String adType){
		this.adType = adType;
	}

	@Override
 	public String toString(){
		return 
			"VmaxAdConfig{" + 
			"adType = '" + adType + '\'' + 
			",adId = '" + adId + '\'' + 
			"}";
		}
}
