/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.akamai.exoplayer2.audio.AudioRendererEventListener;
import com.akamai.exoplayer2.metadata.MetadataOutput;
import com.akamai.exoplayer2.source.MediaSource;
import com.akamai.exoplayer2.source.TrackGroup;
import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.exoplayer2.text.TextRenderer;
import com.akamai.exoplayer2.trackselection.DefaultTrackSelector;
import com.akamai.exoplayer2.trackselection.MappingTrackSelector;
import com.akamai.exoplayer2.trackselection.TrackSelection;
import com.akamai.exoplayer2.trackselection.TrackSelectionArray;
import com.akamai.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player: prepare loads the media source's manifest on a loading thread, then the player is ready with the
 * manifest's timeline and tracks; while ready and playing the position follows the clock up to the end. Seeks,
 * track changes and errors are reported to the listeners on the main thread. Nothing is decoded or rendered.
 */
public class SimpleExoPlayer implements ExoPlayer, MappingTrackSelector.InvalidationListener {
    public interface VideoListener extends com.akamai.exoplayer2.video.VideoListener {
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final DefaultTrackSelector trackSelector;
    private final DefaultLoadControl loadControl;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MetadataOutput> metadataOutputs = new CopyOnWriteArrayList<>();
    private VideoListener videoListener;
    private TextRenderer.Output textOutput;
    private SurfaceHolder surfaceHolder;
    private Surface surface;
    private float volume = 1f;

    private MediaSource source;
    private MediaSource.Manifest manifest;
    private Timeline timeline = Timeline.EMPTY;
    private int generation;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean positionSet;
    private long basePositionMs;
    private long baseRealtimeMs;
    private boolean firstFrameRendered;
    private Format videoFormat;
    private Format audioFormat;
    private Format textFormat;

