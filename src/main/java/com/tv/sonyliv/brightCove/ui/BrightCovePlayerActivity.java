/*
 * Plays one video at a time in a Brightcove ExoPlayer view on a TV screen, optionally with Google
 * IMA ads, and then moves to the next playlist item, the next episode, or a rail of
 * recommendations. onCreate reads the launch extras into fields and builds an asset item from
 * them. It then either loads the video at once or waits for a saved server position (xdr) that
 * onGetDuration delivers. loadVideo sets up IMA when the user should see ads, fetches the video
 * through the Catalog and wires the controller views and player event listeners. Playback events
 * feed presenter tracking calls, and for signed-out users they also feed a continue-watching list
 * kept as Gson JSON in preferences. When a video completes, an up-next overlay counts down through
 * runnable on mHandler, and setNextVideo rewrites the shared id and title fields before calling
 * loadVideo again, so those fields must be set before each load.
 */
package com.tv.sonyliv.brightCove.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Video;
import com.brightcove.player.model.VideoFields;
import com.brightcove.player.util.StringUtil;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.BrightCoveBaseActivity;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.brightCove.listener.BrightCoveBackPressListener;
import com.tv.sonyliv.brightCove.model.DeviceDetails;
import com.tv.sonyliv.brightCove.model.Next;
import com.tv.sonyliv.brightCove.model.PlayNextRequest;
import com.tv.sonyliv.brightCove.model.PlayNextResponse;
import com.tv.sonyliv.brightCove.presenter.BrightCovePresenter;
import com.tv.sonyliv.brightCove.presenter.SuggestedVideoPresenter;
import com.tv.sonyliv.brightCove.service.MediaService;
import com.tv.sonyliv.brightCove.view.BrightCoveView;
import com.tv.sonyliv.common.model.NavigationData;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.view.CustomFeaturedHeader;
import com.tv.sonyliv.movie.model.DetailRecommendationList;
import com.tv.sonyliv.show.model.Xdr;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.ImaAdConfig;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BrightCovePlayerActivity extends BrightCoveBaseActivity implements BrightCoveView {
    /**
     * Static, so every instance of this activity shares the last listener passed to
     * setOnBackPress. It receives seek bar progress, max and an id on back press, and also when a
     * signed-out user's position is saved locally.
     */
    private static BrightCoveBackPressListener lBrightCoveBackPressListener;
    private ImageView btn_back;
    private Button btn_live;
    private Button btn_play_pause;

    /**
     * The player view's emitter. playVideo replaces it when ads apply, and the didSeekTo listener
     * replaces it if the view's emitter has changed. Listeners from setUpDurationPoint and
     * setupGoogleIMA stay on whichever emitter was current when they were registered.
     */
    private EventEmitter eventEmitter;
    @Inject
    BrightCovePresenter<BrightCoveView> mBrightCovePresenterimpl;

    private ImageView mPlayVideo;
    /**
     * The "ref:" prefix is stripped from mVideoId in onCreate, playVideo and
     * startVideoPlayerActivity, but setNextVideo stores the value as it arrives.
     */
    private String mAssetId;
    private String mAdId;
    @Inject
    Navigator mNavigator;
    private String mVideoId;
    private String mGener;
    /**
     * Rebuilt in onCreate and again in playVideo when ads are shown. In both cases it uses the
     * account id and policy key from config, or empty strings when config lacks them.
     */
    private Catalog mCatalog;
    private BrightcoveExoPlayerVideoView mBrightcoveVideoView;
    /**
     * Copied into mAssetItem by createAssetItemFromNavData; isAdAvailableForUser reads
     * mAssetItem's flag, not this field.
     */
    private boolean mIsAdSupportedInAsset;
    @Inject
    ConfigResponse mConfigResponse;
    /**
     * Stays null until setupGoogleIMA first completes. After that it is non-null and later calls
     * return early, so IMA listeners are registered only once per activity.
     */
    private GoogleIMAComponent googleIMAComponent;
    private AdsManager adsManager;
    private RelativeLayout mProgressLayout;
    private String mEpisodeName = null;
    private String mEpisodeNumber = null;
    private String mSeasonNumber = null;
    private String mClassification;
    private String mType;
    private String mVideoName;
    /**
     * Gate for runnable. It is true only while the up-next countdown should advance, and clearing
     * it makes the next scheduled run do nothing and stop rescheduling.
     */
    private boolean isKillRunnable = false;
    @Inject
    PrefManager mPreManager;
    @Inject
    PrefManager mPrefManager;
    @Inject
    AppUtil mAppUtil;
    @Inject
    SessionManager mSessionManager;
    private final String TAG = this.getClass().getSimpleName();
    private ProgressBar progressBar, mNextProgressBar;
    private Drawable orangeProgressDrawable, yellowProgressDrawable;
    private String mVideoTitle;
    private BrightcoveSeekBar seekbar;
    private TextView txt_title, txt_sub_title;
    private Handler mHandler;
    private TextView mShowTitle, mShowDetails;
    /**
     * The asset now playing. Continue-watching lookups find it in the stored list through
     * contains, indexOf and remove, so AssetsItem equality decides what counts as the same asset.
     */
    private AssetsItem mAssetItem;
    /**
     * Filled by onNextVideo. It is read when the video completes, and setNextVideo sets it back to
     * null after taking its Next item.
     */
    private PlayNextResponse mPlayNextResponse;
    private RelativeLayout mSuggestedFrame;
    private CustomRowsFragment mRowFragment;
    private FrameLayout mRowVideoFrame;
    private TextView txt_current_duration;
    private TextView txt_remaining_duration_dummy;
    private TextView txt_option;
    /**
     * Countdown step for the up-next overlay, from 0 to 100. It is also the delay in milliseconds
     * before the next step is posted.
     */
    private int progressInt = 0;
    /**
     * Resume position in milliseconds, compared with video.getDuration() and passed to seekTo.
     * Zero means play from the start.
     */
    private int current_position = 0;
    private Boolean isAdErrorOccured = false;
    private Boolean isAdSourceCalled = false;
    private Boolean isActivityStopped = false;
    private ArrayObjectAdapter mAdapter;
    /**
     * Set to true once a rail item is clicked and never cleared, so from then on loadVideo skips
     * the IMA setup.
     */
    private boolean mIsRecommendedVideo = false;
    private AssetsItem mSelectedAssetItem;
    /**
     * True for any type other than "episodes", or whenever a playlist band was passed in extras.
     * The overlay and setNextVideo use the playlist only while mPlayListAssets is non-empty.
     */
    private boolean mIsPlayList = false;
    private String mPlayListBandStr;
    /**
     * Remaining playlist items. setNextVideo removes the head each time one starts playing.
     */
    private ArrayList<AssetsItem> mPlayListAssets;
    private NavigationData mNavigationData;
    /**
     * Chooses which id goes to the back-press listener. When true it is mVideoId without "ref:",
     * otherwise mAssetId.
     */
    private boolean isLatestEpisode;

    /**
     * Converts dp to pixels with densityDpi / 160. For example, 10 dp on a 320 dpi screen gives 10
     * * 2 = 20 px.
     */
    public static float calculateSeekBarWidth(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    /**
     * Same formula as calculateSeekBarWidth: 24 dp at 240 dpi gives 24 * 1.5 = 36 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160.0f);
    }

    /**
     * Static entry point so the delayed lambda in onSuggestedItem can move focus to the
     * recommendations rail.
     */
    public static void setFocusViewDelayed(final BrightCovePlayerActivity lWeakHashMap) {
        lWeakHashMap.setFocusView();
    }

    /**
     * Runs for each player "play" event. It hides the spinner and tries a local continue-watching
     * save, which only acts for signed-out users past the threshold. It then reports play to the
     * presenter, with the seek bar max as the duration.
     */
    public static void onPlayEvent(final BrightCovePlayerActivity
                                           lWeakHashMap, com.brightcove.player.event.Event lEvent) {
        Log.d(lWeakHashMap.TAG, "EventType.PLAY :: Start ");
        lWeakHashMap.showProgressBar(false);
        lWeakHashMap.saveAssetForContinueWatching();
        lWeakHashMap.mBrightCovePresenterimpl.trackPlayVide10Second(lWeakHashMap.mVideoId,
                lWeakHashMap.mAssetId, lWeakHashMap.mVideoTitle, lWeakHashMap.mType, lWeakHashMap.mGener, lWeakHashMap.seekbar.getMax());
        lWeakHashMap.mBrightCovePresenterimpl.trackVideoStatus(lWeakHashMap.mVideoId,
                lWeakHashMap.mAssetId, lWeakHashMap.mVideoTitle, lWeakHashMap.mType, lWeakHashMap.mGener, lWeakHashMap.seekbar.getMax(),
                "Play");
    }

    /**
     * Runs for each player "pause" event: it hides the spinner and reports the pause status with
     * the current ids, title, type and genre.
     */
    public static void onPauseEvent(final BrightCovePlayerActivity
                                            lWeakHashMap, com.brightcove.player.event.Event lEvent) {
        Log.d(lWeakHashMap.TAG, "EventType.PAUSE :: Start ");
        lWeakHashMap.showProgressBar(false);
        lWeakHashMap.mBrightCovePresenterimpl.trackVideoStatus(lWeakHashMap.mVideoId,
                lWeakHashMap.mAssetId, lWeakHashMap.mVideoTitle, lWeakHashMap.mType, lWeakHashMap.mGener, lWeakHashMap.seekbar.getMax(),
                "Pause");
    }

    /**
     * Runs for each player "stop" event. It reports the stop with duration and progress, then
     * saves locally only when progress is clear of both ends by more than the threshold.
     */
    public static void onStopEvent(final BrightCovePlayerActivity
                                           lWeakHashMap, com.brightcove.player.event.Event lEvent) {
        Log.d(lWeakHashMap.TAG, "EventType.STOP :: Start ");
        lWeakHashMap.mBrightCovePresenterimpl.trackStopVideo(lWeakHashMap.mVideoId,
                lWeakHashMap.mVideoTitle, lWeakHashMap.mGener, lWeakHashMap.seekbar.getMax(),
                lWeakHashMap.seekbar.getProgress());
        lWeakHashMap.mBrightCovePresenterimpl.trackVideoStatus(lWeakHashMap.mVideoId,
                lWeakHashMap.mAssetId, lWeakHashMap.mVideoTitle, lWeakHashMap.mType, lWeakHashMap.mGener, lWeakHashMap.seekbar.getMax(),
                "Stop");
        Log.d(lWeakHashMap.TAG, "EventType.STOP :: seekbar.getMax():: "
                + lWeakHashMap.seekbar.getMax());
        Log.d(lWeakHashMap.TAG, "EventType.STOP :: seekbar.getProgress():: "
                + lWeakHashMap.seekbar.getProgress());
        // The threshold is the configured minimum start time times 60. A config value of 2 gives
        // 120, so progress 500 of 10000 passes because 500 > 120 and 9500 > 120. With no settings,
        // the default of 1000 gives 60000.
        int lMinstartTime = (lWeakHashMap.getMinStartTime() * 60);
        if (lWeakHashMap.seekbar.getProgress() > lMinstartTime && (lWeakHashMap.seekbar.getMax() - lWeakHashMap.seekbar.getProgress()) > lMinstartTime) {
            lWeakHashMap.saveAssetForContinueWatching();
        }
    }

    /**
     * Runs for each "prebufferNextVideo" event. Requesting the next episode here lets
     * mPlayNextResponse be filled before "completed" fires.
     */
    public static void onPrebufferNextVideoEvent(final BrightCovePlayerActivity
                                                         lWeakHashMap, com.brightcove.player.event.Event lEvent) {
        Log.d(lWeakHashMap.TAG, "EventType.PREBUFFER_NEXT_VIDEO :: Start ");
        lWeakHashMap.sendNextEpisodeRequest(false);
    }

    /**
     * Finds or creates the rows fragment that shows the recommendations, and gives it a new empty
     * adapter that onSuggestedItem fills.
     */
    private void loadBanner() {
        Log.d(TAG, "loadBanner :: Start");
        mRowFragment = (CustomRowsFragment) getFragmentManager().findFragmentById(R.id.browse_grid_dock);
        if (mRowFragment == null) {
            Log.d(TAG, "loadBanner :: created mRowFragment");
            mRowFragment = new CustomRowsFragment();
            // A new fragment is put into frame_layout. executePendingTransactions runs that commit
            // at once, so the fragment is attached before setAdapter and before
            // setupEventListeners checks its view.
            getFragmentManager().beginTransaction().replace(R.id.frame_layout, mRowFragment).commit();
            getFragmentManager().executePendingTransactions();
        }
        // A single ListRowPresenter, with shadows off, renders every ListRow that is added.
        ClassPresenterSelector selector = new ClassPresenterSelector();
        ListRowPresenter presenter = new ListRowPresenter();
        presenter.setShadowEnabled(false);
        selector.addClassPresenter(ListRow.class, presenter);
        mSuggestedFrame.setVisibility(View.VISIBLE);
        // A new adapter is made on each call, so rows from an earlier recommendations load are
        // dropped.
        mAdapter = new ArrayObjectAdapter(selector);
        mRowFragment.setAdapter(mAdapter);

    }

    /**
     * Sets up IMA only for videos not picked from the rail, and only when isAdAvailableForUser
     * allows ads. playVideo then fetches the video asynchronously, and initPlayerViews runs right
     * away without waiting for it.
     */
    private void loadVideo() {
        Log.d(TAG, "loadVideo :: Start");
        if (!mIsRecommendedVideo) {
            if (isAdAvailableForUser()) {
                setupGoogleIMA();
            }
        }
        playVideo(mVideoId);
        initPlayerViews();
        Log.d(TAG, "loadVideo :: END");
    }

    /**
     * Runs only when seekbar exists, which means initPlayerViews has run. It captures progress and
     * max before stopping playback, stops the media service, reports the exit and tells the
     * back-press listener. It then marks the activity stopped and finishes.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed ::Start");
        if (seekbar != null) {
            int seekBarProgress = seekbar.getProgress();
            int seekBarMax = seekbar.getMax();
            Log.d(TAG, "onBackPressed ::seekBarProgress " + seekBarProgress);
            Log.d(TAG, "onBackPressed ::seekBarMax " + seekBarMax);
            brightcoveVideoView.stopPlayback();
            onStopPlayer();
            mBrightCovePresenterimpl.trackVideoStopExit(mVideoId, mAssetId, mVideoTitle, mType, mGener, seekBarMax, seekBarProgress);
            getMinStartTime();

            // A signed-in user sends the stripped video id only for the latest episode, otherwise
            // the asset id. A signed-out user always sends the asset id.
            if (lBrightCoveBackPressListener != null && mPrefManager.getAccessToken() != null) {
                if (isLatestEpisode) {
                    lBrightCoveBackPressListener.onBackPress(seekBarProgress, seekBarMax,
                            mVideoId.replace("ref:", ""));
                } else {
                    lBrightCoveBackPressListener.onBackPress(seekBarProgress, seekBarMax,
                            mAssetId);
                }
            } else if (lBrightCoveBackPressListener != null && mPrefManager.getAccessToken() == null) {
                lBrightCoveBackPressListener.onBackPress(seekBarProgress, seekBarMax, mAssetId);
            }
        }
        // Set before finishing, so a Catalog answer that arrives later is ignored in onVideo.
        isActivityStopped = true;
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and video view are set up before super.onCreate, so both already exist when
        // the base class's onCreate runs.
        setContentView(R.layout.ima_activity_main);
        Log.d(TAG, "onCreate :: Start");
        mBrightcoveVideoView = findViewById(R.id.brightcove_video_view);
        super.onCreate(savedInstanceState);
        orangeProgressDrawable = ContextCompat.getDrawable(this, R.drawable.circle_progress);
        yellowProgressDrawable = ContextCompat.getDrawable(this, R.drawable.yellow_progress);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        mNextProgressBar = (ProgressBar) findViewById(R.id.progressBar_center);
        mProgressLayout = (RelativeLayout) findViewById(R.id.progress_layout);
        mPlayVideo = findViewById(R.id.next_play);
        mShowDetails = (TextView) findViewById(R.id.show_details);
        mShowTitle = (TextView) findViewById(R.id.show_name_text);
        mSuggestedFrame = findViewById(R.id.relative_band);
        mRowVideoFrame = (FrameLayout) findViewById(R.id.frame_layout);
        // Without extras every id and title field stays null, and only the later setup steps run.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            isLatestEpisode = bundle.getBoolean("BUNDLE_ISLATESTEPISODE", false);
            mEpisodeName = bundle.getString("BUNDLE_SHOW_NAME");
            mEpisodeNumber = bundle.getString("BUNDLE_EPISODE_NUMBER");
            mAdId = bundle.getString("BUNDLE_AD_ID");
            mVideoId = bundle.getString("BUNDLE_URL");
            // getInt returns 0 when the key is missing. Only a positive season is kept, as text
            // such as "3"; otherwise mSeasonNumber stays null and the next-episode request omits
            // the season.
            int seasonNumber = bundle.getInt("BUNDLE_SEASON_NUMBER");
            if (seasonNumber > 0)
                mSeasonNumber = seasonNumber + "";
            // Keeps what follows the first colon, so "ref:abc123" becomes "abc123".
            if (mVideoId.startsWith("ref:")) {
                mVideoId = mVideoId.substring(mVideoId.indexOf(":") + 1);
                Log.d(TAG, "playVideo:: After Change videoId " + mVideoId);
            }
            mAssetId = bundle.getString("BUNDLE_ASSET_IDS");
            Log.d(TAG, "onCreate :: AssetId: " + mAssetId);
            mGener = bundle.getString("BUNDLE_GENR");
            mClassification = bundle.getString("BUNDLE_CLASSIFICATION");
            mType = bundle.getString("BUNDLE_TYPE");
            mNavigationData = bundle.getParcelable("BUNDLE_NAVIGATION_DATA");
            mIsAdSupportedInAsset = bundle.getBoolean("BUNDLE_IS_AD_SUPPORTED");
            mIsPlayList = false;
            // A null type leaves playlist mode off. Any type other than "episodes", compared
            // without regard to case, turns it on.
            if (mType != null) {
                mIsPlayList = !mType.equalsIgnoreCase("episodes");
            }
            Log.d(TAG, "mIsPlayList= " + mIsPlayList);
            mPlayListBandStr = bundle.getString("BUNDLE_PLAYLIST_BAND");
            // Parses the playlist JSON into AssetsItem objects, using a TypeToken for the generic
            // list type. Any non-empty band forces playlist mode on.
            if (mPlayListBandStr != null && !TextUtils.isEmpty(mPlayListBandStr)) {
                Gson mGson = new Gson();
                Type listType = new TypeToken<List<AssetsItem>>() {
                }.getType();
                mPlayListAssets = mGson.fromJson(mPlayListBandStr, listType);
                mIsPlayList = true;
            }

            // Falls back to the show name when no title is passed or the title is empty.
            if (bundle.containsKey("BUNDLE_TITLE") && !TextUtils.isEmpty(bundle.getString("BUNDLE_TITLE"))) {
                mVideoTitle = bundle.getString("BUNDLE_TITLE");
            } else {
                mVideoTitle = mEpisodeName;
            }
            // The resume position from extras is only a default. For signed-out users the local
            // continue-watching entry overrides it below, and for signed-in users onGetDuration
            // overrides it.
            current_position = bundle.getInt("BUNDLE_CONTINUE_PROGRESS", 0);
            // Must run after every field above is read, because it copies them into mAssetItem,
            // and isAssetPartOfContinueWatching below looks up that item.
            createAssetItemFromNavData();
            Log.d(TAG, "VideoId= " + mVideoId + " AdId: " + mAdId + " AssetId: " + mAssetId);
            Log.d(TAG, "current_position= " + current_position);
        }

        // The view is attached before the first presenter call (getXdr) is made.
        mBrightCovePresenterimpl.onAttachView(this);

        AssetsItem asset = isAssetPartOfContinueWatching();
        // For signed-out users, a locally saved position for this asset takes priority over the
        // one in the extras.
        if (mPreManager.getAccessToken() == null && asset != null) {
            current_position = (int) asset.getXdr().getCurrentPosition();
        }
        // The media controller is installed here, before loadVideo. Whether ad markers are wired
        // depends on ad eligibility at this moment.
        setupAdMarkers(mBrightcoveVideoView);
        eventEmitter = mBrightcoveVideoView.getEventEmitter();
        mCatalog = new Catalog(eventEmitter, getBrightAccountId(), getBrightCovePolicyKey());
        // Signed-in users wait for the saved xdr position, and loadVideo runs from onGetDuration
        // instead of here. Signed-out users load at once.
        if (mPreManager.getAccessToken() != null) {
            mBrightCovePresenterimpl.getXdr(mAssetId);
        } else {
            loadVideo();
        }
        // The up-next play button skips the rest of the countdown and starts the next item right
        // away.
        mPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "PlayVideo onClick:: Start");
                setNextVideo();
            }
        });

        Log.d(TAG, "onCreate :: END");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy :: Start-End");
    }

    @Override
    public void onGetDuration(XdrResponse mXdrResponse) {
        if (mXdrResponse.getOffset() != null) {
            current_position = mXdrResponse.getOffset().getPosition();
        } else {
            Bundle bundle = getIntent().getExtras();
            current_position = bundle.getInt("BUNDLE_CONTINUE_PROGRESS", 0);
        }
        loadVideo();
    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void onNextVideo(PlayNextResponse mPlayNextResponse) {
        Log.d(TAG, "onNextVideo :: Start");
        this.mPlayNextResponse = mPlayNextResponse;
    }

    /**
     * Pauses playback and cancels any up-next countdown. Clearing isKillRunnable also stops a run
     * already in flight from rescheduling, and nothing restarts the countdown on resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause :: Start");
        if (mBrightcoveVideoView != null && mBrightcoveVideoView.isPlaying()) {
            mBrightcoveVideoView.pause();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
            isKillRunnable = false;
        }
        Log.d(TAG, "onPause :: End");
    }

    /**
     * Sends PLAY_COMMAND to MediaService; onStopPlayer sends the matching STOP_COMMAND.
     */
    public void onPlay() {
        Intent intent = new Intent(this, MediaService.class);
        intent.setAction("PLAY_COMMAND");
        startService(intent);
    }

    /**
     * Pushes an openScreen event with a timestamp to the Tag Manager data layer, starts the media
     * service and clears the stopped flag so Catalog answers are accepted again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume :: Start");
        TagManager tagManager = TagManager.getInstance(getApplicationContext());
        DataLayer dataLayer = tagManager.getDataLayer();
        dataLayer.pushEvent("openScreen", DataLayer.mapOf("screen_name", "BrightCove Player",
                "timestamp", System.currentTimeMillis()));
        onPlay();
        isActivityStopped = false;
        Log.d(TAG, "onResume :: End");
    }

    @Override
    public void onShowProgress() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop :: Start-End");
    }

    public void onStopPlayer() {
        Log.d(TAG, "onStopPlayer :: Start");
        Intent intent_media = new Intent(this, MediaService.class);
        intent_media.setAction("STOP_COMMAND");
        startService(intent_media);
    }

    /**
     * Adds one ListRow per recommendation rail, with the rail index as header id and the assets in
     * their given order. It needs mAdapter from loadBanner, so loadBanner must run first.
     */
    public void onSuggestedItem(List<DetailRecommendationList> mSimilarList) {
        Log.d(TAG, "onSuggestedItem :: Start");
        if (mSimilarList != null && !mSimilarList.isEmpty()) {
            for (int i = 0; i < mSimilarList.size(); i++) {
                CustomFeaturedHeader headerItem = new CustomFeaturedHeader(i, mSimilarList.get(i).getRailName(), R.layout.text_layout);
                ArrayObjectAdapter mBandAssetAdapter = new ArrayObjectAdapter(new SuggestedVideoPresenter(mAppUtil, mPreManager));
                for (int j = 0; j < (mSimilarList.get(i).getAssets().size()); j++) {
                    mBandAssetAdapter.add(mSimilarList.get(i).getAssets().get(j));
                }
                mAdapter.add(new ListRow(headerItem,
                        mBandAssetAdapter));
            }
            mSuggestedFrame.setVisibility(View.VISIBLE);
            // Focus moves to the rail 200 ms after the rows are added.
            Handler handler = new Handler();
            handler.postDelayed(() -> setFocusViewDelayed(this), 200L);
        }
    }

    /**
     * The video has ended, so its saved position goes: from xdr for a signed-in user, from the
     * local continue-watching list otherwise. A pending playlist item or next episode then gets the
     * up-next overlay and its countdown; without one the recommendations rail is fetched.
     */
    private void onVideoComplete() {
        Log.d(TAG, "onVideoComplete :: Start");
        // A signed-in user's saved position is deleted through the presenter; for a signed-out
        // user it is removed from the local list.
        if (mPreManager.getAccessToken() != null) {
            mBrightCovePresenterimpl.deleteXDR(mAssetId);
        } else {
            removeAssetFromContinueWatching();
        }
        // The playlist takes priority over a next-episode response. isKillRunnable must be set
        // before setProgress, because setProgress calls runnable.run directly and that call does
        // nothing while the flag is false.
        if (mIsPlayList && mPlayListAssets != null && mPlayListAssets.size() > 0) {
            isKillRunnable = true;
            setProgress();
        } else if (mPlayNextResponse != null && mPlayNextResponse.getNext() != null) {
            // Rewrites the id, title and asset fields to the next episode before the overlay
            // shows, so tracking and back-press reports from here on refer to it.
            createAssetItemFromNextResponse();
            isKillRunnable = true;
            setProgress();
        } else {
            // With nothing queued, the recommendations are requested and getRecommendationList
            // builds the rail.
            mBrightCovePresenterimpl.getRecommended(mAssetId, mClassification);
        }
    }

    @Override
    public void showAlert(String msg) {

    }

    /**
     * Formats a duration as h:mm:ss or m:ss, with hours taken modulo 24. For example, 3725000 ms
     * gives 1:02:05, and 65000 ms gives 1:05 with the minutes unpadded.
     */
    private String convertMillisToTime(long millis) {

        int secondsDown = (int) ((millis / 1000) % 60);
        int minutesDown = (int) ((millis / (1000 * 60)) % 60);
        int hoursDown = (int) ((millis / (1000 * 60 * 60)) % 24);
        if (hoursDown > 0) {
            return hoursDown + ":" + (minutesDown < 10 ? "0" + minutesDown : minutesDown) + ":" + (secondsDown < 10 ? "0" + secondsDown : secondsDown);
        } else {
            return minutesDown + ":" + (secondsDown < 10 ? "0" + secondsDown : secondsDown);
        }
    }

    /**
     * Returns -1 when the IMA config is missing; setupGoogleIMA applies only positive bitrates.
     */
    private int getAdBitRate() {
        if (mConfigResponse.getConfigAppSettings() != null && mConfigResponse.getConfigAppSettings().getCfgAdConfig() != null
                && mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig() != null) {
            return mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getAdBitrate();
        }
        return -1;
    }

    /**
     * Only the whole config string is trimmed before it is split on commas, so "video/mp4,
     * video/webm" yields "video/mp4" and " video/webm". Without a configured value the list is
     * just "video/mp4".
     */
    private List<String> getAdMimeTypeList() {
        List<String> mimeTypes = new ArrayList<>();
        if (mConfigResponse.getConfigAppSettings() != null && mConfigResponse.getConfigAppSettings().getCfgAdConfig() != null
                && mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig() != null
                && !TextUtils.isEmpty(mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getMimeType())) {
            String lMimeTypeConfig = mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getMimeType().trim();
            Log.d("MIME TYPE", lMimeTypeConfig);
            try {
                mimeTypes.addAll(Arrays.asList(lMimeTypeConfig.split(",")));
            } catch (PatternSyntaxException exception) {
                mimeTypes.add(lMimeTypeConfig.trim());
            }
        } else {
            mimeTypes.add("video/mp4");
        }
        return mimeTypes;
    }

    /**
     * Returns null when nothing is stored, otherwise a new list parsed from the saved JSON.
     * Callers may change that list and save it back.
     */
    private List<AssetsItem> getAssetsItemListFromPref() {
        Log.d(TAG, "getAssetsItemListFromPref :: Start");
        Gson mGson = new Gson();
        String lContinueWatchBand = mPreManager.getContinueWatchingBand();
        Log.d(TAG, "getAssetsItemListFromPref :: Got ContinueBand: " + lContinueWatchBand);
        Type listType = new TypeToken<List<AssetsItem>>() {
        }.getType();
        List<AssetsItem> mAlreadyExistingWatchAssets = null;
        if (!TextUtils.isEmpty(lContinueWatchBand)) {
            mAlreadyExistingWatchAssets = mGson.fromJson(lContinueWatchBand, listType);
        }
        Log.d(TAG, "getAssetsItemListFromPref:: End");
        return mAlreadyExistingWatchAssets;
    }

    /**
     * Returns an empty string when any part of the player config is missing; the value is passed
     * straight to the Catalog constructor.
     */
    private String getBrightAccountId() {
        if (mConfigResponse != null && mConfigResponse.getConfigAppSettings() != null
                && mConfigResponse.getConfigAppSettings().getCfgAppPlayer() != null
                && mConfigResponse.getConfigAppSettings().getCfgAppPlayer().getBoltAccountId() != null) {
            return mConfigResponse.getConfigAppSettings().getCfgAppPlayer().getBoltAccountId();
        } else {
            return "";
        }
    }

    /**
     * Same fallback as getBrightAccountId, but for the policy key given to the Catalog.
     */
    private String getBrightCovePolicyKey() {
        if (mConfigResponse != null && mConfigResponse.getConfigAppSettings() != null
                && mConfigResponse.getConfigAppSettings().getCfgAppPlayer() != null
                && mConfigResponse.getConfigAppSettings().getCfgAppPlayer().getBoltPolicyKey() != null) {
            return mConfigResponse.getConfigAppSettings().getCfgAppPlayer().getBoltPolicyKey();
        } else {
            return "";
        }
    }

    /**
     * Copies a recommendation item from the movie model into the home model, field by field.
     * Fields not listed here, such as season and band id, keep their defaults.
     */
    private AssetsItem getHomeAssetItemFrmMovieAsset(com.tv.sonyliv.movie.model.AssetsItem
                                                             lMovieAsset) {
        Log.d(TAG, "getHomeAssetItemFrmMovieAsset :: Start");
        AssetsItem mAsset = new AssetsItem();
        mAsset.setDeeplinkSources(lMovieAsset.getDeeplinkSources());
        mAsset.setIsdrm(lMovieAsset.isIsdrm());
        mAsset.setEpisode(lMovieAsset.getEpisode());
        mAsset.setIsdvr(lMovieAsset.isIsdvr());
        mAsset.setTitle(lMovieAsset.getTitle());
        mAsset.setType(lMovieAsset.getType());
        mAsset.setVid(lMovieAsset.getVid());
        mAsset.setParentalRating(lMovieAsset.getParentalRating());
        mAsset.setDuration(lMovieAsset.getDuration());
        mAsset.setShowname(lMovieAsset.getShowname());
        mAsset.setAllowOffline(lMovieAsset.isAllowOffline());
        mAsset.setPosterUrl(lMovieAsset.getPosterUrl());
        mAsset.setGenre(lMovieAsset.getGenre());
        mAsset.setPremiumExcludeDeviceList(lMovieAsset.isPremiumExcludeDeviceList());
        mAsset.setId(lMovieAsset.getId());
        mAsset.setMatchId(lMovieAsset.getMatchId());
        mAsset.setThumbnailUrl(lMovieAsset.getThumbnailUrl());
        mAsset.setSubscriptionMode(lMovieAsset.getSubscriptionMode());
        mAsset.setHlsUrl(lMovieAsset.getHlsUrl());
        mAsset.setReleaseDate(lMovieAsset.getReleaseDate());
        mAsset.setNativeAdId(lMovieAsset.getNativeAdId());
        mAsset.setAssetLandscapeImage(lMovieAsset.getAssetLandscapeImage());
        mAsset.setShowtId(lMovieAsset.getShowtId());
        mAsset.setClassification(lMovieAsset.getClassification());
        mAsset.setTags(lMovieAsset.getTags());
        mAsset.setRailTitle(lMovieAsset.getRailTitle());
        mAsset.setCustomAction(lMovieAsset.getCustomAction());
        mAsset.setPremiumDeviceList(lMovieAsset.getPremiumDeviceList());
        mAsset.setShortDesc(lMovieAsset.getShortDesc());
        mAsset.setTimeToUpdate(lMovieAsset.getTimeToUpdate());
        mAsset.setAdsupported(lMovieAsset.isAdsupported());
        mAsset.setXdr(lMovieAsset.getXdr());
        mAsset.setTvBackgroundImage(lMovieAsset.getTvBackgroundImage());
        mAsset.setAlternateAsset(lMovieAsset.getAlternateAsset());
        Log.d(TAG, "getHomeAssetItemFrmMovieAsset:: End");
        return mAsset;
    }

    /**
     * Returns the configured minimum start time, or 1000 when continue-watch settings are absent.
     * Every caller multiplies the result by 60.
     */
    private int getMinStartTime() {
        Log.d(TAG, "getMinStartTime:: Start");
        int minStartTime = 1000;
        if (mConfigResponse != null && mConfigResponse.getConfigAppSettings() != null
                && mConfigResponse.getConfigAppSettings().getCfg_continue_watch_settings() != null) {
            minStartTime = mConfigResponse.getConfigAppSettings().getCfg_continue_watch_settings().getMinimum_start_time();
            Log.d(TAG, "getMinStartTime:: minStartTime: " + minStartTime);
        }
        return minStartTime;
    }

    /**
     * Formats the up-next duration. 5400000 ms gives "1 h 30 m" and 90000 ms gives "1 m 30 s".
     * When the last unit is below 10 it is padded with a zero and no unit follows, so 125000 ms
     * gives "2 m 05".
     */
    private String getNextVideoDuration(long millis) {
        int secondsDown = (int) ((millis / 1000) % 60);
        int minutesDown = (int) ((millis / (1000 * 60)) % 60);
        int hoursDown = (int) ((millis / (1000 * 60 * 60)) % 24);
        if (hoursDown > 0) {
            return hoursDown + " h " + ((minutesDown < 10) ? "0" + minutesDown : (minutesDown + " m"));
        } else {
            return minutesDown + " m " + (secondsDown < 10 ? "0" + secondsDown : secondsDown + " s");
        }
    }

    /**
     * INVISIBLE also makes the current-time text and the thumb fully transparent, and any other
     * value makes them opaque again. Only the progress listener calls this, with VISIBLE.
     */
    private void hideSeekController(int opacity) {
        if (opacity == View.INVISIBLE) {
            txt_current_duration.setAlpha(0.0f);
            seekbar.getThumb().setAlpha(0);
        } else {
            txt_current_duration.setAlpha(1.0f);
            seekbar.getThumb().setAlpha(255);
        }
        seekbar.setVisibility(opacity);
        txt_current_duration.setVisibility(opacity);
        txt_remaining_duration_dummy.setVisibility(opacity);
    }

    /**
     * btn_play_pause doubles as the first-run marker. Later videos skip this block, so the seek
     * bar and emitter listeners in setUpDurationPoint are registered only once.
     */
    private void initPlayerViews() {
        Log.d(TAG, "initPlayerViews :: Start");
        if (btn_play_pause == null) {
            btn_play_pause = (Button) mBrightcoveVideoView.findViewById(R.id.play);
            seekbar = (BrightcoveSeekBar) mBrightcoveVideoView.findViewById(R.id.seek_bar);
            txt_current_duration = (TextView) mBrightcoveVideoView.findViewById(R.id.current_time);
            txt_remaining_duration_dummy = (TextView) mBrightcoveVideoView.findViewById(R.id.end_time_custom);
            btn_live = (Button) mBrightcoveVideoView.findViewById(R.id.live);
            btn_back = (ImageView) mBrightcoveVideoView.findViewById(R.id.btn_back_video);
            configureOptionbutton();
            setUpDurationPoint();
            setUpBackButton();
        }
    }

    /**
     * Ads are shown only when the user is not counted as an ad-free subscriber and the current
     * asset exists and is flagged ad-supported.
     */
    private boolean isAdAvailableForUser() {
        if (mAssetItem != null) {
            Log.d(TAG, "isAdAvailableForUser :: Asset isAdsupported:" + mAssetItem.isAdsupported());
        }
        return !isSVODSubscribedUser() && mAssetItem != null && mAssetItem.isAdsupported();
    }

    /**
     * Returns the stored entry rather than mAssetItem, so the caller reads the saved xdr position.
     * Matching relies on AssetsItem equality.
     */
    private AssetsItem isAssetPartOfContinueWatching() {
        Log.d(TAG, "isAssetPartOfContinueWatching :: Start");
        if (mAssetItem != null) {
            List<AssetsItem> mAlreadyExistingWatchAssets = getAssetsItemListFromPref();
            if (mAlreadyExistingWatchAssets != null && mAlreadyExistingWatchAssets.contains(mAssetItem)) {
                Log.d(TAG, "isAssetPartOfContinueWatching :: END");
                return mAlreadyExistingWatchAssets.get(mAlreadyExistingWatchAssets.indexOf(mAssetItem));
            }
        }
        Log.d(TAG, "isAssetPartOfContinueWatching :: END");
        return null;
    }

    /**
     * A premium user is ad-free only when the ad config says ads are hidden for premium users. If
     * there is no ad config, premium alone is enough.
     */
    private boolean isSVODSubscribedUser() {
        Log.d(TAG, "isSVODSubscribedUser :: Start");
        Log.d(TAG, "isSVODSubscribedUser :: isPremium:" + mPrefManager.isPremium());
        if (mConfigResponse != null && mConfigResponse.getConfigAppSettings() != null
                && mConfigResponse.getConfigAppSettings().getCfgAdConfig() != null) {
            return mPrefManager.isPremium() && (mConfigResponse.getConfigAppSettings().getCfgAdConfig().isHideAdsForPremiumUser());
        } else {
            return mPrefManager.isPremium();
        }
    }

    /**
     * Fetches the video by id from the Catalog and, on success, adds it to the player, sets
     * captions and the title, and starts playback at the resume position. Failures are only
     * logged.
     */
    private void playVideo(String lUrl) {
        Log.d(TAG, "playVideo:: Start===videoId==" + lUrl);
        if (lUrl.startsWith("ref:")) {
            lUrl = lUrl.substring(lUrl.indexOf(":") + 1);
            Log.d(TAG, "playVideo:: After Change videoId " + lUrl);
        }
        // When ads apply, the Catalog is rebuilt on the view's current emitter so its events reach
        // the IMA listeners.
        if (isAdAvailableForUser()) {
            Log.d(TAG, "playVideo:: Ad Available for User");
            eventEmitter = mBrightcoveVideoView.getEventEmitter();
            mCatalog = new Catalog(eventEmitter, getBrightAccountId(), getBrightCovePolicyKey());
        }
        Log.d(TAG, "Play Video Requested " + mVideoId);

        final Map<String, String> videoFieldsMap = new HashMap<String, String>();
        final List<String> fields = new ArrayList<String>(Arrays.asList(VideoFields.DEFAULT_FIELDS));

        // The HLS URL field isn't needed, so drop it from the request.
        fields.remove("HLSURL");
        // Catalog field selection is passed as one comma-joined "video_fields" value.
        videoFieldsMap.put("video_fields", StringUtil.join(fields, ","));
        mCatalog.findVideoByID(lUrl, videoFieldsMap, new VideoListener() {
            @Override
            public void onVideo(Video video) {
                // Answers that arrive after back press are dropped, so a finished activity never
                // adds a video.
                if (!isActivityStopped) {
                    Log.d(TAG, "Play Video Found");
                    // The poster is preferred as the "stillImageUri" property, and the thumbnail
                    // is used only when there is no poster.
                    if (video.getPosterImage() != null) {
                        URI uPosterImage = video.getPosterImage();
                        video.getProperties().put("stillImageUri", uPosterImage);
                        Log.d(TAG, "Setting video.getPosterImage() " + video.getPosterImage());
                    } else if (video.getThumbnail() != null) {
                        URI uThumbnailImage = video.getThumbnail();
                        Log.d(TAG, "Setting video.getThumbnail():: " + video.getThumbnail());
                        video.getProperties().put("stillImageUri", uThumbnailImage);
                    }
                    mBrightcoveVideoView.add(video);
                    // This one-shot listener turns on English captions when the caption language
                    // list first arrives, then removes itself.
                    brightcoveVideoView.getEventEmitter().once("captionsLanguages", new EventListener() {
                        @Override
                        public void processEvent(Event event) {
                            brightcoveVideoView.setClosedCaptioningEnabled(true);
                            brightcoveVideoView.setSubtitleLocale("en");
                        }
                    });
                    setTxt_title(video);
                    // Playback starts only after the video has been added to the view, because
                    // checkForContinueWatch calls start and seekTo.
                    checkForContinueWatch(video);
                }
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, error);
            }
        });
    }

    /**
     * Debug helper that logs each entry of a map whose keys are cast to DeliveryType.
     */
    private void printMap(Map mp) {
        for (DeliveryType type : (Set<DeliveryType>) mp.keySet()) {
            Object value = mp.get(type);
            Log.d("jaba1", type + " = " + value.toString());
        }
    }

    /**
     * Debug helper that logs each entry of a map whose keys are cast to String.
     */
    private void printMapString(Map mp) {
        for (String key : (Set<String>) mp.keySet()) {
            Log.d("jaba2", key + " = " + mp.get(key).toString());
        }
    }

    /**
     * Acts only for signed-out users. The preference is rewritten only when the asset was actually
     * in the stored list.
     */
    private void removeAssetFromContinueWatching() {
        Log.d(TAG, "removeAssetFromContinueWatching :: Start");
        if (mPreManager.getAccessToken() == null && mAssetItem != null) {
            Gson mGson = new Gson();
            List<AssetsItem> mAlreadyExistingWatchAssets = getAssetsItemListFromPref();
            if (mAlreadyExistingWatchAssets != null && mAlreadyExistingWatchAssets.contains(mAssetItem)) {
                mAlreadyExistingWatchAssets.remove(mAssetItem);
                String jsonWatchAssetString = mGson.toJson(mAlreadyExistingWatchAssets);
                mPreManager.saveContinueWatchingBand(jsonWatchAssetString);
            }
        }
        Log.d(TAG, "removeAssetFromContinueWatching :: END");

    }

    /**
     * Builds mAssetItem from fields already read out of the extras. Image, description and
     * subscription fields come from NavigationData when it is present, and from separate bundle
     * keys otherwise.
     */
    private void createAssetItemFromNavData() {
        Log.d(TAG, "createAssetItemFromNavData :: Start");
        Log.d(TAG, "createAssetItemFromNavData :: AssetId: " + mAssetId);
        mAssetItem = new AssetsItem();
        mAssetItem.setId(mAssetId);
        mAssetItem.setShowname(mEpisodeName);
        mAssetItem.setClassification(mClassification);
        mAssetItem.setVid(mVideoId);
        mAssetItem.setGenre(mGener);
        mAssetItem.setType(mType);
        mAssetItem.setNativeAdId(mAdId);
        mAssetItem.setTitle(mVideoTitle);
        mAssetItem.setEpisode(mEpisodeNumber);
        mAssetItem.setAdsupported(mIsAdSupportedInAsset);
        mAssetItem.setSeason(mSeasonNumber);
        if (mNavigationData != null) {
            mAssetItem.setSubscriptionMode(mNavigationData.getSubscriptionMode());
            mAssetItem.setBandId(mNavigationData.getBandId());
            mAssetItem.setXdr(mNavigationData.getXdr());
            mAssetItem.setAlternateAsset(mNavigationData.getAlternateAsset());
            mAssetItem.setTvBackgroundImage(mNavigationData.getTvBackgroundImage());
            mAssetItem.setPosterUrl(mNavigationData.getPosterUrl());
            mAssetItem.setAssetLandscapeImage(mNavigationData.getAssetLandscapeImage());
            mAssetItem.setThumbnailUrl(mNavigationData.getThumbnailUrl());
            mAssetItem.setShortDesc(mNavigationData.getShortDesc());
            mAssetItem.setSubscriptionMode(mNavigationData.getSubscriptionMode());
        } else if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mAssetItem.setTvBackgroundImage(bundle.getString("BUNDLE_TV_BG_IMAGE"));
            mAssetItem.setPosterUrl(bundle.getString("BUNDLE_POSTER_URL"));
            mAssetItem.setAssetLandscapeImage(bundle.getString("BUNDLE_ASSET_LANDS_IMAGE"));
            mAssetItem.setThumbnailUrl(bundle.getString("BUNDLE_THUMB_URL"));
            mAssetItem.setShortDesc(bundle.getString("BUNDLE_SHORT_DESC"));
            mAssetItem.setSubscriptionMode(bundle.getString("BUNDLE_SUBSCRIPTION_MODE"));
        }

        Log.d(TAG, "createAssetItemFromNavData:: End");
    }

    /**
     * Moves every shared field to the next episode and builds a fresh mAssetItem from it. The
     * ad-supported flag is copied too, so isAdAvailableForUser reflects the new episode.
     */
    private void createAssetItemFromNextResponse() {
        Log.d(TAG, "createAssetItemFromNextResponse :: Start");
        mAssetId = mPlayNextResponse.getNext().getId();
        mVideoId = mPlayNextResponse.getNext().getVid();
        mGener = mPlayNextResponse.getNext().getGenre();
        mEpisodeName = mPlayNextResponse.getNext().getShowname();
        mClassification = mPlayNextResponse.getNext().getClassification();
        mType = mPlayNextResponse.getNext().getType();
        mAdId = (String) mPlayNextResponse.getNext().getNativeAdId();
        mVideoTitle = mPlayNextResponse.getNext().getTitle();
        mEpisodeNumber = mPlayNextResponse.getNext().getEpisode();
        mSeasonNumber = mPlayNextResponse.getNext().getSeason();
        mAssetItem = new AssetsItem();
        mAssetItem.setId(mAssetId);
        mAssetItem.setShowname(mEpisodeName);
        mAssetItem.setClassification(mClassification);
        mAssetItem.setVid(mVideoId);
        mAssetItem.setGenre(mGener);
        mAssetItem.setType(mType);
        mAssetItem.setNativeAdId(mAdId);
        mAssetItem.setTitle(mVideoTitle);
        mAssetItem.setEpisode(mEpisodeNumber);
        mAssetItem.setSeason(mSeasonNumber);
        mAssetItem.setSubscriptionMode(mPlayNextResponse.getNext().getSubscriptionMode());
        mAssetItem.setPosterUrl(mPlayNextResponse.getNext().getPosterUrl());
        mAssetItem.setThumbnailUrl(mPlayNextResponse.getNext().getThumbnailUrl());
        mAssetItem.setShortDesc(mPlayNextResponse.getNext().getShortDesc());
        mAssetItem.setAdsupported(mPlayNextResponse.getNext().isIsAdsupported());
        Log.d(TAG, "createAssetItemFromNextResponse:: End");
    }

    /**
     * Saves the position locally only for signed-out users whose progress is at least the
     * threshold from the start and more than the threshold from the end. For example, a config
     * value of 1 gives 60, and progress 30 of max 5000 is not saved.
     */
    private void saveAssetForContinueWatching() {
        Log.d(TAG, "saveAssetForContinueWatching :: Start");
        int lMinstartTime = (getMinStartTime() * 60);
        int seekBarProgress = seekbar.getProgress();
        int seekBarMax = seekbar.getMax();
        if (mPreManager.getAccessToken() == null && seekbar.getProgress() >= lMinstartTime
                && (seekBarMax - seekBarProgress) > lMinstartTime && mAssetItem != null) {
            Log.d(TAG, "saveAssetForContinueWatching :: Saving Asset");
            Gson mGson = new Gson();
            // An existing xdr object keeps its updated time and only the position changes. A new
            // one is stamped with the current time.
            Xdr xdrObj = mAssetItem.getXdr();
            if (xdrObj == null) {
                xdrObj = new Xdr();
                xdrObj.setUpdatedTime(System.currentTimeMillis());
            }
            xdrObj.setCurrentPosition(seekbar.getProgress());
            mAssetItem.setXdr(xdrObj);
            mAssetItem.setDuration(seekbar.getMax());
            // The "xdr_rail" band id and the seek bar max as duration are stored with the entry.
            mAssetItem.setBandId("xdr_rail");
            List<AssetsItem> mAlreadyExistingWatchAssets = getAssetsItemListFromPref();
            // An existing entry is removed and re-inserted at index 0, so the list is always
            // ordered most recent first.
            if (mAlreadyExistingWatchAssets != null && mAlreadyExistingWatchAssets.contains(mAssetItem)) {
                Log.d(TAG, "saveAssetForContinueWatching :: Updating existing item");
                mAlreadyExistingWatchAssets.indexOf(mAssetItem);
                mAlreadyExistingWatchAssets.remove(mAssetItem);
                mAlreadyExistingWatchAssets.add(0, mAssetItem);
            } else {
                if (mAlreadyExistingWatchAssets == null) {
                    mAlreadyExistingWatchAssets = new ArrayList<>();
                }
                Log.d(TAG, "saveAssetForContinueWatching :: creating new item");
                mAlreadyExistingWatchAssets.add(0, mAssetItem);
            }
            String jsonWatchAssetString = mGson.toJson(mAlreadyExistingWatchAssets);
            mPreManager.saveContinueWatchingBand(jsonWatchAssetString);
            // Signed-out users are also reported to the back-press listener on every save, with
            // the same id choice as onBackPressed.
            if (lBrightCoveBackPressListener != null && mPrefManager.getAccessToken() == null) {
                if (isLatestEpisode) {
                    lBrightCoveBackPressListener.onBackPress(seekbar.getProgress(), seekbar.getMax(),
                            mVideoId.replace("ref:", ""));
                } else {
                    lBrightCoveBackPressListener.onBackPress(seekbar.getProgress(), seekbar.getMax(),
                            mAssetId);
                }
            }
        }
        Log.d(TAG, "saveAssetForContinueWatching :: END");
    }

    /**
     * Needs both the show name and the episode number; otherwise nothing is sent and
     * mPlayNextResponse stays as it was.
     */
    private void sendNextEpisodeRequest(boolean isFromProgress) {
        if (mEpisodeName != null && mEpisodeNumber != null) {

            PlayNextRequest mRequest = new PlayNextRequest();
            // Episode "0" is rewritten to "1" in the field itself, so later requests and the
            // overlay also see "1".
            if (mEpisodeNumber.equals("0")) {
                mEpisodeNumber = "1";
            }
            if (mSeasonNumber != null && !TextUtils.isEmpty(mSeasonNumber)) {
                mRequest.setSeason(mSeasonNumber);
            }
            mRequest.setEpisodeNumber(mEpisodeNumber);
            mRequest.setShowName(mEpisodeName);
            // The device details use fixed strings plus the session UUID as device id.
            DeviceDetails deviceDetails = new DeviceDetails();
            deviceDetails.setMfg("Google Chrome");
            deviceDetails.setOs("Android FireTv");
            deviceDetails.setOsVer("XXX");
            deviceDetails.setModel("Google Chrome");
            deviceDetails.setDeviceId(mSessionManager.getUUID());
            mRequest.setDeviceDetails(deviceDetails);
            mBrightCovePresenterimpl.onPlayNext(mRequest);
        }
    }

    /**
     * Focuses the rows fragment's view when it exists; otherwise it only logs.
     */
    private void setFocusView() {
        if (mRowFragment != null && mRowFragment.getView() != null) {
            mRowFragment.getView().requestFocus();
            mRowFragment.getView().setFocusable(true);
        } else {
            Log.d(TAG, "setFocusView :: mRowFragment.getView() is NULL");
        }
    }

    /**
     * Stops the countdown, then starts the next playlist item or the stored next episode in this
     * same view. When neither is available it only cancels the countdown.
     */
    private void setNextVideo() {
        Log.d(TAG, "setNextVideo :: Start");
        mHandler.removeCallbacks(runnable);
        isKillRunnable = false;
        if (mIsPlayList && mPlayListAssets != null && mPlayListAssets.size() > 0) {
            mProgressLayout.setVisibility(View.GONE);
            mAdId = null;
            // Takes and removes the playlist head, so each item plays once. current_position was
            // already set from this item's xdr in setProgress.
            mAssetItem = mPlayListAssets.get(0);
            mPlayListAssets.remove(0);
            mEpisodeName = mAssetItem.getShowname();
            mEpisodeNumber = (String) mAssetItem.getEpisode();
            mClassification = mAssetItem.getClassification();
            mType = mAssetItem.getType();
            mVideoName = mAssetItem.getTitle();
            mVideoTitle = mAssetItem.getTitle();
            mType = mAssetItem.getType();
            mGener = mAssetItem.getGenre();
            mVideoId = mAssetItem.getVid();
            mAssetId = mAssetItem.getId();
            progressInt = 0;
            // The native ad id holds JSON whose "app" string becomes mAdId. If parsing fails,
            // mAdId stays null.
            if (mAssetItem.getNativeAdId() != null) {
                try {
                    JSONObject mObject = new JSONObject(mAssetItem.getNativeAdId().toString());
                    mAdId = mObject.getString("app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The view is cleared before loadVideo so the new video does not queue behind the old
            // one.
            mBrightcoveVideoView.clear();
            loadVideo();
        } else if (mPlayNextResponse != null) {
            mProgressLayout.setVisibility(View.GONE);
            mAdId = null;
            Next mNext = mPlayNextResponse.getNext();
            // Clearing the response here means a second click or countdown end cannot replay the
            // same episode.
            mPlayNextResponse = null;
            mEpisodeName = mNext.getShowname();
            mEpisodeNumber = mNext.getEpisode();
            mClassification = mNext.getClassification();
            mType = mNext.getType();
            mVideoName = mNext.getTitle();
            mType = mNext.getType();
            mGener = mNext.getGenre();
            mVideoId = mNext.getVid();
            mAssetId = mNext.getId();
            // Only the next-episode branch refreshes mIsAdSupportedInAsset. The
            // playlist branch instead replaces mAssetItem, which is what isAdAvailableForUser
            // reads.
            mIsAdSupportedInAsset = mNext.isIsAdsupported();
            mVideoTitle = mNext.getTitle();
            current_position = 0;
            progressInt = 0;
            if (mNext.getNativeAdId() != null) {
                try {
                    JSONObject mObject = new JSONObject(mNext.getNativeAdId().toString());
                    mAdId = mObject.getString("app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mBrightcoveVideoView.clear();
            loadVideo();
        }
        Log.d(TAG, "setNextVideo :: End");
    }

    /**
     * Static setter that replaces any earlier listener for every instance of this activity.
     */
    public static void setOnBackPress(BrightCoveBackPressListener pOnBackPressListener) {
        lBrightCoveBackPressListener = pOnBackPressListener;
    }

    /**
     * Shows the up-next overlay with the next item's details, then starts the countdown.
     */
    private void setProgress() {
        mProgressLayout.setVisibility(View.VISIBLE);
        mPlayVideo.setFocusable(true);
        if (mIsPlayList && mPlayListAssets != null && mPlayListAssets.size() > 0) {
            AssetsItem lAssetItem = mPlayListAssets.get(0);
            // The resume position is taken from the next item's saved xdr, or 0 without one. It is
            // read before that item plays, and checkForContinueWatch later seeks to it.
            if (lAssetItem != null && lAssetItem.getXdr() != null) {
                current_position = (int) lAssetItem.getXdr().getCurrentPosition();
            } else {
                current_position = 0;
            }
            // Missing genre, duration or release text becomes an empty string before the detail
            // line is joined.
            String mGenre = null;
            if (TextUtils.isEmpty(lAssetItem.getGenre())) {
                mGenre = "";
            } else {
                mGenre = lAssetItem.getGenre();
            }
            String mDuration = null;
            if (lAssetItem.getDuration() == 0) {
                mDuration = "";
            } else {
                mDuration = getNextVideoDuration(lAssetItem.getDuration());
            }
            String mReleaseDate = null;
            if (TextUtils.isEmpty((String) lAssetItem.getReleaseDate())) {
                mReleaseDate = "";
            } else {
                mReleaseDate = (String) lAssetItem.getReleaseDate();
            }
            String sep = " \u2022 ";
            // Joins genre, duration and release text with " • ". For example, "Drama", "1 h 30 m"
            // and "R1" give "Drama • 1 h 30 m • R1", and with no genre, "2 m 05" and "R1" give "2
            // m 05 • R1".
            String showDetails = mGenre + ((!TextUtils.isEmpty(mGenre) ? sep + mDuration : mDuration)
                    + (!TextUtils.isEmpty(mGenre + ((!TextUtils.isEmpty(mGenre) ? sep + mDuration : mDuration)))
                    ? sep + mReleaseDate : mReleaseDate));
            mShowDetails.setText(showDetails);
            if (!TextUtils.isEmpty(lAssetItem.getTitle())) {
                mShowTitle.setText(lAssetItem.getTitle());
            }
        } else {
            String mGenre = null;
            if (TextUtils.isEmpty(mPlayNextResponse.getNext().getGenre())) {
                mGenre = "";
            } else {
                mGenre = mPlayNextResponse.getNext().getGenre();
            }
            String mDuration = null;
            if (mPlayNextResponse.getNext().getDuration() == 0) {
                mDuration = "";
            } else {
                mDuration = getNextVideoDuration(mPlayNextResponse.getNext().getDuration());
            }
            String mReleaseDate = null;
            if (TextUtils.isEmpty(mPlayNextResponse.getNext().getReleaseDate())) {
                mReleaseDate = "";
            } else {
                mReleaseDate = mPlayNextResponse.getNext().getReleaseDate();
            }

            String sep = " \u2022 ";

            String showDetails = mGenre + ((!TextUtils.isEmpty(mGenre) ?
                    sep + mDuration : mDuration) + (!TextUtils.isEmpty(mGenre + ((!TextUtils.isEmpty(mGenre) ?
                    sep + mDuration : mDuration))) ? sep + mReleaseDate : mReleaseDate));
            mShowDetails.setText(showDetails);
            // A title containing "-" is shortened to its last part after "E" plus the episode. For
            // example, "Show - Part - Finale" for episode 7 shows "E7 • Finale".
            if (!mPlayNextResponse.getNext().getTitle().isEmpty()) {
                if (mPlayNextResponse.getNext().getTitle().toString().contains("-")) {
                    String[] title = mPlayNextResponse.getNext().getTitle().toString().split("-");
                    mShowTitle.setText("E" + mPlayNextResponse.getNext().getEpisode() + sep
                            + title[title.length - 1].trim());
                } else {
                    mShowTitle.setText(mPlayNextResponse.getNext().getTitle());
                }
            }
        }
        mPlayVideo.requestFocus();
        // A new Handler is made each time. runnable.run starts the first step at once, and each
        // step then posts the next.
        mHandler = new Handler();
        runnable.run();
        mNextProgressBar.setSecondaryProgress(50);
        // A maximum of 100 matches the 100 countdown steps that updateProgress counts.
        mNextProgressBar.setMax(100);
        mNextProgressBar.setProgressDrawable(orangeProgressDrawable);
    }

    /**
     * Puts the Catalog video's name in the title view and the genre in the subtitle, both found
     * inside the player view.
     */
    private void setTxt_title(Video video) {
        if (video != null) {
            txt_title = (TextView) mBrightcoveVideoView.findViewById(R.id.title_video);
            txt_sub_title = (TextView) mBrightcoveVideoView.findViewById(R.id.sub_title_video);
            if (txt_title != null && video.getName() != null) {
                txt_title.setText(video.getName());
                txt_sub_title.setText(mGener);
            }
        }
    }

    /**
     * Tints the back icon white and sends clicks to onBackPressed, so this button follows the same
     * save and report path as the remote's back key.
     */
    private void setUpBackButton() {
        Log.d(TAG, "setUpBackButton :: Start");
        Drawable d = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        d.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        btn_back.setImageDrawable(d);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Registers the seek bar and player event listeners. Through the guard in initPlayerViews this
     * runs once, and the listeners then serve every later video.
     */
    private void setUpDurationPoint() {
        Log.d(TAG, "setUpDurationPoint :: Start");

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                float xPosition = 0;

                try {
                    // Keep the current-time label under the thumb, but never let it overlap the end-time label
                    xPosition = (long) seekBar.getMeasuredWidth() * seekBar.getProgress() / seekBar.getMax() - seekBar.getThumbOffset();

                    // The label keeps 50 px clear of the end-time label. With width 1000, progress
                    // 250 of 1000 and thumb offset 10, x is 240, and a label 80 wide fits when 80
                    // + 240 + 50 = 370 is less than the end label's x.
                    if ((txt_current_duration.getMeasuredWidth() + xPosition + 50) < txt_remaining_duration_dummy.getX()) {
                        txt_current_duration.setX(xPosition);
                    } else {
                        xPosition = txt_remaining_duration_dummy.getX() - txt_current_duration.getMeasuredWidth() - 50;
                        txt_current_duration.setX(xPosition);
                    }
                } catch (Exception e) {

                }

                // Shows the controller only for changes made by the user, not for playback
                // progress.
                if (b) {
                    mBrightcoveVideoView.getMediaController().show();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Registers the same one-shot caption setup that playVideo adds for each video.
        brightcoveVideoView.getEventEmitter().once("captionsLanguages", new EventListener() {
            @Override
            public void processEvent(Event event) {
                brightcoveVideoView.setClosedCaptioningEnabled(true);
                brightcoveVideoView.setSubtitleLocale("en");
            }
        });

        // Dragging pauses playback. When the drag ends, the player seeks to the bar's progress and
        // playback resumes.
        eventEmitter.on("seekbarDraggingStart", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Drag Start Video Paused");
                mBrightcoveVideoView.pause();
            }
        });

        eventEmitter.on("seekbarDraggingStop", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "SEEKBAR_DRAGGING_STOP :: Start SeekTo + seekToTime: " + seekbar.getProgress());
                mBrightcoveVideoView.seekTo(seekbar.getProgress());
                mBrightcoveVideoView.start();
            }
        });

        // The spinner follows buffering start and end.
        eventEmitter.on("bufferingStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "BUFFERING_STARTED processEvent:: Start ");
                showProgressBar(true);
            }
        });

        eventEmitter.on("bufferingCompleted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "BUFFERING_COMPLETED processEvent:: Start ");
                showProgressBar(false);
            }
        });

        // Content completion goes to onVideoComplete. It is also reached from ALL_ADS_COMPLETED
        // near the end of the video.
        eventEmitter.on("completed", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "COMPLETED Event:: processEvent Start");
                onVideoComplete();
            }
        });

        eventEmitter.on("play", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                onPlayEvent(BrightCovePlayerActivity.this, event);
            }
        });

        eventEmitter.on("pause", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                onPauseEvent(BrightCovePlayerActivity.this, event);
            }
        });

        eventEmitter.on("stop", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                onStopEvent(BrightCovePlayerActivity.this, event);
            }
        });

        eventEmitter.on("prebufferNextVideo", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                onPrebufferNextVideoEvent(BrightCovePlayerActivity.this, event);
            }
        });

        // Progress updates are skipped while the live button is visible. Otherwise they update the
        // remaining time, fire milestone tracking and show the seek controls.
        eventEmitter.on("progress", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (btn_live.getVisibility() != View.VISIBLE) {
                    updateSeekBarRemainingDuration(event);
                    hideSeekController(View.VISIBLE);
                }
            }
        });
        // Only errors that carry an error_code show the unavailable-video toast, with its text
        // view resized, and hide the spinner.
        eventEmitter.on("error", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (event.properties.containsKey("error_code")) {

                    String errorCode = (String) event.properties.get("error_code");

                    Toast toast = Toast.makeText(BrightCovePlayerActivity.this, "The video you are trying to watch is no longer available",
                            Toast.LENGTH_LONG);
                    if (toast != null) {
                        ViewGroup group = (ViewGroup) toast.getView();
                        TextView messageTextView = (TextView) group.getChildAt(0);
                        messageTextView.setTextSize(15);
                        messageTextView.setPadding(0, 23, 0, 0);
                        toast.show();
                    }
                    showProgressBar(false);
                    Log.e(TAG, "Error code: " + errorCode);
                }
            }
        });
    }

    /**
     * Installs a media controller with the TV layout. When ads apply, it adds seek bar markers
     * from the IMA cue points, which are given in seconds, so 12.5 becomes 12500 ms.
     */
    private void setupAdMarkers(BaseVideoView view) {
        Log.d(TAG, "setupAdMarkers Start");

        final BrightcoveMediaController mediaController = new BrightcoveMediaController(mBrightcoveVideoView, R.layout.tv_media_controller_sb);
        Log.d("MediaControllerAdd", "" + mediaController.isTvMode);
        if (isAdAvailableForUser()) {
            mediaController.addListener("adsManagerLoaded", new EventListener() {
                @Override
                public void processEvent(Event event) {
                    Log.d(TAG, "setupAdMarkers ADS_MANAGER_LOADED::processEvent");
                    AdsManager adsManager = (AdsManager) event.properties.get("adsManager");
                    List<Float> cuepoints = adsManager.getAdCuePoints();
                    for (int i = 0; cuepoints != null && i < cuepoints.size(); i++) {
                        Float time = cuepoints.get(i);
                        BrightcoveSeekBar brightcoveSeekBar = mediaController.getBrightcoveSeekBar();
                        int ms;
                        // A negative cue point marks a post-roll, placed at the end of the seek bar
                        if (time < 0) {
                            ms = brightcoveSeekBar.getMax();
                        } else {
                            ms = (int) (1000 * time);
                        }
                        mediaController.getBrightcoveSeekBar().addMarker(ms);
                    }
                }
            });
        }
        view.setMediaController(mediaController);
    }

    /**
     * Click and selection listeners can only be attached once the rows fragment has a view, so
     * this runs after loadBanner.
     */
    private void setupEventListeners() {
        if (mRowFragment != null && mRowFragment.getView() != null) {
            mRowFragment.setOnItemViewClickedListener(new ItemViewClickListener());
            mRowFragment.setOnItemViewSelectedListener(new ItemViewSelectedListener());
        } else {
            Log.d(TAG, "setupEventListeners :: mRowFragment.getView() is NULL");
        }
    }

    /**
     * Builds an ad tag URL from config. The description URL is the settings web URL plus
     * "/details/<type>/<assetId>/<title>", with spaces in the title turned into dashes; for
     * example type "Movie", id 42 and "My Film" give "/details/movie/42/My-Film". The whole
     * description URL is then URL-encoded. Returns an empty string when no ad server URL is
     * configured.
     */
    public String getAdTag(String videoId, String type, String assetId, String title) {
        if (mConfigResponse.getConfigAppSettings() != null && mConfigResponse.getConfigAppSettings().getCfgAdConfig() != null
                && mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig() != null && !TextUtils.isEmpty(mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getBoltAdServerUrl())) {
            ImaAdConfig mConfig = mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig();
            String adUrl = mConfig.getBoltAdServerUrl();
            String settingWebUrl = (mConfigResponse.getConfigGateways() != null && !TextUtils.isEmpty(mConfigResponse.getConfigGateways().getCfgSettingWebUrl()))
                    ? mConfigResponse.getConfigGateways().getCfgSettingWebUrl() : "http://www.videoportal.example";
            title = title.replace(" ", "-");
            StringBuilder descUrl = new StringBuilder(settingWebUrl);
            descUrl.append("/details/");
            descUrl.append(type.toLowerCase());
            descUrl.append("/");
            descUrl.append(assetId);
            descUrl.append("/");
            descUrl.append(title);
            String descUrlString = null;
            try {
                descUrlString = URLEncoder.encode(descUrl.toString(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                descUrlString = descUrl.toString();
                e.printStackTrace();
            }
            // The [referrer_url] and [description_url] placeholders in the configured URL are
            // replaced; vid and cmsid are appended only when they are non-empty.
            adUrl = adUrl.replace("[referrer_url]", "https://www.videoportal.example");
            adUrl = adUrl.replace("[description_url]", "description_url=" + descUrlString);
            StringBuilder mUrl = new StringBuilder(adUrl);
            if (!TextUtils.isEmpty(videoId)) {
                String vid = "&vid=" + videoId;
                mUrl.append(vid);
            }
            if (!TextUtils.isEmpty(mConfig.getCmsId())) {
                String cmsId = "&cmsid=" + mConfig.getCmsId();
                mUrl.append(cmsId);
            }
            System.out.println("AD URL as ANDROID ::" + mUrl);
            return mUrl.toString();
        }
        System.out.println("AD URL as ANDROID :: " + "CONFIG NOT FOUND");
        return "";
    }

    /**
     * Registers the IMA event listeners, builds the rendering settings and creates the
     * GoogleIMAComponent last. The guard at the top makes this a one-time setup.
     */
    private void setupGoogleIMA() {
        Log.d(TAG, "setupGoogleIMA :: Start");
        if (googleIMAComponent != null) {
            return;
        }
        final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();
        // These listeners are added the first time ads are set up, and serve later videos on the
        // same emitter.
        eventEmitter.on("didSetSource", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Ad Did Set Source" + event.getType());
                // The spinner shows on source set only until an ads request has been answered for
                // this activity.
                if (!isAdSourceCalled) {
                    showProgressBar(true);
                }
            }
        });

        eventEmitter.on("adStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "AD_STARTED Event:: processEvent Start Type::" + event.getType());
                // Each ad start is reported with mAdId and the event type.
                mBrightCovePresenterimpl.addStart(mAdId, "", event.getType());
                showProgressBar(false);
                Log.d(TAG, "Ad Start " + event.getProperties());
            }
        });

        eventEmitter.on("adProgress", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // An ad reporting a zero or negative duration is treated as an error through
                // isAdErrorOccured.
                if (!isAdErrorOccured) {
                    float lTotalDuration = Float.parseFloat(event.getProperties().get("duration").toString());
                    Float.parseFloat(event.getProperties().get("playheadPosition").toString());
                    if (lTotalDuration <= 0) {
                        isAdErrorOccured = true;
                    }
                }
            }
        });

        eventEmitter.on("didFailToPlayAd", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Ad DID FAIL " + event.getType());
                showProgressBar(true);
            }
        });

        eventEmitter.on("adCompleted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "Ad COMPLETE " + event.getType());
            }
        });

        eventEmitter.on("adError", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "AD ERROR " + event.getType());
                showProgressBar(true);
            }
        });

        eventEmitter.on("adsRequestForVideo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "ADS_REQUEST_FOR_VIDEO::: processEvent Start");
                // googleIMAComponent is assigned at the end of setupGoogleIMA, so this handler
                // relies on the event firing after setup has finished.
                AdDisplayContainer adDisplayContainer = sdkFactory.createAdDisplayContainer();
                adDisplayContainer.setPlayer(googleIMAComponent.getVideoAdPlayer());
                adDisplayContainer.setAdContainer(mBrightcoveVideoView);
                String adTagUrl = "";
                if (mConfigResponse != null && mConfigResponse.getConfigAppSettings() != null
                        && mConfigResponse.getConfigAppSettings().getCfgAdConfig() != null
                        && mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig() != null
                        && (mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getBoltAdServerUrl() != null)) {
                    String mUrlFromServer = mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getBoltAdServerUrl();
                    int lading_timeout = mConfigResponse.getConfigAppSettings().getCfgAdConfig().getImaAdConfig().getVastLoadTimeout();
                    Log.d(TAG, "Url from Server:" + mUrlFromServer);
                    // This rewrites the shared mVideoTitle to a capitalised, dashed form, and
                    // later tracking calls send that form.
                    if (!TextUtils.isEmpty(mVideoTitle)) {
                        mVideoTitle = mAppUtil.capitalizeFirstLetter(mVideoTitle);
                        mVideoTitle = mVideoTitle.replace(" ", "-");
                    }
                    String lBrightCoveVideoId = mVideoId;
                    if (mVideoId.contains("ref:")) {
                        lBrightCoveVideoId = mVideoId.replace("ref:", "");
                    }
                    // The configured [referrer_url] placeholder becomes a details path built from
                    // type, asset id and title, and "&vid=" with the id without "ref:" is
                    // appended.
                    String mReplacedUrl = mUrlFromServer.replace("[referrer_url]", "https://www.videoportal.example/"
                            + "details/" + mType.toLowerCase() + "/" + mAssetId + "/" + mVideoTitle);
                    mReplacedUrl += "&vid=" + lBrightCoveVideoId;
                    adTagUrl = mReplacedUrl;

                    ArrayList<AdsRequest> adsRequests = new ArrayList<>(1);
                    AdsRequest adsRequest = sdkFactory.createAdsRequest();

                    adsRequest.setAdTagUrl(adTagUrl);
                    Log.d(TAG, "Formed Url :" + adTagUrl);
                    adsRequest.setAdDisplayContainer(adDisplayContainer);
                    adsRequest.setVastLoadTimeout(lading_timeout);
                    adsRequests.add(adsRequest);
                    // Ads requests are handed back through the event's "adsRequests" property and
                    // respond. respond is only called when an ad server URL is configured.
                    event.properties.put("adsRequests", adsRequests);
                    eventEmitter.respond(event);
                    isAdSourceCalled = true;
                    Log.d(TAG, "AD Request " + event.getType());
                }

            }
        });

        eventEmitter.on("adsManagerLoaded", new EventListener() {
            @Override
            public void processEvent(final Event event) {
                Log.d(TAG, "ADS_MANAGER_LOADED::: processEvent Start");

                // The latest ads manager is kept in the adsManager field, and a listener is added
                // to each one loaded.
                adsManager = (AdsManager) event.properties.get("adsManager");
                adsManager.addAdEventListener(new AdEvent.AdEventListener() {
                    @Override
                    public void onAdEvent(AdEvent adEvent) {
                        Log.d(TAG, "onAdEvent:: eventType :: " + adEvent.getType());
                        switch (adEvent.getType()) {

                            case STARTED:
                                Log.d(TAG, "onAdEvent:: STARTED");
                                showProgressBar(false);
                                break;
                            case CONTENT_PAUSE_REQUESTED:
                                Log.d(TAG, "onAdEvent:: CONTENT_PAUSE_REQUESTED");
                                break;
                            case CONTENT_RESUME_REQUESTED:
                                Log.d(TAG, "onAdEvent:: CONTENT_RESUME_REQUESTED");
                                break;
                            case ALL_ADS_COMPLETED:
                                Log.d(TAG, "onAdEvent:: ALL_ADS_COMPLETED " + "seekbar.getProgress(): " +
                                        seekbar.getProgress() + " seekbar.getMax():" + seekbar.getMax());
                                // Treats the content as finished once ads end near its close: max
                                // above 2000, progress above 0, and progress past max or less than
                                // 2000 from it. For example, max 60000 with progress 59000 leaves
                                // 1000, so onVideoComplete runs.
                                if (seekbar.getMax() > 2 * 1000 && seekbar.getProgress() > 0 && (seekbar.getProgress() > seekbar.getMax()
                                        || (seekbar.getMax() - seekbar.getProgress()) < (2 * 1000))) {
                                    onVideoComplete();
                                }
                                break;
                        }
                    }
                });

                adsManager.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
                    @Override
                    public void onAdError(AdErrorEvent adErrorEvent) {
                        // Any ads manager error sets the flag that also stops adProgress checks.
                        isAdErrorOccured = true;
                        Log.d(TAG, "Ad Manager error");
                    }
                });
            }

        });

        AdsRenderingSettings mAdsRenderingSettings = sdkFactory.createAdsRenderingSettings();
        // Mime types always come from config or the "video/mp4" default, and the bitrate is set
        // only when positive.
        mAdsRenderingSettings.setMimeTypes(getAdMimeTypeList());
        int adBitrate = getAdBitRate();
        if (adBitrate > 0) {
            mAdsRenderingSettings.setBitrateKbps(adBitrate);
            Log.d(TAG, "####### Bitrate in KBPS : " + adBitrate);
        }
        googleIMAComponent = new GoogleIMAComponent(mBrightcoveVideoView, eventEmitter, true, mAdsRenderingSettings);
        googleIMAComponent.getVideoAdPlayer().addCallback(new VideoAdPlayer.VideoAdPlayerCallback() {
            @Override
            public void onEnded() {
                Log.d(TAG, "googleIMAComponent onEnded:: Start");
            }

            @Override
            public void onError() {
                Log.d(TAG, "googleIMAComponent onError:: Start");
                // An ad player error shows the spinner; the other callbacks only log.
                showProgressBar(true);
            }

            @Override
            public void onLoaded() {
                Log.d(TAG, "googleIMAComponent onLoaded:: Start");
            }

            @Override
            public void onPause() {
                Log.d(TAG, "googleIMAComponent onPause:: Start");
            }

            @Override
            public void onPlay() {
                Log.d(TAG, "googleIMAComponent onPlay:: Start");
            }

            @Override
            public void onResume() {
                Log.d(TAG, "googleIMAComponent onResume:: Start");
            }

            @Override
            public void onVolumeChanged(int volume) {
            }
        });
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so the layout space is kept while the spinner is
     * hidden.
     */
    private void showProgressBar(boolean show) {
        if (show)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Plays a rail item in this same activity. It resets ids, the ad id and the resume position,
     * clears the view, loads the video, then hides the rail. loadVideo runs whether or not the
     * native ad JSON parses.
     */
    private void startVideoPlayerActivity(AssetsItem AssetItem) {
        Log.d(TAG, "startVideoPlayerActivity :: Start");
        mAssetId = AssetItem.getId();
        mVideoId = AssetItem.getVid();
        mVideoTitle = AssetItem.getTitle();
        mType = AssetItem.getType();
        mGener = AssetItem.getGenre();
        mAdId = null;
        current_position = 0;
        if (mVideoId.startsWith("ref:")) {
            mVideoId = mVideoId.substring(mVideoId.indexOf(":") + 1);
            Log.d(TAG, "playVideo:: After Change videoId " + mVideoId);
        }
        mBrightcoveVideoView.clear();
        try {
            if (AssetItem.getNativeAdId() != null) {
                JSONObject mObject = new JSONObject(AssetItem.getNativeAdId().toString());
                mAdId = mObject.getString("app");
            }
            loadVideo();
        } catch (JSONException e) {
            e.printStackTrace();
            loadVideo();
        }
        mSuggestedFrame.setVisibility(View.GONE);
    }

    /**
     * Converts the playhead to a whole percentage, truncated. For example, 30000 of 120000 gives
     * 25. Only 25, 50, 75, 90 and 100 are reported, once for each progress event that lands on one
     * of them.
     */
    private void trackProgress(int lTotalDuration, long lCurrentPlayHead) {

        float floatTotalDuration = lTotalDuration;
        float floatCurrentPlayHead = lCurrentPlayHead;
        float s = floatCurrentPlayHead / floatTotalDuration;
        int progress = (int) (s * 100);
        switch (progress) {
            case 25:
            case 50:
            case 75:
            case 90:
            case 100:
                mBrightCovePresenterimpl.trackVideoProgress(mVideoId,
                        mAssetId, mVideoTitle, mType, mGener, seekbar.getMax(), progress);
                break;
        }
    }

    /**
     * Each call adds one step. At step 100 the next item starts; below that the bar shows the
     * step.
     */
    private void updateProgress() {
        progressInt++;
        if (progressInt == 100) {
            setNextVideo();
        } else {
            mNextProgressBar.setProgress(progressInt);
        }
    }

    private void updateSeekBarRemainingDuration(com.brightcove.player.event.Event event) {

        Map<String, Object> properties = event.getProperties();

        // The duration is cast straight to int, while the playhead is accepted as Integer or Long
        // and taken as 0 otherwise.
        int lTotalDuration = (int) properties.get("duration");
        Object objCurrentPlayHead = properties.get("playheadPosition");
        long lCurrentPlayHead = 0l;

        // The playhead position may arrive as either Integer or Long
        if (objCurrentPlayHead instanceof Integer) {
            Integer value = (Integer) objCurrentPlayHead;
            lCurrentPlayHead = value == null ? 0 : value.longValue();
        } else if (objCurrentPlayHead instanceof Long) {
            lCurrentPlayHead = (long) objCurrentPlayHead;
        }
        trackProgress(lTotalDuration, lCurrentPlayHead);
        txt_remaining_duration_dummy.setVisibility(View.VISIBLE);
        // Shows the remaining time with a minus sign. For example, 120000 - 30500 = 89500 ms is
        // shown as "-1:29".
        txt_remaining_duration_dummy.setText("-" + "" + convertMillisToTime(lTotalDuration - lCurrentPlayHead));
    }

    /**
     * Builds the rail only when the first list has assets; otherwise it leaves through
     * onBackPressed. The first list decides even if later lists have assets.
     */
    @Override
    public void getRecommendationList(List<DetailRecommendationList> searchResponse) {
        if (searchResponse != null && searchResponse.size() != 0) {
            if (searchResponse.get(0).getAssets() != null && searchResponse.get(0).getAssets().size() != 0) {
                Log.d("Brightcove", "Recommendation List searchResponse::: " + searchResponse.get(0).getAssets().size());
                showProgressBar(false);
                loadBanner();
                onSuggestedItem(searchResponse);
                setupEventListeners();
            } else {
                onBackPressed();
                finish();
            }
            return;
        }
        onBackPressed();
        finish();
    }

    /**
     * Selection events are accepted but nothing is done with them.
     */
    private class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder,
                                   Object item,
                                   RowPresenter.ViewHolder rowViewHolder,
                                   Row row) {
        }
    }

    /**
     * Handles only movie-model items. Each one becomes the current asset and marks later loads as
     * recommended, which skips IMA setup.
     */
    private final class ItemViewClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                                  Object item,
                                  RowPresenter.ViewHolder rowViewHolder,
                                  Row row) {


            if (item != null && item instanceof com.tv.sonyliv.movie.model.AssetsItem) {
                mIsRecommendedVideo = true;
                com.tv.sonyliv.movie.model.AssetsItem movieAsset = (com.tv.sonyliv.movie.model.AssetsItem) item;
                mSelectedAssetItem = getHomeAssetItemFrmMovieAsset(movieAsset);
                mAssetItem = mSelectedAssetItem;
                // SHOW items of type episodes, Clips, Music or Promos (any case) play directly.
                // Everything else goes through callShowDetails, which may also play the item.
                if (!(mSelectedAssetItem.getClassification() != null && mSelectedAssetItem.getClassification().toUpperCase().equalsIgnoreCase("SHOW") &&
                        mSelectedAssetItem.getType() != null &&
                        (mSelectedAssetItem.getType().equalsIgnoreCase("episodes") || mSelectedAssetItem.getType().equalsIgnoreCase("Clips") ||
                                mSelectedAssetItem.getType().equalsIgnoreCase("Music") || mSelectedAssetItem.getType().equalsIgnoreCase("Promos")))) {
                    Log.d(TAG, "onItemClicked :: Call Show Details");
                    callShowDetails(mSelectedAssetItem);
                } else {
                    Log.d(TAG, "onItemClicked :: Show | episodes  | Clips | Music | Promos");
                    openVideo(mSelectedAssetItem);
                }
            }
        }
    }

    /**
     * Starts a separate player activity through the navigator with a bundle built from the item.
     * The resume position comes from its xdr, and the ad id from the "app" key of its native ad
     * JSON.
     */
    void openPlayerActivity(AssetsItem item, boolean isLive) {
        Log.d(TAG, "openPlayerActivity :: Start");
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_URL", item.getVid());
            bundle.putString("BUNDLE_ASSET_IDS", item.getId());
            bundle.putString("BUNDLE_CLASSIFICATION", item.getClassification());
            bundle.putString("BUNDLE_TITLE", item.getTitle());
            bundle.putLong("BUNDLE_DURATION", item.getDuration());
            bundle.putString("BUNDLE_SHOW_NAME", item.getShowname());
            bundle.putBoolean("BUNDLE_YO_SPACE", item.isVelnodex());
            bundle.putString("BUNDLE_TYPE", item.getType());
            bundle.putString("BUNDLE_HLS_URL", item.getHlsUrl());
            bundle.putString("BUNDLE_GENR", item.getGenre());
            bundle.putString("BUNDLE_SUBSCRIPTION_MODE", item.getSubscriptionMode());
            bundle.putString("BUNDLE_TV_BG_IMAGE", item.getTvBackgroundImage());
            bundle.putString("BUNDLE_POSTER_URL", item.getPosterUrl());
            bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", item.getAssetLandscapeImage());
            bundle.putString("BUNDLE_THUMB_URL", item.getThumbnailUrl());
            bundle.putString("BUNDLE_SHORT_DESC", item.getShortDesc());
            bundle.putString("BUNDLE_BAND_ID", item.getBandId());
            bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", item.isAdsupported());
            JSONObject mObject;
            try {
                if (item.getNativeAdId() != null) {
                    mObject = new JSONObject(item.getNativeAdId().toString());
                    bundle.putString("BUNDLE_AD_ID", mObject.getString("app"));
                }
                if (item.getXdr() != null) {
                    bundle.putInt("BUNDLE_CONTINUE_PROGRESS", (int) item.getXdr().getCurrentPosition());
                }

                mNavigator.openPlayerActivity(this, bundle, isLive);
            } catch (JSONException e) {
                e.printStackTrace();
                // If the native ad id is not valid JSON, its raw text is passed as the ad id
                // instead and the player still opens.
                bundle.putString("BUNDLE_AD_ID", item.getNativeAdId().toString());
                mNavigator.openPlayerActivity(this, bundle, isLive);
                e.printStackTrace();
            }
        }

    }

    /**
     * Routes by classification, upper-cased with Locale.ROOT, to playback here, a details screen,
     * or the sports and channel path. Unknown classifications play directly.
     */
    private void callShowDetails(AssetsItem lAssetItem) {
        Log.d(TAG, "callShowDetails :: Start");
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_ASSET_IDS", lAssetItem.getId());
        bundle.putString("BUNDLE_SHOW_NAME", lAssetItem.getShowname());
        bundle.putString("BUNDLE_CLASSIFICATION", lAssetItem.getClassification());
        switch (lAssetItem.getClassification().toUpperCase(Locale.ROOT)) {
            case "SHOW":

                Log.d(TAG, "callShowDetails :: SHOW");
                if (lAssetItem.getType().equalsIgnoreCase("episodes") || lAssetItem.getType().equalsIgnoreCase("Clips") ||
                        lAssetItem.getType().equalsIgnoreCase("Music") || lAssetItem.getType().equalsIgnoreCase("Promos")) {
                    openVideo(lAssetItem);
                } else {
                    mNavigator.showShowsDetailsActivity(this, bundle);
                }
                break;
            case "SPORT":
                Log.d(TAG, "callShowDetails :: SPORT");
                if (lAssetItem.getType().equalsIgnoreCase("Webisode") ||
                        lAssetItem.getType().equalsIgnoreCase("episode") || lAssetItem.getType().equalsIgnoreCase("sport")) {
                    mNavigator.movieDetailActivity(this, bundle);
                } else if (lAssetItem.getType().equalsIgnoreCase("live")) {
                    openSportsOrChannel(lAssetItem, bundle, true);
                } else {
                    openSportsOrChannel(lAssetItem, bundle, false);
                }
                break;
            case "CHANNEL":
                Log.d(TAG, "callShowDetails :: CHANNEL");
                if (lAssetItem.getType().equalsIgnoreCase("show")) {
                    mNavigator.movieDetailActivity(this, bundle);
                } else {
                    openSportsOrChannel(lAssetItem, bundle, true);
                }
                break;
            default:
                openVideo(lAssetItem);
                break;
        }
    }

    /**
     * Free items open at once. A signed-out user is sent to the account screen, and a signed-in
     * user opens the item only with active premium, otherwise the premium screen.
     */
    private void openSportsOrChannel(AssetsItem lAssetItem, Bundle bundle, boolean isLive) {
        Log.d(TAG, "openSportsOrChannel :: Start");
        if (lAssetItem.getSubscriptionMode().equalsIgnoreCase("Free")) {
            Log.d(TAG, "openSportsOrChannel :: Free");
            openPlayerActivity(lAssetItem, isLive);
        } else {
            if (mPreManager.getAccessToken() == null) {
                bundle.putBoolean("isOpenAccount", false);
                bundle.putString("showPremium", "premium_live");
                mNavigator.showAccountActivity(this, bundle);
            } else {
                boolean isPremiumActive = false;
                if (mPreManager.isPremium()) {
                    long endDateTime = mPreManager.getPremiumExpired();
                    long systemDateTime = System.currentTimeMillis();
                    // Premium counts as active while the expiry time is at or after the current
                    // time, which is when value is 0 or 1.
                    int value = (endDateTime < systemDateTime) ? -1 : ((endDateTime == systemDateTime) ? 0 : 1);
                    isPremiumActive = value >= 0;
                }
                if (isPremiumActive) {
                    openPlayerActivity(lAssetItem, isLive);
                } else {
                    bundle.putString("showPremium", "premium_live");
                    mNavigator.showPremiumActivity(this, bundle);
                }
            }
        }
    }

    /**
     * Only "Free", "SVOD" and "TVOD" do anything; any other mode is ignored. A null mode makes the
     * String switch throw NullPointerException.
     */
    private void openVideo(AssetsItem lAssetItem) {
        Log.d(TAG, "openVideo :: Start");
        String mSubscriptionMode = lAssetItem.getSubscriptionMode();
        switch (mSubscriptionMode) {
            case "Free":
                startVideoPlayerActivity(lAssetItem);
                break;
            case "SVOD":
                isPremiumCheck(lAssetItem);
                break;
            case "TVOD":
                isPremiumCheck(lAssetItem);
                break;
        }
    }

    /**
     * Users without active premium and without a rental for this asset get the asset back to the
     * caller through setResult, and this activity finishes.
     */
    private void isPremiumCheck(AssetsItem lAssetItem) {
        boolean isPremiumActive = false;
        if (mPreManager.isPremium()) {
            long endDateTime = mPreManager.getPremiumExpired();
            long systemDateTime = System.currentTimeMillis();
            int value = (endDateTime < systemDateTime) ? -1 : ((endDateTime == systemDateTime) ? 0 : 1);
            isPremiumActive = value >= 0;
        }
        if (!isPremiumActive && !mPreManager.getOnRentedVideo(lAssetItem.getId())) {
            Intent mIntent = new Intent();
            mIntent.putExtra("assetItem", lAssetItem);
            setResult(RESULT_OK, mIntent);
            finish();
            return;
        }
        startVideoPlayerActivity(lAssetItem);
    }

    /**
     * Each pass advances the countdown, then reposts itself with a delay of progressInt ms. The
     * delays run 1, 2, … 99 ms, so reaching step 100 takes about 4950 ms. The post in finally
     * still runs after setNextVideo, but that run stops at the flag check.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isKillRunnable) {
                try {
                    updateProgress();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mHandler.postDelayed(runnable, progressInt);
                }
            }
        }
    };

    /**
     * Starts playback and seeks only when the saved position is above 0 and below the video's
     * duration; otherwise it plays from the start.
     */
    private void checkForContinueWatch(Video video) {
        Log.d(TAG, "checkForContinueWatch :: Start");
        if (current_position > 0 && video.getDuration() > current_position) {
            mBrightcoveVideoView.start();
            Log.d(TAG, "checkForContinueWatch :: Starting Video from previous seek position");
            Log.d(TAG, "checkForContinueWatch :: current_position:: " + current_position);
            // Resume five seconds before the saved position
            int seekToTime = current_position - (current_position > 5000 ? 5000 : 0);
            Log.d(TAG, "checkForContinueWatch :: seetoTime:: " + seekToTime);
            mBrightcoveVideoView.seekTo(current_position - (current_position > 5000 ? 5000 : 0));
        } else {
            Log.d(TAG, "checkForContinueWatch :: Starting Video from begining");
            mBrightcoveVideoView.start();
        }
        // After the first seek completes, this refreshes eventEmitter if the view now has a
        // different one, and calls start again.
        eventEmitter.once("didSeekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Log.d(TAG, "DID_SEEK_TO processEvent :: Start");
                if (eventEmitter != mBrightcoveVideoView.getEventEmitter()) {
                    eventEmitter = mBrightcoveVideoView.getEventEmitter();
                }
                Log.d(TAG, "DID_SEEK_TO processEvent :: Starting Video");
                mBrightcoveVideoView.start();
            }
        });
        showProgressBar(false);
    }

    /**
     * Finds the option view inside the player. Its click listener is set but does nothing.
     */
    private void configureOptionbutton() {
        Log.d(TAG, "configureOptionbutton :: Start ");
        txt_option = (TextView) mBrightcoveVideoView.findViewById(R.id.option);
        if (txt_option != null) {
            txt_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
