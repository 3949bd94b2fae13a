/*
 * Wraps a list of payment modes and a signature string, both read by Gson from the keys in the
 * annotations.
 */
package com.tv.sonyliv.subscription.model.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaymentModesResponse {

	/**
	 * The getter returns this same list instance, which is null if the key was absent.
	 */
	@SerializedName("paymentModes")
	private List<PaymentModesItem> paymentModes;

	@SerializedName("signature")
	private String signature;

	public List<PaymentModesItem> getPaymentModes(){
		return paymentModes;
	}

	public String getSignature(){
		return signature;
	}

	public void setPaymentModes(List<PaymentModesItem> paymentModes) {
		this.paymentModes = paymentModes;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	@Override
	public String toString(){
		return 
			"GetPaymentModesResponse{" + 
			"signature = '" + signature + '\'' + 
			",paymentModes = '" + paymentModes + '\'' + 
			"}";
		}
}
