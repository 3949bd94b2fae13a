/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service. */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class AdDisplayContainer {
    private VideoAdPlayer player;
    private ViewGroup adContainer;

    public void setPlayer(VideoAdPlayer player) {
        this.player = player;
    }

    public VideoAdPlayer getPlayer() {
        return player;
    }

    /**
     * Only stored; nothing draws ad UI into it, unlike the SDK.
     */
    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }
}
