/*
 * The player drives this controller through its handle and set methods, which update the session
 * fields and counters and then call beacon() to snapshot them into one line. beacon() encodes the
 * line on the caller's thread and queues a task on the dispatcher, which adds the beacon address
 * only when that task runs. handleSessionInit must come first, because no event is sent while
 * there is no session id. Controllers are counted by the instance manager: cleanup stops location
 * support and both worker threads only when deregister reports zero or fewer left.
 */
package com.akamai.android.analytics;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.akamai.android.analytics.thread.AMA_ThreadEventListener;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The media analytics engine. It loads the analytics configuration (an XML document whose beaconURL element names
 * where the beacons go) from the URL it is made with, keeps the session (viewer, stream, custom dimensions, play
 * counters) and, for each event, builds a beacon line from the session, the player's PluginCallBacks values and the
 * connection and location data, and hands it to the beacon dispatcher. Lines are sent in order on the dispatcher
 * thread, after the configuration load that was queued first; without a beacon address they are dropped.
 */
final class AMA_Controller implements AMA_ThreadEventListener, AMA_VisitorInterface {
    /** How long a viewer counts as seen (ms): one beacon per day marks a unique viewer. */
    private static final long UNIQUE_VIEWER_PERIOD_MS = 24L * 60 * 60 * 1000;

    private final Context context;
    private final String configUrl;
    private final AMA_BeaconDispatcher dispatcher;
    /**
     * Looks up the stream host's address; beacon() prefers its non-empty answer over the serverIP
     * the player reports.
     */
    private final AMA_ServerIPManagerThread serverIpThread;
    private final AMA_ConnectionHandler connectionHandler = new AMA_ConnectionHandler();
    /**
     * Custom dimensions from setData and title switches. Insertion order is kept, so they appear
     * in the line in the order they were first set, and a repeated key replaces its value in
     * place.
     */
    private final Map<String, String> customData = new LinkedHashMap<>();
    /**
     * Scratch map refilled by the visit callbacks for each line while location support is on;
     * beacon() clears it first so values from an earlier line never carry over.
     */
    private final Map<String, String> providerData = new HashMap<>();
    /**
     * Written by loadConfiguration on the dispatcher thread and read by the queued line tasks,
     * hence volatile; it stays null when the load fails or the XML has no beaconURL element, and
     * then every line is dropped.
     */
    private volatile String beaconUrl;

    private boolean debugEnabled;
    private boolean locationSupport;
    private AMA_ConnectionSupport connectionSupport;
    private AMA_LocationHandler locationHandler;
    private PluginCallBacks callbacks;
    private String sessionId;
    private String viewerId;
    private String viewerDiagnosticsId;
    private String streamUrl;
    private boolean isLive;
    private int streamDuration;
    private String loaderInfo;
    private String manifestContent;
    /**
     * started becomes true at the first handlePlaying of a session, which sends start instead of
     * play and notes the play clock; ended limits each session to one end beacon.
     */
    private boolean started;
    private boolean ended;
    private boolean inAd;
    private int pauseCount;
    private int bufferCount;
    private int seekCount;
    private int bitrateSwitches;
    /**
     * -1 means no bitrate seen yet in this session, so the first report is sent but not counted as
     * a switch.
     */
    private int lastBitrate = -1;
    /**
     * Elapsed realtime, not wall-clock time, so playClockTime is unaffected by changes to the
     * device clock.
     */
    private long playStartRealtime;

    AMA_Controller(Context ctx, String configUrl) {
        this.context = ctx;
        this.configUrl = configUrl;
        // Registers before the threads start; handleSessionCleanup deregisters and stops the
        // threads only when the returned count drops to zero or below.
        AMA_InstanceManager.getInstance().register();
        dispatcher = new AMA_BeaconDispatcher(this, "AMA_BeaconDispatcher");
        dispatcher.start();
        serverIpThread = new AMA_ServerIPManagerThread(this, "AMA_ServerIPManager");
        serverIpThread.start();
        // Queued as the dispatcher's first task, so line tasks queued later already see beaconUrl
        // if the load succeeded.
        dispatcher.triggerEventOnThread(new Runnable() {
            @Override
            public void run() {
                loadConfiguration();
            }
        });
    }

