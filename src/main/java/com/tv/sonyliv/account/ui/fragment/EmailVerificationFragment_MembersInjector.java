/*
 * Fills EmailVerificationFragment's injected fields from seven providers. Three of them feed
 * fields the fragment inherits, through BaseFragment_MembersInjector; the other four feed fields
 * the fragment declares, through the static methods here. Injection has to finish before
 * onActivityCreated, because that method attaches the presenters stored in these fields. Each
 * injectMembers call asks every provider for a value again, so whether fragments share instances
 * depends on how each provider is scoped.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.account.presenter.VerifyEmailPresenter;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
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

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  /**
   * The navigator's intent stack is what the fragment peeks at after login to choose the next
   * screen.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<VerifyEmailPresenter<EmailVerificationView>> mVerifyEmailPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public EmailVerificationFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<VerifyEmailPresenter<EmailVerificationView>> mVerifyEmailPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mVerifyEmailPresenterProvider = mVerifyEmailPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<EmailVerificationFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<VerifyEmailPresenter<EmailVerificationView>> mVerifyEmailPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new EmailVerificationFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mVerifyEmailPresenterProvider, mAlertMessageUtilProvider, mSubscriptionPresenterProvider, mPrefManagerProvider);
  }

  /**
   * Inherited fields are set first, then the fragment's own; each provider's get() is called
   * exactly once per injection.
   */
  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMVerifyEmailPresenter(instance, mVerifyEmailPresenterProvider.get());
    injectMAlertMessageUtil(instance, mAlertMessageUtilProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so a single field can be set
   * without building an injector.
   */
  public static void injectMVerifyEmailPresenter(EmailVerificationFragment instance,
      VerifyEmailPresenter<EmailVerificationView> mVerifyEmailPresenter) {
    instance.mVerifyEmailPresenter = mVerifyEmailPresenter;
  }

  public static void injectMAlertMessageUtil(EmailVerificationFragment instance,
      AlertMessageUtil mAlertMessageUtil) {
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMSubscriptionPresenter(EmailVerificationFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }

  public static void injectMPrefManager(EmailVerificationFragment instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
