/*
 * Holds the body that Gson writes out for the asset details call: the device details, the
 * requested asset ids as a single string, a detailed-view flag and a details type, each under the
 * JSON key in its annotation.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;
import com.tv.sonyliv.common.model.DeviceDetails;

/**
 * Body of the asset details call.
 */
public class GetAssetDetailsRequest {

    @SerializedName("deviceDetails")
    private DeviceDetails deviceDetails;

    @SerializedName("assetIds")
    private String assetIds;

    /**
     * Gson takes the key from the annotation, so the unusual getter name isIsDetailedView has no
     * effect on the JSON; the flag is sent as false unless it is set.
     */
    @SerializedName("isDetailedView")
    private boolean isDetailedView;

    @SerializedName("detailsType")
    private String detailsType;

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public String getAssetIds() {
        return assetIds;
    }

    public void setAssetIds(String assetIds) {
        this.assetIds = assetIds;
    }

    public boolean isIsDetailedView() {
        return isDetailedView;
    }

    public void setIsDetailedView(boolean isDetailedView) {
        this.isDetailedView = isDetailedView;
    }

    public String getDetailsType() {
        return detailsType;
    }

    public void setDetailsType(String detailsType) {
        this.detailsType = detailsType;
    }
}
