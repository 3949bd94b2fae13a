/*
 * Supplies an AccountService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesAccountService. If that method returns null, a NullPointerException is thrown.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.account.service.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesAccountServiceFactory implements Factory<AccountService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesAccountServiceFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static factory with the same effect as the constructor; neither one checks its arguments for
   * null.
   */
  public static AppModule_ProvidesAccountServiceFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesAccountServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller that already holds a Retrofit instance get the same null-checked result without
   * a provider.
   */
  public static AccountService proxyProvidesAccountService(
      AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesAccountService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountService get() {
    // Retrofit is fetched from the provider on every call, before the module method runs.
    return Preconditions.checkNotNull(
        module.providesAccountService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
