/*
 * Holds one search result set as parsed by Gson from the search response, with its paging values,
 * its list of assets and an id. It can also be sent through an Android Parcel, and the Parcel
 * constructor reads the fields in the same order that writeToParcel writes them. Equality and
 * hashing use only the id, so two sets with the same id count as equal whatever their assets.
 */
package com.tv.sonyliv.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This model class is used as the pojo for the response arrived
 * from the search, implementing parcelable
 * object for serialization.
 */
public class SearchResponse implements Parcelable {

    @SerializedName("items_used")
    private int itemsUsed;
    /**
     * Kept as a String, unlike page_size, so it holds the page number as text rather than as an
     * int.
     */
    @SerializedName("page_number")
    private String pageNumber;
    @SerializedName("assets")
    private List<AssetsItem> assets;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("page_size")
    private int pageSize;

    /**
     * Must read in exactly the order writeToParcel writes: int, string, typed list, string,
     * string, int. Changing one method without the other shifts every later field.
     */
    protected SearchResponse(Parcel in) {
        itemsUsed = in.readInt();
        pageNumber = in.readString();
        // Each asset is rebuilt through AssetsItem.CREATOR, which the matching writeTypedList call
        // requires.
        assets = in.createTypedArrayList(AssetsItem.CREATOR);
        id = in.readString();
        type = in.readString();
        pageSize = in.readInt();
    }

    public int getItemsUsed() {
        return itemsUsed;
    }

    public void setItemsUsed(int itemsUsed) {
        this.itemsUsed = itemsUsed;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<AssetsItem> getAssets() {
        return assets;
    }

    public void setAssets(List<AssetsItem> assets) {
        this.assets = assets;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return
                "SearchResponse{" +
                        "items_used = '" + itemsUsed + '\'' +
                        ",page_number = '" + pageNumber + '\'' +
                        ",assets = '" + assets + '\'' +
                        ",id = '" + id + '\'' +
                        ",type = '" + type + '\'' +
                        ",page_size = '" + pageSize + '\'' +
                        "}";
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, which compares ids only; a null id hashes to 0.
        return (id == null) ? 0 : id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchResponse)) {
            return false;
        }

        return id.equals(((SearchResponse) obj).getId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemsUsed);
        dest.writeString(pageNumber);
        dest.writeTypedList(assets);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeInt(pageSize);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only sizes an empty array.
     */
    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel in) {
            return new SearchResponse(in);
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };
}
