/*
 * Holds the four values sent to apply a coupon code to a product. Gson maps each field to the JSON
 * key named in its @SerializedName annotation.
 */
package com.tv.sonyliv.subscription.model.Coupon;

import com.google.gson.annotations.SerializedName;

public class ApplyCouponRequest {

	@SerializedName("productID")
	private String productID;

	/**
	 * price is an int, so with Gson a missing key leaves it at 0, and a fractional JSON number
	 * such as 12.5 is rejected rather than rounded.
	 */
	@SerializedName("price")
	private int price;

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	@SerializedName("couponCode")
	private String couponCode;

	public String getChannelPartnerID(){
		return channelPartnerID;
	}

	public String getCouponCode(){
		return couponCode;
	}

	public int getPrice(){
		return price;
	}

	public String getProductID(){
		return productID;
	}

	public void setChannelPartnerID(String channelPartnerID) {
		this.channelPartnerID = channelPartnerID;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	@Override
	public String toString(){
		return 
			"ApplyCouponRequest{" + 
			"productID = '" + productID + '\'' + 
			",price = '" + price + '\'' + 
			",channelPartnerID = '" + channelPartnerID + '\'' + 
			",couponCode = '" + couponCode + '\'' + 
			"}";
		}
}
