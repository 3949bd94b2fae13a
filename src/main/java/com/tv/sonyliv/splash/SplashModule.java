/*
 * A Dagger module that tells the injector which concrete classes satisfy the splash screen's
 * presenter and interactor interfaces.
 */
package com.tv.sonyliv.splash;

import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl;
import com.tv.sonyliv.splash.presenter.SplashPresenter;
import com.tv.sonyliv.splash.presenter.SplashPresenterImpl;
import com.tv.sonyliv.splash.view.SplashView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplashModule {

    @Binds
    abstract SplashPresenter<SplashView> provideSplashPresenter(
            SplashPresenterImpl<SplashView> mSplashPresenter);

    @Binds
    abstract SplashIntractor
    provideSplashInteractor(SplashIntractorImpl mSplashIntractorImpl);

}
