/*
 * Gson model for one DFP ad entry: an ad id, an ad type, a nested AdResolution and a native
 * template type, each read from its JSON key.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class DFPConfigV1{

	@SerializedName("adId")
	private String adId;

	@SerializedName("adResolution")
	private AdResolution adResolution;

	@SerializedName("adType")
	private String adType;

	/**
	 * Unlike the camelCase keys above, this field maps the snake_case key native_template_type.
	 */
	@SerializedName("native_template_type")
	private String nativeTemplateType;

	public String getAdId(){
		return adId;
	}

	public AdResolution getAdResolution(){
		return adResolution;
	}

	public String getAdType(){
		return adType;
	}



	public String getNativeTemplateType() {
		return nativeTemplateType;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdResolution(AdResolution adResolution) {
		this.adResolution = adResolution;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public void setNativeTemplateType(String nativeTemplateType) {
		this.nativeTemplateType = nativeTemplateType;
	}

	@Override
	public String toString(){
		// Lists adType before adId, an order that differs from the fields; the nested AdResolution
		// prints through its own toString.
		return 
			"DFPConfigV1{" + 
			"adType = '" + adType + '\'' + 
			",adId = '" + adId + '\'' + 
			",adResolution = '" + adResolution + '\'' + 
			",native_template_type = '" + nativeTemplateType + '\'' + 
			"}";
		}
}
