/* Part of the API server stand-in (see ApiServer): the video service's full search over the shipped catalogue. */
package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(ApiServer server) {
        // The text comes in the "search" query parameter; the body names the categories
        // (classifications, comma-separated) and the page. The text matches parts of the title, the
        // show name or the genre, ignoring case.
        server.route("POST", "/api/v4/vod/videos/search/full", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String text = r.param("search") == null ? "" : r.param("search").trim();
            String categories = VideoServiceRoutes.str(body, "assetCategories");
            List<String> wanted = new ArrayList<>();
            for (String c : categories == null ? new String[0] : categories.split(",")) {
                wanted.add(c.trim().toLowerCase(Locale.ROOT));
            }
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject a : Catalogue.assets()) {
                String classification = VideoServiceRoutes.str(a, "classification");
                if (!text.isEmpty() && classification != null && wanted.contains(classification.toLowerCase(Locale.ROOT))
                        && (Catalogue.matches(a, "title", text, false) || Catalogue.matches(a, "showname", text, false)
                        || Catalogue.matches(a, "genre", text, false))) {
                    matches.add(a);
                }
            }
            int pageNumber = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            JsonObject page = Catalogue.page(VideoServiceRoutes.str(body, "id"), "search", matches, pageNumber, pageSize);
            page.addProperty("total_count", matches.size());
            page.addProperty("category", VideoServiceRoutes.str(body, "id"));
            return page;
        });
    }
}
