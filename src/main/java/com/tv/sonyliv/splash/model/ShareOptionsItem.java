/*
 * Describes one share option from JSON with an id, a display name and a show flag. The flag
 * defaults to false when "show" is missing, so isShow returns false for an entry without that key.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ShareOptionsItem{

	@SerializedName("name")
	private String name;

	@SerializedName("show")
	private boolean show;

	@SerializedName("id")
	private String id;

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public boolean isShow(){
		return show;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setShow(boolean show){
		this.show = show;
	}

	@Override
 	public String toString(){
		return 
			"ShareOptionsItem{" + 
			"name = '" + name + '\'' + 
			",show = '" + show + '\'' + 
			",id = '" + id + '\'' + 
			"}";
		}
}
