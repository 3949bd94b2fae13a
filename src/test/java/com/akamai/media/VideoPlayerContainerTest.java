/*
 * Robolectric tests for VideoPlayerContainer and VideoPlayerViewExo, plus helpers that the
 * analytics, ads, ID3 and control bar tests also use. prepare() builds an activity holding a
 * container, records every player event and blocks until the container reports its resource ready.
 * It stores that resource in the static ready field. playBehindLicenceCheck then starts the engine
 * directly, and waitFor polls a condition while running the main looper. Because ready is static,
 * callers read it right after their own prepare() and before any other prepare() runs.
 */
package com.akamai.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.errors.ErrorType;
import com.akamai.media.exowrapper2.DemoWrapper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerContainerTest {
    static ApiServer server;
    static String base;
    /** The resource the last prepare() was told of in onResourceReady. */
    public static MediaResource ready;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    /**
     * Up to 200 rounds: each advances the main looper's clock by 25 ms, so delayed tasks come due,
     * and sleeps 25 ms of real time for background threads, about 5 s in all. A final idle runs
     * whatever is still queued, and the condition must hold after it. A condition that is already
     * true still gets that one idle.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // delayed tasks come due
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** A container in an activity, prepared with the URL; returns it once onResourceReady came. */
    public static VideoPlayerContainer prepare(String url, List<Integer> events) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final VideoPlayerContainer container = new VideoPlayerContainer(activity);
        activity.setContentView(container);
        // A one-element array, so the anonymous callback can hand the resource back.
        final MediaResource[] ready = new MediaResource[1];
        container.addVideoPlayerContainerCallback(new VideoPlayerContainer.VideoPlayerContainerCallback() {
            @Override
            public void onVideoPlayerCreated() {
                // The listener is added when the view is created, so events from then on are
                // captured. Extended events are accepted but not recorded.
                container.getVideoPlayer().addEventsListener(new IPlayerEventsListener() {
                    @Override
                    public boolean onPlayerEvent(int eventType) {
                        events.add(eventType);
                        return true;
                    }

                    @Override
                    public boolean onPlayerExtendedEvent(int eventType, int a, int b) {
                        return true;
                    }
                });
            }

            @Override
            public void onResourceReady(MediaResource mediaResource) {
                ready[0] = mediaResource;
            }

            @Override
            public void onResourceError(ErrorType type, Exception e) {
            }
        });
        // Preparation finishes asynchronously. waitFor drives the looper until onResourceReady has
        // stored the resource.
        container.prepareResource(url);
        waitFor(() -> ready[0] != null);
        // The static field is set only after the wait, so it always holds a finished preparation's
        // resource.
        VideoPlayerContainerTest.ready = ready[0];
        return container;
    }

    /** What VideoPlayerViewExo.play does once the licence check has passed. */
    public static DemoWrapper playBehindLicenceCheck(VideoPlayerViewExo view, MediaResource resource) {
        // This replaces play(). It creates the surface and sets the resource, then fires events 9,
        // 22 and 14 in that order, and finally starts the engine at position 0.
        view.surfaceCreated(view.getHolder()); // the device's part: the view's surface exists
        view.mMediaResource = resource;
        view.fireEvent(9);
        view.fireEvent(22);
        view.fireEvent(14);
        // The private field named exo is read by reflection, so renaming it in VideoPlayerViewExo
        // breaks every test that uses this helper.
        DemoWrapper exo = ReflectionHelpers.getField(view, "exo");
        exo.setPlayWhenReady(true);
        exo.play(resource, 0);
        return exo;
    }

    @Test
    public void prepareResourceFindsTheMimeTypeOnTheServerAndCreatesTheExoPlayerView() throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = prepare(base + "/akamai/hls/show/master.m3u8", events);

        assertEquals("application/x-mpegURL", ready.getMimeType());
        assertTrue(container.getVideoPlayer() instanceof VideoPlayerViewExo);
        assertEquals(container, container.getVideoPlayer().getParent());
        // The request log shows that the container fetched the playlist itself to find its MIME
        // type.
        assertTrue(server.requests().contains("GET /akamai/hls/show/master.m3u8"));
    }

    @Test
    public void playIsRefusedWithoutAValidLicence() throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = prepare(base + "/akamai/hls/show/master.m3u8?licence", events);
        VideoPlayerView player = container.getVideoPlayer();
        // An arbitrary string is set as the licence. play must then be refused, so no events are
        // recorded and no licence details are exposed.
        player.setLicense("any-licence-string");
        MediaResource resource = ready;

        player.play(resource);
        // A fixed 200 ms sleep and a looper idle give play time to emit any events before the
        // checks run.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(events.isEmpty());
        assertFalse(player.isPlaying());
        assertNull(player.getLicenseExpirationDate());
        assertNull(player.getLicensePackageName());
    }

    @Test
    public void behindTheLicenceCheckTheEngineReportsPlaybackSeekPauseQualityAndAudio() throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = prepare(base + "/akamai/hls/show/master.m3u8?play", events);
        VideoPlayerViewExo player = (VideoPlayerViewExo) container.getVideoPlayer();
        MediaResource resource = ready;

        playBehindLicenceCheck(player, resource);
        waitFor(() -> events.contains(3));
        // Event 22, fired by playBehindLicenceCheck, must be recorded before event 3.
        assertTrue(events.indexOf(22) < events.indexOf(3));
        assertEquals(60, player.getStreamDuration());
        assertFalse(player.isLive());

        List<QualityLevel> levels = player.getQualityLevels();
        assertEquals(3, levels.size());
        TrackGroupArray audio = player.getAvailableAudioTracks();
        assertEquals(2, audio.length);
        // The audio tracks are identified by the format id of each group's first format.
        assertEquals("English", audio.get(0).getFormat(0).id);
        assertEquals("Hindi", audio.get(1).getFormat(0).id);

        // Seeking is asynchronous, so the position is read only after event 11 has arrived.
        player.seek(30);
        waitFor(() -> events.contains(11));
        assertTrue(player.getCurrentStreamPosition() >= 30);

        // No waitFor precedes these checks, so pause and resume must record events 16 and 15
        // synchronously.
        player.pause();
        assertTrue(events.contains(16));
        assertFalse(player.isPlaying());
        player.resume();
        assertTrue(events.contains(15));
    }
}
