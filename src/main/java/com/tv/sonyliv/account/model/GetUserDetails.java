/*
 * Gson target for a user-details reply, holding top-level account identifiers, verification state
 * and a response code, plus a nested ContactMessage that Gson builds from the contactMessage JSON
 * object. Callers reach personal details through getContactMessage, which returns null when the
 * reply has no such object.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class GetUserDetails {

	/**
	 * Nested object: Gson creates a ContactMessage only if the JSON carries this key.
	 */
	@SerializedName("contactMessage")
	private ContactMessage contactMessage;

	@SerializedName("country")
	private String country;

	@SerializedName("cpCustomerID")
	private String cpCustomerID;

	/**
	 * Text flag, so a value absent from the JSON is null, not false.
	 */
	@SerializedName("isMobileVerified")
	private String isMobileVerified;

	@SerializedName("message")
	private String message;

	/**
	 * A String code, so success checks must compare text rather than numbers.
	 */
	@SerializedName("responseCode")
	private String responseCode;

	@SerializedName("spAccountID")
	private String spAccountID;

	@SerializedName("verificationStatus")
	private String verificationStatus;

	public ContactMessage getContactMessage(){
		return contactMessage;
	}

	public String getCountry(){
		return country;
	}

	public String getCpCustomerID(){
		return cpCustomerID;
	}

	public String getIsMobileVerified(){
		return isMobileVerified;
	}

	public String getMessage(){
		return message;
	}

	public String getResponseCode(){
		return responseCode;
	}

	public String getSpAccountID(){
		return spAccountID;
	}

	public String getVerificationStatus(){
		return verificationStatus;
	}

	public void setContactMessage(ContactMessage contactMessage){
		this.contactMessage = contactMessage;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public void setCpCustomerID(String cpCustomerID){
		this.cpCustomerID = cpCustomerID;
	}

	public void setIsMobileVerified(String isMobileVerified){
		this.isMobileVerified = isMobileVerified;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setResponseCode(String responseCode){
		this.responseCode = responseCode;
	}

	public void setSpAccountID(String spAccountID){
		this.spAccountID = spAccountID;
	}

	public void setVerificationStatus(String verificationStatus){
		this.verificationStatus = verificationStatus;
	}

	/**
	 * contactMessage is concatenated inside quotes, which calls ContactMessage.toString or prints
	 * null when it is absent; for example, a reply without contact data shows contactMessage =
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"GetUserDetails{" + 
			"country = '" + country + '\'' + 
			",spAccountID = '" + spAccountID + '\'' + 
			",cpCustomerID = '" + cpCustomerID + '\'' + 
			",verificationStatus = '" + verificationStatus + '\'' + 
			",contactMessage = '" + contactMessage + '\'' + 
			",isMobileVerified = '" + isMobileVerified + '\'' + 
			",message = '" + message + '\'' + 
			",responseCode = '" + responseCode + '\'' + 
			"}";
		}
}
