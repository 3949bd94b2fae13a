/*
 * Holds a session key and its expiration, both kept as raw strings from JSON with no parsing, so
 * the caller must interpret any date or time format. There is no toString.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SessionResponse{

	@SerializedName("expiration")
	private String expiration;

	@SerializedName("sessionKey")
	private String sessionKey;

	public String getExpiration(){
		return expiration;
	}

	public String getSessionKey(){
		return sessionKey;
	}

	public void setExpiration(String expiration){
		this.expiration = expiration;
	}

	public void setSessionKey(String sessionKey){
		this.sessionKey = sessionKey;
	}
}
