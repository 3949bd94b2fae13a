/*
 * Holder bean that groups the application settings and three kinds of label sets of one tracker
 * configuration. Every reference starts null, and the getters return the stored objects themselves
 * rather than copies.
 */
package com.akamai.config.data.streamsense;

import com.akamai.analytics.AnalyticsTrackerData;

/**
 * The comScore Streamsense part of the player configuration.
 */
public class StreamsenseData extends AnalyticsTrackerData {
    private StreamsenseAppData appData;
    private StreamsensePersistentLabels persistentLabels;
    private StreamsensePlaylistLabels playlistLabels;
    /**
     * Video and ad labels share the StreamsenseClipLabels type, so only the field they are stored
     * in tells them apart.
     */
    private StreamsenseClipLabels videoLabels;
    private StreamsenseClipLabels adLabels;

    /**
     * Returns null until setAppData is called, so callers null-check each part they read.
     */
    public StreamsenseAppData getAppData() {
        return appData;
    }

    public void setAppData(StreamsenseAppData appData) {
        this.appData = appData;
    }

    public StreamsensePersistentLabels getPersistentLabels() {
        return persistentLabels;
    }

    public void setPersistentLabels(StreamsensePersistentLabels persistentLabels) {
        this.persistentLabels = persistentLabels;
    }

    public StreamsensePlaylistLabels getPlaylistLabels() {
        return playlistLabels;
    }

    public void setPlaylistLabels(StreamsensePlaylistLabels playlistLabels) {
        this.playlistLabels = playlistLabels;
    }

    public StreamsenseClipLabels getVideoLabels() {
        return videoLabels;
    }

    public void setVideoLabels(StreamsenseClipLabels videoLabels) {
        this.videoLabels = videoLabels;
    }

    public StreamsenseClipLabels getAdLabels() {
        return adLabels;
    }

    public void setAdLabels(StreamsenseClipLabels adLabels) {
        this.adLabels = adLabels;
    }
}
