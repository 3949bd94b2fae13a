/*
 * Drives the home screen by turning the pages and bands of the config into search requests,
 * running them through the interactor on an io thread and handing the results to the view on the
 * main thread. mAssetList is an injected list that caches results between attaches: a full load
 * replaces its contents, while each paged load appends to it. Every subscription goes into the
 * shared CompositeDisposable. Watch-progress saving, progress deletion and analytics calls are
 * passed on to the interactor or to TrackAnalytics.
 */
package com.tv.sonyliv.home.presenter;

import androidx.annotation.NonNull;

import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.DeviceDetails;
import com.tv.sonyliv.common.model.Offset;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.model.SearchSetItem;
import com.tv.sonyliv.home.view.HomeView;
import com.tv.sonyliv.splash.model.BandsItem;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the home screen.
 * It builds the search requests for the pages and bands of the config,
 * saves watch progress and forwards analytics events.
 */
public class HomePresenterImpl<V extends HomeView> extends BasePresenter<V> implements HomePresenter<V> {

    /**
     * Holds every running subscription so that they can be disposed of together.
     */
    private CompositeDisposable mCompositeDisposable;
    private ConfigResponse mConfigResponses;
    private HomeIntractor mHomeInteractor;
    private List<ConfigPagesItem> mConfigPageItems;
    private List<ConfigBandsItem> mConfigBandItems;
    /**
     * Injected, so its contents outlive a single attach; onAttachView shows it instead of
     * searching again when it is not empty.
     */
    private List<SearchResponse> mAssetList;
    private TrackAnalytics mTrackAnalytics;

    @Inject
    HomePresenterImpl(ConfigResponse configResponses, CompositeDisposable compositeDisposable,
                      HomeIntractor homeIntractor, List<ConfigPagesItem> configPagesItems,
                      List<ConfigBandsItem> configBandsItems, List<SearchResponse> assetList, TrackAnalytics trackAnalytics) {
        mConfigResponses = configResponses;
        mCompositeDisposable = compositeDisposable;
        mHomeInteractor = homeIntractor;
        mConfigPageItems = configPagesItems;
        mConfigBandItems = configBandsItems;
        mAssetList = assetList;
        mTrackAnalytics = trackAnalytics;
    }

    @Override
    public void onAttachView(V mvpView) {
        super.onAttachView(mvpView);
        // The menu and bands come straight from the config; only the assets need a network call.
        getView().onMenu(mConfigResponses);
        getView().onBand(mConfigResponses);
        // Example: on the first attach the list is empty, so the SONYHOME page is searched. On a
        // later attach with 12 cached sets, those 12 are shown and no request is made.
        if (mAssetList.size() > 0)
            getView().onSearchSuccess(mAssetList);
        else getAssetList("SONYHOME");
    }

