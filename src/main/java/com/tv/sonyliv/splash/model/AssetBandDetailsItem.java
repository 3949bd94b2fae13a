/*
 * Holds one record read by Gson: a list of bands under an id, plus two string band references, a
 * default and a fallback. The getters return the stored values unchanged, and toString prints the
 * whole tree, since List.toString calls each BandsItem's own toString.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssetBandDetailsItem {

	@SerializedName("bands")
	private List<BandsItem> bands;

	@SerializedName("cfg_default_band")
	private String cfgDefaultBand;

	@SerializedName("fallback_band")
	private String fallbackBand;

	@SerializedName("id")
	private String id;

	/**
	 * Returns the stored list itself, so edits through it change this item; it is null when the
	 * JSON has no bands key.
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
