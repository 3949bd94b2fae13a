/*
 * Part of the API server stand-in (see ApiServer): the video service's xdr store (saved playback positions,
 * "continue watching"), kept per user token in memory. POST /api/v1/xdr saves a list of records, GET and DELETE
 * /api/v1/xdr/{assetId} read and remove one.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class XdrRoutes {
    /** token -> (asset id -> saved record, in the order saved). */
    private static final Map<String, Map<String, JsonObject>> STORE = new ConcurrentHashMap<>();

    private XdrRoutes() {
    }

    static void register(ApiServer server) {
        server.route("POST", "/api/v1/xdr", r -> {
            Map<String, JsonObject> records = records(r);
            if (records == null) {
                return unauthorized();
            }
            JsonElement body = r.json();
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                return ApiServer.Response.error(400, "400", "A list of xdr records is required");
            }
            JsonObject saved = null;
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                if (!in.has("assetId") || !in.has("offset")) {
                    return ApiServer.Response.error(400, "400", "assetId and offset are required");
                }
                saved = record(in);
                records.remove(saved.get("assetId").getAsString());
                records.put(saved.get("assetId").getAsString(), saved);
            }
            return saved;
        });
        server.route("GET", "/api/v1/xdr/([^/]+)", r -> {
            Map<String, JsonObject> records = records(r);
            if (records == null) {
                return unauthorized();
            }
            JsonObject found = records.get(r.group(1));
            // No saved position: an empty record (no offset), not an error.
            return found == null ? new JsonObject() : found;
        });
        server.route("DELETE", "/api/v1/xdr/([^/]+)", r -> {
            Map<String, JsonObject> records = records(r);
            if (records == null) {
                return unauthorized();
            }
            JsonObject removed = records.remove(r.group(1));
            return removed == null ? new JsonObject() : removed;
        });
    }

    /** The band search's "xdr" band: the caller's saved assets, the latest first, each with its position; none without a token. */
    static List<JsonObject> continueWatching(ApiServer.Request r) {
        Map<String, JsonObject> records = records(r);
        List<JsonObject> out = new ArrayList<>();
        if (records == null) {
            return out;
        }
        synchronized (records) {
            for (JsonObject record : records.values()) {
                JsonObject asset = Catalogue.byId(record.get("assetId").getAsString());
                if (asset != null) {
                    JsonObject item = asset.deepCopy();
                    JsonObject xdr = new JsonObject();
                    xdr.add("currentPosition", record.get("currentPosition"));
                    xdr.add("updatedTime", record.get("updatedAt"));
                    item.add("xdr", xdr);
                    out.add(0, item);
                }
            }
        }
        return out;
    }

    /** The records of the caller's token, or null when the call carries no usable token. */
    static Map<String, JsonObject> records(ApiServer.Request r) {
        String token = r.token();
        if (token == null) {
            return null;
        }
        return STORE.computeIfAbsent(token, t -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /** A stored record as XdrResponse reads it: the request's fields, the asset id as text, the current position. */
    private static JsonObject record(JsonObject in) {
        JsonObject out = in.deepCopy();
        out.addProperty("assetId", in.get("assetId").getAsString());
        JsonObject offset = in.getAsJsonObject("offset");
        out.addProperty("currentPosition", offset.has("position") ? offset.get("position").getAsLong() : 0);
        return out;
    }

    private static ApiServer.Response unauthorized() {
        return ApiServer.Response.error(401, "401", "A user token is required");
    }
}
