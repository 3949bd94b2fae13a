/*
 * Holds one JSON entry of four strings (bc_type, app_type, cfg_display_template and
 * band_section_id), stored and returned as given.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgBcAssetTypesItem {

	@SerializedName("app_type")
	private String appType;

	@SerializedName("cfg_display_template")
	private String cfgDisplayTemplate;

	@SerializedName("band_section_id")
	private String bandSectionId;

	/**
	 * This class does no matching between bcType and the other fields, and each of the four
	 * strings is null when its key is absent.
	 */
	@SerializedName("bc_type")
	private String bcType;

	public String getAppType(){
		return appType;
	}

	public String getBandSectionId(){
		return bandSectionId;
	}

	public String getBcType(){
		return bcType;
	}

	public String getCfgDisplayTemplate(){
		return cfgDisplayTemplate;
	}

	public void setAppType(String appType){
		this.appType = appType;
	}

	public void setBandSectionId(String bandSectionId){
		this.bandSectionId = bandSectionId;
	}

	public void setBcType(String bcType){
		this.bcType = bcType;
	}

	public void setCfgDisplayTemplate(String cfgDisplayTemplate){
		this.cfgDisplayTemplate = cfgDisplayTemplate;
	}

	/**
	 * Prints the four values under their JSON key names, each in single quotes, so a null shows as
	 * 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"CfgBcAssetTypesItem{" + 
			"app_type = '" + appType + '\'' + 
			",cfg_display_template = '" + cfgDisplayTemplate + '\'' + 
			",band_section_id = '" + bandSectionId + '\'' + 
			",bc_type = '" + bcType + '\'' + 
			"}";
		}
}
