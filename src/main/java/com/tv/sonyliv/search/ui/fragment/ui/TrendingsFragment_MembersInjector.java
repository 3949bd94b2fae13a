/*
 * Fills a TrendingsFragment's injected fields from four providers. First it sets the base-fragment
 * members (navigator, child fragment injector and app util) through BaseFragment_MembersInjector.
 * Then it sets the fragment's own mNavigator and mPreManager. The navigator provider is asked
 * twice, once for the base field and once for mNavigator, so each field gets whatever that
 * provider returns on its own get call. The static inject methods each set a single field for
 * callers that inject one member at a time.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TrendingsFragment_MembersInjector implements MembersInjector<TrendingsFragment> {
  private final Provider<Navigator> mNavigatorAndNavigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<PrefManager> mPreManagerProvider;

  public TrendingsFragment_MembersInjector(Provider<Navigator> mNavigatorAndNavigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPreManagerProvider) {
    this.mNavigatorAndNavigatorProvider = mNavigatorAndNavigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mPreManagerProvider = mPreManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TrendingsFragment> create(
      Provider<Navigator> mNavigatorAndNavigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<PrefManager> mPreManagerProvider) {
    return new TrendingsFragment_MembersInjector(
        mNavigatorAndNavigatorProvider,
        childFragmentInjectorProvider,
        mAppUtilProvider,
        mPreManagerProvider);
  }

  /**
   * Base-class fields are set before this class's own fields. Every field is set from a fresh get
   * call, so whether instances are shared depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(TrendingsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, mNavigatorAndNavigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    instance.mNavigator = mNavigatorAndNavigatorProvider.get();
    instance.mPreManager = mPreManagerProvider.get();
  }

  public static void injectMNavigator(TrendingsFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPreManager(TrendingsFragment instance, PrefManager mPreManager) {
    instance.mPreManager = mPreManager;
  }
}
