/*
 * Gson model for one offline rendition choice: description, title, resolution and value strings
 * plus an int bitrate.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class OfflineRenditionModeItem {

    @SerializedName("description")
    private String description;

    /**
     * Primitive int, so an entry without a bitrate key reads as 0; the unit is not set in this
     * class.
     */
    @SerializedName("bitrate")
    private int bitrate;

    @SerializedName("title")
    private String title;

    /**
     * resolution is a plain string and is not split into width and height here.
     */
    @SerializedName("resolution")
    private String resolution;

    /**
     * value is the entry's string value; DownloadConfiguration.defaultRenditionMode is also a
     * string, but nothing in these classes matches one to the other.
     */
    @SerializedName("value")
    private String value;

    public String getDescription() {
        return description;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }

    public String getResolution() {
        return resolution;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return
                "OfflineRenditionModeItem{" +
                        "description = '" + description + '\'' +
                        ",bitrate = '" + bitrate + '\'' +
                        ",title = '" + title + '\'' +
                        ",resolution = '" + resolution + '\'' +
                        ",value = '" + value + '\'' +
                        "}";
    }
}
