/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.trackselection;

import com.akamai.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    /**
     * Creates no selections; ExoPlayer's factory builds adaptive selections driven by the meter.
     */
    public static final class Factory implements TrackSelection.Factory {
        final DefaultBandwidthMeter bandwidthMeter;

        public Factory(DefaultBandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }

    private AdaptiveTrackSelection() {
    }
}
