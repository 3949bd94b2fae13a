/*
 * One page of full-search results for one category, read from JSON whose snake_case keys differ
 * from the field names. It can be passed between Android components as a Parcelable. Only the five
 * scalar fields travel through a Parcel, and an object rebuilt from one leaves assets unset.
 */
package com.tv.sonyliv.search.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FullSearchResponse implements Parcelable {

	@SerializedName("items_used")
	private int itemsUsed;

	@SerializedName("page_number")
	private int pageNumber;

	@SerializedName("assets")
	private List<AssetsItem> assets;

	@SerializedName("total_count")
	private int totalCount;

	@SerializedName("category")
	private String category;

	@SerializedName("page_size")
	private int pageSize;

	/**
	 * Reads fields in exactly the order writeToParcel writes them: itemsUsed, pageNumber,
	 * totalCount, category, pageSize. Reordering either side without the other shifts every value
	 * into the wrong field.
	 */
	protected FullSearchResponse(Parcel in) {
		this.itemsUsed = in.readInt();
		this.pageNumber = in.readInt();
		this.totalCount = in.readInt();
		this.category = in.readString();
		this.pageSize = in.readInt();
	}

	/**
	 * The static CREATOR that the Parcelable contract requires, used by Android to rebuild
	 * instances and arrays from a Parcel.
	 */
	public static final Creator<FullSearchResponse> CREATOR = new Creator<FullSearchResponse>() {
		@Override
		public FullSearchResponse createFromParcel(Parcel in) {
			return new FullSearchResponse(in);
		}

		@Override
		public FullSearchResponse[] newArray(int size) {
			return new FullSearchResponse[size];
		}
	};

	/**
	 * The presenter shows a category only when this list is non-null and non-empty.
	 */
	public List<AssetsItem> getAssets() {
		return assets;
	}

	public String getCategory() {
		return category;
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

	public int getTotalCount() {
		return totalCount;
	}

	public void setAssets(List<AssetsItem> assets) {
		this.assets = assets;
	}

	public void setCategory(String category) {
		this.category = category;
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

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@Override
	public String toString() {
		return "FullSearchResponse{" +
				"items_used = '" + itemsUsed + "'," +
				"page_number = '" + pageNumber + "'," +
				"assets = '" + assets + "'," +
				"total_count = '" + totalCount + "'," +
				"category = '" + category + "'," +
				"page_size = '" + pageSize + "'" +
				"}";
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order here must stay in step with the Parcel constructor; the flags argument is
	 * ignored.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(this.itemsUsed);
		parcel.writeInt(this.pageNumber);
		parcel.writeInt(this.totalCount);
		parcel.writeString(this.category);
		parcel.writeInt(this.pageSize);
	}
}
