/*
 * Part of the API server stand-in (see ApiServer): the account backend. Users come from data/users.json;
 * OTPs are made per number and checked once; sign-in (password, OTP or Facebook) hands out an access token
 * that the profile, logout and the subscription calls look up.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Users by customer id (shipped ones plus those that sign up by OTP or Facebook). */
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** The OTP last sent to a number (national form), until it is confirmed. */
    private static final Map<String, String> OTPS = new ConcurrentHashMap<>();
    /** Access token to customer id. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private AccountRoutes() {
    }

    static void register(ApiServer server) {
        FacebookRoutes.register(server);
        for (JsonElement e : ApiServer.data("users.json").getAsJsonObject().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            USERS.put(u.get("cpCustomerID").getAsString(), u);
        }

        server.route("POST", "/api/auth/createOTP", r -> {
            String number = national(r.param("mobileNumber"));
            if (number == null) {
                return ApiServer.Response.error(400, "INVALID_MOBILE", "Please enter a valid mobile number");
            }
            String otp = String.format("%06d", RANDOM.nextInt(1000000));
            OTPS.put(number, otp);
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.addProperty("message", "OTP sent");
            o.addProperty("isUserExist", String.valueOf(findBy("mobileNumber", number) != null));
            return o;
        });

        server.route("POST", "/api/auth/confirmOTP", r -> {
            String number = national(r.param("mobileNumber"));
            String otp = r.param("otp");
            if (number == null || otp == null || !otp.equals(OTPS.get(number))) {
                return ApiServer.Response.error(400, "INVALID_OTP", "The OTP you entered is incorrect");
            }
            OTPS.remove(number);
            JsonObject user = findBy("mobileNumber", number);
            if (user == null) {
                user = newUser(null, number, null, null);
            }
            JsonObject o = new JsonObject();
            o.addProperty("accessToken", signIn(user));
            o.addProperty("cpCustomerID", user.get("cpCustomerID").getAsString());
            o.addProperty("mobileNumber", number);
            o.addProperty("status", "success");
            return o;
        });

        server.route("POST", "/api/v3/auth/login", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String name = has(body, "contactUserName") ? body.get("contactUserName").getAsString() : "";
            String password = has(body, "contactPassword") ? body.get("contactPassword").getAsString() : "";
            JsonObject user = findBy("email", name);
            if (user == null || !has(user, "password") || !user.get("password").getAsString().equals(password)) {
                return ApiServer.Response.error(401, "INVALID_CREDENTIALS", "The email or password is incorrect");
            }
            return loginResponse(user);
        });

        // A Facebook sign-in: the token must be one Facebook issued to that Facebook id.
        server.route("POST", "/api/v3/auth/socialLogin", r -> {
            JsonObject body = r.json().getAsJsonObject();
            if (!has(body, "socialLoginType") || !"Facebook".equals(body.get("socialLoginType").getAsString())) {
                return ApiServer.Response.error(400, "UNSUPPORTED_PROVIDER", "Unsupported social login");
            }
            JsonObject fb = FacebookRoutes.userForToken(has(body, "token") ? body.get("token").getAsString() : null);
            if (fb == null || !has(body, "socialLoginID")
                    || !fb.get("id").getAsString().equals(body.get("socialLoginID").getAsString())) {
                return ApiServer.Response.error(401, "INVALID_SOCIAL_TOKEN", "Facebook sign-in could not be verified");
            }
            JsonObject user = findBy("socialLoginID", fb.get("id").getAsString());
            if (user == null && has(fb, "email")) {
                user = findBy("email", fb.get("email").getAsString());
            }
            if (user == null) {
                String[] name = fb.get("name").getAsString().split(" ", 2);
                user = newUser(has(fb, "email") ? fb.get("email").getAsString() : null, null, name[0],
                        name.length > 1 ? name[1] : "");
            }
            user.addProperty("socialLoginID", fb.get("id").getAsString());
            user.addProperty("socialLoginType", "Facebook");
            return loginResponse(user);
        });

        server.route("GET", "/api/user/profile", r -> {
            JsonObject user = userFor(r);
            if (user == null) {
                return ApiServer.Response.error(401, "UNAUTHORIZED", "Please sign in");
            }
            JsonObject contact = new JsonObject();
            for (String f : new String[]{"firstName", "lastName", "email", "mobileNumber", "dateOfBirth",
                    "socialLoginID", "socialLoginType"}) {
                contact.add(f, user.get(f));
            }
            JsonObject o = new JsonObject();
            o.add("contactMessage", contact);
            o.addProperty("cpCustomerID", user.get("cpCustomerID").getAsString());
            o.addProperty("responseCode", "200");
            return o;
        });

        server.route("POST", "/api/v1/auth/external/logout", r -> {
            String token = r.token();
            if (token == null || TOKENS.remove(token) == null) {
                return ApiServer.Response.error(401, "UNAUTHORIZED", "Not signed in");
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Signed out");
            return o;
        });

        server.route("POST", "/api/auth/searchAccount", r -> {
            String key = r.param("searchKey");
            JsonObject user = key == null ? null
                    : key.contains("@") ? findBy("email", key) : findBy("mobileNumber", national(key));
            JsonObject o = new JsonObject();
            o.addProperty("responseCode", user != null ? "200" : "404");
            o.addProperty("message", user != null ? "Account found" : "No account found");
            o.addProperty("cpCustomerID", user != null ? user.get("cpCustomerID").getAsString() : null);
            return o;
        });
    }

    /** The signed-in user of a request (by its authorization token), or null. */
    public static JsonObject userFor(ApiServer.Request r) {
        String token = r.token();
        String id = token == null ? null : TOKENS.get(token);
        return id == null ? null : USERS.get(id);
    }

    /** The OTP the server last sent to a number and has not yet seen confirmed (what the phone shows). */
    public static String sentOtp(String mobileNumber) {
        return OTPS.get(national(mobileNumber));
    }

    /** A 10-digit Indian mobile number without the +91 / 0 prefix and spaces, or null. */
    static String national(String number) {
        if (number == null) {
            return null;
        }
        String n = number.replaceAll("[\\s-]", "");
        if (n.startsWith("+91")) {
            n = n.substring(3);
        } else if (n.startsWith("0")) {
            n = n.substring(1);
        }
        return n.matches("[6-9]\\d{9}") ? n : null;
    }

    private static JsonObject loginResponse(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", signIn(user));
        o.addProperty("cpCustomerID", user.get("cpCustomerID").getAsString());
        o.add("email", user.get("email"));
        o.add("firstName", user.get("firstName"));
        o.addProperty("responseCode", "200");
        return o;
    }

    private static String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user.get("cpCustomerID").getAsString());
        return token;
    }

    private static JsonObject newUser(String email, String mobile, String first, String last) {
        JsonObject u = new JsonObject();
        u.addProperty("cpCustomerID", "CP" + (2000 + USERS.size()));
        u.addProperty("email", email);
        u.addProperty("mobileNumber", mobile);
        u.addProperty("firstName", first);
        u.addProperty("lastName", last);
        USERS.put(u.get("cpCustomerID").getAsString(), u);
        return u;
    }

    private static JsonObject findBy(String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject u : USERS.values()) {
            if (has(u, field) && u.get(field).getAsString().equalsIgnoreCase(value)) {
                return u;
            }
        }
        return null;
    }

    static boolean has(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull();
    }
}
