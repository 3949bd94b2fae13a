/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

/**
 * Keeps these values without getters, unlike the IMA SDK, whose getAssetKey and the like return
 * them.
 */
public class StreamRequest {
    private final String assetKey;
    private final String contentSourceId;
    private final String videoId;
    private final StreamDisplayContainer displayContainer;
    private String manifestSuffix;
    private Map<String, String> adTagParameters;

    StreamRequest(String assetKey, String contentSourceId, String videoId, StreamDisplayContainer displayContainer) {
        this.assetKey = assetKey;
        this.contentSourceId = contentSourceId;
        this.videoId = videoId;
        this.displayContainer = displayContainer;
    }

    public void setManifestSuffix(String manifestSuffix) {
        this.manifestSuffix = manifestSuffix;
    }

    public void setAdTagParameters(Map<String, String> adTagParameters) {
        this.adTagParameters = adTagParameters;
    }
}
