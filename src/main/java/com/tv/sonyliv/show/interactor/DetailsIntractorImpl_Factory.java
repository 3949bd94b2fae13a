/*
 * Builds DetailsIntractorImpl objects for Dagger from a DetailsService provider and a PrefManager
 * provider.
 */
package com.tv.sonyliv.show.interactor;

import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.show.service.DetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsIntractorImpl_Factory implements Factory<DetailsIntractorImpl> {
  private final Provider<DetailsService> detailsServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public DetailsIntractorImpl_Factory(Provider<DetailsService> detailsServiceProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.detailsServiceProvider = detailsServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call reads both providers and constructs a new instance, so whether the interactor is
   * shared depends on how this factory is wrapped.
   */
  @Override
  public DetailsIntractorImpl get() {
    return new DetailsIntractorImpl(detailsServiceProvider.get(), prefManagerProvider.get());
  }

  public static DetailsIntractorImpl_Factory create(Provider<DetailsService> detailsServiceProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new DetailsIntractorImpl_Factory(detailsServiceProvider, prefManagerProvider);
  }

  /**
   * Builds an instance from ready values without providers, and reaches the package-private
   * constructor because it sits in the same package.
   */
  public static DetailsIntractorImpl newDetailsIntractorImpl(DetailsService detailsService,
      PrefManager prefManager) {
    return new DetailsIntractorImpl(detailsService, prefManager);
  }
}
