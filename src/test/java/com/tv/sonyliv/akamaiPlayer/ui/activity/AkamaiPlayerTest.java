/*
 * Exercises the Akamai player screen against the test API server. The player is opened either from
 * Home's live band with the remote or directly through Navigator with the bundle a card would
 * give. The tests check which requests come before the player is prepared, the error path when the
 * playback URL is refused, and the options panel for quality and audio. Every test first reaches
 * Home through the promotion screen. prepared() is the shared wait: it is true once the activity
 * is on top, its container holds a player, and the spinner is gone. Request checks look only at
 * the slice of the server log after a saved size, because the log keeps growing across tests.
 */
package com.tv.sonyliv.akamaiPlayer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.VideoPlayerViewExo;
import com.akamai.media.elements.MediaResource;
import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.promotion.PromotionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AkamaiPlayerTest {
    /**
     * The server is shared by every test in the class, and its request log is never reset between
     * them. That is why each test saves the log size first.
     */
    private final ApiServer server = AppHost.server();
    private final AppHost host = new AppHost();

    @After
    public void serverUp() {
        // Removes any failure a test injected, so the next test sees working endpoints again.
        server.clearFailures();
    }

    /** Launches the app and leaves the first-launch promotion, as a user does. */
    private void home() {
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        // More than one header means the bands have loaded, not just a first row.
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && headers().size() > 1));
        // Gives Home two seconds of app time before any key is pressed.
        host.pass(2000);
    }

    private CustomRowsFragment rowsFragment() {
        HomeFragment home = host.fragment(R.id.main_frame);
        return (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private List<String> headers() {
        List<String> out = new ArrayList<>();
        // Calls rowsFragment() twice because the fragment may not be attached yet. A null adapter
        // gives an empty list, so waits keep polling instead of throwing.
        ObjectAdapter rows = rowsFragment() == null ? null : rowsFragment().getAdapter();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            out.add(((ListRow) rows.get(i)).getHeaderItem().getName());
        }
        return out;
    }

    private AkamaiPlayerActivity player() {
        return (AkamaiPlayerActivity) host.top();
    }

    /** The screen has asked for the URL, prepared the stream and handed it to the player (play()). */
    private boolean prepared() {
        // The type check comes first, so player() only casts when the player activity is really on
        // top.
        return host.top() instanceof AkamaiPlayerActivity && player().videoPlayerContainer.getVideoPlayer() != null
                && player().mProgressBar.getVisibility() == View.GONE;
    }

    /** Opens the player from Home with the bundle a card of a live asset gives it. */
    private void openFromHome(String assetId, boolean velnodex) {
        home();
        Bundle bundle = new Bundle();
        // These keys match the ones a card puts in the bundle. BUNDLE_YO_SPACE carries the
        // velnodex flag; the tests below tie it to whether any /csm/live/ request is made.
        bundle.putString("BUNDLE_ASSET_IDS", assetId);
        bundle.putString("BUNDLE_TITLE", "Channel " + assetId);
        bundle.putBoolean("BUNDLE_YO_SPACE", velnodex);
        new Navigator().openPlayerActivity(host.top(), bundle, true);
        assertTrue(host.await(this::prepared));
    }

    @Test
    public void liveCardOpensThePlayerThatStartsTheVelnodexSessionAndStopsAtTheLicenceCheck() {
        home();
        int row = headers().indexOf("Live Channels");
        // Presses DOWN until the live band is selected, at most 20 times. If the header is
        // missing, row is -1 and the loop simply runs out, so the waits below fail instead.
        for (int i = 0; i < 20 && rowsFragment().getSelectedPosition() != row; i++) {
            host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // Saves the log size before OK is pressed, so only the requests for this play are
        // inspected.
        int before = server.requests().size();
        host.key(KeyEvent.KEYCODE_DPAD_CENTER); // News 24, a free velnodex channel

        assertTrue(host.await(this::prepared));
        List<String> served = server.requests().subList(before, server.requests().size());
        assertTrue(served.toString(), served.contains("POST /api/v4/vod/asset/playbackUrl"));
        // the ad-insertion session opened the channel before the player was prepared with its proxy
        assertTrue(served.toString(), served.contains("GET /csm/live/v4001.m3u8"));
        VideoPlayerView view = player().videoPlayerContainer.getVideoPlayer();
        // the licence is refused: nothing plays and the engine never loads the channel's media
        assertFalse(view.isPlaying());
        // Adds a second of app time to show the engine still asks for no media list after the
        // licence refusal.
        host.pass(1000);
        served = server.requests().subList(before, server.requests().size());
        assertFalse(served.toString(), served.toString().contains("/360.m3u8"));
        // The controls stay on screen even though nothing plays.
        assertEquals(View.VISIBLE, player().optionsRL.getVisibility());
    }

    @Test
    public void channelWithoutAdInsertionIsPreparedFromThePlaybackUrl() {
        // This size is taken before Home is launched, so the slice also holds Home's own requests.
        // The checks only ask whether the player's URL is present and whether any ad-insertion
        // path is absent, so the extra entries do no harm.
        int before = server.requests().size();
        openFromHome("4002", false);

        List<String> served = server.requests().subList(before, server.requests().size());
        assertTrue(served.toString(), served.contains("GET /akamai/live/v4002.m3u8"));
        assertFalse(served.toString(), served.toString().contains("/csm/live/"));
        assertFalse(player().videoPlayerContainer.getVideoPlayer().isPlaying());
    }

    @Test
    public void playbackUrlRefusedShowsTheErrorAndStopsTheSpinner() {
        home();
        // The failure is injected after Home has loaded, so only the player's request is refused.
        server.fail("/api/v4/vod/asset/playbackUrl", 503);
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_ASSET_IDS", "4002");
        new Navigator().openPlayerActivity(host.top(), bundle, true);

        assertTrue(host.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The video you are trying to watch is no longer available",
                org.robolectric.Shadows.shadowOf(alert).getMessage().toString());
        // The spinner is hidden even on the error path.
        assertEquals(View.GONE, player().mProgressBar.getVisibility());
        // No player is created because preparation never received a URL.
        assertEquals(null, player().videoPlayerContainer.getVideoPlayer());
    }

    @Test
    public void behindTheLicenceCheckTheOptionsPanelSwitchesQualityAndAudioAndSavesTheChoice() throws Exception {
        openFromHome("1101", false); // an episode: the show's stream, three video levels and two audio renditions
        VideoPlayerViewExo view = (VideoPlayerViewExo) player().videoPlayerContainer.getVideoPlayer();
        // Copy-on-write, because the player may report events on another thread while the await
        // below reads the list.
        List<Integer> events = new CopyOnWriteArrayList<>();
        view.addEventsListener(new IPlayerEventsListener() {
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
        // the stream the server named, which the container prepared
        MediaResource resource = new MediaResource("http://api.videoservice.example/akamai/hls/show/master.m3u8",
                "application/x-mpegURL");
        // Starts playback of the prepared resource directly, past the licence check that stops the
        // live test. The wait then needs event type 3 from the listener before the panel is used.
        VideoPlayerContainerTest.playBehindLicenceCheck(view, resource);
        assertTrue(host.await(() -> events.contains(3)));

        player().mOptionButton.performClick();
        // Runs pending main-thread work so the panel's views exist before any key reaches them.
        host.idle();
        assertEquals(View.VISIBLE, player().mOptionFragmentLayout.getVisibility());
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Video Quality", "AUTO", "Low", "Medium", "High")));
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT); // into the list, on AUTO
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        // In the panel's list, Medium is at index 2 after AUTO and Low. The engine has no AUTO
        // entry, so Medium is its level 1, which is what the next assertion expects.
        host.key(KeyEvent.KEYCODE_DPAD_CENTER); // Medium: 1500 kbps, the engine's second level
        assertEquals(1, view.getSelectedQualityLevelIndex());
        assertEquals("Medium", player().mPrefmanager.getVideoQuality());
        // Choosing an item saves it to preferences and closes the panel.
        assertEquals(View.GONE, player().mOptionFragmentLayout.getVisibility());

        player().mOptionButton.performClick();
        host.idle();
        host.key(KeyEvent.KEYCODE_DPAD_DOWN); // the rows: subtitles, then audio
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.texts().toString(), host.texts().containsAll(List.of("English", "Hindi")));
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // One DOWN from English lands on Hindi, the engine's audio track 1.
        host.key(KeyEvent.KEYCODE_DPAD_DOWN);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, view.getCurrentAudioTrackIndex());
        assertEquals("Hindi", player().mPrefmanager.getAudioType());
        assertEquals(View.GONE, player().mOptionFragmentLayout.getVisibility());

        // LEFT on the rows and BACK close the panel
        player().mOptionButton.performClick();
        host.idle();
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.key(KeyEvent.KEYCODE_DPAD_LEFT); // from the list back to the rows
        assertEquals(View.VISIBLE, player().mOptionFragmentLayout.getVisibility());
        // A second LEFT, now on the rows, closes the panel.
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(View.GONE, player().mOptionFragmentLayout.getVisibility());
        player().mOptionButton.performClick();
        host.idle();
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, player().mOptionFragmentLayout.getVisibility());
        // BACK only closes the panel; the player activity stays on top.
        assertTrue(host.top() instanceof AkamaiPlayerActivity);

        // the option button fades out with the playback controls and comes back with them
        host.pass(6000);
        // After six seconds without input, the controls hide and take the option button with them.
        assertEquals(View.GONE, player().optionsRL.getVisibility());
        host.key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        assertEquals(View.VISIBLE, player().optionsRL.getVisibility());
    }
}
