/*
 * Describes one notification channel read by Gson from JSON: an id, a name, a description, an
 * importance level and a badge flag. Each value is stored exactly as given. The class converts
 * nothing, so the importance stays a String and callers must turn it into whatever level they
 * need.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgNotificationChannelsItem {
    @SerializedName("channel_description")
    private String channelDescription;
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("channel_name")
    private String channelName;
    /**
     * Kept as raw text with no parsing or range check here, so an unexpected value reaches callers
     * unchanged.
     */
    @SerializedName("notification_importance")
    private String notificationImportance;
    /**
     * Primitive, so a missing show_badge key leaves it false rather than null.
     */
    @SerializedName("show_badge")
    private boolean showBadge;

    public String getChannelDescription() {
        return this.channelDescription;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getNotificationImportance() {
        return this.notificationImportance;
    }

    public boolean isShowBadge() {
        return this.showBadge;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setNotificationImportance(String notificationImportance) {
        this.notificationImportance = notificationImportance;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    @Override
    public String toString() {
        // Prints channel_name first and channel_id last, not in field order.
        return "CfgNotificationChannelsItem{channel_name = '" + this.channelName + "',show_badge = '" + this.showBadge + "',channel_description = '" + this.channelDescription + "',notification_importance = '" + this.notificationImportance + "',channel_id = '" + this.channelId + "'}";
    }
}
