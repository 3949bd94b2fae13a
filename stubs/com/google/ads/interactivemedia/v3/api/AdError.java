/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

public class AdError extends Exception {
    private final int errorCode;

    public AdError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "AdError " + errorCode + ": " + getMessage();
    }
}
