/*
 * Supplies the AppUtil binding: get() calls proividesAppUtil on the held module and turns a null
 * result into a NullPointerException with the given message; no instance is kept, so each get()
 * call runs the module method again.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.common.utils.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProividesAppUtilFactory implements Factory<AppUtil> {
  private final AppModule module;

  public AppModule_ProividesAppUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppUtil get() {
    return proxyProividesAppUtil(module);
  }

  public static AppModule_ProividesAppUtilFactory create(AppModule module) {
    return new AppModule_ProividesAppUtilFactory(module);
  }

  public static AppUtil proxyProividesAppUtil(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.proividesAppUtil(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
