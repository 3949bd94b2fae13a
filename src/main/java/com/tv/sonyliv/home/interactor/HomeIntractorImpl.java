/*
 * Implements HomeIntractor by handing each call straight to one of two services. Search,
 * recommendations and episode lists go to SearchService, while saving a duration and deleting an
 * XDR entry go to DetailsService. No caching, mapping or threading is added, so the caller
 * receives the Observable that the service itself returns.
 */
package com.tv.sonyliv.home.interactor;

import android.content.Context;

import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.movie.model.DetailRecommendationList;
import com.tv.sonyliv.show.model.GetEpisodeList;
import com.tv.sonyliv.show.service.DetailsService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class HomeIntractorImpl implements HomeIntractor {
    private Context mContext;
    private SearchService mSearchService;
    private PrefManager mPrefManager;
    private SessionManager mSessionManager;
    private DetailsService mDetailsService;

    /**
     * The constructor is package-private, so outside this package Dagger must create it through
     * HomeIntractorImpl_Factory, which sits in the same package.
     */
    @Inject
    HomeIntractorImpl(Context context, SearchService searchService, PrefManager prefManager, SessionManager sessionManager, DetailsService detailsService) {
        this.mSearchService = searchService;
        mContext = context;
        mPrefManager = prefManager;
        mSessionManager = sessionManager;
        mDetailsService = detailsService;
    }


    @Override
    public Observable<XdrResponse> deleteXDr(String contentUuid) {
        return mDetailsService.deleteXdr(contentUuid);
    }

    @Override
    public Observable<List<SearchResponse>> doSearch(SearchRequest searchRequest) {
        return mSearchService.doSearch(searchRequest);
    }

    @Override
    public Observable<List<DetailRecommendationList>> getDetailRecommendationList(SearchRequest searchRequest) {
        return mSearchService.getDetailRecommendationList(searchRequest);
    }

    @Override
    public Observable<List<GetEpisodeList>> getEpisodeList(SearchRequest searchRequest) {
        // Episode lists come from SearchService.getEpisodeDetails, not from DetailsService, even
        // though they belong to show details.
        return mSearchService.getEpisodeDetails(searchRequest);
    }

    @Override
    public Observable<XdrResponse> saveCurrentDuration(List<XdrRequest> xdrRequests) {
        // The whole list is forwarded unchanged; any batching or empty-list handling is left to
        // DetailsService.saveDuration.
        return mDetailsService.saveDuration(xdrRequests);
    }

}
