/*
 * Contract the splash screen implements for its presenter: open home, receive search results
 * together with the config response, or report a search failure.
 */
package com.tv.sonyliv.splash.view;

import com.tv.sonyliv.base.view.BaseView;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.splash.model.ConfigResponse;

import java.util.List;

public interface SplashView extends BaseView {

    void openHomeScreen();

    void onSearchSuccess(List<SearchResponse> searchResponseArrayList, ConfigResponse configResponse);

    void onSearchFailure();
}
