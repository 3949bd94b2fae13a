/*
 * Dagger factory that builds BrightCoveInteractorImpl from three service providers. It holds only
 * the providers and resolves them when get is called, so the services are created or looked up
 * lazily. The static create method is the entry point the injection graph uses.
 */
package com.tv.sonyliv.brightCove.interactor;

import com.tv.sonyliv.brightCove.service.BrightCoveService;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.show.service.DetailsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrightCoveInteractorImpl_Factory implements Factory<BrightCoveInteractorImpl> {
  private final Provider<BrightCoveService> brightCoveServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<DetailsService> detailsServiceProvider;

  public BrightCoveInteractorImpl_Factory(Provider<BrightCoveService> brightCoveServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DetailsService> detailsServiceProvider) {
    this.brightCoveServiceProvider = brightCoveServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.detailsServiceProvider = detailsServiceProvider;
  }

  /**
   * Each call constructs a new interactor. It asks each provider for a service in constructor
   * order: BrightCove, then search, then details. Whether those services are shared depends on how
   * the providers are scoped.
   */
  @Override
  public BrightCoveInteractorImpl get() {
    return new BrightCoveInteractorImpl(
        brightCoveServiceProvider.get(), searchServiceProvider.get(), detailsServiceProvider.get());
  }

  public static BrightCoveInteractorImpl_Factory create(Provider<BrightCoveService> brightCoveServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<DetailsService> detailsServiceProvider) {
    return new BrightCoveInteractorImpl_Factory(brightCoveServiceProvider, searchServiceProvider, detailsServiceProvider);
  }
}