    private final Runnable endCheck = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_READY && getCurrentPosition() >= getDuration()) {
                setState(STATE_ENDED);
            } else {
                scheduleEnd();
            }
        }
    };

    SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                    DefaultLoadControl loadControl) {
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        trackSelector.init(this);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Outputs are kept but never called in this stub, unlike ExoPlayer, which passes them metadata
     * decoded from the stream.
     */
    public void addMetadataOutput(MetadataOutput output) {
        metadataOutputs.add(output);
    }

    /**
     * Debug listeners are dropped in this stub, unlike ExoPlayer, which passes them renderer
     * events such as decoder initialisation.
     */
    public void addAudioDebugListener(AudioRendererEventListener listener) {
    }

    public void addVideoDebugListener(VideoRendererEventListener listener) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    /**
     * The output never receives cues in this stub, unlike ExoPlayer, which passes it subtitles as
     * they are rendered.
     */
    public void setTextOutput(TextRenderer.Output output) {
        textOutput = output;
    }

    public void clearTextOutput(TextRenderer.Output output) {
        if (textOutput == output) {
            textOutput = null;
        }
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        surface = null;
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        surfaceHolder = null;
    }

    public Format getVideoFormat() {
        return videoFormat;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * resetState is ignored and the timeline is always cleared in this stub, whereas in ExoPlayer
     * a false resetState keeps the old timeline until the new one arrives.
     */
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        final int gen = ++generation;
        source = mediaSource;
        manifest = null;
        timeline = Timeline.EMPTY;
        if (resetPosition) {
            positionSet = false;
            basePositionMs = 0;
        }
        setState(STATE_BUFFERING);
        for (Player.EventListener l : listeners) {
            l.onLoadingChanged(true);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final MediaSource.Manifest m = mediaSource.load();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (gen == generation) {
                                onLoaded(m);
                            }
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (gen == generation) {
                                onLoadError(e);
                            }
                        }
                    });
                }
            }
        }, "exo-loader").start();
    }

    private void onLoaded(MediaSource.Manifest m) {
        manifest = m;
        long duration = m.durationMs;
        long defaultPosition = m.live && duration != C.TIME_UNSET ? Math.max(0, duration - 3 * m.targetDurationMs) : 0;
        timeline = new Timeline(m.live && duration != C.TIME_UNSET ? System.currentTimeMillis() - duration : C.TIME_UNSET,
                duration, defaultPosition);
        if (!positionSet) {
            basePositionMs = defaultPosition;
        }
        for (Player.EventListener l : listeners) {
            l.onTimelineChanged(timeline, m, Player.TIMELINE_CHANGE_REASON_PREPARED);
        }
        trackSelector.onTracksLoaded(Arrays.asList(m.video, m.audio, m.text, new ArrayList<TrackGroup>()));
        select();
        for (Player.EventListener l : listeners) {
            l.onLoadingChanged(false);
        }
        setState(STATE_READY);
        // The first frame is reported as soon as tracks are selected while a surface is set,
        // unlike ExoPlayer, where it follows the first decoded frame reaching the surface.
        if (!firstFrameRendered && videoFormat != null && videoListener != null
                && (surfaceHolder != null || surface != null)) {
            firstFrameRendered = true;
            videoListener.onRenderedFirstFrame();
        }
    }

    private void onLoadError(IOException e) {
        ExoPlaybackException error = ExoPlaybackException.createForSource(e);
        for (Player.EventListener l : listeners) {
            l.onPlayerError(error);
        }
        setState(STATE_IDLE);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        if (manifest != null) {
            select();
        }
    }

    private void select() {
        Format oldVideo = videoFormat;
        videoFormat = trackSelector.selectFormat(0);
        audioFormat = trackSelector.selectFormat(1);
        textFormat = trackSelector.selectFormat(2);
        List<TrackGroup> all = new ArrayList<>();
        all.addAll(manifest.video);
        all.addAll(manifest.audio);
        all.addAll(manifest.text);
        TrackSelectionArray selections = new TrackSelectionArray(selection(videoFormat), selection(audioFormat),
                selection(textFormat), null);
        for (Player.EventListener l : listeners) {
            l.onTracksChanged(new TrackGroupArray(all.toArray(new TrackGroup[0])), selections);
        }
        // The size comes from the selected format in this stub, while ExoPlayer reports it from
        // the decoder output.
        if (videoFormat != null && videoListener != null && videoFormat.width > 0
                && (oldVideo == null || oldVideo.width != videoFormat.width || oldVideo.height != videoFormat.height)) {
            videoListener.onVideoSizeChanged(videoFormat.width, videoFormat.height, 0, 1f);
        }
    }

    private static TrackSelection selection(final Format format) {
        if (format == null) {
            return null;
        }
        return new TrackSelection() {
            @Override
            public Format getSelectedFormat() {
                return format;
            }

            @Override
            public int getSelectedIndexInTrackGroup() {
                return 0;
            }
        };
    }

    public void seekTo(long positionMs) {
        seekTo(0, positionMs);
    }

    /**
     * The window index is ignored in this stub, unlike ExoPlayer, which throws
     * IllegalSeekPositionException for an index outside a non-empty timeline.
     */
    public void seekTo(int windowIndex, long positionMs) {
        positionSet = true;
        if (manifest == null) {
            basePositionMs = Math.max(0, positionMs);
            baseRealtimeMs = SystemClock.elapsedRealtime();
            return;
        }
        long duration = getDuration();
        basePositionMs = Math.max(0, duration == C.TIME_UNSET ? positionMs : Math.min(positionMs, duration));
        baseRealtimeMs = SystemClock.elapsedRealtime();
        for (Player.EventListener l : listeners) {
            l.onPositionDiscontinuity(Player.DISCONTINUITY_REASON_SEEK);
        }
        setState(STATE_BUFFERING);
        final int gen = generation;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (gen == generation && state == STATE_BUFFERING) {
                    setState(STATE_READY);
                    for (Player.EventListener l : listeners) {
                        l.onSeekProcessed();
                    }
                }
            }
        });
    }

    public void seekToDefaultPosition() {
        Timeline.Window w = timeline.getWindow(0, new Timeline.Window());
        seekTo(0, w.getDefaultPositionMs());
    }

    public long getCurrentPosition() {
        long position = basePositionMs;
        if (state == STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - baseRealtimeMs;
        }
        long duration = getDuration();
        return duration == C.TIME_UNSET || (manifest != null && manifest.live) ? position : Math.min(position, duration);
    }

    public long getContentPosition() {
        return getCurrentPosition();
    }

    public long getDuration() {
        return manifest == null ? C.TIME_UNSET : manifest.durationMs;
    }

    /** The part up to the position plus what the load control keeps buffered ahead of it. */
    public int getBufferedPercentage() {
        long duration = getDuration();
        if (duration == C.TIME_UNSET || duration <= 0) {
            return 0;
        }
        long ahead = state == STATE_READY || state == STATE_ENDED ? loadControl.getMaxBufferMs() : 0;
        return (int) Math.min(100, (getCurrentPosition() + ahead) * 100 / duration);
    }

    public Timeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentWindowIndex() {
        return 0;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        rebase();
        this.playWhenReady = playWhenReady;
        for (Player.EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
        scheduleEnd();
    }

    public int getPlaybackState() {
        return state;
    }

    public void release() {
        generation++;
        main.removeCallbacks(endCheck);
        state = STATE_IDLE;
        manifest = null;
        listeners.clear();
        metadataOutputs.clear();
        videoListener = null;
    }

    private void setState(int newState) {
        rebase();
        state = newState;
        for (Player.EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, newState);
        }
        scheduleEnd();
    }

    private void rebase() {
        basePositionMs = getCurrentPosition();
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        main.removeCallbacks(endCheck);
        long duration = getDuration();
        if (state == STATE_READY && playWhenReady && duration != C.TIME_UNSET && !manifest.live) {
            main.postDelayed(endCheck, Math.max(0, duration - getCurrentPosition()));
        }
    }
}
