/*
 * Dagger factory for AppModule's RxJava2CallAdapterFactory binding. Every get delegates to the
 * module's provide method, and the factory itself does not cache the result.
 */
package com.tv.sonyliv.common.di.module;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final AppModule module;

  public AppModule_ProvideRxJavaCallAdapterFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return proxyProvideRxJavaCallAdapterFactory(module);
  }

  public static AppModule_ProvideRxJavaCallAdapterFactoryFactory create(AppModule module) {
    return new AppModule_ProvideRxJavaCallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxJavaCallAdapterFactory(AppModule instance) {
    // If the provide method returns null, this throws a NullPointerException carrying the message
    // below rather than handing null on.
    return Preconditions.checkNotNull(
        instance.provideRxJavaCallAdapterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
