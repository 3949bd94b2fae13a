/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2;

/** The loaded stream as one window: its start (live: wall clock), length and default start position. */
public class Timeline {
    public static final Timeline EMPTY = new Timeline();

    public static final class Window {
        public long windowStartTimeMs = C.TIME_UNSET;
        public long durationMs = C.TIME_UNSET;
        public boolean isDynamic;
        long defaultPositionMs;

        public Window() {
        }

        public long getDefaultPositionMs() {
            return defaultPositionMs;
        }
    }

    private final boolean empty;
    private final long windowStartTimeMs;
    private final long durationMs;
    private final long defaultPositionMs;

    private Timeline() {
        empty = true;
        windowStartTimeMs = C.TIME_UNSET;
        durationMs = C.TIME_UNSET;
        defaultPositionMs = 0;
    }

    /** windowStartTimeMs is C.TIME_UNSET for a stream that is not live. */
    public Timeline(long windowStartTimeMs, long durationMs, long defaultPositionMs) {
        this.empty = false;
        this.windowStartTimeMs = windowStartTimeMs;
        this.durationMs = durationMs;
        this.defaultPositionMs = defaultPositionMs;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Any index, even on EMPTY, fills in the one window in this stub, unlike ExoPlayer, where the
     * empty timeline has no windows and throws IndexOutOfBoundsException.
     */
    public Window getWindow(int index, Window window) {
        window.windowStartTimeMs = windowStartTimeMs;
        window.durationMs = durationMs;
        window.isDynamic = windowStartTimeMs != C.TIME_UNSET;
        window.defaultPositionMs = defaultPositionMs;
        return window;
    }
}
