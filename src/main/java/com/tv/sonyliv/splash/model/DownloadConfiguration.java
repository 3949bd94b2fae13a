/*
 * Gson model for download settings: two booleans for free and paid users, a default rendition mode
 * string and a deeplink URL.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class DownloadConfiguration {

    /**
     * Primitive boolean, so a missing free_user key reads as false rather than null; the same
     * holds for paidUser.
     */
    @SerializedName("free_user")
    private boolean freeUser;

    /**
     * The key is camelCase defaultRenditionMode, unlike the snake_case keys around it.
     */
    @SerializedName("defaultRenditionMode")
    private String defaultRenditionMode;

    @SerializedName("paid_user")
    private boolean paidUser;

    @SerializedName("deeplink_url")
    private String deeplinkUrl;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getDefaultRenditionMode() {
        return defaultRenditionMode;
    }

    public boolean isFreeUser() {
        return freeUser;
    }

    public boolean isPaidUser() {
        return paidUser;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setDefaultRenditionMode(String defaultRenditionMode) {
        this.defaultRenditionMode = defaultRenditionMode;
    }

    public void setFreeUser(boolean freeUser) {
        this.freeUser = freeUser;
    }

    public void setPaidUser(boolean paidUser) {
        this.paidUser = paidUser;
    }

    @Override
    public String toString() {
        // Booleans print as true or false inside quotes, the same way the strings do.
        return
                "DownloadConfiguration{" +
                        "free_user = '" + freeUser + '\'' +
                        ",defaultRenditionMode = '" + defaultRenditionMode + '\'' +
                        ",paid_user = '" + paidUser + '\'' +
                        ",deeplink_url = '" + deeplinkUrl + '\'' +
                        "}";
    }
}
