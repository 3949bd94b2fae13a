/*
 * Fills ShowFragment's injected fields from thirteen providers passed to the constructor or to
 * create. injectMembers first sets the three fields ShowFragment inherits through
 * BaseFragment_MembersInjector's static methods. It then sets the ten fields ShowFragment declares
 * through this class's own static setters. Each injection calls get() once on every provider, so
 * whether two fragments share an object depends on how that binding is scoped.
 */
package com.tv.sonyliv.show.ui.fragment;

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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ShowFragment_MembersInjector implements MembersInjector<ShowFragment> {
  /**
   * The first three providers fill fields held by the base fragment class, not by ShowFragment
   * itself.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AppUtil> mAppUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Typed to the AssetDetailsView form of the presenter, matching the field it fills.
   */
  private final Provider<AssetDetailsPresenter<AssetDetailsView>> mAssetDetailsPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<ConfigResponse> mConfigResponseProvider;

  private final Provider<CustomBandData> mCustomBandDataProvider;

  /**
   * Fills mCompositeDisposable. Whether fragments share one container follows this provider's
   * scope.
   */
  private final Provider<CompositeDisposable> mCompositeDisposableProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  private final Provider<SplashIntractor> mInteractorProvider;

  private final Provider<ApiInterceptor> mApiInterceptorProvider;

  private final Provider<ConfigAssetData> mConfigAssetDataProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider only fails when
   * injectMembers calls get() on it.
   */
  public ShowFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPrefManagerProvider,
      Provider<AssetDetailsPresenter<AssetDetailsView>> mAssetDetailsPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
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
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mAssetDetailsPresenterProvider = mAssetDetailsPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mConfigResponseProvider = mConfigResponseProvider;
    this.mCustomBandDataProvider = mCustomBandDataProvider;
    this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mInteractorProvider = mInteractorProvider;
    this.mApiInterceptorProvider = mApiInterceptorProvider;
    this.mConfigAssetDataProvider = mConfigAssetDataProvider;
  }

  /**
   * Static factory that calls the constructor with the providers in the same order. Each call
   * returns a new injector.
   */
  public static MembersInjector<ShowFragment> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPrefManagerProvider,
      Provider<AssetDetailsPresenter<AssetDetailsView>> mAssetDetailsPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<ConfigResponse> mConfigResponseProvider,
      Provider<CustomBandData> mCustomBandDataProvider,
      Provider<CompositeDisposable> mCompositeDisposableProvider,
      Provider<SessionManager> mSessionManagerProvider,
      Provider<SplashIntractor> mInteractorProvider,
      Provider<ApiInterceptor> mApiInterceptorProvider,
      Provider<ConfigAssetData> mConfigAssetDataProvider) {
    return new ShowFragment_MembersInjector(navigatorProvider, childFragmentInjectorProvider, mAppUtilProvider, mPrefManagerProvider, mAssetDetailsPresenterProvider, mAlertMessageUtilProvider, mConfigResponseProvider, mCustomBandDataProvider, mCompositeDisposableProvider, mSessionManagerProvider, mInteractorProvider, mApiInterceptorProvider, mConfigAssetDataProvider);
  }

  @Override
  public void injectMembers(ShowFragment instance) {
    // Base-class fields are set before any ShowFragment field. If a provider throws, injection
    // stops and every later field stays unset.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMAppUtil(instance, mAppUtilProvider.get());
    // From here on, each line fills a field declared on ShowFragment, in the same order the
    // providers were passed.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMAssetDetailsPresenter(instance, mAssetDetailsPresenterProvider.get());
    injectMAlertMessageUtil(instance, mAlertMessageUtilProvider.get());
    injectMConfigResponse(instance, mConfigResponseProvider.get());
    injectMCustomBandData(instance, mCustomBandDataProvider.get());
    injectMCompositeDisposable(instance, mCompositeDisposableProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
    injectMInteractor(instance, mInteractorProvider.get());
    injectMApiInterceptor(instance, mApiInterceptorProvider.get());
    injectMConfigAssetData(instance, mConfigAssetDataProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so a null argument overwrites the
   * field with null. These setters can be called alone when an instance and a value are already at
   * hand.
   */
  public static void injectMPrefManager(ShowFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMAssetDetailsPresenter(ShowFragment instance,
      AssetDetailsPresenter<AssetDetailsView> mAssetDetailsPresenter) {
    instance.mAssetDetailsPresenter = mAssetDetailsPresenter;
  }

  public static void injectMAlertMessageUtil(ShowFragment instance,
      AlertMessageUtil mAlertMessageUtil) {
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMConfigResponse(ShowFragment instance, ConfigResponse mConfigResponse) {
    instance.mConfigResponse = mConfigResponse;
  }

  public static void injectMCustomBandData(ShowFragment instance, CustomBandData mCustomBandData) {
    instance.mCustomBandData = mCustomBandData;
  }

  public static void injectMCompositeDisposable(ShowFragment instance,
      CompositeDisposable mCompositeDisposable) {
    instance.mCompositeDisposable = mCompositeDisposable;
  }

  public static void injectMSessionManager(ShowFragment instance, SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }

  public static void injectMInteractor(ShowFragment instance, SplashIntractor mInteractor) {
    instance.mInteractor = mInteractor;
  }

  public static void injectMApiInterceptor(ShowFragment instance, ApiInterceptor mApiInterceptor) {
    instance.mApiInterceptor = mApiInterceptor;
  }

  /**
   * Last of the ten ShowFragment fields set by injectMembers.
   */
  public static void injectMConfigAssetData(ShowFragment instance,
      ConfigAssetData mConfigAssetData) {
    instance.mConfigAssetData = mConfigAssetData;
  }
}
