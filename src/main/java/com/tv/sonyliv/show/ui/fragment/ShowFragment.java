/*
 * Shows the detail screen of a show for a remote-driven TV interface. onSuccess stores the asset
 * details in mDetails, then either asks for a watch-history record (mXdr) or calls loadDetails at
 * once; onGetDuration keeps any record it gets and then calls loadDetails. loadDetails builds a
 * row of episode-range or season tiles, or asks for related bands, and picks the watch, continue,
 * rent or premium buttons from the subscription mode, the sign-in state and the premium expiry.
 * Presenter callbacks (getEpisodeList, getRecommendationList) fill the show frame, and onKeyDown
 * moves focus between the watch button, the tile row and the episode results, loading the next
 * page of episodes when needed. Play actions copy asset fields into a Bundle and hand it to the
 * navigator, and they stop the auto-play countdown.
 */
package com.tv.sonyliv.show.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter.ViewHolder;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.common.service.ConfigServiceTask;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.view.CustomFeaturedHeader;
import com.tv.sonyliv.home.view.OnKeyListener;
import com.tv.sonyliv.movie.model.AddFavouriteResponse;
import com.tv.sonyliv.movie.model.AssetsItem;
import com.tv.sonyliv.movie.model.DetailRecommendationList;
import com.tv.sonyliv.movie.presenter.MoviePresenter;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.show.model.AssetBandDetailsItem;
import com.tv.sonyliv.show.model.BandsItem;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.model.CustomBandsItem;
import com.tv.sonyliv.show.model.Details;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;
import com.tv.sonyliv.show.model.EpisodeMappingModel;
import com.tv.sonyliv.show.model.GetAssetDetailsResponse;
import com.tv.sonyliv.show.model.GetEpisodeList;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenter;
import com.tv.sonyliv.show.presenter.EpisodePresenter;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.show.ui.view.EpisodeVideoView;
import com.tv.sonyliv.show.ui.view.EpisodeView;
import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.subscription.inAppPurchage.IabHelper;
import com.tv.sonyliv.subscription.inAppPurchage.Purchase;
import com.tv.sonyliv.subscription.model.ContentPackageMessageItem;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * This Fragment class displays a details page of show clicked, which includes all details and its seasons and episodes.
 */
public class ShowFragment extends BaseFragment implements AssetDetailsView, OnKeyListener, View.OnFocusChangeListener, EpisodeResultFragment.onClickEpisodeShowListener {

    private IabHelper mHelper;