    /**
     * @param pageName it will contains the pagename
     */
    @Override
    public void getAssetList(String pageName) {

        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");

        // The same fixed device details go into every request built here and in doPaginatedSearch.
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.setDeviceId("71066286297");
        deviceDetails.setMfg("Google Chrome");
        deviceDetails.setModel("Google Chrome");
        deviceDetails.setOs("Android");
        deviceDetails.setOsVer("XXX");

        searchRequest.setDeviceDetails(deviceDetails);
        searchRequest.setSearchable(true);

        List<SearchSetItem> searchSetItems = new ArrayList<>();
        // Page ids are matched case-insensitively, and each matching page adds its bands in the
        // page's band order.
        for (ConfigPagesItem configPagesItem : mConfigPageItems) {
            if (configPagesItem.getId().equalsIgnoreCase(pageName)) {
                List<BandsItem> bandzItems = configPagesItem.getBands();
                for (BandsItem bandsItem : bandzItems) {
                    for (ConfigBandsItem configBandsItem : mConfigBandItems) {
                        // A page band with no config band of the same id adds nothing. A band
                        // listed twice under the page is added twice, because this method does not
                        // remove repeated ids.
                        if (configBandsItem.getId().equalsIgnoreCase(bandsItem.getId())) {
                            SearchSetItem searchSetItem = new SearchSetItem();
                            searchSetItem.setAction(configBandsItem.getAction());
                            searchSetItem.setData(configBandsItem.getData());
                            searchSetItem.setId(configBandsItem.getId());
                            // The first load always asks for page "0" and uses the band's
                            // configured count as the page size.
                            searchSetItem.setPageNumber("0");
                            searchSetItem.setPageSize(configBandsItem.getCount());
                            searchSetItem.setSortOrder(configBandsItem.getSort());
                            searchSetItem.setType(configBandsItem.getType());
                            // An xdr band is always added, with its data replaced by "xdr". The
                            // test below reads the config band's own data, so an xdr band whose
                            // config data is non-empty is added a second time as the same object.
                            // Any other band is added only when its config data is non-null and
                            // non-empty.
                            if (configBandsItem.getType().equalsIgnoreCase("xdr")) {
                                searchSetItem.setData("xdr");
                                searchSetItems.add(searchSetItem);
                            }

                            if (configBandsItem.getData() != null && !configBandsItem.getData().isEmpty())
                                searchSetItems.add(searchSetItem);
                        }
                    }
                }
            }

        }

        searchRequest.setSearchSet(searchSetItems);
        // The request runs on an io thread and the result arrives on the main thread, so the view
        // is only touched there.
        mCompositeDisposable.add(mHomeInteractor.doSearch(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResponse -> {
                            // The cache is replaced rather than extended, so it reflects the
                            // latest full load.
                            mAssetList.clear();
                            mAssetList.addAll(searchResponse);
                            getView().onSearchSuccess(searchResponse);
                        }, throwable -> {
                            // On error the cache keeps its previous contents and the view only
                            // gets a failure callback.
                            getView().onSearchFailure();
                        }
                )
        );
    }

    @Override
    public void getBand() {

    }

    @Override
    public void getMenu() {

    }

