/*
 * Shows search results as cards in a three-column Leanback vertical grid and sends a clicked card
 * to a details, player, premium or account screen. onCreate fills the collaborators, either from
 * the constructor or from the hosting SearchActivity. It then registers for activity results and
 * calls setupRowAdapter with the FullSearchResponse parcelled in the arguments. updateRowAdapter
 * later appends to that same adapter, so it depends on setupRowAdapter having created it. A click
 * stores the item in mAssetItem and passes a NavigationData copy to VideoNavigation. When premium
 * status changes, onUpdatePremium replays mAssetItem in the player and redraws the cards after a
 * delay.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.leanback.app.VerticalGridFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import com.google.gson.Gson;
import com.tv.sonyliv.account.listener.OnPremiumUpdateListener;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.NavigationData;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.search.ui.activity.SearchActivity;
import com.tv.sonyliv.search.ui.model.AssetsItem;
import com.tv.sonyliv.search.ui.model.FullSearchResponse;
import com.tv.sonyliv.search.ui.presenter.CardPresenterSelectorSearch;
import com.tv.sonyliv.show.model.AlternateAsset;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SearchResultFragment will populate SearchFragment with search result items
 */
@SuppressLint("ValidFragment")
public class SearchResultFragment extends VerticalGridFragment implements SearchActivity.onActivityResultListener, OnPremiumUpdateListener {
    /**
     * Number of cards per grid row passed to VerticalGridPresenter.setNumberOfColumns in
     * setupRowAdapter.
     */
    private static final int COLUMNS = 3;
    /**
     * Passed to the VerticalGridPresenter constructor as the focus zoom factor; dimming is turned
     * off by the second argument.
     */
    private static final int ZOOM_FACTOR = 4;
    private AppUtil mAppUtil;
    private Navigator mNavigator;
    /**
     * Set either by the five-argument constructor or, on the restore path, by onCreate from the
     * SearchActivity fields.
     */
    TrackAnalytics mTrackAnalytics;
    PrefManager mPreManager;
    VideoNavigation mVideoNavigation;
    private VerticalGridPresenter gridPresenter;
    /**
     * Created only by setupRowAdapter, and only when the response has a non-null asset list. Stays
     * null until then.
     */
    private ArrayObjectAdapter mAdapter;
    /**
     * The last asset clicked or routed through doNavigation. It stays null until then, and
     * onUpdatePremium replays it in the player.
     */
    private AssetsItem mAssetItem;

    /**
     * Supplies every collaborator up front. onCreate skips its fallback only when mNavigator is
     * non-null, so a null navigator here makes onCreate overwrite all five fields from the
     * activity.
     */
    public SearchResultFragment(AppUtil mAppUtil, Navigator mNavigator,
                                TrackAnalytics mTrackAnalytics, PrefManager mPreManager, VideoNavigation mVideoNavigation) {
        this.mAppUtil = mAppUtil;
        this.mNavigator = mNavigator;
        this.mTrackAnalytics = mTrackAnalytics;
        this.mPreManager = mPreManager;
        this.mVideoNavigation = mVideoNavigation;
    }


    /**
     * Used when the system re-creates the fragment. All collaborators stay null until onCreate
     * copies them from SearchActivity.
     */
    public SearchResultFragment() {
    }

    /**
     * Forwards straight to openClassificationActivity. openLiveVideo calls it for both the SVOD
     * and TVOD modes.
     */
    private void ContinueWatchorOpenClassification(AssetsItem assetsItem) {

        openClassificationActivity(assetsItem);
    }

    /**
     * Stores the item before routing so a later premium update in onUpdatePremium can reopen it in
     * the player.
     */
    private void doNavigation(AssetsItem assetsItem) {
        mAssetItem = assetsItem;
        openLiveVideo(assetsItem);
    }

    /**
     * Parses the alternate-asset JSON string into an AlternateAsset with Gson. playLiveSports
     * reads its premium asset id from the result.
     */
    private AlternateAsset getAlterNateAsset(String alternateAsset) {
        return new Gson().fromJson(alternateAsset, AlternateAsset.class);
    }

