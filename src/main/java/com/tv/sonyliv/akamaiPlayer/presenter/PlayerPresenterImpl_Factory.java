/*
 * Dagger factory for the generic PlayerPresenterImpl: each get() pulls a CompositeDisposable and a
 * PlayerIntractor from their providers and builds a new presenter. create wraps the providers,
 * while newPlayerPresenterImpl builds from instances the caller already has. The caller picks the
 * type parameter V, and erasure means it is not checked at runtime.
 */
package com.tv.sonyliv.akamaiPlayer.presenter;

import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractor;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PlayerPresenterImpl_Factory<V extends PlayerView>
    implements Factory<PlayerPresenterImpl<V>> {
  private final Provider<CompositeDisposable> compProvider;

  private final Provider<PlayerIntractor> playerIntractorProvider;

  public PlayerPresenterImpl_Factory(
      Provider<CompositeDisposable> compProvider, Provider<PlayerIntractor> playerIntractorProvider) {
    this.compProvider = compProvider;
    this.playerIntractorProvider = playerIntractorProvider;
  }

  /**
   * Whether presenters share one CompositeDisposable depends on how compProvider is scoped.
   */
  @Override
  public PlayerPresenterImpl<V> get() {
    return new PlayerPresenterImpl<V>(compProvider.get(), playerIntractorProvider.get());
  }

  public static <V extends PlayerView> PlayerPresenterImpl_Factory<V> create(
      Provider<CompositeDisposable> compProvider, Provider<PlayerIntractor> playerIntractorProvider) {
    return new PlayerPresenterImpl_Factory<V>(compProvider, playerIntractorProvider);
  }

  public static <V extends PlayerView> PlayerPresenterImpl<V> newPlayerPresenterImpl(
      CompositeDisposable c, PlayerIntractor playerIntractor) {
    return new PlayerPresenterImpl<V>(c, playerIntractor);
  }
}
