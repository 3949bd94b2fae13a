/*
 * Supplies an AlertMessageUtil by calling AppModule.providesAlertMessageUtil, which takes no
 * arguments. A null return raises a NullPointerException.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.common.utils.AlertMessageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAlertMessageUtilFactory implements Factory<AlertMessageUtil> {
  private final AppModule module;

  public AppModule_ProvidesAlertMessageUtilFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAlertMessageUtilFactory create(AppModule module) {
    return new AppModule_ProvidesAlertMessageUtilFactory(module);
  }

  /**
   * Static form of get for a caller that holds the module itself.
   */
  public static AlertMessageUtil proxyProvidesAlertMessageUtil(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAlertMessageUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlertMessageUtil get() {
    // The module method runs on each get call, and this factory keeps no instance between calls.
    return Preconditions.checkNotNull(
        module.providesAlertMessageUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
