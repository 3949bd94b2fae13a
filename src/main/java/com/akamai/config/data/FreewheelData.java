package com.akamai.config.data;

/**
 * Contains all Freewheel-specific metadata
 * **/
public class FreewheelData {
    private String fwAdsURL;
    /**
     * Stays 0 when never set, so zero cannot be told apart from an unset network ID.
     */
    private int fwNetworkId;
    private String fwProfile;
    private String fwSiteSectionId;
    private String fwVideoAssetId;
    /**
     * Ads start enabled, so a caller must call setFreewheelEnabled(false) to turn them off; the
     * other fields stay null, or zero for the network ID, until set.
     */
    private boolean isFreewheelEnabled = true;

    /**
     * @return The ads URL for requesting ads from Freewheel.
     */
    public String getFwAdsURL() {
        return fwAdsURL;
    }

    /**
     * @return The Freewheel network ID.
     */
    public int getFwNetworkId() {
        // Returns 0 when setFwNetworkId was never called.
        return fwNetworkId;
    }

    /**
     * @return The Freewheel profile ID.
     */
    public String getFwProfile() {
        return fwProfile;
    }

    /**
     * @return The Freewheel site section ID for playing a mobile video.
     */
    public String getFwSiteSectionId() {
        return fwSiteSectionId;
    }

    /**
     * @return The Freewheel video asset ID for playing a mobile video.
     */
    public String getFwVideoAssetId() {
        return fwVideoAssetId;
    }

    /**
     * Determines whether Freewheel ads are enabled.
     * @return Whether Freewheel ads are enabled. (enabled by default)
     */
    public boolean isFreewheelEnabled() {
        return isFreewheelEnabled;
    }

    /**
     * Enables/disables Freewheel ads.
     * @param isFreewheelEnabled Whether Freewheel ads are enabled.
     */
    public void setFreewheelEnabled(boolean isFreewheelEnabled) {
        this.isFreewheelEnabled = isFreewheelEnabled;
    }

    /**
     * Adds the ads URL for requesting ads from Freewheel.
     * @param fwAdsURL The Freewheel ads URL.
     */
    public void setFwAdsURL(String fwAdsURL) {
        this.fwAdsURL = fwAdsURL;
    }

    /**
     * Adds the Freewheel network ID.
     * @param fwNetworkId The Freewheel network ID.
     */
    public void setFwNetworkId(int fwNetworkId) {
        this.fwNetworkId = fwNetworkId;
    }

    /**
     * Adds the Freewheel profile.
     * @param fwProfile The Freewheel profile.
     */
    public void setFwProfile(String fwProfile) {
        this.fwProfile = fwProfile;
    }

    /**
     * Adds the Freewheel site section ID for playing a mobile video.
     * @param fwSiteSectionId The Freewheel Site Section Id.
     */
    public void setFwSiteSectionId(String fwSiteSectionId) {
        this.fwSiteSectionId = fwSiteSectionId;
    }

    /**
     * Adds the Freewheel video asset ID for playing a mobile video.
     * @param fwVideoAssetId The Freewheel video asset ID.
     */
    public void setFwVideoAssetId(String fwVideoAssetId) {
        this.fwVideoAssetId = fwVideoAssetId;
    }
}
