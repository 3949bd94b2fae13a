/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.trackselection;

public final class FixedTrackSelection {
    /**
     * Builds nothing here, unlike ExoPlayer's factory, which creates fixed selections.
     */
    public static final class Factory implements TrackSelection.Factory {
    }

    private FixedTrackSelection() {
    }
}
