/*
 * Supplies a VideoNavigation by fetching a Navigator and a PrefManager from their providers and
 * passing both to AppModule.providesVideoNavigation. A null result throws a NullPointerException.
 * On each get call, the Navigator is requested before the PrefManager.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVideoNavigationFactory implements Factory<VideoNavigation> {
  private final AppModule module;

  /**
   * Source of the Navigator, which is the first argument to the module method.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Source of the PrefManager, which is the second argument to the module method.
   */
  private final Provider<PrefManager> prefManagerProvider;

  public AppModule_ProvidesVideoNavigationFactory(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static AppModule_ProvidesVideoNavigationFactory create(
      AppModule module,
      Provider<Navigator> navigatorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AppModule_ProvidesVideoNavigationFactory(
        module, navigatorProvider, prefManagerProvider);
  }

  /**
   * Makes the same null-checked call as get, for a caller that already holds both dependencies.
   */
  public static VideoNavigation proxyProvidesVideoNavigation(
      AppModule instance, Navigator navigator, PrefManager prefManager) {
    return Preconditions.checkNotNull(
        instance.providesVideoNavigation(navigator, prefManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VideoNavigation get() {
    // Java evaluates the arguments left to right, so a failure in navigatorProvider stops the call
    // before prefManagerProvider is read.
    return Preconditions.checkNotNull(
        module.providesVideoNavigation(navigatorProvider.get(), prefManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
