/*
 * Gson target for a login reply, holding the access token, customer and contact IDs, the user's
 * name and email, a signature, and the response code and message. Gson fills the private fields by
 * reflection and callers read them through getters.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

	@SerializedName("accessToken")
	private String accessToken;

	@SerializedName("contactID")
	private String contactID;

	@SerializedName("cpCustomerID")
	private String cpCustomerID;

	@SerializedName("email")
	private String email;

	@SerializedName("firstName")
	private String firstName;

	/**
	 * A String flag, so callers compare its text; it uses the same key and type as
	 * ConfirmOTPResponse and SearchAccountResponse.
	 */
	@SerializedName("isProfileComplete")
	private String isProfileComplete;

	@SerializedName("message")
	private String message;

	/**
	 * name and firstName are separate keys, and nothing here derives one from the other.
	 */
	@SerializedName("name")
	private String name;

	/**
	 * Response code as text rather than a number.
	 */
	@SerializedName("responseCode")
	private String responseCode;

	/**
	 * Kept as an opaque String, and this class does not check it.
	 */
	@SerializedName("signature")
	private String signature;

	public String getAccessToken(){
		return accessToken;
	}

	public String getContactID(){
		return contactID;
	}

	public String getCpCustomerID(){
		return cpCustomerID;
	}

	public String getEmail(){
		return email;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getIsProfileComplete(){
		return isProfileComplete;
	}

	public String getMessage(){
		return message;
	}

	public String getName(){
		return name;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getSignature(){
		return signature;
	}

	public void setAccessToken(String accessToken){
		this.accessToken = accessToken;
	}

	public void setContactID(String contactID){
		this.contactID = contactID;
	}

	public void setCpCustomerID(String cpCustomerID){
		this.cpCustomerID = cpCustomerID;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setIsProfileComplete(String isProfileComplete){
		this.isProfileComplete = isProfileComplete;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public void setSignature(String signature){
		this.signature = signature;
	}

	/**
	 * The label printed is Response rather than the class name, and all ten fields appear,
	 * accessToken included, with absent values shown as null.
	 */
	@Override
 	public String toString(){
		return
		"Response{" +
			"firstName = '" + firstName + '\'' + 
			",cpCustomerID = '" + cpCustomerID + '\'' + 
			",contactID = '" + contactID + '\'' + 
			",signature = '" + signature + '\'' + 
			",name = '" + name + '\'' + 
			",message = '" + message + '\'' + 
			",accessToken = '" + accessToken + '\'' + 
			",email = '" + email + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			",isProfileComplete = '" + isProfileComplete + '\'' + 
			"}";
		}
}
