/*
 * Part of the API server stand-in (see ApiServer): the video service's asset details (POST /api/v4/vod/asset/details,
 * looked up in the catalogue), the show searches and recommendation rails that the band search hands over, and the
 * user lists (favourites and watch later), kept per user token in memory. The show searches also find the further
 * episodes of data/episodes.json, which the home bands leave out.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DetailsRoutes {
    /** The rail name the recommendation rail answers with. */
    static final String RECOMMENDATION_RAIL = "More Like This";

    /** list name ("favorites" / "watchlater") + token -> asset ids, in the order added. */
    private static final Map<String, Set<String>> LISTS = new ConcurrentHashMap<>();

    private static List<JsonObject> assets;

    private DetailsRoutes() {
    }

    /** The catalogue with the further episodes of data/episodes.json. */
    static synchronized List<JsonObject> assets() {
        if (assets == null) {
            List<JsonObject> list = new ArrayList<>(Catalogue.assets());
            for (JsonElement e : ApiServer.data("episodes.json").getAsJsonObject().getAsJsonArray("assets")) {
                list.add(e.getAsJsonObject());
            }
            assets = list;
        }
        return assets;
    }

    static void register(ApiServer server) {
        server.route("POST", "/api/v4/vod/asset/details", r -> {
            String id = text(r.json().getAsJsonObject(), "assetIds");
            JsonObject asset = Catalogue.byId(id);
            if (asset == null) {
                return ApiServer.Response.error(404, "404", "No asset " + id);
            }
            JsonObject item = new JsonObject();
            item.add("details", asset);
            JsonArray list = new JsonArray();
            list.add(item);
            JsonObject o = new JsonObject();
            o.add("assets", list);
            return o;
        });
        server.route("GET", "/api/lists/(favorites|watchlater)", r -> {
            Set<String> list = list(r);
            if (list == null) {
                return unauthorized();
            }
            synchronized (list) {
                return new ArrayList<>(list);
            }
        });
        server.route("POST", "/api/lists/(favorites|watchlater)", r -> {
            Set<String> list = list(r);
            if (list == null) {
                return unauthorized();
            }
            JsonElement body = r.json();
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                return ApiServer.Response.error(400, "400", "A list of asset ids is required");
            }
            for (JsonElement id : body.getAsJsonArray()) {
                if (Catalogue.byId(id.getAsString()) == null) {
                    return ApiServer.Response.error(404, "404", "No asset " + id.getAsString());
                }
            }
            for (JsonElement id : body.getAsJsonArray()) {
                list.add(id.getAsString());
            }
            return message("Added to the list");
        });
        server.route("DELETE", "/api/lists/(favorites|watchlater)/([^/]+)", r -> {
            Set<String> list = list(r);
            if (list == null) {
                return unauthorized();
            }
            if (!list.remove(r.group(2))) {
                return ApiServer.Response.error(404, "404", "Not in the list: " + r.group(2));
            }
            return message("Removed from the list");
        });
    }

    /** Whether a band's data is a search of one show's assets (its episodes, a season, a custom filter). */
    static boolean isShowSearch(String data) {
        return data != null && data.contains("showname:");
    }

    /**
     * The show search: the assets that match every "all=field:value" and no "none=field:value" of the data (whole
     * values, case ignored), sorted by episode number; the caller pages them.
     */
    static List<JsonObject> showSearch(String data) {
        List<String[]> all = new ArrayList<>();
        List<String[]> none = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : params(data).entrySet()) {
            for (String v : e.getValue()) {
                int colon = v.indexOf(':');
                if (colon > 0 && (e.getKey().equals("all") || e.getKey().equals("none"))) {
                    (e.getKey().equals("all") ? all : none).add(new String[]{v.substring(0, colon), v.substring(colon + 1)});
                }
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject asset : assets()) {
            boolean ok = true;
            for (String[] t : all) {
                ok &= Catalogue.matches(asset, t[0], t[1], true);
            }
            for (String[] t : none) {
                ok &= !Catalogue.matches(asset, t[0], t[1], true);
            }
            if (ok) {
                found.add(asset);
            }
        }
        found.sort(Comparator.comparingInt(DetailsRoutes::episode));
        return found;
    }

    /**
     * The recommendation rail ("rails=recommendation&item_id=X&page_id=movie|sport|show"): the other movies (or sport
     * assets, or show titles) of the item's genre, in catalogue order; none when the item is unknown.
     */
    static List<JsonObject> recommend(String data) {
        Map<String, List<String>> p = params(data);
        JsonObject item = Catalogue.byId(first(p, "item_id"));
        List<JsonObject> found = new ArrayList<>();
        if (item == null) {
            return found;
        }
        String page = first(p, "page_id");
        String classification = "sport".equalsIgnoreCase(page) ? "Sport" : "show".equalsIgnoreCase(page) ? "Show" : "Movie";
        for (JsonObject asset : Catalogue.assets()) {
            if (asset != item && Catalogue.matches(asset, "classification", classification, true)
                    && Catalogue.matches(asset, "genre", text(item, "genre"), true)) {
                found.add(asset);
            }
        }
        return found;
    }

    private static int episode(JsonObject asset) {
        try {
            return Integer.parseInt(text(asset, "episode"));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String first(Map<String, List<String>> p, String key) {
        List<String> v = p.get(key);
        return v == null ? "" : v.get(0);
    }

    private static Map<String, List<String>> params(String data) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        for (String pair : data == null ? new String[0] : data.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.computeIfAbsent(pair.substring(0, eq).trim(), k -> new ArrayList<>()).add(pair.substring(eq + 1).trim());
            }
        }
        return map;
    }

    /** The caller's list named by the path, or null when the call carries no usable token. */
    private static Set<String> list(ApiServer.Request r) {
        String token = r.token();
        if (token == null) {
            return null;
        }
        return LISTS.computeIfAbsent(r.group(1) + " " + token, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static ApiServer.Response unauthorized() {
        return ApiServer.Response.error(401, "401", "A user token is required");
    }
}
