/*
 * Part of the API server stand-in (see ApiServer): the video service's user lists (favourites and watch later),
 * kept per user token in memory.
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
    /** list name ("favorites" / "watchlater") + token -> asset ids, in the order added. */
    private static final Map<String, Set<String>> LISTS = new ConcurrentHashMap<>();

    private static List<JsonObject> assets;

    private DetailsRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST", "/api/v4/vod/asset/details", r -> {
            String id = text(r.json().getAsJsonObject(), "assetIds");
            for (JsonObject asset : assets()) {
                if (text(asset, "id").equals(id)) {
                    JsonObject item = new JsonObject();
                    item.add("details", asset);
                    JsonArray list = new JsonArray();
                    list.add(item);
                    JsonObject o = new JsonObject();
                    o.add("assets", list);
                    return o;
                }
            }
            return ApiServer.Response.error(404, "404", "No asset " + id);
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

    /** The caller's list named by the path, or null when the call carries no usable token. */
    private static Set<String> list(ApiServer.Request r) {
        String token = r.token();
        if (token == null || token.isEmpty() || token.equals("null")) {
            return null;
        }
        return LISTS.computeIfAbsent(r.group(1) + " " + token, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The shows, their episodes and the movies of data/details.json. */
    static synchronized List<JsonObject> assets() {
        if (assets == null) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : ApiServer.data("details.json").getAsJsonObject().getAsJsonArray("assets")) {
                list.add(e.getAsJsonObject());
            }
            assets = list;
        }
        return assets;
    }

    /**
     * The episode search of POST /api/v4/vod/search: the assets that match every "all=field:value" and no
     * "none=field:value" of the set's data (values compared ignoring case), sorted by episode number, one page.
     * Returns null when the data is not such a filter.
     */
    static List<JsonObject> filter(List<JsonObject> assets, String data, int pageSize, int pageNumber) {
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
        if (all.isEmpty()) {
            return null;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject asset : assets) {
            if (matchesAll(asset, all) && !matchesAny(asset, none)) {
                found.add(asset);
            }
        }
        found.sort(Comparator.comparingInt(DetailsRoutes::episode));
        int from = Math.min(found.size(), pageSize * pageNumber);
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize)));
    }

    /**
     * The recommendation rail ("rails=recommendation&item_id=X&page_id=movie|sport"): the other movies (or sport
     * assets) of the item's genre. Returns null when the data names no known item.
     */
    static List<JsonObject> recommend(List<JsonObject> assets, String data, int pageSize) {
        Map<String, List<String>> p = params(data);
        String itemId = first(p, "item_id");
        JsonObject item = null;
        for (JsonObject asset : assets) {
            if (text(asset, "id").equals(itemId)) {
                item = asset;
            }
        }
        if (item == null) {
            return null;
        }
        String classification = "sport".equalsIgnoreCase(first(p, "page_id")) ? "sport" : "movie";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject asset : assets) {
            if (asset != item && text(asset, "classification").equalsIgnoreCase(classification)
                    && text(asset, "genre").equalsIgnoreCase(text(item, "genre")) && found.size() < pageSize) {
                found.add(asset);
            }
        }
        return found;
    }

    private static boolean matchesAll(JsonObject asset, List<String[]> terms) {
        for (String[] t : terms) {
            if (!text(asset, t[0]).equalsIgnoreCase(t[1])) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesAny(JsonObject asset, List<String[]> terms) {
        for (String[] t : terms) {
            if (text(asset, t[0]).equalsIgnoreCase(t[1])) {
                return true;
            }
        }
        return false;
    }

    private static int episode(JsonObject asset) {
        try {
            return Integer.parseInt(text(asset, "episode"));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static String first(Map<String, List<String>> p, String key) {
        List<String> v = p.get(key);
        return v == null ? "" : v.get(0);
    }

    private static Map<String, List<String>> params(String data) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (data != null) {
            for (String pair : data.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.computeIfAbsent(pair.substring(0, eq), k -> new ArrayList<>()).add(pair.substring(eq + 1));
                }
            }
        }
        return map;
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
