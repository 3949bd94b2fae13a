/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;
    public final boolean adaptive;

    MediaCodecInfo(String name, boolean adaptive) {
        this.name = name;
        this.adaptive = adaptive;
    }
}
