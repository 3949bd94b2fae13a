/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

/** One ad of a VAST response. */
public class Ad {
    private final String adId;
    private final String title;
    private final String description;
    private final String mediaUrl;
    private final String contentType;
    private final double duration;
    AdPodInfo adPodInfo;

    public Ad(String adId, String title, String description, String mediaUrl, String contentType, double duration) {
        this.adId = adId;
        this.title = title;
        this.description = description;
        this.mediaUrl = mediaUrl;
        this.contentType = contentType;
        this.duration = duration;
    }

    public String getAdId() {
        return adId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Always null here; the SDK gives the ad's survey URL when it has one.
     */
    public String getSurveyUrl() {
        return null;
    }

    public double getDuration() {
        return duration;
    }

    public AdPodInfo getAdPodInfo() {
        return adPodInfo;
    }

    String getMediaUrl() {
        return mediaUrl;
    }
}
