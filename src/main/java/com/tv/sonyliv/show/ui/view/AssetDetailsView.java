/*
 * Callbacks through which asset-detail results reach the screen that shows them: the asset
 * details, recommendations, favourite and watch-later changes and lists, episode lists, saved or
 * fetched play durations, and failures. Each method receives one finished result.
 */
package com.tv.sonyliv.show.ui.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.movie.model.AddFavouriteResponse;
import com.tv.sonyliv.movie.model.DetailRecommendationList;
import com.tv.sonyliv.show.model.GetAssetDetailsResponse;
import com.tv.sonyliv.show.model.GetEpisodeList;

import java.util.List;

/**
 * Extends BaseView, so every implementer also meets that base contract.
 */
public interface AssetDetailsView extends BaseView {

    void onSuccess(GetAssetDetailsResponse response);

    void getRecommendationList(List<DetailRecommendationList> recommendationBeans);

    void addFavouriteAsset(AddFavouriteResponse response);

    void deleteFavouriteAsset(AddFavouriteResponse response);

    void getFavouritesList(List<String> favouritesList);

    void addWatchLaterAsset(AddFavouriteResponse response);

    void deleteWatchLaterAsset(AddFavouriteResponse response);

    void getWatchLaterList(List<String> watchLaterList);

    void getEpisodeList(List<GetEpisodeList> episodeList);

    /**
     * Receives the error of a failed request in place of its normal callback.
     */
    void onFailure(Throwable throwable);

    void onSaveDuration(XdrResponse response);

    void onGetDuration(XdrResponse response);

}
