/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.trackselection;

import com.akamai.exoplayer2.Format;

/** The track chosen within one group. */
public interface TrackSelection {
    /**
     * Declares no createTrackSelection method, unlike ExoPlayer's factory.
     */
    interface Factory {
    }

    Format getSelectedFormat();

    int getSelectedIndexInTrackGroup();
}
