/*
 * Stand-in for the Brightcove player SDK's catalog (com.brightcove.player.edge.Catalog), which looks a video up at
 * the video cloud's playback service: GET https://edge.api.brightcove.com/playback/v1/accounts/{account}/videos/{id}
 * with the policy key in the Accept header. The answer is parsed into a Video on a worker thread and handed to the
 * listener on the main thread.
 */
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Catalog {
    static final String BASE_URL = "https://edge.api.brightcove.com/playback/v1/accounts/";

    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(final String videoId, final Map<String, String> parameters, final VideoListener listener) {
        new Thread(() -> {
            try {
                final Video video = fetch(videoId, parameters);
                mainHandler.post(() -> listener.onVideo(video));
            } catch (final Exception e) {
                mainHandler.post(() -> listener.onError(e.getMessage()));
            }
        }, "catalog").start();
    }

    private Video fetch(String videoId, Map<String, String> parameters) throws Exception {
        StringBuilder url = new StringBuilder(BASE_URL).append(URLEncoder.encode(accountId, "UTF-8"))
                .append("/videos/").append(URLEncoder.encode(videoId, "UTF-8"));
        String sep = "?";
        for (Map.Entry<String, String> p : parameters.entrySet()) {
            url.append(sep).append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue(), "UTF-8"));
            sep = "&";
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setRequestProperty("Accept", "application/json;pk=" + policyKey);
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        String text = new String(body.toByteArray(), StandardCharsets.UTF_8);
        if (status >= 400) {
            throw new Exception("Catalog error " + status + ": " + text);
        }
        return toVideo(new JsonParser().parse(text).getAsJsonObject());
    }

    /**
     * Only these fields, plus each source's src and type, are read in this stub; the SDK's catalog
     * reads more of the playback answer, such as cue points and text tracks.
     */
    private static Video toVideo(JsonObject json) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("id", string(json, "id"));
        properties.put("referenceId", string(json, "reference_id"));
        properties.put("name", string(json, "name"));
        properties.put("description", string(json, "description"));
        properties.put("duration", json.has("duration") ? json.get("duration").getAsInt() : 0);
        if (string(json, "poster") != null) {
            properties.put("poster", URI.create(string(json, "poster")));
        }
        if (string(json, "thumbnail") != null) {
            properties.put("thumbnail", URI.create(string(json, "thumbnail")));
        }
        Video video = new Video(properties);
        JsonArray sources = json.has("sources") ? json.getAsJsonArray("sources") : new JsonArray();
        for (JsonElement s : sources) {
            JsonObject source = s.getAsJsonObject();
            video.addSource(new Source(string(source, "src"), DeliveryType.fromMimeType(string(source, "type"))));
        }
        return video;
    }

    private static String string(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }
}
