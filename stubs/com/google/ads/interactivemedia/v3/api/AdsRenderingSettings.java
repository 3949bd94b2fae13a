/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

import java.util.List;
import java.util.Set;

/**
 * Stores values that nothing reads, while the SDK applies them to ad playback and its UI.
 */
public class AdsRenderingSettings {
    private List<String> mimeTypes;
    private int loadVideoTimeout = -1;
    private int bitrateKbps = -1;
    private Set<UiElement> uiElements;

    public void setMimeTypes(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public void setLoadVideoTimeout(int loadVideoTimeout) {
        this.loadVideoTimeout = loadVideoTimeout;
    }

    public void setBitrateKbps(int bitrateKbps) {
        this.bitrateKbps = bitrateKbps;
    }

    public void setUiElements(Set<UiElement> uiElements) {
        this.uiElements = uiElements;
    }
}
