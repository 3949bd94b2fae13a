/*
 * Contract between the home view and its presenter. It covers loading a page's assets and further
 * pages of one band, saving and deleting watch progress, reading the continue-watching end time,
 * and forwarding analytics events.
 */
package com.tv.sonyliv.home.presenter;

import com.tv.sonyliv.base.presenter.MVPPresenter;
import com.tv.sonyliv.home.view.HomeView;

public interface HomePresenter<V extends HomeView> extends MVPPresenter<V> {

    void getAssetList(String pageName);

    void getBand();

    void getMenu();

    void saveDuration(int currentPosition, int mTotalDuration, String assetId, String assetName);

    void trackAllClik(String tarrayBundle, String pageName);

    void setTrackMenu(String menuName, String pageName);

    int getContinueWatchingEndTime();

    void doPaginatedSearch(String pageName, String bandName, int pageNumber);

    void deleteXDR(String assetId);
    void trackassetClick(String pageName, String bundles, String barrayBundle, String barrasactionBundle);
    void bandSwipeAllPage(String pageName, int position, String assetName);
}
