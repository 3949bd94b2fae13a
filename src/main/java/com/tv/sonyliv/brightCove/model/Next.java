/*
 * Read-only Gson model: Gson fills the private fields by reflection, and callers only read them
 * through getters. A key missing from the JSON leaves its field at the Java default of null, false
 * or 0.
 */
package com.tv.sonyliv.brightCove.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the episode that follows the one played.
 */
public class Next {

    @SerializedName("id")
    private String id;

    @SerializedName("vid")
    private String vid;

    @SerializedName("genre")
    private String genre;

    @SerializedName("showname")
    private String showname;

    @SerializedName("classification")
    private String classification;

    @SerializedName("type")
    private String type;

    /**
     * Declared as Object so Gson accepts any JSON type here. A string maps to String, a number to
     * Double, an object to a map, and JSON null to null.
     */
    @SerializedName("nativeAdId")
    private Object nativeAdId;

    @SerializedName("title")
    private String title;

    @SerializedName("episode")
    private String episode;

    @SerializedName("season")
    private String season;

    @SerializedName("subscriptionMode")
    private String subscriptionMode;

    @SerializedName("posterUrl")
    private String posterUrl;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("shortDesc")
    private String shortDesc;

    /**
     * An absent key leaves this false, so a missing flag reads as not ad-supported.
     */
    @SerializedName("isAdsupported")
    private boolean isAdsupported;

    @SerializedName("releaseDate")
    private String releaseDate;

    /**
     * Stored as a long, so the JSON value has to be a whole number for Gson to parse it.
     */
    @SerializedName("duration")
    private long duration;

    public String getId() {
        return id;
    }

    public String getVid() {
        return vid;
    }

    public String getGenre() {
        return genre;
    }

    public String getShowname() {
        return showname;
    }

    public String getClassification() {
        return classification;
    }

    public String getType() {
        return type;
    }

    public Object getNativeAdId() {
        return nativeAdId;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisode() {
        return episode;
    }

    public String getSeason() {
        return season;
    }

    public String getSubscriptionMode() {
        return subscriptionMode;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    /**
     * The doubled "Is" in the name follows from the field name; callers use isIsAdsupported.
     */
    public boolean isIsAdsupported() {
        return isAdsupported;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public long getDuration() {
        return duration;
    }
}
