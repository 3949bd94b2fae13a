/*
 * Gson target for an account search reply, giving a customer ID, a profile-completion flag, a
 * response code, a message and a signature. Each is a String filled by reflection.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class SearchAccountResponse {

	@SerializedName("cpCustomerID")
	private String cpCustomerID;

	/**
	 * Stored as text, matching the same key in the login and OTP-confirmation replies.
	 */
	@SerializedName("isProfileComplete")
	private String isProfileComplete;

	@SerializedName("message")
	private String message;

	@SerializedName("responseCode")
	private String responseCode;

	@SerializedName("signature")
	private String signature;

	public String getCpCustomerID(){
		return cpCustomerID;
	}

	public String getIsProfileComplete(){
		return isProfileComplete;
	}

	public String getMessage(){
		return message;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getSignature(){
		return signature;
	}

	public void setCpCustomerID(String cpCustomerID){
		this.cpCustomerID = cpCustomerID;
	}

	public void setIsProfileComplete(String isProfileComplete){
		this.isProfileComplete = isProfileComplete;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	/**
	 * Only signature, message and responseCode are printed; cpCustomerID and isProfileComplete are
	 * left out, so logs of this object do not show them.
	 */
	@Override
 	public String toString(){
		return 
			"SearchAccountResponse{" + 
			"signature = '" + signature + '\'' + 
			",message = '" + message + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			"}";
		}
}
