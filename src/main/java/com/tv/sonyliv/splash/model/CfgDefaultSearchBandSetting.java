/*
 * Holds one default search band setting from JSON: a band title, a data string and a flag for
 * whether to use the default setting.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgDefaultSearchBandSetting {

	@SerializedName("band_title")
	private String bandTitle;

	@SerializedName("data")
	private String data;

	/**
	 * A primitive boolean, so an absent use_default_setting key reads as false. The title and data
	 * then stay null, and this class does not tie the flag to them.
	 */
	@SerializedName("use_default_setting")
	private boolean useDefaultSetting;

	public String getBandTitle(){
		return bandTitle;
	}

	public String getData(){
		return data;
	}

	public boolean isUseDefaultSetting(){
		return useDefaultSetting;
	}

	public void setBandTitle(String bandTitle){
		this.bandTitle = bandTitle;
	}

	public void setData(String data){
		this.data = data;
	}

	public void setUseDefaultSetting(boolean useDefaultSetting){
		this.useDefaultSetting = useDefaultSetting;
	}

	@Override
 	public String toString(){
		return 
			"CfgDefaultSearchBandSetting{" + 
			"band_title = '" + bandTitle + '\'' + 
			",data = '" + data + '\'' + 
			",use_default_setting = '" + useDefaultSetting + '\'' + 
			"}";
		}
}
