/*
 * Gson fills message and responseCode from the reply's JSON keys of the same names, and a field
 * stays null when its key is absent.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the logout reply.
 */
public class LogoutResponse {

	@SerializedName("message")
	private String message;

	@SerializedName("responseCode")
	private String responseCode;

	public String getMessage(){
		return message;
	}

	public String getResponseCode(){
		return responseCode;
	}
}
