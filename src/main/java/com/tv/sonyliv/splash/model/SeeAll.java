/*
 * Describes a link entry read from JSON with a title, an action string, a link type and a
 * visibility flag. Gson fills fields directly, so the getter name isIsVisible plays no part in
 * binding; the key "isVisible" maps straight to the field. A missing "isVisible" key reads as
 * false.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SeeAll{

	@SerializedName("action")
	private String action;

	@SerializedName("isVisible")
	private boolean isVisible;

	@SerializedName("linkType")
	private String linkType;

	@SerializedName("title")
	private String title;

	public String getAction(){
		return action;
	}

	public String getLinkType(){
		return linkType;
	}

	public String getTitle(){
		return title;
	}

	public boolean isIsVisible(){
		return isVisible;
	}

	public void setAction(String action){
		this.action = action;
	}

	public void setIsVisible(boolean isVisible){
		this.isVisible = isVisible;
	}

	public void setLinkType(String linkType){
		this.linkType = linkType;
	}

	public void setTitle(String title){
		this.title = title;
	}

	@Override
 	public String toString(){
		return 
			"SeeAll{" + 
			"action = '" + action + '\'' + 
			",linkType = '" + linkType + '\'' + 
			",isVisible = '" + isVisible + '\'' + 
			",title = '" + title + '\'' + 
			"}";
		}
}
