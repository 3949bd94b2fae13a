/*
 * Groups ad settings read by Gson: a nested ImaAdConfig object, a flag for premium users and a
 * default footer ad string.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgAdConfig {

	/**
	 * Null when ima_ad_config is missing, so callers must check for null before reading from
	 * getImaAdConfig.
	 */
	@SerializedName("ima_ad_config")
	private ImaAdConfig imaAdConfig;

	/**
	 * A primitive boolean that reads as false when absent; this class only stores the flag and
	 * applies no ad logic itself.
	 */
	@SerializedName("hide_ads_for_premium_user")
	private boolean hideAdsForPremiumUser;

	@SerializedName("default_footer_ad")
	private String defaultFooterAd;

	public String getDefaultFooterAd(){
		return defaultFooterAd;
	}

	public ImaAdConfig getImaAdConfig(){
		return imaAdConfig;
	}

	public boolean isHideAdsForPremiumUser(){
		return hideAdsForPremiumUser;
	}

	public void setDefaultFooterAd(String defaultFooterAd){
		this.defaultFooterAd = defaultFooterAd;
	}

	public void setHideAdsForPremiumUser(boolean hideAdsForPremiumUser){
		this.hideAdsForPremiumUser = hideAdsForPremiumUser;
	}

	public void setImaAdConfig(ImaAdConfig imaAdConfig){
		this.imaAdConfig = imaAdConfig;
	}

	@Override
 	public String toString(){
		return 
			"CfgAdConfig{" + 
			"ima_ad_config = '" + imaAdConfig + '\'' + 
			",hide_ads_for_premium_user = '" + hideAdsForPremiumUser + '\'' + 
			",default_footer_ad = '" + defaultFooterAd + '\'' + 
			"}";
		}
}
