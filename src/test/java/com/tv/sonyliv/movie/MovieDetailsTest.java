/*
 * Drives the movie details screen end to end under Robolectric. Each test reaches Home through
 * DetailsScreens.home, then either clicks a card there or starts MovieDetailsActivity directly
 * with open, and reads the screen through AppHost's top activity and its visible texts. The user
 * is chosen with token before the page is opened, so the page loads with that access token. Server
 * state is checked independently with call. Screens the page starts are only captured with
 * started, not launched, so tests inspect the intent the page built.
 */
package com.tv.sonyliv.movie;

import static com.tv.sonyliv.show.DetailsScreens.call;
import static com.tv.sonyliv.show.DetailsScreens.clickCard;
import static com.tv.sonyliv.show.DetailsScreens.home;
import static com.tv.sonyliv.show.DetailsScreens.open;
import static com.tv.sonyliv.show.DetailsScreens.started;
import static com.tv.sonyliv.show.DetailsScreens.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.movie.model.AssetsItem;
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragmentBackPressListener;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /**
     * True only once the details activity is on top and its title is among the visible texts;
     * tests pass it to await as the page-loaded condition.
     */
    private static boolean showing(AppHost host, String title) {
        return host.top() instanceof MovieDetailsActivity && host.texts().contains(title);
    }

    /**
     * Looks in whichever activity is on top at the moment of the call, so a lookup made after
     * another screen starts would search that screen instead.
     */
    private static View view(AppHost host, int id) {
        return host.top().findViewById(id);
    }

    /** "band: id, id" for each recommendation band under the movie. */
    private static List<String> bands(AppHost host) {
        // Each row becomes a string such as "More Like This: 2005": the header name, a colon, then
        // every card id with a leading space.
        List<String> out = new ArrayList<>();
        Fragment movie = host.fragment(R.id.main_frame);
        // The recommendation rows are a child fragment of the movie fragment, not of the activity,
        // so they are found through its child fragment manager.
        CustomRowsFragment rows = (CustomRowsFragment) movie.getChildFragmentManager().findFragmentById(R.id.movie_frame);
        // The null check comes first, so the method returns an empty list while the rows fragment
        // does not exist yet instead of throwing.
        for (int r = 0; rows != null && r < rows.getAdapter().size(); r++) {
            ListRow row = (ListRow) rows.getAdapter().get(r);
            StringBuilder band = new StringBuilder(row.getHeaderItem().getName()).append(":");
            ObjectAdapter cards = row.getAdapter();
            for (int i = 0; i < cards.size(); i++) {
                // Every card here is cast to the movie model's AssetsItem; a card of any other
                // type would fail with ClassCastException.
                band.append(" ").append(((AssetsItem) cards.get(i)).getId());
            }
            out.add(band.toString());
        }
        return out;
    }

    @Test
    public void movieCardOnHomeOpensThePageAndBackReturnsToHome() {
        AppHost host = home();
        clickCard(host, "Blockbuster Movies", "2001");
        // Waits for both the title and at least one band, so the exact band assertion below does
        // not run before the recommendations have filled in.
        assertTrue(host.await(() -> showing(host, "Monsoon Runner") && !bands(host).isEmpty()));
        Activity movie = host.top();
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("A courier races the rains across the city.", "U/A", "Movie",
                "Action", "English", "Watch for free")));
        // A free movie hides the go-premium button; the premium test below expects it VISIBLE.
        assertEquals(View.GONE, view(host, R.id.btn_go_premium).getVisibility());
        assertEquals(List.of("More Like This: 2005"), bands(host));

        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.top() instanceof HomeActivity);
        // The reference taken before Back is used because the shadow keeps the result code after
        // the activity has finished.
        assertEquals(Activity.RESULT_OK, shadowOf(movie).getResultCode());
    }

    @Test
    public void favouriteTogglesOnAndOffAgainstTheServer() throws Exception {
        AppHost host = home();
        token("movie-fan");
        open(host, MovieDetailsActivity.class, "2002", "Quiet Orbit");
        // The more button is only VISIBLE once the page has loaded; the favourite controls sit
        // behind it, hence the click and idle before they are looked up.
        assertTrue(host.await(() -> showing(host, "Quiet Orbit") && view(host, R.id.btn_more).getVisibility() == View.VISIBLE));
        view(host, R.id.btn_more).performClick();
        host.idle();
        View done = view(host, R.id.fav_done);
        // Not yet a favourite, so the check mark starts INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, done.getVisibility());

        view(host, R.id.fav_layout).performClick();
        assertTrue(host.await(() -> done.getVisibility() == View.VISIBLE));
        // The list is read back as another client would, proving the toggle reached the server and
        // not only the screen.
        assertEquals("[\"2002\"]", call("GET", "/api/lists/favorites", "movie-fan", null));

        view(host, R.id.fav_layout).performClick();
        assertTrue(host.await(() -> done.getVisibility() == View.INVISIBLE));
        assertEquals("[]", call("GET", "/api/lists/favorites", "movie-fan", null));
    }

    @Test
    public void freeMovieOpensThePlayer() {
        AppHost host = home();
        open(host, MovieDetailsActivity.class, "2001", "Monsoon Runner");
        assertTrue(host.await(() -> showing(host, "Monsoon Runner")));
        view(host, R.id.btn_watch_for_free).performClick();
        Intent player = started(host);
        assertEquals(BrightCovePlayerActivity.class.getName(), player.getComponent().getClassName());
        // For asset 2001, the player receives v2001 as the video reference, 2001 as the asset id
        // and ad-2001 as the ad id.
        assertEquals("v2001", player.getStringExtra("BUNDLE_URL"));
        assertEquals("2001", player.getStringExtra("BUNDLE_ASSET_IDS"));
        assertEquals("ad-2001", player.getStringExtra("BUNDLE_AD_ID"));
    }

    /**
     * Reads the position the server holds for this user and asset; the checked exception from call
     * is wrapped so the method can be used inside an await lambda.
     */
    private static String xdr(String token, String assetId) {
        try {
            return call("GET", "/api/v1/xdr/" + assetId, token, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void returnFromThePlayerSavesOrRemovesThePositionAndContinueFollows() {
        AppHost host = home();
        token("movie-resumer");
        open(host, MovieDetailsActivity.class, "2001", "Monsoon Runner");
        assertTrue(host.await(() -> showing(host, "Monsoon Runner")));
        view(host, R.id.btn_watch_for_free).performClick();
        assertEquals(BrightCovePlayerActivity.class.getName(), started(host).getComponent().getClassName());
        MovieFragment movie = host.fragment(R.id.main_frame);
        ProgressBar progress = (ProgressBar) view(host, R.id.progress_continue);

        // the player hands its position back through the listener the page registered
        new MovieFragmentBackPressListener(movie).onBackPress(600, 7200, "2001");
        // Position 600 of duration 7200 is shown as a progress bar with max 7200 and progress 600,
        // and is stored on the server.
        assertTrue(host.await(() -> progress.getVisibility() == View.VISIBLE));
        assertEquals(7200, progress.getMax());
        assertEquals(600, progress.getProgress());
        assertTrue(xdr("movie-resumer", "2001").contains("\"position\":600"));
        view(host, R.id.btn_watch_for_free).performClick();
        // The next start resumes: the saved 600 is passed as the continue-progress extra.
        assertEquals(600, started(host).getIntExtra("BUNDLE_CONTINUE_PROGRESS", 0));

        // 7190 of 7200 counts as watched to the end: the bar is GONE at once, while the server
        // record is only awaited until it becomes empty.
        new MovieFragmentBackPressListener(movie).onBackPress(7190, 7200, "2001");
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(host.await(() -> xdr("movie-resumer", "2001").equals("{}")));
    }

    @Test
    public void premiumAndRentalMoviesRouteToSignInAndRent() {
        AppHost host = home();
        open(host, MovieDetailsActivity.class, "2002", "Quiet Orbit");
        assertTrue(host.await(() -> showing(host, "Quiet Orbit")));
        Button main = (Button) view(host, R.id.btn_rent);
        // Signed out, the main button of this premium movie asks for sign-in, and go-premium shows
        // beside it.
        assertEquals("Sign in to watch", main.getText().toString());
        assertEquals(View.VISIBLE, view(host, R.id.btn_go_premium).getVisibility());
        main.performClick();
        Intent account = started(host);
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
        assertEquals("sign_in", account.getStringExtra("showPremium"));

        // Signed in, the same button on the rental movie reads Rent now and leads to the premium
        // screen with the rent_on mode.
        token("movie-renter");
        open(host, MovieDetailsActivity.class, "2003", "Paper Lanterns");
        assertTrue(host.await(() -> showing(host, "Paper Lanterns")));
        Button rent = (Button) view(host, R.id.btn_rent);
        assertEquals("Rent now", rent.getText().toString());
        rent.performClick();
        Intent premium = started(host);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("rent_on", premium.getStringExtra("showPremium"));
    }
}
