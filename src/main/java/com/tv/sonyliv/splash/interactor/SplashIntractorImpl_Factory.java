/*
 * A Dagger Factory that builds SplashIntractorImpl from four providers: Context, ConfigService,
 * ApiInterceptor and SearchService. create stores the providers. get asks each provider for a
 * value at call time and passes the values to the constructor in that order.
 * newSplashIntractorImpl skips the providers and constructs the interactor from dependencies that
 * are already resolved.
 */
package com.tv.sonyliv.splash.interactor;

import android.content.Context;

import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.splash.service.ConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Being in the same package lets this class call the package-private constructor.
 */
public final class SplashIntractorImpl_Factory implements Factory<SplashIntractorImpl> {
  /**
   * Each provider is queried on every get call, not once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  private final Provider<SearchService> searchServiceProvider;

  public SplashIntractorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<SearchService> searchServiceProvider) {
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public SplashIntractorImpl get() {
    return new SplashIntractorImpl(
        contextProvider.get(),
        configServiceProvider.get(),
        apiInterceptorProvider.get(),
        searchServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the four providers; no dependency is resolved until get is
   * called.
   */
  public static SplashIntractorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<SearchService> searchServiceProvider) {
    return new SplashIntractorImpl_Factory(
        contextProvider, configServiceProvider, apiInterceptorProvider, searchServiceProvider);
  }

  /**
   * Constructs the interactor directly from resolved instances, with no provider lookup.
   */
  public static SplashIntractorImpl newSplashIntractorImpl(
      Context context,
      ConfigService configService,
      ApiInterceptor apiInterceptor,
      SearchService searchService) {
    return new SplashIntractorImpl(context, configService, apiInterceptor, searchService);
  }
}
