/*
 * Gson model for one per-channel EPG switch: a channel id string and a show_epg boolean.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class EpgOnOffSettingsItem {

    @SerializedName("channel_id")
    private String channelId;

    /**
     * A missing show_epg key leaves this false, so the channel reads as having EPG off.
     */
    @SerializedName("show_epg")
    private boolean showEpg;

    public String getChannelId() {
        return channelId;
    }

    public boolean isShowEpg() {
        return showEpg;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setShowEpg(boolean showEpg) {
        this.showEpg = showEpg;
    }

    @Override
    public String toString() {
        // Prints show_epg before channel_id.
        return
                "EpgOnOffSettingsItem{" +
                        "show_epg = '" + showEpg + '\'' +
                        ",channel_id = '" + channelId + '\'' +
                        "}";
    }
}
