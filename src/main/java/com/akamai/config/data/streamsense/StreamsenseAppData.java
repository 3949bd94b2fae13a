/*
 * Plain bean of four application settings, each null until set. There is no validation, so empty
 * or null values are kept exactly as given.
 */
package com.akamai.config.data.streamsense;

/**
 * The comScore Streamsense application settings of the player configuration.
 */
public class StreamsenseAppData {
    private String publisherId;
    private String publisherSecret;
    /**
     * Name and version are stored exactly as set; nothing here reads them from the installed
     * package.
     */
    private String appName;
    private String appVersion;

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getPublisherSecret() {
        return publisherSecret;
    }

    public void setPublisherSecret(String publisherSecret) {
        this.publisherSecret = publisherSecret;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
