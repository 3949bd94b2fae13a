/*
 * Part of the API server stand-in (see ApiServer): what the Akamai player SDK reaches. HLS streams (a VOD show with
 * three video variants and two audio renditions; live channels that can be taken offline), the player configuration
 * files (JSON and XML), a VAST ad tag, the media analytics configuration and the beacon address that records the
 * beacons, the SDK's usage beacon (amp.akamaized.net/amp.gif) and the stream host's /serverip. URLs inside the data
 * files are written {base} and served with the host the request came to.
 */
package apiserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AkamaiRoutes {
    private static final String M3U8 = "application/x-mpegURL";
    private static final List<Map<String, String>> BEACONS = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, String>> USAGE = Collections.synchronizedList(new ArrayList<>());
    private static final Set<String> OFFLINE = Collections.synchronizedSet(new HashSet<>());

    private AkamaiRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "/akamai/hls/show/master\\.m3u8", r -> text(r, "master.m3u8", M3U8));
        server.route("GET", "/akamai/hls/show/\\w+\\.m3u8", r -> text(r, "media.m3u8", M3U8));
        server.route("GET", "/akamai/live/(\\w+)\\.m3u8", r -> {
            if (OFFLINE.contains(r.group(1))) {
                return new ApiServer.Response(503, "channel offline", "text/plain");
            }
            return new ApiServer.Response(200, read("media.m3u8").replace("#EXT-X-ENDLIST\n", ""), M3U8);
        });
        server.route("GET", "/akamai/ads/vast\\.xml", r -> text(r, "vast.xml", "application/xml"));
        server.route("GET", "/akamai/config/player\\.json", r -> text(r, "player.json", "application/json"));
        server.route("GET", "/akamai/config/player\\.xml", r -> text(r, "player.xml", "application/xml"));
        server.route("GET", "/akamai/ma/config\\.xml", r -> new ApiServer.Response(200,
                "<?xml version=\"1.0\"?><analyticsConfig><beaconURL>" + base(r) + "/akamai/ma/beacon</beaconURL>"
                        + "</analyticsConfig>", "application/xml"));
        server.route("GET", "/akamai/ma/beacon", r -> {
            BEACONS.add(new LinkedHashMap<>(r.query));
            return new ApiServer.Response(200, "", "text/plain");
        });
        server.route("GET", "/amp\\.gif", r -> {
            USAGE.add(new LinkedHashMap<>(r.query));
            return new ApiServer.Response(200, "", "image/gif");
        });
        server.route("GET", "/serverip", r -> new ApiServer.Response(200,
                "<serverip>" + System.getProperty("apiserver.address", "127.0.0.1") + "</serverip>", "text/xml"));
    }

    /** The media analytics beacons received, in order: their parameters. */
    public static List<Map<String, String>> beacons() {
        synchronized (BEACONS) {
            return new ArrayList<>(BEACONS);
        }
    }

    /** The SDK usage beacons (amp.gif) received, in order. */
    public static List<Map<String, String>> usageBeacons() {
        synchronized (USAGE) {
            return new ArrayList<>(USAGE);
        }
    }

    /** Takes a live channel off the air (503) or puts it back. */
    public static void setOffline(String channel, boolean offline) {
        if (offline) {
            OFFLINE.add(channel);
        } else {
            OFFLINE.remove(channel);
        }
    }

    private static String base(ApiServer.Request r) {
        return "http://" + r.host;
    }

    private static ApiServer.Response text(ApiServer.Request r, String name, String type) throws IOException {
        return new ApiServer.Response(200, read(name).replace("{base}", base(r)), type);
    }

    private static String read(String name) throws IOException {
        try (InputStream in = AkamaiRoutes.class.getResourceAsStream("data/akamai/" + name)) {
            if (in == null) {
                throw new IOException("no data file akamai/" + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
