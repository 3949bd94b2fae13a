/*
 * Dagger factory that builds a SubscriptionPresenterImpl from three Providers. The providers are
 * stored at construction and queried only when get() runs, so each get() constructs a new
 * presenter from whatever those providers return then. create wraps the providers, and
 * newSubscriptionPresenterImpl builds a presenter directly from instances that are already
 * resolved. V only carries the view type through to the presenter.
 */
package com.tv.sonyliv.subscription.presenter;

import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractor;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubscriptionPresenterImpl_Factory<V extends SubscriptionView>
    implements Factory<SubscriptionPresenterImpl<V>> {
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<SubscriptionIntractor> accountIntractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public SubscriptionPresenterImpl_Factory(
      Provider<CompositeDisposable> compProvider,
      Provider<SubscriptionIntractor> accountIntractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.compProvider = compProvider;
    this.accountIntractorProvider = accountIntractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SubscriptionPresenterImpl<V> get() {
    // Arguments must follow the constructor's order: disposable container, interactor, then
    // preferences.
    return new SubscriptionPresenterImpl<>(
        compProvider.get(), accountIntractorProvider.get(), prefManagerProvider.get());
  }

  /**
   * Static so the injector can get a typed factory without naming the constructor.
   */
  public static <V extends SubscriptionView> SubscriptionPresenterImpl_Factory<V> create(
      Provider<CompositeDisposable> compProvider,
      Provider<SubscriptionIntractor> accountIntractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new SubscriptionPresenterImpl_Factory<V>(
        compProvider, accountIntractorProvider, prefManagerProvider);
  }

  /**
   * Builds a presenter directly from resolved instances, bypassing the providers.
   */
  public static <V extends SubscriptionView> SubscriptionPresenterImpl<V> newSubscriptionPresenterImpl(
      CompositeDisposable comp, SubscriptionIntractor accountIntractor, PrefManager prefManager) {
    return new SubscriptionPresenterImpl<V>(comp, accountIntractor, prefManager);
  }
}
