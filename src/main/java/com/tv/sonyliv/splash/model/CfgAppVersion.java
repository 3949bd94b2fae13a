/*
 * Holds version data parsed from JSON: a version name, a version code, a store link and an enforce
 * flag, all stored and returned unchanged.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgAppVersion {

	@SerializedName("version_name")
	private String versionName;

	@SerializedName("store_link")
	private String storeLink;

	/**
	 * Held as a string, so comparing it with a numeric version code needs parsing first; compared
	 * as text, "10" sorts before "9".
	 */
	@SerializedName("version_code")
	private String versionCode;

	/**
	 * A primitive boolean, so a response without enforce reads as false.
	 */
	@SerializedName("enforce")
	private boolean enforce;

	public String getStoreLink(){
		return storeLink;
	}

	public String getVersionCode(){
		return versionCode;
	}

	public String getVersionName(){
		return versionName;
	}

	public boolean isEnforce(){
		return enforce;
	}

	public void setEnforce(boolean enforce){
		this.enforce = enforce;
	}

	public void setStoreLink(String storeLink){
		this.storeLink = storeLink;
	}

	public void setVersionCode(String versionCode){
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName){
		this.versionName = versionName;
	}

	@Override
 	public String toString(){
		return 
			"CfgAppVersion{" + 
			"version_name = '" + versionName + '\'' + 
			",store_link = '" + storeLink + '\'' + 
			",version_code = '" + versionCode + '\'' + 
			",enforce = '" + enforce + '\'' + 
			"}";
		}
}
