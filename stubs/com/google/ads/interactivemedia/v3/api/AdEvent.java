/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

public class AdEvent {
    /**
     * The IMA SDK also has types such as AD_BREAK_READY and CUEPOINTS_CHANGED, which this stub
     * lacks.
     */
    public enum AdEventType {
        ALL_ADS_COMPLETED, AD_BREAK_ENDED, AD_BREAK_STARTED, AD_PROGRESS, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED, FIRST_QUARTILE, LOADED, LOG, MIDPOINT, PAUSED, RESUMED, SKIPPED, STARTED, TAPPED,
        THIRD_QUARTILE
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    private final AdEventType type;
    private final Ad ad;
    private final Map<String, String> adData;

    public AdEvent(AdEventType type, Ad ad, Map<String, String> adData) {
        this.type = type;
        this.ad = ad;
        this.adData = adData;
    }

    public AdEventType getType() {
        return type;
    }

    public Ad getAd() {
        return ad;
    }

    public Map<String, String> getAdData() {
        return adData;
    }

    @Override
    public String toString() {
        return "AdEvent " + type;
    }
}
