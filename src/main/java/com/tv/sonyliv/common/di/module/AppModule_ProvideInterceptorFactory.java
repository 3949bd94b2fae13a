/*
 * Supplies the ApiInterceptor binding: get() first resolves PrefManager from its provider, then
 * passes it to provideInterceptor and rejects a null result with a NullPointerException.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInterceptorFactory implements Factory<ApiInterceptor> {
  private final AppModule module;

  /**
   * Held as a Provider rather than an instance, so PrefManager is only resolved when get() runs,
   * not when the factory is constructed.
   */
  private final Provider<PrefManager> prefManagerProvider;

  public AppModule_ProvideInterceptorFactory(
      AppModule module, Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ApiInterceptor get() {
    // Each call resolves a PrefManager and builds a new interceptor; the factory stores neither.
    return proxyProvideInterceptor(module, prefManagerProvider.get());
  }

  public static AppModule_ProvideInterceptorFactory create(
      AppModule module, Provider<PrefManager> prefManagerProvider) {
    return new AppModule_ProvideInterceptorFactory(module, prefManagerProvider);
  }

  public static ApiInterceptor proxyProvideInterceptor(AppModule instance, PrefManager preferences) {
    return Preconditions.checkNotNull(
        instance.provideInterceptor(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
