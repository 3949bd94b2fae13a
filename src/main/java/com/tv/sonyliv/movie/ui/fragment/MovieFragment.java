/*
 * Drives one asset's details page through a fixed chain of callbacks. onActivityCreated attaches
 * both presenters, builds the recommendation rows and requests the details; onSuccess keeps the
 * first asset and, when signed in, asks for its saved position, and then onGetDuration or the
 * signed-out branch runs loadDetails, which fills the views, renders the buttons and requests
 * favourites, watch later and recommendations. mDetails, mXdr and the two list flags are shared by
 * every handler, and setSubscriptionMode runs again whenever entitlement or position changes.
 * Results from the premium, account and player screens arrive through static listeners held by
 * those activities.
 */
package com.tv.sonyliv.movie.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter.ViewHolder;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tv.sonyliv.R;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.base.fragment.CustomRowsFragment;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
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
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.model.Details;
import com.tv.sonyliv.show.model.GetAssetDetailsResponse;
import com.tv.sonyliv.show.model.GetEpisodeList;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenter;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * This Fragment class displays the details page of a movie (or any single asset): its details, the watch, rent and
 * premium buttons for its subscription mode, "More" with favourite and watch later, and its recommendation bands.
 * MovieDetailsActivity hosts it, and ShowFragment opens it inside ShowDetailsActivity.
 */
public class MovieFragment extends BaseFragment implements AssetDetailsView, SubscriptionView, OnKeyListener, MovieDetailsActivity.onBackPressedFromActivity {

