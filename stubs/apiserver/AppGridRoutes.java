/* Part of the API server stand-in (see ApiServer): the AppGrid host's session call. */
package apiserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class AppGridRoutes {
    /** The app key that the app's resources name; any other is refused. */
    static final String APP_KEY = "local-appgrid-key";

    private AppGridRoutes() {
    }

    static void register(ApiServer server) {
        server.route("GET", "/session", r -> {
            if (!APP_KEY.equals(r.param("appKey")) || r.param("uuid") == null) {
                return ApiServer.Response.error(401, "401", "Invalid application key");
            }
            JsonObject o = new JsonObject();
            o.addProperty("sessionKey", UUID.randomUUID().toString());
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd'T'hh:mm:ssZ", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            o.addProperty("expiration", f.format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
            return o;
        });
    }
}
