/*
 * Backs the account screen by running account requests through the interactor and reporting
 * results to the attached view and to analytics. Each public method builds an RxJava chain that
 * does its network work on the io scheduler, delivers on the Android main thread, and adds its
 * subscription to the shared CompositeDisposable. Logout clears the stored access token, loading
 * details reports a sign-in or an error code to analytics, and saving a duration wraps one
 * position in a single-item request list.
 */
package com.tv.sonyliv.account.presenter;

import androidx.annotation.NonNull;

import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.Offset;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.utils.ErrorResponse;
import com.tv.sonyliv.common.utils.PrefManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


import retrofit2.HttpException;

public class AccountDetailsPresenterImpl<V extends AccountDetailsView> extends BasePresenter<V> implements AccountDetailsPresenter<V> {
    private AccountIntractor mInteractor;
    private PrefManager mPrefManager;
    private TrackAnalytics mTrackAnalytics;

    /**
     * Collects every subscription this presenter starts; disposing it cancels in-flight requests
     * so their callbacks no longer run.
     */
    private CompositeDisposable mCompositeDisposable;

    @Inject
    AccountDetailsPresenterImpl(CompositeDisposable mCompositeDisposable, AccountIntractor mInteractor, PrefManager mPrefManager, TrackAnalytics mTrackAnalytics) {
        this.mInteractor = mInteractor;
        this.mCompositeDisposable = mCompositeDisposable;
        this.mPrefManager = mPrefManager;
        this.mTrackAnalytics = mTrackAnalytics;
    }

    @Override
    public void doLogout() {
        mCompositeDisposable.add(mInteractor.doLogout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(logoutResponse -> {
                            // The token is cleared before the view is notified, so the session is
                            // already wiped when the view reacts to the logout.
                            mPrefManager.saveAccessToken(null);
                            getView().onLogoutSuccess();
                            mTrackAnalytics.signOut();
                        },
                        throwable -> {
                        }));

    }

    @Override
    public void getUserDetails() {
        // On success the same response goes to the view and, as a sign-in event, to analytics;
        // errors never reach the view.
        mCompositeDisposable.add(mInteractor.getUserDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUserDetailsResponse -> {
                            getView().onDetailsSuccess(getUserDetailsResponse);
                            mTrackAnalytics.signInClick(getUserDetailsResponse);
                        },
                        throwable -> {
                            // Only HTTP errors carry a server body to parse; other failures, such
                            // as network I/O errors, are dropped here.
                            if (throwable instanceof HttpException) {
                                // An error body that is missing, empty or not valid JSON is not
                                // reported.
                                ErrorResponse errorResponse = AccountPresenterImpl.parseErrorResponse((HttpException) throwable);
                                if (errorResponse != null) {
                                    mTrackAnalytics.errorneouSign(errorResponse.getCode());
                                }
                            }
                        }));

    }

    @Override
    public void saveDuration(int position, int totalDuration, String contentId, String title) {
        // The list is built before subscribing, so a contentId that is null or not a decimal long
        // throws NumberFormatException straight to the caller instead of entering the stream.
        List<XdrRequest> dataRequest = createXdrRequests(position, totalDuration, contentId);
        mCompositeDisposable.add(mInteractor.saveDuration(dataRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(xdrResponse -> {
                        },
                        throwable -> {
                        }));

    }

    @NonNull
    private List<XdrRequest> createXdrRequests(int position, int totalDuration, String contentId) {
        List<XdrRequest> xdrRequests = new ArrayList<>();
        XdrRequest xdrRequest = new XdrRequest();
        xdrRequest.setAssetId(Long.parseLong(contentId));
        Offset offset = new Offset();
        offset.setAssetDuration((int) totalDuration);
        offset.setPosition((int) position);
        xdrRequest.setOffset(offset);
        xdrRequest.setUpdatedAt(System.currentTimeMillis());
        xdrRequest.setAssetShow("");
        xdrRequest.setAssetGenre("");
        xdrRequest.setAssetTitle("");
        xdrRequests.add(xdrRequest);
        return xdrRequests;
    }
}
