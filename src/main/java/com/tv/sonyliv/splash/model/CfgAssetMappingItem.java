/*
 * Pairs two asset id strings from JSON, one under unpublish_asset_id and one under
 * redirection_asset_id. The class does no lookup of its own; it only stores, returns and prints
 * the pair.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgAssetMappingItem {

	/**
	 * Either id stays null when its key is absent.
	 */
	@SerializedName("unpublish_asset_id")
	private String unpublishAssetId;

	@SerializedName("redirection_asset_id")
	private String redirectionAssetId;

	public String getRedirectionAssetId(){
		return redirectionAssetId;
	}

	public String getUnpublishAssetId(){
		return unpublishAssetId;
	}

	public void setRedirectionAssetId(String redirectionAssetId){
		this.redirectionAssetId = redirectionAssetId;
	}

	public void setUnpublishAssetId(String unpublishAssetId){
		this.unpublishAssetId = unpublishAssetId;
	}

	@Override
 	public String toString(){
		return 
			"CfgAssetMappingItem{" + 
			"unpublish_asset_id = '" + unpublishAssetId + '\'' + 
			",redirection_asset_id = '" + redirectionAssetId + '\'' + 
			"}";
		}
}
