/*
 * Gson model for the subscription-check reply. The subscribed state arrives as a String, not a
 * boolean, so callers compare its text. The primitive isDTGEnabled reads false when the key is
 * missing. Message and signature are passed through as text.
 */
package com.tv.sonyliv.subscription.model;

import com.google.gson.annotations.SerializedName;

public class IsSubscribedResponse{

	/**
	 * Null when the key is absent; calling a method on it then throws NullPointerException.
	 */
	@SerializedName("isSubscribed")
	private String isSubscribed;

	@SerializedName("signature")
	private String signature;

	@SerializedName("message")
	private String message;

	@SerializedName("isDTGEnabled")
	private boolean isDTGEnabled;

	public String getIsSubscribed(){
		return isSubscribed;
	}

	public String getMessage(){
		return message;
	}

	public String getSignature(){
		return signature;
	}

	public boolean isIsDTGEnabled(){
		return isDTGEnabled;
	}

	public void setIsDTGEnabled(boolean isDTGEnabled){
		this.isDTGEnabled = isDTGEnabled;
	}

	public void setIsSubscribed(String isSubscribed){
		this.isSubscribed = isSubscribed;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	@Override
 	public String toString(){
		return 
			"IsSubscribedResponse{" + 
			"isSubscribed = '" + isSubscribed + '\'' + 
			",signature = '" + signature + '\'' + 
			",message = '" + message + '\'' + 
			",isDTGEnabled = '" + isDTGEnabled + '\'' + 
			"}";
		}
}
