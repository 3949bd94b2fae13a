/*
 * Dagger factory that builds a new SessionManager on every get() call, asking the supplied
 * provider for the SharedPreferences at that moment rather than when the factory is made; create()
 * is a static shorthand for the constructor.
 */
package com.tv.sonyliv.common.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SessionManager_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public SessionManager get() {
    return new SessionManager(mSharedPreferencesProvider.get());
  }

  public static SessionManager_Factory create(Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SessionManager_Factory(mSharedPreferencesProvider);
  }
}
