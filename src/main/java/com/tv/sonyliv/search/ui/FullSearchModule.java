/*
 * Dagger module that binds the search presenter and interactor interfaces to their implementation
 * classes, so injecting either interface supplies the matching Impl.
 */
package com.tv.sonyliv.search.ui;

import com.tv.sonyliv.search.ui.interactor.SearchIntractor;
import com.tv.sonyliv.search.ui.interactor.SearchIntractorImpl;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenter;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenterImpl;
import com.tv.sonyliv.search.ui.view.FullSearchView;

import dagger.Binds;

@dagger.Module
public abstract class FullSearchModule {


    @Binds
    abstract FullSearchPresenter<FullSearchView> providesSearch(FullSearchPresenterImpl<FullSearchView> search);

    @Binds
    abstract SearchIntractor providesSearchIntractor(SearchIntractorImpl intractor);
}
