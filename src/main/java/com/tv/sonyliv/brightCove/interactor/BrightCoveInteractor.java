/*
 * Data-access contract for the player screen: recommendations for a search request, reading and
 * deleting an XDR record by asset id, and looking up the next video. Each call returns an RxJava
 * Observable, so no work starts until the caller subscribes, and the caller picks the threads.
 */
package com.tv.sonyliv.brightCove.interactor;

import com.tv.sonyliv.brightCove.model.PlayNextRequest;
import com.tv.sonyliv.brightCove.model.PlayNextResponse;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.movie.model.DetailRecommendationList;

import io.reactivex.Observable;

import java.util.List;

public interface BrightCoveInteractor {

    Observable<List<DetailRecommendationList>> getDetailRecommendationList(SearchRequest request);

    Observable<XdrResponse> getXdr(String assetId);

    Observable<XdrResponse> deleteXDr(String assetId);

    Observable<PlayNextResponse> getPlayNextVideo(PlayNextRequest request);
}
