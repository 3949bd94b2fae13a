/*
 * Groups four nested objects read from JSON, one for each pairing of svod or tvod with subscribed
 * or non-subscribed, each under its own key. Gson builds each nested object separately, and any
 * one whose key is missing stays null, so every getter may return null. Only the tvod
 * non-subscribed object carries an extra appending image. Field, getter and toString orders
 * differ, which has no effect on parsing because Gson matches by key name.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SvodTvodSettings{

	@SerializedName("svod_non_subscribed")
	private SvodNonSubscribed svodNonSubscribed;

	@SerializedName("tvod_subscribed")
	private TvodSubscribed tvodSubscribed;

	@SerializedName("tvod_non_subscribed")
	private TvodNonSubscribed tvodNonSubscribed;

	@SerializedName("svod_subscribed")
	private SvodSubscribed svodSubscribed;

	public SvodNonSubscribed getSvodNonSubscribed(){
		return svodNonSubscribed;
	}

	public SvodSubscribed getSvodSubscribed(){
		return svodSubscribed;
	}

	public TvodNonSubscribed getTvodNonSubscribed(){
		return tvodNonSubscribed;
	}

	public TvodSubscribed getTvodSubscribed(){
		return tvodSubscribed;
	}

	public void setSvodNonSubscribed(SvodNonSubscribed svodNonSubscribed){
		this.svodNonSubscribed = svodNonSubscribed;
	}

	public void setSvodSubscribed(SvodSubscribed svodSubscribed){
		this.svodSubscribed = svodSubscribed;
	}

	public void setTvodNonSubscribed(TvodNonSubscribed tvodNonSubscribed){
		this.tvodNonSubscribed = tvodNonSubscribed;
	}

	public void setTvodSubscribed(TvodSubscribed tvodSubscribed){
		this.tvodSubscribed = tvodSubscribed;
	}

	@Override
 	public String toString(){
		return 
			"SvodTvodSettings{" + 
			"svod_non_subscribed = '" + svodNonSubscribed + '\'' + 
			",tvod_subscribed = '" + tvodSubscribed + '\'' + 
			",tvod_non_subscribed = '" + tvodNonSubscribed + '\'' + 
			",svod_subscribed = '" + svodSubscribed + '\'' + 
			"}";
		}
}
