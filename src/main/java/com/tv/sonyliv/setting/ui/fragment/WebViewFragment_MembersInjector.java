/*
 * Fills the injectable fields of a WebViewFragment from four providers held since construction.
 * Each injectMembers call reads every provider once and assigns the values in a fixed order. The
 * navigator, child fragment injector and AppUtil go through BaseFragment_MembersInjector's static
 * helpers, and the SessionManager goes through injectMSessionManager. create and the public
 * constructor build the same object, so either one can be used to obtain the injector.
 */
package com.tv.sonyliv.setting.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  /**
   * Source for WebViewFragment.mSessionManager, the one field this class assigns directly rather
   * than through BaseFragment_MembersInjector.
   */
  private final Provider<SessionManager> mSessionManagerProvider;

  public WebViewFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<SessionManager> mSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<SessionManager> mSessionManagerProvider) {
    return new WebViewFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Writes straight to a package-visible field, so this class must stay in the fragment's package;
   * it performs no null check.
   */
  public static void injectMSessionManager(WebViewFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
