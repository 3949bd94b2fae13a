/*
 * Part of the API server stand-in (see ApiServer): the ad-insertion server (CSM) that the Velnodex SDK talks to, which
 * can't be had. On host csm.velnodex.example it opens a session per playlist or timeline request and serves, from the
 * shipped files data/velnodex-*, a plain HLS master playlist carrying the session's analytics (and pause) URL, the
 * VAST document of the session's ad break, and a VMAP timeline embedding it; it records the tracking calls per session.
 */
package apiserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VelnodexRoutes {
    static final String HOST = "csm.velnodex.example";

    /** The tracking calls of each open session ("advert/event"), by session id. */
    static final Map<String, List<String>> SESSIONS = new ConcurrentHashMap<>();

    private VelnodexRoutes() {
    }

    static void register(ApiServer server) {
        // Live and live-pause playlists: a new session whose analytics URL serves VAST (live) or VMAP (live pause).
        server.route("GET", "/csm/(live|livepause)/(\\w+)\\.m3u8", r -> {
            String session = open();
            String analytics = r.group(1).equals("live") ? "analytics" : "timeline";
            String pause = r.group(1).equals("live") ? ""
                    : "#EXT-X-VELNODEX-PAUSE:\"http://" + HOST + "/csm/pause/" + session + "\"\n";
            return playlist(session, analytics, pause, r.group(2));
        });
        // VOD: the timeline of a new session, pointing the player at the asset's playlist.
        server.route("GET", "/csm/vod/(\\w+)", r -> {
            String session = open();
            return vmap(session, "/csm/vod/" + r.group(1) + "/master.m3u8;jsessionid=" + session);
        });
        // Start-over: the timeline of a new session, pointing at a playlist whose analytics URL serves the timeline.
        server.route("GET", "/csm/startover/(\\w+)", r -> {
            String session = open();
            return vmap(session, "/csm/startover/" + r.group(1) + "/master.m3u8?session=" + session);
        });
        server.route("GET", "/csm/startover/(\\w+)/master\\.m3u8", r -> {
            String session = r.param("session");
            return SESSIONS.containsKey(session == null ? "" : session)
                    ? playlist(session, "timeline", "", r.group(1)) : notFound();
        });
        server.route("GET", "/csm/analytics/(\\w+)", r -> SESSIONS.containsKey(r.group(1))
                ? new ApiServer.Response(200, vast(r.group(1)), "application/xml") : notFound());
        server.route("GET", "/csm/timeline/(\\w+)", r -> SESSIONS.containsKey(r.group(1))
                ? vmap(r.group(1), "") : notFound());
        server.route("GET", "/csm/pause/(\\w+)", r -> SESSIONS.containsKey(r.group(1))
                ? new ApiServer.Response(200, "", "text/plain") : notFound());
        // Tracking beacons: recorded against their session.
        server.route("GET", "/csm/track/(\\w+)/(\\w+)/(\\w+)", r -> {
            List<String> calls = SESSIONS.get(r.group(1));
            if (calls == null) {
                return notFound();
            }
            calls.add(r.group(2) + "/" + r.group(3));
            return new ApiServer.Response(200, "", "text/plain");
        });
    }

    /** The tracking calls recorded for a session, in order. */
    public static List<String> trackingCalls(String session) {
        List<String> calls = SESSIONS.get(session);
        return calls == null ? Collections.emptyList() : new ArrayList<>(calls);
    }

    private static String open() {
        String session = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(session, Collections.synchronizedList(new ArrayList<>()));
        return session;
    }

    private static ApiServer.Response playlist(String session, String analytics, String pause, String stream)
            throws IOException {
        String body = text("velnodex-master.m3u8").replace("{analytics}",
                "http://" + HOST + "/csm/" + analytics + "/" + session).replace("{pause}", pause)
                .replace("{stream}", stream).replace("{session}", session);
        return new ApiServer.Response(200, body, "application/x-mpegURL");
    }

    private static ApiServer.Response vmap(String session, String suffix) throws IOException {
        // the programme window: the ten minutes up to now
        SimpleDateFormat pdt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
        long now = System.currentTimeMillis();
        String body = text("velnodex-vmap.xml").replace("{suffix}", suffix).replace("{vast}", vast(session))
                .replace("{pdtstart}", pdt.format(new Date(now - 600000))).replace("{pdtend}", pdt.format(new Date(now)))
                .replace("{session}", session);
        return new ApiServer.Response(200, body, "application/xml");
    }

    private static String vast(String session) throws IOException {
        return text("velnodex-vast.xml").replace("{session}", session);
    }

    private static ApiServer.Response notFound() {
        return new ApiServer.Response(404, "", "text/plain");
    }

    private static String text(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data/" + name)) {
            return new String(ApiServer.readAll(in), StandardCharsets.UTF_8);
        }
    }
}
