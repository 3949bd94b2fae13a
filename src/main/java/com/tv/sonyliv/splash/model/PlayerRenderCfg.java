/*
 * Carries two timeout values, in milliseconds going by their names, bound from JSON by Gson.
 * Nothing here validates them: a missing key leaves 0 and a negative number is stored as given, so
 * any range check falls to the code that applies them.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class PlayerRenderCfg{

	@SerializedName("connect_timeout_millis")
	private int connectTimeoutMillis;

	@SerializedName("read_timeout_millis")
	private int readTimeoutMillis;

	public int getConnectTimeoutMillis(){
		return connectTimeoutMillis;
	}

	public int getReadTimeoutMillis(){
		return readTimeoutMillis;
	}

	public void setConnectTimeoutMillis(int connectTimeoutMillis){
		this.connectTimeoutMillis = connectTimeoutMillis;
	}

	public void setReadTimeoutMillis(int readTimeoutMillis){
		this.readTimeoutMillis = readTimeoutMillis;
	}

	@Override
 	public String toString(){
		return 
			"PlayerRenderCfg{" + 
			"connect_timeout_millis = '" + connectTimeoutMillis + '\'' + 
			",read_timeout_millis = '" + readTimeoutMillis + '\'' + 
			"}";
		}
}
