/*
 * Gson model pairing an id with a store_url string; both are null when their JSON keys are
 * missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class DeepLinkConfigItem {

	@SerializedName("id")
	private String id;

	/**
	 * Maps the snake_case key store_url onto the camelCase field.
	 */
	@SerializedName("store_url")
	private String storeUrl;

	public String getId() {
		return id;
	}

	public String getStoreUrl() {
		return storeUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStoreUrl(String storeUrl) {
		this.storeUrl = storeUrl;
	}

	@Override
	public String toString() {
		return
				"DeepLinkConfigItem{" +
						"id = '" + id + '\'' +
						",store_url = '" + storeUrl + '\'' +
						"}";
	}
}
