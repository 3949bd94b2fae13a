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
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DetailsRoutes {
    /** list name ("favorites" / "watchlater") + token -> asset ids, in the order added. */
    private static final Map<String, Set<String>> LISTS = new ConcurrentHashMap<>();

    private DetailsRoutes() {
    }

    static void register(ApiServer server) {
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
            return result(list);
        });
        server.route("DELETE", "/api/lists/(favorites|watchlater)/([^/]+)", r -> {
            Set<String> list = list(r);
            if (list == null) {
                return unauthorized();
            }
            if (!list.remove(r.group(2))) {
                return ApiServer.Response.error(404, "404", "Not in the list: " + r.group(2));
            }
            return result(list);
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

    private static JsonObject result(Set<String> list) {
        JsonObject o = new JsonObject();
        JsonArray ids = new JsonArray();
        synchronized (list) {
            for (String id : list) {
                ids.add(id);
            }
        }
        o.add("assets", ids);
        return o;
    }

    private static ApiServer.Response unauthorized() {
        return ApiServer.Response.error(401, "401", "A user token is required");
    }
}
