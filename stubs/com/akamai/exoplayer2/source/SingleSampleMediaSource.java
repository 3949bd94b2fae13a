/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source;

import android.net.Uri;

import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.upstream.DataSource;

import java.io.IOException;

/** One side-loaded sample file (e.g. captions) of a given format. */
public final class SingleSampleMediaSource extends MediaSource {
    private final Format format;
    private final long durationUs;

    public SingleSampleMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Format format, long durationUs) {
        super(uri, dataSourceFactory, null, null);
        this.format = format;
        this.durationUs = durationUs;
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        fetch(uri);
        Manifest m = new Manifest();
        m.durationMs = durationUs == C.TIME_UNSET ? C.TIME_UNSET : durationUs / 1000;
        m.groups(format.trackType == C.TRACK_TYPE_AUDIO ? 1 : format.trackType == C.TRACK_TYPE_VIDEO ? 0 : 2)
                .add(new TrackGroup(format));
        return m;
    }
}
