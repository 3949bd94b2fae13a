/*
 * Dagger module that binds the player interfaces to their implementations, so injecting
 * PlayerIntractor or PlayerPresenter<PlayerView> yields PlayerIntractorImpl or
 * PlayerPresenterImpl, each built through its @Inject constructor.
 */
package com.tv.sonyliv.akamaiPlayer;

import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractor;
import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractorImpl;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenter;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenterImpl;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlayerModule {

    @Binds
    abstract PlayerIntractor providePlayerIntractor(
            PlayerIntractorImpl interactor);

    @Binds
    abstract PlayerPresenter<PlayerView> providePlayerPresenter(
            PlayerPresenterImpl<PlayerView> presenter);
}
