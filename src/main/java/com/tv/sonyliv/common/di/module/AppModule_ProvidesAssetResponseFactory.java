/*
 * Supplies a ConfigAssetData from AppModule.providesAssetResponse, which needs no dependencies. It
 * throws a NullPointerException if the module returns null.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.splash.model.ConfigAssetData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAssetResponseFactory implements Factory<ConfigAssetData> {
  private final AppModule module;

  public AppModule_ProvidesAssetResponseFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAssetResponseFactory create(AppModule module) {
    return new AppModule_ProvidesAssetResponseFactory(module);
  }

  /**
   * Static entry point that makes the same null-checked module call without building a factory.
   */
  public static ConfigAssetData proxyProvidesAssetResponse(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAssetResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigAssetData get() {
    // Nothing is cached, so each get call invokes the module method again.
    return Preconditions.checkNotNull(
        module.providesAssetResponse(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
