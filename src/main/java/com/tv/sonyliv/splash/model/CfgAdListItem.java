/*
 * Maps one ad slot entry from JSON: a slot string, a slot id string and a list of SizesItem
 * objects.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgAdListItem {

	/**
	 * Stored and returned as the same list reference. It is null when sizes is absent, while an
	 * empty JSON array gives an empty list.
	 */
	@SerializedName("sizes")
	private List<SizesItem> sizes;

	@SerializedName("slot_id")
	private String slotId;

	@SerializedName("slot")
	private String slot;

	public List<SizesItem> getSizes(){
		return sizes;
	}

	public String getSlot(){
		return slot;
	}

	public String getSlotId(){
		return slotId;
	}

	public void setSizes(List<SizesItem> sizes){
		this.sizes = sizes;
	}

	public void setSlot(String slot){
		this.slot = slot;
	}

	public void setSlotId(String slotId){
		this.slotId = slotId;
	}

	@Override
 	public String toString(){
		return 
			"CfgAdListItem{" + 
			"sizes = '" + sizes + '\'' + 
			",slot_id = '" + slotId + '\'' + 
			",slot = '" + slot + '\'' + 
			"}";
		}
}
