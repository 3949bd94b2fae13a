/*
 * Resolves seven providers in one pass, three for BaseFragment fields and four for the fragment's
 * own, and writes each result straight into the instance. The static inject helpers are public, so
 * other generated injectors can reuse them one field at a time. Nothing here checks for null, so
 * whatever a provider returns is stored as given.
 */
package com.tv.sonyliv.account.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.account.presenter.AccountDetailsPresenter;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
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

/**
 * Fills the injectable fields of the fragment, the base fragment fields included; the fragment
 * cannot build its own dependencies.
 */
public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  /**
   * These three providers feed BaseFragment's fields and are passed on only through
   * BaseFragment_MembersInjector's helpers.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  /**
   * The fragment's own four providers, declared in the order injectMembers writes them.
   */
  private final Provider<AccountDetailsPresenter<AccountDetailsView>> mAccountDetailsPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Providers are stored unresolved; each get() happens only when members are injected.
   */
  public AccountDetailsFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<AccountDetailsPresenter<AccountDetailsView>> mAccountDetailsPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mAccountDetailsPresenterProvider = mAccountDetailsPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers have to keep that
   * order.
   */
  public static MembersInjector<AccountDetailsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<AccountDetailsPresenter<AccountDetailsView>> mAccountDetailsPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new AccountDetailsFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mAccountDetailsPresenterProvider, mAlertMessageUtilProvider, mSubscriptionPresenterProvider, mPrefManagerProvider);
  }

  /**
   * Base fragment fields go first, so the navigator is set before any subclass field; the
   * presenters here are taken fresh from their providers on every call.
   */
  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // Each get() runs just before its own write. If one provider throws, every field after it in
    // this sequence stays unset.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    // From here on the fragment's own fields are set through this class's helpers, which are the
    // same calls a subclass injector could make.
    injectMAccountDetailsPresenter(instance, mAccountDetailsPresenterProvider.get());
    injectMAlertMessageUtil(instance, mAlertMessageUtilProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it must stay non-private for this to compile.
   */
  public static void injectMAccountDetailsPresenter(AccountDetailsFragment instance,
      AccountDetailsPresenter<AccountDetailsView> mAccountDetailsPresenter) {
    instance.mAccountDetailsPresenter = mAccountDetailsPresenter;
  }

  public static void injectMAlertMessageUtil(AccountDetailsFragment instance,
      AlertMessageUtil mAlertMessageUtil) {
    // Plain assignment, so a second call overwrites the earlier utility.
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMSubscriptionPresenter(AccountDetailsFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }

  public static void injectMPrefManager(AccountDetailsFragment instance,
      PrefManager mPrefManager) {
    // The last write of the pass. Calling this again later swaps the PrefManager the fragment
    // reads on logout and in onActivityCreated.
    instance.mPrefManager = mPrefManager;
  }
}
