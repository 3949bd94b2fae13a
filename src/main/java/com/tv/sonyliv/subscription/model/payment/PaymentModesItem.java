/*
 * Describes one payment option inside GetPaymentModesResponse: a title, an option value, a url and
 * whether the option supports auto-renewal.
 */
package com.tv.sonyliv.subscription.model.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentModesItem {

	/**
	 * The JSON key is "option_value", with an underscore, while the field is optionValue; only the
	 * annotation links the two, and toString prints the JSON spelling.
	 */
	@SerializedName("option_value")
	private String optionValue;

	@SerializedName("title")
	private String title;

	/**
	 * A missing key reads as false.
	 */
	@SerializedName("supportsAutoRenew")
	private boolean supportsAutoRenew;

	@SerializedName("url")
	private String url;

	public String getOptionValue(){
		return optionValue;
	}

	public String getTitle(){
		return title;
	}

	public String getUrl(){
		return url;
	}

	public boolean isSupportsAutoRenew() {
		return supportsAutoRenew;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}

	public void setSupportsAutoRenew(boolean supportsAutoRenew) {
		this.supportsAutoRenew = supportsAutoRenew;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString(){
		return 
			"PaymentModesItem{" + 
			"option_value = '" + optionValue + '\'' + 
			",supportsAutoRenew = '" + supportsAutoRenew + '\'' + 
			",title = '" + title + '\'' + 
			",url = '" + url + '\'' + 
			"}";
		}
}
