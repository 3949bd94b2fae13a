/*
 * Presenter for an asset details screen: it turns view requests into request objects, sends them
 * through the details and home interactors, and hands the results back to the attached view. Each
 * network call is subscribed on the RxJava io scheduler, observed on the Android main thread and
 * added to the shared CompositeDisposable. Results go to a matching view callback, and most errors
 * go to onFailure. Episode and recommendation calls build a SearchRequest holding one or more
 * SearchSetItem entries, taking band definitions from the injected ConfigResponse and
 * CustomBandData. Analytics methods pass straight through to TrackAnalytics.
 */
package com.tv.sonyliv.show.presenter;

import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.DeviceDetails;
import com.tv.sonyliv.common.model.Offset;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchSetItem;
import com.tv.sonyliv.show.interactor.DetailsIntractor;
import com.tv.sonyliv.show.model.AssetBandDetailsItem;
import com.tv.sonyliv.show.model.BandsItem;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.model.CustomBandsItem;
import com.tv.sonyliv.show.model.Details;
import com.tv.sonyliv.show.model.EpisodeAssetsItem;
import com.tv.sonyliv.show.model.GetAssetDetailsRequest;
import com.tv.sonyliv.show.model.GetEpisodeList;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * V is bounded by AssetDetailsView, so the view returned by getView() from BasePresenter exposes
 * every callback this presenter calls.
 */
public class AssetDetailsPresenterImpl<V extends AssetDetailsView> extends BasePresenter<V> implements AssetDetailsPresenter<V> {

    /**
     * Source of the asset details, favourites, watch-later and watch-position (XDR) streams.
     */
    private DetailsIntractor mInteractor;
    /**
     * Source of the search-based streams: episode lists and detail recommendation rails.
     */
    private HomeIntractor mHomeInteractor;
    /**
     * Each subscription made here is added to this container, which the callers share.
     */
    private CompositeDisposable mCompositeDisposable;
    private TrackAnalytics mTrackAnalytics;
    /**
     * App configuration, read for the continue-watching threshold and for the config band list and
     * band map in getPopularRecommendations.
     */
    private ConfigResponse mConfigResponse;
    /**
     * Holds the custom band details response, whose bands are matched by id in the three
     * recommendation builders.
     */
    private CustomBandData mCustomBandData;

    /**
     * All collaborators come in through dependency injection, and the constructor only stores
     * them.
     */
    @Inject
    AssetDetailsPresenterImpl(CompositeDisposable compositeDisposable, DetailsIntractor interactor, HomeIntractor homeIntractor, TrackAnalytics trackAnalytics, ConfigResponse configResponse, CustomBandData customBandData) {
        this.mInteractor = interactor;
        this.mCompositeDisposable = compositeDisposable;
        this.mHomeInteractor = homeIntractor;
        this.mTrackAnalytics = trackAnalytics;
        this.mConfigResponse = configResponse;
        this.mCustomBandData = customBandData;
    }

    /**
     * Builds a new DeviceDetails from fixed strings on every call. The result is attached to the
     * asset details request and to every SearchRequest built below.
     */
    private DeviceDetails getDeviceDetails() {
        DeviceDetails deviceDetails = new DeviceDetails();
        deviceDetails.setDeviceId("71066286297");
        deviceDetails.setMfg("Google Chrome");
        deviceDetails.setModel("Google Chrome");
        deviceDetails.setOs("Android");
        deviceDetails.setOsVer("XXX");
        return deviceDetails;
    }

    @Override
    public void addFavouriteAsset(List<String> assetId) {
        // Adding takes a list of ids, while the delete methods below take a single id. All four
        // follow the same pattern, each with its own view callback.
        mCompositeDisposable.add(mInteractor.addFavouriteAsset(assetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addFavouriteResponse -> getView().addFavouriteAsset(addFavouriteResponse), throwable -> getView().onFailure(throwable)));
    }

