/*
 * View contract through which the full search presenter delivers results: header words, trending
 * items, instant results keyed by a tag, and one callback for each content kind.
 */
package com.tv.sonyliv.search.ui.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.search.ui.model.FullSearchResponse;

import java.util.List;

public interface FullSearchView extends BaseView {

    void showHeaders(List<String> trendingWord);

    /**
     * Implementations must accept a null response, because one error consumer calls this with the
     * tag and null instead of a FullSearchResponse.
     */
    void getInstantRecommendations(String tag, FullSearchResponse response);

    void getTrendings(List<SearchResponse> recommendedList);

    void getVideoRecommendations(FullSearchResponse videoRecommendationResponse);

    void getMovieRecommendations(FullSearchResponse movieRecommendationResponse);

    void getShowRecommendations(FullSearchResponse showRecommendationResponse);

    void getSportRecommendations(FullSearchResponse sportRecommendationResponse);

}
