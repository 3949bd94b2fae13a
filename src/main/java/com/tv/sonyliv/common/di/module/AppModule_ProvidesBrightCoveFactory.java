/*
 * Supplies a BrightCoveService by passing the Retrofit instance from retrofitProvider to
 * AppModule.providesBrightCove. It throws a NullPointerException if the module returns null.
 */
package com.tv.sonyliv.common.di.module;

import com.tv.sonyliv.brightCove.service.BrightCoveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesBrightCoveFactory implements Factory<BrightCoveService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesBrightCoveFactory(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Static factory with the same effect as the constructor; it stores the arguments without
   * checking them.
   */
  public static AppModule_ProvidesBrightCoveFactory create(
      AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidesBrightCoveFactory(module, retrofitProvider);
  }

  /**
   * Makes the same null-checked call as get, for a caller that holds both the module and a
   * Retrofit instance.
   */
  public static BrightCoveService proxyProvidesBrightCove(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesBrightCove(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BrightCoveService get() {
    // A new Retrofit lookup and a new module call happen on every get call.
    return Preconditions.checkNotNull(
        module.providesBrightCove(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