    @Override
    public void addWatchLaterAsset(List<String> assetId) {
        mCompositeDisposable.add(mInteractor.addWatchLaterAsset(assetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(addWatchLaterResponse -> getView().addWatchLaterAsset(addWatchLaterResponse), throwable -> getView().onFailure(throwable)));
    }

    @Override
    public void deleteFavouriteAsset(String assetId) {
        mCompositeDisposable.add(mInteractor.deleteFavouriteAsset(assetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleteFavouriteResponse -> getView().deleteFavouriteAsset(deleteFavouriteResponse), throwable -> getView().onFailure(throwable)));
    }

    @Override
    public void deleteWatchLaterAsset(String assetId) {
        mCompositeDisposable.add(mInteractor.deleteWatchLaterAsset(assetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleteWatchLaterResponse -> getView().deleteWatchLaterAsset(deleteWatchLaterResponse), throwable -> getView().onFailure(throwable)));
    }

    @Override
    public void deleteXDR(String assetId) {
        // The failure path still reports to the view.
        mCompositeDisposable.add(mInteractor.deleteXDr(assetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(deleteXdrResponse -> {
            // nothing to report to the view on success
        }, throwable -> getView().onFailure(throwable)));
    }

    @Override
    public void getAssetDetails(String assetId) {
        // Asks for the detailed view with every detail type ("all") for the given id. The search
        // requests below use "basic" instead.
        GetAssetDetailsRequest getAssetDetailsRequest = new GetAssetDetailsRequest();
        getAssetDetailsRequest.setDeviceDetails(getDeviceDetails());
        getAssetDetailsRequest.setAssetIds(assetId);
        getAssetDetailsRequest.setIsDetailedView(true);
        getAssetDetailsRequest.setDetailsType("all");

        // Only the failure handler checks for a detached (null) view before calling it.
        mCompositeDisposable.add(mInteractor.getAssetDetails(getAssetDetailsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getAssetDetailsResponse -> getView().onSuccess(getAssetDetailsResponse), throwable -> {
            if (getView() != null)
                getView().onFailure(throwable);
        }));
    }

    @Override
    public int getContinueWatchingEndTime() {
        // Reads a nested configuration chain, so each level of the config response must be present
        // when this is called.
        return mConfigResponse.getConfigAppSettings().getCfg_continue_watch_settings().getMinimum_end_time();
    }

    @Override
    public void getCustomBandAssets(List<CustomBandsItem> customBandsItemList, String assetId, String primaryProviderName) {
        // For each requested custom band, adds one item for every configured band with the same id
        // (case-insensitive) and one more search item if the band's own type is "customfilter".
        // All items go out in one request.
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");
        searchRequest.setSearchable(true);
        searchRequest.setDeviceDetails(getDeviceDetails());
        List<SearchSetItem> searchSetList = new ArrayList<>();
        for (CustomBandsItem customBandsItem : customBandsItemList) {
            for (AssetBandDetailsItem bandDetailsItem : mCustomBandData.getGetCustomBandDetailsResponse().getAssetBandDetails()) {
                for (BandsItem bandsItem : bandDetailsItem.getBands()) {
                    if (bandsItem.getId().equalsIgnoreCase(customBandsItem.getBandId())) {
                        SearchSetItem searchSetItem = new SearchSetItem();
                        // Recosense bands get the current asset appended. For example, data
                        // "rails=x" with asset "42" becomes "rails=x&item_id=42". Other band types
                        // keep their data as configured.
                        searchSetItem.setData(bandsItem.getType().equalsIgnoreCase("recosense") ? bandsItem.getData() + "&item_id=" + assetId : bandsItem.getData());
                        searchSetItem.setId(bandsItem.getId());
                        searchSetItem.setPageNumber("0");
                        searchSetItem.setPageSize(10);
                        searchSetItem.setSortOrder(bandsItem.getSort());
                        searchSetItem.setType(bandsItem.getType());
                        searchSetList.add(searchSetItem);
                    }
                }
            }
                    // An item is created for every custom band, but only "customfilter" ones are
                    // filled and added.
                    SearchSetItem searchSetItem = new SearchSetItem();
                    if (customBandsItem.getType().equalsIgnoreCase("customfilter")) {
                        // Filters by the band id as content type and by the provider as show name.
                        // For example, band "Clips" and provider "Abc" give
                        // "exact=true&all=type:Clips&all=showname:Abc".
                        searchSetItem.setData("exact=true&all=type:" + customBandsItem.getBandId() + "&all=showname:" + primaryProviderName);
                        searchSetItem.setId(customBandsItem.getBandId());
                        searchSetItem.setPageNumber("0");
                        searchSetItem.setPageSize(10);
                        searchSetItem.setSortOrder("START_DATE:DESC");
                        searchSetItem.setType("search");
                        searchSetList.add(searchSetItem);
                    }
        }

        searchRequest.setSearchSet(searchSetList);

        // The failure handler is empty, so errors from this request never reach the view.
        mCompositeDisposable.add(mHomeInteractor.getDetailRecommendationList(searchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(detailsSearchResponses -> getView().getRecommendationList(detailsSearchResponses), throwable -> {

        }));
    }

    @Override
    public void getEpisodeList(String providerName, int pageSize, int pageNumber, boolean isShowPage, String sortOrder) {
        // Builds a single search item whose shape depends on isShowPage. In show mode pageNumber
        // is used as a season number, not as a page.
        String getData = null, getId = null;
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");
        searchRequest.setDeviceDetails(getDeviceDetails());
        searchRequest.setSearchable(true);
        List<SearchSetItem> searchSetList = new ArrayList<>();
        SearchSetItem searchSetItem = new SearchSetItem();
        if (isShowPage) {
            // For example, provider "Abc" with pageNumber 2 gives data
            // "all=showname:Abc&all=season:2&none=type:show&none=type:promos" and id
            // "Abc_season_2". Shows and promos are excluded in both modes.
            getData = "all=showname:" + providerName + "&all=season:" + pageNumber + "&none=type:show&none=type:promos";
            getId = providerName + "_season_" + pageNumber;
            searchSetItem.setId(getId);
            // In season mode the whole season is fetched as one page of up to 100 items, and the
            // pageSize argument is ignored.
            searchSetItem.setPageSize(100);
            searchSetItem.setPageNumber("0");
            searchSetItem.setSortOrder("START_DATE:ASC");
        } else {
            getData = "exact=true&all=type:Episodes&all=showname:" + providerName + "&none=type:show&none=type:promos";
            getId = "Episodes";
            searchSetItem.setId(getId);
            // In the paged mode the caller's pageSize and pageNumber are passed through under the
            // fixed id "Episodes".
            searchSetItem.setPageSize(pageSize);
            searchSetItem.setPageNumber(String.valueOf(pageNumber));
            searchSetItem.setSortOrder("START_DATE:ASC");
        }
        searchSetItem.setData(getData);
        searchSetItem.setType("search");
        searchSetList.add(searchSetItem);

        searchRequest.setSearchSet(searchSetList);

        // The map runs after observeOn, so the episode check happens on the main thread. It
        // changes the items in place and passes the same list on.
        mCompositeDisposable.add(mHomeInteractor.getEpisodeList(searchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(getEpisodeLists -> {
            // episodes without a numeric episode number are marked with -1
            for (EpisodeAssetsItem assetsItem : ((GetEpisodeList) getEpisodeLists.get(0)).getAssets()) {
                try {
                    Integer.parseInt(assetsItem.getEpisode());
                } catch (NumberFormatException nfe) {
                    assetsItem.setEpisode("-1");
                }
            }
            return getEpisodeLists;
        }).subscribe(getEpisodeLists -> getView().getEpisodeList(getEpisodeLists), throwable -> {
            getView().onFailure(throwable);
        }));
    }

    @Override
    public void getFavouritesList() {
        // The list responses go unchanged to the view's getFavouritesList.
        mCompositeDisposable.add(mInteractor.getFavouritesList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouritesListResponses -> getView().getFavouritesList(favouritesListResponses), throwable -> {
            getView().onFailure(throwable);
        }));
    }

    @Override
    public void getPopularRecommendations(String path, List<CustomBandsItem> customBandsItemList, String primaryProviderName) {
        // A non-null path takes priority. Its last segment is used as a band id, and the custom
        // band list is then ignored.
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");
        searchRequest.setSearchable(true);
        searchRequest.setDeviceDetails(getDeviceDetails());
        List<SearchSetItem> searchSetItemList = new ArrayList<>();
        if (path != null) {
            String[] pathSplit = path.split("/");
            // For example, "home/rails/topPicks" gives "topPicks". A path with no "/" is used
            // whole.
            String getBandId = pathSplit[pathSplit.length-1];
            // Each config band whose id matches adds one playlist item, with data looked up from
            // the config band map by that id.
            for (ConfigBandsItem configBandsItem : mConfigResponse.getConfigBands()) {
                if (configBandsItem.getId().equalsIgnoreCase(getBandId)) {
                    SearchSetItem searchSetItem = new SearchSetItem();
                    searchSetItem.setData(mConfigResponse.getBandMap(getBandId));
                    searchSetItem.setId(getBandId);
                    searchSetItem.setPageNumber("0");
                    searchSetItem.setPageSize(10);
                    searchSetItem.setSortOrder("START_DATE:DESC");
                    searchSetItem.setType("playlist");
                    searchSetItemList.add(searchSetItem);
                }
            }
        }  else if (customBandsItemList!=null&& customBandsItemList.size()>0) {
            for (CustomBandsItem customBandsItem : customBandsItemList) {
                // The null check applies only to "Appgrid". Appgrid bands are matched against the
                // custom band details by id, and a match adds a playlist item.
                if (customBandsItem.getType() != null && customBandsItem.getType().equalsIgnoreCase("Appgrid")) {
                    for (AssetBandDetailsItem bandDetailsItem : mCustomBandData.getGetCustomBandDetailsResponse().getAssetBandDetails()) {
                        for (BandsItem bandsItem : bandDetailsItem.getBands()) {
                            if (bandsItem.getId().equalsIgnoreCase(customBandsItem.getBandId())) {
                                SearchSetItem searchSetItem = new SearchSetItem();
                                String mData = bandsItem.getData();
                                String mID = bandsItem.getId();
                                searchSetItem.setData(mData);
                                searchSetItem.setId(mID);
                                searchSetItem.setPageNumber("0");
                                searchSetItem.setPageSize(10);
                                searchSetItem.setSortOrder("START_DATE:DESC");
                                searchSetItem.setType("playlist");
                                // A match whose band data is null or empty is built but not added,
                                // so it never reaches the request.
                                if (mData != null && !mData.isEmpty()) {
                                    searchSetItemList.add(searchSetItem);
                                }
                            }
                        }
                    }
                } else if (customBandsItem.getType().equalsIgnoreCase("customfilter")) {
                    SearchSetItem searchSetItem = new SearchSetItem();
                    searchSetItem.setData("exact=true&all=type:" + customBandsItem.getBandId() + "&all=showname:" + primaryProviderName);
                    searchSetItem.setId(customBandsItem.getBandId());
                    searchSetItem.setPageNumber("0");
                    searchSetItem.setPageSize(10);
                    searchSetItem.setSortOrder("START_DATE:DESC");
                    searchSetItem.setType("search");
                    searchSetItemList.add(searchSetItem);
                }

            }
        }
        // If neither branch adds anything, for example a null path and an empty list, the request
        // is still sent with an empty search set.
        searchRequest.setSearchSet(searchSetItemList);

        mCompositeDisposable.add(mHomeInteractor.getDetailRecommendationList(searchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(detailsSearchResponses -> getView().getRecommendationList(detailsSearchResponses), throwable -> {
            getView().onFailure(throwable);
        }));
    }

    @Override
    public void getShowRecommendations(String mAssetId, String showGenre, List<CustomBandsItem> customBandsItemList, String providerName) {
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setDetailsType("basic");
        searchRequest.setSearchable(true);
        searchRequest.setDeviceDetails(getDeviceDetails());
        List<SearchSetItem> searchSetItems = new ArrayList<>();
        // With custom bands, each configured band that matches a requested band by id adds one
        // recosense item built from the asset and genre. Several matches therefore add several
        // identical items. Without custom bands, exactly one such item is added.
        if (customBandsItemList != null && customBandsItemList.size() != 0) {
            for (CustomBandsItem customBandsItem : customBandsItemList) {
                for (AssetBandDetailsItem bandDetailsItem : mCustomBandData.getGetCustomBandDetailsResponse().getAssetBandDetails()) {
                    for (BandsItem bandsItem : bandDetailsItem.getBands()) {
                        if (bandsItem.getId().equalsIgnoreCase(customBandsItem.getBandId())) {
                            setReccomendationData(mAssetId, showGenre, searchSetItems);
                        }
                    }
                }
                // A filter item is created for each custom band, but only "customfilter" bands are
                // filled and added.
                SearchSetItem customFilter = new SearchSetItem();
                if (customBandsItem.getType().equalsIgnoreCase("customfilter")) {
                    customFilter.setData("exact=true&all=type:" + customBandsItem.getBandId() + "&all=showname:" + providerName);
                    customFilter.setId(customBandsItem.getBandId());
                    customFilter.setPageNumber("0");
                    customFilter.setPageSize(10);
                    customFilter.setSortOrder("START_DATE:DESC");
                    customFilter.setType("search");
                    searchSetItems.add(customFilter);
                }
            }
        } else {
            setReccomendationData(mAssetId, showGenre, searchSetItems);
        }
        searchRequest.setSearchSet(searchSetItems);

        mCompositeDisposable.add(mHomeInteractor.getDetailRecommendationList(searchRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(detailsSearchResponses -> getView().getRecommendationList(detailsSearchResponses), throwable -> {
            getView().onFailure(throwable);
        }));
    }

    /**
     * Appends one recosense rail item to the given list, choosing the rail by genre.
     */
    private void setReccomendationData(String mAssetId, String showGenre, List<SearchSetItem> searchSetItems) {
        SearchSetItem searchSetItem = new SearchSetItem();
        // The comparison ignores case, so "Sport" or "SPORT" selects the sport rail with id
        // "Other_live_matches". Any other genre falls back to the movie page rail
        // "social_buzz_movies".
        if (showGenre.toLowerCase().equalsIgnoreCase("sport")) {
            searchSetItem.setData("rails=recommendation&page_id=sport&item_id=" + mAssetId);
            searchSetItem.setId("Other_live_matches");
        } else {
            searchSetItem.setData("rails=recommendation&item_id=" + mAssetId + "&page_id=movie");
            searchSetItem.setId("social_buzz_movies");
        }

        // Both rails ask for the first page of 10 items.
        searchSetItem.setPageNumber("0");
        searchSetItem.setPageSize(10);
        searchSetItem.setSortOrder("START_DATE:DESC");
        searchSetItem.setType("recosense");
        searchSetItems.add(searchSetItem);
    }

    @Override
    public void getWatchLaterList() {
        // The list responses go unchanged to the view's getWatchLaterList.
        mCompositeDisposable.add(mInteractor.getWatchLaterList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(watchLaterListResponses -> getView().getWatchLaterList(watchLaterListResponses), throwable -> {
            getView().onFailure(throwable);
        }));
    }

    @Override
    public void getXdr(String mAssetId) {
        // The stored watch position for the asset goes to the view's onGetDuration.
        mCompositeDisposable.add(mInteractor.getXdr(mAssetId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getXdrResponse -> {
            getView().onGetDuration(getXdrResponse);
        }, throwable -> {
            getView().onFailure(throwable);
        }));
    }

    @Override
    public void saveDuration(int position, int assetDuration, String assetId, String assetShow) {
        // Sends a single-entry list recording the playback position and total duration for one
        // asset.
        List<XdrRequest> saveXdrRequest = new ArrayList<>();
        XdrRequest xdrRequest = new XdrRequest();
        // Every "ref" in the id is removed before parsing, so "ref12345" becomes 12345. Anything
        // non-numeric left after that makes parseLong throw NumberFormatException before a request
        // is sent.
        if (assetId.contains("ref")) {
            assetId = assetId.replace("ref", "");
        }
        xdrRequest.setAssetId(Long.parseLong(assetId));
        Offset offset = new Offset();
        offset.setAssetDuration(assetDuration);
        offset.setPosition(position);
        xdrRequest.setOffset(offset);
        // Timestamped with the current epoch milliseconds. Show, genre and title are sent as empty
        // strings.
        xdrRequest.setUpdatedAt(System.currentTimeMillis());
        xdrRequest.setAssetShow("");
        xdrRequest.setAssetGenre("");
        xdrRequest.setAssetTitle("");
        saveXdrRequest.add(xdrRequest);
        // The save response goes to the view's onSaveDuration.
        mCompositeDisposable.add(mInteractor.saveCurrentDuration(saveXdrRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getSaveResponse -> {
            getView().onSaveDuration(getSaveResponse);
        }, throwable -> {
            getView().onFailure(throwable);
        }));
    }

    @Override
    public void setSigninToWatch(Details details) {
        // This and the tracking methods below forward their arguments unchanged to the matching
        // TrackAnalytics method and return nothing.
        mTrackAnalytics.signIntoWatchDetails(details);

    }

    @Override
    public void setVideoActionDetailPage(Details details) {
        mTrackAnalytics.setVideoActionDetailPage( details);

    }

    @Override
    public void trackAllreadyRent(Details details) {
        mTrackAnalytics.setAlreadyRentedDetailPage( details);

    }

    @Override
    public void trackGoPremiumDetails(Details details) {
        mTrackAnalytics.premiumDetails(details);

    }

    @Override
    public void trackPremiumAccount(Details details) {
        mTrackAnalytics.premiumAccount(details);

    }

    @Override
    public void trackRentNow(Details details) {
        mTrackAnalytics.setRentNowDetailPage(details);

    }

    @Override
    public void trackWatchForFree(Details details) {
        mTrackAnalytics.watchForFree(details);

    }

    @Override
    public void trackWatchNow(Details details) {
        mTrackAnalytics.watchNow(details);
    }

    @Override
    public void trackassetClick(String assetId, String showName, String assetTitle, String genre) {
        // Unlike the other tracking methods, this one passes separate id, show, title and genre
        // strings instead of a Details object.
        mTrackAnalytics.assetClick(assetId, showName, assetTitle, genre);
    }
}
