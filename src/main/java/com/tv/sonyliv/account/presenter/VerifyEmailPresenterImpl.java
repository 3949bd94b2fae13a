/*
 * Completes email verification by signing in with an auth key and name, then syncing cached
 * continue-watching positions to the server. verifyEmail runs the login on the io scheduler with
 * retries and delivers on the main thread. On success it stores the access token, tells the view
 * and starts the upload, which clears the cache once the server accepts it. Subscriptions go into
 * the shared CompositeDisposable, and HTTP error bodies are parsed by
 * AccountPresenterImpl.parseErrorResponse.
 */
package com.tv.sonyliv.account.presenter;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.model.Offset;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.utils.ErrorResponse;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.model.AssetsItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


import retrofit2.HttpException;

/**
 * Silences the unchecked warning from casting Gson's result to List<AssetsItem> in
 * getContinueWatchingBandXdr.
 */
@SuppressWarnings("unchecked")
public class VerifyEmailPresenterImpl<V extends EmailVerificationView> extends BasePresenter<V> implements VerifyEmailPresenter<V> {
    private AccountIntractor mInteractor;
    private CompositeDisposable mCompositeDisposable;
    private PrefManager mPrefManager;

    @Inject
    VerifyEmailPresenterImpl(CompositeDisposable mCompositeDisposable, AccountIntractor mInteractor, PrefManager mPrefManager) {
        this.mInteractor = mInteractor;
        this.mCompositeDisposable = mCompositeDisposable;
        this.mPrefManager = mPrefManager;
    }

    @Override
    public void verifyEmail(String authKey, String name) {
        // Any error triggers up to five resubscriptions, six attempts in all, before the handler
        // runs; only HTTP failures reach the view, with a body that is null when it cannot be
        // parsed.
        mCompositeDisposable.add(mInteractor.doLogin(authKey, name)
                .subscribeOn(Schedulers.io())
                .retry(5L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    mPrefManager.saveAccessToken(loginResponse.getAccessToken());
                    getView().onLoginSuccess();
                    saveXdr();

                }, throwable -> {
                    if (throwable instanceof HttpException) {
                        ErrorResponse errorResponse = AccountPresenterImpl.parseErrorResponse((HttpException) throwable);
                        getView().onLoginFailure(errorResponse, throwable);
                    }

                }));
    }

    /**
     * Sends the cached positions only when the cache holds a non-empty list; the cache is reset to
     * an empty string after the server accepts them and is kept for a later sign-in if the upload
     * fails.
     */
    private void saveXdr() {
        List<AssetsItem> assetsItemList = getContinueWatchingBandXdr();
        if (assetsItemList != null && assetsItemList.size() > 0) {
            mCompositeDisposable.add(mInteractor.saveDuration(createXdrRequests(assetsItemList))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(xdrResponse -> {
                                //Continue Watching Band data has been successfully synced with XDR
                                mPrefManager.saveContinueWatchingBand("");
                            },
                            throwable -> {
                            }));
        }
    }

    /**
     * Returns null for a null or empty cache string, otherwise the parsed list; the TypeToken
     * subclass carries the generic element type past erasure, and malformed JSON makes Gson throw.
     */
    private List<AssetsItem> getContinueWatchingBandXdr() {
        Gson gson = new Gson();
        String jsonResponse = mPrefManager.getContinueWatchingBand();
        Type type = new TypeToken<List<AssetsItem>>() {
        }.getType();
        return !TextUtils.isEmpty(jsonResponse) ? (List<AssetsItem>) gson.fromJson(jsonResponse, type) : null;

    }

    @NonNull
    private List<XdrRequest> createXdrRequests(List<AssetsItem> assetsItemList) {
        List<XdrRequest> xdrRequests = new ArrayList<>();
        for (AssetsItem assetsItem : assetsItemList) {
            XdrRequest xdrRequest = new XdrRequest();
            xdrRequest.setAssetId(Long.parseLong(assetsItem.getId()));
            Offset offset = new Offset();
            offset.setAssetDuration((int) assetsItem.getDuration());
            offset.setPosition((int) assetsItem.getXdr().getCurrentPosition());
            xdrRequest.setOffset(offset);
            xdrRequest.setUpdatedAt(System.currentTimeMillis());
            xdrRequest.setAssetShow("");
            xdrRequest.setAssetGenre("");
            xdrRequest.setAssetTitle("");
            xdrRequests.add(xdrRequest);
        }
        return xdrRequests;
    }
}
