/*
 * Builds and drives a leanback home screen on a TV. The first row holds menu entries, and each
 * later row is a content band built from search results that the home presenter delivers. When
 * onSearchSuccess runs, it creates the child rows fragment if needed, clears the rows, adds the
 * menu row and then the band rows, and restores focus. The click and selection listeners handle
 * navigation and the banner area. D-pad keys page through bands, and the state they share
 * (mBandPageIndicesMap, mScrolledRowNo, mScrolledBandId) tells updateBandItems where to append.
 * For users with no access token, the continue-watching band is rebuilt from a JSON list held in
 * preferences. Focus positions survive other screens through static Constants fields.
 */
package com.tv.sonyliv.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.listener.OnPremiumUpdateListener;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.brightCove.listener.BrightCoveBackPressListener;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.common.model.NavigationData;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.Constants;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.presenter.BannerPresenter;
import com.tv.sonyliv.home.presenter.HomePresenter;
import com.tv.sonyliv.home.presenter.MenuPresenter;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.view.CustomFeaturedHeader;
import com.tv.sonyliv.home.view.HomeView;
import com.tv.sonyliv.home.view.OnKeyListener;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigNavItem;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.ItemsItem;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment implements HomeView, SubscriptionView,
        HomeActivity.onBackPressed, OnKeyListener, OnPremiumUpdateListener, BrightCoveBackPressListener {

    private static final String TAG = "HomeFragment";
    private static final String LATEST_EPISODE = "latest_episodes";
    /**
     * Band id of the continue-watching band. Click handling checks it to decide whether to pass a
     * playback queue, selection checks it to show the progress bar, and updateContinueWatchingBand
     * stamps it onto locally stored items.
     */
    private static final String CONTINUE_WATCHING = "xdr_rail";

    @Inject
    HomePresenter<HomeView> mHomePresenter;

    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;

    /**
     * Banner title and description are filled by the selection listener for whichever asset has
     * focus.
     */
    @BindView(R.id.txt_description)
    TextView banner_desc_txt;

    @BindView(R.id.txt_banner_title)
    TextView banner_title_txt;

    /**
     * Despite its id, this is the badge image that setSubscriptionType switches between rented,
     * on-rent, premium and unlocked icons.
     */
    @BindView(R.id.txt_subscription_type)
    ImageView premium;

    @BindView(R.id.subscription_layout)
    RelativeLayout mSubscriptionLayout;

    @BindView(R.id.relative_band)
    RelativeLayout band_frame;

    @BindView(R.id.txt_menu_title)
    TextView menu_title_txt;

    @BindView(R.id.app_logo)
    ImageView app_icon;

    @BindView(R.id.title)
    ConstraintLayout mTitleLayout;

    @BindView(R.id.home_txt_container)
    LinearLayout home_txt_layout;

    @BindView(R.id.background_image)
    ImageView layoutBackground;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Progress bar for the focused asset. Only continue-watching assets show it; every other asset
     * hides it.
     */
    @BindView(R.id.progress_continue)
    ProgressBar mContinueWatchingProgress;

    @BindView(R.id.live_image)
    ImageView mLiveImage;

    /**
     * Metadata line under the banner. setTitles fills the certificate and the first two subtitles,
     * and onActivityCreated hides the third and fourth.
     */
    @BindView(R.id.tv_sub_certificate)
    TextView tvCertificate;

    @BindView(R.id.tv_sub_title1)
    TextView tvSubTitle1;

    @BindView(R.id.tv_sub_title2)
    TextView tvSubTitle2;

    @BindView(R.id.tv_sub_title3)
    TextView tvSubTitle3;

    @BindView(R.id.tv_sub_title4)
    TextView tvSubTitle4;

    @Inject
    PrefManager mPreManager;

    @Inject
    VideoNavigation mVideoNavigation;

    /**
     * Row adapter. Index 0 is the menu row and later indices are bands in onBandItem order. It is
     * created once in setAdapterList and cleared on every reload.
     */
    private ArrayObjectAdapter homeAdapter;
    /**
     * Maps ListRow to the ListRowPresenter built in loadBanner. It must exist before
     * setAdapterList first creates homeAdapter.
     */
    private ClassPresenterSelector homePresenterSelector;
    /**
     * Set by onMenu. setMenuList, onBandItem and updateContinueWatchingBand all dereference it, so
     * it must arrive before search results do.
     */
    private ConfigResponse mConfigResponse;
    /**
     * The most recently clicked asset. onUpdatePremium reopens it in the player, and a sign-in
     * click clears it so a stale asset is not replayed.
     */
    private AssetsItem mAssetItem;

    /**
     * The current menu page. Its action yields the page id used by refreshHomeItem and by
     * paginated searches. It starts as HOME through createDefaultConfigItem.
     */
    private ItemsItem mConfigNavItem;
    /**
     * Child rows fragment. It stays null until loadBanner runs, and most focus and key code reads
     * it.
     */
    private CustomRowsFragment homeRowFragment;
    /**
     * Lets the focus setup in onResume run only once per fragment instance, on the first resume
     * after the rows fragment exists.
     */
    private boolean isLoadFirst;
    /**
     * Set true before reloads that follow playback, account changes or activity results. It is
     * cleared by menu clicks and by setFocusOnBand, which uses it to put focus back on the
     * previous row and item.
     */
    private boolean isContinueWatching;
    /**
     * Row index and band id of the last paginated request. onKeyDown sets them and updateBandItems
     * reads them.
     */
    private int mScrolledRowNo;
    private String mScrolledBandId;
    /**
     * Band id to last requested page. onBandItem sets each band to 0, each D-pad request adds 1,
     * and -1 means the band has no further pages.
     */
    private Map<String, Integer> mBandPageIndicesMap = new HashMap<>();
    /**
     * Page size threshold. Rows below 10 items never request more pages, and rows above 10 wrap
     * around on D-pad.
     */
    private int mPageSize = 10;
    /**
     * The previous full search result. setFocusOnBand runs before this is reassigned, so it sees
     * the previous load's list; non-null means an earlier load succeeded.
     */
    private List<SearchResponse> mSearchResponseList;

    @Override
    protected int getContentView() {
        return R.layout.home_fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs first so that mConfigNavItem is non-null before any refresh or pagination reads its
        // action.
        createDefaultConfigItem();

        mHomePresenter.onAttachView(this);
        mSubscriptionPresenter.onAttachView(this);
        // Only the first two subtitle views are ever filled by setTitles.
        tvSubTitle4.setVisibility(View.GONE);
        tvSubTitle3.setVisibility(View.GONE);
        // The promotion screen opens only when the stored launch count is below 1.
        if (mPreManager.getAppLaunchCount() < 1) {
            Log.d("login count ", "" + mPreManager.getPromotionCount());
            navigator.showPromotionActivity(getActivity(), null);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registers this fragment as the back and key handler of the host. The casts throw
        // ClassCastException if the host is not a HomeActivity.
        super.onCreate(savedInstanceState);
        ((HomeActivity) getActivity()).setOnBackPressed(this);
        ((HomeActivity) getActivity()).setOnKeyListener(this);
    }

    @Override
    public void onHideProgress() {

    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMenu(ConfigResponse mConfigResponse) {
        // Keeps the config for menu and band building. onSearchSuccess reads it with no null
        // check.
        this.mConfigResponse = mConfigResponse;
    }

    @Override
    public void onBand(ConfigResponse mConfigResponse) {

    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse response) {

    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse response) {

    }

    @Override
    public void applyCoupon(GetPaymentModesResponse response) {

    }


    @Override
    public void isSubscriptionRemoved(String response) {

    }

    @Override
    public void isSubscribed(IsSubscribedResponse response) {

    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse response) {

    }

    @Override
    public void placeOrder(long productId, String orderid, long price, boolean autoRenew, String paymentMethod, String orderForSignleAsset) {

    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets response) {

    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts response) {

    }


    /**
     * Builds the menu row from the items of the first nav group only, so the list must hold at
     * least one group. Because setAdapterList clears the rows just before this call, the menu
     * always lands at row 0.
     */
    private void setMenuList(List<ConfigNavItem> mConfigNav) {
        ArrayObjectAdapter menuAdapter = new ArrayObjectAdapter(new MenuPresenter());
        // A null entry at index 0 stands for search. The click listener opens search for a null
        // item, and the selection listener shows the search title.
        menuAdapter.add(null);
        for (int i = 0; i < mConfigNav.get(0).getItems().size(); i++)
            menuAdapter.add(mConfigNav.get(0).getItems().get(i));
        // Header id 0 and the name "Menu". The name lacks "Continue", so the continue-watching
        // scans skip this row.
        HeaderItem folder = new CustomFeaturedHeader(0, "Menu", R.layout.text_layout);
        homeAdapter.add(new ListRow(folder, menuAdapter));
    }

    /**
     * Points the current page back at HOME. It is used at start and after a sign-in click, so the
     * next refresh loads the home page.
     */
    private void createDefaultConfigItem() {
        mConfigNavItem = new ItemsItem();
        mConfigNavItem.setAction("sony://page/SONYHOME");
        mConfigNavItem.setGroupingType("GenericItem");
        mConfigNavItem.setId("HOME");
    }

    /**
     * Chooses the background for a focused menu entry. The id is upper-cased with the root locale,
     * so "movies" and "MOVIES" both match. Any unknown id, including the search label, gets the
     * home background, and a null type leaves the background unchanged.
     */
    private void setBackgroundPlaceholderType(String type) {
        if (type != null) {
            switch (type.toUpperCase(Locale.ROOT)) {
                case "MOVIES":
                    // Each image is looked up by name at runtime through getImage, and the same
                    // drawable is also given as the placeholder.
                    Glide.with(this).load(getImage("placeholder_movie")).placeholder(R.drawable.placeholder_movie).into(layoutBackground);
                    break;
                case "TV_SHOWS":
                    Glide.with(this).load(getImage("placeholder_shows")).placeholder(R.drawable.placeholder_shows).into(layoutBackground);
                    break;
                case "SPORTS":
                    Glide.with(this).load(getImage("placeholder_sports")).placeholder(R.drawable.placeholder_sports).into(layoutBackground);
                    break;
                case "LIVECHANNEL":
                    Glide.with(this).load(getImage("placeholder_channel")).placeholder(R.drawable.placeholder_channel).into(layoutBackground);
                    break;
                default:
                    Glide.with(this).load(getImage("home_backgroung")).placeholder(R.drawable.home_backgroung).into(layoutBackground);
                    break;
            }
        }
    }

    public int getImage(String imageName) {
        // Looks up a drawable by name in the app package. Android returns 0 when no drawable has
        // that name.
        return getResources().getIdentifier(imageName, "drawable", getActivity().getPackageName());
    }

    /**
     * Shows or hides the bar. While it is visible, FLAG_NOT_FOCUSABLE stops the window from taking
     * key input focus, so D-pad presses cannot act on rows that are being rebuilt. Any value other
     * than VISIBLE clears the flag, and nothing happens before the bar is bound.
     */
    private void progressBarEnable(int value) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(value);
            if (value == View.VISIBLE) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
    }

    /**
     * Called once, when setAdapterList first creates homeAdapter, so the listeners are not
     * attached twice.
     */
    public void setEventListenerHome() {
        homeRowFragment.setOnItemViewClickedListener(new ItemViewClickListenerHome());
        homeRowFragment.setOnItemViewSelectedListener(new ItemViewSelectedListenerHome());
    }

    /**
     * Clicks come in three kinds: menu entries (ItemsItem), the null search placeholder, and band
     * assets. After any of them, a user with an access token triggers a subscription fetch.
     */
    private final class ItemViewClickListenerHome implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item != null) {

                if (item instanceof ItemsItem) {
                    isContinueWatching = false;
                    ItemsItem mConfigNav = (ItemsItem) item;

                    // A menu click resets the saved row to 0, so a later focus restore lands on
                    // the menu row.
                    Constants.focusMenuRowPosition = 0;

                    mHomePresenter.setTrackMenu(mConfigNav.getAction(), mConfigNav.getTitleKey());

                    // Sign-in clears the clicked asset and resets the page to HOME before the
                    // account screen opens with account and premium flags.
                    if (mConfigNav.getId().toLowerCase().equalsIgnoreCase("signin")) {
                        mAssetItem = null;
                        createDefaultConfigItem();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isOpenAccount", true);
                        bundle.putString("showPremium", "account_page");
                        navigator.showAccountActivity(getActivity(), bundle);
                    } else if (mConfigNav.getId().toLowerCase().equalsIgnoreCase("settings")) {
                        navigator.showSettingsActivity(getActivity());
                    } else {
                        // Any other menu entry becomes the current page and is reloaded using its
                        // action.
                        mConfigNavItem = mConfigNav;
                        refreshHomeItem(mConfigNav);
                    }
                } else {

                    // Saves the row and the item position inside it, so focus can return here
                    // after playback.
                    Constants.focusMenuRowPosition = homeRowFragment.getSelectedPosition();
                    addSelectedBandPosition();

                    // Band rows hold only AssetsItem, so any non-menu, non-null item is cast to
                    // it.
                    AssetsItem assetsItem = (AssetsItem) item;
                    Constants.focusedAssetId = assetsItem.getId();

                    mHomePresenter.trackAllClik(assetsItem.getTitle(),
                            assetsItem.getPosterUrl());
                    mHomePresenter.trackassetClick(assetsItem.getId(),
                            assetsItem.getTitle(), assetsItem.getGenre(),
                            assetsItem.getType());


                    mAssetItem = assetsItem;

                    // && binds tighter than ||, so a queue is built when the type is non-null and
                    // not "episodes", or when the band is continue-watching. For example, an
                    // episode in xdr_rail gets a queue, while an episode in another band, or an
                    // asset with a null type outside that band, gets none.
                    if (mAssetItem != null && (mAssetItem.getType() != null &&
                            !mAssetItem.getType().equalsIgnoreCase("episodes") || mAssetItem.getBandId() != null && mAssetItem.getBandId()
                            .equalsIgnoreCase(CONTINUE_WATCHING))) {
                        String data = null;
                        // Builds the queue from the items after the clicked one in the same band.
                        // With 5 items and index 2 clicked, items 3 and 4 are serialised; clicking
                        // the last item gives "[]". Position 0, the menu row, is skipped.
                        int selectedPosition = homeRowFragment.getSelectedPosition();

                        if (selectedPosition > 0) {
                            ListRowPresenter.ViewHolder rowViewHolder2 = (ListRowPresenter.ViewHolder) homeRowFragment.getRowViewHolder(selectedPosition);
                            if (rowViewHolder2 != null) {
                                int subSelectedPosition = rowViewHolder2.getSelectedPosition();
                                ListRow selectedItems = (ListRow) homeAdapter.get(selectedPosition);
                                if (selectedItems != null) {
                                    ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) selectedItems.getAdapter();
                                    if (arrayObjectAdapter != null && arrayObjectAdapter.size() > 0) {
                                        List<AssetsItem> assetsItems = new ArrayList<>();

                                        for (int i = subSelectedPosition + 1; i < arrayObjectAdapter.size(); i++) {
                                            assetsItems.add((AssetsItem) arrayObjectAdapter.get(i));
                                        }
                                        Gson gson = new Gson();
                                        data = gson.toJson(assetsItems);
                                    }
                                }
                            }
                        }

                        // data stays null when the row, its holder or its adapter cannot be
                        // resolved, and the navigation then gets no queue.
                        mVideoNavigation.doNavigation(
                                getNavigation(assetsItem),
                                getActivity(), data);
                    } else {
                        mVideoNavigation.doNavigation(
                                getNavigation(assetsItem),
                                getActivity(), null);
                    }
                }

            } else {
                // Only the search placeholder in the menu row is null.
                navigator.showSearchActivity(getActivity(), null);
            }
            if (mPreManager.getAccessToken() != null) {
                mSubscriptionPresenter.getAllSubscriptions();
            }
        }
    }

    private void addSelectedBandPosition() {
        // Stores the item position inside the selected row, whichever row that is, as the item
        // that focus restores in onResume and setFocusOnBand select.
        int selectedPosition = homeRowFragment.getSelectedPosition();

        ListRowPresenter.ViewHolder rowViewHolder2 = (ListRowPresenter.ViewHolder) homeRowFragment.getRowViewHolder(selectedPosition);
        if (rowViewHolder2 != null) {
            Constants.focusMenuPosition = rowViewHolder2.getSelectedPosition();
        }
    }

    /**
     * Copies the asset fields that VideoNavigation needs. Episode and season are cast to String,
     * so a stored value of another type would throw ClassCastException.
     */
    private NavigationData getNavigation(AssetsItem assetsItem) {
        NavigationData data = new NavigationData();
        data.setId(assetsItem.getId());
        data.setShowName(assetsItem.getShowname());
        data.setClassification(assetsItem.getClassification());
        data.setSubScription(assetsItem.getSubscriptionMode());
        data.setVideoId(assetsItem.getVid());
        data.setBandId(assetsItem.getBandId());
        data.setXdr(assetsItem.getXdr());
        data.setAlternateAsset(assetsItem.getAlternateAsset());
        data.setGenre(assetsItem.getGenre());
        data.setType(assetsItem.getType());

        data.setNativeAdId(assetsItem.getNativeAdId());

        data.setTvBackgroundImage(assetsItem.getTvBackgroundImage());
        data.setPosterUrl(assetsItem.getPosterUrl());
        data.setAssetLandscapeImage(assetsItem.getAssetLandscapeImage());
        data.setThumbnailUrl(assetsItem.getThumbnailUrl());
        data.setShortDesc(assetsItem.getShortDesc());
        data.setSubscriptionMode(assetsItem.getSubscriptionMode());
        data.setEpisode((String) assetsItem.getEpisode());
        data.setAdsupported(assetsItem.isAdsupported());
        data.setSeason((String) assetsItem.getSeason());
        return data;
    }

    /**
     * Opens the player for an asset. The caller picks live mode, and onUpdatePremium passes null
     * data, so BUNDLE_ASSET_IDS holds the asset's own id. A non-null data string would replace
     * that id.
     */
    void openPlayerActivity(AssetsItem mAssetItem, boolean islive, String data) {

        if (mAssetItem != null) {
            Bundle bundle = new Bundle();
            if (data == null) {
                bundle.putString("BUNDLE_ASSET_IDS", mAssetItem.getId());

            } else
                bundle.putString("BUNDLE_ASSET_IDS", data);

            bundle.putString("BUNDLE_URL", mAssetItem.getVid());
            bundle.putString("BUNDLE_HLS_URL", mAssetItem.getHlsUrl());
            bundle.putString("BUNDLE_CLASSIFICATION", mAssetItem.getClassification());
            bundle.putString("BUNDLE_TITLE", mAssetItem.getTitle());
            bundle.putString("BUNDLE_GENR", mAssetItem.getGenre());
            bundle.putString("BUNDLE_TYPE", mAssetItem.getType());

            bundle.putString("BUNDLE_SUBSCRIPTION_MODE", mAssetItem.getSubscriptionMode());

            bundle.putString("BUNDLE_TV_BG_IMAGE", mAssetItem.getTvBackgroundImage());
            bundle.putString("BUNDLE_POSTER_URL", mAssetItem.getPosterUrl());
            bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", mAssetItem.getAssetLandscapeImage());
            bundle.putString("BUNDLE_THUMB_URL", mAssetItem.getThumbnailUrl());
            bundle.putString("BUNDLE_SHORT_DESC", mAssetItem.getShortDesc());
            bundle.putString("BUNDLE_BAND_ID", mAssetItem.getBandId());
            bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", mAssetItem.isAdsupported());
            bundle.putBoolean("BUNDLE_YO_SPACE", mAssetItem.isVelnodex());

            // The native ad id is parsed as JSON and its "app" value is used.
            try {
                if (mAssetItem.getNativeAdId() != null) {
                    JSONObject obj = new JSONObject(mAssetItem.getNativeAdId().toString());
                    String nativeId = obj.getString("app");
                    bundle.putString("BUNDLE_AD_ID", nativeId);
                }


                // Saved progress becomes the start position. The long is narrowed to int.
                if (mAssetItem.getXdr() != null)
                    bundle.putInt("BUNDLE_CONTINUE_PROGRESS", (int) mAssetItem.getXdr().getCurrentPosition());
                navigator.openPlayerActivity(getActivity(), bundle, islive);

            } catch (JSONException e) {
                // If parsing fails or "app" is missing, the raw ad id string is sent and the
                // player still opens. The exception has already skipped BUNDLE_CONTINUE_PROGRESS,
                // so that key is not set on this path.
                e.printStackTrace();
                bundle.putString("BUNDLE_AD_ID", mAssetItem.getNativeAdId().toString());
                navigator.openPlayerActivity(getActivity(), bundle, islive);
                e.printStackTrace();
            }
        }
    }

    /**
     * A LinkedHashSet drops entries that are equal under SearchResponse's equals and hashCode and
     * keeps first-seen order. Without an override of those methods, only repeated references
     * collapse.
     */
    private List<SearchResponse> createUniqueIdListForSearchResponse(List<SearchResponse> searchResponseList) {
        Set<SearchResponse> setOfUniqueBandIds = new LinkedHashSet<SearchResponse>(searchResponseList);
        List<SearchResponse> uniqueBandIdList = new ArrayList<SearchResponse>(setOfUniqueBandIds);
        return uniqueBandIdList;
    }


    /**
     * Creates the adapter and attaches the listeners on the first call, then clears all rows on
     * every call so each load starts from nothing. homeRowFragment and homePresenterSelector must
     * already exist, which callers ensure through loadBanner.
     */
    private void setAdapterList(List<SearchResponse> mSearchResponseList) {
        Log.d(TAG, "setAdapterList:: Start ");
        if (homeAdapter == null) {
            homeAdapter = new ArrayObjectAdapter(homePresenterSelector);
            homeRowFragment.setAdapter(homeAdapter);
            setEventListenerHome();
        }
        homeAdapter.clear();
    }

    @Override
    public void onPaginatedSearchSuccess(List<SearchResponse> mSearchResponseList) {
        // Hides progress before appending, which also returns key focus to the window.
        progressBarEnable(View.INVISIBLE);
        updateBandItems(mSearchResponseList);
    }

    @Override
    public void onPaginatedSearchFailure() {
        // On failure the page index that onKeyDown already advanced is kept.
        progressBarEnable(View.INVISIBLE);
    }

    /**
     * Appends a fetched page to the row recorded by onKeyDown. It does nothing unless that row is
     * past the menu and still exists.
     */
    public void updateBandItems(List<SearchResponse> mSearchResponseList) {

        if (mSearchResponseList != null) {
            if (mScrolledRowNo > 0 && homeAdapter.size() > mScrolledRowNo) {
                ListRow listRow = (ListRow) homeAdapter.get(mScrolledRowNo);
                ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) listRow.getAdapter();
                // Rows longer than mPageSize are rotated. First item 0 goes to the end, then the
                // page is appended, then the last item moves to the front. With 11 items A to K
                // and page L, M: [B..K,A] becomes [B..K,A,L,M] and then [M,B..K,A,L].
                if (arrayObjectAdapter != null && arrayObjectAdapter.size() > mPageSize) {
                    Log.d(TAG, "updateBandItems:: Moving 0 to n");
                    arrayObjectAdapter.move(0, arrayObjectAdapter.size() - 1);
                }
                for (int count = 0; count < mSearchResponseList.size(); count++) {
                    List<ConfigBandsItem> configBand = mConfigResponse.getConfigBands();
                    List<AssetsItem> assetsData = mSearchResponseList.get(count).getAssets();
                    // Only the response whose id matches the scrolled band and whose page number
                    // equals the requested index is appended. The method returns after the first
                    // such response.
                    if (assetsData != null && mSearchResponseList.get(count).getId().equalsIgnoreCase(mScrolledBandId) && mSearchResponseList.get(count).getPageNumber().equalsIgnoreCase(mBandPageIndicesMap.get(mScrolledBandId).toString())) {
                        // A short page means the band has no further pages
                        if (assetsData.size() <= mPageSize) {
                            // With mPageSize 10, any page of up to 10 items, 10 included, sets -1,
                            // which onKeyDown reads as no more pages.
                            mBandPageIndicesMap.put(mScrolledBandId, -1);
                        }
                        for (int assetCount = 0; assetCount < assetsData.size(); assetCount++) {
                            AssetsItem mAssetItem = assetsData.get(assetCount);
                            // Appended items are tagged with the band id, because onKeyDown reads
                            // the band of a row from its item 0.
                            mAssetItem.setBandId(mSearchResponseList.get(count).getId());
                            arrayObjectAdapter.add(mAssetItem);
                        }

                        if (assetsData.size() > 0) {
                            Log.d(TAG, "updateBandItems:: Moving n to 0");
                            arrayObjectAdapter.move(arrayObjectAdapter.size() - 1, 0);
                        }
                        return;
                    }

                    // A response that did not match wraps row mScrolledRowNo in a new ListRow
                    // titled from the config band with that response's id, and reuses the same
                    // item adapter.
                    for (ConfigBandsItem configBandsItem : configBand) {
                        HeaderItem headerItem;
                        if (configBandsItem.getId().equalsIgnoreCase(mSearchResponseList.get(count).getId())) {
                            headerItem = new CustomFeaturedHeader(count, configBandsItem.getTitle(), R.layout.text_layout);
                            if (assetsData != null && assetsData.size() > 0) {
                                homeAdapter.replace(mScrolledRowNo, new ListRow(headerItem, arrayObjectAdapter));
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one row per response, in order, each with its own BannerPresenter adapter, and resets
     * each band's page index to 0. A row is added only when a config band with the same id
     * (ignoring case) exists and the row has assets; its header uses the loop index and the config
     * title.
     */
    public void onBandItem(List<SearchResponse> response) {
        HeaderItem headerItem;
        Log.d(TAG, "onBandItem:: Start ");
        if (response != null) {
            for (int count = 0; count < response.size(); count++) {
                List<ConfigBandsItem> configBand = mConfigResponse.getConfigBands();
                List<AssetsItem> assetsData = response.get(count).getAssets();
                BannerPresenter mBandPresenter = new BannerPresenter(mAppUtil, mPreManager);
                ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(mBandPresenter);
                mBandPageIndicesMap.put(response.get(count).getId(), 0);
                if (assetsData != null) {

                    for (int assetCount = 0; assetCount < assetsData.size(); assetCount++) {
                        AssetsItem mAssetItem = assetsData.get(assetCount);
                        // Items are tagged with their band id so the click, selection and D-pad
                        // code can identify the band.
                        mAssetItem.setBandId(response.get(count).getId());
                        arrayObjectAdapter.add(mAssetItem);
                    }
                }

                for (ConfigBandsItem configBandsItem : configBand) {
                    if (configBandsItem.getId().equalsIgnoreCase(response.get(count).getId())) {
                        headerItem = new CustomFeaturedHeader(count, configBandsItem.getTitle(), R.layout.text_layout);
                        // For a logged-out user, a band titled with "Continue" also gets the
                        // locally stored items. assetsData is then replaced by that list, so an
                        // empty local list drops the row even when the server sent assets.
                        if (mPreManager.getAccessToken() == null && headerItem.getName().contains("Continue")) {
                            assetsData = getContinueWatchingBandXdr();
                            if (assetsData != null && assetsData.size() > 0) {
                                Log.d(TAG, "onBandItem:: Add Continue Watching Band ");
                                for (int assetCount = 0; assetCount < assetsData.size(); assetCount++) {
                                    AssetsItem mAssetItem = assetsData.get(assetCount);
                                    mAssetItem.setBandId(response.get(count).getId());
                                    arrayObjectAdapter.add(mAssetItem);
                                }
                            }
                        }

                        if (assetsData != null && assetsData.size() > 0) {
                            homeAdapter.add(new ListRow(headerItem, arrayObjectAdapter));
                            // Only the first matching config band is used for each response.
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSearchSuccess(List<SearchResponse> mSearchResponseList) {
        Log.d(TAG, "onSearchSuccess:: Start ");
        // A missing row fragment means nothing has been set up yet, so the row fragment and
        // presenters are set up first. setAdapterList needs homeRowFragment and
        // homePresenterSelector to exist.
        if(homeRowFragment==null){
            loadBanner();
        }

        // The menu row is added after the clear and before the bands, which keeps it at index 0.
        setAdapterList(mSearchResponseList);

        setMenuList(mConfigResponse.getConfigNav());
        if (mSearchResponseList != null) {
            onBandItem(createUniqueIdListForSearchResponse(mSearchResponseList));
        }
        // Runs before mSearchResponseList is reassigned, so the focus choice depends on whether a
        // previous load succeeded.
        setFocusOnBand();
        progressBarEnable(View.INVISIBLE);
        this.mSearchResponseList = mSearchResponseList;
        // The shared static list is appended to, not replaced, so it grows with each successful
        // load.
        Constants.searchResponseList.addAll(mSearchResponseList);
        Log.d(TAG, "onSearchSuccess:: End ");
    }

    @Override
    public void onSearchFailure() {
        Log.d(TAG, "onSearchFailure:: Start ");
        progressBarEnable(View.INVISIBLE);
        // Sets up the rows fragment if needed and then clears the rows, leaving no menu row and no
        // bands.
        if (homeRowFragment == null) {
            loadBanner();
        }

        setAdapterList(null);

        Log.d(TAG, "onSearchFailure:: End ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with the account and player screens through their static setters, so they can
        // call onUpdatePremium and the three-argument onBackPress.
        AccountActivity.setOnPremiumUpdate(this);
        BrightCovePlayerActivity.setOnBackPress(this);

        if (mPreManager.isRefresh()) {
            // A flagged refresh also asks setFocusOnBand to restore the previous row and item.
            isContinueWatching = true;
            refreshHomeItem(mConfigNavItem);
        }
        // On the first resume after the rows fragment exists, focus goes to the saved item in the
        // menu row, then 1.5 seconds later to the first item of row 1.
        if (!isLoadFirst && homeRowFragment != null) {
            homeRowFragment.setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(
                    Constants.focusMenuPosition));
            new Handler().postDelayed(() -> homeRowFragment.setSelectedPosition(1, true, new ListRowPresenter.SelectItemViewHolderTask(0)), 1500);
            isLoadFirst = true;
        }
    }

    /**
     * A null page is ignored. Otherwise progress is shown, which also blocks key focus, and the
     * presenter is asked for the assets of the page id taken from the action.
     */
    private void refreshHomeItem(ItemsItem mNavItem) {
        if (mNavItem != null) {
            progressBarEnable(View.VISIBLE);
            mHomePresenter.getAssetList(mAppUtil.getId(mNavItem.getAction()));
        }
    }

    public void setBackgroundImage(String bgImageUrl) {
        // The URL is sized with the fragment's height and width. Black shows while loading, the
        // home drawable is used when the URL is null, and only the final decoded resource is
        // cached on disk.
        Glide.with(this).load(getCloudinaryImageUrl(String.valueOf(getHeight()), String.valueOf(getWidth()), bgImageUrl)).placeholder(getResources().getDrawable(R.color.black)).fallback(getResources().getDrawable(R.drawable.home_backgroung)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(layoutBackground);
    }

    /**
     * Maps a menu id to its heading by exact case match, and unknown ids read "Home". A null key
     * throws NullPointerException in the switch.
     */
    private String getTitle(String titleKey) {
        switch (titleKey) {
            case "HOME":
                return "Home";
            case "MOVIES":
                return "Movies";
            case "LIVECHANNEL":
                return "Channels";
            case "SPORTS":
                return "Sports";
            case "PREMIUM_OFFERINGS":
                return "Premium";
            case "SIGNIN":
                return "Account";
            case "SETTINGS":
                return "More";
            case "TV_SHOWS":
                return "Shows";
            default:
                return "Home";
        }
    }

    @Override
    public void onUpdatePremium(boolean isUpdate) {
        // Call Player activity if user watching
        if (isUpdate && mAssetItem != null) {
            // A "live" type, ignoring case, opens the player in live mode; every other type opens
            // it normally.
            if ("live".equalsIgnoreCase(mAssetItem.getType()))
                openPlayerActivity(mAssetItem, true, null);
            else
                openPlayerActivity(mAssetItem, false, null);
        }

        // On handle back session update home
        if (mPreManager.isRefresh()) {
            // A flagged refresh reloads the current page but, unlike onResume, does not set
            // isContinueWatching.
            refreshHomeItem(mConfigNavItem);
        }

    }

    @Override
    public boolean onKeyTouch() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every handled key returns true; any other key returns false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                // Menu moves focus from a band to the menu row. On the menu row, or before rows
                // exist, finishAffinity closes this activity and those below it with the same
                // affinity.
                if (homeRowFragment != null && homeRowFragment.getSelectedPosition() >= 1) {
                    homeRowFragment.setSelectedPosition(0, true);
                } else {
                    getActivity().finishAffinity();
                }
                return true;

            // Acts only when focus is on the last item of a band row; the band is read from the
            // row's item 0.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                int selectedPosition = homeRowFragment.getSelectedPosition();

                if (selectedPosition > 0) {
                    ListRowPresenter.ViewHolder rowViewHolder2 = (ListRowPresenter.ViewHolder) homeRowFragment.getRowViewHolder(selectedPosition);
                    if (rowViewHolder2 != null) {
                        int subSelectedPosition = rowViewHolder2.getSelectedPosition();
                        ListRow selectedItems = (ListRow) homeAdapter.get(selectedPosition);
                        if (selectedItems != null) {
                            ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) selectedItems.getAdapter();
                            if (arrayObjectAdapter != null && subSelectedPosition == arrayObjectAdapter.size() - 1) {
                                AssetsItem lastAssetItem = (AssetsItem) arrayObjectAdapter.get(0);
                                if (lastAssetItem != null) {
                                    int currentPageIndex = mBandPageIndicesMap.get(lastAssetItem.getBandId());
                                    // While the row holds at least mPageSize items and the band is
                                    // not exhausted, the next page is requested. For example, 10
                                    // items at index 0 with the last item focused requests page 1
                                    // and records the band and row for updateBandItems.
                                    if (arrayObjectAdapter.size() >= mPageSize && currentPageIndex >= 0) {
                                        mBandPageIndicesMap.put(lastAssetItem.getBandId(), ++currentPageIndex);
                                        mScrolledBandId = lastAssetItem.getBandId();
                                        mHomePresenter.doPaginatedSearch(mAppUtil.getId(mConfigNavItem.getAction()), mScrolledBandId, currentPageIndex);
                                        mScrolledRowNo = selectedPosition;
                                        progressBarEnable(View.VISIBLE);
                                    } else if (arrayObjectAdapter.size() > mPageSize) {
                                        Log.d(TAG, "KEYCODE_DPAD_RIGHT:: Moving 0 to n");
                                        arrayObjectAdapter.move(0, arrayObjectAdapter.size() - 1);
                                    }
                                }

                            }
                        }
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                selectedPosition = homeRowFragment.getSelectedPosition();

                if (selectedPosition > 0) {
                    ListRowPresenter.ViewHolder rowViewHolder2 = (ListRowPresenter.ViewHolder) homeRowFragment.getRowViewHolder(selectedPosition);
                    if (rowViewHolder2 != null) {
                        int subSelectedPosition = rowViewHolder2.getSelectedPosition();
                        ListRow selectedItems = (ListRow) homeAdapter.get(selectedPosition);
                        if (selectedItems != null) {
                            ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) selectedItems.getAdapter();
                            // On the first or second item of a row longer than mPageSize, the last
                            // item moves to the front, so the row wraps backwards. With 12 items
                            // and position 1, item 11 becomes item 0.
                            if (arrayObjectAdapter != null && arrayObjectAdapter.size() > mPageSize && subSelectedPosition <= 1) {
                                arrayObjectAdapter.move(arrayObjectAdapter.size() - 1, 0);
                            }

                        }
                    }
                }
                return true;
        }
        return false;
    }

    /**
     * A null mode hides both badges. Free shows no premium badge, TVOD shows rented or on-rent
     * from the per-asset flag, and SVOD shows the unlocked icon for premium users whatever the
     * stored expiry, and the locked one otherwise. Any other string matches no case and leaves the
     * badges as the previous asset left them.
     */
    public void setSubscriptionType(String type, String assetId, String assetType) {
        if (type == null) {
            premium.setVisibility(View.GONE);
            mLiveImage.setVisibility(View.GONE);
        } else {
            switch (type) {
                case "Free":
                    premium.setVisibility(View.GONE);
                    mLiveImage.setVisibility(View.GONE);
                    setLiveImage(assetType);
                    break;
                case "TVOD":
                    premium.setVisibility(View.VISIBLE);
                    if (mPreManager.getOnRentedVideo(assetId))
                        premium.setImageResource(R.drawable.ic_rented);
                    else
                        premium.setImageResource(R.drawable.ic_on_rent);
                    setLiveImage(assetType);
                    break;
                case "SVOD":
                    premium.setVisibility(View.VISIBLE);

                    if (mPreManager.isPremium()) {
                        long expiry = mPreManager.getPremiumExpired();
                        long systemTime = System.currentTimeMillis();
                        if (expiry < systemTime) {
                            premium.setImageResource(R.drawable.ic_premium_unlocked);
                        } else if (expiry == systemTime) {
                            premium.setImageResource(R.drawable.ic_premium_unlocked);
                        } else {
                            premium.setImageResource(R.drawable.ic_premium_unlocked);
                        }
                    } else {
                        premium.setImageResource(R.drawable.ic_premium);
                    }
                    setLiveImage(assetType);
                    break;
            }
        }
    }

    private void setLiveImage(String type) {
        // The live badge shows only for the type "Live", ignoring case.
        if (type != null && type.equalsIgnoreCase("Live")) {
            mLiveImage.setVisibility(View.VISIBLE);
        } else {
            mLiveImage.setVisibility(View.GONE);
        }
    }

    /**
     * A user with no access token, or with one but not premium, is sent to the promotion screen.
     * Premium users get no action in any expiry branch.
     */
    private void setPromoScreen() {
        if (mPreManager.getAccessToken() != null)
            if (mPreManager.isPremium()) {
                long expiry = mPreManager.getPremiumExpired();
                long systemTime = System.currentTimeMillis();
                if (expiry < systemTime) {
                    // Expired
                } else if (expiry == systemTime) {
                    //      Expired
                } else {
                    // Not Expired
                }
            } else {

                navigator.showPromotionActivity(getActivity(), null);
            }
        else
            navigator.showPromotionActivity(getActivity(), null);
    }

    @Override
    public void onBackPress() {
        Log.d(TAG, "onBackPress :: Start");

        // Same behaviour as the Menu key: from a band go back to the menu row, otherwise close the
        // activity.
        if (homeRowFragment != null && homeRowFragment.getSelectedPosition() >= 1) {
            Log.d(TAG, "onBackPress :: Setting Selected Position 0");
            homeRowFragment.setSelectedPosition(0, true);
        } else {
            getActivity().finishAffinity();
        }
    }

    /**
     * Called by the player with the position reached. A logged-out user only gets the local band
     * updated and no reload. A logged-in user has progress saved or deleted and then the current
     * page reloaded, with focus restored.
     */
    @Override
    public void onBackPress(int progress, int duration, String assetId) {
        Log.d(TAG, "onBackPress :: Start currentDuration " + progress + " totalDuration: " + duration + " assetId: " + assetId);

        if (mPreManager.getAccessToken() == null) {
            Log.d(TAG, "onBackPress :: User not logged In ");
            isContinueWatching = true;
            updateContinueWatchingBand();
            return;
        } else if (progress > 0 && isContinueWatchingNeed(progress, duration)) {
            Log.d(TAG, "onBackPress :: User logged In Save Continue Watching ");
            mHomePresenter.saveDuration(progress, duration, assetId, "");
        } else {
            Log.d(TAG, "onBackPress :: User logged In Remove Continue Watching ");
            mHomePresenter.deleteXDR(assetId);
        }
        isContinueWatching = true;
        Log.d(TAG, "onBackPress :: User logged In Refresh Home");
        refreshHomeItem(mConfigNavItem);
    }

    /**
     * Fills the banner for the focused item. Assets show their details, menu entries show a
     * heading and a placeholder background, and the null search entry shows the search heading.
     */
    private class ItemViewSelectedListenerHome implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item != null) {

                if (item instanceof AssetsItem) {
                    AssetsItem assetsItem = (AssetsItem) item;

                    // Focus changes are tracked with page 0 and the asset's band and title.
                    mHomePresenter.bandSwipeAllPage(assetsItem.getBandId(), 0, assetsItem.getTitle());

                    menu_title_txt.setVisibility(View.GONE);
                    app_icon.setVisibility(View.GONE);
                    mTitleLayout.setVisibility(View.VISIBLE);
                    home_txt_layout.setVisibility(View.VISIBLE);

                    setTitles(assetsItem);
                    // Background source in order of preference: TV background, poster, landscape
                    // image, thumbnail. If none is set, the previous background stays.
                    if (assetsItem.getTvBackgroundImage() != null) {
                        setBackgroundImage(assetsItem.getTvBackgroundImage());
                    } else if (assetsItem.getPosterUrl() != null) {
                        setBackgroundImage(assetsItem.getPosterUrl());
                    } else if (assetsItem.getAssetLandscapeImage() != null) {
                        setBackgroundImage(assetsItem.getAssetLandscapeImage());
                    } else if (assetsItem.getThumbnailUrl() != null) {
                        setBackgroundImage(assetsItem.getThumbnailUrl());
                    }
                    banner_title_txt.setText(assetsItem.getTitle());
                    banner_desc_txt.setText(assetsItem.getShortDesc());
                    setSubscriptionType(assetsItem.getSubscriptionMode(), assetsItem.getId(), assetsItem.getType());

                    // A null band id here would throw NullPointerException, so every band item
                    // must be tagged, as onBandItem and updateBandItems do.
                    if (assetsItem.getBandId().equalsIgnoreCase(CONTINUE_WATCHING)) {
                        setContinueWatchingProgress(assetsItem);
                    } else {
                        mContinueWatchingProgress.setVisibility(View.GONE);
                    }
                } else if (item instanceof ItemsItem) {
                    ItemsItem mConfigNav = (ItemsItem) item;

                    menu_title_txt.setVisibility(View.VISIBLE);
                    app_icon.setVisibility(View.VISIBLE);
                    home_txt_layout.setVisibility(View.GONE);
                    menu_title_txt.setText(getTitle(mConfigNav.getId()));
                    setBackgroundPlaceholderType(mConfigNav.getId());
                    try {
                        // Stores the position inside the menu row. Any exception from it is
                        // discarded, so menu focus handling still finishes.
                        addSelectedBandPosition();
                    } catch (Exception e) {

                    }
                }
            } else {
                menu_title_txt.setVisibility(View.VISIBLE);
                app_icon.setVisibility(View.VISIBLE);
                home_txt_layout.setVisibility(View.GONE);
                menu_title_txt.setText(getString(R.string.search));
                // The search entry sits at index 0 of the menu row, so that is the saved item
                // position.
                Constants.focusMenuPosition = 0;
                // Unless the search label matches one of the menu ids, the default home background
                // is used.
                setBackgroundPlaceholderType(getString(R.string.search));
            }
        }
    }

    /**
     * The bar maximum is the asset duration and the value is the saved position, both narrowed to
     * int. Duration 1800 with position 600 fills one third. Without saved progress, the bar's
     * visibility is left unchanged.
     */
    private void setContinueWatchingProgress(AssetsItem assetsItem) {
        if (assetsItem.getXdr() != null) {
            mContinueWatchingProgress.setVisibility(View.VISIBLE);
            mContinueWatchingProgress.setMax((int) assetsItem.getDuration());
            mContinueWatchingProgress.setProgress((int) assetsItem.getXdr().getCurrentPosition());
        }
    }

    /**
     * Replaces the first row whose header name contains "Continue", or appends the row at the end.
     * With a null or empty adapter nothing is added.
     */
    private void addContinueWatchingBand(ListRow listRow) {
        Log.d(TAG, "addContinueWatchingBand :: Start");
        if (homeAdapter != null && homeAdapter.size() > 0) {
            for (int bandIndex = 0; bandIndex < homeAdapter.size(); bandIndex++) {
                ListRow cwRow = (ListRow) homeAdapter.get(bandIndex);

                if (cwRow != null && cwRow.getHeaderItem() != null) {

                    String bandTitle = cwRow.getHeaderItem().getName();
                    if (bandTitle != null && bandTitle.contains("Continue")) {
                        Log.d(TAG, "addContinueWatchingBand :: REPLACING Continue Watching Band");
                        homeAdapter.replace(bandIndex, listRow);
                        return;
                    }
                }
            }
            Log.d(TAG, "addContinueWatchingBand :: ADDING Continue Watching Band");
            homeAdapter.add(listRow);
        }
    }

    public void updateContinueWatchingBand() {
        Log.d(TAG, "updateContinueWatchingBand :: Start");
        // The stored entry for the last clicked asset, or null if the local list no longer holds
        // it.
        AssetsItem assetItem = getContinueWatchingBandItem(Constants.focusedAssetId);
        List<AssetsItem> mAssetItems = getContinueWatchingBandXdr();
        if (mAssetItems != null && mAssetItems.size() > 0) {

            for (int bandIndex = 0; bandIndex < homeAdapter.size(); bandIndex++) {
                ListRow cwRow = (ListRow) homeAdapter.get(bandIndex);

                if (cwRow != null && cwRow.getHeaderItem() != null) {
                    String bandTitle = cwRow.getHeaderItem().getName();
                    // Rows are matched by title text, not by band id.
                    if (bandTitle != null && bandTitle.contains("Continue")) {

                        ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) cwRow.getAdapter();
                        if (arrayObjectAdapter != null) {
                            List<AssetsItem> assetsItems = arrayObjectAdapter.unmodifiableList();
                            if (assetsItems != null) {
                                // If the asset is still stored, it moves to the front of the row,
                                // or is inserted at the front if missing.
                                if (assetItem != null) {
                                    for (int subBandIndex = 0; subBandIndex < assetsItems.size(); subBandIndex++) {
                                        if (assetsItems.get(subBandIndex).getId().equalsIgnoreCase(assetItem.getId())) {
                                            arrayObjectAdapter.move(subBandIndex, 0);
                                            return;
                                        }
                                    }
                                    arrayObjectAdapter.add(0, assetItem);
                                    return;
                                }
                                // If the asset is no longer stored, it is removed from the row,
                                // and the row itself is removed once it is empty.
                                for (int subBandIndex = 0; subBandIndex < assetsItems.size(); subBandIndex++) {
                                    if (assetsItems.get(subBandIndex).getId().equalsIgnoreCase(Constants.focusedAssetId)) {
                                        arrayObjectAdapter.remove(assetsItems.get(subBandIndex));
                                        if (arrayObjectAdapter.size() <= 0) {
                                            Log.d(TAG, "Removing Continue Watching band");
                                            homeAdapter.remove(cwRow);
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        // This branch runs on the first row whose title lacks "Continue". When row
                        // 0 is the menu row from setMenuList, that row is checked first, so a
                        // logged-out user with a Continue band in config gets the band rebuilt
                        // from the stored list and replaced or appended by
                        // addContinueWatchingBand.
                        Log.d(TAG, "updateContinueWatchingBand :: first item to be added in Continue Watching Band");

                        for (ConfigBandsItem configBand : mConfigResponse.getConfigBands()) {
                            if (mPreManager.getAccessToken() == null && configBand.getTitle() != null && configBand.getTitle().contains("Continue")) {
                                Log.d(TAG, "updateContinueWatchingBand :: Continue Watching Band Found in Config");
                                HeaderItem headerItem = new CustomFeaturedHeader(bandIndex, configBand.getTitle(), R.layout.text_layout);
                                if (mAssetItems != null && mAssetItems.size() > 0) {
                                    BannerPresenter mBandPresenter = new BannerPresenter(mAppUtil, mPreManager);
                                    ArrayObjectAdapter arrayObjectAdapter = new ArrayObjectAdapter(mBandPresenter);
                                    for (int assetCount = 0; assetCount < mAssetItems.size(); assetCount++) {
                                        AssetsItem mAssetItem = mAssetItems.get(assetCount);
                                        // Rebuilt items get the continue-watching band id, so
                                        // selection shows their progress and clicks pass a queue.
                                        mAssetItem.setBandId(CONTINUE_WATCHING);
                                        arrayObjectAdapter.add(mAssetItem);
                                    }
                                    addContinueWatchingBand(new ListRow(headerItem, arrayObjectAdapter));
                                }
                                return;
                            }
                        }
                    }
                }
            }
        } else {
            Log.d(TAG, "updateContinueWatchingBand :: No CW Assets, Remove Band");
            // With nothing stored, every row titled with "Continue" is removed.
            for (int bandIndex = 0; bandIndex < homeAdapter.size(); bandIndex++) {
                ListRow cwRow = (ListRow) homeAdapter.get(bandIndex);

                if (cwRow != null && cwRow.getHeaderItem() != null) {

                    String bandTitle = cwRow.getHeaderItem().getName();
                    if (bandTitle != null && bandTitle.contains("Continue")) {
                        homeAdapter.remove(cwRow);
                    }
                }
            }
        }
    }

    /**
     * Parses the stored JSON on every call and returns the entry whose id matches, ignoring case.
     * An empty store, or a null assetId (equalsIgnoreCase(null) is false), gives null.
     */
    private AssetsItem getContinueWatchingBandItem(String assetId) {
        Gson gson = new Gson();
        String data = mPreManager.getContinueWatchingBand();
        Type type = new TypeToken<List<AssetsItem>>() {
        }.getType();

        if (!TextUtils.isEmpty(data)) {
            List<AssetsItem> mAssetItems = gson.fromJson(data, type);
            for (AssetsItem mItem : mAssetItems) {
                if (mItem.getId().equalsIgnoreCase(assetId))
                    return mItem;
            }
        }

        return null;
    }

    /**
     * Returns the stored list, or null when nothing is stored.
     */
    private List<AssetsItem> getContinueWatchingBandXdr() {
        Gson gson = new Gson();
        String data = mPreManager.getContinueWatchingBand();
        Log.d(TAG, "getContinueWatchingBandXdr :: Got ContinueBand: " + data);
        Type type = new TypeToken<List<AssetsItem>>() {
        }.getType();

        if (!TextUtils.isEmpty(data))
            return gson.fromJson(data, type);
        else
            return null;
    }

    /**
     * Chooses where focus goes after rows are rebuilt, in four cases set by the refresh flag and
     * isContinueWatching. It clears the refresh flag at the end so the next onResume does not
     * reload again.
     */
    private void setFocusOnBand() {

        if (!mPreManager.isRefresh()) {
            // Restores the saved row and the asset's current position in it, posted 500 ms later;
            // the flagged-refresh path uses 700 ms.
            if (isContinueWatching) {
                Log.d(TAG, "setFocusOnBand:: !mPreManager.isRefresh() isContinueWatching");
                isContinueWatching = false;
                int currentRow = Constants.focusMenuRowPosition;
                int currentBand = getContinueBandUpdatedPos(currentRow);
                Log.d(TAG, "setFocusOnBand:: NO Refresh Selecting row " + currentRow + " Selecting Band: " + currentBand);
                new Handler().postDelayed(() -> {
                    homeRowFragment.setSelectedPosition(currentRow, true, new ListRowPresenter.SelectItemViewHolderTask(currentBand));
                }, 500);
            } else if (mSearchResponseList != null) {
                Log.d(TAG, "setFocusOnBand:: NO Refresh Selecting row  mSearchResponseList");
                homeRowFragment.setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(
                        Constants.focusMenuPosition));
                homeRowFragment.setSelectedPosition(1, true);
            } else {
                Log.d(TAG, "setFocusOnBand:: NO Refresh Selecting row  0, Band 1");
                // On a first load, item 1 of the menu row gets focus, which is the first nav entry
                // after the search placeholder.
                homeRowFragment.setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(
                        1));
            }
        } else {
            if (isContinueWatching) {

                Log.d(TAG, "setFocusOnBand:: isContinueWatching");
                isContinueWatching = false;
                int currentRow = Constants.focusMenuRowPosition;
                int currentBand = getContinueBandUpdatedPos(currentRow);
                Log.d(TAG, "setFocusOnBand:: Refresh Selecting row " + currentRow + " Band: " + currentBand);

                new Handler().postDelayed(() -> {
                    homeRowFragment.setSelectedPosition(currentRow, true, new ListRowPresenter.SelectItemViewHolderTask(currentBand));
                }, 700);
            } else {
                Log.d(TAG, "setFocusOnBand:: Refresh Selecting row  0, Band: " + Constants.focusMenuPosition);
                homeRowFragment.setSelectedPosition(0, true, new ListRowPresenter.SelectItemViewHolderTask(Constants.focusMenuPosition));
            }
        }
        mPreManager.saveRefreshPager(false);
    }

    /**
     * If the saved row is the continue-watching band, returns the index of the last clicked asset
     * in it, since updateContinueWatchingBand may have moved that asset to the front. Otherwise
     * returns the saved item position. For example, an asset now at index 0 returns 0 even if the
     * saved position was 3.
     */
    private int getContinueBandUpdatedPos(int currentRow) {
        Log.d(TAG, "getContinueBandUpdatedPos:: Start");

        if (currentRow >= 0 && currentRow < homeAdapter.size()) {
            ListRow cwRow = (ListRow) homeAdapter.get(currentRow);

            if (cwRow != null && cwRow.getHeaderItem() != null) {

                String bandTitle = cwRow.getHeaderItem().getName();
                if (bandTitle != null && bandTitle.contains("Continue")) {
                    ArrayObjectAdapter arrayObjectAdapter = (ArrayObjectAdapter) cwRow.getAdapter();
                    if (arrayObjectAdapter != null) {
                        List<AssetsItem> assetsItems = arrayObjectAdapter.unmodifiableList();
                        if (assetsItems != null) {
                            for (int subBandIndex = 0; subBandIndex < assetsItems.size(); subBandIndex++) {

                                if (assetsItems.get(subBandIndex) != null && assetsItems.get(subBandIndex).getId() != null && assetsItems.get(subBandIndex).getId().equalsIgnoreCase(Constants.focusedAssetId)) {
                                    Log.d(TAG, "getContinueBandUpdatedPos :: Continue Watching band found at " + subBandIndex);
                                    return subBandIndex;
                                }
                            }

                        }
                    }
                }
            }
        }

        Log.d(TAG, "getContinueBandUpdatedPos :: Continue Watching band found at " + Constants.focusMenuPosition);
        return Constants.focusMenuPosition;
    }

    /**
     * Threshold T is the presenter's end time times 60, in the units of progress and duration.
     * Progress is kept only when at least T has been watched and more than T remains. With T = 300
     * and duration 3600: progress 1000 gives true, 3400 gives false (200 left), and 200 gives
     * false.
     */
    private boolean isContinueWatchingNeed(int progress, int duration) {
        Log.d(TAG, "isContinueWatchingNeed :: Start");

        int totalDifference = duration - progress;
        Log.d(TAG, "isContinueWatchingNeed totalDifference :: " + totalDifference);
        Log.d(TAG, "isContinueWatchingNeed getContinueWatchingEndTime :: " + (mHomePresenter.getContinueWatchingEndTime() * 60));

        if (totalDifference > mHomePresenter.getContinueWatchingEndTime() * 60 && (progress >= mHomePresenter.getContinueWatchingEndTime() * 60))
            return true;
        else {
            Log.d(TAG, "isContinueWatchingNeed :: False");
            return false;
        }
    }

    @Override
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        // Only request code 2 is handled, and only after rows exist. A flagged refresh reloads
        // with focus restore, a logged-out user gets only a local band update, and a logged-in
        // user without the flag gets nothing.
        if (requestCode == 2 && homeRowFragment != null) {
            if (mPreManager.isRefresh()) {
                isContinueWatching = true;
                refreshHomeItem(mConfigNavItem);
            } else if (mPreManager.getAccessToken() == null) {
                Log.d(TAG, "onBackPress :: User not logged In ");
                isContinueWatching = true;
                updateContinueWatchingBand();
            }
        }
    }

    private void setTitles(AssetsItem mAssetItems) {
        // When a rating is shown, a dot is drawn at the start of subtitle 1 as a separator.
        if (mAssetItems.getParentalRating() != null && !mAssetItems.getParentalRating().equals("")) {

            tvCertificate.setText(mAssetItems.getParentalRating());
            tvCertificate.setVisibility(View.VISIBLE);
            tvSubTitle1.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dot_circle), null, null, null);
            tvSubTitle1.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_5));

        } else {
            tvCertificate.setVisibility(View.GONE);
            tvSubTitle1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvSubTitle1.setCompoundDrawablePadding(0);
        }

        if (mAssetItems.getClassification() != null && !mAssetItems.getClassification().equals("")) {
            // Upper-cases the first letter and lower-cases the rest, so "MOVIE" becomes "Movie".
            // The empty-string check above keeps substring in range.
            String classification = mAssetItems.getClassification().substring(0, 1).toUpperCase() + mAssetItems.getClassification().substring(1).toLowerCase();
            tvSubTitle1.setText(classification);
            tvSubTitle1.setVisibility(View.VISIBLE);
            tvSubTitle2.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.dot_circle), null, null, null);
            tvSubTitle2.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_5));

        } else {
            tvSubTitle1.setVisibility(View.GONE);
            tvSubTitle2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvSubTitle2.setCompoundDrawablePadding(0);
        }

        // The genre is hidden when it equals the classification, so the same word is not shown
        // twice.
        if (!TextUtils.equals(mAssetItems.getClassification(), mAssetItems.getGenre())) {
            if (mAssetItems.getGenre() != null && !mAssetItems.getGenre().equals("")) {
                String genre = mAssetItems.getGenre().substring(0, 1).toUpperCase() + mAssetItems.getGenre().substring(1).toLowerCase();

                tvSubTitle2.setText(genre);
                tvSubTitle2.setVisibility(View.VISIBLE);
            } else {
                tvSubTitle2.setVisibility(View.GONE);
            }
        } else {
            tvSubTitle2.setVisibility(View.GONE);
        }
    }

    private void subscriptionVisbility(boolean visible) {
        if (visible) {
            mSubscriptionLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the layout's space, unlike GONE.
            mSubscriptionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showAlert(String alertMessage) {

    }


    private void loadBanner() {

        // Reuses a rows fragment already in the child manager under that id. Otherwise a new one
        // is committed into the frame. The commit is scheduled rather than run at once, so the new
        // fragment's view does not exist when this method returns.
        homeRowFragment = (CustomRowsFragment) getChildFragmentManager()
                .findFragmentById(R.id.browse_grid_dock);
        if (homeRowFragment == null) {
            homeRowFragment = new CustomRowsFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, homeRowFragment).commit();
        }
        // A new selector is built on each call, but setAdapterList only reads it when it first
        // creates homeAdapter.
        homePresenterSelector = new ClassPresenterSelector();
        ListRowPresenter listRowPresenter = new ListRowPresenter(4);
        // Shadows are turned off on the row presenter that draws every ListRow.
        listRowPresenter.setShadowEnabled(false);
        listRowPresenter.isUsingDefaultListSelectEffect();
        listRowPresenter.isUsingOutlineClipping(getActivity());

        homePresenterSelector.addClassPresenter(ListRow.class, listRowPresenter);

    }
}
