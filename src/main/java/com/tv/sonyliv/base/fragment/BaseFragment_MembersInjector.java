/*
 * Fills the three injectable fields of a BaseFragment, namely the navigator, the child fragment
 * injector and the AppUtil, from providers kept since construction. injectMembers sets them in
 * that order with one provider call each. The static per-field methods let other injectors fill
 * these fields one at a time.
 */
package com.tv.sonyliv.base.fragment;

import android.app.Fragment;

import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  public BaseFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
  }

  /**
   * Stores the providers only; none is called until injectMembers runs.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    return new BaseFragment_MembersInjector(
        navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider);
  }

  public static void injectChildFragmentInjector(
      BaseFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  /**
   * Writes the public field directly; BaseFragment's image-url helper reads it, so it must be set
   * before that helper runs.
   */
  public static void injectMAppUtil(BaseFragment instance, AppUtil mAppUtil) {
    instance.mAppUtil = mAppUtil;
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * If a provider throws, the fields set before it are already written and those after it stay
   * unset.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMAppUtil(instance, mAppUtilProvider.get());
  }
}
