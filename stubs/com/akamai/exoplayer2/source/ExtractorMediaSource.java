/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.upstream.DataSource;

import java.io.IOException;

/** A single progressive file: one track of its type; its length is unknown without decoding. */
public final class ExtractorMediaSource extends MediaSource {
    public interface EventListener {
        void onLoadError(IOException error);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener listener) {
            return new ExtractorMediaSource(uri, dataSourceFactory, eventHandler, listener);
        }
    }

    private ExtractorMediaSource(Uri uri, DataSource.Factory factory, Handler handler,
                                 MediaSourceEventListener listener) {
        super(uri, factory, handler, listener);
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        fetch(uri);
        Manifest m = new Manifest();
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase();
        // The track type is guessed from the file extension; ExoPlayer's sniffs the content with
        // extractors and reports every track and the duration.
        boolean audio = path.endsWith(".mp3") || path.endsWith(".aac") || path.endsWith(".m4a");
        Format f = new Format("0", null, audio ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_VIDEO, Format.NO_VALUE,
                Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, 0, null);
        (audio ? m.audio : m.video).add(new TrackGroup(f));
        return m;
    }
}
