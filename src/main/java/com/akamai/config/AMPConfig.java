/*
 * Builds a private Config through a constructor or setters, without touching the shared instance
 * until assignConfigToPlayer installs it. Either ad setter reuses the same AdsInfo object, so
 * whichever setter runs last decides the type. The data field from the earlier setter stays set.
 */
package com.akamai.config;

import com.akamai.config.data.FreewheelData;
import com.akamai.config.data.GoogleAnalyticsData;
import com.akamai.config.data.IMAData;
import com.akamai.config.data.MediaAnalyticsData;
import com.akamai.media.elements.Media;

public class AMPConfig {

	private Config config = new Config();
	
	public AMPConfig(){
		
	}

	public AMPConfig(Media media, String feedData, IMAData imaData, MediaAnalyticsData mediaAnalyticsData, FreewheelData freewheelData, GoogleAnalyticsData googleAnalyticsData){
		config.media = media;
		config.feedData = feedData;
		config.mediaAnalyticsData = mediaAnalyticsData;
		config.googleAnalyticsData = googleAnalyticsData;
		// adsInfo is created here even when neither kind of ad data is given; in that case its
		// type stays unset.
		config.initAdsInfo();

		if(imaData != null)
			this.setImaData(imaData);

		if(freewheelData != null){
			this.setFreewheelData(freewheelData);
		}
	}

	/**
	 * Installs the config built here as the shared instance, in place of any existing one.
	 */
	public void assignConfigToPlayer(){
		Config.setInstance(config);
		// getConfig returns the config just installed because the instance is now non-null, so the
		// loaded flag is set on this object.
		Config.getConfig().configLoaded = true;
	}


	public void setFeedData(String feedData){
		this.config.feedData = feedData;
	}
	public void setFreewheelData(FreewheelData freewheelData){
		this.config.initAdsInfo();
		this.config.adsInfo.type = "FREEWHEEL";
		this.config.adsInfo.freewheelData = freewheelData;
	}
	public void setGoogleAnalyticsData(GoogleAnalyticsData googleAnalyticsData){
		this.config.googleAnalyticsData = googleAnalyticsData;
	}
	public void setImaData(IMAData imaData){
		this.config.initAdsInfo();
		this.config.adsInfo.type = "IMA";
		this.config.adsInfo.imaData = imaData;
	}
	public void setMedia(Media media){
		this.config.media = media;
	}
	public void setMediaAnalyticsData(MediaAnalyticsData mediaAnalyticsData){
		this.config.mediaAnalyticsData = mediaAnalyticsData;
	}
}
