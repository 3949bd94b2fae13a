/*
 * Robolectric test that drives a VideoPlayerViewExo through MediaControlBarManager using
 * remote-control key codes. A MediaPlayerController fragment is added to the prepared container's
 * activity. The manager reports each handled key as a RemoteControlAction to the callback, and the
 * test checks that list against the player's events and state.
 */
package com.akamai.uitv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;

import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerViewExo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaControlBarManagerTest {
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    @Test
    public void mediaKeysDriveThePlayerThroughTheLeanbackControls() throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = VideoPlayerContainerTest.prepare(base + "/akamai/hls/show/master.m3u8?bar", events);
        VideoPlayerViewExo player = (VideoPlayerViewExo) container.getVideoPlayer();
        Activity activity = (Activity) container.getContext();
        MediaPlayerController controls = new MediaPlayerController();
        // commitNow adds the fragment synchronously, so the controls can be used at once without
        // running the looper for the transaction.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, controls).commitNow();
        final List<MediaControlBarManager.RemoteControlAction> actions = new CopyOnWriteArrayList<>();
        MediaControlBarManager manager = new MediaControlBarManager(activity, action -> actions.add(action), controls);
        manager.setVideoPlayerView(player);
        manager.setTitle("Local show");

        // Before playback starts, the manager does not handle DPAD_CENTER and returns false.
        assertFalse(manager.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER));
        VideoPlayerContainerTest.playBehindLicenceCheck(player, VideoPlayerContainerTest.ready);
        VideoPlayerContainerTest.waitFor(() -> events.contains(3));
        assertNotNull(controls.getAdapter());
        // Once playing, the controls' adapter holds exactly one row.
        assertEquals(1, controls.getAdapter().size());

        assertTrue(manager.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(MediaControlBarManager.RemoteControlAction.PAUSE, actions.get(0));
        assertTrue(events.contains(16));
        assertFalse(player.isPlaying());

        // The second recorded action must be FAST_FORWARD, and the jump is checked only after the
        // seek event 11 arrives.
        assertTrue(manager.onKeyDown(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        assertEquals(MediaControlBarManager.RemoteControlAction.FAST_FORWARD, actions.get(1));
        VideoPlayerContainerTest.waitFor(() -> events.contains(11));
        // From the paused position near the start, one fast-forward lands exactly on 15.
        assertEquals(15, player.getCurrentStreamPosition());

        // The second play/pause press toggles back to PLAY, and event 15 is expected at once.
        assertTrue(manager.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(MediaControlBarManager.RemoteControlAction.PLAY, actions.get(2));
        assertTrue(events.contains(15));
    }
}
