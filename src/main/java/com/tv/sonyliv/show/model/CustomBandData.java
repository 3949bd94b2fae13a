/*
 * Wraps a single GetCustomBandDetailsResponse behind a getter and setter; unlike the other models,
 * its field carries no @SerializedName annotation.
 */
package com.tv.sonyliv.show.model;

public class CustomBandData {
    private GetCustomBandDetailsResponse getCustomBandDetailsResponse;

    public GetCustomBandDetailsResponse getGetCustomBandDetailsResponse() {
        return getCustomBandDetailsResponse;
    }

    public void setGetCustomBandDetailsResponse(GetCustomBandDetailsResponse getCustomBandDetailsResponse) {
        this.getCustomBandDetailsResponse = getCustomBandDetailsResponse;
    }
}
