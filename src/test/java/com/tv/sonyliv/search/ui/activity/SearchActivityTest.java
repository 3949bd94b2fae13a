/*
 * Runs the whole app under Robolectric through AppHost against the local API server and uses the
 * search screen as a remote-control user would. search() walks from launch through the promotion
 * and Home to SearchActivity. type(), pickCategory() and key() put focus on a view and press keys
 * through the host, which idles the looper after each key. grid() and results() read the titles of
 * the results fragment, but only while its frame shows. Assertions wait with host.await because
 * replies arrive off the main thread; the titles and asset ids are the ones the server's routes
 * return.
 */
package com.tv.sonyliv.search.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.tv.sonyliv.AppHost;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.search.ui.view.SearchTypeView;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Field initialisers run in order, so the server is started before the host resets singletons
     * and creates the app's providers; each test method gets a fresh host.
     */
    private final ApiServer server = AppHost.server();
    private final AppHost host = new AppHost();

    /** Launches the app, leaves the promotion, and opens Search from the search tile of Home's menu row. */
    private SearchActivity search() {
        // The manifest's TV launcher activity must be PromotionActivity for the next wait to pass.
        host.launch();
        assertTrue(host.await(() -> host.top() instanceof PromotionActivity));
        // Back leaves the promotion; the wait then needs Home with a menu row fragment that holds
        // more than one tile.
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(host.await(() -> host.top() instanceof HomeActivity && menu() != null && menu().getAdapter().size() > 1));
        // Two seconds of delayed work on Home run before any key is sent.
        host.pass(2000);
        // Presses up until the menu row's selected position is 0, at most 20 times, so a row that
        // never gets there cannot loop forever.
        for (int i = 0; i < 20 && menu().getSelectedPosition() != 0; i++) {
            host.key(KeyEvent.KEYCODE_DPAD_UP);
        }
        // the Home tile has the focus; the search tile is the first of the menu row
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.await(() -> host.top() instanceof SearchActivity));
        return (SearchActivity) host.top();
    }

    private CustomRowsFragment menu() {
        HomeFragment home = host.fragment(R.id.main_frame);
        return (CustomRowsFragment) home.getChildFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** Types on the on-screen keyboard: each key is focused and pressed with the remote's centre key. */
    private void type(SearchActivity search, String text) {
        // Each child of the key list is cast to a TextView and matched on its whole text; a
        // character with no key leaves focus where it was, and the centre press then hits that key
        // instead.
        ViewGroup keys = search.customEasyTVKeyboard.getRvKeyList();
        for (char c : text.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (((TextView) keys.getChildAt(i)).getText().toString().equals(String.valueOf(c))) {
                    keys.getChildAt(i).requestFocus();
                }
            }
            host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        }
    }

    /**
     * A remote key as on a device, where the activity's current focus is the window's focused view
     * (Robolectric's activity keeps its own, which nothing sets).
     */
    private void key(SearchActivity search, int keyCode) {
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            // Set before both down and up, because the down press may move the focus.
            shadowOf(search).setCurrentFocus(search.getWindow().getDecorView().findFocus());
            host.key(new KeyEvent(action, keyCode));
        }
    }

    private ObjectAdapter grid() {
        SearchResultFragment results = host.fragment(R.id.seach_layout);
        // Null until the results fragment is attached, which results() treats as no results.
        return results == null ? null : results.getAdapter();
    }

    /** The titles in the results grid, once it shows. */
    private List<String> results(SearchActivity search) {
        List<String> out = new ArrayList<>();
        // The condition is checked again on every step: while the grid is missing or the results
        // frame is hidden the list stays empty, so a stale adapter behind a hidden frame never
        // counts.
        for (int i = 0; grid() != null && search.mResultsFrame.isShown() && i < grid().size(); i++) {
            out.add(((AssetsItem) grid().get(i)).getTitle());
        }
        return out;
    }

    private void pickCategory(SearchActivity search, String category) {
        List<View> tiles = new ArrayList<>();
        collect(search.mEpisodeFrame, tiles);
        for (View tile : tiles) {
            // Tiles are matched on their R.id.title text; if none matches, the centre key goes to
            // whatever holds the focus.
            if (((TextView) tile.findViewById(R.id.title)).getText().toString().equals(category)) {
                tile.requestFocus();
            }
        }
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Does not descend into a SearchTypeView once found, so a tile nested inside another would not
     * be listed.
     */
    private static void collect(View v, List<View> out) {
        if (v instanceof SearchTypeView) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void searchTileOpensSearchWithTheTrendingTitles() {
        SearchActivity search = search();
        // no speech recogniser is installed
        assertFalse(search.speak.isEnabled());
        // containsAll ignores order, but all four titles must show on screen at the same time.
        assertTrue(host.await(() -> host.texts().containsAll(
                List.of("The Harbour Files", "Mystery Lane", "Monsoon Runner", "Cup Final Highlights"))));
        // the config's default search band asks for the trending titles only
        assertFalse(host.texts().contains("Kitchen Kings"));
    }

    @Test
    public void trendingTitleOpensItsDetailsScreen() {
        SearchActivity search = search();
        assertTrue(host.await(() -> host.texts().contains("Monsoon Runner")));
        // Only the RecyclerView's attached children are searched, so the title has to be laid out.
        RecyclerView trendings = search.trendingList.findViewById(R.id.trendings_view);
        for (int i = 0; i < trendings.getChildCount(); i++) {
            View row = trendings.getChildAt(i);
            if (((TextView) row.findViewById(R.id.setting_item_text)).getText().toString().equals("Monsoon Runner")) {
                row.requestFocus();
            }
        }
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.await(() -> host.top() instanceof MovieDetailsActivity));
        assertEquals("2001", host.top().getIntent().getStringExtra("BUNDLE_ASSET_IDS"));
    }

    @Test
    public void typingSearchesFromThreeLettersAndBackDeletesOne() {
        SearchActivity search = search();
        type(search, "my");
        // Two letters show the search_empty_text string; the third letter, z, starts a search, and
        // myz gives content_not_available with the results frame INVISIBLE.
        assertTrue(host.texts().contains(search.getString(R.string.search_empty_text)));
        type(search, "z");
        assertTrue(host.await(() -> host.texts().contains(search.getString(R.string.content_not_available))));
        assertEquals(View.INVISIBLE, search.mResultsFrame.getVisibility());

        // the category row took the focus when it appeared; left goes back to the keyboard
        host.key(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(search.customEasyTVKeyboard.hasFocus());
        // Back deletes one letter, myz to my, and leaves SearchActivity on top rather than
        // finishing it.
        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals("my", search.edt_box.getText().toString());
        assertTrue(host.top() == search);

        type(search, "stery");
        assertTrue(host.await(() -> results(search).equals(List.of("Mystery Lane"))));
        // my plus stery gives mystery, and the log must hold a search for mys, the three-letter
        // prefix.
        assertTrue(server.requests().contains("POST /api/v4/vod/videos/search/full?search=mys"));
    }

    @Test
    public void categoryTileRerunsTheSearchForThatCategory() {
        SearchActivity search = search();
        type(search, "ter");
        assertTrue(host.await(() -> results(search).equals(List.of("Mystery Lane"))));
        // Videos widens the results to two titles and Movies narrows them to one, each a new
        // search for the same text.
        pickCategory(search, "Videos");
        assertTrue(host.await(() -> results(search).equals(List.of("Mystery Lane", "Paper Lanterns"))));
        pickCategory(search, "Movies");
        assertTrue(host.await(() -> results(search).equals(List.of("Paper Lanterns"))));
    }

    @Test
    public void micTypesTheFirstResultOfTheSpeechRecogniser() {
        AppHost.installSpeechRecogniser();
        SearchActivity search = search();
        assertTrue(search.speak.isEnabled());
        search.speak.performClick();
        // the recogniser is another app: the test plays its part and answers
        ShadowActivity.IntentForResult asked = shadowOf(search).getNextStartedActivityForResult();
        // Drains the plain started-activity record too, so AppHost.idle does not pick the
        // recogniser intent up again.
        shadowOf(search).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        // Of the two answers, only the first is typed into the box.
        shadowOf(search).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("mystery lane", "history lane"))));
        assertEquals("mystery lane", search.edt_box.getText().toString());
        assertTrue(host.await(() -> results(search).equals(List.of("Mystery Lane"))));
    }

    @Test
    public void resultOpensTheAssetsDetailsScreen() {
        SearchActivity search = search();
        type(search, "ter");
        assertTrue(host.await(() -> results(search).equals(List.of("Mystery Lane"))));
        VerticalGridView cards = host.<SearchResultFragment>fragment(R.id.seach_layout).getView().findViewById(androidx.leanback.R.id.browse_grid);
        // the cards take the focus once the grid's entrance transition has run
        host.pass(1000);
        // Focus goes to the grid only after the host has let 1 s pass for the entrance transition,
        // as the comment above says.
        cards.requestFocus();
        host.key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.await(() -> host.top() instanceof ShowDetailsActivity));
        // The details screen gets the result card's asset id as a string extra.
        assertEquals("1003", host.top().getIntent().getStringExtra("BUNDLE_ASSET_IDS"));
    }

    @Test
    public void theResultsRestoredWhenTheScreenIsRecreatedLetTheSearchGoOn() {
        type(search(), "ter");
        assertTrue(host.await(() -> results((SearchActivity) host.top()).equals(List.of("Mystery Lane"))));
        // Rebuilds the activity from its saved state, so host.top() is a new SearchActivity
        // afterwards and the old reference must not be used.
        host.recreate();
        // the restored results grid selects its first card as it lays out
        host.pass(1000);
        // Typing into the recreated screen must still lead to the single result; if the restore
        // broke the search, the wait would time out.
        type((SearchActivity) host.top(), "ter");
        assertTrue(host.await(() -> results((SearchActivity) host.top()).equals(List.of("Mystery Lane"))));
    }

    @Test
    public void downOnTheLastRowOfResultsAppendsTheNextPage() {
        SearchActivity search = search();
        type(search, "dra");
        // dra first yields a page of nine titles.
        assertTrue(host.await(() -> results(search).size() == 9));
        VerticalGridView cards = host.<SearchResultFragment>fragment(R.id.seach_layout).getView().findViewById(androidx.leanback.R.id.browse_grid);
        // Selects position 8, the last of the nine, so down is pressed from the last row of cards.
        cards.setSelectedPosition(8);
        host.pass(1000);
        cards.requestFocus();
        // Down on the last row asks for the next page; a tenth title, Stage Night: Antigone, is
        // appended after the nine.
        key(search, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(host.await(() -> results(search).size() == 10));
        assertEquals("Stage Night: Antigone", results(search).get(9));
    }
}
