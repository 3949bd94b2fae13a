/*
 * Describes one band as Gson reads it. It holds display strings such as title, template, type and
 * image URL, action strings for the band and its see-all entry, optional language and sort filter
 * lists with their defaults, and sponsor strings. Nothing is computed: each getter returns what
 * deserialization or a setter stored, and toString joins the fields into one line for logging.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.common.model.DeviceDetails;

import java.util.List;

public class BandsItem {

	@SerializedName("action")
	private String action;

	/**
	 * A primitive int, so a missing count key reads as 0 and cannot be told apart from an explicit
	 * 0.
	 */
	@SerializedName("count")
	private int count;

	/**
	 * Kept as a raw string; this class does not look inside it.
	 */
	@SerializedName("data")
	private String data;

	/**
	 * Nested object parsed through its own class; it is null when the key is absent.
	 */
	@SerializedName("device_details")
	private DeviceDetails deviceDetails;

	/**
	 * The three enable flags are primitives, so an absent key means false. For example, JSON
	 * holding only enableSeeAll: true gives false from both isEnableLanguageFilter and
	 * isEnableSortFilter.
	 */
	@SerializedName("enable_language_filter")
	private boolean enableLanguageFilter;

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
	 * Null, not an empty list, when the key is missing, so code that iterates it must check for
	 * null first. languageDefault is a separate string, and nothing here ties it to an entry of
	 * this list.
	 */
	@SerializedName("language_filters")
	private List<LanguageFiltersItem> languageFilters;

	@SerializedName("meta_title")
	private String metaTitle;

	@SerializedName("see_all_action")
	private String seeAllAction;

	@SerializedName("sort")
	private String sort;

	@SerializedName("sort_default")
	private String sortDefault;

	/**
	 * Follows the same null-versus-empty rule as languageFilters; sortDefault and sort are
	 * separate strings that are not checked against these options.
	 */
	@SerializedName("sort_options")
	private List<SortOptionsItem> sortOptions;

	/**
	 * These four sponsor strings use camelCase JSON keys, unlike most keys in this class.
	 */
	@SerializedName("sponsorBG")
	private String sponsorBG;

	@SerializedName("sponsorLogo")
	private String sponsorLogo;

	@SerializedName("sponsorThumbnail")
	private String sponsorThumbnail;

	@SerializedName("sponsorURL")
	private String sponsorURL;

	@SerializedName("template")
	private String template;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	public String getAction(){
		return action;
	}

	public int getCount(){
		return count;
	}

	public String getData(){
		return data;
	}

	public DeviceDetails getDeviceDetails(){
		return deviceDetails;
	}

	public String getId(){
		return id;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public String getLanguageDefault(){
		return languageDefault;
	}

	public List<LanguageFiltersItem> getLanguageFilters(){
		return languageFilters;
	}

	public String getMetaTitle(){
		return metaTitle;
	}

	public String getSeeAllAction(){
		return seeAllAction;
	}

	public String getSort(){
		return sort;
	}

	public String getSortDefault(){
		return sortDefault;
	}

	public List<SortOptionsItem> getSortOptions(){
		return sortOptions;
	}

	public String getSponsorBG(){
		return sponsorBG;
	}

	public String getSponsorLogo(){
		return sponsorLogo;
	}

	public String getSponsorThumbnail(){
		return sponsorThumbnail;
	}

	public String getSponsorURL(){
		return sponsorURL;
	}

	public String getTemplate(){
		return template;
	}

	public String getTitle(){
		return title;
	}

	public String getType(){
		return type;
	}

	public boolean isEnableLanguageFilter(){
		return enableLanguageFilter;
	}

	public boolean isEnableSeeAll(){
		return enableSeeAll;
	}

	public boolean isEnableSortFilter(){
		return enableSortFilter;
	}

	public void setAction(String action){
		this.action = action;
	}

	public void setCount(int count){
		this.count = count;
	}

	public void setData(String data){
		this.data = data;
	}

	public void setDeviceDetails(DeviceDetails deviceDetails){
		this.deviceDetails = deviceDetails;
	}

	public void setEnableLanguageFilter(boolean enableLanguageFilter){
		this.enableLanguageFilter = enableLanguageFilter;
	}

	public void setEnableSeeAll(boolean enableSeeAll){
		this.enableSeeAll = enableSeeAll;
	}

	public void setEnableSortFilter(boolean enableSortFilter){
		this.enableSortFilter = enableSortFilter;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public void setLanguageDefault(String languageDefault){
		this.languageDefault = languageDefault;
	}

	public void setLanguageFilters(List<LanguageFiltersItem> languageFilters){
		this.languageFilters = languageFilters;
	}

	public void setMetaTitle(String metaTitle){
		this.metaTitle = metaTitle;
	}

	public void setSeeAllAction(String seeAllAction){
		this.seeAllAction = seeAllAction;
	}

	public void setSort(String sort){
		this.sort = sort;
	}

	public void setSortDefault(String sortDefault){
		this.sortDefault = sortDefault;
	}

	public void setSortOptions(List<SortOptionsItem> sortOptions){
		this.sortOptions = sortOptions;
	}

	public void setSponsorBG(String sponsorBG){
		this.sponsorBG = sponsorBG;
	}

	public void setSponsorLogo(String sponsorLogo){
		this.sponsorLogo = sponsorLogo;
	}

	public void setSponsorThumbnail(String sponsorThumbnail){
		this.sponsorThumbnail = sponsorThumbnail;
	}

	public void setSponsorURL(String sponsorURL){
		this.sponsorURL = sponsorURL;
	}

	public void setTemplate(String template){
		this.template = template;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setType(String type){
		this.type = type;
	}

	/**
	 * Wraps every value in single quotes, booleans and nested objects included. A null prints as
	 * 'null', the same as the text null, and nested lists print through their items' toString.
	 */
	@Override
 	public String toString(){
		return 
			"BandsItem{" + 
			"template = '" + template + '\'' + 
			",language_filters = '" + languageFilters + '\'' + 
			",language_default = '" + languageDefault + '\'' + 
			",data = '" + data + '\'' + 
			",meta_title = '" + metaTitle + '\'' + 
			",image_url = '" + imageUrl + '\'' + 
			",enableSeeAll = '" + enableSeeAll + '\'' + 
			",count = '" + count + '\'' + 
			",enable_language_filter = '" + enableLanguageFilter + '\'' + 
			",sponsorLogo = '" + sponsorLogo + '\'' + 
			",device_details = '" + deviceDetails + '\'' + 
			",sort = '" + sort + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",sponsorBG = '" + sponsorBG + '\'' + 
			",enable_sort_filter = '" + enableSortFilter + '\'' + 
			",sort_default = '" + sortDefault + '\'' + 
			",sponsorThumbnail = '" + sponsorThumbnail + '\'' + 
			",see_all_action = '" + seeAllAction + '\'' + 
			",action = '" + action + '\'' + 
			",sponsorURL = '" + sponsorURL + '\'' + 
			",id = '" + id + '\'' + 
			",sort_options = '" + sortOptions + '\'' + 
			"}";
		}
}
