/*
 * Runs the splash screen's startup loading as one chain of network calls, each started from the
 * previous call's callback: session then config, assets, DMA details, custom band details, and
 * finally a search built from the config's home page bands. Results are not returned but written
 * into injected shared holders (config response, config asset data, custom band data, preferences,
 * the asset list), where later steps and other components read them. The three middle steps move
 * on to the next call even when their request fails, while the first and last end the chain on
 * failure. After the final search succeeds, or after an asset failure, a one-shot timer schedules
 * a config refresh task.
 */
package com.tv.sonyliv.splash.presenter;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.DeviceDetails;
import com.tv.sonyliv.common.model.Offset;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.service.ConfigServiceTask;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.home.model.AssetsItem;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.model.SearchSetItem;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.model.GetCustomBandDetailsResponse;
import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.model.AssetResponse;
import com.tv.sonyliv.splash.model.BandsItem;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.GetDmaDetails;
import com.tv.sonyliv.splash.model.SessionResponse;
import com.tv.sonyliv.splash.view.SplashView;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

public class SplashPresenterImpl<V extends SplashView> extends BasePresenter<V> implements SplashPresenter<V> {

    private SplashIntractor mInteractor;
    private HomeIntractor mHomeInteractor;
    private CompositeDisposable mCompositeDisposable;
    private SessionManager mSessionManager;
    private AppUtil mAppUtil;
    /**
     * Shared config instance: it is filled in place rather than replaced, so every holder of the
     * same injected object, including the scheduled config task, sees the new values.
     */
    private ConfigResponse mConfigResponse;
    private PrefManager mPrefManager;
    /**
     * Injected list that receives the final search results and is cleared and refilled in place on
     * each successful search.
     */
    private List<SearchResponse> mAssetList;
    /**
     * Holds the asset response from getAssets; the same object is also handed to each scheduled
     * config task.
     */
    private ConfigAssetData mConfigAssetData;
    private ApiInterceptor mApiInterceptor;
    private CustomBandData mCustomBandData;
    private TrackAnalytics mTrackAnalytics;

    /**
     * Built by Dagger through SplashPresenterImpl_Factory, which passes the arguments in this
     * exact order; the constructor is package-private, so that factory must stay in this package.
     */
    @Inject
    SplashPresenterImpl(CompositeDisposable compositeDisposable,
                        SplashIntractor interactor,
                        HomeIntractor homeIntractor,
                        SessionManager sessionManager,
                        AppUtil appUtil,
                        ConfigResponse configResponse,
                        PrefManager prefManager,
                        List<SearchResponse> assetList,
                        ConfigAssetData configAssetData,
                        ApiInterceptor interceptor,
                        TrackAnalytics trackAnalytics,
                        CustomBandData customBandData) {
        mInteractor = interactor;
        mHomeInteractor=homeIntractor;
        mCompositeDisposable = compositeDisposable;
        mSessionManager = sessionManager;
        mAppUtil = appUtil;
        mConfigResponse = configResponse;
        mPrefManager = prefManager;
        mAssetList = assetList;
        mConfigAssetData = configAssetData;
        mApiInterceptor = interceptor;
        mTrackAnalytics = trackAnalytics;
        mCustomBandData = customBandData;
    }

