/*
 * Part of the API server stand-in (see ApiServer): a plain stand-in for Facebook's sign-in service, under
 * its host names (graph.facebook.com, www.facebook.com), for the Facebook SDK's device login. The app (app id
 * and client token from data/users.json) asks for a device code; the person approves it on "another device"
 * (POST /device on www.facebook.com with user_code, login (email or id) and password); the app's
 * polling then receives an access token, and /me answers for that token. The account routes check a
 * Facebook token here before a social login.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FacebookRoutes {
    private static final String VERSION = "(?:/v\\d+\\.\\d+)?";
    private static final Map<String, String> APPS = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** Device code to its request: user code, app, and once approved the user id. */
    private static final Map<String, Map<String, String>> DEVICE_CODES = new ConcurrentHashMap<>();
    /** Access token to Facebook user id. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private FacebookRoutes() {
    }

    static void register(ApiServer server) {
        JsonObject data = ApiServer.data("users.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("facebookApps")) {
            APPS.put(e.getAsJsonObject().get("appId").getAsString(), e.getAsJsonObject().get("clientToken").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("facebookUsers")) {
            USERS.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }

        // The app's settings and gatekeepers, which the SDK reads at start: a registered app, nothing enabled.
        server.route("GET", VERSION + "/(\\d+)", r -> {
            if (!APPS.containsKey(r.group(1))) {
                return graphError(803, 0, "Unknown app");
            }
            // A known app answers with its id alone; Facebook's own app endpoint returns the app's
            // settings as further fields.
            JsonObject o = new JsonObject();
            o.addProperty("id", r.group(1));
            return o;
        });
        server.route("GET", VERSION + "/(\\d+)/mobile_sdk_gk", r -> {
            if (!APPS.containsKey(r.group(1))) {
                return graphError(803, 0, "Unknown app");
            }
            JsonObject gk = new JsonObject();
            gk.add("gatekeepers", new JsonArray());
            JsonArray list = new JsonArray();
            list.add(gk);
            JsonObject o = new JsonObject();
            o.add("data", list);
            return o;
        });

        server.route("POST", VERSION + "/device/login", r -> {
            Map<String, String> p = params(r);
            if (!isApp(p.get("access_token"))) {
                return graphError(190, 0, "Invalid OAuth access token (app id | client token)");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            String userCode = code.substring(0, 8).toUpperCase();
            Map<String, String> request = new ConcurrentHashMap<>();
            request.put("user_code", userCode);
            request.put("expires", String.valueOf(System.currentTimeMillis() + 420_000L));
            DEVICE_CODES.put(code, request);
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("user_code", userCode);
            o.addProperty("verification_uri", "https://www.facebook.com/device");
            o.addProperty("expires_in", 420);
            o.addProperty("interval", 2);
            return o;
        });

        server.route("POST", VERSION + "/device/login_status", r -> {
            Map<String, String> p = params(r);
            if (!isApp(p.get("access_token"))) {
                return graphError(190, 0, "Invalid OAuth access token (app id | client token)");
            }
            Map<String, String> request = p.get("code") == null ? null : DEVICE_CODES.get(p.get("code"));
            if (request == null || Long.parseLong(request.get("expires")) < System.currentTimeMillis()) {
                return graphError(31, 1349152, "This code has expired");
            }
            if (!request.containsKey("user")) {
                return graphError(31, 1349174, "User has not yet authorized your application");
            }
            DEVICE_CODES.remove(p.get("code"));
            String token = "EAAL" + UUID.randomUUID().toString().replace("-", "");
            // Tokens are never dropped here, so the expires_in stated below is not enforced,
            // unlike Facebook, where a token stops working once it expires.
            TOKENS.put(token, request.get("user"));
            JsonObject o = new JsonObject();
            o.addProperty("access_token", token);
            o.addProperty("expires_in", 5183944);
            o.addProperty("data_access_expiration_time", System.currentTimeMillis() / 1000 + 7776000);
            return o;
        });

        // The person on another device: enters the user code and signs in to approve it.
        server.route("POST", "/device", r -> {
            Map<String, String> p = params(r);
            JsonObject user = null;
            for (JsonObject u : USERS.values()) {
                String login = String.valueOf(p.get("login"));
                if (u.get("id").getAsString().equals(login)
                        || AccountRoutes.has(u, "email") && u.get("email").getAsString().equalsIgnoreCase(login)) {
                    user = u;
                }
            }
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                return ApiServer.Response.error(401, "401", "Wrong email or password");
            }
            for (Map<String, String> request : DEVICE_CODES.values()) {
                if (request.get("user_code").equalsIgnoreCase(String.valueOf(p.get("user_code")))) {
                    request.put("user", user.get("id").getAsString());
                    return new ApiServer.Response(200, "Device connected", "text/plain");
                }
            }
            return ApiServer.Response.error(404, "404", "Unknown code");
        });

        server.route("GET", VERSION + "/me", r -> {
            Map<String, String> p = params(r);
            String id = p.get("access_token") == null ? null : TOKENS.get(p.get("access_token"));
            if (id == null) {
                return graphError(190, 0, "Invalid OAuth access token");
            }
            JsonObject user = USERS.get(id);
            String fields = p.containsKey("fields") ? p.get("fields") : "id,name";
            JsonObject o = new JsonObject();
            for (String f : fields.split(",")) {
                f = f.trim();
                // Both permissions are always reported as granted, whatever the person approved,
                // whereas Facebook lists each permission with its actual status.
                if (f.equals("permissions")) {
                    JsonArray list = new JsonArray();
                    for (String name : new String[]{"public_profile", "email"}) {
                        JsonObject perm = new JsonObject();
                        perm.addProperty("permission", name);
                        perm.addProperty("status", "granted");
                        list.add(perm);
                    }
                    JsonObject perms = new JsonObject();
                    perms.add("data", list);
                    o.add("permissions", perms);
                } else if (AccountRoutes.has(user, f) && !f.equals("password")) {
                    o.add(f, user.get(f));
                }
            }
            return o;
        });
    }

    /** The Facebook user an access token was issued to, or null. */
    static JsonObject userForToken(String token) {
        String id = token == null ? null : TOKENS.get(token);
        return id == null ? null : USERS.get(id);
    }

    private static boolean isApp(String accessToken) {
        if (accessToken == null || !accessToken.contains("|")) {
            return false;
        }
        String[] parts = accessToken.split("\\|", 2);
        return parts[1].equals(APPS.get(parts[0]));
    }

    private static ApiServer.Response graphError(int code, int subcode, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "OAuthException");
        error.addProperty("code", code);
        if (subcode != 0) {
            error.addProperty("error_subcode", subcode);
        }
        JsonObject o = new JsonObject();
        o.add("error", error);
        return ApiServer.Response.json(400, o);
    }

    private static final Pattern PART = Pattern.compile(
            "Content-Disposition: form-data; name=\"([^\"]*)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--",
            Pattern.DOTALL);

    /** Query, url-encoded form and multipart form fields (the SDK posts multipart). */
    private static Map<String, String> params(ApiServer.Request r) {
        Map<String, String> p = new LinkedHashMap<>(r.query);
        p.putAll(r.form);
        String type = r.header("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && r.body != null) {
            Matcher m = PART.matcher(r.body);
            while (m.find()) {
                p.put(m.group(1), m.group(2));
            }
        }
        return p;
    }
}
