/*
 * Sets the fragment injector field of an AppBaseActivity from a provider. The static
 * injectFragmentInjector is also called by subclass injectors, such as the one for
 * AppUpgradeActivity, so the base field is filled the same way everywhere.
 */
package com.tv.sonyliv.base.activity;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppBaseActivity_MembersInjector implements MembersInjector<AppBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public AppBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<AppBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new AppBaseActivity_MembersInjector(fragmentInjectorProvider);
  }

  public static void injectFragmentInjector(
      AppBaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @Override
  public void injectMembers(AppBaseActivity instance) {
    // The provider is queried on every call, not once at construction.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
