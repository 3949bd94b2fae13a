/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
    public static final int REASON_UNSUPPORTED_SCHEME = 1;
    public static final int REASON_INSTANTIATION_ERROR = 2;

    public final int reason;

    /**
     * Keeps no cause; ExoPlayer's class also has a constructor that takes one.
     */
    public UnsupportedDrmException(int reason) {
        this.reason = reason;
    }
}
