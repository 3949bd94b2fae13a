/*
 * Splash screen that attaches the splash and subscription presenters, starts the session and
 * config load, and then routes the user onward. On onSearchSuccess the version name from the
 * config is compared part by part with the installed versionName. A newer remote version opens the
 * upgrade screen; otherwise openHomeScreen runs, which onSearchFailure also calls directly.
 * openHomeScreen either opens an asset passed in the launch intent through video navigation or
 * shows the home screen. Tag Manager's data layer gets a screen event on every resume and
 * installation identifiers when onParamsReceived fires.
 */
package com.tv.sonyliv.splash.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.CallbackManager;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.tatvic.lib.uit.Installation;
import com.tatvic.lib.uit.OnParamsReceivedListener;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.model.NavigationData;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.presenter.SplashPresenter;
import com.tv.sonyliv.subscription.model.GetActiveSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionProducts;
import com.tv.sonyliv.subscription.model.GetAllSubscriptionsResponse;
import com.tv.sonyliv.subscription.model.GetPackageForAssets;
import com.tv.sonyliv.subscription.model.IsSubscribedResponse;
import com.tv.sonyliv.subscription.model.payment.GetPaymentModesResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import java.util.List;

import javax.inject.Inject;

public class SplashActivity extends AppBaseActivity implements SplashView, OnParamsReceivedListener, SubscriptionView {

    CallbackManager callbackManager;
    @Inject
    SplashPresenter<SplashView> mSplashPresenter;
    @Inject
    PrefManager mPrefmanger;
    @Inject
    PrefManager mPreManager;
    @Inject
    SessionManager mSessionManager;
    @Inject
    SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter;
    @Inject
    Navigator navigator;
    @Inject
    VideoNavigation mVideoNavigation;

    @Override
    protected int getContentView() {
        return R.layout.splash_actvity;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Both views are attached before any request below is started, so each presenter already
        // has its view set.
        mSplashPresenter.onAttachView(this);
        mSubscriptionPresenter.onAttachView(this);
        mSplashPresenter.getSessionConfigData();

        TagManager.getInstance(getApplicationContext()).getDataLayer();
        // With a null token the subscription request is skipped. The getAllSubscriptions view
        // callback below is empty, so its result is not used here.
        if (mPrefmanger.getAccessToken() != null)
            mSubscriptionPresenter.getAllSubscriptions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback manager is not assigned here, so it is only called when it has been set.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //Not Used
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation. It pushes the screen name Splash with the
        // current time in epoch milliseconds.
        TagManager tagManager = TagManager.getInstance(getApplicationContext());
        DataLayer dataLayer = tagManager.getDataLayer();
        dataLayer.pushEvent("openScreen", DataLayer.mapOf("screen_name",
                "Splash", "timestamp", System.currentTimeMillis()));
    }

    @Override
    public void onSearchSuccess(List<SearchResponse> searchResponse, ConfigResponse config) {
        // config and each getter in this chain must be non-null, or a NullPointerException is
        // thrown before any navigation.
        doUpgrade(config.getConfigAppSettings().getCfgAppVersion().getVersionName());
    }

    @Override
    public void onSearchFailure() {
        // With no result there is no version to compare, so the upgrade check is skipped.
        openHomeScreen();
    }

    @Override
    public void onShowProgress() {

    }

    @Override
    public void onHideProgress() {

    }

