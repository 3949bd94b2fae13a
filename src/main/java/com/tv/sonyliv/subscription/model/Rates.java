/*
 * Holds a product's price and rate type, both read as strings from the "price" and "rateType"
 * keys, and sits nested inside ProductsResponse.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class Rates{

	@SerializedName("price")
	private String price;

	@SerializedName("rateType")
	private String rateType;

	public String getPrice(){
		return price;
	}

	public String getRateType(){
		return rateType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	@Override
	public String toString(){
		return 
			"Rates{" + 
			"rateType = '" + rateType + '\'' + 
			",price = '" + price + '\'' + 
			"}";
		}
}
