/*
 * Dagger module that binds the home screen's presenter and interactor interfaces to their
 * implementations, so anything injecting HomePresenter<HomeView> or HomeIntractor receives
 * HomePresenterImpl or HomeIntractorImpl.
 */
package com.tv.sonyliv.home;

import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl;
import com.tv.sonyliv.home.presenter.HomePresenter;
import com.tv.sonyliv.home.presenter.HomePresenterImpl;
import com.tv.sonyliv.home.view.HomeView;

import dagger.Binds;

@dagger.Module
public abstract class HomeFragmentModule {
    @Binds
    abstract HomePresenter<HomeView> provideHomePresenter(HomePresenterImpl<HomeView> homePresenter);

    @Binds
    abstract HomeIntractor provideSplashInteractor(HomeIntractorImpl splashInteractor);
}