    /**
     * Returns true only when newVersion is strictly higher. Dotted parts are compared left to
     * right, and the first differing part decides. Examples: 1.2 vs 1.10 compares 2 with 10 and
     * returns true; 1.2.0 vs 1.2 reads the missing third part as 0 and returns false; 2.0 vs 1.9
     * returns false. An empty or null string gives false.
     */
    private boolean checkForUpdate(String installedVersion, String newVersion) {
        boolean result = false;
        if (TextUtils.isEmpty(installedVersion) || TextUtils.isEmpty(newVersion)) {
            return false;
        }
        String[] vals1 = installedVersion.split("\\.");
        String[] vals2 = newVersion.split("\\.");
        // Looping to the longer length lets trailing parts of either version still be compared;
        // the catch blocks turn the index past the shorter array into 0.
        int max = Math.max(vals1.length, vals2.length);
        int oldValue = 0;
        int newValue = 0;
        for (int i = 0; i < max; i++) {
            try {
                // A part that is not numeric is counted as 0.
                oldValue = Integer.parseInt(vals1[i]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException aie) {
                oldValue = 0;
            }
            try {
                newValue = Integer.parseInt(vals2[i]);
            } catch (ArrayIndexOutOfBoundsException | NumberFormatException aie) {
                newValue = 0;
            }
            Log.d("SplashActivity", "oldValue: " + oldValue);
            Log.d("SplashActivity", "oldValue: " + newValue);
            // Equal parts continue the loop. The first unequal pair ends it and sets result only
            // if the installed part is smaller.
            if (oldValue != newValue) {
                if (oldValue < newValue) {
                    result = true;
                }
                break;
            }
        }
        return result;
    }

    private void doUpgrade(String version) {
        String installedVersion;
        try {
            installedVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            installedVersion = null;
        }
        if (checkForUpdate(installedVersion, version)) {
            navigator.showAppUpgradeActivity(this, null);
            // The splash finishes after starting the upgrade screen, and openHomeScreen is not
            // reached on this path.
            finish();
        } else {
            openHomeScreen();
        }
    }


    /**
     * Returns -1, 0 or 1 when oldVersionName is lower, equal or higher. Integer.valueOf throws
     * NumberFormatException on a non-numeric part, and null input throws NullPointerException.
     * Length breaks ties: 1.2 vs 1.2.0 gives -1 even though the extra part is 0, while 1.3 vs
     * 1.2.9 gives 1 from the second part.
     */
    public int compareVersionNames(String oldVersionName, String newVersionName) {

        int res = 0;

        String[] oldNumbers = oldVersionName.split("\\."); //$NON-NLS-1$

        String[] newNumbers = newVersionName.split("\\."); //$NON-NLS-1$

        // To avoid IndexOutOfBounds

        int maxIndex = Math.min(oldNumbers.length, newNumbers.length);

        // Only the shared prefix of parts is walked; the length rule below settles versions that
        // match over that prefix.
        for (int i = 0; i < maxIndex; i++) {

            int oldVersionPart = Integer.valueOf(oldNumbers[i]);

            int newVersionPart = Integer.valueOf(newNumbers[i]);

            if (oldVersionPart < newVersionPart) {

                res = -1;

                break;

            } else if (oldVersionPart > newVersionPart) {

                res = 1;

                break;

            }

        }
        if (res == 0 && oldNumbers.length != newNumbers.length) {

            // The first few digits are the equal but one version is still longer than the other, so the shorter one needs to be “smaller”

            if (oldNumbers.length > newNumbers.length) {

                res = 1;

            } else {

                res = -1;

            }

        }
        return res;

    }

    @Override
    public void getAllSubscriptions(GetAllSubscriptionsResponse getAllSubscription) {

    }

    @Override
    public void getPackagesForAssets(GetPackageForAssets getPackageForAssets) {

    }

    @Override
    public void getAllProducts(GetAllSubscriptionProducts getAllSubscriptionProducts) {

    }

    @Override
    public void getActiveSubscriptions(GetActiveSubscriptionsResponse getActiveSubscriptionsResponse) {

    }

    @Override
    public void isSubscribed(IsSubscribedResponse isSubscribedResponse) {

    }

    @Override
    public void isSubscriptionRemoved(String response) {

    }

    @Override
    public void showAlert(String message) {

    }

    @Override
    public void getPaymentModesList(GetPaymentModesResponse getPaymentModes) {

    }

    @Override
    public void applyCoupon(GetPaymentModesResponse response) {

    }

    @Override
    public void placeOrder(long assetId, String productCode, long packageId, boolean recurring, String planType, String paymentMode) {

    }

    /**
     * Pushes two events: the installation identifiers and network type from Installation, then the
     * installed application list string. receivedParams is not read, so both events are pushed for
     * either value.
     */
    @Override
    public void onParamsReceived(boolean receivedParams) {
        TagManager tagManager = TagManager.getInstance(getApplicationContext());
        DataLayer dataLayer = tagManager.getDataLayer();
        dataLayer.pushEvent("tvc_1analytics_event", DataLayer.mapOf("uitid1", Installation.getID1(getApplicationContext()), "uitid2",
                Installation.getID2(getApplicationContext()), "uitid3",
                Installation.getID3(getApplicationContext()), "uitid4",
                Installation.getID4(getApplicationContext()), "uitid6",
                Installation.getID6(getApplicationContext()), "uitgcmid",
                Installation.getGCMID(getApplicationContext()), "network_status",
                Installation.getNetworkType(getApplicationContext())));

        dataLayer.pushEvent("tvc_1analyticsUIT_event_app", DataLayer.mapOf("App_list",
                Installation.getApplicationListString(getApplicationContext())));
    }

    /**
     * Copies the launch asset's fields into a new NavigationData. Episode and season are cast to
     * String, so a non-String value there throws ClassCastException.
     */
    private NavigationData getNavigation(AssetsItem mAssetItem) {
        NavigationData navigationData = new NavigationData();
        navigationData.setId(mAssetItem.getId());
        navigationData.setShowName(mAssetItem.getShowname());
        navigationData.setClassification(mAssetItem.getClassification());
        navigationData.setSubScription(mAssetItem.getSubscriptionMode());
        navigationData.setVideoId(mAssetItem.getVid());
        navigationData.setBandId(mAssetItem.getBandId());
        navigationData.setXdr(mAssetItem.getXdr());
        navigationData.setAlternateAsset(mAssetItem.getAlternateAsset());
        navigationData.setGenre(mAssetItem.getGenre());
        navigationData.setType(mAssetItem.getType());
        navigationData.setIsVelnodex(mAssetItem.isVelnodex());
        navigationData.setNativeAdId(mAssetItem.getNativeAdId());
        navigationData.setTvBackgroundImage(mAssetItem.getTvBackgroundImage());
        navigationData.setPosterUrl(mAssetItem.getPosterUrl());
        navigationData.setAssetLandscapeImage(mAssetItem.getAssetLandscapeImage());
        navigationData.setThumbnailUrl(mAssetItem.getThumbnailUrl());
        navigationData.setShortDesc(mAssetItem.getShortDesc());
        navigationData.setSubscriptionMode(mAssetItem.getSubscriptionMode());
        navigationData.setEpisode((String) mAssetItem.getEpisode());
        navigationData.setAdsupported(mAssetItem.isAdsupported());
        navigationData.setSeason((String) mAssetItem.getSeason());
        return navigationData;
    }

    @Override
    public void openHomeScreen() {
        // When the launch extras carry a non-null asset under BUNDLE_ASSET_ITEM, it is opened
        // through video navigation instead of the home screen. That branch does not call finish();
        // both home-screen branches do.
        if (this.getIntent().getExtras() != null) {
            Bundle bundle = this.getIntent().getExtras();
            // A key that maps to null fails the second check and falls through to the home screen.
            if (bundle.containsKey("BUNDLE_ASSET_ITEM") && bundle.getParcelable("BUNDLE_ASSET_ITEM") != null) {
                AssetsItem mAssetItem = (AssetsItem) bundle.getParcelable("BUNDLE_ASSET_ITEM");
                NavigationData mNavigationData = getNavigation(mAssetItem);
                mVideoNavigation.doNavigation(mNavigationData,SplashActivity.this,null);
            } else {
                navigator.showHomeActivity(this,null);
                finish();
            }
        }else {
            navigator.showHomeActivity(this,null);
            finish();
        }
    }
}
