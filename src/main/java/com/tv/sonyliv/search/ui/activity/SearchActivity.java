/*
 * A TV search screen built on Leanback: text from the on-screen keyboard or from voice recognition
 * goes to onTextChanged, and once it has three or more characters FullSearchPresenter is asked for
 * results in the selected category. On the first such query a rows fragment holding one row of
 * category buttons is built, and results appear in a SearchResultFragment that is either replaced
 * (page 0) or extended (later pages). onKeyUp steers D-pad focus between the keyboard, the
 * category row and the result cards, and asks for the next page when the selection nears the end
 * of the loaded assets. The static HEADER_SELECTOR, pageNumber and searchListItem are shared
 * between the key handling, the presenter callbacks and the category click listener. onViewReady
 * must attach the view before any presenter call, and setSearchResultsFragment must run before
 * setEpisode and setEventListener.
 */
package com.tv.sonyliv.search.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.view.CustomFeaturedHeader;
import com.tv.sonyliv.search.ui.fragment.ui.CustomEasyTVKeyboard;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.search.ui.model.FullSearchResponse;
import com.tv.sonyliv.search.ui.model.GetSearchList;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenter;
import com.tv.sonyliv.search.ui.presenter.SearchTypePresenter;
import com.tv.sonyliv.search.ui.view.FullSearchView;
import com.tv.sonyliv.search.ui.view.SearchResultView;
import com.tv.sonyliv.search.ui.view.SearchTypeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends AppBaseActivity implements CustomEasyTVKeyboard.OnMyTextChangedListener, FullSearchView {

    /**
     * Request code passed to startActivityForResult; onActivityResult reads speech results only
     * when the result carries this code.
     */
    private static final int REQUEST_RECORD_VOICE = 16;
    private static String TAG = SearchActivity.class.getSimpleName();
    /**
     * Static holder of the latest response for each category, so it is shared by every instance of
     * this activity.
     */
    private static GetSearchList getSearchList = new GetSearchList();
    /**
     * The currently chosen category, compared case-insensitively. It is static, so it outlives the
     * activity; it is reset to the first category on each new query and changed by category
     * clicks.
     */
    private static String HEADER_SELECTOR = Constants.SEARCH_CATEGORIES[0];
    @BindView(R.id.customInputView)
    CustomEasyTVKeyboard customEasyTVKeyboard;
    @BindView(R.id.edt_box_search)
    TextView edt_box;
    @BindView(R.id.loadProgressBar)
    ProgressBar loadProgress;
    @BindView(R.id.recent_list)
    LinearLayout trendingList;
    @Inject
    public VideoNavigation mVideoNavigation;
    @BindView(R.id.search_menu_frame)
    FrameLayout mEpisodeFrame;
    @BindView(R.id.seach_layout)
    FrameLayout mResultsFrame;
    @BindView(R.id.tv_search_empty_text)
    TextView tvSearchEmptyText;
    @BindView(R.id.speakButton)
    ImageView speak;
    @Inject
    public TrackAnalytics mTrackAnalytics;
    @Inject
    public Navigator navigator;
    @Inject
    public AppUtil mAppUtil;
    @Inject
    public PrefManager mPreManager;
    private ArrayObjectAdapter mAdapter;
    private CustomRowsFragment mRowsFragment;
    /**
     * Filled by addHeader without duplicates, but showHeaders appends whatever it receives.
     */
    private List<String> mHeaderList = new ArrayList<String>();
    private SearchTypePresenter mSearchTypePresenter;
    private SearchResultFragment mSearchResultFragment;
    private FullSearchResponse searchListItem;
    /**
     * Receives onActivityResult calls only while mPreManager.isRefresh() is true.
     */
    private onActivityResultListener lOnActivityResultListener;
    private TrendingsFragment trendingsFragment;
    /**
     * Last position passed to setSelectedRow; the down-key handler compares it with the loaded
     * asset count to decide on paging.
     */
    private int selectedItemPos;
    /**
     * Records whether the previous up/down release saw a saved row of 2 or less; this gates the
     * jump from the results up to the category row.
     */
    private boolean baseFlag = true;
    /**
     * Set by a left press from the keyboard side and cleared by the next right press onto a result
     * card.
     */
    private boolean rightFocusFlag = false;
    /**
     * Zero means a fresh result set that replaces the fragment; above zero means a further page
     * that is appended.
     */
    private int pageNumber = 0;
    /**
     * Focus recorded on left/right releases; cleared whenever a new result fragment is created.
     */
    private View previousFocusView;

    @Inject
    FullSearchPresenter<FullSearchView> mFullSearchPresenter;

    @Override
    protected int getContentView() {
        return R.layout.search_activity;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Attaching the view first lets the presenter's getTrendings callback reach this activity.
        super.onViewReady(savedInstanceState, intent);
        customEasyTVKeyboard = (CustomEasyTVKeyboard) findViewById(R.id.customInputView);
        customEasyTVKeyboard.setmOnMyTextChangedListener(this);
        mFullSearchPresenter.onAttachView(this);
        mFullSearchPresenter.getTrendings();

        PackageManager pm = getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(
                new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // With no app able to handle speech recognition, the mic is disabled, made unfocusable and
        // shown with the unavailable icon, so the intent is never started.
        if (activities.size() == 0) {
            speak.setEnabled(false);
            speak.setFocusable(false);
            speak.setImageResource(R.drawable.ic_mic_search_na);
        }
    }

    /**
     * Builds one ListRow holding each category string, drawn by mSearchTypePresenter. mAdapter
     * must already exist, and the presenter is kept so categorySelection and changeFocus can read
     * its view holders.
     */
    private void setEpisode() {
        mSearchTypePresenter = new SearchTypePresenter();
        ArrayObjectAdapter rowItems = new ArrayObjectAdapter(mSearchTypePresenter);
        for (String episode : Constants.SEARCH_CATEGORIES)
            rowItems.add(episode);
        CustomFeaturedHeader mHeader = new CustomFeaturedHeader(0L, "", R.layout.text_layout);
        this.mAdapter.add(new ListRow(mHeader, rowItems));
    }

    /**
     * Repaints every category button. The holder under the row's selection gets the select
     * background if it is focused; otherwise it is painted like the rest. Each other button is
     * highlighted when its index equals the chosen category, or else deselected. Example:
     * HEADER_SELECTOR is SEARCH_CATEGORIES[2] and button 0 has focus, so button 0 gets select,
     * button 2 gets focus and the others get deselect.
     */
    private void categorySelection() {
        // No row view holder exists for the selected row until the row is bound, so there is
        // nothing to repaint yet.
        if (mRowsFragment.getRowViewHolder(mRowsFragment.getSelectedPosition()) == null) {
            return;
        }
        Presenter.ViewHolder vHolder = mRowsFragment.getRowViewHolder(mRowsFragment.getSelectedPosition()).getSelectedItemViewHolder();
        List<Presenter.ViewHolder> mViewHolder = this.mSearchTypePresenter.getRowViewHolders();
        // Treats index i in the holder list as the index into SEARCH_CATEGORIES.
        for (int i = 0; i < mViewHolder.size(); i++) {
            if (vHolder == mViewHolder.get(i)) {
                if (mViewHolder.get(i).view.isFocused()) {
                    mViewHolder.get(i).view.setBackgroundResource(R.drawable.rectangle_btn_select);
                    ((SearchTypeView) mViewHolder.get(i).view).refreshTitleBackground(false);
                } else {
                    setEpisodeFocusBG(i, mViewHolder);
                }
            } else {
                if (i == getCategorySelectedPosition()) {
                    mViewHolder.get(i).view.setBackgroundResource(R.drawable.episode_bg_focus);
                    ((SearchTypeView) mViewHolder.get(i).view).refreshTitleBackground(true);
                } else {
                    mViewHolder.get(i).view.setBackgroundResource(R.drawable.episode_bg_deselect);
                    ((SearchTypeView) mViewHolder.get(i).view).refreshTitleBackground(false);
                }
            }
        }
    }

    private void setEpisodeFocusBG(int i, List<Presenter.ViewHolder> mViewHolder) {
        if (i == getCategorySelectedPosition()) {
            mViewHolder.get(i).view.setBackgroundResource(R.drawable.episode_bg_focus);
            ((SearchTypeView) mViewHolder.get(i).view).refreshTitleBackground(true);
        } else {
            mViewHolder.get(i).view.setBackgroundResource(R.drawable.episode_bg_deselect);
            ((SearchTypeView) mViewHolder.get(i).view).refreshTitleBackground(false);
        }
    }

    /**
     * Each category callback stores its response, registers its header and shows it only if that
     * category is the chosen one; here the category is SEARCH_CATEGORIES[3].
     */
    @Override
    public void getVideoRecommendations(FullSearchResponse response) {
        getSearchList.setVideoResponse(response);
        addHeader(Constants.SEARCH_CATEGORIES[3]);
        loadResultsOnSelction(Constants.SEARCH_CATEGORIES[3], response);
    }

    @Override
    public void getMovieRecommendations(FullSearchResponse response) {
        // Same flow for SEARCH_CATEGORIES[1].
        getSearchList.setMovieResponse(response);
        addHeader(Constants.SEARCH_CATEGORIES[1]);
        loadResultsOnSelction(Constants.SEARCH_CATEGORIES[1], response);
    }

    @Override
    public void getShowRecommendations(FullSearchResponse response) {
        // Same flow for SEARCH_CATEGORIES[0].
        getSearchList.setShowResponse(response);
        addHeader(Constants.SEARCH_CATEGORIES[0]);
        loadResultsOnSelction(Constants.SEARCH_CATEGORIES[0], response);
    }

    @Override
    public void getSportRecommendations(FullSearchResponse response) {
        // Same flow for SEARCH_CATEGORIES[2].
        getSearchList.setSportResponse(response);
        addHeader(Constants.SEARCH_CATEGORIES[2]);
        loadResultsOnSelction(Constants.SEARCH_CATEGORIES[2], response);
    }

    @Override
    public void showHeaders(List<String> header) {
        mHeaderList.addAll(header);
    }

    @Override
    public void getTrendings(List<SearchResponse> response) {
        trendingsFragment = new TrendingsFragment();
        Bundle b = new Bundle();
        // The cast only succeeds when the presenter hands over an ArrayList; any other List type
        // throws ClassCastException here.
        b.putParcelableArrayList("BUNDLE_TRENDINGS", (ArrayList<? extends Parcelable>) response);
        trendingsFragment.setArguments(b);
        replaceChildFragment(R.id.recent_list, trendingsFragment);
    }

    /**
     * Linear search over the categories; when HEADER_SELECTOR matches none, it falls back to 0 and
     * the first button is treated as chosen.
     */
    private int getCategorySelectedPosition() {
        for (int i = 0; i < Constants.SEARCH_CATEGORIES.length; i++) {
            if (Constants.SEARCH_CATEGORIES[i].equalsIgnoreCase(HEADER_SELECTOR)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Posted 200 ms after a new result fragment is placed; it reveals the results frame and hides
     * the empty-state text.
     */
    void loadFrameVisibility() {
        mResultsFrame.setVisibility(View.VISIBLE);
        tvSearchEmptyText.setVisibility(View.INVISIBLE);
    }

    private void loadResults(FullSearchResponse response, String category) {
        // Example: pageNumber 2 with an existing fragment appends rows; pageNumber 0, or a missing
        // fragment, falls through to building a new one.
        if (pageNumber > 0 && mSearchResultFragment != null) {
            Log.d("selected item Position", "loadResults pageNumber======" + pageNumber);
            mSearchResultFragment.updateRowAdapter(response);
        } else {
            // A null response or zero assets hides the results and shows the content-not-available
            // text instead.
            if (response != null && response.getAssets().size() > 0) {
                mSearchResultFragment = new SearchResultFragment(mAppUtil, navigator, mTrackAnalytics, mPreManager, mVideoNavigation);
                Bundle b = new Bundle();
                b.putParcelable("BUNDLE_SEARCH_RESULT", response);
                b.putString("BUNDLE_SEARCH_CATEGORY", category);
                mSearchResultFragment.setArguments(b);
                refreshFragment(R.id.seach_layout, mSearchResultFragment, false);
                new Handler().postDelayed(SearchActivity.this::loadFrameVisibility, 200);
                // Cleared so the next key release records the focus as it stands in the new result
                // set.
                previousFocusView = null;
            } else {
                mResultsFrame.setVisibility(View.INVISIBLE);
                setSearchEmptyText(getString(R.string.content_not_available));
            }
        }
    }

    private void setSearchEmptyText(String emptyText) {
        tvSearchEmptyText.setVisibility(View.VISIBLE);
        tvSearchEmptyText.setText(emptyText);
    }

    /**
     * Drops responses for categories other than the chosen one from display; they remain stored in
     * getSearchList.
     */
    private void loadResultsOnSelction(String HEADER, FullSearchResponse resultItem) {
        if (HEADER_SELECTOR.equalsIgnoreCase(HEADER))
            loadResults(resultItem, HEADER);
    }

    @Override
    public void getInstantRecommendations(String category, FullSearchResponse resultItemList) {
        // Kept so onKeyUp can measure how many assets are loaded when deciding to fetch the next
        // page.
        searchListItem = resultItemList;
        loadProgress.setVisibility(View.INVISIBLE);
        // Unlike the category callbacks, this path does not check HEADER_SELECTOR before showing
        // results.
        loadResults(resultItemList, category);
    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void showAlert(String message) {
    }

    @Override
    public void onTextChanged(String text) {
        Log.d(TAG, "-------------SearchActivity onTextChanged------------text =" + text);
        if (!TextUtils.isEmpty(text)) {
            edt_box.setText(text);
            if (text.length() >= 3) {
                mEpisodeFrame.setVisibility(View.VISIBLE);
                tvSearchEmptyText.setVisibility(View.INVISIBLE);
                HEADER_SELECTOR = Constants.SEARCH_CATEGORIES[0];
                pageNumber = 0;
                clickOk();
                // mAdapter is null only before the first qualifying query, so later queries reuse
                // the same category row. The order matters: setEpisode needs mAdapter and
                // setEventListener needs mRowsFragment.
                if (mAdapter == null) {
                    setSearchResultsFragment();
                    setEpisode();
                    setEventListener();
                }
            }
        } else {
            edt_box.setText("");
            setFrameVisibility(View.INVISIBLE);
            tvSearchEmptyText.setVisibility(View.VISIBLE);
            setSearchEmptyText(getString(R.string.search_empty_text));
        }
    }

    private void setFrameVisibility(int i) {
        mEpisodeFrame.setVisibility(i);
        mResultsFrame.setVisibility(i);
    }

    /**
     * Reuses a CustomRowsFragment already registered under browse_grid_dock, or else creates one
     * inside search_menu_frame, then gives it a ListRow adapter with shadows turned off.
     */
    private void setSearchResultsFragment() {
        mRowsFragment = (CustomRowsFragment) getFragmentManager().findFragmentById(R.id.browse_grid_dock);
        if (mRowsFragment == null) {
            mRowsFragment = new CustomRowsFragment();
            replaceChildFragment(R.id.search_menu_frame, mRowsFragment);
        }

        ClassPresenterSelector mPresenter = new ClassPresenterSelector();
        ListRowPresenter mListRowPresenter = new ListRowPresenter();
        mListRowPresenter.setShadowEnabled(false);
        mListRowPresenter.setKeepChildForeground(false);
        mPresenter.addClassPresenter(ListRow.class, mListRowPresenter);
        mAdapter = new ArrayObjectAdapter(mPresenter);
        mRowsFragment.setAdapter(mAdapter);
    }

    /**
     * Adds the header only when no stored title matches it ignoring case; the loop scans the whole
     * list even after a match.
     */
    private void addHeader(String header) {
        boolean isAdded = false;
        for (String title : mHeaderList) {
            if (title.equalsIgnoreCase(header)) {
                isAdded = true;
            }
        }
        if (!isAdded) mHeaderList.add(header);
    }

    @OnClick(R.id.speakButton)
    public void speakButtonClick(View v) {
        startVoiceRecognitionActivity();
    }

    private void startVoiceRecognitionActivity() {
        // Free-form speech recognition; the recognised text comes back through onActivityResult
        // with REQUEST_RECORD_VOICE.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Voice searching...");
        startActivityForResult(intent, REQUEST_RECORD_VOICE);
    }

    @Override
    public void clickOk() {

        if (!TextUtils.isEmpty(edt_box.getText().toString())) {
            Log.d("selected item Position", "pageNumber======" + pageNumber);
            loadProgress.setVisibility(View.VISIBLE);
            mFullSearchPresenter.getRecommendations(edt_box.getText().toString(), HEADER_SELECTOR, pageNumber);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customEasyTVKeyboard.hasFocus()) {
                String text = customEasyTVKeyboard.getSearchText();
                Log.d(TAG, "-------- onKeyDown ----------text=" + text);
                if (!TextUtils.isEmpty(text)) {
                    customEasyTVKeyboard.deleteSearchText();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Repaints the category buttons after every key release once the category row exists.
        if (mRowsFragment != null && mAdapter != null)
            categorySelection();
        View v = getCurrentFocus();
        if (previousFocusView == null) {
            previousFocusView = v;
        }
        if (keyCode == 19) {
            if (v instanceof FrameLayout) {
                // changeFocus runs only when this release and the previous up/down release both
                // saw a saved row of 2 or less.
                if (mPreManager.getSelectedRow() <= 2 && baseFlag) {
                    changeFocus();
                }
                if (mPreManager.getSelectedRow() <= 2) {
                    baseFlag = true;
                } else {
                    baseFlag = false;
                }
            } else {
                return false;
            }
        } else if (keyCode == 20) {
            if (v instanceof FrameLayout) {
                // Load the next page once the selection nears the end of the loaded results
                if (searchListItem != null && selectedItemPos >= searchListItem.getAssets().size() - 3) {
                    pageNumber += 1;
                    Log.d("selected item Position", "KEYCODE_DPAD_DOWN======" + searchListItem.getAssets().size());
                    mFullSearchPresenter.getRecommendations(edt_box.getText().toString(), HEADER_SELECTOR, pageNumber);
                }
                if (mPreManager.getSelectedRow() <= 2) {
                    baseFlag = true;
                } else {
                    baseFlag = false;
                }
            }
        } else if (keyCode == 21) {
            // Sets the flag when any adapter item id differs from the focused view's id, so a
            // later right press can jump to the categories.
            if (mRowsFragment != null && (v instanceof LinearLayout || v instanceof CustomEasyTVKeyboard)) {
                for (int i = 0; i < mRowsFragment.getAdapter().size(); i++) {
                    if (v.getId() != mRowsFragment.getAdapter().getId(i)) {
                        rightFocusFlag = true;
                    }
                }
            }
            previousFocusView = v;
        } else if (keyCode == 22) {
            if (v instanceof FrameLayout && rightFocusFlag) {
                changeFocus();
                rightFocusFlag = false;
            } else if (previousFocusView != null && previousFocusView.getParent() == customEasyTVKeyboard.getRvKeyList() && v instanceof FrameLayout && !(v instanceof SearchResultView)) {
                changeFocus();
            }
            previousFocusView = v;
        } else if ((keyCode == 4 && event.isTracking()) || keyCode == 82) {
            finish();
        } else if (keyCode == 23 && trendingList.hasFocus()) {
            if (trendingsFragment != null) {
                trendingsFragment.actOnClick();
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Focuses the category frame and then the chosen category button, then reselects row 0 at its
     * current item position. It needs setEpisode to have run, and row 0 must be a
     * ListRowPresenter.ViewHolder.
     */
    private void changeFocus() {
        mEpisodeFrame.requestFocus();
        mEpisodeFrame.setFocusable(true);
        List<Presenter.ViewHolder> vHolder = mSearchTypePresenter.getRowViewHolders();
        Log.d("Search Size", "" + mSearchTypePresenter.getRowViewHolders().size());
        vHolder.get(getCategorySelectedPosition()).view.requestFocus();
        vHolder.get(getCategorySelectedPosition()).view.setFocusable(true);
        ListRowPresenter.ViewHolder mListRowHolder = (ListRowPresenter.ViewHolder) mRowsFragment.getRowViewHolder(0);
        mRowsFragment.setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(mListRowHolder.getSelectedPosition()));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TagManager tm = TagManager.getInstance(getApplicationContext());
        DataLayer dl = tm.getDataLayer();
        // Pushes an openScreen event with the screen name and current time to the Tag Manager data
        // layer on every resume.
        dl.pushEvent("openScreen", DataLayer.mapOf("screen_name", "Search", "timestamp", System.currentTimeMillis()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The registered listener hears about results only while the refresh preference is set;
        // voice handling follows regardless of it.
        if (mPreManager.isRefresh()) {
            if (lOnActivityResultListener != null) {
                lOnActivityResultListener.onActivityResultData(requestCode, resultCode, data);
            }
        }
        Log.v(TAG, "Result Code : " + resultCode);
        if (requestCode == REQUEST_RECORD_VOICE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<String> voiceInText = data
                        .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                if (voiceInText != null && !voiceInText.isEmpty()) {
                    // Only the first recognition candidate is used; it goes through onTextChanged,
                    // so it is searched only if it has three or more characters.
                    String text = voiceInText.get(0);
                    edt_box.setText(text);
                    onTextChanged(text);
                }
            } else {
                Toast.makeText(this, "Something went wrong while voice search!", Toast.LENGTH_LONG).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnActivityResult(onActivityResultListener listener) {
        this.lOnActivityResultListener = listener;
    }

    /**
     * Requires mRowsFragment, so it runs after setSearchResultsFragment.
     */
    public void setEventListener() {
        mRowsFragment.setOnItemViewClickedListener(new ItemViewClickListener());
        mRowsFragment.setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    /**
     * Stored locally for the paging check and in PrefManager, which the up/down focus logic reads
     * back.
     */
    public void setSelectedRow(int selectedItemPos) {
        this.selectedItemPos = selectedItemPos;
        mPreManager.saveSelectedRow(selectedItemPos);
    }

    public interface onActivityResultListener {
        void onActivityResultData(int requestCode, int resultCode, Intent data);
    }

    /**
     * Only category strings react to clicks: the clicked category becomes the chosen one, paging
     * restarts at 0, a new request goes out and the buttons are repainted.
     */
    private final class ItemViewClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item != null) {
                if (item instanceof String) {
                    HEADER_SELECTOR = (String) item;
                    pageNumber = 0;
                    clickOk();
                    categorySelection();
                }
            }
        }
    }

    /**
     * Selection changes are ignored here; highlighting is handled in onKeyUp through
     * categorySelection.
     */
    private class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
        }
    }

}
