/*
 * Dagger factory that builds SearchIntractorImpl from a SearchService provider.
 */
package com.tv.sonyliv.search.ui.interactor;

import com.tv.sonyliv.home.service.SearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchIntractorImpl_Factory implements Factory<SearchIntractorImpl> {
  private final Provider<SearchService> searchServiceProvider;

  public SearchIntractorImpl_Factory(Provider<SearchService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Each call takes a SearchService from the provider and returns a new instance, so nothing is
   * cached here; any sharing depends on the provider's scope.
   */
  @Override
  public SearchIntractorImpl get() {
    return new SearchIntractorImpl(searchServiceProvider.get());
  }

  public static SearchIntractorImpl_Factory create(Provider<SearchService> searchServiceProvider) {
    return new SearchIntractorImpl_Factory(searchServiceProvider);
  }

  /**
   * Builds directly from an already resolved service, with no provider involved.
   */
  public static SearchIntractorImpl newSearchIntractorImpl(SearchService searchService) {
    return new SearchIntractorImpl(searchService);
  }
}
