/*
 * Supplies a SessionManager by taking SharedPreferences from its provider and passing them to
 * AppModule.provideSessionObjManager. A null result is turned into a NullPointerException that
 * carries the message shown.
 */
package com.tv.sonyliv.common.di.module;

import android.content.SharedPreferences;

import com.tv.sonyliv.common.utils.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionObjManagerFactory implements Factory<SessionManager> {
  /**
   * Module whose provideSessionObjManager builds the result; it is stored as given, with no null
   * check here.
   */
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideSessionObjManagerFactory(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AppModule_ProvideSessionObjManagerFactory create(
      AppModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideSessionObjManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * Makes the same null-checked module call as get, but takes the SharedPreferences directly
   * instead of reading a provider.
   */
  public static SessionManager proxyProvideSessionObjManager(
      AppModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSessionObjManager(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    // Each call asks the provider for preferences again and calls the module again; this factory
    // keeps no SessionManager between calls.
    return Preconditions.checkNotNull(
        module.provideSessionObjManager(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
