/*
 * Holds a background image, an appending image, an overlay text and an image preference flag read
 * from JSON; SvodTvodSettings keeps one under "tvod_non_subscribed".
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class TvodNonSubscribed{

	@SerializedName("background_image")
	private String backgroundImage;

	/**
	 * Only this one of the four variants reads the appending_image key. In the other classes Gson
	 * skips such a key, because it ignores keys that match no field.
	 */
	@SerializedName("appending_image")
	private String appendingImage;

	@SerializedName("overlay_text")
	private String overlayText;

	/**
	 * Reads false when the key is missing, the same default as in the other variants.
	 */
	@SerializedName("image_preference")
	private boolean imagePreference;

	public String getAppendingImage(){
		return appendingImage;
	}

	public String getBackgroundImage(){
		return backgroundImage;
	}

	public String getOverlayText(){
		return overlayText;
	}

	public boolean isImagePreference(){
		return imagePreference;
	}

	public void setAppendingImage(String appendingImage){
		this.appendingImage = appendingImage;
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
			"TvodNonSubscribed{" + 
			"background_image = '" + backgroundImage + '\'' + 
			",appending_image = '" + appendingImage + '\'' + 
			",overlay_text = '" + overlayText + '\'' + 
			",image_preference = '" + imagePreference + '\'' + 
			"}";
		}
}
