/*
 * Injects a PremiumActivity by handing the fragment DispatchingAndroidInjector to the
 * AppBaseActivity injector's static setter. PremiumActivity declares no injected fields of its
 * own, so nothing else is set.
 */
package com.tv.sonyliv.subscription.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public PremiumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<PremiumActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new PremiumActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PremiumActivity instance) {
    // Provider.get() is called on each injection, so whether instances are shared depends on how
    // the provider's binding is scoped.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
