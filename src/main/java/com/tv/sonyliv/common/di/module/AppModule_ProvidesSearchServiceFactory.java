/*
 * Supplies a SearchService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesSearchService. A null result is rejected with a NullPointerException.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.home.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesSearchServiceFactory implements Factory<SearchService> {
  private final AppModule module;

  /**
   * Source of the Retrofit instance; it is queried once per get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesSearchServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_ProvidesSearchServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesSearchServiceFactory(module, retrofitProvider);
  }

  /**
   * Makes the same null-checked call as get, for a caller that holds the module and a Retrofit
   * instance.
   */
  public static SearchService proxyProvidesSearchService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesSearchService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchService get() {
    // Nothing is cached here, so each get call builds the argument and calls the module again.
    return Preconditions.checkNotNull(
        module.providesSearchService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
