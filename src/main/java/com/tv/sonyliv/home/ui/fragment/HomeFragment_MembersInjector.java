/*
 * Dagger member injector for HomeFragment. It holds seven providers, three for fields declared in
 * the base fragment and four for HomeFragment's own fields. injectMembers calls get on each
 * provider once per fragment and writes the results straight into the fragment's fields. The
 * fragment must therefore keep those fields package-visible and non-final. The static per-field
 * methods can also be called alone to set a single field.
 */
package com.tv.sonyliv.home.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.presenter.HomePresenter;
import com.tv.sonyliv.home.view.HomeView;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The fields are set in a fixed order: base-class fields first, then the subclass fields. A field
 * added to HomeFragment needs its own provider here and a line in injectMembers.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<VideoNavigation> mVideoNavigationProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  private final Provider<HomePresenter<HomeView>> mHomePresenterProvider;

  /**
   * The provider is named after the fragment field it fills, mPreManager.
   */
  private final Provider<PrefManager> mPreManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<VideoNavigation> mVideoNavigationProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<HomePresenter<HomeView>> mHomePresenterProvider,
      Provider<PrefManager> mPreManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mVideoNavigationProvider = mVideoNavigationProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mPreManagerProvider = mPreManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor. Arguments must be passed in the same
   * order as the constructor parameters.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<VideoNavigation> mVideoNavigationProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<HomePresenter<HomeView>> mHomePresenterProvider,
      Provider<PrefManager> mPreManagerProvider) {
    return new HomeFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mVideoNavigationProvider, mSubscriptionPresenterProvider, mHomePresenterProvider, mPreManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The three base-fragment fields are delegated to BaseFragment_MembersInjector, so the rules
    // for those fields live in one place.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    // From here, only fields declared on HomeFragment itself are assigned.
    injectMVideoNavigation(instance, mVideoNavigationProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
    injectMHomePresenter(instance, mHomePresenterProvider.get());
    injectMPreManager(instance, mPreManagerProvider.get());
  }

  /**
   * Each static injector is a plain assignment with no null check. A null value from a provider is
   * stored as it is.
   */
  public static void injectMVideoNavigation(HomeFragment instance,
      VideoNavigation mVideoNavigation) {
    instance.mVideoNavigation = mVideoNavigation;
  }

  public static void injectMSubscriptionPresenter(HomeFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }

  public static void injectMHomePresenter(HomeFragment instance,
      HomePresenter<HomeView> mHomePresenter) {
    instance.mHomePresenter = mHomePresenter;
  }

  public static void injectMPreManager(HomeFragment instance, PrefManager mPreManager) {
    instance.mPreManager = mPreManager;
  }
}
