/*
 * Checks, under Robolectric against the local API server, that tracking a player with media
 * analytics data turns player activity into beacons the server's routes record. Each test gives
 * its stream URL its own query suffix, starts playback through playing(), acts on the player, then
 * waits for the pause beacon before reading anything. beaconOf finds the stream's init beacon, and
 * its sessionId then selects the whole session through beaconsOf. The server's beacon list is
 * shared by every test in the run, so both lookups filter it rather than count it.
 */
package com.akamai.analytics.akamaimedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.akamai.config.data.MediaAnalyticsData;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerViewExo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.AkamaiRoutes;
import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaAnalyticsTrackerTest {
    /**
     * Set once per class after the server starts; every stream and config URL is built on it.
     */
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    /**
     * Keeps the beacons whose sessionId equals the given one, in the order AkamaiRoutes.beacons()
     * yields them; the first test's order assertions depend on that order.
     */
    private static List<Map<String, String>> beaconsOf(String session) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> b : AkamaiRoutes.beacons()) {
            if (session.equals(b.get("sessionId"))) {
                out.add(b);
            }
        }
        return out;
    }

    /** The last beacon of the event for the stream, or null. */
    private static Map<String, String> beaconOf(String event, String stream) {
        Map<String, String> found = null;
        for (Map<String, String> b : AkamaiRoutes.beacons()) {
            if (event.equals(b.get("event")) && stream.equals(b.get("streamURL"))) {
                found = b;
            }
        }
        return found;
    }

    /** A player for the stream, tracked with the analytics data, once it has started. */
    private static VideoPlayerViewExo playing(String stream, MediaAnalyticsData data) throws Exception {
        // Copy-on-write so the container's callbacks can append while the waiting lambda reads the
        // list.
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = VideoPlayerContainerTest.prepare(stream, events);
        VideoPlayerViewExo player = (VideoPlayerViewExo) container.getVideoPlayer();
        // The reference is dropped: building the tracker against the player is enough to attach
        // it, and it is built before playback so it sees the first events.
        new MediaAnalyticsTracker(player, data);

        VideoPlayerContainerTest.playBehindLicenceCheck(player, VideoPlayerContainerTest.ready);
        // The caller gets the player only once event code 3 has been reported.
        VideoPlayerContainerTest.waitFor(() -> events.contains(3));
        return player;
    }

    @Test
    public void playerEventsBecomeBeaconsAtTheAddressTheAnalyticsConfigNames() throws Exception {
        // The ?analytics suffix makes this URL unique to the test, so beaconOf cannot match the
        // other test's beacons.
        String stream = base + "/akamai/hls/show/master.m3u8?analytics";
        MediaAnalyticsData data = new MediaAnalyticsData(base + "/akamai/ma/config.xml");
        data.putValue("title", "Local show");
        VideoPlayerViewExo player = playing(stream, data);
        player.pause();

        // Beacons reach the server asynchronously, so the test waits for the pause beacon instead
        // of reading right after pause().
        VideoPlayerContainerTest.waitFor(() -> beaconOf("pause", stream) != null);
        List<Map<String, String>> beacons = beaconsOf(beaconOf("init", stream).get("sessionId"));
        List<String> names = new ArrayList<>();
        for (Map<String, String> b : beacons) {
            names.add(b.get("event"));
        }
        assertEquals("init", names.get(0));
        // start must follow init (index above 0) and pause must follow start; the names list is
        // the failure message, so a wrong order shows the whole sequence.
        assertTrue(names.toString(), names.indexOf("start") > 0 && names.indexOf("pause") > names.indexOf("start"));
        Map<String, String> pause = beacons.get(names.indexOf("pause"));
        assertEquals("Local show", pause.get("title"));
        assertEquals("Android", pause.get("os"));
        assertEquals("1", pause.get("pauseCount"));
        // Values are compared as the strings the beacon carries, e.g. 60000.0 rather than 60000,
        // so a change in number formatting fails these checks.
        assertEquals("60000.0", pause.get("streamLength"));
        assertEquals("0", pause.get("isLive"));
        assertEquals("1.0", pause.get("playbackRate"));
    }

    @Test
    public void theSessionGoesOnAfterTheAppReturnsFromTheBackground() throws Exception {
        String stream = base + "/akamai/hls/show/master.m3u8?background";
        VideoPlayerViewExo player = playing(stream, new MediaAnalyticsData(base + "/akamai/ma/config.xml"));
        // onPause followed by onResume is what a trip to the background produces; the later pause
        // beacon must still carry the init beacon's sessionId.
        player.onPause();
        player.onResume();
        player.pause();

        VideoPlayerContainerTest.waitFor(() -> beaconOf("pause", stream) != null);
        assertEquals(beaconOf("init", stream).get("sessionId"), beaconOf("pause", stream).get("sessionId"));
    }
}
