/*
 * Holds one page entry that Gson reads from JSON, each field bound to the key in its
 * @SerializedName. A page carries a list of bands, three ad-slot strings, a nested masthead
 * configuration, and plain strings and flags. Absent keys leave the strings, the list and
 * mastheadConfig null, and both flags false. The getters and setters only read and store fields,
 * and toString prints them all.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigPagesItem {

	/**
	 * Elements are of type BandsItem, not ConfigBandsItem. The list is null when the key is
	 * absent.
	 */
	@SerializedName("bands")
	private List<BandsItem> bands;

	@SerializedName("cfg_navig_footer_ad")
	private String cfgNavigFooterAd;

	@SerializedName("cfg_page_footer_ad")
	private String cfgPageFooterAd;

	@SerializedName("cfg_page_header_ad")
	private String cfgPageHeaderAd;

	@SerializedName("footerId")
	private String footerId;

	@SerializedName("id")
	private String id;

	/**
	 * The JSON key is camelCase isEntry, while is_tab below uses underscores. The getter names
	 * isIsEntry and isIsTab come from putting is in front of these field names.
	 */
	@SerializedName("isEntry")
	private boolean isEntry;

	@SerializedName("is_tab")
	private boolean isTab;

	@SerializedName("masthead_config")
	private MastheadConfig mastheadConfig;

	@SerializedName("meta_description")
	private String metaDescription;

	@SerializedName("meta_title")
	private String metaTitle;

	@SerializedName("nav")
	private String nav;

	/**
	 * A plain String here, whereas ConfigBandsItem maps the state key to a list. A JSON array
	 * under this key makes Gson throw.
	 */
	@SerializedName("state")
	private String state;

	@SerializedName("template")
	private String template;

	@SerializedName("title")
	private String title;

	public List<BandsItem> getBands() {
		return bands;
	}

	public String getCfgNavigFooterAd() {
		return cfgNavigFooterAd;
	}

	public String getCfgPageFooterAd() {
		return cfgPageFooterAd;
	}

	public String getCfgPageHeaderAd() {
		return cfgPageHeaderAd;
	}

	public String getFooterId() {
		return footerId;
	}

	public String getId() {
		return id;
	}

	public MastheadConfig getMastheadConfig() {
		return mastheadConfig;
	}

	public String getMetaDescription() {
		return metaDescription;
	}

	public String getMetaTitle() {
		return metaTitle;
	}

	public String getNav() {
		return nav;
	}

	public String getState() {
		return state;
	}

	public String getTemplate() {
		return template;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns false when the JSON omitted the isEntry key, the same as an explicit false.
	 */
	public boolean isIsEntry() {
		return isEntry;
	}

	public boolean isIsTab() {
		return isTab;
	}

	/**
	 * Stores the caller's list reference rather than copying it, and getBands hands that same list
	 * back out.
	 */
	public void setBands(List<BandsItem> bands) {
		this.bands = bands;
	}

	public void setCfgNavigFooterAd(String cfgNavigFooterAd) {
		this.cfgNavigFooterAd = cfgNavigFooterAd;
	}

	public void setCfgPageFooterAd(String cfgPageFooterAd) {
		this.cfgPageFooterAd = cfgPageFooterAd;
	}

	public void setCfgPageHeaderAd(String cfgPageHeaderAd) {
		this.cfgPageHeaderAd = cfgPageHeaderAd;
	}

	public void setFooterId(String footerId) {
		this.footerId = footerId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsEntry(boolean isEntry) {
		this.isEntry = isEntry;
	}

	public void setIsTab(boolean isTab) {
		this.isTab = isTab;
	}

	public void setMastheadConfig(MastheadConfig mastheadConfig) {
		this.mastheadConfig = mastheadConfig;
	}

	public void setMetaDescription(String metaDescription) {
		this.metaDescription = metaDescription;
	}

	public void setMetaTitle(String metaTitle) {
		this.metaTitle = metaTitle;
	}

	public void setNav(String nav) {
		this.nav = nav;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Uses the same format as the other models: JSON key labels with single-quoted values, so
		// an isEntry of false prints as isEntry = 'false'. bands expands each element through its
		// own toString.
		return 
			"ConfigPagesItem{" + 
			"template = '" + template + '\'' + 
			",cfg_page_header_ad = '" + cfgPageHeaderAd + '\'' + 
			",nav = '" + nav + '\'' + 
			",isEntry = '" + isEntry + '\'' + 
			",meta_title = '" + metaTitle + '\'' + 
			",cfg_navig_footer_ad = '" + cfgNavigFooterAd + '\'' + 
			",masthead_config = '" + mastheadConfig + '\'' + 
			",bands = '" + bands + '\'' + 
			",title = '" + title + '\'' + 
			",is_tab = '" + isTab + '\'' + 
			",footerId = '" + footerId + '\'' + 
			",meta_description = '" + metaDescription + '\'' + 
			",cfg_page_footer_ad = '" + cfgPageFooterAd + '\'' + 
			",id = '" + id + '\'' + 
			",state = '" + state + '\'' + 
			"}";
		}
}
