/*
 * Fills OptionFragment's injectable fields from Dagger providers. Each injectMembers call takes
 * one value from every provider and writes the navigator, child fragment injector and app util
 * through BaseFragment_MembersInjector. It then sets the fragment's own PrefManager and
 * ConfigResponse fields. These must be filled before onActivityCreated, since its first
 * setViewFocus call reads the config to build the quality list.
 */
package com.tv.sonyliv.akamaiPlayer.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OptionFragment_MembersInjector implements MembersInjector<OptionFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<PrefManager> mPrefmanagerProvider;

  private final Provider<ConfigResponse> mConfigResponseProvider;

  public OptionFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<PrefManager> mPrefmanagerProvider,
      Provider<ConfigResponse> mConfigResponseProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mPrefmanagerProvider = mPrefmanagerProvider;
    this.mConfigResponseProvider = mConfigResponseProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OptionFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<PrefManager> mPrefmanagerProvider,
      Provider<ConfigResponse> mConfigResponseProvider) {
    return new OptionFragment_MembersInjector(
        navigatorProvider,
        childFragmentInjectorProvider,
        mAppUtilProvider,
        mPrefmanagerProvider,
        mConfigResponseProvider);
  }

  /**
   * Assigns the field directly, so OptionFragment must keep it non-private within this package.
   */
  public static void injectMConfigResponse(
      OptionFragment instance, ConfigResponse mConfigResponse) {
    instance.mConfigResponse = mConfigResponse;
  }

  public static void injectMPrefmanager(OptionFragment instance, PrefManager mPrefmanager) {
    instance.mPrefmanager = mPrefmanager;
  }

  /**
   * Sets the base-class fields before the fragment's own; each get() may return a shared or a new
   * instance depending on the provider's scope.
   */
  @Override
  public void injectMembers(OptionFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMPrefmanager(instance, mPrefmanagerProvider.get());
    injectMConfigResponse(instance, mConfigResponseProvider.get());
  }
}
