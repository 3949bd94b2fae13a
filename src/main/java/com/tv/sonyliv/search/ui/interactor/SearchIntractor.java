/*
 * Declares the two asynchronous search calls the presenter uses, each returning an RxJava
 * Observable: trending results for a SearchRequest, and a paged full search for a query.
 */
package com.tv.sonyliv.search.ui.interactor;

import com.tv.sonyliv.home.model.SearchRequest;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.search.ui.model.FullSearchRequest;
import com.tv.sonyliv.search.ui.model.FullSearchResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SearchIntractor {
    /**
     * Emits a list of responses for the given trending request.
     */
    Observable<List<SearchResponse>> getTrendings(final SearchRequest searchRequest);
    /**
     * The query travels separately from the request body, which carries the category, page number
     * and page size.
     */
    Observable<FullSearchResponse> doFullSearch(String searchQuery, final FullSearchRequest fullSearchRequest);
}
