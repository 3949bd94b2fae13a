/*
 * Supplies a SubscriptionService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesSubscriptionService. When the module returns null, a NullPointerException with
 * the message shown is thrown.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.subscription.service.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesSubscriptionServiceFactory
    implements Factory<SubscriptionService> {
  private final AppModule module;

  /**
   * Source of the Retrofit instance, read on each get call rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesSubscriptionServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_ProvidesSubscriptionServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesSubscriptionServiceFactory(module, retrofitProvider);
  }

  /**
   * Makes the same null-checked call as get, with the Retrofit instance passed in directly.
   */
  public static SubscriptionService proxyProvidesSubscriptionService(
      AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesSubscriptionService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubscriptionService get() {
    // The provider is read first, so an error while resolving Retrofit stops the call before the
    // module method runs.
    return Preconditions.checkNotNull(
        module.providesSubscriptionService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
