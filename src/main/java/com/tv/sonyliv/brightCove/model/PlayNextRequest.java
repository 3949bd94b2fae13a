/*
 * Request body for the next-video lookup: the show name, season and episode number (all strings)
 * plus the device details. Fields are set through the setters and sent as given by
 * BrightCoveInteractor.getPlayNextVideo.
 */
package com.tv.sonyliv.brightCove.model;

public class PlayNextRequest {

    /**
     * With no import, this resolves to DeviceDetails in this same package, not the common.model
     * DeviceDetails that the presenter builds for recommendations.
     */
    private DeviceDetails deviceDetails;
    private String season;
    private String showName;
    private String episodeNumber;

    public DeviceDetails getDeviceDetails() {
        return deviceDetails;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeason() {
        return season;
    }

    public String getShowName() {
        return showName;
    }

    public void setDeviceDetails(DeviceDetails deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Fields are printed in a different order from their declaration, and deviceDetails is printed
     * through its own toString. A null field prints as the text null.
     */
    @Override
    public String toString() {
        return
                "PlayNextRequest{" +
                        "deviceDetails=" + deviceDetails +
                        ", showName='" + showName + '\'' +
                        ", episodeNumber='" + episodeNumber + '\'' +
                        ", season='" + season + '\'' +
                        "}";
    }
}
