/*
 * Fills a PremiumFragment's injected fields: the navigator, child fragment injector and AppUtil
 * through BaseFragment's static injectors, then the subscription presenter. Each Provider is asked
 * once per injectMembers call, so whether instances are shared depends on how those providers are
 * scoped.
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

public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  /**
   * Supplies the presenter that ends up in PremiumFragment.mSubscriptionPresenter.
   */
  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  public PremiumFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<PremiumFragment> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider) {
    return new PremiumFragment_MembersInjector(
        navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mSubscriptionPresenterProvider);
  }

  /**
   * Base class fields are filled first, then the presenter field declared on PremiumFragment
   * itself.
   */
  @Override
  public void injectMembers(PremiumFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
  }

  /**
   * Writes the field directly, which only works because mSubscriptionPresenter is not private.
   */
  public static void injectMSubscriptionPresenter(PremiumFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }
}
