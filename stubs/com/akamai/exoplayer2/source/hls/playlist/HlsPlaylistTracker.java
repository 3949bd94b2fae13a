/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source.hls.playlist;

public final class HlsPlaylistTracker {
    /** Subtitle renditions are read as WebVTT. */
    public static boolean forceVtt;

    private HlsPlaylistTracker() {
    }
}
