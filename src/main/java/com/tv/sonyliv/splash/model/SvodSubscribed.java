/*
 * Uses the same three JSON keys as SvodNonSubscribed and is held by SvodTvodSettings under
 * "svod_subscribed". A missing image_preference reads false and missing strings stay null. Because
 * the classes are separate, code must pick the matching getter on SvodTvodSettings to get this
 * variant.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SvodSubscribed{

	@SerializedName("background_image")
	private String backgroundImage;

	@SerializedName("overlay_text")
	private String overlayText;

	@SerializedName("image_preference")
	private boolean imagePreference;

	public String getBackgroundImage(){
		return backgroundImage;
	}

	public String getOverlayText(){
		return overlayText;
	}

	public boolean isImagePreference(){
		return imagePreference;
	}

	public void setBackgroundImage(String backgroundImage){
		this.backgroundImage = backgroundImage;
	}

	public void setImagePreference(boolean imagePreference){
		this.imagePreference = imagePreference;
	}

	public void setOverlayText(String overlayText){
		this.overlayText = overlayText;
	}

	@Override
 	public String toString(){
		return 
			"SvodSubscribed{" + 
			"background_image = '" + backgroundImage + '\'' + 
			",overlay_text = '" + overlayText + '\'' + 
			",image_preference = '" + imagePreference + '\'' + 
			"}";
		}
}
