/*
 * Dagger factory that builds VerifyOtpPresenterImpl instances from four providers:
 * CompositeDisposable, AccountIntractor, PrefManager and TrackAnalytics. The constructor only
 * stores the providers, and they are queried inside get(), so each call yields a fresh presenter
 * built from the providers' current values. The static newVerifyOtpPresenterImpl builds one
 * directly from ready objects.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VerifyOtpPresenterImpl_Factory<V extends OtpVerificationView>
        implements Factory<VerifyOtpPresenterImpl<V>> {
    private final Provider<CompositeDisposable> compProvider;

    private final Provider<AccountIntractor> accountIntractorProvider;

    private final Provider<PrefManager> prefManagerProvider;

    /**
     * Supplies the analytics tracker the presenter reports verification, resend and error events
     * to.
     */
    private final Provider<TrackAnalytics> trackAnalyticsProvider;


    public VerifyOtpPresenterImpl_Factory(
            Provider<CompositeDisposable> compProvider,
            Provider<AccountIntractor> accountIntractorProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<TrackAnalytics> trackAnalyticsProvider) {
        this.compProvider = compProvider;
        this.accountIntractorProvider = accountIntractorProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.trackAnalyticsProvider = trackAnalyticsProvider;
    }

    /**
     * Argument order must match the presenter constructor: disposable, interactor, preferences,
     * analytics; no instance is kept between calls.
     */
    @Override
    public VerifyOtpPresenterImpl<V> get() {
        return new VerifyOtpPresenterImpl<V>(
                compProvider.get(), accountIntractorProvider.get(), prefManagerProvider.get(), trackAnalyticsProvider.get());
    }

    /**
     * Wraps the providers in a new factory without resolving any of them.
     */
    public static <V extends OtpVerificationView> VerifyOtpPresenterImpl_Factory<V> create(
            Provider<CompositeDisposable> compProvider,
            Provider<AccountIntractor> accountIntractorProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<TrackAnalytics> trackAnalyticsProvider) {
        return new VerifyOtpPresenterImpl_Factory<V>(
                compProvider, accountIntractorProvider, prefManagerProvider, trackAnalyticsProvider);
    }

    /**
     * Bypasses the providers and passes the given objects straight to the presenter constructor.
     */
    public static <V extends OtpVerificationView> VerifyOtpPresenterImpl<V> newVerifyOtpPresenterImpl(
            CompositeDisposable comp, AccountIntractor accountIntractor, PrefManager prefManager,
            TrackAnalytics trackAnalytics) {
        return new VerifyOtpPresenterImpl<V>(comp, accountIntractor, prefManager, trackAnalytics);
    }
}
