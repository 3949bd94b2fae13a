/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

import java.util.HashMap;
import java.util.Map;

public class AdsRequest {
    private String adTagUrl;
    private String adsResponse;
    private AdDisplayContainer adDisplayContainer;
    private ContentProgressProvider contentProgressProvider;
    private final Map<String, String> extraParameters = new HashMap<>();
    private float vastLoadTimeout = 5000;

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public String getAdTagUrl() {
        return adTagUrl;
    }

    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }

    public String getAdsResponse() {
        return adsResponse;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
        this.adDisplayContainer = adDisplayContainer;
    }

    public AdDisplayContainer getAdDisplayContainer() {
        return adDisplayContainer;
    }

    /**
     * Only stored; nothing polls it, whereas the SDK reads content progress to time mid-roll
     * breaks.
     */
    public void setContentProgressProvider(ContentProgressProvider contentProgressProvider) {
        this.contentProgressProvider = contentProgressProvider;
    }

    public void setVastLoadTimeout(float vastLoadTimeout) {
        this.vastLoadTimeout = vastLoadTimeout;
    }
}
