package com.akamai.utils;

import android.os.Handler;
import android.os.Looper;

import com.akamai.media.VideoPlayerView;

/**
 * Reports every half second which segment the player plays and the offset in it (ms since that segment began
 * playing), through the player's onSegmentProgress (extended event 2).
 */
public class SegmentTimer {
    private static final long PERIOD_MS = 500;

    private final VideoPlayerView player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String segmentUrl;
    private long segmentStartMs;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            String url = player.getCurrentSegmentUrl();
            long position = player.getCurrentStreamPositionMS();
            if (url != null && !url.isEmpty()) {
                if (!url.equals(segmentUrl)) {
                    segmentUrl = url;
                    segmentStartMs = position;
                }
                player.onSegmentProgress(url, (int) Math.max(0, position - segmentStartMs));
            }
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public SegmentTimer(VideoPlayerView player) {
        this.player = player;
    }

    /** Starts the reports; the given URL is the segment taken as playing now. */
    public void start(String currentSegmentUrl) {
        segmentUrl = currentSegmentUrl;
        segmentStartMs = player.getCurrentStreamPositionMS();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PERIOD_MS);
    }

    /** Stops the reports; call when the player is released or closed. */
    public void stop() {
        handler.removeCallbacks(tick);
    }
}
