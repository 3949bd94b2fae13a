/*
 * Dagger members injector that fills the injected fields of a PremiumRequiredFragment from four
 * providers. A component calls create once with the providers and then calls injectMembers for
 * each fragment instance. The navigator, child fragment injector and AppUtil are set through the
 * static helpers of the BaseFragment injector. This class's own helper writes the PrefManager.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PremiumRequiredFragment_MembersInjector implements MembersInjector<PremiumRequiredFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public PremiumRequiredFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPrefManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<PremiumRequiredFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPrefManagerProvider) {
    return new PremiumRequiredFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mPrefManagerProvider);
  }

  /**
   * Base-class fields are set before the subclass's own field. get() is called once on each
   * provider for each injection, so a fragment gets whatever its provider returns at that moment.
   */
  @Override
  public void injectMembers(PremiumRequiredFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so mPrefManager must stay visible to this package. Being static,
   * it can be called with any PrefManager without an injector instance.
   */
  public static void injectMPrefManager(PremiumRequiredFragment instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
