/*
 * Gives the player screen one entry point for four network calls by forwarding each to the
 * matching service. Dagger supplies those services through the constructor. Nothing is cached,
 * combined or retried: each method returns the service's Observable as is, so subscribing,
 * threading and error handling stay with the caller.
 */
package com.tv.sonyliv.brightCove.interactor;

import com.tv.sonyliv.brightCove.model.PlayNextRequest;
import com.tv.sonyliv.brightCove.model.PlayNextResponse;
import com.tv.sonyliv.brightCove.service.BrightCoveService;
import com.tv.sonyliv.common.model.XdrResponse;
import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.movie.model.DetailRecommendationList;
import com.tv.sonyliv.show.service.DetailsService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Forwards each call unchanged to BrightCoveService, SearchService or DetailsService.
 */
public class BrightCoveInteractorImpl implements BrightCoveInteractor {

    private BrightCoveService mBrightCoveService;
    private SearchService mSearchService;
    private DetailsService mDetailsService;

    @Inject
    public BrightCoveInteractorImpl(BrightCoveService brightCoveService, SearchService searchService, DetailsService detailsService) {
        mBrightCoveService = brightCoveService;
        mSearchService = searchService;
        mDetailsService = detailsService;
    }

    @Override
    public Observable<List<DetailRecommendationList>> getDetailRecommendationList(SearchRequest searchRequest) {
        return mSearchService.getDetailRecommendationList(searchRequest);
    }

    @Override
    public Observable<XdrResponse> getXdr(String assetId) {
        return mDetailsService.getXdr(assetId);
    }

    /**
     * Takes the same asset id as getXdr but sends it to the delete call of DetailsService rather
     * than the read.
     */
    @Override
    public Observable<XdrResponse> deleteXDr(String assetId) {
        return mDetailsService.deleteXdr(assetId);
    }

    @Override
    public Observable<PlayNextResponse> getPlayNextVideo(PlayNextRequest request) {
        // The request, with whatever DeviceDetails it carries, goes unchanged to
        // BrightCoveService.nextPlayVideo.
        return mBrightCoveService.nextPlayVideo(request);
    }
}
