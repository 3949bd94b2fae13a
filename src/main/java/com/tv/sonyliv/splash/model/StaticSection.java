/*
 * Pairs a list of LineItemsItem entries with a footerIcons value read from JSON. The footer icons
 * arrive as one string rather than a list, so Gson throws while parsing if the JSON holds an array
 * or object under that key. A missing "lineItems" key leaves the list null.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaticSection{

	@SerializedName("lineItems")
	private List<LineItemsItem> lineItems;

	@SerializedName("footerIcons")
	private String footerIcons;

	public String getFooterIcons(){
		return footerIcons;
	}

	public List<LineItemsItem> getLineItems(){
		return lineItems;
	}

	public void setFooterIcons(String footerIcons){
		this.footerIcons = footerIcons;
	}

	public void setLineItems(List<LineItemsItem> lineItems){
		this.lineItems = lineItems;
	}

	@Override
 	public String toString(){
		return 
			"StaticSection{" + 
			"lineItems = '" + lineItems + '\'' + 
			",footerIcons = '" + footerIcons + '\'' + 
			"}";
		}
}
