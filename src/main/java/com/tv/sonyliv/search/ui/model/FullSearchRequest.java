/*
 * Request body for a full search, turned into JSON by Gson under the keys given in the
 * @SerializedName annotations. FullSearchPresenterImpl fills every field through the setters. It
 * sets itemsUsed to 0, pageSize to 9 and searchOperand to "none", and sets the page number, id and
 * category list from the search. No field is checked or defaulted here, so unset strings and
 * deviceDetails stay null and unset ints stay 0.
 */
package com.tv.sonyliv.search.ui.model;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.common.model.DeviceDetails;

public class FullSearchRequest {

	@SerializedName("itemsUsed")
	private int itemsUsed;

	@SerializedName("deviceDetails")
	private DeviceDetails deviceDetails;

	@SerializedName("pageNumber")
	private int pageNumber;

	private boolean isSearchable;

	@SerializedName("pageSize")
	private int pageSize;

	@SerializedName("id")
	private String id;

	/**
	 * A comma-separated list of category names, for example "show,event,LIV Exclusive" for the
	 * shows search.
	 */
	@SerializedName("assetCategories")
	private String assetCategories;

	@SerializedName("searchOperand")
	private String searchOperand;

	public String getAssetCategories() {
		return assetCategories;
	}

	public DeviceDetails getDeviceDetails() {
		return deviceDetails;
	}

	public String getId() {
		return id;
	}

	public int getItemsUsed() {
		return itemsUsed;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getSearchOperand() {
		return searchOperand;
	}

	public boolean isSearchable() {
		return isSearchable;
	}

	public void setAssetCategories(String assetCategories) {
		this.assetCategories = assetCategories;
	}

	public void setDeviceDetails(DeviceDetails deviceDetails) {
		this.deviceDetails = deviceDetails;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemsUsed(int itemsUsed) {
		this.itemsUsed = itemsUsed;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setSearchOperand(String searchOperand) {
		this.searchOperand = searchOperand;
	}

	public void setSearchable(boolean searchable) {
		isSearchable = searchable;
	}

	/**
	 * Built for logging, with every value wrapped in single quotes regardless of its type.
	 */
	@Override
	public String toString() {
		return "FullSearchRequest{" +
				"itemsUsed = '" + itemsUsed + "'," +
				"deviceDetails = '" + deviceDetails + "'," +
				"pageNumber = '" + pageNumber + "'," +
				"pageSize = '" + pageSize + "'," +
				"id = '" + id + "'," +
				"assetCategories = '" + assetCategories + "'," +
				"searchOperand = '" + searchOperand + "'" +
				"}";
	}
}
