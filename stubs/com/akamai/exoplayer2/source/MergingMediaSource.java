/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source;

import java.io.IOException;

/** Sources played together: the tracks of all; the length and liveness of the first. */
public final class MergingMediaSource extends MediaSource {
    private final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        super(sources[0].uri, null, null, null);
        this.sources = sources;
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        Manifest merged = new Manifest();
        // The lengths of later sources are ignored; ExoPlayer's throws an IllegalMergeException
        // when the sources' period counts differ.
        for (int i = 0; i < sources.length; i++) {
            Manifest m = sources[i].load();
            if (i == 0) {
                merged.live = m.live;
                merged.durationMs = m.durationMs;
                merged.targetDurationMs = m.targetDurationMs;
            }
            merged.video.addAll(m.video);
            merged.audio.addAll(m.audio);
            merged.text.addAll(m.text);
        }
        return merged;
    }
}
