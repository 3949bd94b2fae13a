/*
 * Bundles a Heartbeat configuration with four string maps, standard and custom, for video and for
 * ads. getVideoMetadata and getAdMetadata merge each pair into a fresh map in which custom entries
 * override standard ones. putContentData and putAdData write only into the custom maps and create
 * them on first use. Any of the maps may be null, so the merge and put methods pass them through
 * validMap first.
 */
package com.akamai.config.data.heartbeat;

import com.akamai.analytics.AnalyticsTrackerData;

import java.util.HashMap;
import java.util.Map;

public class HeartbeatData extends AnalyticsTrackerData {
    private HeartbeatConfigurationData config;
    private Map<String, String> standardVideoMetadata, standardAdMetadata, customVideoMetadata, customAdMetadata;

    /**
     * Leaves all four maps null; the first putContentData or putAdData call, or the merge in a
     * getter, copes with that.
     */
    public HeartbeatData(HeartbeatConfigurationData analyticsVideoData) {
        this.config = analyticsVideoData;
    }

    public HeartbeatData(HeartbeatConfigurationData analyticsVideoData,
                         Map<String, String> standardVideoMetadata,
                         Map<String, String> standardAdMetadata) {
        this.config = analyticsVideoData;
        this.standardVideoMetadata = validMap(standardVideoMetadata);
        // Only the standard maps are normalized here; the custom ones stay null until a put call
        // creates them.
        this.standardAdMetadata = validMap(standardAdMetadata);
    }

    public HeartbeatData(HeartbeatConfigurationData analyticsVideoData,
                         Map<String, String> standardVideoMetadata,
                         Map<String, String> customVideoMetadata,
                         Map<String, String> standardAdMetadata,
                         Map<String, String> customAdMetadata) {
        this.config = analyticsVideoData;
        this.standardVideoMetadata = validMap(standardVideoMetadata);
        this.customVideoMetadata = validMap(customVideoMetadata);
        this.standardAdMetadata = validMap(standardAdMetadata);
        this.customAdMetadata = validMap(customAdMetadata);
    }

    //region GETTERS
    private Map<String, String> getCustomAdMetadata() {
        return customAdMetadata;
    }

    private Map<String, String> getCustomVideoMetadata() {
        return customVideoMetadata;
    }

    private Map<String, String> getStandardAdMetadata() {
        return standardAdMetadata;
    }

    private Map<String, String> getStandardVideoMetadata() {
        return standardVideoMetadata;
    }

    private Map<String, String> validMap(Map<String, String> metadata) {
        if (metadata == null){
            // Returns the given map itself when it is non-null, not a copy, so later puts go into
            // the caller's own map.
            return new HashMap<>();
        }
        return metadata;
    }

    public Map<String, String> getAdMetadata() {
        return join(standardAdMetadata, customAdMetadata);
    }

    public HeartbeatConfigurationData getConfig() {
        return config;
    }

    public Map<String, String> getVideoMetadata() {
        return join(standardVideoMetadata, customVideoMetadata);
    }

    public Map<String, String> join(Map<String, String> standardMetadata,
                                Map<String, String> customMetadata) {
        standardMetadata = validMap(standardMetadata);
        customMetadata = validMap(customMetadata);

        // Standard entries go in first, so custom ones win on a shared key: standard {a=1, b=2}
        // and custom {b=3} give {a=1, b=3}. The result is a new map, so editing it leaves the
        // stored maps unchanged.
        Map<String, String> result = new HashMap<>();
        result.putAll(standardMetadata);
        result.putAll(customMetadata);

        return result;
    }

    public void putAdData(String key, String value) {
        // Creates the custom ad map on first use; otherwise it adds to the existing one, which may
        // be a map the caller passed in.
        customAdMetadata = validMap(customAdMetadata);
        customAdMetadata.put(key, value);
    }

    public void putContentData(String key, String value) {
        customVideoMetadata = validMap(customVideoMetadata);
        customVideoMetadata.put(key, value);
    }
    //endregion

    //region SETTERS
    public void setConfig(HeartbeatConfigurationData config) {
        this.config = config;
    }

    public void setCustomAdMetadata(Map<String, String> customAdMetadata) {
        // Stores the argument as given, null included; join treats null as empty.
        this.customAdMetadata = customAdMetadata;
    }

    public void setCustomVideoMetadata(Map<String, String> customVideoMetadata) {
        this.customVideoMetadata = customVideoMetadata;
    }

    public void setStandardAdMetadata(Map<String, String> standardAdMetadata) {
        this.standardAdMetadata = standardAdMetadata;
    }

    public void setStandardVideoMetadata(Map<String, String> standardVideoMetadata) {
        this.standardVideoMetadata = standardVideoMetadata;
    }
    //endregion
}
