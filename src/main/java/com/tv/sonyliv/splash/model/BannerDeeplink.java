/*
 * Carries the settings for one banner parsed by Gson: action, image URL and text strings, plus a
 * toggle flag.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class BannerDeeplink {

	@SerializedName("banner_action")
	private String bannerAction;

	@SerializedName("banner_image_url")
	private String bannerImageUrl;

	@SerializedName("banner_text")
	private String bannerText;

	/**
	 * A primitive boolean, so a response without banner_toggle gives false from isBannerToggle.
	 * The three strings stay null in that case, and nothing here checks them against the flag.
	 */
	@SerializedName("banner_toggle")
	private boolean bannerToggle;

	public String getBannerAction(){
		return bannerAction;
	}

	public String getBannerImageUrl(){
		return bannerImageUrl;
	}

	public String getBannerText(){
		return bannerText;
	}

	public boolean isBannerToggle(){
		return bannerToggle;
	}

	public void setBannerAction(String bannerAction){
		this.bannerAction = bannerAction;
	}

	public void setBannerImageUrl(String bannerImageUrl){
		this.bannerImageUrl = bannerImageUrl;
	}

	public void setBannerText(String bannerText){
		this.bannerText = bannerText;
	}

	public void setBannerToggle(boolean bannerToggle){
		this.bannerToggle = bannerToggle;
	}

	/**
	 * The output order differs from the field order and starts with the image URL.
	 */
	@Override
 	public String toString(){
		return 
			"BannerDeeplink{" + 
			"banner_image_url = '" + bannerImageUrl + '\'' + 
			",banner_toggle = '" + bannerToggle + '\'' +
			",banner_text = '" + bannerText + '\'' + 
			",banner_action = '" + bannerAction + '\'' + 
			"}";
		}
}
