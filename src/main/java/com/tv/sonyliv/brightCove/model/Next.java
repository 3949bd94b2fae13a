package com.tv.sonyliv.brightCove.model;

/**
 * The episode that follows, as the play-next reply describes it; duration is in milliseconds.
 */
public class Next {

    private String id;
    private String vid;
    private String title;
    private String showname;
    private String episode;
    private String season;
    private String genre;
    private String classification;
    private String type;
    private String subscriptionMode;
    private String posterUrl;
    private String thumbnailUrl;
    private String shortDesc;
    private String releaseDate;
    private Object nativeAdId;
    private boolean isAdsupported;
    private long duration;

    public String getId() {
        return id;
    }

    public String getVid() {
        return vid;
    }

    public String getTitle() {
        return title;
    }

    public String getShowname() {
        return showname;
    }

    public String getEpisode() {
        return episode;
    }

    public String getSeason() {
        return season;
    }

    public String getGenre() {
        return genre;
    }

    public String getClassification() {
        return classification;
    }

    public String getType() {
        return type;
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

    public String getReleaseDate() {
        return releaseDate;
    }

    public Object getNativeAdId() {
        return nativeAdId;
    }

    public boolean isIsAdsupported() {
        return isAdsupported;
    }

    public long getDuration() {
        return duration;
    }
}
