/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.upstream;

/** Estimates the bandwidth from the transfers the data sources report. */
public final class DefaultBandwidthMeter {
    private long bytes;
    private long millis;

    public synchronized void onTransfer(long bytesTransferred, long elapsedMs) {
        bytes += bytesTransferred;
        millis += Math.max(1, elapsedMs);
    }

    /** Bits per second, or -1 before any transfer. */
    public synchronized long getBitrateEstimate() {
        // A running average over all transfers, not ExoPlayer's sliding-percentile estimate.
        return millis == 0 ? -1 : bytes * 8000 / millis;
    }
}