    /**
     * @param currentPosition position which will be used for creating xdr request.
     * @param duration        time duration used for the xdr request.
     * @param assetId         id
     * @param assetName       name
     */
    @Override
    public void saveDuration(int currentPosition, int duration, String assetId, String assetName) {
        // Wraps the position, duration and asset id into a one-element list for the interactor;
        // neither handler reports back to the view.
        List<XdrRequest> xdrRequests = createXdrRequests(currentPosition, duration, assetId);
        mCompositeDisposable.add(mHomeInteractor.saveCurrentDuration(xdrRequests)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                }));

    }

    @Override
    public void trackAllClik(String tarrayBundle, String pageName) {
        mTrackAnalytics.seAllClick(tarrayBundle, pageName);
    }

    @Override
    public void setTrackMenu(String menuName, String pageName) {
        mTrackAnalytics.navigationMenuClick(menuName, pageName);
    }

    @Override
    public int getContinueWatchingEndTime() {
        // Reads the minimum end time from the continue-watching settings of the config; a null at
        // any level of this chain throws a NullPointerException.
        return mConfigResponses.getConfigAppSettings().getCfg_continue_watch_settings().getMinimum_end_time();
    }

    /**
     * @param pageName           used for the searching in a page
     * @param activeBandPosition id of the band to be searched
     * @param pageNumber         which indicate which page to be search while the pagination.
     */
    @Override
    public void doPaginatedSearch(String pageName, String activeBandPosition, int pageNumber) {

        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");

        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.setDeviceId("71066286297");
        deviceDetails.setMfg("Google Chrome");
        deviceDetails.setModel("Google Chrome");
        deviceDetails.setOs("Android");
        deviceDetails.setOsVer("XXX");

        searchRequest.setSearchable(true);
        searchRequest.setDeviceDetails(deviceDetails);
        List<SearchSetItem> searchSetItems = new ArrayList<>();

        for (ConfigPagesItem configPagesItem : mConfigPageItems) {
            // The page is matched as in getAssetList, but the loop below compares each config band
            // with the given band id instead of with the page's band. The page's bands therefore
            // only decide how many times that match repeats.
            if (configPagesItem.getId().equalsIgnoreCase(pageName)) {
                List<BandsItem> items = configPagesItem.getBands();
                for (BandsItem bandsItems : items) {
                    for (ConfigBandsItem configBandsItem : mConfigBandItems) {
                        // Example: a page with 3 bands and the band id "b2" yields 3 items with id
                        // "b2", or 6 if b2 is xdr with non-empty data. The dedupe below cuts them
                        // to 1.
                        if (configBandsItem.getId().equalsIgnoreCase(activeBandPosition)) {
                            SearchSetItem searchSetItem = new SearchSetItem();
                            searchSetItem.setAction(configBandsItem.getAction());
                            searchSetItem.setData(configBandsItem.getData());
                            searchSetItem.setId(configBandsItem.getId());
                            // The page number is sent as text, and the page size is fixed at 10
                            // instead of the configured count used on the first load.
                            searchSetItem.setPageNumber("" + pageNumber);
                            searchSetItem.setPageSize(10);
                            searchSetItem.setSortOrder(configBandsItem.getSort());
                            searchSetItem.setType(configBandsItem.getType());
                            if (configBandsItem.getType().equalsIgnoreCase("xdr")) {
                                searchSetItem.setData("xdr");
                                searchSetItems.add(searchSetItem);
                            }

                            if (configBandsItem.getData() != null && !configBandsItem.getData().isEmpty())
                                searchSetItems.add(searchSetItem);
                        }
                    }
                }
            }
        }
        // Removes the repeats built above before the request is sent.
        searchRequest.setSearchSet(createUniqueIdListForSearchRequest(searchSetItems));

        mCompositeDisposable.add(mHomeInteractor.doSearch(searchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResponse -> {
                            // Appends to the cache, so after pages 0 and 1 it holds the first load
                            // plus the page 1 results.
                            mAssetList.addAll(searchResponse);
                            getView().onPaginatedSearchSuccess(searchResponse);
                        }, throwable -> {
                            getView().onPaginatedSearchFailure();
                        }
                ));
    }

    /**
     * Removes the search sets whose id is repeated, keeping the first one of each id
     * in the original order.
     *
     * @param list list cantaining the request data before creating the unique id
     * @return List<SearchSetItem> it return the net search sets item of the search
     */
    private List<SearchSetItem> createUniqueIdListForSearchRequest(List<SearchSetItem> list) {
        // LinkedHashSet uses the equals and hashCode of SearchSetItem, which compare ids only, and
        // it keeps insertion order. The first item of each id therefore survives in its place; for
        // example, ids a, b, a, c become a, b, c.
        LinkedHashSet<SearchSetItem> uniqueIdObjects = new LinkedHashSet<>(list);
        return new ArrayList<>(uniqueIdObjects);
    }

    @Override
    public void deleteXDR(String assetId) {
        // Asks the interactor to delete the saved progress of this asset, on an io thread; the
        // outcome is not passed to the view.
        mCompositeDisposable.add(mHomeInteractor.deleteXDr(assetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xdrResponse -> {
                        }, throwable -> {
                        }
                )
        );
    }

    @Override
    public void trackassetClick(String pageName, String bundles, String barrayBundle, String barrasactionBundle) {
        mTrackAnalytics.assetClick(pageName, bundles, barrayBundle, barrasactionBundle);
    }

    @Override
    public void bandSwipeAllPage(String pageName, int scrollPosition, String assetName) {
        mTrackAnalytics.bandSwipeAllPage(pageName, scrollPosition, assetName);
    }

    /**
     * @param currentPosition position
     * @param duration        timeduration
     * @param assetId         its an asset unique id
     * @return list containing the xdr request to be made.
     */
    @NonNull
    private List<XdrRequest> createXdrRequests(int currentPosition, int duration, String assetId) {
        List<XdrRequest> xdrRequests = new ArrayList<>();
        XdrRequest xdrRequest = new XdrRequest();
        // Long.parseLong throws a NumberFormatException when the id is null or not a whole number.
        // This happens before any request is made, so saveDuration throws to its caller.
        xdrRequest.setAssetId(Long.parseLong(assetId));
        Offset offset = new Offset();
        offset.setAssetDuration(duration);
        offset.setPosition(currentPosition);
        xdrRequest.setOffset(offset);
        // Stamped with the current time in milliseconds since the epoch.
        xdrRequest.setUpdatedAt(System.currentTimeMillis());
        // Show, genre and title are sent as empty strings; only the id, offset and time carry
        // data.
        xdrRequest.setAssetShow("");
        xdrRequest.setAssetGenre("");
        xdrRequest.setAssetTitle("");
        xdrRequests.add(xdrRequest);
        return xdrRequests;
    }
}
