/*
 * Supplies a ConfigResponse, the input type of the bands and pages factories, from
 * AppModule.providesConfigResponse. A null result is turned into a NullPointerException.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConfigResponseFactory
    implements Factory<ConfigResponse> {
  private final AppModule module;

  public AppModule_ProvidesConfigResponseFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesConfigResponseFactory create(AppModule module) {
    return new AppModule_ProvidesConfigResponseFactory(module);
  }

  /**
   * Static form of get that takes the module directly.
   */
  public static ConfigResponse proxyProvidesConfigResponse(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesConfigResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigResponse get() {
    // Each get call invokes the module method again, and this factory holds no reference to
    // earlier results.
    return Preconditions.checkNotNull(
        module.providesConfigResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
