/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.util;

public final class NalUnitUtil {
    public static final byte[] NAL_START_CODE = new byte[] {0, 0, 0, 1};

    private NalUnitUtil() {
    }
}
