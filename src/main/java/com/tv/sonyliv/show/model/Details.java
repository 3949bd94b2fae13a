/*
 * Holds the details of one asset as Gson reads them from JSON. Each field is filled from the key
 * named in its annotation. A key missing from the reply leaves its field at the default: null for
 * strings and the list, 0 for duration and the episode numbers, and false for adsupported. The
 * getters and setters only read and write the fields, with no checks or copying, so getCustomBands
 * returns the same list object that Gson or the setter stored.
 */
package com.tv.sonyliv.show.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the details of an asset.
 */
public class Details {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("genre")
    private String genre;

    @SerializedName("classification")
    private String classification;

    @SerializedName("language")
    private String language;

    @SerializedName("parentalRating")
    private String parentalRating;

    @SerializedName("shortDesc")
    private String shortDesc;

    @SerializedName("showname")
    private String showname;

    @SerializedName("subscriptionMode")
    private String subscriptionMode;

    @SerializedName("hlsUrl")
    private String hlsUrl;

    @SerializedName("posterUrl")
    private String posterUrl;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("assetLandscapeImage")
    private String assetLandscapeImage;

    /**
     * The field and its accessors keep the underscored JSON key, so the accessors are named
     * getTv_background_image and setTv_background_image.
     */
    @SerializedName("tv_background_image")
    private String tv_background_image;

    @SerializedName("featuredAsset")
    private String featuredAsset;

    @SerializedName("season")
    private String season;

    @SerializedName("nativeAdId")
    private String nativeAdId;

    @SerializedName("vid")
    private String vid;

    /**
     * A long, so values beyond the int range fit; a JSON number with a fraction, or one too large
     * for a long, makes Gson fail the whole parse.
     */
    @SerializedName("duration")
    private long duration;

    /**
     * Read as a number here, while the episode list model keeps its episode as a string; Gson
     * still accepts a quoted numeric string such as "5" for this int.
     */
    @SerializedName("episode")
    private int episode;

    @SerializedName("episodeCount")
    private int episodeCount;

    /**
     * The key is all lowercase, unlike the camel case keys around it, so the annotation must keep
     * that spelling to match the JSON.
     */
    @SerializedName("adsupported")
    private boolean adsupported;

    /**
     * Each CustomBandsItem comes from one element of the customBands array; a reply without that
     * array leaves this null rather than empty, so callers that loop over it must check for null.
     */
    @SerializedName("customBands")
    private List<CustomBandsItem> customBands;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * parentalRating has a getter but no setter, so it is filled only through deserialization,
     * where Gson writes the field directly by reflection.
     */
    public String getParentalRating() {
        return parentalRating;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getShowname() {
        return showname;
    }

    public void setShowname(String showname) {
        this.showname = showname;
    }

    public String getSubscriptionMode() {
        return subscriptionMode;
    }

    public void setSubscriptionMode(String subscriptionMode) {
        this.subscriptionMode = subscriptionMode;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getAssetLandscapeImage() {
        return assetLandscapeImage;
    }

    public void setAssetLandscapeImage(String assetLandscapeImage) {
        this.assetLandscapeImage = assetLandscapeImage;
    }

    public String getTv_background_image() {
        return tv_background_image;
    }

    public void setTv_background_image(String tv_background_image) {
        this.tv_background_image = tv_background_image;
    }

    public String getFeaturedAsset() {
        return featuredAsset;
    }

    public void setFeaturedAsset(String featuredAsset) {
        this.featuredAsset = featuredAsset;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getNativeAdId() {
        return nativeAdId;
    }

    public void setNativeAdId(String nativeAdId) {
        this.nativeAdId = nativeAdId;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getEpisode() {
        return episode;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public boolean isAdsupported() {
        return adsupported;
    }

    public void setAdsupported(boolean adsupported) {
        this.adsupported = adsupported;
    }

    public List<CustomBandsItem> getCustomBands() {
        return customBands;
    }

    public void setCustomBands(List<CustomBandsItem> customBands) {
        this.customBands = customBands;
    }
}
