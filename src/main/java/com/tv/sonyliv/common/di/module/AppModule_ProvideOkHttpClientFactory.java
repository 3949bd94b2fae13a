/*
 * Supplies the OkHttpClient binding: get() resolves the ApiInterceptor from its provider, hands it
 * to provideOkHttpClient and rejects a null client with a NullPointerException carrying the stated
 * message.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.common.utils.ApiInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<ApiInterceptor> apiInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      AppModule module, Provider<ApiInterceptor> apiInterceptorProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No caching here: each call fetches an interceptor and builds a new client.
    return proxyProvideOkHttpClient(module, apiInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      AppModule module, Provider<ApiInterceptor> apiInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, apiInterceptorProvider);
  }

  /**
   * Static form lets a caller that already has an ApiInterceptor build the client with the same
   * null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      AppModule instance, ApiInterceptor apiInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(apiInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
