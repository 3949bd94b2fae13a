/*
 * Holds the reply to placing an order: status, message, order id and validity end, each read from
 * the JSON key in its annotation.
 */
package com.tv.sonyliv.subscription.model.payment;

import com.google.gson.annotations.SerializedName;

public class PlaceOrderResponse {

	@SerializedName("status")
	private String status;

	@SerializedName("message")
	private String message;

	@SerializedName("orderId")
	private String orderId;

	@SerializedName("validityTill")
	private String validityTill;

	/**
	 * Returns status as read, or null if the key was absent.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return "PlaceOrderResponse{" +
				"status='" + status + '\'' +
				", message='" + message + '\'' +
				", orderId='" + orderId + '\'' +
				", validityTill='" + validityTill + '\'' +
				'}';
	}
}
