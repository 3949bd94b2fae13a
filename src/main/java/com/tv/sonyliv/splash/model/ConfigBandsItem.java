/*
 * Holds one band entry that Gson reads from JSON. Each field's @SerializedName gives the exact key
 * Gson reads and writes, so renaming a Java field is harmless but editing an annotation string
 * breaks the mapping. Gson fills the fields by reflection after the implicit no-argument
 * constructor runs. A key missing from the JSON leaves its field at the Java default: null for
 * strings, lists and deviceDetails, false for the four booleans and 0 for count. The getters and
 * setters only read and store fields, and toString prints them all for logging.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.common.model.DeviceDetails;

import java.util.List;

/**
 * No field is checked or given a default in code, so callers must null-check strings and lists
 * before use.
 */
public class ConfigBandsItem {

	@SerializedName("action")
	private String action;

	@SerializedName("ad_config_id")
	private String adConfigId;

	/**
	 * Stays false unless the JSON sends true under this key.
	 */
	@SerializedName("band_list_layout")
	private boolean bandListLayout;

	/**
	 * An absent key gives 0. Gson fails with an exception on a fractional or out-of-int-range
	 * number here rather than rounding it.
	 */
	@SerializedName("count")
	private int count;

	@SerializedName("data")
	private String data;

	@SerializedName("device_details")
	private DeviceDetails deviceDetails;

	@SerializedName("enable_language_filter")
	private boolean enableLanguageFilter;

	/**
	 * This key is camelCase while most of its neighbours use underscores. The annotation string
	 * must match the JSON exactly, case included.
	 */
	@SerializedName("enableSeeAll")
	private boolean enableSeeAll;

	@SerializedName("enable_sort_filter")
	private boolean enableSortFilter;

	@SerializedName("id")
	private String id;

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("language_default")
	private String languageDefault;

	/**
	 * Gson builds this from a JSON array of objects. It is null when the key is absent and an
	 * empty list when the array is empty, so callers must handle both.
	 */
	@SerializedName("language_filters")
	private List<LanguageFiltersItem> languageFilters;

	@SerializedName("meta_title")
	private String metaTitle;

	@SerializedName("min_ver")
	private String minVer;

	/**
	 * Kept as a String, not a number, so any numeric use needs the caller to parse it and handle a
	 * parse failure.
	 */
	@SerializedName("refreshInterval")
	private String refreshInterval;

	@SerializedName("see_all_action")
	private String seeAllAction;

	@SerializedName("sort")
	private String sort;

	@SerializedName("sort_default")
	private String sortDefault;

	/**
	 * Like languageFilters, this is null when absent and empty for an empty array.
	 */
	@SerializedName("sort_options")
	private List<SortOptionsItem> sortOptions;

	@SerializedName("sponsorBG")
	private String sponsorBG;

	@SerializedName("sponsorLogo")
	private String sponsorLogo;

	@SerializedName("sponsorThumbnail")
	private String sponsorThumbnail;

	@SerializedName("sponsorURL")
	private String sponsorURL;

	/**
	 * Expects a JSON array here, while ConfigPagesItem maps the same key name to a plain String. A
	 * string value under this key makes Gson throw instead of leaving the field null.
	 */
	@SerializedName("state")
	private List<StateItem> state;

	@SerializedName("template")
	private String template;

	@SerializedName("template_type")
	private String templateType;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	@SerializedName("vmax_ad")
	private String vmaxAd;

	public String getAction() {
		return action;
	}

	public String getAdConfigId() {
		return adConfigId;
	}

	public int getCount() {
		return count;
	}

	public String getData() {
		return data;
	}

	public DeviceDetails getDeviceDetails() {
		return deviceDetails;
	}

