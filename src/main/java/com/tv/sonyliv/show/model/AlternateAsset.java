/*
 * Holds three string values that Gson reads from the JSON keys auth, free and premium, with plain
 * getters and setters and a toString that prints all three.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

public class AlternateAsset{

	@SerializedName("auth")
	private String auth;

	@SerializedName("free")
	private String free;

	@SerializedName("premium")
	private String premium;

	public String getAuth(){
		return auth;
	}

	public String getFree(){
		return free;
	}

	public String getPremium(){
		return premium;
	}

	public void setAuth(String auth){
		this.auth = auth;
	}

	public void setFree(String free){
		this.free = free;
	}

	public void setPremium(String premium){
		this.premium = premium;
	}

	/**
	 * Prints premium first, then auth and free, each in single quotes, whatever the field order.
	 */
	@Override
 	public String toString(){
		return 
			"AlternateAsset{" + 
			"premium = '" + premium + '\'' + 
			",auth = '" + auth + '\'' + 
			",free = '" + free + '\'' + 
			"}";
		}
}
