/*
 * Holds one AssetResponse. It has no SerializedName annotation, so Gson would match the key
 * assetResponse.
 */
package com.tv.sonyliv.splash.model;

public class ConfigAssetData{

	private AssetResponse assetResponse;

	public AssetResponse getAssetResponse(){
		return assetResponse;
	}

	public void setAssetResponse(AssetResponse assetResponse){
		this.assetResponse = assetResponse;
	}
}