	public String getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLanguageDefault() {
		return languageDefault;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
	 * this object.
	 */
	public List<LanguageFiltersItem> getLanguageFilters() {
		return languageFilters;
	}

	public String getMetaTitle() {
		return metaTitle;
	}

	public String getMinVer() {
		return minVer;
	}

	public String getRefreshInterval() {
		return refreshInterval;
	}

	public String getSeeAllAction() {
		return seeAllAction;
	}

	public String getSort() {
		return sort;
	}

	public String getSortDefault() {
		return sortDefault;
	}

	public List<SortOptionsItem> getSortOptions() {
		return sortOptions;
	}

	public String getSponsorBG() {
		return sponsorBG;
	}

	public String getSponsorLogo() {
		return sponsorLogo;
	}

	public String getSponsorThumbnail() {
		return sponsorThumbnail;
	}

	public String getSponsorURL() {
		return sponsorURL;
	}

	public List<StateItem> getState() {
		return state;
	}

	public String getTemplate() {
		return template;
	}

	public String getTemplateType() {
		return templateType;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getVmaxAd() {
		return vmaxAd;
	}

	public boolean isBandListLayout() {
		return bandListLayout;
	}

	public boolean isEnableLanguageFilter() {
		return enableLanguageFilter;
	}

	public boolean isEnableSeeAll() {
		return enableSeeAll;
	}

	public boolean isEnableSortFilter() {
		return enableSortFilter;
	}

	/**
	 * Each setter stores its argument as given, null included, with no checking.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	public void setAdConfigId(String adConfigId) {
		this.adConfigId = adConfigId;
	}

	public void setBandListLayout(boolean bandListLayout) {
		this.bandListLayout = bandListLayout;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setDeviceDetails(DeviceDetails deviceDetails) {
		this.deviceDetails = deviceDetails;
	}

	public void setEnableLanguageFilter(boolean enableLanguageFilter) {
		this.enableLanguageFilter = enableLanguageFilter;
	}

	public void setEnableSeeAll(boolean enableSeeAll) {
		this.enableSeeAll = enableSeeAll;
	}

	public void setEnableSortFilter(boolean enableSortFilter) {
		this.enableSortFilter = enableSortFilter;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLanguageDefault(String languageDefault) {
		this.languageDefault = languageDefault;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setLanguageFilters(List<LanguageFiltersItem> languageFilters) {
		this.languageFilters = languageFilters;
	}

	public void setMetaTitle(String metaTitle) {
		this.metaTitle = metaTitle;
	}

	public void setMinVer(String minVer) {
		this.minVer = minVer;
	}

	public void setRefreshInterval(String refreshInterval) {
		this.refreshInterval = refreshInterval;
	}

	public void setSeeAllAction(String seeAllAction) {
		this.seeAllAction = seeAllAction;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public void setSortDefault(String sortDefault) {
		this.sortDefault = sortDefault;
	}

	public void setSortOptions(List<SortOptionsItem> sortOptions) {
		this.sortOptions = sortOptions;
	}

	public void setSponsorBG(String sponsorBG) {
		this.sponsorBG = sponsorBG;
	}

	public void setSponsorLogo(String sponsorLogo) {
		this.sponsorLogo = sponsorLogo;
	}

	public void setSponsorThumbnail(String sponsorThumbnail) {
		this.sponsorThumbnail = sponsorThumbnail;
	}

	public void setSponsorURL(String sponsorURL) {
		this.sponsorURL = sponsorURL;
	}

	public void setState(List<StateItem> state) {
		this.state = state;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVmaxAd(String vmaxAd) {
		this.vmaxAd = vmaxAd;
	}

	@Override
	public String toString() {
		// Prints every field in a fixed order that differs from declaration order, labelled with
		// the JSON key names. Each value is wrapped in single quotes, so count 3 prints as count =
		// '3' and a null title prints as title = 'null'. Lists and deviceDetails are rendered
		// through their own toString.
		return 
			"ConfigBandsItem{" + 
			"template = '" + template + '\'' + 
			",data = '" + data + '\'' + 
			",enable_language_filter = '" + enableLanguageFilter + '\'' + 
			",device_details = '" + deviceDetails + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",sponsorBG = '" + sponsorBG + '\'' + 
			",sponsorThumbnail = '" + sponsorThumbnail + '\'' + 
			",see_all_action = '" + seeAllAction + '\'' + 
			",action = '" + action + '\'' + 
			",min_ver = '" + minVer + '\'' + 
			",template_type = '" + templateType + '\'' + 
			",id = '" + id + '\'' + 
			",state = '" + state + '\'' + 
			",language_filters = '" + languageFilters + '\'' + 
			",language_default = '" + languageDefault + '\'' + 
			",meta_title = '" + metaTitle + '\'' + 
			",refreshInterval = '" + refreshInterval + '\'' + 
			",image_url = '" + imageUrl + '\'' + 
			",enableSeeAll = '" + enableSeeAll + '\'' + 
			",count = '" + count + '\'' + 
			",sponsorLogo = '" + sponsorLogo + '\'' + 
			",sort = '" + sort + '\'' + 
			",band_list_layout = '" + bandListLayout + '\'' + 
			",ad_config_id = '" + adConfigId + '\'' + 
			",enable_sort_filter = '" + enableSortFilter + '\'' + 
			",sort_default = '" + sortDefault + '\'' + 
			",sponsorURL = '" + sponsorURL + '\'' + 
			",vmax_ad = '" + vmaxAd + '\'' + 
			",sort_options = '" + sortOptions + '\'' + 
			"}";
		}
}
