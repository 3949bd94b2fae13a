/*
 * Supplies a PlayerService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesPlayerService. If the module returns null, a NullPointerException is thrown.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.akamaiPlayer.service.PlayerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesPlayerServiceFactory implements Factory<PlayerService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesPlayerServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments are stored unchecked.
   */
  public static AppModule_ProvidesPlayerServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesPlayerServiceFactory(module, retrofitProvider);
  }

  /**
   * Makes the same null-checked call as get, taking the Retrofit instance as a parameter instead
   * of from a provider.
   */
  public static PlayerService proxyProvidesPlayerService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesPlayerService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlayerService get() {
    // Retrofit is fetched before the module method runs, on every call.
    return Preconditions.checkNotNull(
        module.providesPlayerService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
