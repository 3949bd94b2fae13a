/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2.source.hls;

import android.net.Uri;
import android.os.Handler;

import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.akamai.exoplayer2.source.MediaSource;
import com.akamai.exoplayer2.source.MediaSourceEventListener;
import com.akamai.exoplayer2.source.TrackGroup;
import com.akamai.exoplayer2.upstream.DataSource;
import com.akamai.exoplayer2.util.MimeTypes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** An HLS stream: the master playlist's variants, audio and subtitle renditions; the first variant's media playlist. */
public final class HlsMediaSource extends MediaSource {
    private static final Pattern ATTR = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;
        private boolean allowChunklessPreparation;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /**
         * Stored but never read in this stub; in ExoPlayer it lets preparation take formats from
         * the master playlist without loading media chunks.
         */
        public Factory setAllowChunklessPreparation(boolean allowChunklessPreparation) {
            this.allowChunklessPreparation = allowChunklessPreparation;
            return this;
        }

        public HlsMediaSource createMediaSource(Uri uri, Handler eventHandler, MediaSourceEventListener listener) {
            return new HlsMediaSource(uri, dataSourceFactory, eventHandler, listener);
        }
    }

    public HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                          AdaptiveMediaSourceEventListener eventListener) {
        this(uri, dataSourceFactory, eventHandler, (MediaSourceEventListener) eventListener);
    }

    private HlsMediaSource(Uri uri, DataSource.Factory dataSourceFactory, Handler eventHandler,
                           MediaSourceEventListener eventListener) {
        super(uri, dataSourceFactory, eventHandler, eventListener);
    }

    @Override
    protected Manifest loadManifest() throws IOException {
        String text = fetch(uri);
        if (!text.startsWith("#EXTM3U")) {
            throw new IOException("not an HLS playlist: " + uri);
        }
        Manifest m = new Manifest();
        String[] lines = text.split("\r?\n");
        if (!text.contains("#EXT-X-STREAM-INF")) {
            m.video.add(new TrackGroup(new Format("0", MimeTypes.VIDEO_H264, C.TRACK_TYPE_VIDEO, Format.NO_VALUE,
                    Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, 0, null)));
            readMediaPlaylist(text, m);
            return m;
        }
        List<Format> variants = new ArrayList<>();
        Uri firstVariant = null;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                Map<String, String> a = attributes(line);
                String[] size = a.containsKey("RESOLUTION") ? a.get("RESOLUTION").split("x") : null;
                // Every variant is taken as H.264 video, and the renditions below as AAC audio or
                // WebVTT text; ExoPlayer derives formats from the CODECS attribute or by loading
                // chunks.
                variants.add(new Format(String.valueOf(variants.size()), MimeTypes.VIDEO_H264, C.TRACK_TYPE_VIDEO,
                        intOr(a.get("BANDWIDTH"), Format.NO_VALUE), size == null ? Format.NO_VALUE : intOr(size[0], -1),
                        size == null ? Format.NO_VALUE : intOr(size[1], -1),
                        a.containsKey("FRAME-RATE") ? Float.parseFloat(a.get("FRAME-RATE")) : Format.NO_VALUE, 0,
                        null));
                while (++i < lines.length && (lines[i].trim().isEmpty() || lines[i].startsWith("#"))) {
                    // the URI follows the tag
                }
                if (firstVariant == null && i < lines.length) {
                    firstVariant = resolve(uri, lines[i].trim());
                }
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                Map<String, String> a = attributes(line);
                int flags = "YES".equals(a.get("DEFAULT")) ? C.SELECTION_FLAG_DEFAULT : 0;
                if ("AUDIO".equals(a.get("TYPE"))) {
                    m.audio.add(new TrackGroup(new Format(a.get("NAME"), MimeTypes.AUDIO_AAC, C.TRACK_TYPE_AUDIO,
                            Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, flags,
                            a.get("LANGUAGE"))));
                } else if ("SUBTITLES".equals(a.get("TYPE"))) {
                    m.text.add(new TrackGroup(new Format(a.get("NAME"), MimeTypes.TEXT_VTT, C.TRACK_TYPE_TEXT,
                            Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, Format.NO_VALUE, flags,
                            a.get("LANGUAGE"))));
                }
            }
        }
        m.video.add(new TrackGroup(variants.toArray(new Format[0])));
        if (firstVariant != null) {
            // Only the first variant's playlist is read, and only once; ExoPlayer's playlist
            // tracker keeps reloading media playlists of live streams.
            readMediaPlaylist(fetch(firstVariant), m);
        }
        return m;
    }

    private static void readMediaPlaylist(String text, Manifest m) {
        double seconds = 0;
        for (String line : text.split("\r?\n")) {
            if (line.startsWith("#EXTINF:")) {
                String v = line.substring(8);
                int comma = v.indexOf(',');
                seconds += Double.parseDouble(comma < 0 ? v : v.substring(0, comma));
            } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                m.targetDurationMs = intOr(line.substring(22).trim(), 0) * 1000L;
            }
        }
        m.live = !text.contains("#EXT-X-ENDLIST");
        m.durationMs = (long) (seconds * 1000);
    }

    private static Map<String, String> attributes(String line) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = ATTR.matcher(line.substring(line.indexOf(':') + 1));
        while (m.find()) {
            String v = m.group(2);
            map.put(m.group(1), v.startsWith("\"") ? v.substring(1, v.length() - 1) : v);
        }
        return map;
    }
}
