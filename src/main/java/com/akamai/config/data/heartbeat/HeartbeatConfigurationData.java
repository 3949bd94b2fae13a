/*
 * Holds the settings a Heartbeat tracker is initialized with: identifiers, channel, publisher,
 * tracking server, app and player details, ads information and an SSL flag. Every field starts
 * null and each setter stores its argument as given with no checks, so callers must treat any
 * getter result as possibly null.
 */
package com.akamai.config.data.heartbeat;

import com.akamai.ads.AdsInfo;
import com.akamai.analytics.AnalyticsTrackerData;

/**
 * Contains all configuration information needed for initializing Heartbeat.
 */
public class HeartbeatConfigurationData extends AnalyticsTrackerData {
    private String adobeUserId;
    private String audienceManagerDpid;
    private String audienceManagerDpuuid;
    private String channel;
    private String publisher;
    private String trackingServer;
    private String appVersion;
    private String ovp;
    private String playerName;
    private AdsInfo adsInfo;
    /**
     * Null means the flag was never set; once setSslEnabled runs, the flag holds true or false and
     * cannot go back to null through this class.
     */
    private Boolean isSslEnabled = null;

    //region GETTERS
    public String getAdobeUserId() {
        return adobeUserId;
    }

    public AdsInfo getAdsInfo() {
        return adsInfo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAudienceManagerDpid() {
        return audienceManagerDpid;
    }

    public String getAudienceManagerDpuuid() {
        return audienceManagerDpuuid;
    }

    public String getChannel() {
        return channel;
    }

    public String getOvp() {
        return ovp;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPublisher() {
        return publisher;
    }

    /**
     * Returns the boxed flag, so assigning it straight to a boolean throws NullPointerException
     * while it is still unset.
     */
    public Boolean getSslEnabled() {
        return isSslEnabled;
    }

    public String getTrackingServer() {
        return trackingServer;
    }
    //endregion

    //region SETTERS
    public void setAdobeUserId(String adobeUserId) {
        this.adobeUserId = adobeUserId;
    }

    public void setAdsInfo(AdsInfo adsInfo) {
        // The AdsInfo reference is kept, not copied, so later changes made to that object are seen
        // here.
        this.adsInfo = adsInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAudienceManagerDpid(String audienceManagerDpid) {
        this.audienceManagerDpid = audienceManagerDpid;
    }

    public void setAudienceManagerDpuuid(String audienceManagerDpuuid) {
        this.audienceManagerDpuuid = audienceManagerDpuuid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOvp(String ovp) {
        this.ovp = ovp;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setSslEnabled(boolean sslEnabled) {
        isSslEnabled = sslEnabled;
    }

    public void setTrackingServer(String trackingServer) {
        this.trackingServer = trackingServer;
    }
    //endregion
}
