/*
 * Dagger member injector for HomeActivity. It holds one provider per injected field. injectMembers
 * pulls a value from each provider and assigns the base-class fragment injector first, then the
 * analytics field.
 */
package com.tv.sonyliv.home.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.analytics.TrackAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<TrackAnalytics> mTrackAnalyticsProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TrackAnalytics> mTrackAnalyticsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mTrackAnalyticsProvider = mTrackAnalyticsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<TrackAnalytics> mTrackAnalyticsProvider) {
    return new HomeActivity_MembersInjector(fragmentInjectorProvider, mTrackAnalyticsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class field is filled through AppBaseActivity's own injector, so the inherited
    // fields are set before the subclass field.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMTrackAnalytics(instance, mTrackAnalyticsProvider.get());
  }

  /**
   * Static, so it can also be called on its own. It writes the package-visible field directly,
   * which is why it must sit in the activity's package.
   */
  public static void injectMTrackAnalytics(HomeActivity instance, TrackAnalytics mTrackAnalytics) {
    instance.mTrackAnalytics = mTrackAnalytics;
  }
}
