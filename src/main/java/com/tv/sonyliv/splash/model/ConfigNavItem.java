/*
 * Holds one navigation entry read by Gson: an id, a title and a list of ItemsItem from the items
 * array. The getter returns that list itself, so callers share it, and it is null when the key is
 * absent.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigNavItem {

	@SerializedName("id")
	private String id;

	@SerializedName("items")
	private List<ItemsItem> items;

	@SerializedName("title")
	private String title;

	public String getId() {
		return id;
	}

	public List<ItemsItem> getItems() {
		return items;
	}

	public String getTitle() {
		return title;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItems(List<ItemsItem> items) {
		this.items = items;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return 
			"ConfigNavItem{" + 
			"id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",items = '" + items + '\'' + 
			"}";
		}
}
