/*
 * Injects the sign-in fragment's dependencies from seven providers fixed at construction.
 * injectMembers asks each provider for one value per call and assigns it. The three fields
 * inherited from the base fragment go through the base class's injector helpers first; the four
 * fields declared on the fragment are then set directly, which the same package allows. The static
 * inject methods each set one fragment field for callers that already hold the value, and create
 * is a static factory for the constructor.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.account.presenter.AccountPresenter;
import com.tv.sonyliv.account.ui.view.LoginView;
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<AccountPresenter<LoginView>> mAccountPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  /**
   * Providers are only stored here, not invoked, so no dependency is obtained until injectMembers
   * runs.
   */
  public SignInFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<AccountPresenter<LoginView>> mAccountPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
  }

  /**
   * Builds an injector from the same seven providers, in the same order as the constructor.
   */
  public static MembersInjector<SignInFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<AccountPresenter<LoginView>> mAccountPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    return new SignInFragment_MembersInjector(
        navigatorProvider,
        childFragmentInjectorProvider,
        mAppUtilProvider,
        mAccountPresenterProvider,
        mAlertMessageUtilProvider,
        mPrefManagerProvider,
        mSubscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Base-class fields are filled before the fragment's own. Each call fetches values from the
    // providers again, so injecting twice replaces the earlier references with whatever the
    // providers return at that time.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    instance.mAccountPresenter = mAccountPresenterProvider.get();
    instance.mAlertMessageUtil = mAlertMessageUtilProvider.get();
    instance.mPrefManager = mPrefManagerProvider.get();
    instance.mSubscriptionPresenter = mSubscriptionPresenterProvider.get();
  }

  /**
   * These single-field setters skip the providers and write the same fields that injectMembers
   * fills.
   */
  public static void injectMAccountPresenter(
      SignInFragment instance, AccountPresenter<LoginView> mAccountPresenter) {
    instance.mAccountPresenter = mAccountPresenter;
  }

  public static void injectMAlertMessageUtil(
      SignInFragment instance, AlertMessageUtil mAlertMessageUtil) {
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMPrefManager(SignInFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMSubscriptionPresenter(
      SignInFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }
}
