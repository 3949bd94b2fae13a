/*
 * Dagger members injector for the about screen: it keeps one provider per injected dependency and,
 * in injectMembers, fills the activity's fields from them.
 */
package com.tv.sonyliv.about;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.utils.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public AboutActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new AboutActivity_MembersInjector(fragmentInjectorProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The base activity's fragment injector is filled first, through the base class injector's
    // static helper, so parent fields are set before this subclass's own field.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance,
        fragmentInjectorProvider.get());
    instance.mSessionManager = mSessionManagerProvider.get();
  }

  /**
   * Sets only the session manager, for callers that already hold an instance and need no provider
   * lookup.
   */
  public static void injectMSessionManager(
      AboutActivity instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
