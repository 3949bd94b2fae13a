/*
 * Sets the fragmentInjector field of a BrightCoveBaseActivity from the provider given at
 * construction, in the same shape as the AppBaseActivity injector. The static method writes the
 * field directly, so an injector for a subclass can reuse it.
 */
package com.tv.sonyliv.base.activity;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrightCoveBaseActivity_MembersInjector
    implements MembersInjector<BrightCoveBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public BrightCoveBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<BrightCoveBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new BrightCoveBaseActivity_MembersInjector(fragmentInjectorProvider);
  }

  public static void injectFragmentInjector(
      BrightCoveBaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @Override
  public void injectMembers(BrightCoveBaseActivity instance) {
    // Each call asks the provider for a fresh value; this injector caches nothing.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
