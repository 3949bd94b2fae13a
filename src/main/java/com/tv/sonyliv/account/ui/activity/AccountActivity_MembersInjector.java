/*
 * Keeps its providers unresolved and calls each one once per injectMembers call. The public static
 * create and inject helpers let other generated code repeat the same steps field by field.
 */
package com.tv.sonyliv.account.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: the fragment injector inherited from AppBaseActivity, then the
 * activity's PrefManager.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new AccountActivity_MembersInjector(fragmentInjectorProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The inherited field is set first, through the superclass injector's static helper, so base
    // fields are written the same way for every subclass.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * A plain field write, which compiles only because mPrefManager is package-visible and this
   * class sits in the same package.
   */
  public static void injectMPrefManager(AccountActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
