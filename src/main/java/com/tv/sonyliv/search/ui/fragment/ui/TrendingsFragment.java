/*
 * Shows a list of trending assets taken from the fragment arguments and routes a chosen asset to
 * the player, a detail screen, the account screen or the premium screen. Adapter clicks and
 * actOnClick both enter doNavigation. Routing then branches on subscription mode in openLiveVideo,
 * and on classification and type in openClassificationActivity and playLiveSports. Entitlement
 * decisions read the access token and premium flag stored in the injected PrefManager. Every
 * destination is opened through the injected Navigator with a Bundle of asset fields.
 * onActivityCreated relies on mVideoSettings already being bound, and it registers onPremiumUpdate
 * with AccountActivity so premium changes come back here.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.search.ui.adapter.TrendingAdapter;
import com.tv.sonyliv.show.model.AlternateAsset;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.Locale;

public class TrendingsFragment extends BaseFragment {

    /**
     * Asset picked by the last actOnClick that found an AssetsItem tag; onPremiumUpdate routes it
     * again, and it stays null until such a click happens.
     */
    private AssetsItem mAssetsItem;

    public interface OnItemClickListener {
        void onItemClick(AssetsItem assetsItem);
    }

    /**
     * Trending list, set from R.id.trendings_view by TrendingsFragment_ViewBinding and cleared to
     * null again on unbind.
     */
    @BindView(R.id.trendings_view)
    RecyclerView mVideoSettings;
    /**
     * Source of the stored access token and premium flag read by the routing methods; filled by
     * TrendingsFragment_MembersInjector.
     */
    @Inject
    PrefManager mPreManager;

    /**
     * Opens every destination screen; the injector fills it from the same provider it also uses
     * for the base fragment's navigator.
     */
    @Inject
    Navigator mNavigator;


    /**
     * Single routing entry shared by adapter clicks and actOnClick, delegating to openLiveVideo.
     */
    private void doNavigation(AssetsItem assetsItem) {
        openLiveVideo(assetsItem);
    }

    /**
     * First routing stage, keyed on subscription mode. A null mode plays the asset as non-live
     * under its own id. "SVOD" and "TVOD" both go on to classification routing. A string switch
     * matches case-sensitively, so a mode such as "free" or "Premium" matches no case and nothing
     * happens.
     */
    private void openLiveVideo(AssetsItem assetsItem) {
        if (assetsItem.getSubscriptionMode() == null) {
            //No subscription mode: play directly
            openPlayerActivity(assetsItem,false,null);
        } else {
            switch (assetsItem.getSubscriptionMode()) {
                // A free sport item whose type is not live, Webisode, Sport or Episode plays as
                // non-live. A free live sport goes through playLiveSports, and a free live Channel
                // plays as live. Anything else goes to openClassificationActivity. Example:
                // classification "Sport" with type "LIVE" takes the second branch, because both
                // tests ignore case.
                case "Free":
                    //Free and Sports
                    if (assetsItem.getClassification().equalsIgnoreCase("sport")
                            && !assetsItem.getType().equalsIgnoreCase("live")
                            && !assetsItem.getType().equalsIgnoreCase("Webisode")
                            && !assetsItem.getType().equalsIgnoreCase("Sport")
                            && !assetsItem.getType().equalsIgnoreCase("Episode")) {
                        openPlayerActivity(assetsItem,false,null);
                    } else if (assetsItem.getClassification().equalsIgnoreCase("sport")
                            && assetsItem.getType().equalsIgnoreCase("live")) {
                        //Sports
                        playLiveSports(assetsItem);
                    } else if (assetsItem.getClassification().equalsIgnoreCase("Channel")
                            && assetsItem.getType().equalsIgnoreCase("live")) {
                        openPlayerActivity(assetsItem,true,null);
                    } else {
                        openClassificationActivity(assetsItem);
                    }
                    break;
                case "SVOD":
                    ContinueWatchorOpenClassification(assetsItem);

                    break;
                case "TVOD":
                    //TVOD Pay Per View
                    ContinueWatchorOpenClassification(assetsItem);

                    break;
            }
        }
    }

    /**
     * Live sport routing. With an alternate asset, a signed-in premium user gets the live player
     * with the alternate asset's premium value in place of the asset id, and anyone else is sent
     * to the movie detail screen. Without an alternate asset, the item plays live under its own
     * id.
     */
    private void playLiveSports(AssetsItem assetsItem) {
        if (assetsItem.getAlternateAsset() != null) {
            AlternateAsset alternateAsset = getAlterNateAsset(assetsItem.getAlternateAsset());

            // Only a stored access token together with the premium flag counts as entitled here;
            // either one missing leads to the detail screen.
            if (mPreManager.getAccessToken() != null && mPreManager.isPremium()) {
                long timDiff = mPreManager.getPremiumExpired() - System.currentTimeMillis();

                openPlayerActivity(assetsItem, true, alternateAsset.getPremium());

            } else {
                // Unlike the bundle in openClassificationActivity, this one carries only id, show
                // name and classification, with no genre or ad flag.
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
                bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
                bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
                mNavigator.movieDetailActivity(getActivity(), bundle);

            }
        } else {
            openPlayerActivity(assetsItem,true,null);


        }
    }

    /**
     * Both paid modes, SVOD and TVOD, pass through here straight into classification routing with
     * no further checks.
     */
    private void ContinueWatchorOpenClassification(AssetsItem assetsItem) {

            openClassificationActivity(assetsItem);
    }

    /**
     * Second routing stage; a null item or a null classification does nothing. The shared bundle
     * carries id, show name, classification, genre and the ad-supported flag. Branches add the
     * sign-in or premium keys before handing the bundle to the Navigator.
     */
    private void openClassificationActivity(AssetsItem assetsItem) {
        if (assetsItem != null && assetsItem.getClassification() != null) {

            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
            bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
            bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
            bundle.putString("BUNDLE_GENR", assetsItem.getGenre());
            bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", assetsItem.isAdsupported());

            // Upper-casing with Locale.ROOT keeps matching independent of the device locale, so
            // "Show", "show" and "SHOW" all reach the SHOW case.
            switch (assetsItem.getClassification().toUpperCase(Locale.ROOT)) {
                case "SHOW":
                    // Playable show types (episodes, clips, music, promos, in any case) play as
                    // non-live when free. Otherwise, a user with no access token goes to the
                    // account screen, a signed-in premium user plays, and a signed-in non-premium
                    // user goes to the premium screen. Any other show type opens show details.
                    if (assetsItem.getType().equalsIgnoreCase("episodes") || assetsItem.getType().equalsIgnoreCase("Clips") ||
                                assetsItem.getType().equalsIgnoreCase("Music") || assetsItem.getType().equalsIgnoreCase("Promos")) {
                        if (assetsItem.getSubscriptionMode().equalsIgnoreCase("Free")) {
                            openPlayerActivity(assetsItem,false,null);
                        } else {
                            if (mPreManager.getAccessToken() == null) {
                                bundle.putBoolean("isOpenAccount", false);
                                bundle.putString("showPremium", "premium_live");
                                mNavigator.showAccountActivity(getActivity(), bundle);
                            } else {
                                if (mPreManager.isPremium()) {
                                    long time = mPreManager.getPremiumExpired();
                                    long c_time = System.currentTimeMillis();
                                    int i = Long.compare(time, c_time);
                                    openPlayerActivity(assetsItem,false,null);
                                } else {
                                    bundle.putString("showPremium", "premium_live");
                                    mNavigator.showPremiumActivity(getActivity(), bundle);
                                }
                            }

                        }
                    } else {
                        mNavigator.showShowsDetailsActivity(getActivity(), bundle);
                    }
                    break;
                // A channel of type show opens movie details. Any other channel type goes through
                // the same token and premium checks as SHOW but plays as live.
                case "CHANNEL":
                    //live tv
                    if (assetsItem.getType().equalsIgnoreCase("show")) {

                        mNavigator.movieDetailActivity(getActivity(), bundle);
                    } else {
                        if (mPreManager.getAccessToken() == null) {
                            bundle.putBoolean("isOpenAccount", false);
                            bundle.putString("showPremium", "premium_live");
                            mNavigator.showAccountActivity(getActivity(), bundle);
                        } else {
                            if (mPreManager.isPremium()) {
                                long time = mPreManager.getPremiumExpired();
                                long c_time = System.currentTimeMillis();
                                int i = Long.compare(time, c_time);
                                openPlayerActivity(assetsItem,true,null);

                            } else {
                                bundle.putString("showPremium", "premium_live");
                                mNavigator.showPremiumActivity(getActivity(), bundle);
                            }
                        }

                    }
                    break;
                // Live is caught first by playLiveSports, so the next branch in effect matches
                // Webisode, Sport and Episode, which open movie details. Remaining sport types
                // need sign-in and premium and then play as non-live.
                case "SPORT":
                    if (assetsItem.getType().equalsIgnoreCase("live")) {
                        playLiveSports(assetsItem);
                    } else if (assetsItem.getType().equalsIgnoreCase("live") || assetsItem.getType().equalsIgnoreCase("Webisode")
                            || assetsItem.getType().equalsIgnoreCase("Sport") || assetsItem.getType().equalsIgnoreCase("Episode")) {
                        mNavigator.movieDetailActivity(getActivity(), bundle);
                    } else {
                        if (mPreManager.getAccessToken() == null) {
                            bundle.putBoolean("isOpenAccount", false);
                            bundle.putString("showPremium", "premium_live");
                            mNavigator.showAccountActivity(getActivity(), bundle);
                        } else {
                            if (mPreManager.isPremium()) {
                                long time = mPreManager.getPremiumExpired();
                                long c_time = System.currentTimeMillis();
                                int i = Long.compare(time, c_time);
                                openPlayerActivity(assetsItem,false,null);

                            } else {
                                bundle.putString("showPremium", "premium_live");
                                mNavigator.showPremiumActivity(getActivity(), bundle);
                            }
                        }
                    }
                    break;
                // Any classification other than SHOW, CHANNEL or SPORT opens movie details with
                // the shared bundle.
                default:
                    mNavigator.movieDetailActivity(getActivity(), bundle);
            }


        }
    }

    /**
     * Parses the alternate-asset JSON string with a new Gson instance; playLiveSports uses the
     * result's premium value as the id sent to the player.
     */
    private AlternateAsset getAlterNateAsset(String jsonAlternateAsset) {
        return new Gson().fromJson(jsonAlternateAsset, AlternateAsset.class);
    }

    /**
     * Supplies the trendings_view layout id for this fragment's content.
     */
    @Override
    protected int getContentView() {
        return R.layout.trendings_view;
    }


    /**
     * Builds the adapter from the BUNDLE_TRENDINGS parcelable list in the arguments, so the
     * fragment has to be created with that argument set. Each item click from the adapter goes to
     * doNavigation.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final TrendingAdapter TrendingAdapter = new TrendingAdapter(getArguments().getParcelableArrayList("BUNDLE_TRENDINGS"), assetsItem -> doNavigation(assetsItem));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mVideoSettings.setLayoutManager(mLayoutManager);
        mVideoSettings.setItemAnimator(new DefaultItemAnimator());
        mVideoSettings.setAdapter(TrendingAdapter);

        // Only gaining focus on the list itself calls the adapter's setFocusCount; losing focus
        // does nothing.
        mVideoSettings.setOnFocusChangeListener((view, b) -> {
            if (b) {
                TrendingAdapter.setFocusCount();
            }
        });
        // Registers onPremiumUpdate through AccountActivity's static setOnPremiumUpdate, so
        // premium changes reported there reach this fragment.
        AccountActivity.setOnPremiumUpdate(isPremium -> onPremiumUpdate(isPremium));
    }

    /**
     * Routes mAssetsItem again after a premium change. When premium, it plays as live if its type
     * is "Live" in any case, and as non-live otherwise. When not premium, it opens the premium
     * screen with the premium_live marker.
     */
    private void onPremiumUpdate(boolean isPremium) {
        if (isPremium) {
            if (mAssetsItem.getType().equalsIgnoreCase("Live")) {

                openPlayerActivity(mAssetsItem,true,null);
            } else {
                openPlayerActivity(mAssetsItem,false,null);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("showPremium", "premium_live");
            mNavigator.showPremiumActivity(getActivity(), bundle);
        }
    }

    /**
     * Handles a click on the currently focused row from outside the adapter. It reads that child's
     * view tag and navigates only when the tag is an AssetsItem, storing it in mAssetsItem first
     * so a later premium update can reuse it.
     */
    public void actOnClick() {
        if (mVideoSettings.getLayoutManager().getFocusedChild().getTag() != null) {
            if (mVideoSettings.getLayoutManager().getFocusedChild().getTag() instanceof AssetsItem) {
                mAssetsItem = (AssetsItem) mVideoSettings.getLayoutManager().getFocusedChild().getTag();
                doNavigation(mAssetsItem);
            }

        }


    }

    /**
     * Builds the player bundle from the asset and opens the player as live or non-live; a null
     * asset does nothing. A non-null url replaces the asset id under BUNDLE_ASSET_IDS, which is
     * how playLiveSports passes the alternate asset's premium value.
     */
    void openPlayerActivity(AssetsItem assetsItem,boolean mIsLive,String url) {
        if ((assetsItem != null)) {
            Bundle bundle = new Bundle();
            if(url == null){
                bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
            }else{
                bundle.putString("BUNDLE_ASSET_IDS", url);
            }

            bundle.putString("BUNDLE_TITLE", assetsItem.getTitle());
            bundle.putString("BUNDLE_URL", assetsItem.getVid());

            bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
            bundle.putString("BUNDLE_GENR", assetsItem.getGenre());
            bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", assetsItem.isAdsupported());

            bundle.putString("BUNDLE_URL", assetsItem.getVid());
            bundle.putString("BUNDLE_HLS_URL", assetsItem.getHlsUrl());
            bundle.putString("BUNDLE_TITLE", assetsItem.getTitle());
            bundle.putString("BUNDLE_TYPE", assetsItem.getType());
            bundle.putString("BUNDLE_SUBSCRIPTION_MODE", assetsItem.getSubscriptionMode());
            bundle.putString("BUNDLE_POSTER_URL", assetsItem.getPosterUrl());
            bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", assetsItem.getAssetLandscapeImage());
            bundle.putString("BUNDLE_THUMB_URL", assetsItem.getThumbnailUrl());
            bundle.putString("BUNDLE_SHORT_DESC", assetsItem.getShortDesc());
            bundle.putBoolean("BUNDLE_YO_SPACE", assetsItem.isVelnodex());
            bundle.putString("BUNDLE_TYPE", assetsItem.getType());
            bundle.putString("BUNDLE_TV_BG_IMAGE", assetsItem.getTvBackgroundImage());
            bundle.putString("BUNDLE_BAND_ID", assetsItem.getBandId());

            // The native ad id is parsed as JSON and its "app" string is stored as BUNDLE_AD_ID.
            // Example: a value whose text is {"app":"x"} gives "x". With no native ad id, the key
            // is left out and the player opens directly.
            try {
                if (assetsItem.getNativeAdId() != null) {
                    bundle.putString("BUNDLE_AD_ID", new JSONObject(assetsItem.getNativeAdId().toString()).getString("app"));
                }

                mNavigator.openPlayerActivity(getActivity(), bundle, mIsLive);
            } catch (JSONException e) {
                e.printStackTrace();
                bundle.putString("BUNDLE_AD_ID", assetsItem.getNativeAdId().toString());
                mNavigator.openPlayerActivity(getActivity(), bundle, mIsLive);
                e.printStackTrace();
            }

        }
    }
}
