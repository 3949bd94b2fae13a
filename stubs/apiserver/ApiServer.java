/*
 * Stand-in for the servers the app talks to (AppGrid at api.one.accedo.tv and the video service at
 * BuildConfig.API_HOST_URL), which can't be had here: a small HTTPS (443) and HTTP (80) server on 127.0.0.1 that
 * serves the paths the app's services name, from the data files it ships in data/. Each part of the API is a
 * *Routes class with a static register(ApiServer); the JVM reaches it through -Djdk.net.hosts.file=stubs/apiserver/hosts
 * and a trust store holding the server's self-signed certificate (made by the build in target/).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Each request on either port goes through serve: it reads the body, unzips it when
 * Content-Encoding is gzip, decodes a form body, logs the call, and then checks the failure
 * patterns, where a match replaces the default 404 with that pattern's status. Routing runs only
 * while the status is still 404, so a failure set to 404 still lets the routes answer. Routes are
 * tried in the order register added them, and the first whose method (or "*") and whole-path regex
 * match wins. A handler result that is not a Response is sent as 200 JSON through GSON, any
 * exception becomes a 500 error, and an empty body is sent with length -1.
 */
public final class ApiServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        /** Returns a Response, a JsonElement, or any object that Gson writes. */
        Object handle(Request request) throws Exception;
    }

    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final Map<String, List<String>> headers;
        public final String body;
        /** The route's match of the path, for its groups. */
        Matcher match;

        Request(String method, String host, String path, Map<String, String> query, Map<String, String> form,
                Map<String, List<String>> headers, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.form = form;
            this.headers = headers;
            this.body = body;
        }

        /** A query or form parameter. */
        public String param(String name) {
            return query.containsKey(name) ? query.get(name) : form.get(name);
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The caller's token: the authorization header without a "Bearer " prefix, or null when there is none. */
        public String token() {
            String auth = header("authorization");
            if (auth == null || auth.isEmpty()) {
                return null;
            }
            String token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            // an app that has no token sends "Bearer null" or an empty one
            return token.isEmpty() || token.equals("null") ? null : token;
        }

        public JsonElement json() {
            return body == null || body.isEmpty() ? new JsonObject() : new JsonParser().parse(body);
        }

        public String group(int i) {
            return match.group(i);
        }
    }

    public static final class Response {
        final int status;
        final String body;
        final String type;

        public Response(int status, String body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        public static Response json(int status, Object body) {
            return new Response(status, body instanceof String ? (String) body : GSON.toJson(body), "application/json");
        }

        public static Response error(int status, String code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            return json(status, o);
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    private static ApiServer instance;

    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<Pattern, Integer> failures = new ConcurrentHashMap<>();
    private HttpsServer https;
    private HttpServer http;

    private ApiServer() {
        AppGridRoutes.register(this);
        VideoServiceRoutes.register(this);
        DetailsRoutes.register(this);
        XdrRoutes.register(this);
        VelnodexRoutes.register(this);
        AkamaiRoutes.register(this);
        PlayerRoutes.register(this);
        SettingRoutes.register(this);
        AccountRoutes.register(this);
        SubscriptionRoutes.register(this);
        BrightCoveRoutes.register(this);
        SearchRoutes.register(this);
    }

    /** Starts the server once per JVM and returns it. */
    public static synchronized ApiServer start() throws Exception {
        if (instance == null) {
            ApiServer server = new ApiServer();
            server.listen();
            instance = server;
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("API server on 127.0.0.1:443 and :80");
    }

    /** Registers a handler for a method ("*" for any) and a path regex; groups reach the handler. */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), handler));
    }

    /** Makes the paths that match pathRegex answer with the status, as a server that is down does, until cleared. */
    public void fail(String pathRegex, int status) {
        failures.put(Pattern.compile(pathRegex), status);
    }

    public void clearFailures() {
        failures.clear();
    }

    /** "METHOD path?query" of every request served, in order. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /**
     * JSSE sets up its named groups once per JVM. Under Robolectric, Conscrypt is the first security provider and
     * can't set up the binary-field curves, so the JDK's own providers do it first.
     */
    private static void initJsse() throws Exception {
        Provider[] providers = Security.getProviders();
        Provider first = providers[0];
        boolean swap = !first.getName().startsWith("SUN");
        if (swap) {
            Security.removeProvider(first.getName());
        }
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            context.createSSLEngine();
        } finally {
            if (swap) {
                Security.insertProviderAt(first, 1);
            }
        }
    }

    private void listen() throws Exception {
        initJsse();
        String store = System.getProperty("apiserver.keystore", "target/apiserver.jks");
        char[] pass = System.getProperty("apiserver.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        String address = System.getProperty("apiserver.address", "127.0.0.1");
        https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::serve);
        https.setExecutor(Executors.newCachedThreadPool());
        https.start();
        http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        Response response;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] raw = readAll(ex.getRequestBody());
            if (raw.length > 0 && "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
                raw = readAll(new GZIPInputStream(new ByteArrayInputStream(raw)));
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? decode(body) : new LinkedHashMap<>();
            log.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            response = Response.error(404, "404", "Not found: " + path);
            for (Map.Entry<Pattern, Integer> f : failures.entrySet()) {
                if (f.getKey().matcher(path).matches()) {
                    response = Response.error(f.getValue(), String.valueOf(f.getValue()), "Service unavailable");
                }
            }
            if (response.status == 404) {
                response = route(method, path, new Request(method, ex.getRequestHeaders().getFirst("Host"), path,
                        decode(rawQuery), form, ex.getRequestHeaders(), body), response);
            }
        } catch (Exception e) {
            response = Response.error(500, "500", String.valueOf(e));
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", response.type);
        ex.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Response route(String method, String path, Request request, Response notFound) throws Exception {
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if ((r.method.equals("*") || r.method.equals(method)) && m.matches()) {
                request.match = m;
                Object out = r.handler.handle(request);
                return out instanceof Response ? (Response) out : Response.json(200, out);
            }
        }
        return notFound;
    }

    static Map<String, String> decode(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A data file of data/, parsed. */
    public static JsonElement data(String name) {
        InputStream in = ApiServer.class.getResourceAsStream("data/" + name);
        if (in == null) {
            throw new IllegalStateException("no data file " + name);
        }
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}
