/*
 * Part of the API server stand-in (see ApiServer): the video service's DMA details, custom bands and band search
 * (with the show searches and recommendation rails of DetailsRoutes).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

final class VideoServiceRoutes {
    private VideoServiceRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "/api/auth/getDMADetails", r -> ApiServer.data("dma.json"));
        server.route("GET", "/api/configuration/asset_band_details", r -> ApiServer.data("custom_bands.json"));
        server.route("POST", "/api/v4/vod/search", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.json().getAsJsonObject().getAsJsonArray("searchSet")) {
                JsonObject set = e.getAsJsonObject();
                String data = str(set, "data");
                List<JsonObject> items;
                if ("xdr".equals(data)) {
                    items = XdrRoutes.continueWatching(r);
                } else if (DetailsRoutes.isShowSearch(data)) {
                    items = DetailsRoutes.showSearch(data);
                } else if ("recosense".equals(str(set, "type"))) {
                    items = DetailsRoutes.recommend(data);
                } else {
                    items = Catalogue.query(data);
                    Catalogue.sort(items, str(set, "sortOrder"));
                }
                int pageNumber = Integer.parseInt(str(set, "pageNumber") == null ? "0" : str(set, "pageNumber"));
                int pageSize = set.has("pageSize") ? set.get("pageSize").getAsInt() : 10;
                JsonObject page = Catalogue.page(str(set, "id"), str(set, "type"), items, pageNumber, pageSize);
                if ("recosense".equals(str(set, "type"))) {
                    page.addProperty("railName", DetailsRoutes.RECOMMENDATION_RAIL);
                }
                out.add(page);
            }
            return out;
        });
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
