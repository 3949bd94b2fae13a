/*
 * Fills the injectable fields of an AppUpgradeActivity from three providers kept since
 * construction. injectMembers first sets the inherited fragment injector through
 * AppBaseActivity_MembersInjector, then the navigator, then the config response, so the base-class
 * field is in place before the subclass's own. The static inject methods write one field each and
 * can be called on their own.
 */
package com.tv.sonyliv.appupgrade;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppUpgradeActivity_MembersInjector implements MembersInjector<AppUpgradeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ConfigResponse> mConfigResponseProvider;

  public AppUpgradeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ConfigResponse> mConfigResponseProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mNavigatorProvider = mNavigatorProvider;
    this.mConfigResponseProvider = mConfigResponseProvider;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<AppUpgradeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<Navigator> mNavigatorProvider,
      Provider<ConfigResponse> mConfigResponseProvider) {
    return new AppUpgradeActivity_MembersInjector(
        fragmentInjectorProvider, mNavigatorProvider, mConfigResponseProvider);
  }

  public static void injectMConfigResponse(
      AppUpgradeActivity instance, ConfigResponse mConfigResponse) {
    instance.mConfigResponse = mConfigResponse;
  }

  public static void injectMNavigator(AppUpgradeActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  /**
   * Calls get() on each provider every time it runs, one value per field; if a provider throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(AppUpgradeActivity instance) {
    AppBaseActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMConfigResponse(instance, mConfigResponseProvider.get());
  }
}
