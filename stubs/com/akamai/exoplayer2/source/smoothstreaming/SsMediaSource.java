/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source.smoothstreaming;

import android.net.Uri;
import android.os.Handler;

import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.source.MediaSource;
import com.akamai.exoplayer2.source.MediaSourceEventListener;
import com.akamai.exoplayer2.source.TrackGroup;
import com.akamai.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A SmoothStreaming stream: the manifest's stream indexes and quality levels, its duration and liveness. */
public final class SsMediaSource extends MediaSource {
    private static final Pattern INDEX = Pattern.compile("<StreamIndex([^>]*)>(.*?)</StreamIndex>", Pattern.DOTALL);
    private static final Pattern LEVEL = Pattern.compile("<QualityLevel([^>]*)/?>");

    public static final class Factory {
        private final DataSource.Factory manifestDataSourceFactory;

        /**
         * The chunk source factory is ignored here; in ExoPlayer it builds the chunk sources that
         * load the stream's fragments.
         */
        public Factory(DefaultSsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource createMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener listener) {
            return new SsMediaSource(uri, manifestDataSourceFactory, eventHandler, listener);
        }
    }

    private SsMediaSource(Uri uri, DataSource.Factory factory, Handler handler, MediaSourceEventListener listener) {
        super(uri, factory, handler, listener);
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        Uri manifestUri = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("(?i)manifest")
                ? uri : Uri.withAppendedPath(uri, "Manifest");
        String xml = fetch(manifestUri);
        int start = xml.indexOf("<SmoothStreamingMedia");
        if (start < 0) {
            throw new IOException("not a SmoothStreaming manifest: " + manifestUri);
        }
        Map<String, String> root = xmlAttributes(xml.substring(start, xml.indexOf('>', start)));
        Manifest m = new Manifest();
        m.live = "TRUE".equalsIgnoreCase(root.get("IsLive"));
        long timescale = root.containsKey("TimeScale") ? Long.parseLong(root.get("TimeScale")) : 10000000L;
        if (root.containsKey("Duration") && !"0".equals(root.get("Duration"))) {
            m.durationMs = Long.parseLong(root.get("Duration")) * 1000 / timescale;
        }
        Matcher index = INDEX.matcher(xml);
        while (index.find()) {
            Map<String, String> a = xmlAttributes(index.group(1));
            String type = a.get("Type");
            // Any Type other than video or audio becomes text here, whereas ExoPlayer's manifest
            // parser rejects a stream index of unknown type.
            int trackType = "video".equals(type) ? C.TRACK_TYPE_VIDEO
                    : "audio".equals(type) ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT;
            List<Format> formats = new ArrayList<>();
            Matcher level = LEVEL.matcher(index.group(2));
            while (level.find()) {
                Map<String, String> q = xmlAttributes(level.group(1));
                formats.add(new Format(a.get("Name") != null ? a.get("Name") : String.valueOf(formats.size()),
                        type + "/" + q.get("FourCC"), trackType, intOr(q.get("Bitrate"), Format.NO_VALUE),
                        intOr(q.get("MaxWidth"), Format.NO_VALUE), intOr(q.get("MaxHeight"), Format.NO_VALUE),
                        Format.NO_VALUE, 0, a.get("Language")));
            }
            if (!formats.isEmpty()) {
                (trackType == C.TRACK_TYPE_VIDEO ? m.video : trackType == C.TRACK_TYPE_AUDIO ? m.audio : m.text)
                        .add(new TrackGroup(formats.toArray(new Format[0])));
            }
        }
        return m;
    }
}
