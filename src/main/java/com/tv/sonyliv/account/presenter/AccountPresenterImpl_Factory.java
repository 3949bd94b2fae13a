/*
 * Creates AccountPresenterImpl instances for Dagger from providers of the presenter's four
 * dependencies. get() builds a new presenter on each call from fresh provider values, create()
 * wraps providers in a factory, and newAccountPresenterImpl() builds one straight from instances.
 */
package com.tv.sonyliv.account.presenter;

import com.tv.sonyliv.account.interactor.AccountIntractor;
import com.tv.sonyliv.account.ui.view.LoginView;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AccountPresenterImpl_Factory<V extends LoginView>
    implements Factory<AccountPresenterImpl<V>> {
  /**
   * Providers are stored rather than their values, so each get() fetches the dependencies again
   * and the providers' own scoping decides what is shared.
   */
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<AccountIntractor> accountIntractorProvider;

  private final Provider<TrackAnalytics> trackAnalyticsProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AccountPresenterImpl_Factory(
      Provider<CompositeDisposable> compProvider,
      Provider<AccountIntractor> accountIntractorProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.compProvider = compProvider;
    this.accountIntractorProvider = accountIntractorProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AccountPresenterImpl<V> get() {
    // Order matches this presenter's constructor: disposable, interactor, analytics, preferences,
    // which puts analytics before preferences, the reverse of the account-details factory.
    return new AccountPresenterImpl<V>(
        compProvider.get(),
        accountIntractorProvider.get(),
        trackAnalyticsProvider.get(),
        prefManagerProvider.get());
  }

  public static <V extends LoginView> AccountPresenterImpl_Factory<V> create(
      Provider<CompositeDisposable> compProvider,
      Provider<AccountIntractor> accountIntractorProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AccountPresenterImpl_Factory<V>(
        compProvider, accountIntractorProvider, trackAnalyticsProvider, prefManagerProvider);
  }

  /**
   * Reaches the package-private constructor directly, bypassing providers, because this class sits
   * in the same package.
   */
  public static <V extends LoginView> AccountPresenterImpl<V> newAccountPresenterImpl(
      CompositeDisposable comp,
      AccountIntractor accountIntractor,
      TrackAnalytics trackAnayltics,
      PrefManager prefManager) {
    return new AccountPresenterImpl<V>(comp, accountIntractor, trackAnayltics, prefManager);
  }
}
