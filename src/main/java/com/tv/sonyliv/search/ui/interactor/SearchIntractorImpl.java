/*
 * Implements SearchIntractor by delegating both searches to one injected SearchService and
 * returning its Observables untouched, so subscription, threading and errors are left to the
 * service and the caller.
 */
package com.tv.sonyliv.search.ui.interactor;

import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.search.ui.model.FullSearchRequest;
import com.tv.sonyliv.search.ui.model.FullSearchResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Forwards each search call unchanged to SearchService.
 */
public class SearchIntractorImpl implements SearchIntractor {
    private SearchService mSearchService;

    /**
     * A javax.inject container supplies the service; the package-private constructor keeps direct
     * construction within this package.
     */
    @Inject
    SearchIntractorImpl(SearchService searchService) {
        this.mSearchService = searchService;
    }

    @Override
    public Observable<List<SearchResponse>> getTrendings(SearchRequest searchRequest) {
        return mSearchService.doSearch(searchRequest);
    }

    @Override
    public Observable<FullSearchResponse> doFullSearch(String searchQuery, FullSearchRequest fullSearchRequest) {
        return mSearchService.doFullSearch(searchQuery, fullSearchRequest);
    }
}
