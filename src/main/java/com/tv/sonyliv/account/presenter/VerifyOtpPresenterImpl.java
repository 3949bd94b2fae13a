/*
 * Presents OTP verification by sending the entered code or a resend request through the
 * AccountIntractor on the IO scheduler and reporting results to the view on the main thread. A
 * confirmed code stores the returned access token and notifies the view and analytics. It then
 * uploads continue-watching positions cached in preferences as JSON and clears that cache once the
 * upload succeeds. Both requests share one error path, and every subscription goes into the shared
 * CompositeDisposable.
 */
package com.tv.sonyliv.account.presenter;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.model.ConfirmOTPResponse;
import com.tv.sonyliv.account.model.OTPResponse;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;
import com.tv.sonyliv.base.presenter.BasePresenter;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.model.Offset;
import com.tv.sonyliv.common.model.XdrRequest;
import com.tv.sonyliv.common.model.XdrResponse;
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

public class VerifyOtpPresenterImpl<V extends OtpVerificationView> extends BasePresenter<V> implements VerifyOtpPresenter<V> {

    private AccountIntractor mInteractor;
    private CompositeDisposable mCompositeDisposable;
    private PrefManager mPrefManager;
    private TrackAnalytics mTrackAnalytics;

    @Inject
    VerifyOtpPresenterImpl(CompositeDisposable mCompositeDisposable, AccountIntractor mInteractor, PrefManager mPrefManager, TrackAnalytics trackAnalytics) {
        this.mInteractor = mInteractor;
        this.mCompositeDisposable = mCompositeDisposable;
        this.mPrefManager = mPrefManager;
        this.mTrackAnalytics = trackAnalytics;
    }

    @Override
    public void verifyOTP(String contact, String otp) {
        // The interactor receives the code first and the contact second, the reverse of this
        // method's parameter order.
        mCompositeDisposable.add(mInteractor.confirmOTP(otp, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accessToken -> {
                    // The token is saved before the view hears of success and before saveXdr
                    // starts the upload, so it is already stored for both.
                    mPrefManager.saveAccessToken(accessToken.getAccessToken());
                    getView().onSuccess();
                    mTrackAnalytics.otpVerfication();
                    saveXdr();
                }, throwable -> {
                    // HTTP errors carry a JSON body parsed as ErrorResponse; if the body is missing,
                    // empty or not that shape, the throwable's own message is shown instead.
                    if (throwable instanceof HttpException) {
                        ErrorResponse errorResponse = AccountPresenterImpl.parseErrorResponse((HttpException) throwable);
                        if (errorResponse != null) {
                            // Only a parsed error body yields a code for analytics; any other
                            // failure reaches the view without being tracked.
                            mTrackAnalytics.errorOnOtpVerfication(errorResponse.getCode());
                            getView().onError(errorResponse.getMessage());
                        } else
                            getView().onError(throwable.getMessage());
                    } else
                        getView().onError(throwable.getMessage());


                })
        );
    }


    /**
     * Runs after a successful verification; nothing is sent when the cache is empty, parses to
     * null, or holds an empty list.
     */
    private void saveXdr() {
        List<AssetsItem> myDownloads = getContinueWatchingBandXdr();
        if (myDownloads != null && myDownloads.size() > 0) {
            mCompositeDisposable.add(mInteractor.saveDuration(createXdrRequests(myDownloads))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        // Writing an empty string clears the cache, so the same positions are not
                        // sent again; if the upload fails, the cache is kept.
                        mPrefManager.saveContinueWatchingBand("");
                    }, throwable -> {

                    }));
        }

    }


    /**
     * Returns null without parsing when the stored string is null or empty; the TypeToken keeps
     * the element type so Gson builds AssetsItem objects rather than maps.
     */
    private List<AssetsItem> getContinueWatchingBandXdr() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<AssetsItem>>() {
        }.getType();
        List<AssetsItem> myDownloads = null;
        String xdrBand = mPrefManager.getContinueWatchingBand();
        if (!TextUtils.isEmpty(xdrBand)) {
            myDownloads = gson.fromJson(xdrBand, type);
        }
        return myDownloads;
    }

    @NonNull
    private List<XdrRequest> createXdrRequests(List<AssetsItem> myDownloads) {
        List<XdrRequest> list = new ArrayList<>();
        for (AssetsItem item : myDownloads) {
            XdrRequest xdrRequest = new XdrRequest();
            // The item id must be a decimal number in long range, or parseLong throws
            // NumberFormatException; for example "1000123" becomes 1000123L.
            xdrRequest.setAssetId(Long.parseLong(item.getId()));
            Offset offset = new Offset();
            // Duration and current position are cast to int, which drops any fractional part and
            // can wrap values beyond int range.
            offset.setAssetDuration((int) item.getDuration());
            offset.setPosition((int) item.getXdr().getCurrentPosition());
            xdrRequest.setOffset(offset);
            // Each request is stamped with its build time in epoch milliseconds and sends empty
            // show, genre and title fields.
            xdrRequest.setUpdatedAt(System.currentTimeMillis());
            xdrRequest.setAssetShow("");
            xdrRequest.setAssetGenre("");
            xdrRequest.setAssetTitle("");
            list.add(xdrRequest);
        }
        return list;
    }

    @Override
    public void resendOTP(String contact) {
        // Mirrors verifyOTP, except that success stores nothing and starts no upload; server error
        // codes are tracked under the same verification-error event.
        mCompositeDisposable.add(mInteractor.createOTPRequest(contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(otpResponse -> {
                            getView().onResendOtpSuccess();
                            mTrackAnalytics.resentOtpVerfication();
                        }
                        , throwable -> {
                            if (throwable instanceof HttpException) {
                                ErrorResponse errorResponse = AccountPresenterImpl.parseErrorResponse((HttpException) throwable);
                                if (errorResponse != null) {
                                    mTrackAnalytics.errorOnOtpVerfication(errorResponse.getCode());
                                    getView().onError(errorResponse.getMessage());
                                } else
                                    getView().onError(throwable.getMessage());
                            } else
                                getView().onError(throwable.getMessage());
                        }));
    }
}
