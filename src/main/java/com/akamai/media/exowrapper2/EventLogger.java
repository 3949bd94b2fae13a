package com.akamai.media.exowrapper2;

import com.akamai.exoplayer2.ExoPlaybackException;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.Player;
import com.akamai.exoplayer2.audio.AudioRendererEventListener;
import com.akamai.exoplayer2.drm.DefaultDrmSessionManager;
import com.akamai.exoplayer2.metadata.Metadata;
import com.akamai.exoplayer2.metadata.MetadataOutput;
import com.akamai.exoplayer2.metadata.MetadataRenderer;
import com.akamai.exoplayer2.source.MediaSourceEventListener;
import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.exoplayer2.trackselection.DefaultTrackSelector;
import com.akamai.exoplayer2.trackselection.TrackSelectionArray;
import com.akamai.exoplayer2.upstream.DataSpec;
import com.akamai.exoplayer2.video.VideoRendererEventListener;
import com.akamai.media.VideoPlayerViewExo;
import com.akamai.utils.LogManager;

import java.io.IOException;

/**
 * Logs the player's events, hands the stream's metadata (ID3) to the player view's output and tells the view of
 * chunk loads (a load start ends a seek, a completed load means playback is back to normal).
 */
class EventLogger extends Player.DefaultEventListener implements MetadataOutput, AudioRendererEventListener,
        VideoRendererEventListener, MediaSourceEventListener, DefaultDrmSessionManager.EventListener {
    private static final String TAG = "EventLogger";

    private MetadataRenderer.Output id3DataRenderer;
    private VideoPlayerViewExo.VideoStatsEvents videoStatsEvents;

    EventLogger(DefaultTrackSelector trackSelector) {
    }

    void setId3DataRenderer(MetadataRenderer.Output id3DataRenderer) {
        this.id3DataRenderer = id3DataRenderer;
    }

    void setVideoStatsEventsListener(VideoPlayerViewExo.VideoStatsEvents videoStatsEvents) {
        this.videoStatsEvents = videoStatsEvents;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        LogManager.log(TAG, "state [" + playWhenReady + ", " + com.akamai.exoplayer2.util.EventLogger.getStateString(state) + "]");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        LogManager.log(TAG, "tracks " + trackGroups);
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        LogManager.error(TAG, "playerFailed", e);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        LogManager.log(TAG, "metadata " + metadata);
        if (id3DataRenderer != null) {
            id3DataRenderer.onMetadata(metadata);
        }
    }

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                              int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                              long mediaEndTimeMs, long elapsedRealtimeMs) {
        if (videoStatsEvents != null) {
            videoStatsEvents.onChunkLoadStarted();
        }
    }

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                                long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        if (videoStatsEvents != null) {
            videoStatsEvents.onChuckLoadCompleted();
        }
    }

    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                               int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                               long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        LogManager.log(TAG, "loadCanceled " + dataSpec);
    }

    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                            long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded,
                            IOException error, boolean wasCanceled) {
        LogManager.error(TAG, "loadError " + dataSpec, error);
    }

    @Override
    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
    }

    @Override
    public void onDownstreamFormatChanged(int trackType, Format trackFormat, int trackSelectionReason,
                                          Object trackSelectionData, long mediaTimeMs) {
        LogManager.log(TAG, "downstreamFormatChanged " + trackFormat);
    }

    @Override
    public void onDrmKeysLoaded() {
        LogManager.log(TAG, "drmKeysLoaded");
    }

    @Override
    public void onDrmSessionManagerError(Exception e) {
        LogManager.error(TAG, "drmSessionManagerError", e);
    }

    @Override
    public void onDrmKeysRestored() {
        LogManager.log(TAG, "drmKeysRestored");
    }

    @Override
    public void onDrmKeysRemoved() {
        LogManager.log(TAG, "drmKeysRemoved");
    }
}
