/*
 * Dagger factory for FullSearchPresenterImpl that resolves four dependencies from providers and
 * passes them to the constructor in order: the CompositeDisposable, the SearchIntractor, the
 * SessionManager and the ConfigResponse. It caches nothing, so each get() builds a new presenter,
 * and whether the dependencies are shared depends on the providers' scopes. The static create
 * wraps providers into a factory, and newFullSearchPresenterImpl builds directly from already
 * resolved instances. The type parameter V is only carried through; nothing here checks or uses
 * it.
 */
package com.tv.sonyliv.search.ui.presenter;

import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.search.ui.interactor.SearchIntractor;
import com.tv.sonyliv.search.ui.view.FullSearchView;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FullSearchPresenterImpl_Factory<V extends FullSearchView> implements Factory<FullSearchPresenterImpl<V>> {
  private final Provider<CompositeDisposable> compProvider;

  /**
   * Supplies the SearchIntractor the presenter calls for every search.
   */
  private final Provider<SearchIntractor> accountIntractorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConfigResponse> configResponseProvider;

  public FullSearchPresenterImpl_Factory(Provider<CompositeDisposable> compProvider,
      Provider<SearchIntractor> accountIntractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConfigResponse> configResponseProvider) {
    this.compProvider = compProvider;
    this.accountIntractorProvider = accountIntractorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configResponseProvider = configResponseProvider;
  }

  /**
   * Asks each provider for its value on every call, in constructor argument order.
   */
  @Override
  public FullSearchPresenterImpl<V> get() {
    return new FullSearchPresenterImpl<V>(compProvider.get(), accountIntractorProvider.get(), sessionManagerProvider.get(), configResponseProvider.get());
  }

  /**
   * Static entry point that builds the factory from the four providers.
   */
  public static <V extends FullSearchView> FullSearchPresenterImpl_Factory<V> create(
      Provider<CompositeDisposable> compProvider,
      Provider<SearchIntractor> accountIntractorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConfigResponse> configResponseProvider) {
    return new FullSearchPresenterImpl_Factory<V>(compProvider, accountIntractorProvider, sessionManagerProvider, configResponseProvider);
  }

  /**
   * Builds a presenter directly from resolved instances, skipping the providers.
   */
  public static <V extends FullSearchView> FullSearchPresenterImpl<V> newFullSearchPresenterImpl(
      CompositeDisposable comp, SearchIntractor accountIntractor,
      SessionManager sessionManager, ConfigResponse configResponse) {
    return new FullSearchPresenterImpl<V>(comp, accountIntractor, sessionManager, configResponse);
  }
}
