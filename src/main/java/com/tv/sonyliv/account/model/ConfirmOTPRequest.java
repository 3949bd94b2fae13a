/*
 * Plain Gson-mapped request body carrying a mobile number, the otp, and channelPartnerID, country
 * and dmaID values. Callers fill it through setters before it is serialized, and every field is a
 * String, so under Gson's default settings unset fields are left out of the JSON.
 */
package com.tv.sonyliv.account.model;

import com.google.gson.annotations.SerializedName;

public class ConfirmOTPRequest {

	@SerializedName("channelPartnerID")
	private String channelPartnerID;

	@SerializedName("country")
	private String country;

	@SerializedName("dmaID")
	private String dmaID;

	@SerializedName("mobileNumber")
	private String mobileNumber;

	@SerializedName("otp")
	private String otp;

	public String getChannelPartnerID(){
		return channelPartnerID;
	}

	public String getCountry(){
		return country;
	}

	public String getDmaID(){
		return dmaID;
	}

	public String getMobileNumber(){
		return mobileNumber;
	}

	public String getOtp(){
		return otp;
	}

	public void setChannelPartnerID(String channelPartnerID){
		this.channelPartnerID = channelPartnerID;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public void setDmaID(String dmaID){
		this.dmaID = dmaID;
	}

	public void setMobileNumber(String mobileNumber){
		this.mobileNumber = mobileNumber;
	}

	public void setOtp(String otp){
		this.otp = otp;
	}

	/**
	 * The output includes the otp and mobileNumber values verbatim, in an order that differs from
	 * the field declarations.
	 */
	@Override
 	public String toString(){
		return 
			"ConfirmOTPRequest{" + 
			"country = '" + country + '\'' + 
			",mobileNumber = '" + mobileNumber + '\'' + 
			",dmaID = '" + dmaID + '\'' + 
			",channelPartnerID = '" + channelPartnerID + '\'' + 
			",otp = '" + otp + '\'' + 
			"}";
		}
}
