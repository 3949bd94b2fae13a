/*
 * Fills a MovieFragment's fields from fourteen providers held by this injector. The constructor
 * and create only store the providers; nothing is fetched until injectMembers. That method calls
 * get() once on each provider and writes the results: first the three fields inherited from the
 * base fragment, through BaseFragment_MembersInjector, then the eleven fields MovieFragment
 * declares. Each static inject method assigns one field directly, so those fields must stay
 * visible from this package, and the methods can also be used alone to set a single dependency.
 * Whether repeated injections share instances depends on how each provider is bound.
 */
package com.tv.sonyliv.movie.ui.fragment;

import android.app.Fragment;

import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenter;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.splash.interactor.SplashIntractor;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenter;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  /**
   * The navigator, child fragment injector and AppUtil providers feed fields of the base fragment.
   * injectMembers writes those through the base class's injector instead of the static methods
   * here.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * The child injector is typed for android.app.Fragment, the framework class, not the AndroidX
   * one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  /**
   * The remaining providers each feed exactly one of MovieFragment's own fields, through the
   * matching static inject method.
   */
  private final Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<AssetDetailsPresenter<AssetDetailsView>> mAssetDetailsPresenterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ConfigResponse> mConfigResponseProvider;

  private final Provider<CustomBandData> mCustomBandDataProvider;

  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<SplashIntractor> mInteractorProvider;

  private final Provider<ApiInterceptor> mApiInterceptorProvider;

  private final Provider<ConfigAssetData> mConfigAssetDataProvider;

  /**
   * Only stores the providers and calls none of them, so building an injector creates no
   * dependency instances.
   */
  public MovieFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<AssetDetailsPresenter<AssetDetailsView>> mAssetDetailsPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ConfigResponse> mConfigResponseProvider,
      Provider<CustomBandData> mCustomBandDataProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<SplashIntractor> mInteractorProvider,
      Provider<ApiInterceptor> mApiInterceptorProvider,
      Provider<ConfigAssetData> mConfigAssetDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mAppUtilProvider = mAppUtilProvider;
    this.mSubscriptionPresenterProvider = mSubscriptionPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mAssetDetailsPresenterProvider = mAssetDetailsPresenterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mConfigResponseProvider = mConfigResponseProvider;
    this.mCustomBandDataProvider = mCustomBandDataProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mApiInterceptorProvider = mApiInterceptorProvider;
    this.mConfigAssetDataProvider = mConfigAssetDataProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MovieFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider,
      Provider<SubscriptionPresenter<SubscriptionView>> mSubscriptionPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<AssetDetailsPresenter<AssetDetailsView>> mAssetDetailsPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ConfigResponse> mConfigResponseProvider,
      Provider<CustomBandData> mCustomBandDataProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<SplashIntractor> mInteractorProvider,
      Provider<ApiInterceptor> mApiInterceptorProvider,
      Provider<ConfigAssetData> mConfigAssetDataProvider) {
    return new MovieFragment_MembersInjector(
        navigatorProvider,
        childFragmentInjectorProvider,
        mAppUtilProvider,
        mSubscriptionPresenterProvider,
        mAlertMessageUtilProvider,
        mAssetDetailsPresenterProvider,
        mPrefManagerProvider,
        mConfigResponseProvider,
        mCustomBandDataProvider,
        mCompositeDisposableProvider,
        mSessionManagerProvider,
        mInteractorProvider,
        mApiInterceptorProvider,
        mConfigAssetDataProvider);
  }

  /**
   * Each static inject method writes one field with no null check, so passing null clears that
   * dependency on the fragment.
   */
  public static void injectMAlertMessageUtil(
      MovieFragment instance, AlertMessageUtil mAlertMessageUtil) {
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMApiInterceptor(MovieFragment instance, ApiInterceptor mApiInterceptor) {
    instance.mApiInterceptor = mApiInterceptor;
  }

  public static void injectMAssetDetailsPresenter(
      MovieFragment instance, AssetDetailsPresenter<AssetDetailsView> mAssetDetailsPresenter) {
    instance.mAssetDetailsPresenter = mAssetDetailsPresenter;
  }

  public static void injectMCompositeDisposable(
      MovieFragment instance, CompositeDisposable mCompositeDisposable) {
    instance.mCompositeDisposable = mCompositeDisposable;
  }

  public static void injectMConfigAssetData(
      MovieFragment instance, ConfigAssetData mConfigAssetData) {
    instance.mConfigAssetData = mConfigAssetData;
  }

  public static void injectMConfigResponse(
      MovieFragment instance, ConfigResponse mConfigResponse) {
    instance.mConfigResponse = mConfigResponse;
  }

  public static void injectMCustomBandData(
      MovieFragment instance, CustomBandData mCustomBandData) {
    instance.mCustomBandData = mCustomBandData;
  }

  public static void injectMInteractor(MovieFragment instance, SplashIntractor mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectMPrefManager(MovieFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMSessionManager(MovieFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMSubscriptionPresenter(
      MovieFragment instance,
      SubscriptionPresenter<SubscriptionView> mSubscriptionPresenter) {
    instance.mSubscriptionPresenter = mSubscriptionPresenter;
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    // Base-class fields are written before the fragment's own fields. Among the own fields, the
    // order here carries no dependency of one assignment on another.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    injectMSubscriptionPresenter(instance, mSubscriptionPresenterProvider.get());
    injectMAlertMessageUtil(instance, mAlertMessageUtilProvider.get());
    injectMAssetDetailsPresenter(instance, mAssetDetailsPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMConfigResponse(instance, mConfigResponseProvider.get());
    injectMCustomBandData(instance, mCustomBandDataProvider.get());
    // A CompositeDisposable is taken from its provider on each injection; whether two fragments
    // share one depends on its binding.
    injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMApiInterceptor(instance, mApiInterceptorProvider.get());
    injectMConfigAssetData(instance, mConfigAssetDataProvider.get());
  }
}
