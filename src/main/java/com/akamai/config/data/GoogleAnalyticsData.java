/*
 * Plain bean holding one tracking id for the player configuration; the id stays null until the
 * setter runs.
 */
package com.akamai.config.data;

/**
 * The Google Analytics settings of the player configuration.
 */
public class GoogleAnalyticsData {
    private String trackingId;

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }
}