    /**
     * Tags that setButton places on the rent button; onPremiumOrWatchNowClick switches on them, so
     * each value must stay distinct.
     */
    public final static int TAG_WATCH_NOW = 1;
    public final static int TAG_SIGN_IN_NOW = 2;
    public final static int TAG_RENT_NOW = 3;
    public final static int TAG_GO_PREMIUM = 4;
    public final static int TAG_CONTINUE_WATCH = 5;
    /**
     * Presenter for the entitlement refresh after the premium page closes; the subscription
     * callbacks this page does not need are left empty below.
     */
    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;
    @Inject
    AlertMessageUtil mAlertMessageUtil;
    /**
     * Loads the details, saved position, favourites, watch later and recommendations, and tracks
     * clicks; results come back through the AssetDetailsView methods.
     */
    @Inject
    AssetDetailsPresenter<AssetDetailsView> mAssetDetailsPresenter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    ConfigResponse mConfigResponse;
    @Inject
    CustomBandData mCustomBandData;
    /**
     * Passed to the config task that starts on a 401.
     */
    @Inject
    CompositeDisposable mCompositeDisposable;
    @Inject
    SessionManager mSessionManager;
    @Inject
    SplashIntractor mInteractor;
    @Inject
    ApiInterceptor mApiInterceptor;
    @Inject
    ConfigAssetData mConfigAssetData;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_description)
    TextView txtDesc;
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
    @BindView(R.id.im_subscription_mode)
    ImageView imSubscriptonMode;
    /**
     * Shows sign in, rent, watch or continue, as setSubscriptionMode decides, and its tag decides
     * what a click does.
     */
    @BindView(R.id.btn_rent)
    Button btnRentOrSwitch;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.btn_go_premium)
    Button mGoPremiumBtn;
    @BindView(R.id.btn_more)
    Button mMoreBtn;
    /**
     * Holds the favourite and watch-later entries; it is hidden on each load and toggled by More.
     */
    @BindView(R.id.more_navigation)
    LinearLayout more_nav_frame;
    @BindView(R.id.txt_favourite)
    TextView mFavBtn;
    @BindView(R.id.txt_watch_later)
    TextView mWatchLaterBtn;
    @BindView(R.id.btn_watch_for_free)
    Button mWatchForFree;
    @BindView(R.id.progress_continue)
    ProgressBar mContinueProgress;
    @BindView(R.id.load_progress)
    ProgressBar mProgress;
    @BindView(R.id.background_image)
    ImageView layoutBackground;
    @BindView(R.id.live_image)
    ImageView mLiveImage;
    @BindView(R.id.title)
    ConstraintLayout mTitleLayout;
    @BindView(R.id.tv_auto_play)
    TextView mTvAutoPlay;
    @BindView(R.id.movie_layout)
    RelativeLayout mMovieLayout;
    @BindView(R.id.fav_done)
    ImageView mFavDoneButton;
    @BindView(R.id.watch_later_done)
    ImageView mWatchLaterDoneButton;
    @BindView(R.id.fav_layout)
    RelativeLayout mFavLayout;
    @BindView(R.id.wl_layout)
    RelativeLayout mWatchLaterLayout;
    /**
     * The loaded asset, set by onSuccess; the callbacks that can arrive before it check it for
     * null.
     */
    private Details mDetails;
    /**
     * Saved playback position; cleared on each new load and when the player returns with too
     * little left, and never fetched for a signed-out user.
     */
    private XdrResponse mXdr;
    /**
     * Whether this asset is in the server's favourite and watch-later lists; they choose between
     * the add and delete calls on click.
     */
    private boolean isFavourite;
    private boolean isWatchLater;
    /**
     * Rows of recommendation bands; created in setupCustomFragment, which has to run before
     * anything clears or fills it.
     */
    private ArrayObjectAdapter mAdapter;
    private CustomRowsFragment mRowsFragment;

    public MovieFragment() {
    }

    /**
     * Package-private bridge so listener objects in this package can reach the private handler for
     * returning from the premium page.
     */
    static void handleBackClick(MovieFragment fragment) {
        fragment.onPremiumBackPressCallBack();
    }

    /**
     * The same kind of bridge for the player's return, carrying the position and duration it
     * reached.
     */
    static void handleBrightCoveBackPress(MovieFragment fragment, int progress, int duration, String assetId) {
        fragment.onBackPressFromPlayer(progress, duration, assetId);
    }

    /**
     * The same kind of bridge for the account screen's premium result.
     */
    static void handlePremiumUpdate(MovieFragment fragment, boolean isPremiumUpdated) {
        fragment.onPremiumUpdate(isPremiumUpdated);
    }

    /**
     * Passes the tag that setButton stored, so one click handler serves every state of the button.
     */
    static void handleViewClick(MovieFragment fragment, View view) {
        fragment.onPremiumOrWatchNowClick(view.getTag());
    }

    /**
     * Clears the old rows first so a reload never shows the previous asset's bands; the asset id
     * comes from the arguments, which must hold BUNDLE_ASSET_IDS.
     */
    private void initMovieData() {
        mAdapter.clear();
        showProgress(View.VISIBLE);
        mAssetDetailsPresenter.getAssetDetails(getArguments().getString("BUNDLE_ASSET_IDS"));
    }

    private boolean isPremiumActive() {
        // Premium counts as active only when the expiry is later than now, as on the show page.
        return mPrefManager.isPremium() && mPrefManager.getPremiumExpired() > System.currentTimeMillis();
    }

    /**
     * The button code reads the offset's position and duration, so the response, its offset and
     * its asset id must all be present before continue watching is offered.
     */
    private boolean isXdrAvailable() {
        return mXdr != null && mXdr.getOffset() != null && mXdr.getAssetId() != null;
    }

    /**
     * True when more than the configured end time remains: an end time of 2 gives a threshold of
     * 120, so a position of 3500 in a duration of 3600 leaves 100, and the position is dropped
     * rather than saved.
     */
    private boolean isContinueWatchingNeed(int currentPosition, int duration) {
        return duration - currentPosition > mAssetDetailsPresenter.getContinueWatchingEndTime() * 60;
    }

    /**
     * @function loadDetails()
     * @description fills the movie details, sets its buttons and requests its recommendation bands
     */
    private void loadDetails() {
        // Empty sub-titles are hidden by setSubTitle, so missing details leave no blank gaps.
        txtTitle.setText(mDetails.getTitle());
        txtDesc.setText(mDetails.getShortDesc());
        setSubTitle(tvCertificate, mDetails.getParentalRating());
        setSubTitle(tvSubTitle1, AppUtil.makeFirstLetterCaps(mDetails.getClassification()));
        setSubTitle(tvSubTitle2, AppUtil.makeFirstLetterCaps(mDetails.getGenre()));
        setSubTitle(tvSubTitle3, mDetails.getLanguage());
        // Always hidden on this page.
        tvSubTitle4.setVisibility(View.GONE);
        mTitleLayout.setVisibility(View.VISIBLE);
        mMovieLayout.setVisibility(View.VISIBLE);
        // Live assets get the live badge; the type comparison ignores case.
        mLiveImage.setVisibility("Live".equalsIgnoreCase(mDetails.getType()) ? View.VISIBLE : View.GONE);
        // The background uses the first image that is not null, in the order TV background,
        // landscape image, poster, thumbnail; with none, the view keeps whatever it showed.
        if (mDetails.getTv_background_image() != null) {
            setBackgroundImage(mDetails.getTv_background_image());
        } else if (mDetails.getAssetLandscapeImage() != null) {
            setBackgroundImage(mDetails.getAssetLandscapeImage());
        } else if (mDetails.getPosterUrl() != null) {
            setBackgroundImage(mDetails.getPosterUrl());
        } else if (mDetails.getThumbnailUrl() != null) {
            setBackgroundImage(mDetails.getThumbnailUrl());
        }
        // Buttons are rendered here, after onGetDuration has set mXdr or onSuccess has cleared it.
        setSubscriptionMode();
        // Favourites and watch later belong to a user, so "More" is offered only when signed in.
        if (mPrefManager.getAccessToken() != null) {
            mMoreBtn.setVisibility(View.VISIBLE);
            mAssetDetailsPresenter.getFavouritesList();
            mAssetDetailsPresenter.getWatchLaterList();
        } else {
            mMoreBtn.setVisibility(View.GONE);
        }
        // The More panel starts closed on every load.
        more_nav_frame.setVisibility(View.GONE);
        // Recommendations arrive later in getRecommendationList; the progress is hidden at once,
        // without waiting for them or for the lists.
        mAssetDetailsPresenter.getShowRecommendations(mDetails.getId(), mDetails.getGenre(), mDetails.getCustomBands(), mDetails.getShowname());
        showProgress(View.GONE);
    }

    /**
     * @function onBackPressFromPlayer
     * @description for a signed-in user, saves the position the player reached, or removes it when too little is
     * left, and the continue button follows
     */
    private void onBackPressFromPlayer(int position, int duration, String assetId) {
        // Player results can arrive after the page has closed or before the details have loaded,
        // and a signed-out user has no saved positions to update.
        if (getActivity() == null || mDetails == null || mPrefManager.getAccessToken() == null) {
            return;
        }
        // With a threshold of 120, returning at 600 of 3600 saves the position, while returning at
        // 0 or at 3500 deletes it; the refresh flag is raised only when a position is saved.
        if (position > 0 && isContinueWatchingNeed(position, duration)) {
            mPrefManager.saveRefreshPager(true);
            // onSaveDuration receives the stored position and renders the buttons again.
            mAssetDetailsPresenter.saveDuration(position, duration, assetId, "");
        } else {
            mAssetDetailsPresenter.deleteXDR(assetId);
            // Clearing the position here and rendering again turns continue watching back into
            // watch now without waiting for the server.
            mXdr = null;
            setSubscriptionMode();
        }
    }

    /**
     * @function onClickGoPremium()
     * @description used to open the account or premium page on click
     */
    @OnClick(R.id.btn_go_premium)
    void onClickGoPremium() {
        // Signed-out users go to the account screen, flagged to open with premium; signed-in users
        // go straight to the premium page.
        Bundle bundle = new Bundle();
        // Tracked before navigating, so the click is counted whichever screen opens.
        mAssetDetailsPresenter.trackGoPremiumDetails(mDetails);
        if (mPrefManager.getAccessToken() == null) {
            bundle.putBoolean("isOpenAccount", true);
            bundle.putString("showPremium", "go_premium");
            navigator.showAccountActivity(getActivity(), bundle);
        } else {
            bundle.putString("showPremium", "go_premium");
            navigator.showPremiumActivity(getActivity(), bundle);
        }
    }

    @OnClick(R.id.btn_more)
    void onClickMore() {
        // Toggles the panel; opening it moves focus to the favourite entry so the remote lands
        // inside the panel.
        if (more_nav_frame.getVisibility() == View.VISIBLE) {
            more_nav_frame.setVisibility(View.GONE);
        } else {
            more_nav_frame.setVisibility(View.VISIBLE);
            mFavLayout.requestFocus();
        }
    }

    @OnClick(R.id.btn_watch_for_free)
    void onClickWatchForFree() {
        // Plays from the saved position when there is one, since openBrightCove adds it.
        mAssetDetailsPresenter.trackWatchForFree(mDetails);
        openBrightCove();
    }

    @OnClick(R.id.fav_layout)
    void onClickFavourites() {
        // The flag from the last list read chooses delete or add; the reply callback reads the
        // list again, which updates the flag and the tick.
        if (isFavourite) {
            mAssetDetailsPresenter.deleteFavouriteAsset(mDetails.getId());
        } else {
            mAssetDetailsPresenter.addFavouriteAsset(Collections.singletonList(mDetails.getId()));
        }
    }

    @OnClick(R.id.wl_layout)
    void onClickWatchLater() {
        // Same pattern as favourites, using the watch-later list.
        if (isWatchLater) {
            mAssetDetailsPresenter.deleteWatchLaterAsset(mDetails.getId());
        } else {
            mAssetDetailsPresenter.addWatchLaterAsset(Collections.singletonList(mDetails.getId()));
        }
    }

    private void onPremiumBackPressCallBack() {
        if (getActivity() != null) {
            // Back from the premium page: refresh the entitlement, then the page.
            if (mPrefManager.getAccessToken() != null) {
                // The reply lands in getAllSubscriptions, which renders the buttons again; the
                // page reload below starts at once without waiting for it.
                mSubscriptionPresenter.getAllSubscriptions();
            }
            initMovieData();
        }
    }

    /****************
     * @param tag
     * @function onPremiumOrWatchNowClick
     * @description used to handle the rent/watch button click according to its tag
     ***************/
    private void onPremiumOrWatchNowClick(Object tag) {
        // A null tag means setButton never ran on the button, so the click does nothing; the cast
        // unboxes the Integer that setButton stored.
        if (tag != null) {
            Bundle bundle = new Bundle();
            switch ((int) tag) {
                // Calls the same handler as the Go Premium button, tracking included.
                case TAG_GO_PREMIUM:
                    onClickGoPremium();
                    break;
                // Both start the player; openBrightCove adds the saved position only when one
                // exists, which is all that separates continue from watch now.
                case TAG_WATCH_NOW:
                case TAG_CONTINUE_WATCH:
                    mAssetDetailsPresenter.trackWatchNow(mDetails);
                    openBrightCove();
                    break;
                // Opens the account screen in its sign-in flow.
                case TAG_SIGN_IN_NOW:
                    mAssetDetailsPresenter.setSigninToWatch(mDetails);
                    bundle.putBoolean("isOpenAccount", true);
                    bundle.putString("showPremium", "sign_in");
                    navigator.showAccountActivity(getActivity(), bundle);
                    break;
                // Rent opens the premium page in its rent mode; setSubscriptionMode offers this
                // button only to a signed-in user.
                case TAG_RENT_NOW:
                    mAssetDetailsPresenter.trackRentNow(mDetails);
                    bundle.putString("showPremium", "rent_on");
                    navigator.showPremiumActivity(getActivity(), bundle);
                    break;
            }
        }
    }

    private void onPremiumUpdate(boolean isPremiumUpdated) {
        // Callback from AccountActivity; ignored while signed out. Bought premium plays the asset.
        if (mPrefManager.getAccessToken() == null || mDetails == null) {
            return;
        }
        // Rendered first, so the buttons match the new entitlement even when nothing plays.
        setSubscriptionMode();
        // Plays only a premium asset, and only when the account screen reports that premium was
        // bought.
        if (isPremiumUpdated && "SVOD".equalsIgnoreCase(mDetails.getSubscriptionMode())) {
            openBrightCove();
        }
    }

    /**
     * @function openBrightCove
     * @description opens the player with the movie, from the saved position when there is one
     */
    private void openBrightCove() {
        // These keys must match what the player reads; the ids, URLs and images all come from the
        // loaded details.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_URL", mDetails.getVid());
        bundle.putString("BUNDLE_ASSET_IDS", mDetails.getId());
        bundle.putString("BUNDLE_CLASSIFICATION", mDetails.getClassification());
        bundle.putString("BUNDLE_GENR", mDetails.getGenre());
        bundle.putString("BUNDLE_TYPE", mDetails.getType());
        bundle.putString("BUNDLE_TITLE", mDetails.getTitle());
        bundle.putString("BUNDLE_HLS_URL", mDetails.getHlsUrl());
        bundle.putString("BUNDLE_SUBSCRIPTION_MODE", mDetails.getSubscriptionMode());
        bundle.putString("BUNDLE_POSTER_URL", mDetails.getPosterUrl());
        bundle.putString("BUNDLE_ASSET_LANDS_IMAGE", mDetails.getAssetLandscapeImage());
        bundle.putString("BUNDLE_THUMB_URL", mDetails.getThumbnailUrl());
        bundle.putString("BUNDLE_SHORT_DESC", mDetails.getShortDesc());
        bundle.putString("BUNDLE_SHOW_NAME", mDetails.getShowname());
        bundle.putBoolean("BUNDLE_IS_AD_SUPPORTED", mDetails.isAdsupported());
        // A saved offset at position 600 makes the player start at 600; without one the key is
        // absent and the player uses its own default.
        if (isXdrAvailable()) {
            bundle.putInt("BUNDLE_CONTINUE_PROGRESS", mXdr.getOffset().getPosition());
        }
        // The ad id may be JSON with an "app" entry or a plain id: parsing "abc" throws, and the
        // raw text is passed instead, and JSON without "app" throws and falls back the same way.
        try {
            if (mDetails.getNativeAdId() != null) {
                bundle.putString("BUNDLE_AD_ID", new JSONObject(mDetails.getNativeAdId()).getString("app"));
            }
        } catch (JSONException e) {
            bundle.putString("BUNDLE_AD_ID", mDetails.getNativeAdId());
        }
        navigator.showBrightCovePlayerActivity(getActivity(), bundle);
    }

    private void scheduleConfigTask() {
        // Runs the config task once, with no delay, on the Timer's own background thread.
        Timer timer = new Timer();
        // Built with the injected session, config, disposable and network objects, which are what
        // it works on after a 401.
        ConfigServiceTask mConfigServiceTask = new ConfigServiceTask(mSessionManager, mConfigResponse, mCompositeDisposable, mConfigAssetData, mInteractor, mAppUtil, mApiInterceptor);
        timer.schedule(mConfigServiceTask, 0);
    }

    private void setBackgroundImage(String imageURL) {
        // An empty URL leaves the current image; callers pass only URLs they have checked for
        // null.
        if (!imageURL.isEmpty()) {
            // The URL is sized to this view's height and width through getCloudinaryImageUrl, the
            // placeholder shows while loading and on error, and only the transformed resource is
            // cached on disk.
            Glide.with(this)
                    .load(getCloudinaryImageUrl(String.valueOf(getHeight()), String.valueOf(getWidth()), imageURL))
                    .placeholder(getResources().getDrawable(R.drawable.placeholder_movie))
                    .error(getResources().getDrawable(R.drawable.placeholder_movie))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(layoutBackground);
        }
    }

    /**
     * Shows the button with the text and stores the tag that onPremiumOrWatchNowClick reads.
     */
    private void setButton(Button button, int text, int tag) {
        button.setVisibility(View.VISIBLE);
        button.setText(getString(text));
        button.setTag(tag);
    }

    private void setFavouriteIcons() {
        // INVISIBLE rather than GONE keeps the tick's space, so the entries do not shift as it
        // toggles.
        mFavDoneButton.setVisibility(isFavourite ? View.VISIBLE : View.INVISIBLE);
        mWatchLaterDoneButton.setVisibility(isWatchLater ? View.VISIBLE : View.INVISIBLE);
    }

    private void setSubTitle(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the view so that it takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * @function setSubscriptionMode
     * @description sets the watch, rent, premium and continue buttons for the asset's subscription mode and the user
     */
    private void setSubscriptionMode() {
        // Every button is hidden first, so nothing from an earlier render survives a change of
        // mode or entitlement.
        btnLayout.setVisibility(View.VISIBLE);
        mWatchForFree.setVisibility(View.GONE);
        mGoPremiumBtn.setVisibility(View.GONE);
        btnRentOrSwitch.setVisibility(View.GONE);
        imSubscriptonMode.setVisibility(View.VISIBLE);
        mContinueProgress.setVisibility(View.GONE);
        // Sign-in is judged only by the saved token.
        boolean signedIn = mPrefManager.getAccessToken() != null;
        // A null mode becomes "" and so takes the free branch.
        String mode = mDetails.getSubscriptionMode() == null ? "" : mDetails.getSubscriptionMode();
        switch (mode) {
            // Rental: signed out shows sign in, a rented id shows watch or continue, and otherwise
            // rent now; the badge shows rented only when the id is among the rentals.
            case "TVOD":
                if (!signedIn) {
                    imSubscriptonMode.setImageResource(R.drawable.ic_on_rent);
                    setButton(btnRentOrSwitch, R.string.sign_in_to_watch, TAG_SIGN_IN_NOW);
                } else if (mPrefManager.getOnRentedVideo(mDetails.getId())) {
                    imSubscriptonMode.setImageResource(R.drawable.ic_rented);
                    setWatchButton();
                } else {
                    imSubscriptonMode.setImageResource(R.drawable.ic_on_rent);
                    setButton(btnRentOrSwitch, R.string.rent_now, TAG_RENT_NOW);
                }
                break;
            // Premium: signed out shows both sign in and Go Premium, active premium shows watch or
            // continue, and a signed-in user without it gets only Go Premium.
            case "SVOD":
                if (!signedIn) {
                    imSubscriptonMode.setImageResource(R.drawable.ic_premium);
                    setButton(btnRentOrSwitch, R.string.sign_in_to_watch, TAG_SIGN_IN_NOW);
                    mGoPremiumBtn.setVisibility(View.VISIBLE);
                } else if (isPremiumActive()) {
                    imSubscriptonMode.setImageResource(R.drawable.ic_premium_unlocked);
                    setWatchButton();
                } else {
                    imSubscriptonMode.setImageResource(R.drawable.ic_premium);
                    mGoPremiumBtn.setVisibility(View.VISIBLE);
                }
                break;
            // Any other mode is free: no badge, the watch-for-free button, and the progress bar
            // when a position is saved.
            default:
                imSubscriptonMode.setVisibility(View.GONE);
                mWatchForFree.setVisibility(View.VISIBLE);
                if (isXdrAvailable()) {
                    setContinueProgress();
                }
                break;
        }
        // Focus goes to the first visible one of watch for free, the rent button and Go Premium;
        // e.g. a signed-out premium asset shows two buttons, and focus lands on sign in.
        if (mWatchForFree.getVisibility() == View.VISIBLE) {
            mWatchForFree.requestFocus();
        } else if (btnRentOrSwitch.getVisibility() == View.VISIBLE) {
            btnRentOrSwitch.requestFocus();
        } else {
            mGoPremiumBtn.requestFocus();
        }
    }

    private void setContinueProgress() {
        // The max is set before the progress because a progress above the old max would be
        // clamped; e.g. 600 of 1800 fills a third.
        mContinueProgress.setVisibility(View.VISIBLE);
        mContinueProgress.setMax(mXdr.getOffset().getAssetDuration());
        mContinueProgress.setProgress(mXdr.getOffset().getPosition());
    }

    private void setWatchButton() {
        // Continue replaces watch now only when a complete saved position exists.
        if (isXdrAvailable()) {
            setButton(btnRentOrSwitch, R.string.continue_watching, TAG_CONTINUE_WATCH);
            setContinueProgress();
        } else {
            setButton(btnRentOrSwitch, R.string.watch_now, TAG_WATCH_NOW);
        }
    }

    /**
     * @function setupCustomFragment()
     * @description sets the CustomRowsFragment of the recommendation bands in the movie frame
     */
    private void setupCustomFragment() {
        // Created here and placed in movie_frame; the adapter and click listener are set on it
        // right after the transaction is committed.
        mRowsFragment = new CustomRowsFragment();
        getChildFragmentManager().beginTransaction().replace(R.id.movie_frame, mRowsFragment).commit();
        ClassPresenterSelector ps = new ClassPresenterSelector();
        ListRowPresenter listRowPresenter = new ListRowPresenter();
        // One presenter serves every ListRow, with shadows off.
        listRowPresenter.setShadowEnabled(false);
        ps.addClassPresenter(ListRow.class, listRowPresenter);
        // Must exist before initMovieData clears it, which is why onActivityCreated calls this
        // method first.
        mAdapter = new ArrayObjectAdapter(ps);
        mRowsFragment.setAdapter(mAdapter);
        mRowsFragment.setOnItemViewClickedListener(new ItemViewClickListenerBands());
    }

    private void showProgress(int visibility) {
        mProgress.setVisibility(visibility);
    }

    @Override
    public void addFavouriteAsset(AddFavouriteResponse response) {
        // The icons follow the list the server holds, so it is read again after each change.
        mAssetDetailsPresenter.getFavouritesList();
    }

    @Override
    public void addWatchLaterAsset(AddFavouriteResponse response) {
        mAssetDetailsPresenter.getWatchLaterList();
    }

    @Override
    public void applyCoupon(GetPaymentModesResponse response) {
    }

    /**
     * Deleting reads the list again too; the reply body is not read.
     */
    @Override
    public void deleteFavouriteAsset(AddFavouriteResponse response) {
        mAssetDetailsPresenter.getFavouritesList();
    }

    @Override
    public void deleteWatchLaterAsset(AddFavouriteResponse response) {
        mAssetDetailsPresenter.getWatchLaterList();
    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse activeProducts) {
    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts allProducts) {
    }

    /**
     * Reply to the entitlement refresh started when the premium page closes; it renders only when
     * details exist and the fragment is attached.
     */
    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse response) {
        if (mDetails != null && getActivity() != null) {
            setSubscriptionMode();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.movie_fragment;
    }

    @Override
    public void getEpisodeList(List<GetEpisodeList> episodeList) {
    }

    @Override
    public void getFavouritesList(List<String> favouritesList) {
        // False when the details or the list is missing; otherwise whether the list holds this
        // asset's id.
        isFavourite = mDetails != null && favouritesList != null && favouritesList.contains(mDetails.getId());
        setFavouriteIcons();
    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets getPackageForAssets) {
    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse paymentModesResponse) {
    }

    @Override
    public void getRecommendationList(List<DetailRecommendationList> list) {
        // Replaces all rows, so a second reply never duplicates the bands.
        mAdapter.clear();
        for (int index = 0; index < list.size(); index++) {
            DetailRecommendationList band = list.get(index);
            // Bands with no assets are skipped, and header ids use the position in the reply, so
            // they can have gaps: keeping bands 0 and 2 gives ids 0 and 2.
            if (band.getAssets() != null && band.getAssets().size() > 0) {
                // Each band gets its own adapter with the movie card presenter.
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new MoviePresenter(mAppUtil, mPrefManager));
                for (AssetsItem assetsItem : band.getAssets()) {
                    listRowAdapter.add(assetsItem);
                }
                // An empty rail name falls back to the page title.
                String title = TextUtils.isEmpty(band.getRailName()) ? mDetails.getTitle() : band.getRailName();
                mAdapter.add(new ListRow(new CustomFeaturedHeader(index, title, R.layout.text_layout), listRowAdapter));
            }
        }
    }

    @Override
    public void getWatchLaterList(List<String> watchLaterList) {
        // Same rule as favourites, for the watch-later list.
        isWatchLater = mDetails != null && watchLaterList != null && watchLaterList.contains(mDetails.getId());
        setFavouriteIcons();
    }

    @Override
    public void isSubscribed(IsSubscribedResponse isSubscribedResponse) {
    }

    @Override
    public void isSubscriptionRemoved(String s) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both presenters get this view before any request is made, so their replies have a
        // target.
        mAssetDetailsPresenter.onAttachView(this);
        mSubscriptionPresenter.onAttachView(this);
        // The rows must exist before initMovieData clears the adapter.
        setupCustomFragment();
        initMovieData();
        // Clicks on the rent button go through the bridge to onPremiumOrWatchNowClick with the
        // button's current tag.
        btnRentOrSwitch.setOnClickListener(new MovieFragmentViewClickListener(this));
        // These listeners are static on the other classes and are re-pointed to this fragment each time it is
        // created.
        PremiumActivity.setOnBackClickListener(new MovieFragmentBackClickListener(this));
        AccountActivity.setOnPremiumUpdate(new MovieFragmentPremiumUpdateListener(this));
        BrightCovePlayerActivity.setOnBackPress(new MovieFragmentBackPressListener(this));
    }

    @Override
    public void onBackPressFroAct() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // Progress is hidden for every error; only 404 and 401 are handled further, and any other
        // error ends here.
        showProgress(View.GONE);
        if (error instanceof HttpException && ((HttpException) error).response().code() == 404) {
            Toast.makeText(getActivity(), "An error occured. Please try again later", Toast.LENGTH_LONG).show();
        } else if (error instanceof HttpException && ((HttpException) error).response().code() == 401) {
            scheduleConfigTask();
        }
    }

    @Override
    public void onGetDuration(XdrResponse response) {
        // A null or incomplete response still fills the page; isXdrAvailable then keeps continue
        // watching hidden.
        mXdr = response;
        loadDetails();
    }

    @Override
    public void onHideProgress() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requires an attached activity.
        View currentFocus = getActivity().getCurrentFocus();
        View rows = mRowsFragment.getView();
        // Whether focus is already inside the recommendation rows.
        boolean inRows = currentFocus != null && rows != null && isDescendant(currentFocus, rows);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // This runs on the key release, after the key has moved the focus: from the
                // buttons, focus goes down to the recommendation bands, but the favourite and
                // watch-later entries keep the focus the key gave them.
                if (!inRows && !isDescendant(currentFocus, more_nav_frame) && rows != null && mAdapter.size() > 0) {
                    rows.requestFocus();
                    return true;
                }
                return false;
        }
        return false;
    }

    private boolean isDescendant(View view, View parent) {
        // Walks up the parent chain; a null view, or a parent that is not a View such as the
        // root's, ends the walk with false.
        while (view != null) {
            if (view == parent) {
                return true;
            }
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return false;
    }

    @Override
    public boolean onKeyTouch() {
        // Always reports the key as handled.
        return true;
    }

    @Override
    public void onSaveDuration(XdrResponse response) {
        // The saved position replaces mXdr, and the buttons change to continue watching with the
        // new progress.
        mXdr = response;
        setSubscriptionMode();
    }

    @Override
    public void onShowProgress() {
    }

    @Override
    public void onSuccess(GetAssetDetailsResponse response) {
        // Only the first asset is used, so the reply has to hold at least one.
        mDetails = response.getAssets().get(0).getDetails();
        // The saved position is fetched only for a signed-in user; the details load after it arrives.
        mXdr = null;
        if (mPrefManager.getAccessToken() != null) {
            mAssetDetailsPresenter.getXdr(mDetails.getId());
        } else {
            loadDetails();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity forwards its keys here; only MovieDetailsActivity also forwards back
        // presses, through onBackPressFroAct.
        if (getActivity() instanceof MovieDetailsActivity) {
            ((MovieDetailsActivity) getActivity()).setOnKeyListener(this);
            ((MovieDetailsActivity) getActivity()).setOnBackPressed(this);
        } else if (getActivity() instanceof ShowDetailsActivity) {
            ((ShowDetailsActivity) getActivity()).setOnKeyListener(this);
        }
    }

    @Override
    public void placeOrder(long currentTimeMillis, String currencyCode, long price, boolean isAutoRenewable, String offerId, String paymentInfo) {
    }

    @Override
    public void showAlert(String message) {
    }

    /**
     * @class ItemViewClickListenerBands
     * @description a recommendation card opens the player (episodes, clips, music, promos), a show's page, or
     * this page for another movie
     */
    private final class ItemViewClickListenerBands implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Other row items are ignored.
            if (item instanceof AssetsItem) {
                AssetsItem assetsItem = (AssetsItem) item;
                Bundle bundle = new Bundle();
                // One bundle serves all three targets: the show page, the player, and a new
                // MovieFragment, which reads BUNDLE_ASSET_IDS.
                bundle.putString("BUNDLE_ASSET_IDS", assetsItem.getId());
                bundle.putString("BUNDLE_SHOW_NAME", assetsItem.getShowname());
                bundle.putString("BUNDLE_CLASSIFICATION", assetsItem.getClassification());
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
                mAssetDetailsPresenter.trackassetClick(assetsItem.getId(), assetsItem.getTitle(), assetsItem.getGenre(), assetsItem.getType());
                // A null type becomes "" so the comparisons below cannot fail on it.
                String type = assetsItem.getType() == null ? "" : assetsItem.getType();
                // A show asset that is not an episode, clip, music or promo opens the show page;
                // the types match ignoring case.
                if ("show".equalsIgnoreCase(assetsItem.getClassification()) && !type.equalsIgnoreCase("episodes")
                        && !type.equalsIgnoreCase("Clips") && !type.equalsIgnoreCase("Music") && !type.equalsIgnoreCase("Promos")) {
                    navigator.showShowsDetailsActivity(getActivity(), bundle);
                } else if ("show".equalsIgnoreCase(assetsItem.getClassification())) {
                    if ("SVOD".equalsIgnoreCase(assetsItem.getSubscriptionMode()) && !isPremiumActive()) {
                        onClickGoPremium();
                    } else {
                        navigator.showBrightCovePlayerActivity(getActivity(), bundle);
                    }
                } else {
                    // Anything that is not a show opens this page again for the new asset, inside
                    // main_frame.
                    MovieFragment fragment = new MovieFragment();
                    fragment.setArguments(bundle);
                    replaceInChildFragment(R.id.main_frame, fragment, true);
                }
            }
        }
    }
}
