/*
 * Dagger module that binds the player screen's interfaces to their implementations. When
 * BrightCovePresenter<BrightCoveView> is injected, Dagger supplies BrightCovepresenterImpl. When
 * BrightCoveInteractor is injected, it supplies BrightCoveInteractorImpl.
 */
package com.tv.sonyliv.brightCove;

import com.tv.sonyliv.brightCove.interactor.BrightCoveInteractor;
import com.tv.sonyliv.brightCove.interactor.BrightCoveInteractorImpl;
import com.tv.sonyliv.brightCove.presenter.BrightCovePresenter;
import com.tv.sonyliv.brightCove.presenter.BrightCovepresenterImpl;
import com.tv.sonyliv.brightCove.view.BrightCoveView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BrightCoveModule {

    @Binds
    abstract BrightCovePresenter<BrightCoveView> provideLoginPresenter(BrightCovepresenterImpl<BrightCoveView> presenter);

    @Binds
    abstract BrightCoveInteractor provideBrightCoveInteractor(BrightCoveInteractorImpl interactor);
}
