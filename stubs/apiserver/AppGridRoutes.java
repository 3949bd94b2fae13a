/* Part of the API server stand-in (see ApiServer): the AppGrid host: session, metadata (the app configuration) and assets. */
package apiserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AppGridRoutes {
    /** The app key that the app's resources name; any other is refused. */
    static final String APP_KEY = "local-appgrid-key";
    /** Session keys handed out so far. */
    private static final Set<String> SESSIONS = ConcurrentHashMap.newKeySet();

    private AppGridRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "/session", r -> {
            if (!APP_KEY.equals(r.param("appKey")) || r.param("uuid") == null) {
                return ApiServer.Response.error(401, "401", "Invalid application key");
            }
            JsonObject o = new JsonObject();
            String key = UUID.randomUUID().toString();
            // Keys stay valid for as long as the server runs, because nothing ever removes them,
            // even though the answer gives an expiration a day ahead; a real AppGrid session ends
            // at its expiration.
            SESSIONS.add(key);
            o.addProperty("sessionKey", key);
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'hh:mm:ssZ", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            o.addProperty("expiration", f.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
            return o;
        });
        server.route("GET", "/metadata", r -> session(r) ? ApiServer.data("config.json")
                : ApiServer.Response.error(401, "401", "Invalid session key"));
        server.route("GET", "/asset", r -> session(r) ? ApiServer.data("asset.json")
                : ApiServer.Response.error(401, "401", "Invalid session key"));
    }

    private static boolean session(ApiServer.Request r) {
        return SESSIONS.contains(r.param("sessionKey"));
    }
}
