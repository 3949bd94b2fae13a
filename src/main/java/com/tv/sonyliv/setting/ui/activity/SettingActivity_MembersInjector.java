/*
 * Injects the fragment dispatching injector into a SettingActivity through the base activity's
 * injection routine. SettingActivity receives nothing beyond what the base activity takes.
 */
package com.tv.sonyliv.setting.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SettingActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // get() is called on each injection, so every activity receives whatever instance the provider
    // returns at that moment.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