    @Override
    public void getSessionConfigData() {
        // Progress is hidden only at the end of the chain: by getAssetDetails, or by this method's
        // own error handler.
        getView().onShowProgress();

        // The session request runs first; its key is needed both for the config request below and
        // for getAssets later.
        mCompositeDisposable.add(mInteractor.getSession(mAppUtil.generateUUID(mSessionManager))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<SessionResponse, ObservableSource<ConfigResponse>>() {
                    @Override
                    public ObservableSource<ConfigResponse> apply(SessionResponse sessionResponse) throws Exception {
                        // Saving the key and expiry before the config call lets getAssets read the
                        // key back from the session manager instead of receiving it as an
                        // argument.
                        mSessionManager.saveSessionKey(sessionResponse.getSessionKey());
                        mSessionManager.saveExpirationTime(sessionResponse.getExpiration());
                        return mInteractor.getConfig(sessionResponse.getSessionKey());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(configResponse -> {

                    // Copies each section into the shared instance instead of swapping references,
                    // so injected holders of mConfigResponse are updated.
                    mConfigResponse.setConfigNav(configResponse.getConfigNav());
                    mConfigResponse.setConfigBands(configResponse.getConfigBands());
                    mConfigResponse.setAssetBandDetails(configResponse.getAssetBandDetails());
                    mConfigResponse.setConfigAppSettings(configResponse.getConfigAppSettings());
                    mConfigResponse.setConfigPages(configResponse.getConfigPages());
                    mConfigResponse.setSony(configResponse.getSony());

                    // Maps band id to band data; if two bands share an id, HashMap.put keeps the
                    // later one.
                    HashMap<String, String> bandMap = new HashMap<>();
                    for (ConfigBandsItem item : configResponse.getConfigBands())
                    {
                        bandMap.put(item.getId(), item.getData());
                    }
                    mConfigResponse.setBandMap(bandMap);

                    // The next step starts only after the config has been stored, because
                    // getAssetDetails later reads its pages and bands.
                    getAssets();
                }, throwable -> {
                    // A failure in either the session or the config call lands here; progress is
                    // hidden and the chain stops without a failure callback to the view.
                    getView().onHideProgress();
                }));
    }


    @Override
    public void appLaunch(String type) {
        mTrackAnalytics.launchApp(type);
    }

    /*
     Get assets from the band API and keep them in the config asset data
      */
    @Override
    public void getAssets() {
        // Relies on the session key saved in getSessionConfigData, so it must run after that step.
        mCompositeDisposable.add(mInteractor.getAsset(mSessionManager.getSessionKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(assetsItems ->
                {
                    AssetResponse assetResponse = assetsItems;
                    mConfigAssetData.setAssetResponse(assetResponse);
                    // The interceptor flag is switched off only when assets load; on failure it is
                    // left as it was.
                    mApiInterceptor.setInterceptor(false);
                    getDMADetails();
                }, throwable -> {
                  // A refresh time of 0 gives a timer delay of 0 ms, so the config task is
                  // scheduled to run at once, and the chain then continues as on success.
                  scheduleConfigTask(0);
                  getDMADetails();
                }));
    }

    /*
    Get custom band details
     */

    public void getCustomBandDetails()
    {
        // Both outcomes go on to getAssetDetails; on failure mCustomBandData keeps whatever
        // response it held before.
        mCompositeDisposable.add(mInteractor.getCustomBandDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customBandDetailsResponse ->
                {
                    GetCustomBandDetailsResponse getCustomBandDetailsResponse=customBandDetailsResponse;
                    mCustomBandData.setGetCustomBandDetailsResponse(getCustomBandDetailsResponse);
                    getAssetDetails();
                }, throwable -> {
                    getAssetDetails();
                }));
    }


    /*
    Get DMA details and save them to preferences
     */

    @Override
    public void getDMADetails() {

        // Same pattern as the custom band step: DMA details are saved to preferences on success,
        // and the chain moves on either way.
        mCompositeDisposable.add(mInteractor.getDmaDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dmaDetails ->
                {
                    GetDmaDetails getDmaDetails = dmaDetails;
                    mPrefManager.saveDMADetails(getDmaDetails);
                    getCustomBandDetails();
                }, throwable -> {
                    getCustomBandDetails();
                }));
    }


    @Override
    public void getAssetDetails() {
        // Builds the search from the stored config, so it needs getSessionConfigData to have
        // finished; all device details below are fixed values, not read from the device.
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");


        DeviceDetails details = new DeviceDetails();
        details.setDeviceId("71066286297");
        details.setMfg("Google Chrome");
        details.setModel("Google Chrome");
        details.setOs("Android");
        details.setOsVer("XXX");

        searchRequest.setSearchable(true);
        searchRequest.setDeviceDetails(details);

        List<SearchSetItem> searchSetItemList = new ArrayList<>();

        // Three nested loops keep the home page's band order: for each band listed on the SONYHOME
        // page, every config band with the same id (case-insensitive) becomes one search item.
        for (ConfigPagesItem item : mConfigResponse.getConfigPages()) {
            if (item.getId().equalsIgnoreCase("SONYHOME")) {
                for (BandsItem bandsItem : item.getBands()) {
                    for (ConfigBandsItem cItem : mConfigResponse.getConfigBands()) {
                        if (cItem.getId().equalsIgnoreCase(bandsItem.getId())) {
                            SearchSetItem searchSetItem = new SearchSetItem();
                            searchSetItem.setAction(cItem.getAction());
                            searchSetItem.setData(cItem.getData());
                            searchSetItem.setId(cItem.getId());
                            // Every item asks for the first page (page number 0), sized by the
                            // band's configured count.
                            searchSetItem.setPageNumber("0");
                            searchSetItem.setPageSize(cItem.getCount());
                            searchSetItem.setSortOrder(cItem.getSort());
                            searchSetItem.setType(cItem.getType());

                            // Bands of type xdr are always sent, with their data replaced by the
                            // marker xdr; other bands are sent only when their configured data is
                            // non-empty.
                            if (cItem.getType().equalsIgnoreCase("xdr")) {
                                searchSetItem.setData("xdr");
                                searchSetItemList.add(searchSetItem);
                            }

                            if (cItem.getData() != null && !cItem.getData().isEmpty())
                                searchSetItemList.add(searchSetItem);
                        }
                    }
                }
            }
        }

        searchRequest.setSearchSet(searchSetItemList);

        mCompositeDisposable.add(mHomeInteractor.doSearch(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResponses ->
                {
                    // Passing -1 makes scheduleConfigTask use the config's auto refresh time, so
                    // the periodic refresh starts only after a successful search.
                    scheduleConfigTask(-1);
                    // The list is refilled in place rather than reassigned, so other holders of
                    // the injected list see the new results.
                    if (mAssetList != null && mAssetList.size() != 0)
                        mAssetList.clear();
                    mAssetList.addAll(searchResponses);
                    getView().onHideProgress();
                    getView().onSearchSuccess(searchResponses, mConfigResponse);
                }, throwable -> {
                    // A failed search still hides progress, and the view gets a failure callback
                    // instead of results.
                    getView().onHideProgress();
                    getView().onSearchFailure();
                }));
    }

    /**
     * Converts stored continue-watching items into save requests, one per item, in the same order.
     */
    @NonNull
    private List<XdrRequest> createXdrRequests(List<AssetsItem> xdrResponses) {
        XdrRequest xdrRequest;
        Offset offset;

        List<XdrRequest> requests = new ArrayList<>();

        for (AssetsItem assetsItem : xdrResponses) {
            xdrRequest = new XdrRequest();
            // The item id must be numeric text; a non-numeric id makes Long.parseLong throw
            // NumberFormatException.
            xdrRequest.setAssetId(Long.parseLong(assetsItem.getId()));

            offset = new Offset();
            // The casts drop any fraction, so a duration of 125.9 becomes 125.
            offset.setAssetDuration((int)assetsItem.getDuration());
            offset.setPosition((int)assetsItem.getXdr().getCurrentPosition());

            xdrRequest.setOffset(offset);
            xdrRequest.setUpdatedAt(System.currentTimeMillis());

            // Show, genre and title are always sent as empty strings.
            xdrRequest.setAssetShow("");
            xdrRequest.setAssetGenre("");
            xdrRequest.setAssetTitle("");

            requests.add(xdrRequest);
        }
        return requests;
    }



    /**
     * Reads pending continue-watching positions from preferences and posts them; either outcome,
     * or no pending items, leads to getAssetDetails.
     */
    private void getAssetsOrSaveXdr() {
        List<AssetsItem> assetsItemList = getContinueWatchingBandXdr();
        if (null != assetsItemList && assetsItemList.size() > 0) {
            List<XdrRequest> xdrRequests = createXdrRequests(assetsItemList);
            mCompositeDisposable.add(mHomeInteractor.saveCurrentDuration(xdrRequests)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(xdrMessage -> {
                        // The stored band is cleared only after a successful save, so a failed
                        // save leaves it in preferences for a later attempt.
                        mPrefManager.saveContinueWatchingBand("");
                        getAssetDetails();
                    }, throwable -> {
                        getAssetDetails();
                    }));
        } else {
            getAssetDetails();
        }
    }

    /**
     * Returns null when the stored text is null or empty; otherwise Gson parses it as a JSON list
     * of AssetsItem.
     */
    private List<AssetsItem> getContinueWatchingBandXdr() {
        Gson gson = new Gson();
        String continueWatchingXdr = mPrefManager.getContinueWatchingBand();
        Type listType = new TypeToken<List<AssetsItem>>() {
        }.getType();
        if (!TextUtils.isEmpty(continueWatchingXdr)) {
            List<AssetsItem> continueWatchingItems = gson.fromJson(continueWatchingXdr, listType);
            return continueWatchingItems;
        }
        return null;
    }


    /**
     * refreshTime is in minutes; a negative value means use the config's auto refresh time, e.g.
     * 15 minutes gives 15 * 60 * 1000 = 900000 ms.
     */
    private void scheduleConfigTask(int refreshTime) {
        if (refreshTime < 0)
            refreshTime = mConfigResponse.getConfigAppSettings().getAutoRefreshTime();

        // Each call makes a separate Timer and schedules one run of the task; the delay is int
        // arithmetic, so it stays exact only up to 35791 minutes.
        Timer timer = new Timer();
        timer.schedule(new ConfigServiceTask(mSessionManager, mConfigResponse, mCompositeDisposable,
                        mConfigAssetData, mInteractor, mAppUtil, mApiInterceptor),
                refreshTime * 60 * 1000);

    }
}
