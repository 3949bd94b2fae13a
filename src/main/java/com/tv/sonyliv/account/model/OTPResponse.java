/*
 * Gson target for the reply to an OTP request, carrying status, code and apiStatusCode side by
 * side with a message, a name, a signature and a user-existence flag. Every field is a String
 * filled by reflection.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class OTPResponse {

	@SerializedName("signature")
	private String signature;

	@SerializedName("status")
	private String status;

	/**
	 * Text flag rather than a boolean, so a missing key yields null.
	 */
	@SerializedName("isUserExist")
	private String isUserExist;

	@SerializedName("code")
	private String code;

	@SerializedName("name")
	private String name;

	/**
	 * Held separately from status and code, and this class does not relate the three values.
	 */
	@SerializedName("apiStatusCode")
	private String apiStatusCode;

	@SerializedName("message")
	private String message;

	public String getSignature(){
		return signature;
	}

	public String getStatus(){
		return status;
	}

	public String getIsUserExist(){
		return isUserExist;
	}

	public String getCode(){
		return code;
	}

	public String getName(){
		return name;
	}

	public String getApiStatusCode(){
		return apiStatusCode;
	}

	public String getMessage(){
		return message;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public void setIsUserExist(String isUserExist){
		this.isUserExist = isUserExist;
	}

	public void setCode(String code){
		this.code = code;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setApiStatusCode(String apiStatusCode){
		this.apiStatusCode = apiStatusCode;
	}

	public void setMessage(String message){
		this.message = message;
	}

	/**
	 * All seven fields are printed in declaration order, with absent ones shown as null.
	 */
	@Override
 	public String toString(){
		return 
			"OTPResponse{" + 
			"signature = '" + signature + '\'' + 
			",status = '" + status + '\'' + 
			",isUserExist = '" + isUserExist + '\'' + 
			",code = '" + code + '\'' + 
			",name = '" + name + '\'' + 
			",apiStatusCode = '" + apiStatusCode + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
