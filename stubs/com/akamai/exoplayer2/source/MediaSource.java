/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.upstream.DataSource;
import com.akamai.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stream to play. The engine calls load() on its loading thread: the source reads its manifest through the data
 * source (reporting each load to its listener) and answers what the stream holds: tracks by type, length, liveness.
 */
public abstract class MediaSource {
    /** What a loaded manifest describes. */
    public static final class Manifest {
        public boolean live;
        public long durationMs = C.TIME_UNSET;
        public long targetDurationMs;
        public final List<TrackGroup> video = new ArrayList<>();
        public final List<TrackGroup> audio = new ArrayList<>();
        public final List<TrackGroup> text = new ArrayList<>();

        public List<TrackGroup> groups(int rendererIndex) {
            return rendererIndex == 0 ? video : rendererIndex == 1 ? audio : rendererIndex == 2 ? text
                    : new ArrayList<TrackGroup>();
        }
    }

    private static final Pattern XML_ATTR = Pattern.compile("([\\w:]+)=\"([^\"]*)\"");

    protected final Uri uri;
    private final DataSource.Factory dataSourceFactory;
    private final Handler eventHandler;
    private final MediaSourceEventListener eventListener;
    private volatile Boolean live;

    protected MediaSource(Uri uri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          MediaSourceEventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /** Known once the source is loaded. */
    public boolean isLive() {
        return live != null && live;
    }

    /**
     * Loads synchronously and returns a parsed manifest; ExoPlayer's MediaSource is an interface
     * whose prepareSource reports a Timeline to a listener and whose periods load the media.
     */
    public final Manifest load() throws IOException {
        Manifest m = loadManifest();
        live = m.live;
        return m;
    }

    protected abstract Manifest loadManifest() throws IOException;

    /** Reads a resource through the data source and tells the listener of the load. */
    protected String fetch(final Uri resource) throws IOException {
        final DataSpec spec = new DataSpec(resource);
        final long start = SystemClock.elapsedRealtime();
        post(new Runnable() {
            @Override
            public void run() {
                // Every fetch, even of a progressive media file, is reported as a manifest load;
                // ExoPlayer reports media data loads as DATA_TYPE_MEDIA.
                eventListener.onLoadStarted(spec, C.DATA_TYPE_MANIFEST, C.INDEX_UNSET, null, 0, null, C.TIME_UNSET,
                        C.TIME_UNSET, start);
            }
        });
        try {
            final byte[] data = dataSourceFactory.createDataSource().read(spec);
            final long end = SystemClock.elapsedRealtime();
            post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onLoadCompleted(spec, C.DATA_TYPE_MANIFEST, C.INDEX_UNSET, null, 0, null,
                            C.TIME_UNSET, C.TIME_UNSET, end, end - start, data.length);
                }
            });
            return new String(data, "UTF-8");
        } catch (final IOException e) {
            final long end = SystemClock.elapsedRealtime();
            post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onLoadError(spec, C.DATA_TYPE_MANIFEST, C.INDEX_UNSET, null, 0, null, C.TIME_UNSET,
                            C.TIME_UNSET, end, end - start, 0, e, false);
                }
            });
            throw e;
        }
    }

    private void post(Runnable r) {
        if (eventListener == null) {
            return;
        }
        if (eventHandler != null) {
            eventHandler.post(r);
        } else {
            r.run();
        }
    }

    protected static Uri resolve(Uri base, String reference) {
        if (Uri.parse(reference).getScheme() != null) {
            return Uri.parse(reference);
        }
        return Uri.parse(java.net.URI.create(base.toString()).resolve(reference).toString());
    }

    /** The name="value" attributes of an XML tag. */
    protected static Map<String, String> xmlAttributes(String tag) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = XML_ATTR.matcher(tag);
        while (m.find()) {
            map.put(m.group(1), m.group(2));
        }
        return map;
    }

    protected static int intOr(String value, int fallback) {
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
