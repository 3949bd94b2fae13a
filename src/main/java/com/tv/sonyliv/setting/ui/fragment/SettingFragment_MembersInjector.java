/*
 * Fills a SettingFragment's injected members from four providers. The navigator, child-fragment
 * injector and app utility go through the base fragment's injection routines, and ConfigAssetData
 * is written straight into the fragment's field. Each provider is asked for a value on every
 * injectMembers call, and the members are filled in the order of the statements there.
 */
package com.tv.sonyliv.setting.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.splash.model.ConfigAssetData;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<ConfigAssetData> mAssetDataProvider;

  public SettingFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<ConfigAssetData> mAssetDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mAssetDataProvider = mAssetDataProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<ConfigAssetData> mAssetDataProvider) {
    return new SettingFragment_MembersInjector(
        navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mAssetDataProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Base-class members are filled before the subclass's own field.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMAssetData(instance, mAssetDataProvider.get());
  }

  /**
   * Static, so the assignment can be done without an injector instance. It stores whatever it is
   * given, including null, and setViewFocus then adds no URL.
   */
  public static void injectMAssetData(SettingFragment instance, ConfigAssetData mAssetData) {
    instance.mAssetData = mAssetData;
  }
}
