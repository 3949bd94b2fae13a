/*
 * Dagger factory for SplashPresenterImpl: it keeps one Provider per constructor dependency and
 * builds a new presenter each time get() is called. The static create method wraps a set of
 * providers in a factory, while newSplashPresenterImpl calls the constructor directly with ready
 * values. Both get() and newSplashPresenterImpl pass their arguments in the constructor's order,
 * so any change to that constructor's parameters must be mirrored here. The factory lives in the
 * presenter's package because the constructor is package-private.
 */
package com.tv.sonyliv.splash.presenter;

import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.view.SplashView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Provider;

/**
 * The type parameter V is carried through so that the view type of the built presenter matches the
 * one requested.
 */
public final class SplashPresenterImpl_Factory<V extends SplashView> implements Factory<SplashPresenterImpl<V>> {
  /**
   * The providers are stored as given and are not queried until get() runs, so nothing is created
   * when the factory itself is built.
   */
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<SplashIntractor> splashIntractorProvider;

  private final Provider<HomeIntractor> homeIntractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ConfigResponse> configResponseProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Supplies the list that the presenter refills with search results; whether it is shared depends
   * on how the provider is scoped.
   */
  private final Provider<List<SearchResponse>> searchResponseListProvider;

  private final Provider<ConfigAssetData> configAssetDataProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  private final Provider<TrackAnalytics> trackAnalyticsProvider;

  private final Provider<CustomBandData> customBandDataProvider;

  public SplashPresenterImpl_Factory(Provider<CompositeDisposable> compProvider, Provider<SplashIntractor> splashIntractorProvider, Provider<HomeIntractor> homeIntractorProvider, Provider<SessionManager> sessionManagerProvider, Provider<AppUtil> appUtilProvider, Provider<ConfigResponse> configResponseProvider, Provider<PrefManager> prefManagerProvider, Provider<List<SearchResponse>> searchResponseListProvider, Provider<ConfigAssetData> configAssetDataProvider, Provider<ApiInterceptor> apiInterceptorProvider, Provider<TrackAnalytics> trackAnalyticsProvider, Provider<CustomBandData> customBandDataProvider) {  
    this.compProvider = compProvider;
    this.splashIntractorProvider = splashIntractorProvider;
    this.homeIntractorProvider = homeIntractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appUtilProvider = appUtilProvider;
    this.configResponseProvider = configResponseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.searchResponseListProvider = searchResponseListProvider;
    this.configAssetDataProvider = configAssetDataProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
    this.customBandDataProvider = customBandDataProvider;
  }

  /**
   * Each call asks every provider once and passes the values straight to the constructor, so
   * twelve lookups happen per presenter.
   */
  @Override
  public SplashPresenterImpl<V> get() {  
    return new SplashPresenterImpl<V>(compProvider.get(), splashIntractorProvider.get(), homeIntractorProvider.get(), sessionManagerProvider.get(), appUtilProvider.get(), configResponseProvider.get(), prefManagerProvider.get(), searchResponseListProvider.get(), configAssetDataProvider.get(), apiInterceptorProvider.get(), trackAnalyticsProvider.get(), customBandDataProvider.get());
  }

  /**
   * Same as calling the constructor; it only spares callers from spelling out the type argument.
   */
  public static <V extends SplashView> SplashPresenterImpl_Factory<V> create(Provider<CompositeDisposable> compProvider, Provider<SplashIntractor> splashIntractorProvider, Provider<HomeIntractor> homeIntractorProvider, Provider<SessionManager> sessionManagerProvider, Provider<AppUtil> appUtilProvider, Provider<ConfigResponse> configResponseProvider, Provider<PrefManager> prefManagerProvider, Provider<List<SearchResponse>> searchResponseListProvider, Provider<ConfigAssetData> configAssetDataProvider, Provider<ApiInterceptor> apiInterceptorProvider, Provider<TrackAnalytics> trackAnalyticsProvider, Provider<CustomBandData> customBandDataProvider) {  
    return new SplashPresenterImpl_Factory<V>(compProvider, splashIntractorProvider, homeIntractorProvider, sessionManagerProvider, appUtilProvider, configResponseProvider, prefManagerProvider, searchResponseListProvider, configAssetDataProvider, apiInterceptorProvider, trackAnalyticsProvider, customBandDataProvider);
  }

  /**
   * Builds a presenter without providers, for callers that already hold every dependency.
   */
  public static <V extends SplashView>  SplashPresenterImpl<V> newSplashPresenterImpl(CompositeDisposable compositeDisposable, SplashIntractor interactor, HomeIntractor homeIntractor, SessionManager sessionManager, AppUtil appUtil, ConfigResponse configResponse, PrefManager prefManager, List<SearchResponse> assetList, ConfigAssetData configAssetData, ApiInterceptor interceptor, TrackAnalytics trackAnalytics, CustomBandData customBandData) {  
    return new SplashPresenterImpl<V>(compositeDisposable, interactor, homeIntractor, sessionManager, appUtil, configResponse, prefManager, assetList, configAssetData, interceptor, trackAnalytics, customBandData);
  }
}
