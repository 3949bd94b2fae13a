/*
 * Pairs a page id with a sound key, both strings read by Gson from the annotated keys; either
 * stays null when its key is absent.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgScreenzSoundItem {

    @SerializedName("page_id")
    private String pageId;
    @SerializedName("sound_key")
    private String soundKey;

    public String getPageId() {
        return this.pageId;
    }

    public String getSoundKey() {
        return this.soundKey;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSoundKey(String soundKey) {
        this.soundKey = soundKey;
    }

    @Override
    public String toString() {
        // Prints page_id then sound_key, e.g. page_id = 'null' when unset.
        return "CfgScreenzSoundItem{page_id = '" + this.pageId + "',sound_key = '" + this.soundKey + "'}";
    }
}
