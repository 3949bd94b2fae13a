/*
 * Gson-mapped login request for two flows: credential login through contactUserName and
 * contactPassword, and social login through socialLoginID, socialLoginType and token. It also
 * carries device details and a captcha. Callers set only the fields their flow needs, and with
 * Gson's default settings unset null fields are omitted from the JSON rather than sent as null.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * Without a toString override, printing an instance shows only the class name and hash code, not
 * its fields.
 */
public class LoginRequest {

	@SerializedName("alternateUserName")
	private String alternateUserName;

	@SerializedName("captcha")
	private String captcha;

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	/**
	 * The password is held as a plain String for as long as this object lives.
	 */
	@SerializedName("contactPassword")
	private String contactPassword;

	@SerializedName("contactUserName")
	private String contactUserName;

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("deviceType")
	private String deviceType;

	/**
	 * A Boolean wrapper rather than boolean, so it can stay null and be left out of the payload
	 * instead of defaulting to false.
	 */
	@SerializedName("isGlobalSearch")
	private Boolean isGlobalSearch;

	@SerializedName("modelNo")
	private String modelNo;

	@SerializedName("serialNo")
	private String serialNo;

	@SerializedName("socialLoginID")
	private String socialLoginID;

	@SerializedName("socialLoginType")
	private String socialLoginType;

	@SerializedName("token")
	private String token;

	/**
	 * Sent under the JSON key _i and, like isGlobalSearch, a nullable Boolean.
	 */
	@SerializedName("_i")
	private Boolean _i;

	public String getAlternateUserName(){
		return alternateUserName;
	}

	public String getCaptcha(){
		return captcha;
	}

	public String getChannelPartnerID(){
		return channelPartnerID;
	}

	public String getContactPassword(){
		return contactPassword;
	}

	public String getContactUserName(){
		return contactUserName;
	}

	public String getDeviceName(){
		return deviceName;
	}

	public String getDeviceType(){
		return deviceType;
	}

	/**
	 * The getter and setter drop the is prefix, so bean-style tools see a property named
	 * globalSearch while Gson still uses the isGlobalSearch key.
	 */
	public Boolean getGlobalSearch(){
		return isGlobalSearch;
	}

	public String getModelNo(){
		return modelNo;
	}

	public String getSerialNo(){
		return serialNo;
	}

	public String getSocialLoginID(){
		return socialLoginID;
	}

	public String getSocialLoginType(){
		return socialLoginType;
	}

	public String getToken(){
		return token;
	}

	public Boolean get_i(){
		return _i;
	}

	public void setAlternateUserName(String alternateUserName){
		this.alternateUserName = alternateUserName;
	}

	public void setCaptcha(String captcha){
		this.captcha = captcha;
	}

	public void setChannelPartnerID(String channelPartnerID){
		this.channelPartnerID = channelPartnerID;
	}

	public void setContactPassword(String contactPassword){
		this.contactPassword = contactPassword;
	}

	public void setContactUserName(String contactUserName){
		this.contactUserName = contactUserName;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

	public void setDeviceType(String deviceType){
		this.deviceType = deviceType;
	}

	public void setGlobalSearch(Boolean isGlobalSearch){
		this.isGlobalSearch = isGlobalSearch;
	}

	public void setModelNo(String modelNo){
		this.modelNo = modelNo;
	}

	public void setSerialNo(String serialNo){
		this.serialNo = serialNo;
	}

	public void setSocialLoginID(String socialLoginID){
		this.socialLoginID = socialLoginID;
	}

	public void setSocialLoginType(String socialLoginType){
		this.socialLoginType = socialLoginType;
	}

	public void setToken(String token){
		this.token = token;
	}

	public void set_i(Boolean _i){
		this._i = _i;
	}


}
