/*
 * Sets the fragment injector that ShowDetailsActivity inherits from AppBaseActivity, using a
 * provider given at construction. It sets no field declared on ShowDetailsActivity itself, because
 * the assignment is handed to the base class's static injector.
 */
package com.tv.sonyliv.show.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShowDetailsActivity_MembersInjector
    implements MembersInjector<ShowDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public ShowDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<ShowDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new ShowDetailsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ShowDetailsActivity instance) {
    // get() is called on each injection, so whether activities share one injector depends on how
    // the provider is scoped.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
