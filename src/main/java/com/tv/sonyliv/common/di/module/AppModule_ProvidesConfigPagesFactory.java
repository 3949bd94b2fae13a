/*
 * Supplies the List of ConfigPagesItem by giving the ConfigResponse from configResponseProvider to
 * AppModule.providesConfigPages. It takes the same ConfigResponse type as input that the bands
 * factory does, and a null result throws a NullPointerException.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigPagesFactory
    implements Factory<List<ConfigPagesItem>> {
  private final AppModule module;

  /**
   * Supplier of the ConfigResponse; it is read once per get call and never at construction.
   */
  private final Provider<ConfigResponse> configResponseProvider;

  public AppModule_ProvidesConfigPagesFactory(
      AppModule module, Provider<ConfigResponse> configResponseProvider) {
    this.module = module;
    this.configResponseProvider = configResponseProvider;
  }

  public static AppModule_ProvidesConfigPagesFactory create(
      AppModule module, Provider<ConfigResponse> configResponseProvider) {
    return new AppModule_ProvidesConfigPagesFactory(module, configResponseProvider);
  }

  /**
   * Makes the same null-checked call as get, with the ConfigResponse passed in directly.
   */
  public static List<ConfigPagesItem> proxyProvidesConfigPages(
      AppModule instance, ConfigResponse configResponse) {
    return Preconditions.checkNotNull(
        instance.providesConfigPages(configResponse),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ConfigPagesItem> get() {
    // An empty list passes the null check; only a null list is rejected.
    return Preconditions.checkNotNull(
        module.providesConfigPages(configResponseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
