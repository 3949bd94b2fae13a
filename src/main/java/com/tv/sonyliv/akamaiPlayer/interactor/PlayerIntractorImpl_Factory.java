/*
 * Dagger factory that builds PlayerIntractorImpl. It holds one Provider per constructor
 * dependency, and on each get() it asks every provider for an instance and calls the constructor,
 * so how instances are shared depends on how those providers are scoped. The static create wraps
 * the providers in a factory, and newPlayerIntractorImpl constructs directly from instances the
 * caller already has.
 */
package com.tv.sonyliv.akamaiPlayer.interactor;

import com.tv.sonyliv.akamaiPlayer.service.PlayerService;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerIntractorImpl_Factory implements Factory<PlayerIntractorImpl> {
  private final Provider<PlayerService> playerServiceProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PlayerIntractorImpl_Factory(
      Provider<PlayerService> playerServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.playerServiceProvider = playerServiceProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new PlayerIntractorImpl on every call; the factory itself caches nothing.
   */
  @Override
  public PlayerIntractorImpl get() {
    return new PlayerIntractorImpl(
        playerServiceProvider.get(), prefManagerProvider.get(), sessionManagerProvider.get());
  }

  public static PlayerIntractorImpl_Factory create(
      Provider<PlayerService> playerServiceProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PlayerIntractorImpl_Factory(
        playerServiceProvider, prefManagerProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static PlayerIntractorImpl newPlayerIntractorImpl(
      PlayerService playerService, PrefManager prefManager, SessionManager sessionManager) {
    return new PlayerIntractorImpl(playerService, prefManager, sessionManager);
  }
}
