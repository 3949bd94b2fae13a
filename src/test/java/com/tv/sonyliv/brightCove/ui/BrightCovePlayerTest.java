/*
 * Plays Brightcove videos reached with the remote from Home's All Titles band, against the test
 * API server. The tests cover resuming a signed-in position, seeking and the local Continue
 * Watching list, the up-next countdown for an episode with a successor, and the recommendations
 * rail after the last episode. Each test runs home(), then play(), then waitForAdToEnd, because
 * every video starts with a pre-roll that pauses the content. playUntil moves the main looper's
 * clock forward in half-second steps, so playback time and countdowns advance without real
 * waiting. Static focus values the app keeps are reset after each test, so the next test starts
 * like a new process.
 */
package com.tv.sonyliv.brightCove.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;
import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.promotion.PromotionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BrightCovePlayerTest {
    /**
     * The server is shared across the class, so request checks ask only whether a request is
     * present, not how many there are.
     */
    private final ApiServer server = AppHost.server();
    private final AppHost host = new AppHost();

    /** The next test is a new app process: the focus the app keeps in statics across screens starts over. */
    @After
    public void newProcess() {
        Constants.focusMenuPosition = 0;
        Constants.focusMenuRowPosition = 0;
        Constants.focusedAssetId = null;
    }

    /** Launches the app, leaves the first-launch promotion and waits for Home's bands. */
    private void home() {
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        host.key(KeyEvent.KEYCODE_BACK);
        // Waiting for the All Titles header ensures the band used by every test is loaded.
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && headers().contains("All Titles")));
        // Home moves the focus from the menu to the first band after 1.5 s
        host.await(() -> false, 2000);
    }

    private ObjectAdapter rows() {
        HomeFragment home = host.fragment(R.id.main_frame);
        CustomRowsFragment rows = (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
        // Returns null while the rows fragment is not attached yet, so callers' loops see no rows.
        return rows == null ? null : rows.getAdapter();
    }

    private List<String> headers() {
        List<String> out = new ArrayList<>();
        ObjectAdapter rows = rows();
        for (int i = 0; rows != null && i < rows.size(); i++) {
            out.add(((ListRow) rows.get(i)).getHeaderItem().getName());
        }
        return out;
    }

    private List<String> cardIds(String band) {
        List<String> out = new ArrayList<>();
        int row = headers().indexOf(band);
        // A band missing from the page gives row -1 and an empty list. Cards that are not assets
        // are stored as null, so each index still matches the card's position.
        ObjectAdapter cards = row < 0 ? null : ((ListRow) rows().get(row)).getAdapter();
        for (int i = 0; cards != null && i < cards.size(); i++) {
            out.add(cards.get(i) instanceof AssetsItem ? ((AssetsItem) cards.get(i)).getId() : null);
        }
        return out;
    }

    /** Moves the focus with the remote to the band and on to the card, then presses OK. */
    private BrightCovePlayerActivity play(String band, String assetId) {
        HomeFragment home = host.fragment(R.id.main_frame);
        CustomRowsFragment rows = (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
        int row = headers().indexOf(band);
        // Presses DOWN while the selection is above the band and UP while it is below, at most 20
        // times. The card loop below follows the same rule with RIGHT and LEFT.
        for (int i = 0; i < 20 && rows.getSelectedPosition() != row; i++) {
            host.key(rows.getSelectedPosition() < row ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        int card = cardIds(band).indexOf(assetId);
        ListRowPresenter.ViewHolder cards = (ListRowPresenter.ViewHolder) rows.getRowViewHolder(row);
        for (int i = 0; i < 20 && cards.getSelectedPosition() != card; i++) {
            host.key(cards.getSelectedPosition() < card ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        }
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        // A positive duration shows the video's metadata has loaded, not just that the screen
        // opened.
        assertTrue(host.await(() -> host.top() instanceof BrightCovePlayerActivity && video().getDuration() > 0));
        return (BrightCovePlayerActivity) host.top();
    }

    /** BACK from the player, once its ad and video requests are answered, back to Home. */
    private void leave() {
        // BACK is pressed only after content has resumed after the ad.
        waitForAdToEnd();
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity));
        // Another second of app time after Home comes back to the top.
        host.await(() -> false, 1000);
    }

    private BaseVideoView video() {
        return host.top().findViewById(R.id.brightcove_video_view);
    }

    private String text(int id) {
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** Lets app time pass (playback, ads, countdowns) in half-second steps, waiting for network replies between. */
    private boolean playUntil(BooleanSupplier condition, long maxMillis) {
        // Checks before each step, so a condition that already holds returns at once. With
        // maxMillis 15000 this means up to 31 checks over 15 s of looper time.
        for (long t = 0; t <= maxMillis; t += 500) {
            host.idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Moves the paused main looper's clock forward, which runs delayed posts such as
            // progress updates.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                // A short real sleep lets replies from other threads arrive between steps.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    private void waitForAdToEnd() {
        // the pre-roll of the config's ad tag pauses the content, then hands it back
        assertTrue(host.await(() -> !video().isPlaying()));
        assertTrue(playUntil(() -> video().isPlaying(), 15000));
    }

    private PrefManager prefs() {
        return new PrefManager(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void signedInBackSavesTheRemainingPositionAndTheNextPlayResumesFiveSecondsBeforeIt() {
        home();
        // The token is saved after Home has loaded but before play, so the player runs as signed
        // in.
        prefs().saveAccessToken("token-resume");
        play("All Titles", "1101");
        assertTrue(host.texts().containsAll(List.of("The Harbour Files Episode 1", "Drama")));
        waitForAdToEnd();
        // The return value is ignored; the test only needs the position to pass 40 s within a
        // minute of app time.
        playUntil(() -> video().getCurrentPosition() >= 40000, 60000);
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity
                && server.requests().contains("POST /api/v1/xdr")));

        host.await(() -> false, 2000);
        play("All Titles", "1101");
        // The second play must ask the server for the saved position.
        assertTrue(server.requests().contains("GET /api/v1/xdr/1101"));
        int resumed = video().getCurrentPosition();
        // Resume goes five seconds back: a save made between 40 and 41 s gives a position from 35
        // 000 up to, but not including, 36 000 ms.
        assertTrue("resumed at " + resumed, resumed >= 35000 && resumed < 36000);
        leave();
    }

    @Test
    public void seekBarDragSeeksAndBackSavesToTheLocalListThatHomesBandShows() {
        home();
        BrightCovePlayerActivity player = play("All Titles", "1102");
        waitForAdToEnd();
        BrightcoveSeekBar seekBar = host.top().findViewById(R.id.seek_bar);
        // the ad request came from the config's ad tag with the video id; its pre-roll cue point marks the bar
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /ads/vod?") && r.endsWith("&vid=v1102")));
        // The bar has a single marker, at 0, from the pre-roll cue point.
        assertEquals(List.of(0), seekBar.getMarkers());
        playUntil(() -> seekBar.getProgress() >= 2000, 5000);
        seekBar.requestFocus();
        host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        // one step of the bar is a twentieth of the 30 minutes
        assertTrue(playUntil(() -> video().isPlaying() && video().getCurrentPosition() >= 90000, 2000));
        playUntil(() -> false, 1000);
        // the remaining time counts down with the progress: "-M:SS", within the half second between two updates
        String[] shown = text(R.id.end_time_custom).substring(1).split(":");
        int left = (video().getDuration() - video().getCurrentPosition()) / 1000;
        assertEquals(left, Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1]), 1);

        host.key(KeyEvent.KEYCODE_BACK);
        // After BACK, Home's Continue Watching band must already contain the asset just watched.
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && cardIds("Continue Watching").contains("1102")));
        String saved = prefs().getContinueWatchingBand();
        // The saved band is JSON text that holds the asset's id and the xdr_rail marker.
        assertTrue(saved, saved.contains("\"id\":\"1102\"") && saved.contains("xdr_rail"));
        // The player activity is finishing rather than staying under Home.
        assertTrue(player.isFinishing());
    }

    @Test
    public void episodeWithANextOneShowsUpNextAndPlaysIt() {
        home();
        play("All Titles", "1101");
        waitForAdToEnd();
        BrightcoveSeekBar seekBar = host.top().findViewById(R.id.seek_bar);
        seekBar.requestFocus();
        // At 90 s per step, 19 presses reach 1710 s of 1800, leaving 90 s to play before the
        // next-episode request.
        for (int i = 0; i < 19; i++) {
            host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // ten seconds before the end the player asks for the next episode
        assertTrue(playUntil(() -> server.requests().contains("POST /api/v4/vod/videos/nextandpreviousEpisode"), 120000));
        // The countdown layout appears once the next episode's reply is in. Its show name is
        // checked next.
        assertTrue(playUntil(() -> host.top().findViewById(R.id.progress_layout).getVisibility() == View.VISIBLE, 20000));
        assertEquals("The Harbour Files Episode 2", text(R.id.show_name_text));
        // the countdown ends and the next episode plays in place
        assertTrue(playUntil(() -> host.top().findViewById(R.id.progress_layout).getVisibility() == View.GONE, 10000));
        assertTrue(host.await(() -> "The Harbour Files Episode 2".equals(text(R.id.title_video))));
        // The next episode is fetched from the playback service by its own video id.
        assertTrue(server.requests().toString(),
                server.requests().stream().anyMatch(r -> r.startsWith("GET /playback/v1/accounts/local-account/videos/v1102")));
        leave();
    }

    @Test
    public void lastEpisodeEndsOnTheRecommendationsRail() {
        home();
        play("All Titles", "1103");
        waitForAdToEnd();
        BrightcoveSeekBar seekBar = host.top().findViewById(R.id.seek_bar);
        seekBar.requestFocus();
        for (int i = 0; i < 19; i++) {
            host.key(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // With no next episode, reaching the end shows the related band instead of a countdown.
        assertTrue(playUntil(() -> host.top().findViewById(R.id.relative_band).getVisibility() == View.VISIBLE, 120000));
        host.idle();
        // The rail's fragment belongs to the player activity itself, not to Home.
        CustomRowsFragment rail = (CustomRowsFragment) host.top().getFragmentManager().findFragmentById(R.id.frame_layout);
        assertNotNull(rail);
        ListRow row = (ListRow) rail.getAdapter().get(0);
        assertEquals("More Like This", row.getHeaderItem().getName());
        assertTrue(row.getAdapter().size() > 0);
        // The player stays open on the rail, and no countdown is shown.
        assertFalse(host.top().isFinishing());
        assertEquals(View.GONE, host.top().findViewById(R.id.progress_layout).getVisibility());
    }
}
