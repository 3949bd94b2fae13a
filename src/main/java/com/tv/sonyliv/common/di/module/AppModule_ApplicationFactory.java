/*
 * Supplies the Context binding: get() fetches the Application from its provider and passes it to
 * AppModule.application, and proxyApplication turns a null result into a NullPointerException
 * carrying the stated message. Nothing is cached here; each get() calls the module method again.
 */
package com.tv.sonyliv.common.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ApplicationFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ApplicationFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyApplication(module, applicationProvider.get());
  }

  public static AppModule_ApplicationFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ApplicationFactory(module, applicationProvider);
  }

  /**
   * Static so a caller already holding the Application can apply the same null check without a
   * factory instance.
   */
  public static Context proxyApplication(AppModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.application(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
