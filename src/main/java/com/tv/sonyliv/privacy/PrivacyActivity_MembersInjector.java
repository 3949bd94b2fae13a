/*
 * Dagger members injector for PrivacyActivity. It holds providers for the base activity's fragment
 * injector and for the session manager; injectMembers asks each provider for a value and assigns
 * it to the activity. The base class's injector fills the fragment injector first, then the
 * session manager field is written directly. That direct write relies on the field's default
 * access and on both classes sharing a package.
 */
package com.tv.sonyliv.privacy;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.utils.SessionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivacyActivity_MembersInjector implements MembersInjector<PrivacyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<SessionManager> mSessionManagerProvider;

  public PrivacyActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider,
      Provider<SessionManager> provider2) {
    this.fragmentInjectorProvider = provider;
    this.mSessionManagerProvider = provider2;
  }

  /**
   * Static factory equivalent to the constructor; the first provider feeds the fragment injector
   * and the second the session manager.
   */
  public static MembersInjector<PrivacyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> provider,
      Provider<SessionManager> provider2) {
    return new PrivacyActivity_MembersInjector(provider, provider2);
  }

  /**
   * Writes the package-visible field directly, without going through a provider, so it can also be
   * called on its own with a given session manager.
   */
  public static void injectMSessionManager(PrivacyActivity privacyActivity,
      SessionManager sessionManager) {
    privacyActivity.mSessionManager = sessionManager;
  }

  @Override
  public void injectMembers(PrivacyActivity privacyActivity) {
    // Base-class members are filled before this class's own, following the class hierarchy.
    AppBaseActivity_MembersInjector.injectFragmentInjector(privacyActivity,
        this.fragmentInjectorProvider.get());
    injectMSessionManager(privacyActivity, this.mSessionManagerProvider.get());
  }
}
