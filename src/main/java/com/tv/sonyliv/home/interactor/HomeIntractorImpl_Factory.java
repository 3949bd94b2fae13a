/*
 * Dagger factory for HomeIntractorImpl that holds one provider for each constructor argument. On
 * every get() it asks each of the five providers for a value and passes the results to a new
 * instance. Because values are fetched on every call, whether a dependency is shared or fresh
 * depends on how its provider is bound, not on this class. create() wraps the constructor, and
 * newHomeIntractorImpl builds an instance directly from ready-made values, which works only
 * because it sits in the same package as the package-private constructor.
 */
package com.tv.sonyliv.home.interactor;

import android.content.Context;

import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.show.service.DetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeIntractorImpl_Factory implements Factory<HomeIntractorImpl> {
  /**
   * Providers are stored instead of values, so that each get() receives whatever instance the
   * binding graph supplies at that time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DetailsService> detailsServiceProvider;

  public HomeIntractorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DetailsService> detailsServiceProvider) {
    this.contextProvider = contextProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.detailsServiceProvider = detailsServiceProvider;
  }

  @Override
  public HomeIntractorImpl get() {
    // Arguments are passed in the constructor's order: context, search service, pref manager,
    // session manager, details service. Each provider is queried exactly once per get().
    return new HomeIntractorImpl(
        contextProvider.get(),
        searchServiceProvider.get(),
        prefManagerProvider.get(),
        sessionManagerProvider.get(),
        detailsServiceProvider.get());
  }

  public static HomeIntractorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DetailsService> detailsServiceProvider) {
    return new HomeIntractorImpl_Factory(
        contextProvider,
        searchServiceProvider,
        prefManagerProvider,
        sessionManagerProvider,
        detailsServiceProvider);
  }

  /** Proxies {@link HomeIntractorImpl#HomeIntractorImpl(Context, SearchService, PrefManager, SessionManager, DetailsService)}. */
  public static HomeIntractorImpl newHomeIntractorImpl(
      Context context,
      SearchService searchService,
      PrefManager prefManager,
      SessionManager sessionManager,
      DetailsService detailsService) {
    // Skips the providers entirely; the caller is responsible for supplying every dependency
    // already built.
    return new HomeIntractorImpl(
        context, searchService, prefManager, sessionManager, detailsService);
  }
}
