/*
 * Supplies a DetailsService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesDetailsService. A null return raises a NullPointerException with the message
 * shown.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.show.service.DetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesDetailsServiceFactory implements Factory<DetailsService> {
  private final AppModule module;

  /**
   * Source of the Retrofit instance, read again on every get call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesDetailsServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_ProvidesDetailsServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesDetailsServiceFactory(module, retrofitProvider);
  }

  /**
   * Makes the same null-checked call as get, with the Retrofit instance given directly instead of
   * through a provider.
   */
  public static DetailsService proxyProvidesDetailsService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesDetailsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DetailsService get() {
    // The provider is called before the module method, so the module always receives an instance
    // that has already been resolved.
    return Preconditions.checkNotNull(
        module.providesDetailsService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
