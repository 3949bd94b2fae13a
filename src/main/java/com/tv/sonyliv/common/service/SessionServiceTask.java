/*
 * Fetches a new session once per run, using a UUID that AppUtil builds from the SessionManager,
 * and stores only the returned session key. The expiration time is not updated, and no further run
 * is scheduled.
 */
package com.tv.sonyliv.common.service;

import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.splash.interactor.SplashIntractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimerTask;

public class SessionServiceTask extends TimerTask {

    private CompositeDisposable mCompositeDisposable;
    private SplashIntractor mInteractor;
    private SessionManager mSessionManager;
    private AppUtil mAppUtil;

    public SessionServiceTask(SessionManager sessionManager,CompositeDisposable compositeDisposable, SplashIntractor intractor, AppUtil appUtil) {
        this.mCompositeDisposable = compositeDisposable;
        this.mAppUtil = appUtil;
        this.mInteractor = intractor;
        this.mSessionManager = sessionManager;
    }

    @Override
    public void run() {
        // The request runs on an io thread and the key is saved on the main thread. The
        // subscription joins the shared CompositeDisposable.
        mCompositeDisposable.add(mInteractor.getSession(mAppUtil.generateUUID(mSessionManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mSessionManager.saveSessionKey(response.getSessionKey());
                },throwable -> {

                }));
    }
}
