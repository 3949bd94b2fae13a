/*
 * Request body that Gson writes as JSON for the band search; each search set item asks for one
 * band, while the device details and flags apply to the whole request.
 */
package com.tv.sonyliv.home.model;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.common.model.DeviceDetails;

import java.util.List;

/**
 * Body of the band search: one SearchSetItem per band to fill.
 */
public class SearchRequest {
    /**
     * Gson leaves out fields that are null under its default settings, so an unset type is simply
     * not sent.
     */
    @SerializedName("detailsType")
    private String detailsType;
    /**
     * A primitive, so it is always sent, as false unless set.
     */
    @SerializedName("searchable")
    private boolean searchable;
    @SerializedName("deviceDetails")
    private DeviceDetails deviceDetails;
    /**
     * One entry per band; the list order is kept in the JSON array.
     */
    @SerializedName("searchSet")
    private List<SearchSetItem> searchSet;

    public String getDetailsType() {
        return detailsType;
    }

    public void setDetailsType(String detailsType) {
        this.detailsType = detailsType;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public List<SearchSetItem> getSearchSet() {
        return searchSet;
    }

    public void setSearchSet(List<SearchSetItem> searchSet) {
        this.searchSet = searchSet;
    }
}