    /**
     * Runs on the dispatcher thread. A status other than 200, a network error or an XML parse
     * failure leaves beaconUrl unset, and the exception is only logged.
     */
    private void loadConfiguration() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(configUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Only exactly 200 is accepted; any other status, including other 2xx codes, ends the
            // load here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(InternalCodes.warningTAG, "Analytics configuration answered HTTP " + connection.getResponseCode());
                return;
            }
            InputStream in = connection.getInputStream();
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            in.close();
            // Only the first beaconURL element counts, and its text is trimmed so whitespace
            // around it in the XML does not end up in the address.
            NodeList beacon = doc.getElementsByTagName("beaconURL");
            if (beacon.getLength() > 0) {
                beaconUrl = beacon.item(0).getTextContent().trim();
            }
            dispatcher.logEvent(PluginEvent.DEBUG, "Analytics configuration loaded, beacons to " + beaconUrl);
        } catch (Exception e) {
            Log.e(InternalCodes.exceptionTAG, "Analytics configuration not loaded: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Listener callback; here it only queues a debug log event.
     */
    @Override
    public void handleThreadUpdateCallback() {
        dispatcher.logEvent(PluginEvent.DEBUG, "Thread update");
    }

    /**
     * Visitor callbacks reached from beacon() through the handlers' accept: each merges the
     * handler's pairs into providerData, and a later key overwrites an earlier one.
     */
    @Override
    public void visit(AMA_ConnectionHandler handler) {
        providerData.putAll(handler.submitInformation());
    }

    @Override
    public void visit(AMA_LocationHandler handler) {
        providerData.putAll(handler.submitInformation());
    }

    // ------------------------------------------------------------
    // Settings
    // ------------------------------------------------------------

    void enableDebugLogging() {
        debugEnabled = true;
    }

    void disableDebugLogging() {
        debugEnabled = false;
    }

    /**
     * Does nothing if already enabled. It creates the connection watcher over the shared
     * connectionHandler and a new location handler, then seeds that handler with the network
     * provider's last fix when coarse location is granted.
     */
    void enableLocationSupport() {
        if (locationSupport) {
            return;
        }
        locationSupport = true;
        connectionSupport = new AMA_ConnectionSupport(context, connectionHandler);
        locationHandler = new AMA_LocationHandler();
        if (Utils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            try {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Only a cached fix is read and no updates are requested; null means no fix is
                // cached, and the handler then stays without coordinates.
                Location last = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (last != null) {
                    locationHandler.updateCoordinates(last);
                }
            } catch (SecurityException e) {
                // The permission can still be refused when the call is made; the handler then
                // simply has no coordinates.
                Log.w(InternalCodes.warningTAG, "No location: " + e);
            }
        }
    }

    /**
     * Also works when support was never enabled, because connectionSupport is null-checked; with
     * the flag false, beacon() adds no connection or location values.
     */
    void disableLocationSupport() {
        locationSupport = false;
        if (connectionSupport != null) {
            connectionSupport.stopConnectionSupport();
        }
        connectionSupport = null;
        locationHandler = null;
    }

    /**
     * If a stream URL is already known the lookup starts at once; otherwise setStreamURL starts it
     * later.
     */
    void enableServerIPLookUp() {
        serverIpThread.setServerIpEnabled(true);
        if (streamUrl != null) {
            serverIpThread.initServerIp(streamUrl);
        }
    }

    void disableServerIPLookUp() {
        serverIpThread.setServerIpEnabled(false);
    }

    /**
     * Null keys or values are ignored. customData is never cleared in this class, so values
     * persist across every session of this controller.
     */
    void setData(String key, String value) {
        if (key != null && value != null) {
            customData.put(key, value);
        }
    }

    void setLoaderInformation(String loaderInfo) {
        this.loaderInfo = loaderInfo;
    }

    /**
     * Zero or a negative value leaves streamDuration out of the lines.
     */
    void setStreamDuration(int streamDuration) {
        this.streamDuration = streamDuration;
    }

    /**
     * A null URL clears streamUrl but starts no lookup.
     */
    void setStreamURL(String streamURL, boolean isLive) {
        this.streamUrl = streamURL;
        this.isLive = isLive;
        if (streamURL != null) {
            serverIpThread.initServerIp(streamURL);
        }
    }

    /**
     * Only the content's length reaches the lines, as manifestLength.
     */
    void setURLManifestContent(String content) {
        this.manifestContent = content;
    }

    void setViewerDiagnosticsId(String id) {
        this.viewerDiagnosticsId = id;
    }

    void setViewerId(String id) {
        this.viewerId = id;
    }

    // ------------------------------------------------------------
    // Session and playback events
    // ------------------------------------------------------------

    void handleSessionInit(PluginCallBacks callbacks) {
        // Starts a session with a new random id and zeroed counters. inAd, custom data and the
        // viewer ids are not reset. The init line carries uniqueViewer, and that check also
        // records the viewer.
        this.callbacks = callbacks;
        sessionId = UUID.randomUUID().toString();
        started = false;
        ended = false;
        pauseCount = 0;
        bufferCount = 0;
        seekCount = 0;
        bitrateSwitches = 0;
        lastBitrate = -1;
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("uniqueViewer", isUniqueViewer() ? "1" : "0");
        beacon("init", extra);
    }

    /**
     * Unique means the store has no access time (0) for this viewer after expired entries are
     * purged; the viewer is then stored with an expiry one period ahead. Example: the first init
     * at time T gives 1 and stores T+86400000, and a later init while that entry is still stored
     * gives 0. All viewers without an id share the key "viewer". A storage failure counts as not
     * unique.
     */
    private boolean isUniqueViewer() {
        try {
            StorageHelper storage = new StorageHelper(context);
            storage.deleteExpiredData();
            String field = viewerId == null ? "viewer" : viewerId;
            boolean unique = storage.lastAccessTime(field) == 0;
            if (unique) {
                long now = System.currentTimeMillis();
                storage.addOrUpdate(field, now, now + UNIQUE_VIEWER_PERIOD_MS);
            }
            return unique;
        } catch (RuntimeException e) {
            Log.e(InternalCodes.exceptionTAG, "Viewer store: " + e);
            return false;
        }
    }

    /**
     * The first call of a session sends start and fixes the play clock; every later call, such as
     * after a pause, sends play.
     */
    void handlePlaying() {
        if (!started) {
            started = true;
            playStartRealtime = android.os.SystemClock.elapsedRealtime();
            beacon("start", null);
        } else {
            beacon("play", null);
        }
    }

    /**
     * Cumulative for the session and carried by every later line, not just this one.
     */
    void handlePause() {
        pauseCount++;
        beacon("pause", null);
    }

    /**
     * The continue flag is sent as 1 or 0.
     */
    void handleResume(boolean toContinue) {
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("continue", toContinue ? "1" : "0");
        beacon("resume", extra);
    }

    /**
     * Sent under the key rebufferCount in every line.
     */
    void handleBufferStart() {
        bufferCount++;
        beacon("bufferStart", null);
    }

    void handleBufferEnd() {
        beacon("bufferEnd", null);
    }

    /**
     * Only seek starts are counted; seekEnd sends the target position without touching the
     * counter.
     */
    void handleSeekStart(float position) {
        seekCount++;
        beacon("seekStart", value("seekFrom", position));
    }

    void handleSeekEnd(float position) {
        beacon("seekEnd", value("seekTo", position));
    }

    /**
     * Repeats of the same bitrate are ignored. Example: reports 800, 800, 1200 give two beacons
     * and bitrateSwitches 1, because the first report only sets lastBitrate; the count is raised
     * before the beacon, so the line already includes this switch.
     */
    void handleBitRateSwitch(int bitRate) {
        if (bitRate == lastBitrate) {
            return;
        }
        if (lastBitrate != -1) {
            bitrateSwitches++;
        }
        lastBitrate = bitRate;
        beacon("bitrateSwitch", value("bitrate", bitRate));
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    void handleError(String errorMessage) {
        beacon("error", value("errorMessage", errorMessage));
    }

    void handleFullScreen(boolean full) {
        beacon("fullScreen", value("fullScreen", full ? 1 : 0));
    }

    /**
     * Sends the background event; handleExitBackground sends the matching foreground one.
     */
    void handleVisit() {
        beacon("background", null);
    }

    void handleExitBackground() {
        beacon("foreground", null);
    }

    /**
     * New metadata is merged into customData, so it appears on this line and all later ones; keys
     * it lacks keep their old values.
     */
    void handleTitleSwitch(HashMap<String, String> newMetaData) {
        if (newMetaData != null) {
            customData.putAll(newMetaData);
        }
        beacon("titleSwitch", null);
    }

    void handlePlayEnd(String endReason) {
        end(endReason, false);
    }

    void handlePlayEndWithPostRoll(String endReason) {
        end(endReason, true);
    }

    /**
     * ended blocks repeats until the next handleSessionInit. playClockTime is the realtime in ms
     * since the first handlePlaying, pauses and buffering included, and it is left out if playback
     * never started. Example: start at 10000 and end at 75000 give 65000.
     */
    private void end(String endReason, boolean postRoll) {
        if (ended) {
            return;
        }
        ended = true;
        Map<String, String> extra = new LinkedHashMap<>();
        extra.put("endReason", endReason);
        extra.put("postRoll", postRoll ? "1" : "0");
        if (started) {
            extra.put("playClockTime", Long.toString(android.os.SystemClock.elapsedRealtime() - playStartRealtime));
        }
        beacon("end", extra);
    }

    /**
     * Sends an Application_Close end only if a session received callbacks and has not ended yet.
     * After callbacks are cleared, later lines fall back to the stored streamUrl and isLive.
     */
    void handleSessionCleanup() {
        if (callbacks != null && !ended) {
            end("Application_Close", false);
        }
        callbacks = null;
        if (AMA_InstanceManager.getInstance().deregister() <= 0) {
            disableLocationSupport();
            serverIpThread.requestStop();
            dispatcher.requestStop();
        }
    }

    // ------------------------------------------------------------
    // Ads
    // ------------------------------------------------------------

    void handleAdLoaded(HashMap<String, String> adMetaData) {
        // The ad metadata becomes the line's extra values, added last, so an entry overrides a
        // session key of the same name.
        beacon("adLoaded", adMetaData);
    }

    void handleAdStarted(HashMap<String, String> adMetaData) {
        // Set before the beacon so the adStarted line itself has inAd 1; complete, skip and error
        // clear it first, so their lines carry 0.
        inAd = true;
        beacon("adStarted", adMetaData);
    }

    void handleAdFirstQuartile() {
        beacon("adFirstQuartile", null);
    }

    void handleAdMidPoint() {
        beacon("adMidPoint", null);
    }

    void handleAdThirdQuartile() {
        beacon("adThirdQuartile", null);
    }

    void handleAdComplete() {
        inAd = false;
        beacon("adComplete", null);
    }

    void handleAdSkipped() {
        inAd = false;
        beacon("adSkipped", null);
    }

    void handleAdError() {
        inAd = false;
        beacon("adError", null);
    }

    // ------------------------------------------------------------
    // Beacon lines
    // ------------------------------------------------------------

    private static Map<String, String> value(String key, Object value) {
        // One-entry map for an event's extra value; String.valueOf gives the text form, for
        // example 12.5f becomes "12.5".
        Map<String, String> map = new LinkedHashMap<>();
        map.put(key, String.valueOf(value));
        return map;
    }

    /**
     * Builds the line of one event (without the beacon address, which the configuration gives) and queues it.
     */
    private void beacon(String event, Map<String, String> extra) {
        // Events that arrive before the first handleSessionInit are only logged and never sent.
        if (sessionId == null) {
            dispatcher.logEvent(PluginEvent.DEBUG, "No session for event " + event);
            return;
        }
        // Insertion order here is the order of the query parameters. Re-putting an existing key
        // replaces its value but keeps its first position, so provider data, custom data and then
        // extra can override the built-in keys, with extra taking precedence over the rest.
        Map<String, String> line = new LinkedHashMap<>();
        line.put("event", event);
        line.put("sessionId", sessionId);
        // Null values stay in the map, but encode() skips them, so an unset id just leaves the
        // parameter out.
        line.put("viewerId", viewerId);
        line.put("viewerDiagnosticsId", viewerDiagnosticsId);
        line.put("loader", loaderInfo);
        line.put("inAd", inAd ? "1" : "0");
        // With callbacks the player's live values are read at this moment; the player's stream URL
        // wins over the one from setStreamURL unless it is null.
        if (callbacks != null) {
            line.put("streamURL", callbacks.streamURL() != null ? callbacks.streamURL() : streamUrl);
            line.put("isLive", callbacks.isLive() ? "1" : "0");
            line.put("playing", callbacks.isPlaying() ? "1" : "0");
            line.put("streamHeadPosition", Float.toString(callbacks.streamHeadPosition()));
            line.put("streamLength", Float.toString(callbacks.streamLength()));
            line.put("fps", Float.toString(callbacks.getFps()));
            line.put("videoSize", callbacks.videoSize());
            line.put("viewSize", callbacks.viewSize());
            line.put("bytesLoaded", Long.toString(callbacks.bytesLoaded()));
            line.put("droppedFrames", Integer.toString(callbacks.droppedFrames()));
            line.put("playbackRate", Float.toString(callbacks.playBackRate()));
            line.put("serverIP", serverIpThread.getServerIp() != null && !serverIpThread.getServerIp().isEmpty()
                    ? serverIpThread.getServerIp() : callbacks.serverIP());
        } else {
            line.put("streamURL", streamUrl);
            line.put("isLive", isLive ? "1" : "0");
        }
        if (streamDuration > 0) {
            line.put("streamDuration", Integer.toString(streamDuration));
        }
        line.put("pauseCount", Integer.toString(pauseCount));
        line.put("rebufferCount", Integer.toString(bufferCount));
        line.put("seekCount", Integer.toString(seekCount));
        line.put("bitrateSwitches", Integer.toString(bitrateSwitches));
        if (manifestContent != null) {
            line.put("manifestLength", Integer.toString(manifestContent.length()));
        }
        // Connection and location values are gathered anew for each line: clear the scratch map,
        // then each handler's accept leads to a visit call that fills it.
        if (locationSupport) {
            providerData.clear();
            connectionHandler.accept(this);
            if (locationHandler != null) {
                locationHandler.accept(this);
            }
            line.putAll(providerData);
        }
        line.putAll(customData);
        if (extra != null) {
            line.putAll(extra);
        }
        // Encoded now on the calling thread, so the line keeps this moment's values even if fields
        // change before the task runs.
        final String query = encode(line);
        dispatcher.triggerEventOnThread(new Runnable() {
            @Override
            public void run() {
                // beaconUrl is checked when the task runs, after the queued configuration load,
                // not when the event happened.
                if (beaconUrl == null) {
                    Log.w(InternalCodes.warningTAG, "No beacon address; line dropped: " + query);
                    return;
                }
                Vector<String> lines = new Vector<>();
                // Joins with & when the configured address already has a query, else with ?; for
                // example an address ending in ?x=1 gets &event=init appended.
                lines.add(beaconUrl + (beaconUrl.contains("?") ? "&" : "?") + query);
                dispatcher.sendLines(lines);
            }
        });
    }

    /**
     * Builds key=value pairs joined by &, both parts URL-encoded as UTF-8 (a space becomes +);
     * null values are skipped, so a map holding only nulls gives an empty string. UTF-8 is always
     * supported on Java, so the catch only satisfies the checked exception.
     */
    private static String encode(Map<String, String> line) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : line.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
