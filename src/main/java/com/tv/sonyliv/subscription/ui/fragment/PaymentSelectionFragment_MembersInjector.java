/*
 * Injects a PaymentSelectionFragment. The three BaseFragment dependencies go through that
 * injector's static setters. The fragment's own presenter field is set by
 * injectMSubscriptionPresenter in this class. Providers are stored at construction and resolved
 * only in injectMembers, one get() per field, so unscoped bindings give fresh objects each time.
 * Injection must finish before onActivityCreated, which uses the presenter at once.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaymentSelectionFragment_MembersInjector implements MembersInjector<PaymentSelectionFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  public PaymentSelectionFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
  }

  public static MembersInjector<PaymentSelectionFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<AppUtil> mAppUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    return new PaymentSelectionFragment_MembersInjector(
        navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mSubscriptionPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentSelectionFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    // Base-class fields are set before the subclass field. The order only shows if a provider
    // throws part-way, leaving later fields null.
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mSubscriptionPresenter is not private and
   * this class shares the fragment's package. Being public and static, it can also set a presenter
   * outside injectMembers.
   */
  public static void injectMSubscriptionPresenter(PaymentSelectionFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }
}
