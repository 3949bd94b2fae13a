/*
 * Gson-mapped contact profile nested inside a user-details reply, grouping identity, contact,
 * social-login and preference values. Every field, including the flags and the birth date, is a
 * String, so no type conversion or validation happens here and callers interpret the text
 * themselves. Gson populates the fields by reflection, which means a field without a setter can
 * still be filled from JSON.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class ContactMessage {

	/**
	 * A notification preference stored as raw text; this class does not restrict it to true or
	 * false values.
	 */
	@SerializedName("alertNotificationEmail")
	private String alertNotificationEmail;

	@SerializedName("alertNotificationPush")
	private String alertNotificationPush;

	@SerializedName("allowTracking")
	private String allowTracking;

	@SerializedName("contactID")
	private String contactID;

	/**
	 * The date arrives as an unparsed String, and its format is whatever the JSON supplies.
	 */
	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("email")
	private String email;

	/**
	 * Verification state as text, held separately from isMobileVerified on the enclosing
	 * GetUserDetails object.
	 */
	@SerializedName("emailIsVerified")
	private String emailIsVerified;

	@SerializedName("firstName")
	private String firstName;

	/**
	 * Gson writes this field during deserialization; the class exposes a getter for it but no
	 * setter, and toString does not print it.
	 */
	@SerializedName("gender")
	private String gender;

	/**
	 * Like the other is-prefixed flags this is a String, so an absent key leaves null rather than
	 * false.
	 */
	@SerializedName("isPasswordExists")
	private String isPasswordExists;

	@SerializedName("isPrimaryContact")
	private String isPrimaryContact;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("main")
	private String main;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	/**
	 * Held as text, and any encoding of the parental setting is left to callers.
	 */
	@SerializedName("parentalControl")
	private String parentalControl;

	@SerializedName("socialLoginID")
	private String socialLoginID;

	@SerializedName("socialLoginType")
	private String socialLoginType;

	@SerializedName("userName")
	private String userName;

	public String getAlertNotificationEmail(){
		return alertNotificationEmail;
	}

	public String getAlertNotificationPush(){
		return alertNotificationPush;
	}

	public String getAllowTracking(){
		return allowTracking;
	}

	public String getContactID(){
		return contactID;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public String getEmail(){
		return email;
	}

	public String getEmailIsVerified(){
		return emailIsVerified;
	}

	public String getFirstName(){
		return firstName;
	}

	/**
	 * Returns null unless the parsed JSON supplied a gender key, because no code here assigns the
	 * field.
	 */
	public String getGender(){
		return gender;
	}

	public String getIsPasswordExists(){
		return isPasswordExists;
	}

	public String getIsPrimaryContact(){
		return isPrimaryContact;
	}

	public String getLastName(){
		return lastName;
	}

	public String getMain(){
		return main;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getParentalControl(){
		return parentalControl;
	}

	public String getSocialLoginID(){
		return socialLoginID;
	}

	public String getSocialLoginType(){
		return socialLoginType;
	}

	public String getUserName(){
		return userName;
	}

	public void setAlertNotificationEmail(String alertNotificationEmail){
		this.alertNotificationEmail = alertNotificationEmail;
	}

	public void setAlertNotificationPush(String alertNotificationPush){
		this.alertNotificationPush = alertNotificationPush;
	}

	public void setAllowTracking(String allowTracking){
		this.allowTracking = allowTracking;
	}

	public void setContactID(String contactID){
		this.contactID = contactID;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setEmailIsVerified(String emailIsVerified){
		this.emailIsVerified = emailIsVerified;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public void setIsPasswordExists(String isPasswordExists){
		this.isPasswordExists = isPasswordExists;
	}

	public void setIsPrimaryContact(String isPrimaryContact){
		this.isPrimaryContact = isPrimaryContact;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public void setMain(String main){
		this.main = main;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setParentalControl(String parentalControl){
		this.parentalControl = parentalControl;
	}

	public void setSocialLoginID(String socialLoginID){
		this.socialLoginID = socialLoginID;
	}

	public void setSocialLoginType(String socialLoginType){
		this.socialLoginType = socialLoginType;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	/**
	 * Fields print in a fixed order unlike the declarations, with email, mobileNumber and
	 * dateOfBirth shown verbatim; gender is the only field omitted. This string also appears when
	 * a GetUserDetails is printed, because that toString concatenates this object.
	 */
	@Override
 	public String toString(){
		return 
			"ContactMessage{" + 
			"lastName = '" + lastName + '\'' + 
			",contactID = '" + contactID + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",parentalControl = '" + parentalControl + '\'' + 
			",socialLoginType = '" + socialLoginType + '\'' + 
			",emailIsVerified = '" + emailIsVerified + '\'' + 
			",dateOfBirth = '" + dateOfBirth + '\'' + 
			",main = '" + main + '\'' + 
			",userName = '" + userName + '\'' + 
			",allowTracking = '" + allowTracking + '\'' + 
			",firstName = '" + firstName + '\'' + 
			",alertNotificationPush = '" + alertNotificationPush + '\'' + 
			",alertNotificationEmail = '" + alertNotificationEmail + '\'' + 
			",isPasswordExists = '" + isPasswordExists + '\'' + 
			",socialLoginID = '" + socialLoginID + '\'' + 
			",isPrimaryContact = '" + isPrimaryContact + '\'' + 
			",email = '" + email + '\'' + 
			"}";
		}
}
