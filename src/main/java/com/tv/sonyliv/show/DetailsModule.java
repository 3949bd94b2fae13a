/*
 * Tells Dagger which concrete classes to supply for the details presenter and interactor
 * interfaces, so callers depend only on the interfaces.
 */
package com.tv.sonyliv.show;

import com.tv.sonyliv.show.interactor.DetailsIntractor;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenter;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;

import dagger.Binds;

@dagger.Module
public abstract class DetailsModule {

    /**
     * The AssetDetailsView type argument must match on both sides; a request for the presenter
     * with another view type finds no binding here.
     */
    @Binds
    abstract AssetDetailsPresenter<AssetDetailsView> providesDetailsPresenter(AssetDetailsPresenterImpl<AssetDetailsView> assetDetailsPresenter);

    @Binds
    abstract DetailsIntractor providesDetailsIntractor(DetailsIntractorImpl detailsIntractor);

}
