/*
 * Dagger factory that builds AssetDetailsPresenterImpl from six providers: a CompositeDisposable,
 * the details and home interactors, the analytics tracker, the config response and custom band
 * data. The constructor only stores the providers, and nothing is resolved until get() runs. Each
 * get() call asks every provider again and returns a new presenter. create() builds the factory
 * from providers, while newAssetDetailsPresenterImpl builds a presenter straight from instances
 * that are already resolved.
 */
package com.tv.sonyliv.show.presenter;

import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.show.interactor.DetailsIntractor;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AssetDetailsPresenterImpl_Factory<V extends AssetDetailsView> implements Factory<AssetDetailsPresenterImpl<V>> {
  /**
   * Holding providers rather than instances defers fetching each dependency until get() is called.
   */
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<DetailsIntractor> detailsIntractorProvider;

  private final Provider<HomeIntractor> homeIntractorProvider;

  private final Provider<TrackAnalytics> trackAnalyticsProvider;

  private final Provider<ConfigResponse> configResponseProvider;

  private final Provider<CustomBandData> customBandDataProvider;

  public AssetDetailsPresenterImpl_Factory(Provider<CompositeDisposable> compProvider,
      Provider<DetailsIntractor> detailsIntractorProvider,
      Provider<HomeIntractor> homeIntractorProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ConfigResponse> configResponseProvider,
      Provider<CustomBandData> customBandDataProvider) {
    this.compProvider = compProvider;
    this.detailsIntractorProvider = detailsIntractorProvider;
    this.homeIntractorProvider = homeIntractorProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.configResponseProvider = configResponseProvider;
    this.customBandDataProvider = customBandDataProvider;
  }

  /**
   * Arguments go in the same order as the presenter constructor's parameters. Whether two
   * presenters share an instance depends on each provider's own scoping, since every provider is
   * asked again on every call.
   */
  @Override
  public AssetDetailsPresenterImpl<V> get() {
    return new AssetDetailsPresenterImpl<V>(
        compProvider.get(),
        detailsIntractorProvider.get(),
        homeIntractorProvider.get(),
        trackAnalyticsProvider.get(),
        configResponseProvider.get(),
        customBandDataProvider.get());
  }

  /**
   * V is inferred where this is called, because the factory keeps no state that depends on it.
   */
  public static <V extends AssetDetailsView> AssetDetailsPresenterImpl_Factory<V> create(Provider<CompositeDisposable> compProvider,
      Provider<DetailsIntractor> detailsIntractorProvider,
      Provider<HomeIntractor> homeIntractorProvider,
      Provider<TrackAnalytics> trackAnalyticsProvider,
      Provider<ConfigResponse> configResponseProvider,
      Provider<CustomBandData> customBandDataProvider) {
    return new AssetDetailsPresenterImpl_Factory<V>(compProvider, detailsIntractorProvider, homeIntractorProvider, trackAnalyticsProvider, configResponseProvider, customBandDataProvider);
  }

  /**
   * Proxies {@link AssetDetailsPresenterImpl#AssetDetailsPresenterImpl(CompositeDisposable, DetailsIntractor, HomeIntractor, TrackAnalytics, ConfigResponse, CustomBandData)}.
   */
  public static <V extends AssetDetailsView> AssetDetailsPresenterImpl<V> newAssetDetailsPresenterImpl(CompositeDisposable comp,
      DetailsIntractor detailsIntractor,
      HomeIntractor homeIntractor,
      TrackAnalytics trackAnalytics,
      ConfigResponse configResponse,
      CustomBandData customBandData) {
    // Skips providers entirely and passes the given instances straight to the constructor.
    return new AssetDetailsPresenterImpl<V>(comp, detailsIntractor, homeIntractor, trackAnalytics, configResponse, customBandData);
  }
}
