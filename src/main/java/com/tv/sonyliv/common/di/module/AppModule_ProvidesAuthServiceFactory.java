/*
 * Supplies a ConfigService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesAuthService. A NullPointerException is thrown when that method returns null.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.splash.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesAuthServiceFactory implements Factory<ConfigService> {
  private final AppModule module;

  /**
   * Source of the Retrofit instance; it is queried once per get call and not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesAuthServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_ProvidesAuthServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesAuthServiceFactory(module, retrofitProvider);
  }

  /**
   * Makes the same null-checked call as get, with the Retrofit instance passed in directly.
   */
  public static ConfigService proxyProvidesAuthService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesAuthService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigService get() {
    // The provider is read before the module method runs, so a failure there surfaces before the
    // module is reached.
    return Preconditions.checkNotNull(
        module.providesAuthService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
