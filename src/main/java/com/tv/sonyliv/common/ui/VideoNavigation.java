/*
 * Decides which screen opens when the user picks a content item, using the item's classification,
 * type, band and subscription tier, and launches it through Navigator. doNavigation is the entry
 * point: it stores the calling activity in mActivity, which every helper reads, and switches on
 * the upper-cased classification to a per-category helper. Helpers map the subscription string to
 * FREE, TVOD or SVOD, and SVOD items check PrefManager's access token and premium flag to pick the
 * account, premium or player screen. Playable items end in openPlayerActivity, which packs the
 * item into the player bundle.
 */
package com.tv.sonyliv.common.ui;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tv.sonyliv.common.model.NavigationData;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.show.model.AlternateAsset;

import org.json.JSONException;
import org.json.JSONObject;
import java.util.Locale;

public class VideoNavigation {
    /**
     * Band ids matched ignoring case against getBandId(): an item in either band counts as
     * directly playable in isOpenPlayer, and a MOVIE in the first band takes the continue-watching
     * path in doNavigation.
     */
    private static final String CONTINUE_WATCHING = "xdr_rail";
    private static final String LATEST_EPISODE = "latest_episodes";
    Navigator navigator;
    PrefManager mPrefManager;

    public VideoNavigation(Navigator navigator, PrefManager mPrefManager) {
        this.navigator = navigator;
        this.mPrefManager = mPrefManager;
    }

