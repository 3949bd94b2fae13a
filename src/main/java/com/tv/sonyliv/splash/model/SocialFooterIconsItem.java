/*
 * Holds one footer icon entry from JSON with an id, a title, an action and a class string.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SocialFooterIconsItem{

	@SerializedName("action")
	private String action;

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("class")
	private String jsonMemberClass;

	public String getAction(){
		return action;
	}

	public String getId(){
		return id;
	}

	public String getJsonMemberClass(){
		return jsonMemberClass;
	}

	public String getTitle(){
		return title;
	}

	public void setAction(String action){
		this.action = action;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setJsonMemberClass(String jsonMemberClass){
		this.jsonMemberClass = jsonMemberClass;
	}

	public void setTitle(String title){
		this.title = title;
	}

	@Override
 	public String toString(){
		return 
			"SocialFooterIconsItem{" + 
			"action = '" + action + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",class = '" + jsonMemberClass + '\'' + 
			"}";
		}
}
