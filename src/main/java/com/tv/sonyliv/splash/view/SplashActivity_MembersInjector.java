/*
 * Fills the injected fields of a SplashActivity from seven Dagger providers. A component builds
 * the injector through create or the constructor, keeping each provider, and later calls
 * injectMembers with the activity. That call asks every provider for a value and passes it to a
 * static inject method that assigns the activity's field directly, so those fields cannot be
 * private. The fragment injector belongs to the base activity and is set through
 * AppBaseActivity_MembersInjector before the splash fields. One PrefManager provider feeds two
 * separate fields.
 */
package com.tv.sonyliv.splash.view;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.splash.presenter.SplashPresenter;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SplashPresenter<SplashView>> mSplashPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Shared source for both mPreManager and mPrefmanger. injectMembers calls get on it twice, so
   * the two fields hold the same object only if the binding behind this provider is scoped.
   */
  private final Provider<PrefManager> mPreManagerAndMPrefmangerProvider;

  private final Provider<VideoNavigation> mVideoNavigationProvider;

  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter<SplashView>> mSplashPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PrefManager> mPreManagerAndMPrefmangerProvider,
      Provider<VideoNavigation> mVideoNavigationProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.mPreManagerAndMPrefmangerProvider = mPreManagerAndMPrefmangerProvider;
    this.mVideoNavigationProvider = mVideoNavigationProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SplashPresenter<SplashView>> mSplashPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PrefManager> mPreManagerAndMPrefmangerProvider,
      Provider<VideoNavigation> mVideoNavigationProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new SplashActivity_MembersInjector(fragmentInjectorProvider, mSplashPresenterProvider, navigatorProvider, mPreManagerAndMPrefmangerProvider, mVideoNavigationProvider, mSubscriptionPresenterProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is filled first, so superclass members are injected before subclass
    // members. Each get() builds a new object or returns a scoped one, depending on the binding.
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMPreManager(instance, mPreManagerAndMPrefmangerProvider.get());
    injectMVideoNavigation(instance, mVideoNavigationProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    // Second get() on the PrefManager provider, this time for the other preference field. With an
    // unscoped binding this is a different instance from the one given to mPreManager.
    injectMPrefmanger(instance, mPreManagerAndMPrefmangerProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check, so a null from a provider is
   * stored as it is. The methods can also be called on their own to set a single field.
   */
  public static void injectMSplashPresenter(SplashActivity instance,
      SplashPresenter<SplashView> mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }

  public static void injectNavigator(SplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMPreManager(SplashActivity instance, PrefManager mPreManager) {
    instance.mPreManager = mPreManager;
  }

  public static void injectMVideoNavigation(SplashActivity instance,
      VideoNavigation mVideoNavigation) {
    instance.mVideoNavigation = mVideoNavigation;
  }

  public static void injectMSubscriptionPresenter(SplashActivity instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }

  public static void injectMSessionManager(SplashActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMPrefmanger(SplashActivity instance, PrefManager mPrefmanger) {
    instance.mPrefmanger = mPrefmanger;
  }
}
