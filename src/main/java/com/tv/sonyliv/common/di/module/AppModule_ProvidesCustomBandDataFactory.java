/*
 * Supplies a CustomBandData from AppModule.providesCustomBandData, which takes no arguments. It
 * throws a NullPointerException if the module returns null.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.show.model.CustomBandData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCustomBandDataFactory
    implements Factory<CustomBandData> {
  private final AppModule module;

  public AppModule_ProvidesCustomBandDataFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesCustomBandDataFactory create(AppModule module) {
    return new AppModule_ProvidesCustomBandDataFactory(module);
  }

  /**
   * Static entry point that makes the same null-checked call for a caller holding the module.
   */
  public static CustomBandData proxyProvidesCustomBandData(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesCustomBandData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomBandData get() {
    // The module method runs once per get call, and nothing is stored here between calls.
    return Preconditions.checkNotNull(
        module.providesCustomBandData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
