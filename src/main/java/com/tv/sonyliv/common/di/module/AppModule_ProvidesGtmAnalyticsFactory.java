/*
 * Supplies a TrackAnalytics by passing the Context from contextProvider to
 * AppModule.providesGtmAnalytics. A null result throws a NullPointerException.
 */
package com.tv.sonyliv.common.di.module;

import android.content.Context;

import com.tv.sonyliv.common.analytics.TrackAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGtmAnalyticsFactory implements Factory<TrackAnalytics> {
  private final AppModule module;

  /**
   * Source of the Context handed to the module; it is read once per get call, not when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesGtmAnalyticsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesGtmAnalyticsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesGtmAnalyticsFactory(module, contextProvider);
  }

  /**
   * Makes the same null-checked call as get, for a caller that already holds a Context.
   */
  public static TrackAnalytics proxyProvidesGtmAnalytics(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesGtmAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackAnalytics get() {
    // Each call fetches the Context again and calls the module again, so no TrackAnalytics is kept
    // by this factory.
    return Preconditions.checkNotNull(
        module.providesGtmAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
