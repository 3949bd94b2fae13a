/*
 * Declares the asset-detail operations as RxJava Observables: fetching details, adding and
 * removing favourites and watch-later entries, reading both lists, and reading, saving and
 * deleting Xdr records. The add methods take a list of identifiers, while the delete methods take
 * a single one.
 */
package com.tv.sonyliv.show.interactor;

import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.movie.model.AddFavouriteResponse;
import com.tv.sonyliv.show.model.GetAssetDetailsRequest;
import com.tv.sonyliv.show.model.GetAssetDetailsResponse;

import io.reactivex.Observable;

import java.util.List;

public interface DetailsIntractor {

    Observable<GetAssetDetailsResponse> getAssetDetails(GetAssetDetailsRequest body);

    Observable<AddFavouriteResponse> addFavouriteAsset(List<String> identifier);

    Observable<AddFavouriteResponse> deleteFavouriteAsset(String identifier);

    Observable<AddFavouriteResponse> addWatchLaterAsset(List<String> identifier);

    Observable<AddFavouriteResponse> deleteWatchLaterAsset(String identifier);

    Observable<List<String>> getFavouritesList();

    Observable<List<String>> getWatchLaterList();

    Observable<XdrResponse> getXdr(String identifier);

    /**
     * Takes a batch of XdrRequest entries, like the list-based add methods.
     */
    Observable<XdrResponse> saveCurrentDuration(List<XdrRequest> request);

    Observable<XdrResponse> deleteXDr(String identifier);

}
