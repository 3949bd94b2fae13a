/*
 * Tests the show details screen: episode ranges and seasons, playback and sign-in routing from
 * episode clicks, the watch-latest button and autoplay countdown, and continue from a position
 * saved on the server. It also covers the bands shown for a show without episodes and the error
 * toast for an unknown asset. Fragments are found by container: episode_frame holds the row of
 * range or season tiles. show_frame holds the episode list, or a rows fragment of bands for a show
 * without episodes. Clicks go straight to the fragments' item click listeners, and started intents
 * are read with DetailsScreens.started.
 */
package com.tv.sonyliv.show;

import static com.tv.sonyliv.show.DetailsScreens.call;
import static com.tv.sonyliv.show.DetailsScreens.clickCard;
import static com.tv.sonyliv.show.DetailsScreens.home;
import static com.tv.sonyliv.show.DetailsScreens.open;
import static com.tv.sonyliv.show.DetailsScreens.started;
import static com.tv.sonyliv.show.DetailsScreens.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;
import com.tv.sonyliv.show.model.EpisodeMappingModel;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.show.ui.fragment.EpisodeResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailsTest {

    private static CustomRowsFragment tileRows(AppHost host) {
        return host.fragment(R.id.episode_frame);
    }

    private static List<String> tiles(AppHost host) {
        List<String> out = new ArrayList<>();
        // Only row 0 is read; each tile's title is its range or season label, such as 1-50 or
        // Season 2.
        ObjectAdapter tiles = ((ListRow) tileRows(host).getAdapter().get(0)).getAdapter();
        for (int i = 0; i < tiles.size(); i++) {
            out.add(((EpisodeMappingModel) tiles.get(i)).getTitle());
        }
        return out;
    }

    private static ObjectAdapter episodes(AppHost host) {
        // Null while show_frame is empty or holds something else, such as the bands of a show
        // without episodes.
        Object f = host.top().getFragmentManager().findFragmentById(R.id.show_frame);
        return f instanceof EpisodeResultFragment ? ((EpisodeResultFragment) f).getAdapter() : null;
    }

    private static String episode(AppHost host, int i) {
        // The episode number comes back as text, for example "1" for the first card.
        return ((EpisodeAssetsItem) episodes(host).get(i)).getEpisode();
    }

    /**
     * Used as an await condition. It holds only when exactly count episodes are listed and the
     * first one has the given number, which tells one range or season from another.
     */
    private static boolean episodesShow(AppHost host, String first, int count) {
        return host.top() instanceof ShowDetailsActivity && episodes(host) != null && episodes(host).size() == count
                && episode(host, 0).equals(first);
    }

    private static void clickTile(AppHost host, int i) {
        CustomRowsFragment rows = tileRows(host);
        // The tile is selected first, as the remote would do, and the idle lets that settle before
        // the click.
        rows.setSelectedPosition(0, false, new ListRowPresenter.SelectItemViewHolderTask(i));
        host.idle();
        ListRow row = (ListRow) rows.getAdapter().get(0);
        // The item view holder is null, as in clickCard.
        rows.getOnItemViewClickedListener().onItemClicked(null, row.getAdapter().get(i), rows.getRowViewHolder(0), row);
    }

    private static void clickEpisode(AppHost host, int i) {
        EpisodeResultFragment list = (EpisodeResultFragment) host.top().getFragmentManager().findFragmentById(R.id.show_frame);
        // Both holders and the row are null, so the listener works from the episode item alone.
        list.getOnItemViewClickedListener().onItemClicked(null, list.getAdapter().get(i), null, null);
    }

    @Test
    public void showCardOnHomeOpensItsDetailsAndFirstEpisodeRange() {
        AppHost host = home();
        clickCard(host, "Popular Shows", "1001");
        // Fifty episodes starting at number 1 make up the first range.
        assertTrue(host.await(() -> episodesShow(host, "1", 50)));
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("The Harbour Files", "English", "Drama", "51 Episodes",
                "A port inspector uncovers smuggling rings, one container at a time.")));
        // Fifty-one episodes split into a 1-50 range and a tile for the single remaining episode.
        assertEquals(List.of("1-50", "51"), tiles(host));
        assertEquals("50", episode(host, 49));
    }

    @Test
    public void rangeAndSeasonTilesLoadTheirEpisodes() {
        AppHost host = home();
        open(host, ShowDetailsActivity.class, "1001", "The Harbour Files");
        assertTrue(host.await(() -> episodesShow(host, "1", 50)));
        // The second tile loads only episode 51.
        clickTile(host, 1);
        assertTrue(host.await(() -> episodesShow(host, "51", 1)));

        open(host, ShowDetailsActivity.class, "1002", "Kitchen Kings");
        assertTrue(host.await(() -> episodesShow(host, "1", 1)));
        // A show with seasons gets one tile per season instead of number ranges.
        assertEquals(List.of("Season 1", "Season 2"), tiles(host));
        clickTile(host, 1);
        assertTrue(host.await(() -> episodesShow(host, "2", 1)));
        // The one episode of season 2 has asset id 1202.
        assertEquals("1202", ((EpisodeAssetsItem) episodes(host).get(0)).getId());
    }

    @Test
    public void freeEpisodeOpensThePlayer() {
        AppHost host = home();
        open(host, ShowDetailsActivity.class, "1001", "The Harbour Files");
        assertTrue(host.await(() -> episodesShow(host, "1", 50)));
        // Index 2 is the third episode, asset 1103, whose video reference is v1103.
        clickEpisode(host, 2);
        Intent player = started(host);
        assertEquals(BrightCovePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("v1103", player.getStringExtra("BUNDLE_URL"));
        assertEquals("1103", player.getStringExtra("BUNDLE_ASSET_IDS"));
    }

    @Test
    public void premiumEpisodeSendsASignedOutUserToSignIn() {
        AppHost host = home();
        open(host, ShowDetailsActivity.class, "1002", "Kitchen Kings");
        assertTrue(host.await(() -> episodesShow(host, "1", 1)));
        clickEpisode(host, 0);
        Intent account = started(host);
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
        // A signed-out user on a premium episode is sent to the account screen with isOpenAccount
        // set and the go_premium mode.
        assertTrue(account.getBooleanExtra("isOpenAccount", false));
        assertEquals("go_premium", account.getStringExtra("showPremium"));
    }

    @Test
    public void watchLatestAndTheAutoplayCountdownStartTheFeaturedEpisode() {
        AppHost host = home();
        open(host, ShowDetailsActivity.class, "1001", "The Harbour Files");
        assertTrue(host.await(() -> episodesShow(host, "1", 50)));
        host.top().findViewById(R.id.btn_watch_episode).performClick();
        Intent latest = started(host);
        assertEquals(BrightCovePlayerActivity.class.getName(), latest.getComponent().getClassName());
        // Watch latest plays featured episode 51 by its ref:1151 reference and flags it as the
        // latest episode.
        assertEquals("ref:1151", latest.getStringExtra("BUNDLE_URL"));
        assertTrue(latest.getBooleanExtra("BUNDLE_ISLATESTEPISODE", false));

        // The page is opened again because the first start was only recorded; this fresh page
        // shows the countdown text.
        open(host, ShowDetailsActivity.class, "1001", "The Harbour Files");
        assertTrue(host.await(() -> episodesShow(host, "1", 50)));
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.startsWith("Video starts in ")));
        // After 11000 ms the countdown has run out and the player is on top with episode 51, and
        // its title text follows.
        host.pass(11000);
        assertTrue(host.top() instanceof BrightCovePlayerActivity);
        assertEquals("ref:1151", host.top().getIntent().getStringExtra("BUNDLE_URL"));
        assertEquals("51", host.top().getIntent().getStringExtra("BUNDLE_EPISODE_NUMBER"));
        assertTrue(host.await(() -> host.texts().contains("The Harbour Files Episode 51")));
    }

    @Test
    public void savedPositionOfASignedInUserDrivesContinue() throws Exception {
        AppHost host = home();
        token("show-viewer");
        // A position of 600 in a duration of 1800 is saved for asset 1151 on the server before the
        // page opens, as another device of the user would.
        call("POST", "/api/v1/xdr", "show-viewer",
                "[{\"assetId\":1151,\"offset\":{\"position\":600,\"assetDuration\":1800},\"updatedAt\":1}]");
        open(host, ShowDetailsActivity.class, "1001", "The Harbour Files");
        assertTrue(host.await(() -> episodesShow(host, "1", 50)));
        ProgressBar progress = host.top().findViewById(R.id.progress_continue);
        // The page reads it back for the featured episode: the bar's max is the duration and its
        // progress the position.
        assertEquals(1800, progress.getMax());
        assertEquals(600, progress.getProgress());
        Button watch = host.top().findViewById(R.id.btn_watch_episode);
        assertEquals(View.VISIBLE, watch.getVisibility());
        watch.performClick();
        Intent player = started(host);
        assertEquals(BrightCovePlayerActivity.class.getName(), player.getComponent().getClassName());
        // Continuing passes the plain id 1151 as the URL extra instead of ref:1151, and 600 as the
        // continue progress.
        assertEquals("1151", player.getStringExtra("BUNDLE_URL"));
        assertEquals(600, player.getIntExtra("BUNDLE_CONTINUE_PROGRESS", 0));
    }

    private static ListRow band(AppHost host, String title) {
        // For a show without episodes, show_frame holds a rows fragment of bands; a missing band
        // fails the test with its title.
        CustomRowsFragment bands = host.fragment(R.id.show_frame);
        for (int i = 0; i < bands.getAdapter().size(); i++) {
            ListRow row = (ListRow) bands.getAdapter().get(i);
            if (row.getHeaderItem().getName().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no band " + title);
    }

    @Test
    public void showWithoutEpisodesShowsBandsWhoseCardsPlayOrOpenTheMovieInside() {
        AppHost host = home();
        open(host, ShowDetailsActivity.class, "1003", "Mystery Lane");
        // Ready once show_frame holds a rows fragment with exactly two bands.
        assertTrue(host.await(() -> host.fragment(R.id.show_frame) instanceof CustomRowsFragment
                && ((CustomRowsFragment) host.fragment(R.id.show_frame)).getAdapter().size() == 2));
        // This show's watch button layout is INVISIBLE.
        assertEquals(View.INVISIBLE, host.top().findViewById(R.id.btn_layout).getVisibility());
        CustomRowsFragment bands = host.fragment(R.id.show_frame);
        ListRow clips = band(host, "Clips");
        assertEquals(1, clips.getAdapter().size());
        // A clip card goes straight to the player with reference v1301.
        bands.getOnItemViewClickedListener().onItemClicked(null, clips.getAdapter().get(0), null, clips);
        Intent player = started(host);
        assertEquals(BrightCovePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("v1301", player.getStringExtra("BUNDLE_URL"));

        ListRow movies = band(host, "Free Movies");
        assertEquals(2, movies.getAdapter().size());
        // A movie card opens the movie page, seen as a MovieFragment in main_frame showing the
        // title and the free watch button.
        bands.getOnItemViewClickedListener().onItemClicked(null, movies.getAdapter().get(0), null, movies);
        assertTrue(host.await(() -> host.fragment(R.id.main_frame) instanceof MovieFragment
                && host.texts().contains("Monsoon Runner") && host.texts().contains("Watch for free")));
    }

    @Test
    public void unknownAssetShowsTheErrorToast() {
        AppHost host = home();
        open(host, ShowDetailsActivity.class, "9999", "Nothing");
        // Asset 9999 has no data, so the failed load is reported by a toast whose text is compared
        // exactly.
        assertTrue(host.await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("An error occured. Please try again later", ShadowToast.getTextOfLatestToast());
    }
}
