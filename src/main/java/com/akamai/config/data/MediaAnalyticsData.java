/*
 * Holds a beacon string and a map of string dimensions for media analytics. getValue, putValue and
 * containsValue all work on that dimensions map. The beacon is set only through
 * setMediaAnalyticsBeacon, which passes it to Utils.requireNonNull first.
 */
package com.akamai.config.data;

import com.akamai.analytics.AnalyticsTrackerData;
import com.akamai.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class MediaAnalyticsData extends AnalyticsTrackerData {
    private String mediaAnalyticsBeacon = null;
    private Map<String, String> mediaAnalyticsDimensions = new HashMap<>();

    public MediaAnalyticsData() {
        // The no-argument form starts the beacon as an empty string instead of leaving the field's
        // null default.
        setMediaAnalyticsBeacon("");
    }

    public MediaAnalyticsData(String mediaAnalyticsBeaconUrl) {
        setMediaAnalyticsBeacon(mediaAnalyticsBeaconUrl);
    }

    public boolean containsValue(String key) {
        return mediaAnalyticsDimensions.containsKey(key);
    }

    //region GETTERS
    public String getMediaAnalyticsBeacon() {
        return mediaAnalyticsBeacon;
    }

    public Map<String, String> getMediaAnalyticsDimensions() {
        return mediaAnalyticsDimensions;
    }

    public String getValue(String key) {
        return mediaAnalyticsDimensions.get(key);
    }

    public void putValue(String key, String value) {
        mediaAnalyticsDimensions.put(key, value);
    }
    //endregion

    //region SETTERS
    public void setMediaAnalyticsBeacon(String mediaAnalyticsBeaconUrl) {
        this.mediaAnalyticsBeacon = Utils.requireNonNull(mediaAnalyticsBeaconUrl);
    }

    public void setMediaAnalyticsDimensions(Map<String, String> mediaAnalyticsDimensions) {
        // Stores the given map itself, so later edits by the caller show up here, and entries put
        // into the previous map are no longer seen.
        this.mediaAnalyticsDimensions = mediaAnalyticsDimensions;
    }
    //endregion
}
