/*
 * Supplies MovieDetailsActivity's dependencies. The only member it sets is the fragment injector
 * declared on AppBaseActivity, fetched from the stored provider and written through
 * AppBaseActivity_MembersInjector.
 */
package com.tv.sonyliv.movie.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MovieDetailsActivity_MembersInjector
    implements MembersInjector<MovieDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MovieDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MovieDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MovieDetailsActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MovieDetailsActivity instance) {
    // The provider is queried here, not in the constructor, so each injection receives the
    // provider's current value.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }
}
