/*
 * Robolectric tests for IMAManager. Content plays from the local ApiServer with either client-side
 * VAST ads or a server-side ads request, and every listener callback is recorded by name.
 * playWithAds wires the manager to a prepared container and its Exo view before starting playback
 * directly through the engine. adVideo finds the ad player inside the container, so a test can end
 * each ad by calling its completion callback itself. Each test uses its own query string on the
 * content URL.
 */
package com.akamai.ima;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.ads.IAdsComponentListener;
import com.akamai.ima.ImaSDK.AdsPlayerHolder;
import com.akamai.ima.ImaSDK.TrackingVideoView;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerViewExo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IMAManagerTest {
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    /** Records the ads component's callbacks by name. */
    static final class Recorder implements IAdsComponentListener {
        /**
         * Copy-on-write, because callbacks can be added while the test thread reads the list
         * inside waitFor. Only the callbacks the tests check are recorded.
         */
        final List<String> calls = new CopyOnWriteArrayList<>();

        @Override public void onAdEvent() { }
        @Override public void onAdsInitialized() { calls.add("initialized"); }
        @Override public void onAdsLoaded(AdsCount adsCount) { calls.add("loaded"); }
        /**
         * Appending the ad id lets the test tell the two pre-rolls, pre-1 and pre-2, apart.
         */
        @Override public void onAdsStarted(AdsInfo adInfo) { calls.add("started " + adInfo.adId); }
        @Override public void onAdsPlayheadUpdate(int currentPosition) { }
        @Override public void onAdBreakStarted() { }
        @Override public void onAdBreakEnded() { }
        @Override public void onAdsError(String message) { calls.add("error"); }
        @Override public void onAdsEnded() { calls.add("ended"); }
        @Override public void onAdsPaused() { }
        @Override public void onAdsResumed() { }
        @Override public void onAdsTapped() { }
        @Override public void onPauseContentRequested() { calls.add("pauseContent"); }
        @Override public void onResumeContentRequested() { calls.add("resumeContent"); }
        @Override public void onListenerRegistered() { }
        @Override public void onAdsTrackProgress(int progress) { }
    }

    private static VideoPlayerViewExo playWithAds(String tag, Recorder recorder, String query) throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = VideoPlayerContainerTest.prepare(
                base + "/akamai/hls/show/master.m3u8?" + query, events);
        VideoPlayerViewExo player = (VideoPlayerViewExo) container.getVideoPlayer();
        // All wiring happens before playBehindLicenceCheck, so the recorder is already registered
        // when the first callback comes. The first test expects that callback to be initialized.
        IMAManager ima = new IMAManager(container.getContext());
        ima.addEventsListener(recorder);
        ima.setAdsUrl(tag);
        ima.setVideoPlayerContainer(container);
        ima.setVideoPlayerView(player);
        VideoPlayerContainerTest.playBehindLicenceCheck(player, VideoPlayerContainerTest.ready);
        return player;
    }

    /**
     * Walks the player's parent for a ViewGroup whose first child is an AdsPlayerHolder, then
     * casts that holder's first child to TrackingVideoView. It throws AssertionError when no such
     * group exists, and a ClassCastException if the holder's child is of another type.
     */
    private static TrackingVideoView adVideo(VideoPlayerViewExo player) {
        ViewGroup container = (ViewGroup) player.getParent();
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            if (v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                    && ((ViewGroup) v).getChildAt(0) instanceof AdsPlayerHolder) {
                return (TrackingVideoView) ((AdsPlayerHolder) ((ViewGroup) v).getChildAt(0)).getChildAt(0);
            }
        }
        throw new AssertionError("no ad player in the container");
    }

    @Test
    public void preRollsFromTheVastTagPlayBeforeTheContentResumes() throws Exception {
        Recorder recorder = new Recorder();
        VideoPlayerViewExo player = playWithAds(base + "/akamai/ads/vast.xml", recorder, "ads");

        // Waits for the first ad to start. It then checks that initialized was the very first
        // callback and that pauseContent came before pre-1 started.
        VideoPlayerContainerTest.waitFor(() -> recorder.calls.contains("started pre-1"));
        assertEquals(recorder.calls.toString(), "initialized", recorder.calls.get(0));
        assertTrue(recorder.calls.indexOf("pauseContent") < recorder.calls.indexOf("started pre-1"));
        assertTrue(player.isAdPlaying());

        // The same TrackingVideoView reference receives both completions below.
        TrackingVideoView ad = adVideo(player);
        ad.onCompletion(null); // the device's part: the first ad's video ends
        VideoPlayerContainerTest.waitFor(() -> recorder.calls.contains("started pre-2"));
        // The content must not resume between the two pre-rolls.
        assertFalse(recorder.calls.contains("resumeContent"));
        ad.onCompletion(null);
        // Only after the second completion does resumeContent arrive, with ended recorded and the
        // ad no longer playing.
        VideoPlayerContainerTest.waitFor(() -> recorder.calls.contains("resumeContent"));
        assertTrue(recorder.calls.contains("ended"));
        assertFalse(player.isAdPlaying());
    }

    @Test
    public void anAdTagThatFailsReportsTheErrorAndLeavesTheContent() throws Exception {
        Recorder recorder = new Recorder();
        VideoPlayerViewExo player = playWithAds(base + "/akamai/ads/none.xml", recorder, "noads");

        // With the none.xml tag, the test expects an error callback. No pauseContent may be
        // recorded and no ad may be playing.
        VideoPlayerContainerTest.waitFor(() -> recorder.calls.contains("error"));
        assertFalse(recorder.calls.toString(), recorder.calls.contains("pauseContent"));
        assertFalse(player.isAdPlaying());
    }

    @Test
    public void serverSideAdsWithoutAStreamServicePlayTheFallbackStream() throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = VideoPlayerContainerTest.prepare(
                base + "/akamai/hls/show/master.m3u8?dai", events);
        String fallback = base + "/akamai/hls/show/master.m3u8?fallback";
        // This constructor takes a fallback URL and a flag. The test expects that fallback URL to
        // be requested after the ads error.
        IMAManager ima = new IMAManager(container.getContext(), fallback, false);
        Recorder recorder = new Recorder();
        ima.addEventsListener(recorder);
        ima.setAdsOrigin(1);
        ima.setVideoPlayerContainer(container);
        ima.setVideoPlayerView(container.getVideoPlayer());

        // The asset key is just a string. The test first waits for the error callback, then for
        // the fallback URL to show up in the server's request log.
        ima.playWithServerAds("live-asset-key");
        VideoPlayerContainerTest.waitFor(() -> recorder.calls.contains("error"));
        // start() is called again only to get the server object whose request log is polled next.
        ApiServer server = ApiServer.start();
        VideoPlayerContainerTest.waitFor(
                () -> server.requests().contains("GET /akamai/hls/show/master.m3u8?fallback"));
        // After the switch to the fallback stream, the container still holds an Exo view.
        assertTrue(container.getVideoPlayer() instanceof VideoPlayerViewExo);
    }
}
