/*
 * Dagger factory for the generic BrightCovepresenterImpl. It mirrors the presenter's @Inject
 * constructor and holds one provider per dependency. Nothing is resolved until get is called.
 */
package com.tv.sonyliv.brightCove.presenter;

import com.tv.sonyliv.brightCove.interactor.BrightCoveInteractor;
import com.tv.sonyliv.brightCove.view.BrightCoveView;
import com.tv.sonyliv.common.analytics.TrackAnalytics;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BrightCovepresenterImpl_Factory<V extends BrightCoveView> implements Factory<BrightCovepresenterImpl<V>> {

  /**
   * These supply the constructor's interactor, subscription container and analytics, in that
   * order.
   */
  private final Provider<BrightCoveInteractor> interactorProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<TrackAnalytics> trackAnalyticsProvider;

  public BrightCovepresenterImpl_Factory(Provider<BrightCoveInteractor> interactorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
  }


  /**
   * Each call builds a new presenter. The CompositeDisposable it receives comes from the provider,
   * so whether presenters share one depends on that provider's scope.
   */
  @Override
  public BrightCovepresenterImpl<V> get() {
    return new BrightCovepresenterImpl<>(interactorProvider.get(),
        compositeDisposableProvider.get(), trackAnalyticsProvider.get());
  }

  /**
   * The static generic method lets callers fix V at the call site, since the factory class itself
   * is generic in the view type.
   */
  public static <V extends BrightCoveView> BrightCovepresenterImpl_Factory<V> create(Provider<BrightCoveInteractor> interactorProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider) {
    return new BrightCovepresenterImpl_Factory<>(interactorProvider, compositeDisposableProvider, trackAnalyticsProvider);
  }
}
