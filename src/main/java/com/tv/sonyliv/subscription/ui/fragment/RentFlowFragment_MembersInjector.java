/*
 * Dagger members injector for RentFlowFragment, which declares no injected fields of its own.
 * create builds it from three providers, and injectMembers fills only the BaseFragment fields
 * (navigator, child fragment injector and AppUtil) through the static helpers of the base
 * injector.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RentFlowFragment_MembersInjector implements MembersInjector<RentFlowFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  public RentFlowFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
  }

  public static MembersInjector<RentFlowFragment> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    return new RentFlowFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider);
  }

  /**
   * Calls get() once on each provider for each fragment. Without this call the fragment's base
   * class would have no navigator, child injector or AppUtil assigned.
   */
  @Override
  public void injectMembers(RentFlowFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
  }
}
