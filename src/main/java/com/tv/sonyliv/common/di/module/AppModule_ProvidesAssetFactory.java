/*
 * Supplies a List of SearchResponse from AppModule.providesAsset. A null list is refused with a
 * NullPointerException, while an empty list passes the check.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.home.model.SearchResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class AppModule_ProvidesAssetFactory implements Factory<List<SearchResponse>> {
  private final AppModule module;

  public AppModule_ProvidesAssetFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAssetFactory create(AppModule module) {
    return new AppModule_ProvidesAssetFactory(module);
  }

  /**
   * Makes the same null-checked call as get, taking the module as an argument.
   */
  public static List<SearchResponse> proxyProvidesAsset(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesAsset(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<SearchResponse> get() {
    // No copy is made here, so callers receive whatever list object the module returns on this
    // call.
    return Preconditions.checkNotNull(
        module.providesAsset(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
