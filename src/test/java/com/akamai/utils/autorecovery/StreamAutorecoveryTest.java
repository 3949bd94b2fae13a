/*
 * Drives a live stream that the local server can switch offline and checks the container's stream
 * autorecovery. lost() prepares a container while its channel is online, turns on autorecovery
 * with a poster URL and 100 as its second argument, switches the channel offline, then plays and
 * waits for event code 4. polls() counts the GET requests the server has logged for the channel's
 * playlist. The tests compare counts before and after a point, so they measure new requests, and
 * each test uses its own channel so the counts do not mix.
 */
package com.akamai.utils.autorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerViewExo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.AkamaiRoutes;
import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamAutorecoveryTest {
    /**
     * Kept, unlike in the other tests, because polls() reads its request log.
     */
    static ApiServer server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    private static int polls(String path) {
        // Counts exact entries of "GET " plus the path, e.g. "GET /akamai/live/recovery.m3u8"; a
        // request carrying a query string would not be counted.
        return Collections.frequency(server.requests(), "GET " + path);
    }

    /** A player of the channel's live stream with autorecovery on, once the stream went offline under it. */
    private static VideoPlayerContainer lost(String channel, List<Integer> events) throws Exception {
        // Online for prepare(), then offline before play, so the stream is lost after the player
        // has been set up.
        AkamaiRoutes.setOffline(channel, false);
        VideoPlayerContainer container = VideoPlayerContainerTest.prepare(base + "/akamai/live/" + channel + ".m3u8", events);
        container.enableStreamAutoRecovery(base + "/akamai/poster.png", 100);
        AkamaiRoutes.setOffline(channel, true);
        VideoPlayerContainerTest.playBehindLicenceCheck((VideoPlayerViewExo) container.getVideoPlayer(), VideoPlayerContainerTest.ready);
        VideoPlayerContainerTest.waitFor(() -> events.contains(4));
        return container;
    }

    @Test
    public void aLostStreamShowsThePosterIsPolledAndPlaysAgainWhenItIsBack() throws Exception {
        String path = "/akamai/live/recovery.m3u8";
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = lost("recovery", events);
        VideoPlayerViewExo player = (VideoPlayerViewExo) container.getVideoPlayer();
        // The player keeps the last HTTP status it got; here it must be 503.
        assertEquals(503, player.getLastHttpErrorCode());
        assertNotNull(container.getPoster());
        int atError = polls(path);

        // Two new playlist requests after the error show that polling runs, and while the channel
        // stays offline event 3 must not appear.
        VideoPlayerContainerTest.waitFor(() -> polls(path) >= atError + 2);
        assertTrue(!events.contains(3));

        // Once the channel answers again, the next poll lets playback report event 3, now as a
        // live stream.
        AkamaiRoutes.setOffline("recovery", false);
        VideoPlayerContainerTest.waitFor(() -> events.contains(3));
        assertTrue(player.isLive());
    }

    @Test
    public void pollingEndsWhenThePlayerIsDestroyed() throws Exception {
        String path = "/akamai/live/closed.m3u8";
        VideoPlayerContainer container = lost("closed", new CopyOnWriteArrayList<>());
        int atError = polls(path);
        VideoPlayerContainerTest.waitFor(() -> polls(path) >= atError + 2);

        container.onDestroy();
        int atDestroy = polls(path);
        // About 1 s of looper time (20 × 50 ms) with matching real sleeps, so any poll still
        // scheduled would have had the chance to run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(polls(path) <= atDestroy + 1); // at most the one already under way
        // The offline flag lives in the server's routes for the rest of the run, so the channel is
        // restored.
        AkamaiRoutes.setOffline("closed", false);
    }
}
