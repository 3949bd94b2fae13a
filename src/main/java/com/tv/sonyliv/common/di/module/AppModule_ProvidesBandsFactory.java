/*
 * Supplies the List of ConfigBandsItem by handing the ConfigResponse from configResponseProvider
 * to AppModule.providesBands. A null list triggers a NullPointerException, while an empty list is
 * returned as is.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvidesBandsFactory implements Factory<List<ConfigBandsItem>> {
  private final AppModule module;

  /**
   * Provider of the ConfigResponse that the bands are taken from; it is asked again on each get
   * call.
   */
  private final Provider<ConfigResponse> configResponseProvider;

  public AppModule_ProvidesBandsFactory(
      AppModule module, Provider<ConfigResponse> configResponseProvider) {
    this.module = module;
    this.configResponseProvider = configResponseProvider;
  }

  public static AppModule_ProvidesBandsFactory create(
      AppModule module, Provider<ConfigResponse> configResponseProvider) {
    return new AppModule_ProvidesBandsFactory(module, configResponseProvider);
  }

  /**
   * Makes the same null-checked call for a caller that already holds a ConfigResponse.
   */
  public static List<ConfigBandsItem> proxyProvidesBands(
      AppModule instance, ConfigResponse configResponse) {
    return Preconditions.checkNotNull(
        instance.providesBands(configResponse),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<ConfigBandsItem> get() {
    // Because this list takes a ConfigResponse as input, resolving it first resolves whatever
    // configResponseProvider supplies.
    return Preconditions.checkNotNull(
        module.providesBands(configResponseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