    /**
     * Parses the alternate-asset JSON with a fresh Gson. Malformed JSON is printed and yields
     * null, so callers must accept a null result.
     */
    private AlternateAsset getAlterNateAsset(String alternateAsset) {
        AlternateAsset alternateAsset1 = null;
        Gson gson = new Gson();
        try {
            alternateAsset1 = gson.fromJson(alternateAsset, AlternateAsset.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return alternateAsset1;
    }

    @NonNull
    private Bundle getNavigationBundle(NavigationData data, String bandId) {
        // Builds the bundle that the detail, account and premium screens receive: asset id, show
        // name and classification, plus the band id only when one is given. It holds no
        // subscription value, so changing the item's subscription does not change this bundle.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_ASSET_IDS", data.getId());
        bundle.putString("BUNDLE_SHOW_NAME", data.getShowName());
        bundle.putString("BUNDLE_CLASSIFICATION", data.getClassification());
        if (bandId != null)
            bundle.putString("BUNDLE_PLAYLIST_BAND", bandId);
        Log.d("HomeFragment", data.getClassification() + "--------------- " + data.getType());
        return bundle;
    }

    /**
     * Null-safe and case-insensitive: "LIVE" and "live" count as live, and null does not.
     */
    private boolean isLive(String type) {
        if (type == null)
            return false;
        return type.equalsIgnoreCase("live");
    }

    /**
     * True when the item can skip the detail screen: its band is one of the two band constants, or
     * its type is episodes, Clips, Music, Promos, Trailers or live, all compared ignoring case.
     * For example, band "xdr_rail" with type "Show" is true, and band "home" with type "Show" is
     * false. getBandId() and getType() must not be null, since equalsIgnoreCase is called on them.
     */
    private boolean isOpenPlayer(NavigationData data) {
        return data.getBandId().equalsIgnoreCase(CONTINUE_WATCHING) || data.getBandId().equalsIgnoreCase(LATEST_EPISODE) ||
                data.getType().equalsIgnoreCase("episodes") || data.getType().equalsIgnoreCase("Clips") || data.getType().equalsIgnoreCase("Music") ||
                data.getType().equalsIgnoreCase("Promos") || data.getType().equalsIgnoreCase("Trailers") || data.getType().equalsIgnoreCase("live");
    }

    /**
     * Routing for MUSIC, matching showSubScripting, except that an empty subscription string is
     * not screened out before valueOf.
     */
    private void musicSubScripting(NavigationData data, String playlistBand) {
        if (data != null && data.getSubScription() != null) {
            // The upper-cased string must name an enum constant exactly; any other value makes
            // valueOf throw IllegalArgumentException, and a constant with no case here leaves the
            // method without navigating.
            switch (SubScriptionType.valueOf(data.getSubScription().toUpperCase())) {
                case FREE:
                    if (isOpenPlayer(data)) {
                        // FREE and playable: a live type opens AkamaiPlayerActivity and any other
                        // type opens BrightCovePlayerActivity. FREE items that are not playable
                        // open the show detail screen.
                        openPlayerActivity(data, isLive(data.getType()), null, playlistBand);
                    } else {
                        navigator.showShowsDetailsActivity(mActivity, getNavigationBundle(data, playlistBand));
                    }
                    break;
                case TVOD:
                    navigator.showShowsDetailsActivity(mActivity, getNavigationBundle(data, playlistBand));
                    break;
                case SVOD:
                    // The account and premium screens get this bundle, with the flags added below.
                    Bundle bundle = getNavigationBundle(data, playlistBand);
                    if (isOpenPlayer(data)) {
                        // SVOD gate. With no access token, the user goes to the account screen
                        // with isOpenAccount false and showPremium "premium_live". A token plus
                        // the premium flag opens the player, and a token without premium opens the
                        // premium screen with the same showPremium value.
                        if (mPrefManager.getAccessToken() == null) {
                            bundle.putBoolean("isOpenAccount", false);
                            bundle.putString("showPremium", "premium_live");
                            navigator.showAccountActivity(mActivity, bundle);
                        } else if (mPrefManager.isPremium()) {
                            long premiumExpired = mPrefManager.getPremiumExpired();
                            long currentTime = System.currentTimeMillis();
                            int result = premiumExpired < currentTime ? -1 : ((premiumExpired == currentTime) ? 0 : 1);
                            // The player always gets isLive false on this path, so
                            // BrightCovePlayerActivity is chosen even for a live type.
                            openPlayerActivity(data, false, null, playlistBand);
                        } else {
                            bundle.putString("showPremium", "premium_live");
                            navigator.showPremiumActivity(mActivity, bundle);
                        }
                    } else {
                        navigator.showShowsDetailsActivity(mActivity, getNavigationBundle(data, playlistBand));
                    }
                    break;
            }
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles MOVIE items in the continue-watching band. Every tier plays with isLive false once
     * the user may watch: FREE always, TVOD only when PrefManager records the item id as rented,
     * and SVOD through the same token-and-premium gate as showSubScripting. A TVOD title that is
     * not rented opens the movie detail screen instead.
     */
    private void openContinueWatchingItems(NavigationData data, String playlistBand) {
        if (data != null) {
            // Built once before the switch and reused by the TVOD and SVOD branches, so the SVOD
            // flags land on this same bundle.
            Bundle bundle = getNavigationBundle(data, playlistBand);
            if (data.getSubScription() != null) {
                switch (SubScriptionType.valueOf(data.getSubScription().toUpperCase())) {
                    case FREE:
                        openPlayerActivity(data, false, null, playlistBand);
                        break;
                    case TVOD:
                        // Rental is looked up by asset id, so each title's rental state is
                        // independent.
                        if (mPrefManager.getOnRentedVideo(data.getId())) {
                            openPlayerActivity(data, false, null, playlistBand);
                        } else
                            navigator.movieDetailActivity(mActivity, bundle);
                        break;
                    case SVOD:
                        if (mPrefManager.getAccessToken() == null) {
                            bundle.putBoolean("isOpenAccount", false);
                            bundle.putString("showPremium", "premium_live");
                            navigator.showAccountActivity(mActivity, bundle);
                        } else if (mPrefManager.isPremium()) {
                            long premiumExpired = mPrefManager.getPremiumExpired();
                            long currentTime = System.currentTimeMillis();
                            int result = premiumExpired < currentTime ? -1 : ((premiumExpired == currentTime) ? 0 : 1);
                            openPlayerActivity(data, false, null, playlistBand);
                        } else {
                            bundle.putString("showPremium", "premium_live");
                            navigator.showPremiumActivity(mActivity, bundle);
                        }
                        break;
                }
            } else {
                // A missing subscription and a null item both end in the same toast; with no
                // stored activity, nothing is shown.
                if (mActivity != null) {
                    Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Routes channels and non-episode sport items. The caller's bundle, not a new one, receives
     * the SVOD flags and goes to the account or premium screen, while TVOD builds a fresh bundle
     * for the movie detail screen. isLive is passed straight to the player, so doNavigation's
     * channels use AkamaiPlayerActivity and sportsSubScripting's calls use
     * BrightCovePlayerActivity.
     */
    private void openSportsOrChannel(NavigationData data, Bundle bundle, boolean isLive, String bundleId) {
        if (data != null && data.getSubScription() != null) {
            switch (SubScriptionType.valueOf(data.getSubScription().toUpperCase())) {
                case FREE:
                    openPlayerActivity(data, isLive, null, bundleId);
                    break;
                case TVOD:
                    navigator.movieDetailActivity(mActivity, getNavigationBundle(data, bundleId));
                    break;
                case SVOD:
                    if (mPrefManager.getAccessToken() == null) {
                        bundle.putBoolean("isOpenAccount", false);
                        bundle.putString("showPremium", "premium_live");
                        navigator.showAccountActivity(mActivity, bundle);
                    } else if (mPrefManager.isPremium()) {
                        long premiumExpired = mPrefManager.getPremiumExpired();
                        long currentTime = System.currentTimeMillis();
                        int result = premiumExpired < currentTime ? -1 : ((premiumExpired == currentTime) ? 0 : 1);
                        openPlayerActivity(data, isLive, null, bundleId);
                    } else {
                        bundle.putString("showPremium", "premium_live");
                        navigator.showPremiumActivity(mActivity, bundle);
                    }
                    break;
            }
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Plays a live sport item. Without alternate-asset JSON, the live player opens at once with no
     * subscription check. With it, a user with a token and the premium flag gets the live player,
     * and the parsed asset's premium value replaces the asset id; everyone else lands on the movie
     * detail screen.
     */
    private void playLiveSports(NavigationData data, String bandId) {
        AlternateAsset alternateAssetObj = null;
        if (data.getAlternateAsset() != null) {
            alternateAssetObj = getAlterNateAsset(data.getAlternateAsset());
            if (mPrefManager.getAccessToken() != null && mPrefManager.isPremium()) {

                long premiumExpired = mPrefManager.getPremiumExpired();
                long currentTime = System.currentTimeMillis();
                int result = premiumExpired < currentTime ? -1 : ((premiumExpired == currentTime) ? 0 : 1);
                // If the JSON failed to parse, null is passed here, and openPlayerActivity then
                // falls back to the item's own id.
                openPlayerActivity(data, true, alternateAssetObj != null ? alternateAssetObj.getPremium() : null, bandId);
            } else {
                // Built by hand and, unlike the bundle from getNavigationBundle, never carries the
                // band id.
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_ASSET_IDS", data.getId());
                bundle.putString("BUNDLE_SHOW_NAME", data.getShowName());
                bundle.putString("BUNDLE_CLASSIFICATION", data.getClassification());
                navigator.movieDetailActivity(mActivity, bundle);
            }
        } else {
            openPlayerActivity(data, true, null, bandId);
        }
    }

    private void showSubScripting(NavigationData data, String playlistBand) {
        // Used for SHOW and EVENT. A null or empty subscription shows the unavailable toast;
        // otherwise the FREE, TVOD and SVOD routing matches musicSubScripting.
        if (data != null && data.getSubScription() != null && !data.getSubScription().isEmpty()) {
            switch (SubScriptionType.valueOf(data.getSubScription().toUpperCase())) {
                case FREE:
                    if (isOpenPlayer(data)) {
                        openPlayerActivity(data, isLive(data.getType()), null, playlistBand);
                    } else {
                        navigator.showShowsDetailsActivity(mActivity, getNavigationBundle(data, playlistBand));
                    }
                    break;
                case TVOD:
                    // TVOD items always open the show detail screen, whatever their type.
                    navigator.showShowsDetailsActivity(mActivity, getNavigationBundle(data, playlistBand));
                    break;
                case SVOD:
                    Bundle bundle = getNavigationBundle(data, playlistBand);
                    if (isOpenPlayer(data)) {
                        // Same account, premium and player gate as in musicSubScripting.
                        if (mPrefManager.getAccessToken() == null) {
                            bundle.putBoolean("isOpenAccount", false);
                            bundle.putString("showPremium", "premium_live");
                            navigator.showAccountActivity(mActivity, bundle);
                        } else if (mPrefManager.isPremium()) {
                            long premiumExpired = mPrefManager.getPremiumExpired();
                            long currentTime = System.currentTimeMillis();
                            int result = premiumExpired < currentTime ? -1 : ((premiumExpired == currentTime) ? 0 : 1);
                            openPlayerActivity(data, false, null, playlistBand);
                        } else {
                            bundle.putString("showPremium", "premium_live");
                            navigator.showPremiumActivity(mActivity, bundle);
                        }
                    } else {
                        navigator.showShowsDetailsActivity(mActivity, getNavigationBundle(data, playlistBand));
                    }
                    break;
            }
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Routes SPORT items by tier and type, with every type check ignoring case. FREE: live goes to
     * playLiveSports, Webisode, Sport and Episode open movie details, and any other type plays at
     * once with isLive false. TVOD always opens movie details. SVOD: live goes to playLiveSports,
     * the same three other types open movie details, and anything else goes through
     * openSportsOrChannel's gate with isLive false. getType() must not be null here.
     */
    private void sportsSubScripting(NavigationData data, String playlistBand) {
        if (data != null && data.getSubScription() != null) {
            switch (SubScriptionType.valueOf(data.getSubScription().toUpperCase())) {
                case FREE:
                    if (data.getType().equalsIgnoreCase("live") || data.getType().equalsIgnoreCase("Webisode") || data.getType().equalsIgnoreCase("Sport") || data.getType().equalsIgnoreCase("Episode")) {
                        if (data.getType().equalsIgnoreCase("live")) {
                            playLiveSports(data, playlistBand);
                        } else {
                            navigator.movieDetailActivity(mActivity, getNavigationBundle(data, playlistBand));
                        }
                    } else {
                        openPlayerActivity(data, false, null, playlistBand);
                    }
                    break;
                case TVOD:
                    navigator.movieDetailActivity(mActivity, getNavigationBundle(data, playlistBand));
                    break;
                case SVOD:
                    Bundle bundle = getNavigationBundle(data, playlistBand);
                    if (data.getType().equalsIgnoreCase("live")) {
                        playLiveSports(data, playlistBand);
                    } else if (!data.getType().equalsIgnoreCase("live") && !data.getType().equalsIgnoreCase("Webisode") && !data.getType().equalsIgnoreCase("episode") && !data.getType().equalsIgnoreCase("sport")) {
                        openSportsOrChannel(data, bundle, false, playlistBand);
                    } else {
                        navigator.movieDetailActivity(mActivity, bundle);
                    }
            }
        } else {
            if (mActivity != null) {
                Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Entry point. The activity must be passed here first, since every helper and
     * openPlayerActivity read mActivity, which stays set after the call. A null item does nothing
     * and shows no toast, while a null classification shows the unavailable toast. The
     * classification is upper-cased with Locale.ROOT so matching does not depend on the device
     * locale; for example, "movie" matches MOVIE.
     */
    public void doNavigation(NavigationData data, Activity mActivity1, String playlistBand) {
        this.mActivity = mActivity1;
        if (data != null) {
            // Shared by the MOVIE, CHANNEL, KIDS and default branches; the tier helpers build
            // their own.
            Bundle bundle = getNavigationBundle(data, playlistBand);
            if (data.getClassification() != null) {
                switch (data.getClassification().toUpperCase(Locale.ROOT)) {
                    case "MOVIE":
                        // A MOVIE in the continue-watching band goes through the tier checks.
                        // Otherwise only Trailers play directly and every other type opens movie
                        // details. getBandId() must not be null.
                        if (data.getBandId().equalsIgnoreCase(CONTINUE_WATCHING)) {
                            openContinueWatchingItems(data, playlistBand);
                        } else {
                            if (data.getType().equalsIgnoreCase("Trailers")) {
                                openPlayerActivity(data, false, null, playlistBand);
                            } else {
                                navigator.movieDetailActivity(mActivity, bundle);
                            }
                        }
                        break;
                    case "CHANNEL":
                        if (data.getType().equalsIgnoreCase("show")) {
                            navigator.movieDetailActivity(mActivity, bundle);
                        } else {
                            // An empty or null subscription is written back to the caller's item
                            // as FREE before the detail screen opens, so later reads of this
                            // NavigationData see FREE. The rebuilt bundle matches the earlier one,
                            // since the subscription is not part of it.
                            if (TextUtils.isEmpty(data.getSubScription())) {
                                data.setSubScription("FREE");
                                navigator.movieDetailActivity(mActivity, getNavigationBundle(data, playlistBand));
                            } else {
                                // Channels with a subscription are routed as live, so a playable
                                // one opens AkamaiPlayerActivity.
                                openSportsOrChannel(data, bundle, true, playlistBand);
                            }
                        }
                        break;
                    case "SPORT":
                        sportsSubScripting(data, playlistBand);
                        break;
                    case "SHOW":
                        showSubScripting(data, playlistBand);
                        break;
                    case "EVENT":
                        showSubScripting(data, playlistBand);
                        break;
                    case "KIDS":
                        // KIDS skips all subscription checks and always opens the show detail
                        // screen.
                        navigator.showShowsDetailsActivity(mActivity, bundle);
                        break;
                    case "MUSIC":
                        musicSubScripting(data, playlistBand);
                        break;
                    default:
                        // Any other classification opens movie details without checking the
                        // subscription.
                        navigator.movieDetailActivity(mActivity, bundle);
                        break;
                }
            } else {
                if (mActivity != null) {
                    Toast.makeText(mActivity, "The video you are trying to watch is no longer available", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Set by doNavigation and read by every helper. It is null until the first doNavigation call
     * and then holds the last activity passed.
     */
    Activity mActivity;

    /**
     * Packs the item into the player bundle and asks Navigator for AkamaiPlayerActivity when
     * isLive is true, otherwise BrightCovePlayerActivity. A non-null hlsUrl replaces the item id
     * as BUNDLE_ASSET_IDS, and playlistBand is added only when it is not null. A null item does
     * nothing. This method is package-private, so callers other than doNavigation's helpers must
     * have set mActivity first.
     */
    void openPlayerActivity(NavigationData navigationData, boolean isLive, String hlsUrl, String playlistBand) {
        if (navigationData != null) {
            Bundle bundle = new Bundle();

            if (hlsUrl == null)
                bundle.putString("BUNDLE_ASSET_IDS", navigationData.getId());
            else
                bundle.putString("BUNDLE_ASSET_IDS", hlsUrl);
            if (playlistBand != null)
                bundle.putString("BUNDLE_PLAYLIST_BAND", playlistBand);

            bundle.putString("BUNDLE_URL", navigationData.getVideoId());
            bundle.putString("BUNDLE_HLS_URL", navigationData.getHlsUrl());
            bundle.putString("BUNDLE_CLASSIFICATION", navigationData.getClassification());
            bundle.putString("BUNDLE_TITLE", navigationData.getTitle());
            bundle.putString("BUNDLE_GENR", navigationData.getGenre());
            bundle.putString("BUNDLE_TYPE", navigationData.getType());
            bundle.putParcelable("BUNDLE_NAVIGATION_DATA", navigationData);
            // First ad id from String.valueOf, which gives "null" for a null value; the JSON step
            // below may overwrite it.
            bundle.putString("BUNDLE_AD_ID", String.valueOf(navigationData.getNativeAdId()));
            bundle.putString("BUNDLE_URL", navigationData.getVideoId());
            bundle.putString("BUNDLE_CLASSIFICATION", navigationData.getClassification());
            bundle.putString("BUNDLE_TITLE", navigationData.getTitle());
            bundle.putString("BUNDLE_GENR", navigationData.getGenre());
            bundle.putString("BUNDLE_TYPE", navigationData.getType());
            bundle.putString("BUNDLE_SUBSCRIPTION_MODE", navigationData.getSubscriptionMode());
            bundle.putString("BUNDLE_TV_BG_IMAGE", navigationData.getTvBackgroundImage());
            bundle.putString("BUNDLE_POSTER_URL", navigationData.getPosterUrl());
            bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", navigationData.getAssetLandscapeImage());
            bundle.putString("BUNDLE_THUMB_URL", navigationData.getThumbnailUrl());
            bundle.putString("BUNDLE_SHORT_DESC", navigationData.getShortDesc());
            bundle.putString("BUNDLE_BAND_ID", navigationData.getBandId());
            bundle.putString("BUNDLE_EPISODE_NUMBER", String.valueOf(navigationData.getEpisode()));
            bundle.putString("BUNDLE_SHOW_NAME", navigationData.getShowName());
            bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", navigationData.isAdsupported());
            bundle.putBoolean("BUNDLE_YO_SPACE", navigationData.isVelnodex());

            try {
                if (navigationData.getNativeAdId() != null) {
                    // The ad id's string form is parsed as a JSON object and its "app" field
                    // replaces BUNDLE_AD_ID; for example, {"app":"x"} stores x.
                    JSONObject jsonObject = new JSONObject(navigationData.getNativeAdId().toString());
                    bundle.putString("BUNDLE_AD_ID", jsonObject.getString("app"));
                }
                if (navigationData.getXdr() != null)
                    bundle.putInt("BUNDLE_CONTINUE_PROGRESS", (int) navigationData.getXdr().getCurrentPosition());
                navigator.openPlayerActivity(mActivity, bundle, isLive);
            } catch (JSONException e) {
                e.printStackTrace();
                bundle.putString("BUNDLE_AD_ID", navigationData.getNativeAdId().toString());
                navigator.openPlayerActivity(mActivity, bundle, isLive);
                e.printStackTrace();
            }
        }
    }
}
