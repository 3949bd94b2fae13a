/*
 * Fetches playback details for an asset through PlayerIntractor and delivers either the response
 * or the error to the attached PlayerView. The request runs on the IO scheduler, callbacks arrive
 * on the Android main thread, and each subscription is added to the injected CompositeDisposable.
 */
package com.tv.sonyliv.akamaiPlayer.presenter;

import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractor;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;
import com.tv.sonyliv.base.presenter.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PlayerPresenterImpl<V extends PlayerView> extends BasePresenter<V> implements PlayerPresenter<V> {

    private PlayerIntractor mInteractor;
    private CompositeDisposable mCompositeDisposable;

    @Inject
    PlayerPresenterImpl(CompositeDisposable c, PlayerIntractor playerIntractor) {
        mInteractor = playerIntractor;
        this.mCompositeDisposable = c;
    }

    @Override
    public void getPlaybackUrl(String s) {
        mCompositeDisposable.add(mInteractor.getPlaybackUrl(s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view may detach while the request is in flight, so both callbacks drop
                    // their result when getView() is null.
                    if (getView() != null) {
                        getView().getPlaybackUrl(response);
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().onError(throwable);
                    }
                }));
    }
}
