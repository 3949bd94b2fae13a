/*
 * Gson target for the reply to an OTP confirmation, holding an access token, a customer ID, status
 * text and a profile flag. Gson fills the private fields by reflection and callers read them
 * through getters.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class ConfirmOTPResponse {

	@SerializedName("accessToken")
	private String accessToken;

	@SerializedName("cpCustomerID")
	private String cpCustomerID;

	/**
	 * Kept as a String rather than a boolean, so callers must compare its text instead of testing
	 * it directly.
	 */
	@SerializedName("isProfileComplete")
	private String isProfileComplete;

	@SerializedName("message")
	private String message;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("status")
	private String status;

	public String getAccessToken(){
		return accessToken;
	}

	public String getCpCustomerID(){
		return cpCustomerID;
	}

	public String getIsProfileComplete(){
		return isProfileComplete;
	}

	public String getMessage(){
		return message;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getStatus(){
		return status;
	}

	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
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

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setStatus(String status){
		this.status = status;
	}

	/**
	 * accessToken is left out of this string, while the other five fields are printed, with a
	 * missing value shown as null.
	 */
	@Override
 	public String toString(){
		return 
			"ConfirmOTPResponse{" + 
			"cpCustomerID = '" + cpCustomerID + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			",isProfileComplete = '" + isProfileComplete + '\'' + 
			"}";
		}
}
