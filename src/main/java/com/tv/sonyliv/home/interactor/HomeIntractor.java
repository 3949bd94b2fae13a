/*
 * Declares the home screen's data operations: search, detail recommendations, episode lists, and
 * saving or deleting XDR entries. Each one returns an RxJava Observable, so callers get results
 * and errors by subscribing instead of through a direct return value.
 */
package com.tv.sonyliv.home.interactor;

import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.movie.model.DetailRecommendationList;
import com.tv.sonyliv.show.model.GetEpisodeList;

import io.reactivex.Observable;

import java.util.List;

public interface HomeIntractor {
    Observable<List<SearchResponse>> doSearch(SearchRequest searchRequest);

    Observable<List<DetailRecommendationList>> getDetailRecommendationList(SearchRequest searchRequest);

    /**
     * Accepts a list, so several XdrRequest entries go out in one call and come back as a single
     * XdrResponse.
     */
    Observable<XdrResponse> saveCurrentDuration(List<XdrRequest> xdrRequests);

    Observable<List<GetEpisodeList>> getEpisodeList(SearchRequest searchRequest);

    Observable<XdrResponse> deleteXDr(String contentUuid);

}
