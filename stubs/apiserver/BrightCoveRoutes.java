/*
 * Part of the API server stand-in (see ApiServer), for the video-on-demand player:
 * - the video cloud's playback service that the player's Catalog asks: GET /playback/v1/accounts/{account}/videos/{id}
 *   with the policy key in the Accept header. Its videos are the details routes' assets (the catalogue and its further
 *   episodes): id = the asset's vid, reference id = the asset's id (asked as "ref:{id}" or bare), name, description and
 *   duration (ms) from the asset;
 * - the next episode: POST /api/v4/vod/videos/nextandpreviousEpisode finds the catalogue episode of the same show
 *   (and season, when given) whose number follows the one sent;
 * - the ad server of the config's ad tag: GET /ads/vod answers data/vod_vast.xml.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

final class BrightCoveRoutes {
    private BrightCoveRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "/playback/v1/accounts/([^/]+)/videos/([^/]+)", r -> {
            String accept = r.header("Accept");
            int pk = accept == null ? -1 : accept.indexOf("pk=");
            // Any non-empty text after "pk=" passes, and the account id in the path is never
            // compared; the real playback service accepts only a policy key issued for that
            // account.
            if (pk < 0 || accept.substring(pk + 3).trim().isEmpty()) {
                return playbackError(401, "INVALID_POLICY_KEY", "Request policy key is missing or invalid");
            }
            JsonObject asset = findVideo(URLDecoder.decode(r.group(2), "UTF-8"));
            return asset != null ? video(asset) : playbackError(404, "VIDEO_NOT_FOUND", "The designated resource was not found.");
        });
        server.route("POST", "/api/v4/vod/videos/nextandpreviousEpisode", r -> {
            JsonObject request = r.json().getAsJsonObject();
            String show = str(request, "showName");
            String season = str(request, "season");
            JsonObject next = null;
            try {
                int following = Integer.parseInt(str(request, "episodeNumber")) + 1;
                for (JsonObject a : Catalogue.assets()) {
                    if (show != null && show.equalsIgnoreCase(str(a, "showname")) && str(a, "episode") != null
                            && (season == null || season.equals(str(a, "season")))
                            && String.valueOf(following).equals(str(a, "episode"))) {
                        next = a;
                        break;
                    }
                }
            } catch (NumberFormatException notANumber) {
                return ApiServer.Response.error(400, "400", "episodeNumber is not a number");
            }
            JsonObject out = new JsonObject();
            out.add("next", next == null ? null : nextEpisode(next));
            return out;
        });
        server.route("GET", "/ads/vod", r -> {
            try (InputStream in = ApiServer.class.getResourceAsStream("data/vod_vast.xml")) {
                return new ApiServer.Response(200, new String(ApiServer.readAll(in), StandardCharsets.UTF_8), "application/xml");
            }
        });
    }

    /** The asset whose vid is the id, or whose id is the reference id ("ref:" prefixed or bare). */
    static JsonObject findVideo(String id) {
        String ref = id.startsWith("ref:") ? id.substring(4) : id;
        for (JsonObject a : DetailsRoutes.assets()) {
            if ((!id.startsWith("ref:") && id.equals(str(a, "vid"))) || ref.equals(str(a, "id"))) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject video(JsonObject asset) {
        JsonObject v = new JsonObject();
        v.addProperty("id", str(asset, "vid"));
        v.addProperty("reference_id", str(asset, "id"));
        v.addProperty("name", str(asset, "title"));
        v.addProperty("description", str(asset, "shortDesc"));
        v.addProperty("duration", asset.get("duration").getAsLong() * 1000);
        v.addProperty("poster", str(asset, "posterUrl"));
        v.addProperty("thumbnail", str(asset, "thumbnailUrl"));
        // Sources is always empty in this stub, whereas the real playback service lists the
        // video's playable renditions here.
        v.add("sources", new JsonArray());
        return v;
    }

    /** The episode as the player's Next reads it: the ad id as JSON text, the duration in ms. */
    private static JsonObject nextEpisode(JsonObject asset) {
        JsonObject n = new JsonObject();
        for (String key : new String[]{"id", "vid", "title", "showname", "episode", "season", "genre", "classification",
                "type", "subscriptionMode", "posterUrl", "thumbnailUrl", "shortDesc", "releaseDate"}) {
            n.addProperty(key, str(asset, key));
        }
        JsonElement ad = asset.get("nativeAdId");
        n.addProperty("nativeAdId", ad == null || ad.isJsonNull() ? null : ad.isJsonPrimitive() ? ad.getAsString() : ad.toString());
        n.addProperty("isAdsupported", asset.has("adsupported") && asset.get("adsupported").getAsBoolean());
        n.addProperty("duration", asset.get("duration").getAsLong() * 1000);
        return n;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static ApiServer.Response playbackError(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("message", message);
        JsonArray a = new JsonArray();
        a.add(o);
        return ApiServer.Response.json(status, a);
    }
}
