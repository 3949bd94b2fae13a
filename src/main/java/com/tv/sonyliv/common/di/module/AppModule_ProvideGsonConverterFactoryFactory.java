/*
 * Dagger factory for AppModule's GsonConverterFactory binding. Every get asks the module afresh,
 * and this class keeps no instance, so whether callers share one depends on the module.
 */
package com.tv.sonyliv.common.di.module;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final AppModule module;

  public AppModule_ProvideGsonConverterFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return proxyProvideGsonConverterFactory(module);
  }

  public static AppModule_ProvideGsonConverterFactoryFactory create(AppModule module) {
    return new AppModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(AppModule instance) {
    // A null from the module stops injection with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideGsonConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
