/*
 * Fills the injectable fields of a VideoSettingsFragment from four providers. The constructor or
 * create stores the providers. Each injectMembers call then reads every provider once and assigns
 * the values in a fixed order. The navigator, child fragment injector and AppUtil go through
 * BaseFragment_MembersInjector's static helpers, and the PrefManager goes to mPreManager through
 * injectMPreManager. A fragment injected twice receives whatever the providers return on the
 * second call.
 */
package com.tv.sonyliv.setting.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoSettingsFragment_MembersInjector implements MembersInjector<VideoSettingsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  /**
   * Supplies the value written to mPreManager; the other three providers feed fields that are set
   * through BaseFragment_MembersInjector.
   */
  private final Provider<PrefManager> mPreManagerProvider;

  public VideoSettingsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPreManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mPreManagerProvider = mPreManagerProvider;
  }

  public static MembersInjector<VideoSettingsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPreManagerProvider) {
    return new VideoSettingsFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mPreManagerProvider);
  }

  @Override
  public void injectMembers(VideoSettingsFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMPreManager(instance, mPreManagerProvider.get());
  }

  /**
   * Static, so the field can be set directly without building any providers; it does no null
   * check, so a null PrefManager is stored as is.
   */
  public static void injectMPreManager(VideoSettingsFragment instance, PrefManager mPreManager) {
    instance.mPreManager = mPreManager;
  }
}
