/*
 * Part of the API server stand-in (see ApiServer): the shipped catalogue of assets (data/catalogue.json) and the
 * band search over it. A band's data is a query of '&'-joined terms: all=field:value (every one must match),
 * any=field:value (one of them must match) and exact=true (whole values instead of parts; case is ignored).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Catalogue {
    private static List<JsonObject> assets;

    private Catalogue() {
    }

    public static synchronized List<JsonObject> assets() {
        if (assets == null) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : ApiServer.data("catalogue.json").getAsJsonObject().getAsJsonArray("assets")) {
                list.add(e.getAsJsonObject());
            }
            assets = list;
        }
        return assets;
    }

    public static JsonObject byId(String id) {
        for (JsonObject a : assets()) {
            if (a.get("id").getAsString().equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The assets that match a band's query, in catalogue order. */
    public static List<JsonObject> query(String data) {
        List<String[]> all = new ArrayList<>();
        List<String[]> any = new ArrayList<>();
        boolean exact = false;
        for (String term : data == null ? new String[0] : data.split("&")) {
            int eq = term.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = term.substring(0, eq).trim();
            String value = term.substring(eq + 1).trim();
            int colon = value.indexOf(':');
            if (key.equals("exact")) {
                exact = Boolean.parseBoolean(value);
            } else if (colon > 0 && (key.equals("all") || key.equals("any"))) {
                (key.equals("all") ? all : any).add(new String[]{value.substring(0, colon), value.substring(colon + 1)});
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assets()) {
            boolean ok = !all.isEmpty() || !any.isEmpty();
            for (String[] t : all) {
                ok &= matches(a, t[0], t[1], exact);
            }
            if (ok && !any.isEmpty()) {
                boolean one = false;
                for (String[] t : any) {
                    one |= matches(a, t[0], t[1], exact);
                }
                ok = one;
            }
            if (ok) {
                out.add(a);
            }
        }
        return out;
    }

    /** Whether the asset's field holds the value: equal with exact, else containing it (both ignoring case). */
    public static boolean matches(JsonObject asset, String field, String value, boolean exact) {
        JsonElement v = asset.get(field);
        if (v == null || v.isJsonNull()) {
            return false;
        }
        String have = v.getAsString().toLowerCase(Locale.ROOT);
        String want = value.toLowerCase(Locale.ROOT);
        return exact ? have.equals(want) : have.contains(want);
    }

    /** Sorts by "field:asc" or "field:desc"; numbers compare as numbers. */
    public static void sort(List<JsonObject> list, String sortOrder) {
        if (sortOrder == null || !sortOrder.contains(":")) {
            return;
        }
        String field = sortOrder.substring(0, sortOrder.indexOf(':'));
        Comparator<JsonObject> byField = Comparator.comparing(a -> key(a, field));
        list.sort(sortOrder.endsWith(":desc") ? byField.reversed() : byField);
    }

    private static String key(JsonObject a, String field) {
        JsonElement v = a.get(field);
        String s = v == null || v.isJsonNull() ? "" : v.getAsString();
        return s.matches("\\d+") ? String.format(Locale.ROOT, "%012d", Long.parseLong(s)) : s.toLowerCase(Locale.ROOT);
    }

    /** One result set as the search answers it: page pageNumber of pageSize items. */
    public static JsonObject page(String id, String type, List<JsonObject> items, int pageNumber, int pageSize) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, pageNumber) * pageSize;
        for (int i = from; i < Math.min(items.size(), from + pageSize); i++) {
            page.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("page_number", String.valueOf(pageNumber));
        o.addProperty("page_size", pageSize);
        o.addProperty("items_used", page.size());
        o.add("assets", page);
        return o;
    }
}
