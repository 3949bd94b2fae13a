/*
 * Holds one text under the JSON keys "hi" and "en_US". Neither getter falls back to the other, so
 * a missing key returns null.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class Title{

	@SerializedName("hi")
	private String hi;

	@SerializedName("en_US")
	private String enUS;

	public String getEnUS(){
		return enUS;
	}

	public String getHi(){
		return hi;
	}

	public void setEnUS(String enUS){
		this.enUS = enUS;
	}

	public void setHi(String hi){
		this.hi = hi;
	}

	@Override
 	public String toString(){
		return 
			"Title{" + 
			"hi = '" + hi + '\'' + 
			",en_US = '" + enUS + '\'' + 
			"}";
		}
}
