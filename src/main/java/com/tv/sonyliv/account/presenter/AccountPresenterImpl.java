/*
 * Drives the login screen: it requests phone OTPs, performs social sign-in and checks email
 * accounts through the interactor, passing outcomes to the view and to analytics. Each request
 * runs on the io scheduler, is delivered on the main thread, and is kept in the shared
 * CompositeDisposable. After a successful social sign-in it stores the access token and customer
 * id, then uploads any continue-watching positions cached in preferences as JSON.
 * parseErrorResponse is package-visible and is also used by the other presenters in this package.
 */
package com.tv.sonyliv.account.presenter;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.LoginView;
import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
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

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class AccountPresenterImpl<V extends LoginView> extends BasePresenter<V> implements AccountPresenter<V> {
    private AccountIntractor mInteractor;
    private TrackAnalytics mTrackAnayltics;
    private CompositeDisposable mCompositeDisposable;
    private PrefManager mPrefManager;

    @Inject
    AccountPresenterImpl(CompositeDisposable mCompositeDisposable, AccountIntractor mInteractor, TrackAnalytics mTrackAnayltics, PrefManager mPrefManager) {
        this.mInteractor = mInteractor;
        this.mCompositeDisposable = mCompositeDisposable;
        this.mTrackAnayltics = mTrackAnayltics;
        this.mPrefManager = mPrefManager;
    }

    @Override
    public void createOTP(String phone) {

        // On an HTTP error the view always gets the parsed body, which may be null, while
        // analytics get the error code only when parsing worked; non-HTTP failures reach the view
        // with a null body.
        mCompositeDisposable.add(mInteractor.createOTPRequest(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            getView().showOTPScreen();
                            mTrackAnayltics.successfulMobileVerfication();
                        },
                        throwable -> {
                            if (throwable instanceof HttpException) {
                                ErrorResponse errorResponse = parseErrorResponse((HttpException) throwable);
                                if (errorResponse != null) {
                                    mTrackAnayltics.errorOnMobileVerfication(errorResponse.getCode());
                                }
                                getView().onError(throwable, errorResponse);
                            } else {
                                getView().onError(throwable, null);
                            }
                        }));

    }

    @Override
    public void onSocialLogin(String provider, String id, String token) {
        // retry(5) resubscribes after any error up to five times, so a lasting failure makes six
        // attempts before the handler sees the last error; the retries run on the io scheduler
        // because they sit after subscribeOn.
        mCompositeDisposable.add(mInteractor.doSocialLogin(provider, id, token)
                .subscribeOn(Schedulers.io())
                .retry(5L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponse -> {
                    mPrefManager.saveAccessToken(loginResponse.getAccessToken());
                    mPrefManager.saveCPCustomerID(loginResponse.getCpCustomerID());
                    getView().showAccountDetails();
                    saveXdr();
                }, throwable -> {
                    // Only HTTP errors reach the view, and the body passed along is null when the
                    // error response could not be parsed.
                    if (throwable instanceof HttpException) {
                        ErrorResponse errorResponse = parseErrorResponse((HttpException) throwable);
                        getView().onError(throwable, errorResponse);
                    }
                }));
    }

    @Override
    public void searchAccountExists(String email) {
        mCompositeDisposable.add(mInteractor.searchAccountExits(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchAccountResponse -> {

                }, throwable -> {

                }));
    }

    /** The HTTP error's JSON body, or null when it is missing, empty or not that shape. */
    static ErrorResponse parseErrorResponse(HttpException exception) {
        try {
            // string() reads and closes the body, so parsing the same exception a second time
            // lands in the catch and returns null; the catch also absorbs malformed JSON and a
            // missing response.
            ResponseBody responseBody = exception.response().errorBody();
            return responseBody != null ? new Gson().fromJson(responseBody.string(), ErrorResponse.class) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void saveXdr() {
        List<AssetsItem> assetsItemList = getContinueWatchingBandXdr();
        if (assetsItemList != null && assetsItemList.size() > 0) {
            // Nothing is sent when the cache is absent or holds an empty list. The cache is
            // emptied only after the server accepts the upload, so a failed upload leaves it
            // stored for the next sign-in; the empty string makes the next read return null.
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
     * Returns null for a null or empty cache string, otherwise the parsed list; the anonymous
     * TypeToken subclass keeps the List<AssetsItem> element type that erasure would drop, and Gson
     * throws on malformed JSON.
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
