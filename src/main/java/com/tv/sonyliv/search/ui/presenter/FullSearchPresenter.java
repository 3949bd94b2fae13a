/*
 * Contract between the full-search screen's view and its presenter.
 */
package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.base.presenter.MVPPresenter;
import com.tv.sonyliv.search.ui.view.FullSearchView;

public interface FullSearchPresenter<V extends FullSearchView> extends MVPPresenter<V> {
	/**
	 * Searches one category page by page.
	 */
	void getRecommendations(String searchText, String instantSearch,int pageNumber);
	void getTrendings();
}
