/*
 * Wraps a single Dsfdsfds object that Gson reads from the JSON key of the same name. The field is
 * null when that key is missing.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SonyItem{

	@SerializedName("dsfdsfds")
	private Dsfdsfds dsfdsfds;

	public Dsfdsfds getDsfdsfds(){
		return dsfdsfds;
	}

	public void setDsfdsfds(Dsfdsfds dsfdsfds){
		this.dsfdsfds = dsfdsfds;
	}

	@Override
 	public String toString(){
		return 
			"SonyItem{" + 
			"dsfdsfds = '" + dsfdsfds + '\'' + 
			"}";
		}
}
