/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source.dash;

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

/** A DASH stream: the MPD's adaptation sets and representations, its duration and type. */
public final class DashMediaSource extends MediaSource {
    private static final Pattern SET = Pattern.compile("<AdaptationSet([^>]*)>(.*?)</AdaptationSet>", Pattern.DOTALL);
    private static final Pattern REP = Pattern.compile("<Representation([^>]*)>");
    private static final Pattern PERIOD = Pattern.compile("PT(?:(\\d+)H)?(?:(\\d+)M)?(?:([\\d.]+)S)?");

    public static final class Factory {
        private final DataSource.Factory manifestDataSourceFactory;

        /**
         * The chunk source factory is ignored; ExoPlayer's DashMediaSource uses it to load media
         * segments.
         */
        public Factory(DefaultDashChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public DashMediaSource createMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener listener) {
            return new DashMediaSource(uri, manifestDataSourceFactory, eventHandler, listener);
        }
    }

    private DashMediaSource(Uri uri, DataSource.Factory factory, Handler handler, MediaSourceEventListener listener) {
        super(uri, factory, handler, listener);
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        // The MPD is read once with regular expressions; ExoPlayer parses it with an XML parser
        // and refreshes a dynamic manifest on its minimumUpdatePeriod.
        String mpd = fetch(uri);
        int start = mpd.indexOf("<MPD");
        if (start < 0) {
            throw new IOException("not an MPD: " + uri);
        }
        Map<String, String> root = xmlAttributes(mpd.substring(start, mpd.indexOf('>', start)));
        Manifest m = new Manifest();
        m.live = "dynamic".equals(root.get("type"));
        String length = m.live ? root.get("timeShiftBufferDepth") : root.get("mediaPresentationDuration");
        if (length != null) {
            Matcher p = PERIOD.matcher(length);
            // Only hours, minutes and seconds are read, so a value with days fails to match and
            // leaves the length unset; ExoPlayer parses full xs:duration values.
            if (p.matches()) {
                double s = (p.group(1) == null ? 0 : Integer.parseInt(p.group(1)) * 3600)
                        + (p.group(2) == null ? 0 : Integer.parseInt(p.group(2)) * 60)
                        + (p.group(3) == null ? 0 : Double.parseDouble(p.group(3)));
                m.durationMs = (long) (s * 1000);
            }
        }
        // Adaptation sets of all Periods are gathered into one list; ExoPlayer exposes each MPD
        // Period as its own timeline period.
        Matcher set = SET.matcher(mpd);
        while (set.find()) {
            Map<String, String> a = xmlAttributes(set.group(1));
            List<Format> formats = new ArrayList<>();
            String type = a.containsKey("contentType") ? a.get("contentType") : a.get("mimeType");
            Matcher rep = REP.matcher(set.group(2));
            while (rep.find()) {
                Map<String, String> r = xmlAttributes(rep.group(1));
                String mime = r.containsKey("mimeType") ? r.get("mimeType") : a.get("mimeType");
                if (type == null) {
                    type = mime;
                }
                int trackType = type != null && type.startsWith("audio") ? C.TRACK_TYPE_AUDIO
                        : type != null && type.startsWith("video") ? C.TRACK_TYPE_VIDEO : C.TRACK_TYPE_TEXT;
                formats.add(new Format(r.get("id"), mime, trackType, intOr(r.get("bandwidth"), Format.NO_VALUE),
                        intOr(r.get("width"), Format.NO_VALUE), intOr(r.get("height"), Format.NO_VALUE),
                        intOr(r.get("frameRate"), Format.NO_VALUE), 0, a.get("lang")));
            }
            if (formats.isEmpty()) {
                continue;
            }
            TrackGroup group = new TrackGroup(formats.toArray(new Format[0]));
            int trackType = formats.get(0).trackType;
            (trackType == C.TRACK_TYPE_VIDEO ? m.video : trackType == C.TRACK_TYPE_AUDIO ? m.audio : m.text).add(group);
        }
        return m;
    }
}
