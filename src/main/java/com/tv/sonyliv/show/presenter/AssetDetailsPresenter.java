/*
 * Declares the operations a details-screen presenter offers its view: loading an asset, its custom
 * bands, episodes and recommendations; adding, removing and listing favourites and watch-later
 * entries; getting, saving and deleting xdr data; and reporting user actions for analytics. Every
 * method except getContinueWatchingEndTime returns void, so those calls hand no result back to the
 * caller.
 */
package com.tv.sonyliv.show.presenter;

import com.tv.sonyliv.base.presenter.MVPPresenter;
import com.tv.sonyliv.show.model.CustomBandsItem;
import com.tv.sonyliv.show.model.Details;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;

import java.util.List;

/**
 * The type bound limits the presenter to AssetDetailsView or a subtype of it, on top of the
 * MVPPresenter contract it extends.
 */
public interface AssetDetailsPresenter<V extends AssetDetailsView> extends MVPPresenter<V> {

    void getAssetDetails(String assetId);

    void getCustomBandAssets(List<CustomBandsItem> customBandsItemList, String pageId, String pageType);

    void addFavouriteAsset(List<String> favParam);

    void deleteFavouriteAsset(String assetId);

    void getFavouritesList();

    void addWatchLaterAsset(List<String> watchParam);

    void deleteWatchLaterAsset(String assetId);

    void getWatchLaterList();

    void getEpisodeList(String showId, int start, int limit, boolean isLatest, String lang);

    void getXdr(String assetId);

    void saveDuration(int position, int duration, String assetId, String pageId);

    void getShowRecommendations(String showId, String pageType, List<CustomBandsItem> customBandsItemList, String pageIdNumber);

    void deleteXDR(String showId);

    void setVideoActionDetailPage(Details model);

    void trackWatchNow(Details model);

    void trackRentNow(Details model);

    void trackAllreadyRent(Details model);

    void trackWatchForFree(Details model);

    void trackGoPremiumDetails(Details model);

    void trackPremiumAccount(Details model);

    void setSigninToWatch(Details model);

    void getPopularRecommendations(String displayCategory, List<CustomBandsItem> nUDCustomBandTemp, String responseDataType);

    /**
     * This is the only member here that returns a value directly.
     */
    public int getContinueWatchingEndTime();

    void trackassetClick(String pageNodeId, String boxId, String boxName, String layoutId);

}
