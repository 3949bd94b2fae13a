/*
 * One entry of the "scOfferTypes" array in ProductsResponse, pairing an offer type with a sales
 * channel. Both are kept as raw JSON strings and are null when their keys are missing.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class ScOfferTypesItem {

	@SerializedName("offerType")
	private String offerType;

	@SerializedName("salesChannel")
	private String salesChannel;

	public String getOfferType(){
		return offerType;
	}

	public String getSalesChannel(){
		return salesChannel;
	}

	public void setOfferType(String offerType) {
		this.offerType = offerType;
	}

	public void setSalesChannel(String salesChannel) {
		this.salesChannel = salesChannel;
	}

	@Override
	public String toString(){
		return 
			"ScOfferTypesItem{" + 
			"offerType = '" + offerType + '\'' + 
			",salesChannel = '" + salesChannel + '\'' + 
			"}";
		}
}
