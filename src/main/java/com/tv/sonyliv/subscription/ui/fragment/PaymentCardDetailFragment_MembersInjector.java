/*
 * Supplies a PaymentCardDetailFragment with the three dependencies declared on BaseFragment:
 * navigator, child fragment injector and app utility. It pulls each one from its Provider and
 * passes it to the BaseFragment injector's static setters. The constructor and create only store
 * the providers; nothing is resolved until injectMembers runs. No fields of
 * PaymentCardDetailFragment's own are set here.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentCardDetailFragment_MembersInjector implements MembersInjector<PaymentCardDetailFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  public PaymentCardDetailFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
  }

  public static MembersInjector<PaymentCardDetailFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<AppUtil> mAppUtilProvider) {
    return new PaymentCardDetailFragment_MembersInjector(
        navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider);
  }

  @Override
  public void injectMembers(PaymentCardDetailFragment instance) {
    // Each get() runs at injection time, in this order. If a provider throws, injection stops and
    // the later fields stay unset.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
  }
}