    /* Get Navigator data from Assets data for Navigation (Show, Play etc.)*/
    private NavigationData getNavigation(AssetsItem assetsItem) {

        // Copies search-card fields into the NavigationData that VideoNavigation consumes. Band id
        // is fixed to an empty string and xdr to null instead of being copied.
        NavigationData mNavigationData = new NavigationData();
        mNavigationData.setId(assetsItem.getId());
        mNavigationData.setShowName(assetsItem.getShowname());
        mNavigationData.setClassification(assetsItem.getClassification());
        mNavigationData.setSubScription(assetsItem.getSubscriptionMode());
        mNavigationData.setVideoId(assetsItem.getVid());
        mNavigationData.setBandId("");
        mNavigationData.setXdr(null);
        mNavigationData.setAlternateAsset(assetsItem.getAlternateAsset());
        mNavigationData.setGenre(assetsItem.getGenre());
        mNavigationData.setType(assetsItem.getType());
        mNavigationData.setIsVelnodex(assetsItem.isVelnodex());
        mNavigationData.setNativeAdId(assetsItem.getNativeAdId());
        mNavigationData.setTvBackgroundImage(assetsItem.getTvBackgroundImage());
        mNavigationData.setPosterUrl(assetsItem.getPosterUrl());
        mNavigationData.setAssetLandscapeImage(assetsItem.getAssetLandscapeImage());
        mNavigationData.setThumbnailUrl(assetsItem.getThumbnailUrl());
        mNavigationData.setShortDesc(assetsItem.getShortDesc());
        mNavigationData.setSubscriptionMode(assetsItem.getSubscriptionMode());
        mNavigationData.setEpisode(assetsItem.getEpisode());
        mNavigationData.setAdsupported(assetsItem.isAdsupported());
        // getSeason returns an untyped value, which is cast here. A non-String season makes this
        // throw ClassCastException, while null passes through.
        mNavigationData.setSeason((String) assetsItem.getSeason());

        return mNavigationData;
    }

    @SuppressLint("WrongConstant")
    private void openClassificationActivity(AssetsItem assetsItem) {
        // Does nothing when the asset or its classification is null. Every branch below reuses
        // this bundle of id, show name and classification.
        if (assetsItem != null && assetsItem.getClassification() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
            bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
            bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
            // Upper-casing with Locale.ROOT makes matching case-insensitive and independent of the
            // device language. For example, "Sport" becomes "SPORT" and reaches that case.
            switch (assetsItem.getClassification().toUpperCase(Locale.ROOT)) {
                case "CHANNEL": {
                    // A channel of type show goes to movie details. The break inside the if leaves
                    // the whole switch, so the login checks below never run for it.
                    if (assetsItem.getType().equalsIgnoreCase("show")) {
                        mNavigator.movieDetailActivity(getActivity(), bundle);
                        break;
                    }
                    // Live channel gate. A logged-in premium user plays the item as live, and a
                    // logged-in non-premium user gets the premium screen tagged "premium_live".
                    // Without an access token, the account screen opens with isOpenAccount false.
                    if (mPreManager.getAccessToken() != null) {
                        if (mPreManager.isPremium()) {
                            // expiry comparison result does not gate playback
                            int expiryCompare = Long.compare(mPreManager.getPremiumExpired(), System.currentTimeMillis());
                            openPlayerActivity(assetsItem, true, null);
                        } else {
                            bundle.putString("showPremium", "premium_live");
                            mNavigator.showPremiumActivity(getActivity(), bundle);
                        }
                    } else {
                        bundle.putBoolean("isOpenAccount", false);
                        bundle.putString("showPremium", "premium_live");
                        mNavigator.showAccountActivity(getActivity(), bundle);
                    }
                    break;
                }
                case "KIDS": {
                    // Kids items always open show details, whatever their type or subscription.
                    mNavigator.showShowsDetailsActivity(getActivity(), bundle);
                    break;
                }
                case "MOVIE": {
                    // Movie trailers play directly as non-live with no login check. Every other
                    // movie type opens movie details.
                    if (assetsItem.getType().equalsIgnoreCase("Trailers")) {
                        openPlayerActivity(assetsItem, false, null);
                    } else {
                        mNavigator.movieDetailActivity(getActivity(), bundle);
                    }
                    break;
                }
                case "SHOW": {
                    // These four show types are playable. Free ones play at once, and paid ones
                    // pass the same token and premium gate as a channel, but play as non-live. Any
                    // other show type opens show details.
                    if (assetsItem.getType().equalsIgnoreCase("episodes") || assetsItem.getType().equalsIgnoreCase("Clips") || assetsItem.getType().equalsIgnoreCase("Music") || assetsItem.getType().equalsIgnoreCase("Promos")) {
                        if (assetsItem.getSubscriptionMode().equalsIgnoreCase("Free")) {
                            openPlayerActivity(assetsItem, false, null);
                        } else {
                            if (mPreManager.getAccessToken() != null) {
                                if (mPreManager.isPremium()) {
                                    // expiry comparison result does not gate playback
                                    int expiryCompare = Long.compare(mPreManager.getPremiumExpired(), System.currentTimeMillis());
                                    openPlayerActivity(assetsItem, false, null);
                                } else {
                                    bundle.putString("showPremium", "premium_live");
                                    mNavigator.showPremiumActivity(getActivity(), bundle);
                                }
                            } else {
                                bundle.putBoolean("isOpenAccount", false);
                                bundle.putString("showPremium", "premium_live");
                                mNavigator.showAccountActivity(getActivity(), bundle);
                            }
                        }
                    } else {
                        mNavigator.showShowsDetailsActivity(getActivity(), bundle);
                    }
                    break;
                }
                case "SPORT": {
                    // A live sport goes through playLiveSports. Webisode, Sport and Episode types
                    // open movie details, and any other sport type uses the login and premium gate
                    // before playing as non-live.
                    if (assetsItem.getType().equalsIgnoreCase("live")) {
                        playLiveSports(assetsItem);
                    } else if (assetsItem.getType().equalsIgnoreCase("live") || assetsItem.getType().equalsIgnoreCase("Webisode") || assetsItem.getType().equalsIgnoreCase("Sport") || assetsItem.getType().equalsIgnoreCase("Episode")) {
                        mNavigator.movieDetailActivity(getActivity(), bundle);
                    } else {
                        if (mPreManager.getAccessToken() != null) {
                            if (mPreManager.isPremium()) {
                                // expiry comparison result does not gate playback
                                int expiryCompare = Long.compare(mPreManager.getPremiumExpired(), System.currentTimeMillis());
                                openPlayerActivity(assetsItem, false, null);
                            } else {
                                bundle.putString("showPremium", "premium_live");
                                mNavigator.showPremiumActivity(getActivity(), bundle);
                            }
                        } else {
                            bundle.putBoolean("isOpenAccount", false);
                            bundle.putString("showPremium", "premium_live");
                            mNavigator.showAccountActivity(getActivity(), bundle);
                        }
                    }
                    break;
                }
                default: {
                    // Any unrecognised classification, such as an empty string, falls back to
                    // movie details.
                    mNavigator.movieDetailActivity(getActivity(), bundle);
                }
            }
        }
    }

