/*
 * Creates AccountDetailsPresenterImpl instances for Dagger from providers of the presenter's four
 * constructor dependencies. get() asks each provider in turn and builds a fresh presenter on every
 * call, create() wraps a set of providers in a new factory, and newAccountDetailsPresenterImpl()
 * skips providers and takes ready instances.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountDetailsPresenterImpl_Factory<V extends AccountDetailsView>
    implements Factory<AccountDetailsPresenterImpl<V>> {
  /**
   * Providers are held rather than their values, so each get() fetches the dependencies again and
   * the providers' own scoping decides what is shared between presenters.
   */
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<AccountIntractor> accountIntractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<TrackAnalytics> trackAnalyticsProvider;

  public AccountDetailsPresenterImpl_Factory(
      Provider<CompositeDisposable> compProvider,
      Provider<AccountIntractor> accountIntractorProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider) {
    this.compProvider = compProvider;
    this.accountIntractorProvider = accountIntractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
  }

  @Override
  public AccountDetailsPresenterImpl<V> get() {
    // Arguments follow this presenter's constructor order: disposable, interactor, preferences,
    // then analytics.
    return new AccountDetailsPresenterImpl<V>(
        compProvider.get(),
        accountIntractorProvider.get(),
        prefManagerProvider.get(),
        trackAnalyticsProvider.get());
  }

  public static <V extends AccountDetailsView> AccountDetailsPresenterImpl_Factory<V> create(
      Provider<CompositeDisposable> compProvider,
      Provider<AccountIntractor> accountIntractorProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider) {
    return new AccountDetailsPresenterImpl_Factory<V>(
        compProvider, accountIntractorProvider, prefManagerProvider, trackAnalyticsProvider);
  }

  /**
   * Builds a presenter straight from instances already in hand; it can reach the package-private
   * constructor because this class shares the presenter's package.
   */
  public static <V extends AccountDetailsView> AccountDetailsPresenterImpl<V> newAccountDetailsPresenterImpl(
      CompositeDisposable comp,
      AccountIntractor accountIntractor,
      PrefManager prefManager,
      TrackAnalytics trackAnalytics) {
    return new AccountDetailsPresenterImpl<V>(comp, accountIntractor, prefManager, trackAnalytics);
  }
}
