/*
 * Implements DetailsIntractor by handing each call to DetailsService and returning its Observable
 * without caching or transforming it. Favourite and watch-later calls prefix PrefManager's access
 * token with "Bearer ". The token is read at call time, so a token stored after construction is
 * used. The asset details and Xdr calls go through without any token.
 */
package com.tv.sonyliv.show.interactor;

import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.movie.model.AddFavouriteResponse;
import com.tv.sonyliv.show.model.GetAssetDetailsRequest;
import com.tv.sonyliv.show.model.GetAssetDetailsResponse;
import com.tv.sonyliv.show.service.DetailsService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DetailsIntractorImpl implements DetailsIntractor {

    private DetailsService mDetailsService;
    private PrefManager mPrefManager;

    @Inject
    DetailsIntractorImpl(DetailsService detailsService, PrefManager prefManager) {
        mDetailsService = detailsService;
        this.mPrefManager = prefManager;
    }

    @Override
    public Observable<GetAssetDetailsResponse> getAssetDetails(GetAssetDetailsRequest body) {
        return mDetailsService.getAssetDetails(body);
    }

    @Override
    public Observable<AddFavouriteResponse> addFavouriteAsset(List<String> identifier) {
        // For a token abc the header value becomes "Bearer abc"; if getAccessToken returns null,
        // string concatenation yields "Bearer null".
        return mDetailsService.addFavouriteAsset("Bearer " + mPrefManager.getAccessToken(), identifier);
    }

    @Override
    public Observable<AddFavouriteResponse> deleteFavouriteAsset(String identifier) {
        // The delete methods pass the identifier before the header, the reverse of the add
        // methods, matching DetailsService's parameter order.
        return mDetailsService.deleteFavouriteAsset(identifier, "Bearer " + mPrefManager.getAccessToken());
    }

    @Override
    public Observable<AddFavouriteResponse> addWatchLaterAsset(List<String> identifier) {
        return mDetailsService.addWatchLaterAsset("Bearer " + mPrefManager.getAccessToken(), identifier);
    }

    @Override
    public Observable<AddFavouriteResponse> deleteWatchLaterAsset(String identifier) {
        return mDetailsService.deleteWatchLaterAsset(identifier, "Bearer " + mPrefManager.getAccessToken());
    }

    @Override
    public Observable<List<String>> getFavouritesList() {
        return mDetailsService.getFavouritesList("Bearer " + mPrefManager.getAccessToken());
    }

    @Override
    public Observable<List<String>> getWatchLaterList() {
        return mDetailsService.getWatchLaterList("Bearer " + mPrefManager.getAccessToken());
    }

    @Override
    public Observable<XdrResponse> getXdr(String identifier) {
        return mDetailsService.getXdr(identifier);
    }

    @Override
    public Observable<XdrResponse> saveCurrentDuration(List<XdrRequest> request) {
        // Forwards to saveDuration; the interface and service names differ, so search for both
        // when tracing this call.
        return mDetailsService.saveDuration(request);
    }

    @Override
    public Observable<XdrResponse> deleteXDr(String identifier) {
        return mDetailsService.deleteXdr(identifier);
    }
}
