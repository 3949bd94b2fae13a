/*
 * Fills the injected field of SonyLivApplication with a DispatchingAndroidInjector. injectMembers
 * takes a value from the provider on each call, while the static setter assigns a value the caller
 * already has. It writes the package-private field directly, so it has to live in the same package
 * as the application class.
 */
package com.tv.sonyliv.common;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SonyLivApplication_MembersInjector implements MembersInjector<SonyLivApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingAndroidInjectorProvider;

  public SonyLivApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SonyLivApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new SonyLivApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SonyLivApplication instance) {
    // A new get() on every injection, so the provider decides whether instances are shared.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      SonyLivApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
