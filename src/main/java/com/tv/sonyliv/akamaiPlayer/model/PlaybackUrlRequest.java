/*
 * Gson-mapped body of the playback URL request. Each field is serialized under the JSON key in its
 * @SerializedName, so renaming a Java field leaves the wire format unchanged, but editing an
 * annotation changes it. PlayerIntractorImpl fills all four fields before sending it.
 */
package com.tv.sonyliv.akamaiPlayer.model;

import com.google.gson.annotations.SerializedName;

public class PlaybackUrlRequest {

    @SerializedName("assetId")
    private java.lang.String assetId;
    @SerializedName("browser")
    private java.lang.String browser;
    @SerializedName("os")
    private java.lang.String os;
    @SerializedName("platform")
    private java.lang.String platform;

    public java.lang.String getAssetId() {
        return assetId;
    }

    public java.lang.String getBrowser() {
        return browser;
    }

    public java.lang.String getOs() {
        return os;
    }

    public java.lang.String getPlatform() {
        return platform;
    }

    public void setAssetId(java.lang.String assetId) {
        this.assetId = assetId;
    }

    public void setBrowser(java.lang.String browser) {
        this.browser = browser;
    }

    public void setOs(java.lang.String os) {
        this.os = os;
    }

    public void setPlatform(java.lang.String platform) {
        this.platform = platform;
    }

    /**
     * Debug text only; it lists os first, unlike the declaration order, and prints unset fields as
     * null.
     */
    @Override
    public String toString() {
        return "PlaybackUrlRequest{" +
                "os = '" + os + '\'' +
                ",assetId = '" + assetId + '\'' +
                ",browser = '" + browser + '\'' +
                ",platform = '" + platform + '\'' +
                "}";
    }
}
