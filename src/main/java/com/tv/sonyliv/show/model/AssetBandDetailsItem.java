/*
 * Gson maps one JSON object into this class: an id, two band-name strings and a list of BandsItem
 * entries, each built by Gson from the nested array. Nothing here chooses between cfgDefaultBand
 * and fallbackBand; callers read both.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetBandDetailsItem{

	@SerializedName("bands")
	private List<BandsItem> bands;

	@SerializedName("cfg_default_band")
	private String cfgDefaultBand;

	@SerializedName("fallback_band")
	private String fallbackBand;

	@SerializedName("id")
	private String id;

	/**
	 * Returns the stored list itself, so a caller that edits it changes this object; it is null
	 * when the JSON had no bands key.
	 */
	public List<BandsItem> getBands(){
		return bands;
	}

	public String getCfgDefaultBand(){
		return cfgDefaultBand;
	}

	public String getFallbackBand(){
		return fallbackBand;
	}

	public String getId(){
		return id;
	}

	public void setBands(List<BandsItem> bands){
		this.bands = bands;
	}

	public void setCfgDefaultBand(String cfgDefaultBand){
		this.cfgDefaultBand = cfgDefaultBand;
	}

	public void setFallbackBand(String fallbackBand){
		this.fallbackBand = fallbackBand;
	}

	public void setId(String id){
		this.id = id;
	}

	@Override
 	public String toString(){
		return 
			"AssetBandDetailsItem{" + 
			"cfg_default_band = '" + cfgDefaultBand + '\'' + 
			",fallback_band = '" + fallbackBand + '\'' + 
			",id = '" + id + '\'' + 
			",bands = '" + bands + '\'' + 
			"}";
		}
}
