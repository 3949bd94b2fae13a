/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source;

import com.akamai.exoplayer2.C;

import java.io.IOException;

/** Sources played one after another: the tracks of the first; the lengths added up. */
public final class ConcatenatingMediaSource extends MediaSource {
    private final MediaSource[] sources;

    public ConcatenatingMediaSource(MediaSource... sources) {
        super(sources[0].uri, null, null, null);
        this.sources = sources;
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        Manifest first = null;
        long total = 0;
        for (MediaSource s : sources) {
            Manifest m = s.load();
            if (first == null) {
                first = m;
            }
            total = total == C.TIME_UNSET || m.durationMs == C.TIME_UNSET ? C.TIME_UNSET : total + m.durationMs;
        }
        // Only the first source's tracks are kept; ExoPlayer's plays each source as its own
        // timeline window with its own tracks.
        first.durationMs = total;
        return first;
    }
}
