/*
 * Part of the API server stand-in (see ApiServer): the video service's playback URL call. It looks the asset up in
 * the catalogue and answers with the stream the Akamai routes serve: a live channel's HLS playlist (through the
 * Velnodex ad-insertion server for a velnodex channel), else the VOD show's master playlist.
 */
package apiserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class PlayerRoutes {
    private PlayerRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST", "/api/v4/vod/asset/playbackUrl", r -> {
            JsonObject asset = Catalogue.byId(VideoServiceRoutes.str(r.json().getAsJsonObject(), "assetId"));
            if (asset == null) {
                return ApiServer.Response.error(404, "ASSET_NOT_FOUND", "No such asset");
            }
            String vid = VideoServiceRoutes.str(asset, "vid");
            boolean live = "live".equalsIgnoreCase(VideoServiceRoutes.str(asset, "type"));
            boolean velnodex = asset.has("velnodex") && asset.get("velnodex").getAsBoolean();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", VideoServiceRoutes.str(asset, "id"));
            out.put("vid", vid);
            out.put("playbackType", live ? "live" : "vod");
            if (live && velnodex) {
                out.put("playbackUrl", "http://" + VelnodexRoutes.HOST + "/csm/live/" + vid + ".m3u8");
            } else if (live) {
                out.put("playbackUrl", "http://" + r.host + "/akamai/live/" + vid + ".m3u8");
            } else {
                out.put("playbackUrl", "http://" + r.host + "/akamai/hls/show/master.m3u8");
            }
            return out;
        });
    }
}