    /* In case of check for subscription if any doing and open player activity with asset id */
    private void openLiveVideo(AssetsItem assetsItem) {

        // With no subscription mode, the item plays as non-live straight away, without any login
        // or premium check.
        if (assetsItem.getSubscriptionMode() == null) {
            openPlayerActivity(assetsItem, false, null);
        } else {
            // The String switch is case-sensitive. Only exactly "SVOD", "TVOD" or "Free" are
            // handled, so a mode like "svod" or "AVOD" leads to no navigation at all.
            switch (assetsItem.getSubscriptionMode()) {

                case "SVOD": {
                    /* continue watch and open classification for svod start */
                    ContinueWatchorOpenClassification(assetsItem);
                    /* continue watch and open classification for svod end */
                    break;
                }

                case "TVOD": {
                    /* continue watch and open classification for tvod start */
                    ContinueWatchorOpenClassification(assetsItem);
                    /* continue watch and open classification for tvod end */
                    break;
                }

                case "Free": {
                    // A free sport whose type is not live, Webisode, Sport or Episode plays
                    // directly as non-live.
                    if (assetsItem.getClassification().equalsIgnoreCase("sport") && !assetsItem.getType().equalsIgnoreCase("live") && !assetsItem.getType().equalsIgnoreCase("Webisode") && !assetsItem.getType().equalsIgnoreCase("Sport") && !assetsItem.getType().equalsIgnoreCase("Episode")) {
                        openPlayerActivity(assetsItem, false, null);
                    } else {
                        // A free live sport still goes through playLiveSports, which can require
                        // premium. A free live channel plays as live, and everything else uses
                        // classification routing. For example, free Sport "Episode" reaches the
                        // SPORT case and opens movie details.
                        if (assetsItem.getClassification().equalsIgnoreCase("sport") && assetsItem.getType().equalsIgnoreCase("live")) {
                            playLiveSports(assetsItem);
                        } else if (assetsItem.getClassification().equalsIgnoreCase("Channel") && assetsItem.getType().equalsIgnoreCase("live")) {
                            openPlayerActivity(assetsItem, true, null);
                        } else {
                            openClassificationActivity(assetsItem);
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Live sport routing. With an alternate asset, a logged-in premium user plays the premium
     * asset id taken from it as live, and everyone else gets movie details. Without an alternate
     * asset, the item's own id plays as live with no checks.
     */
    private void playLiveSports(AssetsItem assetsItem) {
        if (assetsItem.getAlternateAsset() != null) {
            AlternateAsset alternateAsset = getAlterNateAsset(assetsItem.getAlternateAsset());
            if (mPreManager.getAccessToken() != null) {
                if (mPreManager.isPremium()) {
                    // expiry comparison result does not gate playback
                    int expiryCompare = Long.compare(mPreManager.getPremiumExpired(), System.currentTimeMillis());
                    // The premium id from the alternate asset is passed as assetId, so
                    // openPlayerActivity puts it in BUNDLE_ASSET_IDS instead of the item's id.
                    openPlayerActivity(assetsItem, true, alternateAsset.getPremium());
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
                    bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
                    bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
                    mNavigator.movieDetailActivity(getActivity(), bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
                bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
                bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
                mNavigator.movieDetailActivity(getActivity(), bundle);
            }
        } else {
            openPlayerActivity(assetsItem, true, null);
        }
    }

    private void setupRowAdapter(FullSearchResponse data) {
        // A null response or null asset list leaves the grid without a presenter or adapter, so
        // mAdapter stays null.
        if (data != null) {
            List<AssetsItem> assetsList = data.getAssets();
            if (assetsList != null) {
                gridPresenter = new VerticalGridPresenter(ZOOM_FACTOR, false);
                gridPresenter.setNumberOfColumns(COLUMNS);
                setGridPresenter(gridPresenter);

                // Needs non-null arguments. The search category read from them selects how the
                // cards are presented.
                CardPresenterSelectorSearch cardPresenterSelector = new CardPresenterSelectorSearch(mAppUtil, getArguments().getString("BUNDLE_SEARCH_CATEGORY"), getActivity(),mPreManager);
                mAdapter = new ArrayObjectAdapter(cardPresenterSelector);
                setAdapter(mAdapter);
                setOnItemViewClickedListener(new SearchResultFragment.ItemViewClickedListener());
                setOnItemViewSelectedListener(new ItemViewSelectedListener());
                // The entrance transition is prepared before any items are added and started 500
                // ms later. The Handler is bound to the calling thread's looper, which is the main
                // thread in onCreate.
                prepareEntranceTransition();

                //loop the array to add the Assets into the CardPresenter
                for (int i = 0; i < assetsList.size(); i++) {
                    AssetsItem assetsItem = assetsList.get(i);
                    if (assetsItem != null) {
                        mAdapter.add(assetsItem);
                        /*Tracking searchResult */
                        mTrackAnalytics.searchResult(assetsItem);
                    }
                }
                new Handler().postDelayed(() -> startEntranceTransition(), 500L);
            }
        }
    }

    /**
     * Needs mAdapter to exist, so it relies on setupRowAdapter having found an asset list. After
     * 500 ms it rebinds every card from index 0 to the current size.
     */
    @Override
    public void onActivityResultData(int requestCode, int resultCode, Intent data) {
        //refresh the Adapter
        if (mAdapter.size() > 0) {

            new Handler().postDelayed(() -> {
                mAdapter.notifyArrayItemRangeChanged(0, mAdapter.size());
            }, 500L);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null navigator marks the restore path from the no-argument constructor. The cast
        // requires the host activity to be a SearchActivity.
        if (mNavigator == null) {
            // Restored by the system through the no-argument constructor: use the screen's own
            // objects, which the other constructor is given.
            SearchActivity searchActivity = (SearchActivity) getActivity();
            mAppUtil = searchActivity.mAppUtil;
            mNavigator = searchActivity.navigator;
            mTrackAnalytics = searchActivity.mTrackAnalytics;
            mPreManager = searchActivity.mPreManager;
            mVideoNavigation = searchActivity.mVideoNavigation;
        }
        ((SearchActivity) getActivity()).setOnActivityResult(this);
        setupRowAdapter((FullSearchResponse) getArguments().getParcelable("BUNDLE_SEARCH_RESULT"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers on every resume, so AccountActivity reports premium changes to this fragment
        // again after it returns to the foreground.
        AccountActivity.setOnPremiumUpdate(this);
    }

    @Override
    public void onUpdatePremium(boolean isPremiumUpdated) {
        // A false update is ignored: no replay and no redraw.
        if (isPremiumUpdated) {
            if (mAssetItem != null) {
                // The constant-first equalsIgnoreCase tolerates a null type. Only type "live"
                // reopens as live, and any other type, including null, opens as non-live.
                if("live".equalsIgnoreCase(mAssetItem.getType())){
                    openPlayerActivity(mAssetItem, true, null);
                }else {
                    openPlayerActivity(mAssetItem, false, null);
                }
            }
            // Redraws all cards after 500 ms so they are bound again after the premium change.
            // This assumes mAdapter was created.
            new Handler().postDelayed(() -> {
                mAdapter.notifyArrayItemRangeChanged(0, mAdapter.size());
            }, 500L);
        }
    }

    /**
     * Ignores a null asset. A non-null assetId replaces the asset's own id in BUNDLE_ASSET_IDS, as
     * in the premium live-sport case.
     */
    void openPlayerActivity(AssetsItem assetsItem, boolean isLive, String assetId) {
        if(assetsItem!=null) {
            Bundle bundle = new Bundle();
            if (assetId == null) {
                bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
            } else {
                bundle.putString("BUNDLE_ASSET_IDS", assetId);
            }
            bundle.putString("BUNDLE_TITLE", assetsItem.getTitle());
            bundle.putString("BUNDLE_URL", assetsItem.getVid());
            bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
            bundle.putString("BUNDLE_URL", assetsItem.getVid());
            bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
            bundle.putString("BUNDLE_HLS_URL", (String) assetsItem.getHlsUrl());
            bundle.putString("BUNDLE_TITLE", assetsItem.getTitle());
            bundle.putString("BUNDLE_GENR", assetsItem.getGenre());
            bundle.putString("BUNDLE_TYPE", assetsItem.getType());
            bundle.putString("BUNDLE_SUBSCRIPTION_MODE", assetsItem.getSubscriptionMode());
            bundle.putString("BUNDLE_POSTER_URL", assetsItem.getPosterUrl());
            bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", assetsItem.getAssetLandscapeImage());
            bundle.putString("BUNDLE_THUMB_URL", assetsItem.getThumbnailUrl());
            bundle.putString("BUNDLE_SHORT_DESC", assetsItem.getShortDesc());
            bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", assetsItem.isAdsupported());
            bundle.putBoolean("BUNDLE_YO_SPACE", assetsItem.isVelnodex());
            // The native ad id is converted to text and parsed as a JSON object, and its "app"
            // value becomes BUNDLE_AD_ID. With no native ad id, the player opens without an ad id.
            try {
                if (assetsItem.getNativeAdId() != null) {
                    JSONObject jsonObject = new JSONObject(assetsItem.getNativeAdId().toString());
                    bundle.putString("BUNDLE_AD_ID", jsonObject.getString("app"));
                }
                mNavigator.openPlayerActivity(getActivity(), bundle, isLive);
            } catch (JSONException e) {
                e.printStackTrace();
                bundle.putString("BUNDLE_AD_ID", assetsItem.getNativeAdId().toString());
                mNavigator.openPlayerActivity(getActivity(), bundle, isLive);
                e.printStackTrace();
            }

        }
    }

    /**
     * Appends to the adapter that setupRowAdapter created; nothing is cleared or de-duplicated. An
     * asset already shown is added and tracked again.
     */
    public void updateRowAdapter(FullSearchResponse data) {
        if (data != null) {
            List<AssetsItem> assetsList = data.getAssets();
            if (assetsList != null) {
                //loop the array to add the Assets into the CardPresenter
                for (int i = 0; i < assetsList.size(); i++) {
                    AssetsItem assetsItem = assetsList.get(i);
                    if (assetsItem != null) {
                        mAdapter.add(assetsItem);
                        /*Tracking searchResult */
                        mTrackAnalytics.searchResult(assetsItem);
                    }
                }
            }
        }
    }

    /*
     * ItemViewClickedListener class
     * it will handle any click event for each Card
     * start on Selected action
     */
    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        /**
         * Clicks on anything other than an AssetsItem are ignored.
         */
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            if (item instanceof AssetsItem) {
                AssetsItem data = (AssetsItem) item;
                //Tracking assetClick event
                mTrackAnalytics.assetClick(data.getId(), data.getTitle(), data.getGenre(), data.getType());
                // Storing the clicked asset lets onUpdatePremium reopen it after a premium change
                // made on a screen that this navigation leads to.
                mAssetItem = data;
                /*Do the Navigation Based on Service */
                mVideoNavigation.doNavigation(getNavigation((AssetsItem) item), getActivity(), null);

            }
        }
    }

    /*
     * ItemViewSelectedListener class
     * it will handle any selected event for each Card
     * start on onItemSelected action
     */
    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

            try {
                // indexOf returns -1 for an item not in the adapter, and that value is passed to
                // the activity unchanged. Any exception, for example while detached from the
                // activity, is printed and otherwise ignored.
                int position = mAdapter.indexOf(item);
                ((SearchActivity) getActivity()).setSelectedRow(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
