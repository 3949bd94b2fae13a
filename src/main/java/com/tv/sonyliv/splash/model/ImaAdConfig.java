/*
 * Gson model for IMA ad settings: two pairs of ad server URL and CMS id (plain and bolt_
 * prefixed), another mobile ad server URL, a mime type, and two ints for VAST load timeout and ad
 * bitrate. The getters return stored values unchanged; nothing is validated or combined here.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class ImaAdConfig {

    /**
     * Primitive int, so a missing vast_load_timeout reads as 0; its unit is not set in this class.
     */
    @SerializedName("vast_load_timeout")
    private int vastLoadTimeout;

    /**
     * An ad server URL kept apart from ad_server_url; nothing here chooses between the two.
     */
    @SerializedName("xiaomi_mobile_ad_server_url")
    private String xiaomiMobileAdServerUrl;

    @SerializedName("cms_id")
    private String cmsId;

    @SerializedName("mime_type")
    private String mimeType;

    /**
     * Also a primitive int; when the key is absent it stays 0, which callers cannot tell from an
     * explicit 0.
     */
    @SerializedName("ad_bitrate")
    private int adBitrate;

    @SerializedName("ad_server_url")
    private String adServerUrl;

    /**
     * The bolt_ prefixed CMS id and server URL form a second pair beside cms_id and ad_server_url;
     * each is null when its key is missing.
     */
    @SerializedName("bolt_cms_id")
    private String boltCmsId;

    @SerializedName("bolt_ad_server_url")
    private String boltAdServerUrl;

    public int getAdBitrate() {
        return adBitrate;
    }

    public String getAdServerUrl() {
        return adServerUrl;
    }

    public String getBoltAdServerUrl() {
        return boltAdServerUrl;
    }

    public String getBoltCmsId() {
        return boltCmsId;
    }

    public String getCmsId() {
        return cmsId;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getVastLoadTimeout() {
        return vastLoadTimeout;
    }

    public String getXiaomiMobileAdServerUrl() {
        return xiaomiMobileAdServerUrl;
    }

    public void setAdBitrate(int adBitrate) {
        this.adBitrate = adBitrate;
    }

    public void setAdServerUrl(String adServerUrl) {
        this.adServerUrl = adServerUrl;
    }

    public void setBoltAdServerUrl(String boltAdServerUrl) {
        this.boltAdServerUrl = boltAdServerUrl;
    }

    public void setBoltCmsId(String boltCmsId) {
        this.boltCmsId = boltCmsId;
    }

    public void setCmsId(String cmsId) {
        this.cmsId = cmsId;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setVastLoadTimeout(int vastLoadTimeout) {
        this.vastLoadTimeout = vastLoadTimeout;
    }

    public void setXiaomiMobileAdServerUrl(String xiaomiMobileAdServerUrl) {
        this.xiaomiMobileAdServerUrl = xiaomiMobileAdServerUrl;
    }

    @Override
    public String toString() {
        // Ints print in quotes like the strings, so 0 shows as '0' whether it came from the JSON
        // or from a missing key.
        return
                "ImaAdConfig{" +
                        "vast_load_timeout = '" + vastLoadTimeout + '\'' +
                        ",xiaomi_mobile_ad_server_url = '" + xiaomiMobileAdServerUrl + '\'' +
                        ",cms_id = '" + cmsId + '\'' +
                        ",mime_type = '" + mimeType + '\'' +
                        ",ad_bitrate = '" + adBitrate + '\'' +
                        ",ad_server_url = '" + adServerUrl + '\'' +
                        ",bolt_cms_id = '" + boltCmsId + '\'' +
                        ",bolt_ad_server_url = '" + boltAdServerUrl + '\'' +
                        "}";
    }
}
