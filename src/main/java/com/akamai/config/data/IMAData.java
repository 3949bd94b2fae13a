package com.akamai.config.data;

import com.akamai.config.Config;

/**
 * Contains all IMA-specific metadata
 */
public class IMAData {
    private String adTagUrl;
    /**
     * A Boolean rather than a boolean, so setAdsEnabled(null) makes the getter return null.
     */
    private Boolean adsEnabled = true;

    /**
     * The stored URL is passed through Config.validateJSExpression on every read rather than once
     * when set.
     */
    public String getAdTagUrl() {
        return Config.getConfig().validateJSExpression(adTagUrl);
    }

    /**
     * Determines whether IMA ads are enabled.
     * @return Whether IMA ads are enabled. (enabled by default)
     */
    public Boolean getAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Adds the IMA ad tag URL to request the ad from.
     * @param adTagUrl The IMA ad tag URL.
     */
    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    /**
     * Enables/disables IMA ads.
     * @param adsEnabled Whether IMA ads are enabled.
     */
    public void setAdsEnabled(Boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }
}
