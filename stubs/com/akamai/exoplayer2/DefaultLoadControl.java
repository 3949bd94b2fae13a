/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2;

import com.akamai.exoplayer2.upstream.DefaultAllocator;
import com.akamai.exoplayer2.util.PriorityTaskManager;

/** How much the engine buffers: it reports the buffered part ahead of the position from maxBufferMs. */
public class DefaultLoadControl {
    public static final int DEFAULT_MAX_BUFFER_MS = 30000;

    final int minBufferMs;
    final int maxBufferMs;
    final int bufferForPlaybackMs;

    public DefaultLoadControl() {
        this(new DefaultAllocator(true, 64 * 1024), 15000, DEFAULT_MAX_BUFFER_MS, 2500, 5000, -1, true, null);
    }

    /**
     * Only three of the values are kept and none of them governs loading in this stub, unlike
     * ExoPlayer, where they decide when buffering stops and playback starts.
     */
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                              int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds,
                              PriorityTaskManager priorityTaskManager) {
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
    }

    public int getMaxBufferMs() {
        return maxBufferMs;
    }
}
