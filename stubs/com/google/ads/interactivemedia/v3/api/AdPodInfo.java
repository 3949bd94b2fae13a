/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

/**
 * The IMA SDK's AdPodInfo also reports getTimeOffset and getIsBumper, which this stub lacks.
 */
public class AdPodInfo {
    private final int adPosition;
    private final int totalAds;
    private final int podIndex;
    private final double maxDuration;

    public AdPodInfo(int adPosition, int totalAds, int podIndex, double maxDuration) {
        this.adPosition = adPosition;
        this.totalAds = totalAds;
        this.podIndex = podIndex;
        this.maxDuration = maxDuration;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public int getPodIndex() {
        return podIndex;
    }

    public double getMaxDuration() {
        return maxDuration;
    }

    @Override
    public String toString() {
        return "AdPodInfo " + adPosition + "/" + totalAds + " pod " + podIndex;
    }
}
