/*
 * Callbacks that a Home presenter uses to deliver the config's menu and bands and the results of
 * the first and the paginated band searches, each with its own failure callback.
 */
package com.tv.sonyliv.home.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.splash.model.ConfigResponse;

import java.util.List;

public interface HomeView extends BaseView {

    void onMenu(ConfigResponse configResponse);

    void onBand(ConfigResponse configResponse);

    void onSearchSuccess(List<SearchResponse> response);

    void onSearchFailure();

    void onPaginatedSearchSuccess(List<SearchResponse> response);

    void onPaginatedSearchFailure();
}
