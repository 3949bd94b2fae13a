/*
 * Fills only the navigator, child fragment injector and AppUtil declared on BaseFragment, since
 * PremiumMembershipFragment adds no injected fields of its own. Each Provider is asked once per
 * injectMembers call, so sharing depends on the providers' scopes.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PremiumMembershipFragment_MembersInjector
    implements MembersInjector<PremiumMembershipFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  public PremiumMembershipFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<PremiumMembershipFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    return new PremiumMembershipFragment_MembersInjector(
        navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider);
  }

  /**
   * Delegates every field to BaseFragment's static injectors; nothing is set on the subclass
   * itself.
   */
  @Override
  public void injectMembers(PremiumMembershipFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
  }
}
