/*
 * Supplies the PrefManager binding: get() resolves SharedPreferences from its provider, calls
 * providePrefObjManager on the held module and fails with a NullPointerException carrying the
 * stated message if the module returns null.
 */
package com.tv.sonyliv.common.di.module;

import android.content.SharedPreferences;

import com.tv.sonyliv.common.utils.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefObjManagerFactory implements Factory<PrefManager> {
  private final AppModule module;

  /**
   * A Provider, so the preferences are looked up at each get() call rather than when the factory
   * is built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidePrefObjManagerFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefManager get() {
    return proxyProvidePrefObjManager(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidePrefObjManagerFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidePrefObjManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * Static and instance-free, letting a caller with its own SharedPreferences get the same
   * null-checked PrefManager; nothing is stored between calls.
   */
  public static PrefManager proxyProvidePrefObjManager(
      AppModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providePrefObjManager(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
