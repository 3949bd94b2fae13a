/*
 * Builds HomePresenterImpl objects for Dagger from seven Providers, one per constructor argument.
 * The constructor only stores the providers; each get() then asks every provider for a value at
 * that moment and passes the values, in the presenter constructor's parameter order, to a new
 * presenter, so two get() calls yield two distinct presenters. create() is a static shortcut for
 * the constructor, and newHomePresenterImpl() skips providers entirely for callers that already
 * hold the seven values.
 */
package com.tv.sonyliv.home.presenter;

import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.home.interactor.HomeIntractor;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.view.HomeView;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Provider;

/**
 * The type parameter V is only carried through to the presenter's generic view type; nothing in
 * the factory itself depends on it.
 */
public final class HomePresenterImpl_Factory<V extends HomeView> implements Factory<HomePresenterImpl<V>> {
  private final Provider<ConfigResponse> configResponsesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HomeIntractor> homeIntractorProvider;

  private final Provider<List<ConfigPagesItem>> configPagesItemListProvider;

  private final Provider<List<ConfigBandsItem>> configBandsItemListProvider;

  private final Provider<List<SearchResponse>> searchResponseListProvider;

  private final Provider<TrackAnalytics> trackAnalyticsProvider;
  /**
   * Stores the providers without calling them, so no dependency is resolved at construction; a
   * null provider is accepted here and only fails with NullPointerException once get() runs.
   */
  public HomePresenterImpl_Factory(Provider<ConfigResponse> configResponsesProvider,
                                   Provider<CompositeDisposable> compositeDisposableProvider,
                                   Provider<HomeIntractor> homeIntractorProvider,
                                   Provider<List<ConfigPagesItem>> configPagesItemListProvider,
                                   Provider<List<ConfigBandsItem>> configBandsItemListProvider,
                                   Provider<List<SearchResponse>> searchResponseListProvider,
                                   Provider<TrackAnalytics> trackAnalyticsProvider) {
    this.configResponsesProvider = configResponsesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.homeIntractorProvider = homeIntractorProvider;
    this.configPagesItemListProvider = configPagesItemListProvider;
    this.configBandsItemListProvider = configBandsItemListProvider;
    this.searchResponseListProvider = searchResponseListProvider;
    this.trackAnalyticsProvider = trackAnalyticsProvider;
  }

  /**
   * Resolves all seven providers on every call and builds a fresh presenter; whether the config,
   * the lists or the disposable container are shared between presenters depends on each provider's
   * own scoping, not on this method.
   */
  @Override
  public HomePresenterImpl<V> get() {
    return new HomePresenterImpl<V>(
        configResponsesProvider.get(),
        compositeDisposableProvider.get(),
        homeIntractorProvider.get(),
        configPagesItemListProvider.get(),
        configBandsItemListProvider.get(),
        searchResponseListProvider.get(),
        trackAnalyticsProvider.get());
  }

  public static <V extends HomeView> HomePresenterImpl_Factory<V> create(Provider<ConfigResponse> configResponsesProvider, Provider<CompositeDisposable> compositeDisposableProvider, Provider<HomeIntractor> homeIntractorProvider, Provider<List<ConfigPagesItem>> configPagesItemListProvider, Provider<List<ConfigBandsItem>> configBandsItemListProvider, Provider<List<SearchResponse>> searchResponseListProvider, Provider<TrackAnalytics> trackAnalyticsProvider) {
    return new HomePresenterImpl_Factory<V>(configResponsesProvider, compositeDisposableProvider, homeIntractorProvider, configPagesItemListProvider, configBandsItemListProvider, searchResponseListProvider, trackAnalyticsProvider);
  }

  /**
   * Same construction as get() but with values supplied directly, for callers that have already
   * resolved the dependencies themselves.
   */
  public static <V extends HomeView> HomePresenterImpl<V> newHomePresenterImpl(ConfigResponse configResponses, CompositeDisposable compositeDisposable, HomeIntractor homeIntractor, List<ConfigPagesItem> configPagesItemList, List<ConfigBandsItem> configBandsItemList, List<SearchResponse> searchResponseList, TrackAnalytics trackAnalytics) {
    return new HomePresenterImpl<V>(configResponses, compositeDisposable, homeIntractor, configPagesItemList, configBandsItemList, searchResponseList, trackAnalytics);
  }
}
