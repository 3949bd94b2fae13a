/*
 * Gson fills one instance per band object in the JSON, mapping each key named in @SerializedName,
 * whether snake_case or camelCase, onto a Java field. It nests a DeviceDetails and lists of
 * LanguageFiltersItem and SortOptionsItem from other packages, which Gson builds recursively. The
 * class holds data only: getters and setters read and write fields with no checks, and toString
 * dumps every field under its JSON key name.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.common.model.DeviceDetails;
import com.tv.sonyliv.splash.model.LanguageFiltersItem;
import com.tv.sonyliv.splash.model.SortOptionsItem;

import java.util.List;

public class BandsItem{

	@SerializedName("action")
	private String action;

	/**
	 * count is a primitive int, so a missing count key leaves it at 0 rather than null, and
	 * callers cannot tell an absent count from a real zero.
	 */
	@SerializedName("count")
	private int count;

	/**
	 * The value is kept as raw text; a JSON object or array under this key would make Gson fail
	 * rather than fill this field.
	 */
	@SerializedName("data")
	private String data;

	@SerializedName("device_details")
	private DeviceDetails deviceDetails;

	/**
	 * This and the four boolean flags below default to false when their keys are absent, so a band
	 * whose JSON omits them reads as having every option off.
	 */
	@SerializedName("enable_language_filter")
	private boolean enableLanguageFilter;

	/**
	 * The key enableSeeAll is camelCase while its neighbours are snake_case; renaming the Java
	 * field leaves parsing unchanged, but editing the annotation string breaks the mapping.
	 */
	@SerializedName("enableSeeAll")
	private boolean enableSeeAll;

	@SerializedName("enable_sort_filter")
	private boolean enableSortFilter;

	@SerializedName("for_logged_in_users")
	private boolean forLoggedInUsers;

	@SerializedName("for_premium_users")
	private boolean forPremiumUsers;

	/**
	 * Held as one string, not a list; this class does no splitting of it into countries.
	 */
	@SerializedName("geo_restricted_countries")
	private String geoRestrictedCountries;

	@SerializedName("id")
	private String id;

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("language_default")
	private String languageDefault;

	/**
	 * Gson builds the nested items of language_filters and sort_options itself; their getters
	 * return the same list instance the field holds, not a copy.
	 */
	@SerializedName("language_filters")
	private List<LanguageFiltersItem> languageFilters;

	/**
	 * minVer and maxVer are strings, so comparing them as versions needs parsing; compared as
	 * text, "10" sorts before "9".
	 */
	@SerializedName("max_ver")
	private String maxVer;

	@SerializedName("meta_title")
	private String metaTitle;

	@SerializedName("min_ver")
	private String minVer;

	@SerializedName("see_all_action")
	private String seeAllAction;

	@SerializedName("sort")
	private String sort;

	@SerializedName("sort_default")
	private String sortDefault;

	@SerializedName("sort_options")
	private List<SortOptionsItem> sortOptions;

	/**
	 * The sponsor keys mix styles (sponsorBG, sponsor_ID, sponsorURL); each annotation must match
	 * its JSON key exactly, case included.
	 */
	@SerializedName("sponsorBG")
	private String sponsorBG;

	@SerializedName("sponsor_ID")
	private String sponsorID;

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

	/**
	 * Boolean getters use the is prefix, following JavaBeans naming for primitive booleans.
	 */
	public boolean isEnableLanguageFilter(){
		return enableLanguageFilter;
	}

	public boolean isEnableSeeAll(){
		return enableSeeAll;
	}

	public boolean isEnableSortFilter(){
		return enableSortFilter;
	}

	public boolean isForLoggedInUsers(){
		return forLoggedInUsers;
	}

	public boolean isForPremiumUsers(){
		return forPremiumUsers;
	}

	public String getGeoRestrictedCountries(){
		return geoRestrictedCountries;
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

	public String getMaxVer(){
		return maxVer;
	}

	public String getMetaTitle(){
		return metaTitle;
	}

	public String getMinVer(){
		return minVer;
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

	public String getSponsorID(){
		return sponsorID;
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

	public void setAction(String action){
		this.action = action;
	}

	/**
	 * Accepts any int, negatives included; no range check is made.
	 */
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

	public void setForLoggedInUsers(boolean forLoggedInUsers){
		this.forLoggedInUsers = forLoggedInUsers;
	}

	public void setForPremiumUsers(boolean forPremiumUsers){
		this.forPremiumUsers = forPremiumUsers;
	}

	public void setGeoRestrictedCountries(String geoRestrictedCountries){
		this.geoRestrictedCountries = geoRestrictedCountries;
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

	public void setMaxVer(String maxVer){
		this.maxVer = maxVer;
	}

	public void setMetaTitle(String metaTitle){
		this.metaTitle = metaTitle;
	}

	public void setMinVer(String minVer){
		this.minVer = minVer;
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

	public void setSponsorID(String sponsorID){
		this.sponsorID = sponsorID;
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
	 * Labels each value with its JSON key rather than the field name and wraps every value in
	 * single quotes, booleans and count included, so a count of 0 prints as count = '0'. Nested
	 * objects and lists print through their own toString.
	 */
	@Override
 	public String toString(){
		return 
			"BandsItem{" + 
			"template = '" + template + '\'' + 
			",data = '" + data + '\'' + 
			",enable_language_filter = '" + enableLanguageFilter + '\'' + 
			",device_details = '" + deviceDetails + '\'' + 
			",title = '" + title + '\'' + 
			",type = '" + type + '\'' + 
			",sponsorBG = '" + sponsorBG + '\'' + 
			",for_premium_users = '" + forPremiumUsers + '\'' + 
			",sponsorThumbnail = '" + sponsorThumbnail + '\'' + 
			",see_all_action = '" + seeAllAction + '\'' + 
			",action = '" + action + '\'' + 
			",min_ver = '" + minVer + '\'' + 
			",id = '" + id + '\'' + 
			",max_ver = '" + maxVer + '\'' + 
			",geo_restricted_countries = '" + geoRestrictedCountries + '\'' + 
			",language_filters = '" + languageFilters + '\'' + 
			",language_default = '" + languageDefault + '\'' + 
			",meta_title = '" + metaTitle + '\'' + 
			",image_url = '" + imageUrl + '\'' + 
			",enableSeeAll = '" + enableSeeAll + '\'' + 
			",for_logged_in_users = '" + forLoggedInUsers + '\'' + 
			",count = '" + count + '\'' + 
			",sponsorLogo = '" + sponsorLogo + '\'' + 
			",sort = '" + sort + '\'' + 
			",sponsor_ID = '" + sponsorID + '\'' + 
			",enable_sort_filter = '" + enableSortFilter + '\'' + 
			",sort_default = '" + sortDefault + '\'' + 
			",sponsorURL = '" + sponsorURL + '\'' + 
			",sort_options = '" + sortOptions + '\'' + 
			"}";
		}
}
