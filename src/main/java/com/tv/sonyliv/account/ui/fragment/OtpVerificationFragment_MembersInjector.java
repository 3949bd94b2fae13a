/*
 * A Dagger MembersInjector that fills an OtpVerificationFragment's injected fields from providers.
 * create stores one Provider per dependency. injectMembers first sets the three BaseFragment
 * fields through BaseFragment_MembersInjector, then the fragment's own four fields through the
 * static inject methods below. Each injection calls get() on every provider, so the scope of each
 * binding decides whether separate fragments share an instance.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.account.presenter.VerifyOtpPresenter;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;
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

public final class OtpVerificationFragment_MembersInjector implements MembersInjector<OtpVerificationFragment> {
  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the injector that the base fragment uses for its child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<VerifyOtpPresenter<OtpVerificationView>>
      mOtpVerifyPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>>
      mSubscriptionPresenterProvider;

  /**
   * Parameter order matches create and decides which provider lands in which field.
   */
  public OtpVerificationFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<VerifyOtpPresenter<OtpVerificationView>> mOtpVerifyPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mOtpVerifyPresenterProvider = mOtpVerifyPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
  }

  /**
   * Static factory. The first three providers feed base-class fields, and the last four feed this
   * fragment's own fields.
   */
  public static MembersInjector<OtpVerificationFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<VerifyOtpPresenter<OtpVerificationView>> mOtpVerifyPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    return new OtpVerificationFragment_MembersInjector(
        navigatorProvider,
        childFragmentInjectorProvider,
        mAppUtilProvider,
        mOtpVerifyPresenterProvider,
        mAlertMessageUtilProvider,
        mPrefManagerProvider,
        mSubscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // Base-class fields are set first, through the base class's own helpers.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    // Own fields follow: presenter, alert helper, preferences, subscription presenter.
    injectMOtpVerifyPresenter(instance, mOtpVerifyPresenterProvider.get());
    injectMAlertMessageUtil(instance, mAlertMessageUtilProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
  }

  /**
   * These static methods write the fields directly, so the matching fields in
   * OtpVerificationFragment must stay visible within this package.
   */
  public static void injectMOtpVerifyPresenter(
      OtpVerificationFragment instance,
      VerifyOtpPresenter<OtpVerificationView> mOtpVerifyPresenter) {
    instance.mOtpVerifyPresenter = mOtpVerifyPresenter;
  }

  public static void injectMAlertMessageUtil(
      OtpVerificationFragment instance, AlertMessageUtil mAlertMessageUtil) {
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMPrefManager(
      OtpVerificationFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMSubscriptionPresenter(
      OtpVerificationFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }
}