    /**
     * Request code for the purchase dialog; nothing in this class reads it.
     */
    static final int RC_REQUEST = 10001; // arbitrary request code for the purchase dialog
    static final String TAG_IAP = "In App Google";
    /**
     * Action codes stored as the tag of the watch and premium buttons. onPremiumOrWatchNowClick
     * casts the tag back to int and switches on it, and onEpisodePremiumOrWatchNowClick takes the
     * same codes for a chosen episode.
     */
    public final static int TAG_WATCH_NOW = 1;
    public final static int TAG_SIGN_IN_NOW = 2;
    public final static int TAG_RENT_NOW = 3;
    public final static int TAG_GO_PREMIUM = 4;
    public final static int TAG_CONTINUE_WATCH = 5;
    /**
     * Number of episodes on one page. It is used both to split the episode count into range tiles
     * and as the page size sent with every episode-list request.
     */
    private final int EPISODE_SIZE = 50;
    /**
     * Field injection fills these before onActivityCreated uses them; the presenter must have this
     * fragment attached as its view before any request is made.
     */
    @Inject
    AssetDetailsPresenter<AssetDetailsView> mAssetDetailsPresenter;
    @Inject
    AlertMessageUtil mAlertMessageUtil;
    @Inject
    ConfigResponse mConfigResponse;
    @Inject
    SessionManager mSessionManager;
    @Inject
    CompositeDisposable mCompositeDisposable;
    @Inject
    ConfigAssetData mConfigAssetData;
    @Inject
    SplashIntractor mInteractor;
    @Inject
    CustomBandData mCustomBandData;
    @Inject
    ApiInterceptor mApiInterceptor;
    @Inject
    PrefManager mPrefManager;
    @BindView(R.id.btn_watch_episode)
    Button mBtnWatchEpisode;
    @BindView(R.id.btn_go_premium)
    Button mGoPremiumBtn;
    @BindView(R.id.progress_continue)
    ProgressBar mContinueProgress;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.background_image)
    ImageView layoutBackground;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_description)
    TextView txtDesc;
    @BindView(R.id.tv_auto_play)
    TextView mTvAutoPlay;
    @BindView(R.id.tv_sub_title1)
    TextView tvSubTitle1;
    @BindView(R.id.tv_sub_title2)
    TextView tvSubTitle2;
    @BindView(R.id.tv_sub_title3)
    TextView tvSubTitle3;
    @BindView(R.id.show_frame)
    FrameLayout show_frame;
    @BindView(R.id.episode_frame)
    FrameLayout episode_menu;
    @BindView(R.id.im_subscription_mode)
    ImageView imSubscriptonMode;
    /**
     * Episode waiting on a premium or sign-in step. onPremiumUpdate plays it once premium is
     * bought; when it is null the featured asset is played instead.
     */
    private EpisodeAssetsItem mEpisodeAssetItem = null;
    /**
     * Title of the tile that was clicked last. textColorSelector fills it from the view when it is
     * empty and compares it with the view at mEpisodeClickPosition.
     */
    private String selectedEpisodeText;
    /**
     * Watch-history record for the featured asset. onSuccess clears it before each details load,
     * and it is set only when the presenter returns a non-null response.
     */
    private XdrResponse mXdr;
    private ArrayObjectAdapter mAdapter;
    private ArrayObjectAdapter mEpisodeAdapter;
    private CustomRowsFragment mRowsFragment;
    private CustomRowsFragment mEpisodeRowsFragment;
    /**
     * Countdown state for autoPlay. Both fields live on the fragment and autoPlay does not reset
     * them, so a later call continues from their current values.
     */
    private boolean mStopHandler = false;
    /**
     * True while the description and buttons are collapsed. It keeps hideViews and visibleViews
     * from starting the same animation twice.
     */
    private boolean isAnimationEnabled;
    private int count = 0;
    private Runnable runnable;
    /**
     * Drives the auto-play countdown by reposting the countdown runnable once a second;
     * onDestroyView, onKeyTouch and the play methods remove that runnable from it.
     */
    final Handler mHandler = new Handler();
    private Details mDetails;
    private ArrayObjectAdapter gridRowAdapter;
    private EpisodePresenter episodePresenter;
    /**
     * Index of the highlighted item in the episode results, reported by EpisodeResultFragment
     * through onSelectedPosition. onKeyDown compares it with the size of the current page to
     * decide when to load the next one.
     */
    private int mSelectedEpisodeResultPosition;
    /**
     * Index of the selected tile in the episode-range or season row. It is both the key into
     * mPageSizes and the index into the season list.
     */
    private int mEpisodeClickPosition = 0;
    /**
     * Cleared each time a new results fragment is shown; the next-page logic in onKeyDown runs
     * only while it is false.
     */
    private boolean isNextEpisodeEnabled;
    /**
     * Set by onSelectedPosition when the first result is highlighted, so that the first DPAD_UP
     * from there is absorbed and only the next one moves focus to the tile row.
     */
    private boolean episodeFocus = false;
    /**
     * Blocks further next-page loads from DPAD_DOWN until getEpisodeList delivers the page that
     * was requested.
     */
    private boolean isFocusDownRefresh = true;
    /**
     * Maps a page index to the number of episodes on that page, for example {0:50, 1:50, 2:20} for
     * 120 episodes.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Integer> mPageSizes = new HashMap<>();
    private final String TAG = this.getClass().getSimpleName();
    private ContentPackageMessageItem product;

    private String developerPayload = "";
    private boolean isPlaceOrderCalled = false;

    /**
     * Handler and runnable for the delayed focus move made by changeFocusToCurrentPosition; the
     * runnable focuses the tile at mEpisodeClickPosition when it runs.
     */
    private Handler focusHandler = new Handler();
    private Runnable focusChangeRunnable = new Runnable() {
        @Override
        public void run() {
            changeFocus(mEpisodeClickPosition);
        }
    };
    /**
     * Arms the next-page load. The first qualifying DPAD_DOWN on the last result of a page only
     * sets it, and the second press loads the page.
     */
    private boolean isNextEpisodeLoad = false;

    public ShowFragment() {
    }

    /**
     * Starts a countdown that opens the featured asset when it reaches zero. It runs only when the
     * app settings turn auto-play on, but it always parses the wait time first.
     */
    private void autoPlay() {
        // The wait time is a string in the config. Integer.parseInt throws NumberFormatException
        // if it is not a whole number.
        final int delaySeconds = Integer.parseInt(mConfigResponse.getConfigAppSettings().getCfgAutoPlaySettings().getAutoPlayWaitTime());
        if (mConfigResponse.getConfigAppSettings().getCfgAutoPlaySettings().isAutoPlay()) {
            mTvAutoPlay.setVisibility(View.VISIBLE);

            mTvAutoPlay.setText("");

            runnable = new Runnable() {
                @SuppressLint("StringFormatMatches")
                public void run() {
                    // Trace with a delay of 5: calls with count 0 to 5 show 5 down to 0. At count
                    // 5 the runnable posts itself once more, then stops and opens the player. The
                    // extra call at count 6 clears the text and does not repost.
                    if (delaySeconds - count < 0) {
                        mTvAutoPlay.setText("");
                    } else {
                        mTvAutoPlay.setText(getString(R.string.video_starts, delaySeconds - count));
                    }
                    // The runnable is reposted before the stop check, which is why one call more
                    // runs after the player has been opened.
                    if (!mStopHandler) {
                        mHandler.postDelayed(this, 1000);
                    }
                    // The featured asset is played with isLatestEpisode set to true, as a press of
                    // the watch button would do.
                    if (count == delaySeconds) {
                        mStopHandler = true;
                        mTvAutoPlay.setText("");
                        openBrightCove(new Bundle(), true);
                    }

                    count++;
                }
            };

            mHandler.post(runnable);
        }
    }

    /****************
     * @param stringWithSpace
     * @function capitalize
     * @decsription used to upper-case the first letter of each word and lower-case the rest
     ***************/

    private String capitalize(String stringWithSpace) {
        // match each run of letters as first letter plus remainder
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        // Each run of ASCII letters becomes a capital letter followed by lower case, and all other
        // characters stay as they are; for example "tv9 NEWS" gives "Tv9 News". The pattern is
        // compiled again on every call.
        Matcher m = p.matcher(stringWithSpace);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(sb, m.group(1).toUpperCase()
                    + m.group(2).toLowerCase());
        }
        return m.appendTail(sb).toString();
    }

    /**
     * Does nothing when the adapter is missing or the index is outside the tile row. Otherwise it
     * looks up the tile's view holder in the presenter's map by the model's position and gives
     * that EpisodeView focus.
     */
    private void changeFocus(int position) {
        if (gridRowAdapter != null && position >= 0 && position < gridRowAdapter.size()) {
            // retrieve the row view holder

            EpisodeMappingModel mappingModel = (EpisodeMappingModel) gridRowAdapter.get(position);
            // The presenter records a holder only for tiles it has bound, so a tile that was never
            // bound is skipped quietly.
            if (mappingModel != null && episodePresenter.getRowViewHolders().containsKey(mappingModel.getPosition())) {
                ViewHolder holder = episodePresenter.getRowViewHolders().get(mappingModel.getPosition());
                EpisodeView view = (EpisodeView) holder.view;
                view.requestFocus();
                view.setFocusable(true);
                view.refreshFocus(false);
            }
        }
    }

    /**
     * Moves focus to the selected tile 200 ms later on the handler's looper, after the row
     * selection made by the caller has been processed.
     */
    private void changeFocusToCurrentPosition() {
        focusHandler.removeCallbacks(runnable);
        focusHandler.postDelayed(focusChangeRunnable, 200);
    }

    /****************
     * @param episodeAssetsItem
     * @function checkEpisodeSvoSubscription
     * @description used to play the episode for a premium user or open the premium flow otherwise
     *
     * @use In ShowFragment
     ***************/

    private void checkEpisodeSvoSubscription(EpisodeAssetsItem episodeAssetsItem) {
        // Plays the episode only when the user is premium and the stored expiry time is strictly
        // later than now; every other case opens the premium flow for that episode.
        if (mPrefManager.isPremium()) {
            long premiumExpiredMils = mPrefManager.getPremiumExpired();
            long currentMils = System.currentTimeMillis();
            // Turns the comparison into -1, 0 or 1. An expiry equal to the current millisecond
            // gives 0 and counts as expired.
            int dateDiff = premiumExpiredMils < currentMils ? -1 : (premiumExpiredMils == currentMils ? 0 : 1);
            if (dateDiff > 0) {
                onEpisodePremiumOrWatchNowClick(TAG_WATCH_NOW, episodeAssetsItem);
            } else {
                onEpisodePremiumOrWatchNowClick(TAG_GO_PREMIUM, episodeAssetsItem);
            }
        } else {
            onEpisodePremiumOrWatchNowClick(TAG_GO_PREMIUM, episodeAssetsItem);
        }
    }

    /****************
     * @param view
     * @function checkEpisodeView
     * @description used to focus or unfocus the episodeview
     * @use In ShowFragment
     ***************/

    private void checkEpisodeView(EpisodeView view) {
        // Flips the tile's highlight by passing the opposite of its current focus to refreshFocus;
        // a null view is ignored.
        if (view != null) {
            if (view.isFocused()) {
                view.refreshFocus(false);
            } else {
                view.refreshFocus(true);
            }
        }
    }

    /****************
     * @function checkLoginSvoSubscription
     * @description used to set watchlatest or continuewatching or premier based on user's subscribed
     * @use In ShowFragment
     ***************/

    private void checkLoginSvoSubscription() {
        // When no one is signed in, the watch button asks the user to sign in and the premium
        // button gets focus. Otherwise the premium state decides between continue, watch latest
        // and go premium.
        if (mPrefManager.getAccessToken() == null) {
            btnLayout.setVisibility(View.VISIBLE);
            this.mBtnWatchEpisode.setText(getActivity().getString(R.string.sign_in_to_watch));
            this.mBtnWatchEpisode.setTag(TAG_SIGN_IN_NOW);
            focusPremierButton();
            imSubscriptonMode.setImageResource(R.drawable.ic_premium);
        } else if (mPrefManager.getAccessToken() != null) {
            if (mPrefManager.isPremium()) {
                long premiumExpiredMils = mPrefManager.getPremiumExpired();
                long currentMils = System.currentTimeMillis();
                // Same expiry test as checkEpisodeSvoSubscription: only an expiry later than now
                // unlocks playback, and then mXdr chooses between continue watching and watch
                // latest.
                int dateDiff = premiumExpiredMils < currentMils ? -1 : (premiumExpiredMils == currentMils ? 0 : 1);
                if (dateDiff > 0) {
                    if (isXdrAvailable()) {
                        setContinueWatchingButton(mDetails.getEpisode());
                    } else {
                        setWatchingNowButton();
                    }
                    focusPlayButton();
                    mGoPremiumBtn.setVisibility(View.GONE);
                    imSubscriptonMode.setImageResource(R.drawable.ic_premium_unlocked);
                } else {
                    mBtnWatchEpisode.setVisibility(View.VISIBLE);
                    mBtnWatchEpisode.setText(getActivity().getString(R.string.go_premium));
                    mGoPremiumBtn.setVisibility(View.GONE);
                    mBtnWatchEpisode.setTag(TAG_GO_PREMIUM);
                    focusPlayButton();
                    imSubscriptonMode.setImageResource(R.drawable.ic_premium);
                }
            } else {
                mBtnWatchEpisode.setVisibility(View.VISIBLE);
                mBtnWatchEpisode.setText(getActivity().getString(R.string.go_premium));
                mGoPremiumBtn.setVisibility(View.GONE);
                mBtnWatchEpisode.setTag(TAG_GO_PREMIUM);
                focusPlayButton();
                imSubscriptonMode.setImageResource(R.drawable.ic_premium);
            }
            btnLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Corrects the highlight of the clicked tile when the selection in the tile row moves. The
     * tile is changed only while both its image and its text carry the focus background.
     */
    private void focusEpisodeTextSelection() {
        ListRowPresenter.ViewHolder holder = (ListRowPresenter.ViewHolder) mEpisodeRowsFragment.getRowViewHolder(0);
        if (holder != null) {
            HashMap<Integer, ViewHolder> viewHolderList = episodePresenter.getRowViewHolders();
            if (viewHolderList != null && viewHolderList.containsKey(mEpisodeClickPosition)) {
                ViewHolder viewHolder = viewHolderList.get(mEpisodeClickPosition);
                EpisodeView view = (EpisodeView) viewHolder.view;
                // Two drawables made from the same resource share one ConstantState, so comparing
                // the states checks which resource each background came from without comparing
                // pixels.
                if (view.getImageView().getBackground().getConstantState() == getResources().getDrawable(R.drawable.episode_bg_focus).getConstantState()) {
                    if (view.getTextView().getBackground().getConstantState() == getResources().getDrawable(R.drawable.episode_bg_focus).getConstantState()) {
                        if (mEpisodeClickPosition == holder.getSelectedPosition()) {
                            view.refreshFocus(false);
                        } else {
                            view.refreshFocus(true);
                        }
                    }
                }
            }
        }
    }
    private void focusPlayButton() {
        mBtnWatchEpisode.setFocusable(true);
        mBtnWatchEpisode.requestFocus();
    }
    private void focusPremierButton() {
        mGoPremiumBtn.setFocusable(true);
        mGoPremiumBtn.requestFocus();
    }

    /**
     * Returns the id of the first custom band whose id contains the suffix. The test is a
     * substring match, not equality, so list order decides when several ids contain it. It returns
     * null when there are no details, no bands or no match.
     */
    private String getBandId(String suffix) {
        if (mDetails != null) {
            List<CustomBandsItem> customBandsItems = mDetails.getCustomBands();
            if (customBandsItems != null) {
                for (CustomBandsItem item : customBandsItems) {
                    if (item.getBandId().contains(suffix)) {
                        return item.getBandId();
                    }
                }
            }
        }

        return null;
    }

    /**
     * Splits the comma-separated season string without trimming, so "1, 2" gives "1" and " 2". It
     * returns null when there are no details or no season string.
     */
    private String[] getSeasonList() {
        if (mDetails != null) {
            String seasons = mDetails.getSeason();
            if (seasons != null) {
                String[] seasonList = seasons.split(",");
                return seasonList;
            }
        }
        return null;
    }


    /**
     * Reads the season number at index mEpisodeClickPosition. With seasons "1,2,5" and the third
     * tile selected it returns 5, and it returns 0 when the index is outside the list. A
     * non-numeric entry makes Integer.valueOf throw.
     */
    private int getSeasonNumberFromSelPosition() {
        int seasonNumber = 0;
        if (mDetails != null) {
            String seasons = mDetails.getSeason();
            if (seasons != null) {
                String[] seasonList = getSeasonList();
                if (seasonList != null && seasonList.length > mEpisodeClickPosition) {
                    seasonNumber = Integer.valueOf(seasonList[mEpisodeClickPosition].trim());
                }
            }
        }
        return seasonNumber;
    }

    /**
     * Collapses the description and the button row only while the description is visible and not
     * already collapsing. The flag is set at once, so repeated key presses during the 500 ms
     * animation start nothing more.
     */
    private void hideViews() {
        if (txtDesc.getVisibility() == View.VISIBLE && isAnimationEnabled == false) {
            collapse(txtDesc);
            collapse(btnLayout);
            isAnimationEnabled = true;
        }
    }

    /**
     * Reloads the whole screen after a return from the premium page: it clears the tile rows and
     * asks for the asset details again, which leads back through onSuccess and loadDetails.
     */
    private void initShowData() {
        Log.d("jordan", "initShowData");
        mEpisodeAdapter.clear();
        String assetId = getArguments().getString("BUNDLE_ASSET_IDS");
        mAssetDetailsPresenter.getAssetDetails(assetId);
    }

    /**
     * True when the time left is more than the configured end time scaled by 60. With a duration
     * of 1800, a position of 1500 and an end time of 5, it compares 300 > 300 and returns false.
     */
    private boolean isContinueWatchingNeed(int currentPosition, int duration) {
        return duration - currentPosition > mAssetDetailsPresenter.getContinueWatchingEndTime() * 60;
    }

    /**
     * True when any custom band id equals "Episodes", ignoring case. mDetails must already be set.
     */
    private boolean isEpisodeBand() {
        List<CustomBandsItem> customBandsItems = mDetails.getCustomBands();
        if (customBandsItems != null) {
            for (CustomBandsItem item : customBandsItems) {
                if (item.getBandId().equalsIgnoreCase("Episodes")) {
                    return true;
                }
            }
        }

        return false;
    }

    /****************
     * @return boolean
     * @Use 'to cheeck if featured asset value is valid or not'
     * @use In [ShowFragment] [setWatchingNowButton()]- to decide whether auto play starts
     *
     ***************/
    private boolean isValidFeaturedAsset() {
        // Accepts only a featured-asset value that parses as a long and is either 0 or less, or 10
        // or more; for example "7" returns false and "12345" returns true. Empty or non-numeric
        // values return false.
        if (mDetails != null && !TextUtils.isEmpty(mDetails.getFeaturedAsset())) {
            long num = 0;
            try {
                // checking valid number using parseLong() method
                num = Long.parseLong(mDetails.getFeaturedAsset());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }

            return num <= 0 || num >= 10;
        } else {
            return false;
        }
    }

    /**
     * The continue and resume paths need a record that has an offset and an asset id; a record
     * without either counts as no history.
     */
    private boolean isXdrAvailable() {
        return mXdr != null && mXdr.getOffset() != null && mXdr.getAssetId() != null;
    }

    /****************
     * @function loadDetails()
     * @description sets up the episode or season rows, requests their episodes or the custom bands, and fills the show details
     **************/
    private void loadDetails() {
        //below for the band Episodes only
        if (isEpisodeBand()) {
            // Episodes band: one tile per page of episodes, then a request for page 0. The third
            // argument is the page index and the last one is an empty band id.
            setEpisode();
            mAssetDetailsPresenter.getEpisodeList(getArguments().getString("BUNDLE_SHOW_NAME"), EPISODE_SIZE, 0, false, "");
            //for the seasons
        } else if (mDetails.getSeason() != null) {
            String[] seasons = getSeasonList();
            if (seasons != null && seasons.length > 0) {
                setSeasons(seasons);
                // Seasons: the first tile is selected at this point, so this is the first listed
                // season, and its band id is looked up by the "season_" prefix.
                int seasonId = getSeasonNumberFromSelPosition();
                // Season band: the first request asks for a page size of EPISODE_SIZE for the
                // selected season, as later season clicks do.
                mAssetDetailsPresenter.getEpisodeList(getArguments().getString("BUNDLE_SHOW_NAME"), EPISODE_SIZE, seasonId, true, getBandId("season_" + seasonId));
            }
            //other than the episodes adn seaons band data
        } else {
            // Neither episodes nor seasons: ask for the related bands, whose reply arrives in
            // getRecommendationList; no episode request is made, so the progress bar is hidden
            // here.
            if (mDetails.getCustomBands() != null && mDetails.getCustomBands().size() > 0) {
                mAssetDetailsPresenter.getCustomBandAssets(mDetails.getCustomBands(), getArguments().getString("BUNDLE_ASSET_IDS"), getArguments().getString("BUNDLE_SHOW_NAME"));
            }
            showProgress(View.GONE);
        }

        // Episode count decides the layout: with episodes the screen shows the count and the
        // subscription buttons, without them the buttons are hidden and related bands are
        // requested.
        if (mDetails.getEpisodeCount() > 0) {
            int count = 0;
            int i = 0;
            // Splits the count into pages. For 120 episodes the loop puts {0:50, 1:50, 2:20}; put
            // replaces existing keys, so a reload with the same count gives the same map.
            while (count < mDetails.getEpisodeCount()) {
                int j = count + EPISODE_SIZE;
                int size;
                if (j > mDetails.getEpisodeCount()) {
                    size = mDetails.getEpisodeCount();
                } else {
                    size = j;
                }

                mPageSizes.put(i, size - count);
                i = i + 1;

                count = j;
            }

            // Fixes the tile highlight before the header texts and background are refreshed.
            textColorSelector();
            txtTitle.setText(mDetails.getTitle());
            tvSubTitle1.setText(mDetails.getLanguage());
            tvSubTitle2.setText(AppUtil.makeFirstLetterCaps(mDetails.getGenre()));
            String subTitle3 = getActivity().getString(R.string.episode_number, String.valueOf(mDetails.getEpisodeCount()));
            tvSubTitle3.setText(subTitle3);
            txtDesc.setText(mDetails.getShortDesc());
            mTitleLayout.setVisibility(View.VISIBLE);
            // Background source order: the TV background image, then the landscape image, then the
            // poster, then the thumbnail. When all are null the background is left as it was.
            if (mDetails.getTv_background_image() != null) {
                setBackgroundImage(mDetails.getTv_background_image());
            } else {
                if (mDetails.getAssetLandscapeImage() != null) {
                    setBackgroundImage(mDetails.getAssetLandscapeImage());
                } else if (mDetails.getPosterUrl() != null) {
                    setBackgroundImage(mDetails.getPosterUrl());
                } else if (mDetails.getThumbnailUrl() != null) {
                    setBackgroundImage(mDetails.getThumbnailUrl());
                }
            }

            // false means the buttons are chosen from the subscription mode; the branch without
            // episodes passes true, which leaves the buttons alone.
            setSubscripionMode(mDetails, false);
// for assets without episodes
        } else {
            // No episodes: the button row is hidden and made unfocusable so that the d-pad cannot
            // land on it.
            btnLayout.setVisibility(View.INVISIBLE);
            btnLayout.setFocusable(false);
            mProgressbar.setFocusable(false);
            txtTitle.setText(mDetails.getTitle());
            tvSubTitle1.setText(mDetails.getLanguage());
            tvSubTitle2.setText(AppUtil.makeFirstLetterCaps(mDetails.getGenre()));
            tvSubTitle3.setText(AppUtil.makeFirstLetterCaps(mDetails.getClassification()));
            txtDesc.setText(mDetails.getShortDesc());
            mTitleLayout.setVisibility(View.VISIBLE);
            if (mDetails.getTv_background_image() != null) {
                setBackgroundImage(mDetails.getTv_background_image());
            } else {
                if (mDetails.getAssetLandscapeImage() != null) {
                    setBackgroundImage(mDetails.getAssetLandscapeImage());
                } else if (mDetails.getPosterUrl() != null) {
                    setBackgroundImage(mDetails.getPosterUrl());
                } else if (mDetails.getThumbnailUrl() != null) {
                    setBackgroundImage(mDetails.getThumbnailUrl());
                }
            }
            setSubscripionMode(mDetails, true);
// here we setup the movie custom bands data like Recommended data

            if (mDetails.getCustomBands() != null && mDetails.getCustomBands().size() > 0) {
                mAssetDetailsPresenter.getCustomBandAssets(mDetails.getCustomBands(), getArguments().getString("BUNDLE_ASSET_IDS"), getArguments().getString("BUNDLE_SHOW_NAME"));
            }
            showProgress(View.GONE);
        }
    }

    /**
     * Replaces the content of the show frame with a new results fragment that gets the episode
     * list as parcelables. An empty or null list hides the frame instead.
     */
    private void loadEpisodesResults(List<EpisodeAssetsItem> episode) {
        if (episode != null && episode.size() > 0) {
            show_frame.setVisibility(View.VISIBLE);
            EpisodeResultFragment episodeResultFragment = new EpisodeResultFragment(mAppUtil, navigator);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("BUNDLE_SHOW_EPISODE", (ArrayList) episode);
            episodeResultFragment.setArguments(bundle);
            replaceFragment(R.id.show_frame, episodeResultFragment);
            // A new page of results lets the next-page logic in onKeyDown run again.
            isNextEpisodeEnabled = false;
        } else {
            show_frame.setVisibility(View.GONE);
        }
    }


    /**
     * @param position
     * @param oldContinueProgress
     * @param assetId
     * @Use 'to save the asset in xdr'
     */
    private void onBackPressFromPlayer(final int position, int oldContinueProgress, String assetId) {
        // Saves the watch position only when the fragment is attached and a user is signed in.
        if (getActivity() == null) {
            return;
        }

        if (mPrefManager.getAccessToken() == null) {
            return;
        }

        // The position is saved only when it is above zero and enough of the asset is left, as
        // isContinueWatchingNeed decides. The refresh flag is stored before the save is requested.
        if (position > 0 && isContinueWatchingNeed(position, oldContinueProgress)) {
            mPrefManager.saveRefreshPager(true);
            mAssetDetailsPresenter.saveDuration(position, oldContinueProgress, assetId, "");
        }
    }

    /**
     * Draws the title background of a tile from its selected flag.
     */
    private void onBind(EpisodeView episodeView, EpisodeMappingModel item) {
        if (item.isSelected()) {
            episodeView.refreshTitleBackground(true);
        } else {
            episodeView.refreshTitleBackground(false);
        }
    }

    /**
     * @function onClickGoPremium()
     * @description used to open the account or premium page on click
     */
    void onClickGoPremium() {
        // Rental assets open the account page in rent mode when no one is signed in; when someone
        // is signed in, nothing happens here. Other assets open the account page or the premium
        // page depending on sign-in.
        Bundle bundle = new Bundle();
        if (mDetails.getSubscriptionMode().equalsIgnoreCase("TVOD")) {
            if (mPrefManager.getAccessToken() == null) {
                Log.d("--jordan---", "TVOD_SUBSCRIPTION 1 ");
                bundle.putBoolean("isOpenAccount", true);
                bundle.putString("showPremium", "rent_on");
                navigator.showAccountActivity(getActivity(), bundle);

            }
        } else {
            if (mPrefManager.getAccessToken() == null) {
                bundle.putBoolean("isOpenAccount", true);
                bundle.putString("showPremium", "go_premium");
                navigator.showAccountActivity(getActivity(), bundle);
            } else {

                bundle.putString("showPremium", "go_premium");
                navigator.showPremiumActivity(getActivity(), bundle);

            }
        }
    }

    /**
     * @function onEpisodePremiumOrWatchNowClick
     * @description used to call according to the option watchnow, premier account sign-in and return to the episode click state
     * @use In ShowFragment [setSubscripionEpisodeMode(EpisodeAssetsItem episodeAssetsItem)] and [checkEpisodeSvoSubscription(EpisodeAssetsItem episodeAssetsItem)]
     */

    private void onEpisodePremiumOrWatchNowClick(int option, EpisodeAssetsItem episodeAssetsItem) {
        // For premium and sign-in the episode is kept in mEpisodeAssetItem, so that
        // onPremiumUpdate can play it afterwards. Watch now and continue play it at once; any
        // other code does nothing.
        Bundle bundle = new Bundle();
        switch (option) {
            case TAG_WATCH_NOW: {
                openBrightCove(episodeAssetsItem);
                break;
            }
            case TAG_GO_PREMIUM: {
                mEpisodeAssetItem = episodeAssetsItem;
                onClickGoPremium();
                break;
            }
            case TAG_SIGN_IN_NOW: {
                mEpisodeAssetItem = episodeAssetsItem;
                bundle.putBoolean("isOpenAccount", true);
                bundle.putString("showPremium", "sign_in");
                navigator.showAccountActivity(getActivity(), bundle);
                break;
            }
            case TAG_CONTINUE_WATCH: {
                openBrightCove(episodeAssetsItem);
                break;
            }
        }
    }

    /*************
     * @param item
     * @function onEpisodeclick()
     * @description moves the selection to the clicked episode range or season, requests its episodes and refreshes focus
     * ***********************/

    private void onEpisodeclick(final Object item) {
        // Clears the previous selection first. This relies on the presenter's holder map
        // containing a view for the previously selected tile.
        EpisodeMappingModel previousSelection = (EpisodeMappingModel) gridRowAdapter.get(mEpisodeClickPosition);
        previousSelection.setSelected(false);
        previousSelection.setFocused(false);
        HashMap<Integer, ViewHolder> viewHolderList = episodePresenter.getRowViewHolders();
        ViewHolder prviousHolder = viewHolderList.get(previousSelection.getPosition());
        EpisodeView previousEpisodeView = (EpisodeView) prviousHolder.view;
        onBind(previousEpisodeView, previousSelection);

        // The new index is read from the row view holder's selected item, not from the clicked
        // model, and it is stored before the request is built because the season lookup reads it.
        int episodeRowindex = mEpisodeRowsFragment.getSelectedPosition();
        ListRowPresenter.ViewHolder episodeRowViewHolder = (ListRowPresenter.ViewHolder) mEpisodeRowsFragment.getRowViewHolder(episodeRowindex);
        mEpisodeClickPosition = episodeRowViewHolder.getSelectedPosition();
        showProgress(View.VISIBLE);
        String[] seasons = getSeasonList();
        // Season rows ask for the season's episodes and its band; otherwise the tile index is sent
        // as the page index. With seasons "1,2,5" and the third tile clicked, the request is for
        // season 5 with the band id matching "season_5".
        if (seasons != null && seasons.length > 0 && !isEpisodeBand()) {
            int seasonId = getSeasonNumberFromSelPosition();
            mAssetDetailsPresenter.getEpisodeList(getArguments().getString("BUNDLE_SHOW_NAME"), EPISODE_SIZE, seasonId, true, getBandId("season_" + seasonId));
        } else {
            mAssetDetailsPresenter.getEpisodeList(getArguments().getString("BUNDLE_SHOW_NAME"), EPISODE_SIZE, mEpisodeClickPosition, false, "");
        }

        // The clicked model becomes the selected one and its title is saved for textColorSelector.
        EpisodeMappingModel model = (EpisodeMappingModel) item;
        model.setSelected(true);
        model.setFocused(true);
        selectedEpisodeText = model.getTitle();
        EpisodeView episodeView = (EpisodeView) viewHolderList.get(model.getPosition()).view;
        onBind(episodeView, model);
        // Focus is moved straight away here, while keyboard paths use the delayed
        // changeFocusToCurrentPosition.
        changeFocus(mEpisodeClickPosition);
    }


    /**
     * @function onPremiumBackPressCallBack()
     * @description used to initshowData() if return from premier page
     *
     */

    void onPremiumBackPressCallBack() {
        // Does nothing once the fragment is detached; otherwise the screen is reloaded so that it
        // reflects a purchase made on the premium page.
        if (getActivity() != null) {
            Log.d("jordan", "onPremiumBackPressCallBack");
            initShowData();
        }
    }

    /****************
     * @param episodeClickFocusSelectionTag
     * @function onPremiumOrWatchNowClick
     * @description used to handle the watch button click according to its tag
     ***************/

    private void onPremiumOrWatchNowClick(Object episodeClickFocusSelectionTag) {
        Log.d(TAG, "onPremiumOrWatchNowClick:: Start");
        // A button without a tag is ignored. The tag is the TAG_* code set by the button setters,
        // so the cast to int expects an Integer.
        if (episodeClickFocusSelectionTag != null) {
            Bundle bundle = new Bundle();
            switch ((int) episodeClickFocusSelectionTag) {
                case TAG_GO_PREMIUM: {
                    Log.d(TAG, "onPremiumOrWatchNowClick:: TAG_GO_PREMIUM");
                    onClickGoPremium();
                    break;
                }
                // Watch now and continue watching both open the featured asset as the latest
                // episode; the history record, if any, adds the resume point.
                case TAG_WATCH_NOW: {
                    Log.d(TAG, "onPremiumOrWatchNowClick:: TAG_WATCH_NOW");
                    openBrightCove(bundle, true);
                    break;
                }
                case TAG_SIGN_IN_NOW: {
                    Log.d(TAG, "onPremiumOrWatchNowClick:: TAG_SIGN_IN_NOW");
                    bundle.putBoolean("isOpenAccount", true);
                    bundle.putString("showPremium", "sign_in");
                    navigator.showAccountActivity(getActivity(), bundle);
                    break;
                }
                case TAG_RENT_NOW:
                    onRentClick();
                    break;
                case TAG_CONTINUE_WATCH: {
                    Log.d(TAG, "onPremiumOrWatchNowClick:: TAG_CONTINUE_WATCH");
                    openBrightCove(bundle, true);
                    break;
                }
            }
        }
        Log.d(TAG, "onPremiumOrWatchNowClick:: End");
    }

    /*****************
     * @param isPremiumUpdated
     * @functiononPremiumUpdated
     * @description updates the buttons after the premium state changed and plays the pending asset when premium was bought
     ****************/
    void onPremiumUpdate(boolean isPremiumUpdated) {

        // Called through the listener registered on AccountActivity; nothing changes while no one
        // is signed in.
        if (mPrefManager.getAccessToken() == null) {
            return;
        }
        // Rental assets always end with the rent button. For other assets, a purchase unlocks the
        // screen and plays the pending episode, or the featured asset when none is pending.
        if (isPremiumUpdated && mDetails.getSubscriptionMode().equalsIgnoreCase("TVOD")) {
            Log.d("--jordan--", "onPremiumUpdate if");
            mBtnWatchEpisode.setText("Rent for ");
            mBtnWatchEpisode.setTag(TAG_RENT_NOW);
            mGoPremiumBtn.setVisibility(View.GONE);
        } else if (isPremiumUpdated) {
            imSubscriptonMode.setImageResource(R.drawable.ic_premium_unlocked);
            mGoPremiumBtn.setVisibility(View.GONE);
            setWatchingNowButton();
            // mEpisodeAssetItem is set only by the premium and sign-in paths of
            // onEpisodePremiumOrWatchNowClick, so null means the request came from the main
            // button.
            if (mEpisodeAssetItem == null) {
                openBrightCove(new Bundle(), true);
            } else {
                openBrightCove(mEpisodeAssetItem);
            }
        } else {
            // Without a purchase the buttons are reset, and nothing is played.
            if (mDetails.getSubscriptionMode().equalsIgnoreCase("TVOD")) {
                Log.d("--jordan--", "onPremiumUpdate if");
                mGoPremiumBtn.setVisibility(View.GONE);
                mBtnWatchEpisode.setText("Rent for ");
                mBtnWatchEpisode.setTag(TAG_RENT_NOW);
            } else {
                mGoPremiumBtn.setVisibility(View.GONE);

                setWatchingNowButton();
            }
        }
    }

    /****************
     * @param bundle
     * @function openBrightCove
     * @description used to open the player for the show's featured asset
     * @use In ShowFragment
     *
     ***************/

    private void openBrightCove(Bundle bundle, boolean isLatestEpisode) {
        Log.d(TAG, "openBrightCove:: Start");
        // The featured asset is referenced with a "ref:" prefix; when a history record exists, the
        // URL is replaced below by the record's asset id.
        bundle.putString("BUNDLE_URL", "ref:" + mDetails.getFeaturedAsset());
        bundle.putString("BUNDLE_ASSET_IDS", mDetails.getId());
        bundle.putString("BUNDLE_CLASSIFICATION", mDetails.getClassification());
        bundle.putString("BUNDLE_GENR", mDetails.getGenre());
        bundle.putBoolean("BUNDLE_ISLATESTEPISODE", isLatestEpisode);
        bundle.putString("BUNDLE_TYPE", mDetails.getType());
        bundle.putSerializable("BUNDLE_TITLE", mDetails.getTitle());
        bundle.putString("BUNDLE_HLS_URL", mDetails.getHlsUrl());
        bundle.putString("BUNDLE_SUBSCRIPTION_MODE", mDetails.getSubscriptionMode());
        bundle.putString("BUNDLE_POSTER_URL", mDetails.getPosterUrl());
        bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", mDetails.getAssetLandscapeImage());
        bundle.putString("BUNDLE_THUMB_URL", mDetails.getThumbnailUrl());
        bundle.putString("BUNDLE_SHORT_DESC", mDetails.getShortDesc());
        bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", mDetails.isAdsupported());

        // The latest-episode flag sends the total episode count as the episode number; otherwise
        // the episode stored in the details is sent.
        if (isLatestEpisode) {
            bundle.putString("BUNDLE_EPISODE_NUMBER", String.valueOf(mDetails.getEpisodeCount()));
        } else {
            bundle.putString("BUNDLE_EPISODE_NUMBER", String.valueOf(mDetails.getEpisode()));
        }
        bundle.putString("BUNDLE_SHOW_NAME", mDetails.getShowname());
        // The resume point is the record's offset position; an offset of zero or less falls back
        // to the record's current position.
        if (isXdrAvailable()) {
            int xdrProgress = mXdr.getOffset().getPosition();
            Log.d(TAG, "XDR Offset Pos:: " + xdrProgress);
            if (xdrProgress <= 0) {
                xdrProgress = (int) mXdr.getCurrentPosition();
                Log.d(TAG, "XDR current Pos:: " + xdrProgress);
            }

            bundle.putInt("BUNDLE_CONTINUE_PROGRESS", xdrProgress);
            bundle.putString("BUNDLE_URL", mXdr.getAssetId());
        }

        try {
            // The native ad id is read as JSON and its "app" field is sent. If the parse fails, or
            // the field is missing, the raw string is sent instead, and the player opens in both
            // cases.
            if (mDetails.getNativeAdId() != null) {
                JSONObject jsonObject = new JSONObject(mDetails.getNativeAdId());
                String app = jsonObject.getString("app");
                bundle.putString("BUNDLE_AD_ID", app);
            }
            navigator.showBrightCovePlayerActivity(getActivity(), bundle);
        } catch (JSONException e) {
            bundle.putString("BUNDLE_AD_ID", mDetails.getNativeAdId());
            navigator.showBrightCovePlayerActivity(getActivity(), bundle);
            e.printStackTrace();
        }

        // Stops the auto-play countdown and hides its text, so that it cannot open the player a
        // second time.
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
            mTvAutoPlay.setText("");
            mTvAutoPlay.setVisibility(View.INVISIBLE);
        }
        Log.d(TAG, "openBrightCove:: End");
    }

    /**
     * @param episodeAssetsItem
     * @function openBrightCove
     * @description used to open the player for the given episode
     * @use In ShowFragment
     */
    private void openBrightCove(EpisodeAssetsItem episodeAssetsItem) {
        // Builds the player bundle from a single episode instead of the show details. The season
        // number comes from the tile that is selected now, which is 0 for an episode-range row.
        Bundle bundle = new Bundle();
        int seasonNumber = getSeasonNumberFromSelPosition();
        bundle.putString("BUNDLE_URL", episodeAssetsItem.getVid());
        bundle.putString("BUNDLE_ASSET_IDS", episodeAssetsItem.getId());
        bundle.putString("BUNDLE_CLASSIFICATION", episodeAssetsItem.getClassification());
        bundle.putString("BUNDLE_EPISODE_NUMBER", "" + episodeAssetsItem.getEpisode());
        bundle.putString("BUNDLE_SHOW_NAME", episodeAssetsItem.getShowname());
        bundle.putString("BUNDLE_GENR", episodeAssetsItem.getGenre());

        bundle.putString("BUNDLE_HLS_URL", episodeAssetsItem.getHlsUrl());
        bundle.putString("BUNDLE_TITLE", episodeAssetsItem.getTitle());
        bundle.putString("BUNDLE_TYPE", episodeAssetsItem.getType());
        bundle.putString("BUNDLE_SUBSCRIPTION_MODE", episodeAssetsItem.getSubscriptionMode());
        bundle.putString("BUNDLE_POSTER_URL", episodeAssetsItem.getPosterUrl());
        bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", (String) episodeAssetsItem.getAssetLandscapeImage());
        bundle.putString("BUNDLE_THUMB_URL", episodeAssetsItem.getThumbnailUrl());
        bundle.putString("BUNDLE_SHORT_DESC", episodeAssetsItem.getShortDesc());
        bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", episodeAssetsItem.isAdsupported());
        bundle.putInt("BUNDLE_SEASON_NUMBER", seasonNumber);

        // Whenever any history record is held, its current position is sent as the resume point.
        if (mXdr != null) {
            bundle.putInt("BUNDLE_CONTINUE_PROGRESS", (int) mXdr.getCurrentPosition());
        }

        try {
            if (episodeAssetsItem.getNativeAdId() != null) {
                JSONObject jsonObject = new JSONObject(episodeAssetsItem.getNativeAdId().toString());
                String app = jsonObject.getString("app");
                bundle.putString("BUNDLE_AD_ID", app);
            }
            navigator.showBrightCovePlayerActivity(getActivity(), bundle);
        } catch (JSONException e) {
            // The catch path calls toString on the ad id, as the try block did, and sends the raw
            // value.
            bundle.putString("BUNDLE_AD_ID", episodeAssetsItem.getNativeAdId().toString());
            navigator.showBrightCovePlayerActivity(getActivity(), bundle);
            e.printStackTrace();
        }
    }

    /**
     * @param assetsItem
     * @function openBrightCoveAsset
     * @description used to set the value which need to pass when move on to next Activity
     * @use In ShowFragment
     */
    private void openBrightCoveAsset(AssetsItem assetsItem) {
        // Same bundle as the episode overload, for a related-band asset, without a season number
        // or resume point.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_URL", assetsItem.getVid());
        bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
        bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
        bundle.putString("BUNDLE_EPISODE_NUMBER", "" + assetsItem.getEpisode());
        bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
        bundle.putString("BUNDLE_GENR", assetsItem.getGenre());

        bundle.putString("BUNDLE_HLS_URL", assetsItem.getHlsUrl());
        bundle.putString("BUNDLE_TITLE", assetsItem.getTitle());
        bundle.putString("BUNDLE_TYPE", assetsItem.getType());
        bundle.putString("BUNDLE_SUBSCRIPTION_MODE", assetsItem.getSubscriptionMode());
        bundle.putString("BUNDLE_POSTER_URL", assetsItem.getPosterUrl());
        bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", assetsItem.getAssetLandscapeImage());
        bundle.putString("BUNDLE_THUMB_URL", assetsItem.getThumbnailUrl());
        bundle.putString("BUNDLE_SHORT_DESC", assetsItem.getShortDesc());
        bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", assetsItem.isAdsupported());

        try {
            if (assetsItem.getNativeAdId() != null) {
                JSONObject jsonObject = new JSONObject(assetsItem.getNativeAdId().toString());
                String app = jsonObject.getString("app");
                bundle.putString("BUNDLE_AD_ID", app);
            }
            navigator.showBrightCovePlayerActivity(getActivity(), bundle);
        } catch (JSONException e) {
            bundle.putString("BUNDLE_AD_ID", assetsItem.getNativeAdId().toString());
            navigator.showBrightCovePlayerActivity(getActivity(), bundle);
            e.printStackTrace();
        }
    }

    /**
     * @use 'runs the config task once on a timer thread after an unauthorized response'
     */

    private void scheduleConfigTask() {
        // Runs the config task once on a new Timer thread with no delay, after onFailure has seen
        // a 401 response.
        System.out.println("ShowFragment::scheduleConfigTask");

        Timer timer = new Timer();
        ConfigServiceTask mConfigServiceTask = new ConfigServiceTask(mSessionManager, mConfigResponse, mCompositeDisposable, mConfigAssetData, mInteractor, mAppUtil, mApiInterceptor);
        timer.schedule(mConfigServiceTask, 0);
    }

    /**
     * Loads the record's duration and position into the progress bar but keeps the bar invisible.
     */
    private void setContinueProgress() {
        mContinueProgress.setVisibility(View.INVISIBLE);
        mContinueProgress.setMax(mXdr.getOffset().getAssetDuration());
        mContinueProgress.setProgress(mXdr.getOffset().getPosition());
    }


    /**
     * @function setEpisode()
     * @description builds one EpisodeMappingModel per page of EPISODE_SIZE episodes, titled with its episode range,
     * and adds them as the "Episodes" row
     */

    @SuppressLint("StringFormatMatches")
    private void setEpisode() {
        // Builds a new presenter and tile adapter on each call, so the holder map used by the
        // focus code belongs to the current row only.
        episodePresenter = new EpisodePresenter();
        gridRowAdapter = new ArrayObjectAdapter(episodePresenter);
        int i = 0;
        int count = 0;
        while (count < mDetails.getEpisodeCount()) {
            EpisodeMappingModel model = new EpisodeMappingModel();
            // j is the end of the page before it is clamped. With 120 episodes the pages are 1–50,
            // 51–100 and 101–120.
            int j = count + EPISODE_SIZE;
            int size;

            if (j > mDetails.getEpisodeCount()) {
                size = mDetails.getEpisodeCount();
            } else {
                size = j;
            }
            // A page that holds a single episode gets the single-episode title; for example, 101
            // episodes make the last tile read episode 101 alone.
            int start = count + 1;
            if (start == size) {
                model.setTitle(getString(R.string.single_episode, start));
            } else {
                model.setTitle(getString(R.string.episode_list, start, size));
            }

            model.setPosition(i);
            // The first tile starts selected, which matches mEpisodeClickPosition when it is still
            // 0.
            model.setSelected(i == 0 ? true : false);
            model.setFocused(false);
            gridRowAdapter.add(model);
            count = j;
            i++;
        }

        // The "Episodes" row is added only when at least one tile exists, so an episode count of
        // zero leaves the row adapter empty.
        if (gridRowAdapter.size() > 0) {
            CustomFeaturedHeader header = new CustomFeaturedHeader(0, "Episodes", R.layout.text_layout);
            mEpisodeAdapter.add(new ListRow(header, gridRowAdapter));
        }
    }

    /**
     * @param list
     * @function setHomeScreenBanner
     * @descirption adds a row for each recommendation band with its assets
     * ---------
     */

    private void setHomeScreenBanner(List<DetailRecommendationList> list) {
        // A null or empty list leaves the rows untouched. Otherwise the show frame is moved down
        // by 180 px, clicks are routed to ItemViewClickListenerBands, and the rows are rebuilt
        // from scratch.
        if (list != null && !list.isEmpty()) {
            ViewGroup.MarginLayoutParams bandContainerParams = (ViewGroup.MarginLayoutParams) show_frame.getLayoutParams();
            bandContainerParams.setMargins(0, 180, 0, 0);
            show_frame.setLayoutParams(bandContainerParams);
            mRowsFragment.setOnItemViewClickedListener(new ShowFragment.ItemViewClickListenerBands());
            mAdapter.clear();
            for (int index = 0; index < list.size(); index++) {
                String bandID = list.get(index).getId();
                String title = "";
                // Each recommendation gets a title from the custom bands; when several bands
                // match, the last match wins.
                if (mDetails.getCustomBands() != null) {
                    for (CustomBandsItem item : mDetails.getCustomBands()) {
                        // For bands of type "Appgrid" the title comes from the custom-band
                        // details, but only from a band whose id matches both this custom band and
                        // the recommendation.
                        if (item.getType() != null && item.getType().equalsIgnoreCase("Appgrid")) {
                            for (AssetBandDetailsItem bandDetails : mCustomBandData.getGetCustomBandDetailsResponse().getAssetBandDetails()) {
                                for (BandsItem bandsItem : bandDetails.getBands()) {
                                    if (bandsItem.getId().equalsIgnoreCase(item.getBandId())) {
                                        if (bandsItem.getId().equalsIgnoreCase(bandID)) {
                                            title = bandsItem.getTitle();
                                        }
                                    }
                                }
                            }
                        } else {
                            // Other bands match on id. An empty band title falls back to the
                            // recommendation's rail name, while a null title leaves the title
                            // unchanged.
                            if (item.getBandId().equalsIgnoreCase(bandID)) {
                                if (item.getTitle() != null) {
                                    if (item.getTitle().isEmpty()) {
                                        title = list.get(index).getRailName();
                                    } else {
                                        title = item.getTitle();
                                    }
                                }
                            }
                        }
                    }

                    // A recommendation with no title found, or without assets, gets no row; header
                    // ids keep the list index, so they can have gaps.
                    if (!title.equals("")) {
                        ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new MoviePresenter(mAppUtil, mPrefManager));
                        for (int assetIndex = 0; assetIndex < list.get(index).getAssets().size(); assetIndex++) {
                            listRowAdapter.add(list.get(index).getAssets().get(assetIndex));
                        }
                        if (list.get(index).getAssets() != null && list.get(index).getAssets().size() > 0) {

                            CustomFeaturedHeader header = new CustomFeaturedHeader(index, capitalize(title), R.layout.text_layout);
                            mAdapter.add(new ListRow(header, listRowAdapter));
                        }
                    }
                } else {
                    // Without custom bands every recommendation with assets becomes a row, titled
                    // with its rail name or, when that is empty, the show title.
                    String featuredHeaderstring = "";
                    if (!TextUtils.isEmpty(list.get(index).getRailName())) {
                        featuredHeaderstring = list.get(index).getRailName();

                    } else {
                        featuredHeaderstring = mDetails.getTitle();
                    }

                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new MoviePresenter(mAppUtil, mPrefManager));
                    for (int assetIndex = 0; assetIndex < list.get(index).getAssets().size(); assetIndex++) {
                        listRowAdapter.add(list.get(index).getAssets().get(assetIndex));
                    }
                    if (list.get(index).getAssets() != null && list.get(index).getAssets().size() > 0) {

                        CustomFeaturedHeader header = new CustomFeaturedHeader(index, capitalize(featuredHeaderstring), R.layout.text_layout);
                        mAdapter.add(new ListRow(header, listRowAdapter));
                    }
                }
            }
        }
    }

    /**
     * @function setRentButton()
     * @description sets the sign-in and rent buttons for rental assets
     */

    private void setRentButton() {
        // Signed out: the watch button asks for sign-in and the premium button carries the rent
        // code. Signed in: the watch button carries the rent code and the premium button is
        // hidden.
        if (mPrefManager.getAccessToken() == null) {
            mBtnWatchEpisode.setText(getActivity().getString(R.string.sign_in_to_watch));
            mBtnWatchEpisode.setTag(TAG_SIGN_IN_NOW);
            mGoPremiumBtn.setText("Rent for ");
            mGoPremiumBtn.setTag(TAG_RENT_NOW);
        } else {
            mBtnWatchEpisode.setText("Rent for ");
            mBtnWatchEpisode.setTag(TAG_RENT_NOW);
            mGoPremiumBtn.setVisibility(View.GONE);
        }
    }

    /**
     * One tile per season entry, with the first one selected. As in setEpisode, the presenter and
     * adapter are new, so the focus code reads this row's holders.
     */
    private void setSeasons(String[] seasons) {
        episodePresenter = new EpisodePresenter();
        gridRowAdapter = new ArrayObjectAdapter(episodePresenter);
        int i = 0;
        for (int k = 0; k < seasons.length; k++) {
            EpisodeMappingModel model = new EpisodeMappingModel();
            // The label is joined to the raw entry, so any space after a comma in the season
            // string shows in the tile title.
            model.setTitle(getString(R.string.season_label) + seasons[k]);
            model.setPosition(i);
            model.setSelected(i == 0 ? true : false);
            model.setFocused(false);
            gridRowAdapter.add(model);
            i = i + 1;
        }

        if (gridRowAdapter.size() > 0) {
            // The season row gets an empty header title.
            CustomFeaturedHeader header = new CustomFeaturedHeader(0, "", R.layout.text_layout);
            mEpisodeAdapter.add(new ListRow(header, gridRowAdapter));
        }
    }

    /**
     * @param episodeAssetsItem
     * @function setSubscripionEpisodeMode
     * @description consists of EpisodeOption purchases e.g premier,rent,watchnow etc
     * @use In ShowFragment [onClickShows(EpisodeAssetsItem episode)]
     */

    private void setSubscripionEpisodeMode(EpisodeAssetsItem episodeAssetsItem) {
        // Free episodes play at once, rental ones only change the main buttons, and subscription
        // ones check premium. Other modes do nothing, and a null mode makes the string switch
        // throw.
        switch (episodeAssetsItem.getSubscriptionMode()) {
            case "Free": {
                onEpisodePremiumOrWatchNowClick(TAG_WATCH_NOW, episodeAssetsItem);
                break;
            }
            case "TVOD": {
                setRentButton();
                break;
            }
            case "SVOD": {
                checkEpisodeSvoSubscription(episodeAssetsItem);
                break;
            }
        }
    }

    /**
     * @param details
     * @param setForSingleMovie
     * @function setSubscripionMode
     * @description sets the watch, rent or premium buttons according to the subscription mode; does nothing for a single movie
     * @use In ShowFragment
     */

    private void setSubscripionMode(Details details, boolean setForSingleMovie) {
        // Does nothing when asked for a single asset without episodes; otherwise the subscription
        // mode chooses the buttons.
        if (!setForSingleMovie) {
            switch (details.getSubscriptionMode()) {
                case "Free": {
                    if (!setForSingleMovie) {
                        btnLayout.setVisibility(View.VISIBLE);
                        // Free content resumes when a usable history record exists, and otherwise
                        // offers the latest episode.
                        if (isXdrAvailable()) {
                            setContinueWatchingButton(details.getEpisode());
                        } else {
                            setWatchingNowButton();
                        }

                        mGoPremiumBtn.setVisibility(View.GONE);
                    } else {
                        ViewGroup.MarginLayoutParams bandContainerParams = (ViewGroup.MarginLayoutParams) show_frame.getLayoutParams();
                        bandContainerParams.setMargins(0, 360, 0, 0);
                        show_frame.setLayoutParams(bandContainerParams);
                    }
                    break;
                }
                case "TVOD": {
                    setRentButton();

                    break;
                }
                // The subscription badge is shown, and checkLoginSvoSubscription then chooses its
                // icon and the buttons.
                case "SVOD": {
                    imSubscriptonMode.setVisibility(View.VISIBLE);

                    checkLoginSvoSubscription();
                    break;
                }
            }
        }
    }

    /**
     * @function setupCustomFragment()
     * @description Set the CustomRowFragment(Horizontal Adapter)in Activity's container if it is not already ready,
     * and gives it an adapter of ListRows without shadows.
     */

    private void setupCustomFragment() {

        // Reuses a rows fragment already in the manager under that id; otherwise a new one is made
        // and its commit is posted to run later, into the show frame.
        mRowsFragment = (CustomRowsFragment) getFragmentManager().findFragmentById(R.id.browse_grid_dock);

        if (mRowsFragment == null) {

            mRowsFragment = new CustomRowsFragment();
            new android.os.Handler().post(new Runnable() {

                @Override
                public void run() {
                    getFragmentManager().beginTransaction()

                            .replace(R.id.show_frame, mRowsFragment).commit();

                }
            });

        }

//  Setting Custom Title to each row so use ListRowPresenter as ClassPresenterSelector
        ClassPresenterSelector ps = new ClassPresenterSelector();
        ListRowPresenter listRowPresenter = new ListRowPresenter();
        listRowPresenter.setShadowEnabled(false);
//addClassPresenter is use to setup List/GridRow
        ps.addClassPresenter(ListRow.class, listRowPresenter);
        // The adapter is given to the fragment at once, even when the commit has been posted, so
        // setHomeScreenBanner can fill mAdapter right after this call.
        mAdapter = new ArrayObjectAdapter(ps);
        mRowsFragment.setAdapter(mAdapter);

    }

    /**************
     * @function setupFragment()
     * @description Sets up the episode rows fragment in the episode frame and gives it an adapter of ListRows.
     */
    private void setupFragment() {


        // Same lookup as setupCustomFragment, but a new fragment is committed at once into the
        // episode frame. setEventListener needs this field set, so this has to run first.
        mEpisodeRowsFragment = (CustomRowsFragment) getFragmentManager()
                .findFragmentById(R.id.browse_grid_dock);

        if (mEpisodeRowsFragment == null) {
            mEpisodeRowsFragment = new CustomRowsFragment();
            getFragmentManager().beginTransaction()
                    .replace(R.id.episode_frame, mEpisodeRowsFragment).commit();
        }


        ClassPresenterSelector ps = new ClassPresenterSelector();
        ListRowPresenter listRowPresenter = new ListRowPresenter();


        // Children are not kept in the foreground and shadows are off for the tile row.
        listRowPresenter.setKeepChildForeground(false);
        listRowPresenter.setShadowEnabled(false);

        ps.addClassPresenter(ListRow.class, listRowPresenter);

        mEpisodeAdapter = new ArrayObjectAdapter(ps);

        mEpisodeRowsFragment.setAdapter(mEpisodeAdapter);


    }

    /**
     * Shows or hides the loading spinner.
     */
    private void showProgress(int visibility) {
        mProgressbar.setVisibility(visibility);
    }

    /**
     * @function textColorSelector()
     * @description selection of color and currentFocus
     * @use In ShowFragment
     */
    private void textColorSelector() {
        // Updates the highlight of the tile at mEpisodeClickPosition. It checks the tile first by
        // its focus background and then by its title; when both tests pass, checkEpisodeView runs
        // twice and the highlight is flipped twice.
        if (episodePresenter != null) {

            HashMap<Integer, ViewHolder> viewHolderList = episodePresenter.getRowViewHolders();
            if (viewHolderList != null) {
                if (viewHolderList.containsKey(mEpisodeClickPosition)) {
                    ViewHolder viewHolder = viewHolderList.get(mEpisodeClickPosition);
                    EpisodeView view = (EpisodeView) viewHolder.view;
                    // Same ConstantState test as focusEpisodeTextSelection, used to tell whether
                    // the image shows the focus background.
                    if (view.getImageView().getBackground().getConstantState() == getResources().getDrawable(R.drawable.episode_bg_focus).getConstantState()) {
                        checkEpisodeView(view);
                    }

                    // Before any click the selected title is taken from the view itself, so the
                    // title test below passes on the first call.
                    if (TextUtils.isEmpty(selectedEpisodeText)) {
                        selectedEpisodeText = view.getTextView().getText().toString();
                    }

                    if (selectedEpisodeText.equalsIgnoreCase(view.getTextView().getText().toString())) {
                        checkEpisodeView(view);
                    }

                }
            }
        }
    }

    /**
     * Reverses hideViews: it expands both views only when the description is gone and the flag
     * says it was collapsed, then clears the flag.
     */
    private void visibleViews() {

        if (txtDesc.getVisibility() == View.GONE && isAnimationEnabled == true) {
            expand(txtDesc);
            expand(btnLayout);
            isAnimationEnabled = false;
        }
    }

    @Override
    public void addFavouriteAsset(AddFavouriteResponse response) {

    }

    @Override
    public void addWatchLaterAsset(AddFavouriteResponse response) {

    }

    /**
     * Shrinks the view from its measured height to nothing over 500 ms and sets GONE only on the
     * last frame, so it counts as visible until the animation ends.
     */
    public void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height falls in a straight line, for example 200 px at 0.25 of the time
                    // gives 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        anim.setDuration(500);
        v.startAnimation(anim);
    }

    @Override
    public void deleteFavouriteAsset(AddFavouriteResponse response) {

    }

    @Override
    public void deleteWatchLaterAsset(AddFavouriteResponse response) {

    }

    /**
     * Measures the target height, starts the view at 1 px and visible, and grows it over 500 ms.
     */
    public void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;

        v.setVisibility(View.VISIBLE);

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame sets WRAP_CONTENT so that the view can size itself again once
                // the animation is over.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        anim.setDuration(500);
        v.startAnimation(anim);
    }

    @Override
    protected int getContentView() {
        return R.layout.show_fragment;
    }

    @Override
    public void getEpisodeList(List<GetEpisodeList> getEpisodeList) {
        // Only the first result list is read, and its assets are sorted in place before they are
        // shown.
        GetEpisodeList episode = getEpisodeList.get(0);
        List<EpisodeAssetsItem> episodeList = episode.getAssets();
        // Positive episode numbers come before negative ones and otherwise sort in ascending
        // order, so episodes 3, -1, 1 end up as 1, 3, -1. Episode strings must parse as ints.
        Collections.sort(episodeList, new Comparator<EpisodeAssetsItem>() {
            @Override
            public int compare(EpisodeAssetsItem o1, EpisodeAssetsItem o2) {

                if (Integer.parseInt(o1.getEpisode()) < 0 && Integer.parseInt(o2.getEpisode()) > 0) {
                    return 1;
                }

                if (Integer.parseInt(o1.getEpisode()) > 0 && Integer.parseInt(o2.getEpisode()) < 0) {
                    return -1;
                }
                return Integer.parseInt(o1.getEpisode()) - Integer.parseInt(o2.getEpisode());
            }
        });

        loadEpisodesResults(episodeList);
        showProgress(View.GONE);
        // The requested page has arrived, so DPAD_DOWN may load the next one.
        isFocusDownRefresh = true;
    }

    @Override
    public void getFavouritesList(List<String> assetIds) {
    }

    @Override
    public void getRecommendationList(List<DetailRecommendationList> detailRecommendationList) {
        // Related bands take the place of the tile row: the episode frame is hidden and the show
        // frame gets the rows fragment.
        episode_menu.setVisibility(View.GONE);
        setupCustomFragment();
        setHomeScreenBanner(detailRecommendationList);
    }

    @Override
    public void getWatchLaterList(List<String> assetIds) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the first request so that the presenter can deliver
        // onSuccess to this fragment.
        mAssetDetailsPresenter.onAttachView(this);
        String assetId = getArguments().getString("BUNDLE_ASSET_IDS");
        mAssetDetailsPresenter.getAssetDetails(assetId);
        // The episode rows fragment has to exist before setEventListener registers its listeners.
        setupFragment();
        setEventListener();
        // A view holds one focus listener, so the lambda set below replaces this one for the watch
        // button.
        mBtnWatchEpisode.setOnFocusChangeListener(this);
        episode_menu.setOnFocusChangeListener(this);
        mBtnWatchEpisode.setOnClickListener(view -> onPremiumOrWatchNowClick(view.getTag()));
        // When the watch button gains focus the collapsed views expand again; the tile highlight
        // is refreshed on both gain and loss of focus.
        mBtnWatchEpisode.setOnFocusChangeListener((v, hasFocus) -> {
        if (hasFocus) {
            visibleViews();
        }
            textColorSelector();
        });
       mGoPremiumBtn.setOnClickListener(v -> onClickGoPremium());
        // These registrations go through static setters on other classes, so each new fragment
        // replaces the callbacks of the one before it.
        PremiumActivity.setOnBackClickListener(() -> onPremiumBackPressCallBack());
        AccountActivity.setOnPremiumUpdate(isPremiumUpdated -> onPremiumUpdate(isPremiumUpdated));
        EpisodeResultFragment.setOnClickEpisode(ShowFragment.this);
    }

    @Override
    public void onDestroyView() {
        // Removes the pending countdown tick so that it does not run against a destroyed view.
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onClickShows(EpisodeAssetsItem episode) {
        // A click on an episode in the results list is routed by that episode's subscription mode.
        setSubscripionEpisodeMode(episode);
    }

    @Override
    public void onFailure(Throwable error) {
        // A 404 shows a toast, a 401 refreshes the config in the background, and other errors are
        // ignored.
        if (error instanceof HttpException && ((HttpException) error).response().code() == 404) {
            Toast.makeText(getActivity(), "An error occured. Please try again later", Toast.LENGTH_LONG).show();
        } else if (error instanceof HttpException && ((HttpException) error).response().code() == 401) {
            scheduleConfigTask();
        }
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    @Override
    public void onGetDuration(XdrResponse response) {
        // A null record leaves mXdr as it is, which is null after onSuccess; the details are
        // loaded in either case.
        if (response != null) {
            mXdr = response;
        }
        loadDetails();
    }

    @Override
    public void onHideProgress() {

    }

    /****************
     * @param keyCode
     * @param event
     * @return
     * @description handles the remote d-pad keys: moves focus between the watch button, the episode rows and
     * the episode results, and loads the next episode page when moving down past the last episode
     ***************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are forwarded by the host activity. Returning true consumes the key, and only keys
        // outside the four arrows and centre return false.
        View currentFocus = getActivity().getCurrentFocus();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                // A show without episodes swallows DPAD_DOWN so that focus stays where it is.
                if (mDetails != null) {
                    if (mDetails.getEpisodeCount() <= 0) {
                        return true;
                    }
                }

                // Applies only when focus is neither on the watch button nor on a tile.
                if (currentFocus != null && currentFocus.getId() != mBtnWatchEpisode.getId() && !(currentFocus instanceof EpisodeView)) {
                    // Focus on a video item of the results, or an empty tile row, only refreshes
                    // the highlight; otherwise focus jumps to the tile row and then, after the
                    // delay, to the selected tile.
                    if (currentFocus instanceof EpisodeVideoView || mEpisodeRowsFragment.getAdapter() == null || mEpisodeRowsFragment.getAdapter().size() <= 0) {
                        textColorSelector();
                    } else {
                        episode_menu.setFocusable(true);
                        episode_menu.requestFocus();
                        // Selects row 0 and, within it, the item at mEpisodeClickPosition, so the
                        // row opens on the current tile.
                        mEpisodeRowsFragment.setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(mEpisodeClickPosition));
                        changeFocusToCurrentPosition();
                    }
                     // The header area collapses whenever a tile row exists.
                     if (mEpisodeRowsFragment.getAdapter() != null && mEpisodeRowsFragment.getAdapter().size() > 0) {
                        hideViews();
                    }
                }
                // Next-page check: the highlighted result must be the last of the current page, a
                // following page must exist, no load may be pending, and the next-page flag must
                // be clear.
                if (mPageSizes.size() > mEpisodeClickPosition) {
                    // With pages {0:50, 1:50, 2:20} on page 0, this holds at result 49.
                    if (mSelectedEpisodeResultPosition == mPageSizes.get(mEpisodeClickPosition) - 1) {
                        if (mPageSizes.containsKey(mEpisodeClickPosition + 1)) {
                            if (isFocusDownRefresh) {
                                if (!isNextEpisodeEnabled) {
                                    // The first qualifying press only arms the load; the second
                                    // press loads the page, so the user has to press down twice on
                                    // the last result.
                                    if (isNextEpisodeLoad) {
                                        showProgress(View.VISIBLE);
                                        // Further loads are blocked until getEpisodeList arrives.
                                        isFocusDownRefresh = false;
                                        EpisodeMappingModel previousSelection = (EpisodeMappingModel) gridRowAdapter.get(mEpisodeClickPosition);
                                        previousSelection.setSelected(false);
                                        previousSelection.setFocused(false);
                                        HashMap<Integer, ViewHolder> viewHolderList = episodePresenter.getRowViewHolders();
                                        ViewHolder prviousHolder = viewHolderList.get(previousSelection.getPosition());
                                        EpisodeView previousEpisodeView = (EpisodeView) prviousHolder.view;
                                        onBind(previousEpisodeView, previousSelection);
                                        // Moves to the next tile before the request, because
                                        // getSeasonNumberFromSelPosition reads the new index for
                                        // season rows.
                                        mEpisodeClickPosition++;
                                        String[] seasons = getSeasonList();
                                        if (seasons != null && seasons.length > 0 && !isEpisodeBand()) {
                                            int seasonId = getSeasonNumberFromSelPosition();
                                            mAssetDetailsPresenter.getEpisodeList(getArguments().getString("BUNDLE_SHOW_NAME"), EPISODE_SIZE, seasonId, true, getBandId("season_" + seasonId));
                                        } else {
                                            mAssetDetailsPresenter.getEpisodeList(getArguments().getString("BUNDLE_SHOW_NAME"), EPISODE_SIZE, mEpisodeClickPosition, false, "");
                                        }

                                        // Marks the next tile as selected and focused, as a click
                                        // on it would.
                                        EpisodeMappingModel model = (EpisodeMappingModel) gridRowAdapter.get(mEpisodeClickPosition);
                                        model.setSelected(true);
                                        model.setFocused(true);
                                        EpisodeView episodeView = (EpisodeView) viewHolderList.get(model.getPosition()).view;
                                        onBind(episodeView, model);
                                        changeFocus(mEpisodeClickPosition);
                                        isNextEpisodeLoad = false;
                                    } else {
                                        isNextEpisodeLoad = true;
                                    }
                                }
                            }
                        }
                    }
                }

                // Down is always consumed, whether or not a page was loaded.
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT:
                textColorSelector();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                textColorSelector();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP: {
                // From a tile, UP expands the header and returns focus to the watch button.
                if (currentFocus != null && currentFocus instanceof EpisodeView) {
                    visibleViews();
                    mBtnWatchEpisode.setFocusable(true);
                    mBtnWatchEpisode.requestFocus();
                    textColorSelector();
                } else {
                    // No focus, focus on the watch button, or a result other than the first only
                    // refreshes the highlight.
                    if (currentFocus == null || currentFocus.getId() == mBtnWatchEpisode.getId() || mSelectedEpisodeResultPosition != 0) {
                        textColorSelector();
                    } else {
                        // At the first result: if episodeFocus is set, this press only clears it;
                        // the next UP moves focus to the tile row.
                        if (!episodeFocus && mEpisodeRowsFragment.getAdapter() != null && mEpisodeRowsFragment.getAdapter().size() > 0) {
                            episode_menu.setFocusable(true);
                            episode_menu.requestFocus();
                            mEpisodeRowsFragment.setSelectedPosition(0, true,
                                    new ListRowPresenter.SelectItemViewHolderTask(mEpisodeClickPosition));
                            changeFocusToCurrentPosition();
                        } else {
                            textColorSelector();
                            episodeFocus = false;
                        }
                    }
                }
                return true;
            }
            // Centre is consumed here, so the focused view's own click handling does the work.
            case KeyEvent.KEYCODE_DPAD_CENTER: {
                return true;
            }
        }
        // Other keys refresh the highlight unless a tile has focus, and are passed on as not
        // handled.
        if (currentFocus != null && !(currentFocus instanceof EpisodeView)) {
            textColorSelector();
        }
        return false;
    }

    @Override
    public boolean onKeyTouch() {
        // Any remote key cancels the auto-play countdown and hides its text.
        if (runnable != null) {
            mHandler.removeCallbacks(runnable);
            mTvAutoPlay.setText("");
            mTvAutoPlay.setVisibility(View.INVISIBLE);
        }
        return true;
    }

    public void onRentClick() {
        Bundle bundle = new Bundle();
        // Same routing as onClickGoPremium: a signed-in user on a rental asset gets no action
        // here.
        if (mDetails.getSubscriptionMode().equalsIgnoreCase("TVOD")) {
            if (mPrefManager.getAccessToken() == null) {
                Log.d("--jordan---", "TVOD_SUBSCRIPTION 1 ");
                bundle.putBoolean("isOpenAccount", true);
                bundle.putString("showPremium", "rent_on");
                navigator.showAccountActivity(getActivity(), bundle);
            }
        } else {
            if (mPrefManager.getAccessToken() == null) {
                Log.d("--jordan---", "TVOD_SUBSCRIPTION 2 ");
                bundle.putBoolean("isOpenAccount", true);
                bundle.putString("showPremium", "go_premium");
                navigator.showAccountActivity(getActivity(), bundle);
            } else {
                Log.d("--jordan---", "TVOD_SUBSCRIPTION else ");
                bundle.putString("showPremium", "go_premium");
                navigator.showPremiumActivity(getActivity(), bundle);
            }
        }

    }

    @Override
    public void onSaveDuration(XdrResponse response) {
    }

    @Override
    public void onSelectedPosition(int position) {
        // Stores the highlighted result index; reaching the first result sets episodeFocus for the
        // DPAD_UP handling.
        this.mSelectedEpisodeResultPosition = position;
        if (this.mSelectedEpisodeResultPosition == 0) {
            episodeFocus = true;
        }
    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onSuccess(GetAssetDetailsResponse getAssetDetailsResponse) {
        // Only the first asset of the response is used; its details replace mDetails and the old
        // record is dropped.
        com.tv.sonyliv.show.model.AssetsItem mAssetItem = getAssetDetailsResponse.getAssets().get(0);
        mDetails = mAssetItem.getDetails();
        mXdr = null;
        // A signed-in user with a featured asset first gets the history record, because
        // loadDetails uses it to pick the buttons; onGetDuration continues from there.
        if (mDetails.getFeaturedAsset() != null && mPrefManager.getAccessToken() != null) {
            mAssetDetailsPresenter.getXdr(mDetails.getFeaturedAsset());
        } else {
            loadDetails();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The host activity must be ShowDetailsActivity, since it is cast in order to register
        // this fragment for key events.
        super.onViewCreated(view, savedInstanceState);
        ((ShowDetailsActivity) getActivity()).setOnKeyListener(this);
    }

    public void setBackgroundImage(String imageURL) {
        // Null or empty URLs are skipped, which leaves the current background in place.
        if (imageURL != null && !imageURL.isEmpty()) {
            // The URL is resized from the fragment's height and width; the placeholder covers
            // loading and errors, and the disk cache keeps the transformed image.
            Glide.with(this)
                    .load(getCloudinaryImageUrl(String.valueOf(getHeight()), String.valueOf(getWidth()), imageURL))
                    .placeholder(getResources().getDrawable(R.drawable.placeholder_shows))
                    .error(getResources().getDrawable(R.drawable.placeholder_shows))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(layoutBackground);
        }
    }

    /**
     * Offers resuming: the button carries the continue code, the hidden progress bar is filled
     * from the record, and the countdown is started.
     */
    @SuppressLint("StringFormatMatches")
    void setContinueWatchingButton(int episode) {
        setContinueProgress();
        mBtnWatchEpisode.setVisibility(View.VISIBLE);
        mBtnWatchEpisode.setFocusable(true);
        mBtnWatchEpisode.requestFocus();
        this.mBtnWatchEpisode.setText(getActivity().getString(R.string.watch_latest_episode));
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_play_shape);
        mBtnWatchEpisode.setTag(TAG_CONTINUE_WATCH);
        // setCompoundDrawables draws only within bounds set beforehand, so the icon is given a 30
        // by 30 box.
        drawable.setBounds(0, 0, 30, 30);
        this.mBtnWatchEpisode.setCompoundDrawables(drawable, null, null, null);
        autoPlay();
    }

    /**
     * @function setEventListener
     * @description sets the click and selection listeners of the episode rows
     *
     * @use in ShowFragment
     * */

    public void setEventListener() {
        // Registers listeners on the episode rows fragment, which setupFragment must have created.
        mEpisodeRowsFragment.setOnItemViewClickedListener(new ItemViewClickListener());
        mEpisodeRowsFragment.setOnItemViewSelectedListener(new ItemViewSelectedListener());
    }

    /**
     * Offers the latest episode with the continue code. When isValidFeaturedAsset rejects the
     * featured asset, it hides the button and the countdown and moves focus to the tile row
     * instead of starting the countdown.
     */
    @SuppressLint("StringFormatMatches")
    void setWatchingNowButton() {
        mBtnWatchEpisode.setVisibility(View.VISIBLE);
        mBtnWatchEpisode.setFocusable(true);
        mBtnWatchEpisode.requestFocus();

        this.mBtnWatchEpisode.setText(getActivity().getString(R.string.watch_latest_episode));
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.ic_play_shape);
        mBtnWatchEpisode.setTag(TAG_CONTINUE_WATCH);
        drawable.setBounds(0, 0, 30, 30);
        this.mBtnWatchEpisode.setCompoundDrawables(drawable, null, null, null);
        // The countdown starts only for a featured-asset value that isValidFeaturedAsset accepts.
        if (isValidFeaturedAsset()) {
            autoPlay();
        } else {
            mTvAutoPlay.setText("");
            mTvAutoPlay.setVisibility(View.GONE);
            mBtnWatchEpisode.setVisibility(View.GONE);
            changeFocusToCurrentPosition();
        }
    }

    @Override
    public void showAlert(String message) {

    }

    /**
     * Verifies the developer payload of a purchase.
     */
    boolean verifyDeveloperPayload(Purchase p) {
        // Compares the purchase's payload with the developerPayload field, ignoring case.
        if (p.getDeveloperPayload().equalsIgnoreCase(developerPayload)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A change of selection in the tile row fixes the highlight of the clicked tile.
     */
    private class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            focusEpisodeTextSelection();
        }
    }

    /***************
     * @class  ItemViewClickListener
     * @Supertype OnItemViewClickedListener() as the listener for the item views in row param
     * @Overridem (@param itemViewHolder, @param item,  @param rowViewHolder, @param row)
     */

    private final class ItemViewClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Only episode-range and season tiles are acted on; other items are ignored.
            if (item != null && item instanceof EpisodeMappingModel) {
                onEpisodeclick(item);
            }
        }
    }

    /**
     * @class ItemViewClickListenerBands
     * @Supertype See {@link AssetsItem} for a description of the item.
     */
    private final class ItemViewClickListenerBands implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Builds a details bundle and then routes the click by classification and type.
            if (item != null) {
                if (item != null && item instanceof AssetsItem) {
                    Bundle bundle = new Bundle();
                    AssetsItem assetsItem = (AssetsItem) item;
                    bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
                    bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
                    bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
                    bundle.putString("BUNDLE_AD_ID", (String) assetsItem.getNativeAdId());
                    bundle.putString("BUNDLE_URL", assetsItem.getVid());
                    bundle.putString("BUNDLE_HLS_URL", assetsItem.getHlsUrl());
                    bundle.putString("BUNDLE_TITLE", assetsItem.getTitle());
                    bundle.putString("BUNDLE_GENR", assetsItem.getGenre());
                    bundle.putString("BUNDLE_TYPE", assetsItem.getType());
                    bundle.putString("BUNDLE_SUBSCRIPTION_MODE", assetsItem.getSubscriptionMode());
                    bundle.putString("BUNDLE_TV_BG_IMAGE", assetsItem.getTvBackgroundImage());
                    bundle.putString("BUNDLE_POSTER_URL", assetsItem.getPosterUrl());
                    bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", assetsItem.getAssetLandscapeImage());
                    bundle.putString("BUNDLE_THUMB_URL", assetsItem.getThumbnailUrl());
                    bundle.putString("BUNDLE_SHORT_DESC", assetsItem.getShortDesc());
                    bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", assetsItem.isAdsupported());

                    if (assetsItem.getClassification().equalsIgnoreCase("show")) {
                        // Episodes, clips, music and promos of a show play straight away, unless
                        // they need a subscription, which opens the premium flow instead.
                        if (assetsItem.getType().equalsIgnoreCase("episodes")
                                || assetsItem.getType().equalsIgnoreCase("Clips")
                                || assetsItem.getType().equalsIgnoreCase("Music")
                                || assetsItem.getType().equalsIgnoreCase("Promos")) {
                            if (assetsItem.getSubscriptionMode().equalsIgnoreCase("SVOD")) {
                                onClickGoPremium();
                            } else {
                                openBrightCoveAsset(assetsItem);
                            }
                        } else {
                            // Any other item of a show classification opens the show details
                            // screen with the bundle.
                            navigator.showShowsDetailsActivity(getActivity(), bundle);
                        }
                    } else {
                        // Items that are not shows are recorded as a click and opened in a
                        // MovieFragment inside the main frame.
                        mAssetDetailsPresenter.trackassetClick(assetsItem.getId(), assetsItem.getTitle(), assetsItem.getGenre(), assetsItem.getType());
                        MovieFragment fragment = new MovieFragment();
                        fragment.setArguments(bundle);
                        replaceInChildFragment(R.id.main_frame, fragment, true);
                    }
                }
            }
        }
    }
}
