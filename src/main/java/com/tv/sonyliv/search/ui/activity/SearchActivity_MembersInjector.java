/*
 * Fills a SearchActivity's injectable fields from Dagger providers. The constructor and create
 * only store the seven providers. injectMembers then calls get() on each provider once and writes
 * the result into the activity. The inherited fragment injector is set through
 * AppBaseActivity_MembersInjector, and the six SearchActivity fields go through the static inject
 * helpers, which can also be called on their own to set a single field.
 */
package com.tv.sonyliv.search.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenter;
import com.tv.sonyliv.search.ui.view.FullSearchView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Unlike the other providers, this one feeds a field declared on the base activity, so its value
   * goes through the base class's injector rather than a setter here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FullSearchPresenter<FullSearchView>> mFullSearchPresenterProvider;

  private final Provider<TrackAnalytics> mTrackAnalyticsProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PrefManager> mPreManagerProvider;

  private final Provider<VideoNavigation> mVideoNavigationProvider;

  /**
   * Nothing is resolved at construction; the providers are only called when injectMembers runs,
   * once per call.
   */
  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FullSearchPresenter<FullSearchView>> mFullSearchPresenterProvider,
      Provider<TrackAnalytics> mTrackAnalyticsProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PrefManager> mPreManagerProvider,
      Provider<VideoNavigation> mVideoNavigationProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mFullSearchPresenterProvider = mFullSearchPresenterProvider;
    this.mTrackAnalyticsProvider = mTrackAnalyticsProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.navigatorProvider = navigatorProvider;
    this.mPreManagerProvider = mPreManagerProvider;
    this.mVideoNavigationProvider = mVideoNavigationProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and does nothing
   * beyond calling it.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FullSearchPresenter<FullSearchView>> mFullSearchPresenterProvider,
      Provider<TrackAnalytics> mTrackAnalyticsProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PrefManager> mPreManagerProvider,
      Provider<VideoNavigation> mVideoNavigationProvider) {
    return new SearchActivity_MembersInjector(fragmentInjectorProvider, mFullSearchPresenterProvider, mTrackAnalyticsProvider, mAppUtilProvider, navigatorProvider, mPreManagerProvider, mVideoNavigationProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The inherited field is set first, then this class's own fields, in the order the providers
    // were given.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMFullSearchPresenter(instance, mFullSearchPresenterProvider.get());
    injectMTrackAnalytics(instance, mTrackAnalyticsProvider.get());
    injectMAppUtil(instance, mAppUtilProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMPreManager(instance, mPreManagerProvider.get());
    injectMVideoNavigation(instance, mVideoNavigationProvider.get());
  }

  /**
   * Each static setter assigns the argument directly, null included, with no checks. This is why
   * the target fields must be visible from this package rather than private.
   */
  public static void injectMFullSearchPresenter(SearchActivity instance,
      FullSearchPresenter<FullSearchView> mFullSearchPresenter) {
    instance.mFullSearchPresenter = mFullSearchPresenter;
  }

  public static void injectMTrackAnalytics(SearchActivity instance,
      TrackAnalytics mTrackAnalytics) {
    instance.mTrackAnalytics = mTrackAnalytics;
  }

  public static void injectMAppUtil(SearchActivity instance, AppUtil mAppUtil) {
    instance.mAppUtil = mAppUtil;
  }

  public static void injectNavigator(SearchActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMPreManager(SearchActivity instance, PrefManager mPreManager) {
    instance.mPreManager = mPreManager;
  }

  public static void injectMVideoNavigation(SearchActivity instance,
      VideoNavigation mVideoNavigation) {
    instance.mVideoNavigation = mVideoNavigation;
  }
}
