/*
 * Fills the injectable fields of AkamaiPlayerActivity from Dagger providers. The providers are
 * captured at construction, either directly or through create. Each injectMembers call pulls one
 * value from every provider and writes it into the activity. It starts with the fragment injector
 * owned by AppBaseActivity, then sets the four fields declared on the activity itself. The static
 * inject methods assign single fields directly, so those fields must stay visible from this
 * package.
 */
package com.tv.sonyliv.akamaiPlayer.ui.activity;

import android.app.Fragment;

import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenter;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AkamaiPlayerActivity_MembersInjector
    implements MembersInjector<AkamaiPlayerActivity> {
  /**
   * Supplies the fragment injector that belongs to the base activity; it is handed to
   * AppBaseActivity_MembersInjector rather than assigned here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<PlayerPresenter<PlayerView>> mPlayerPresenterProvider;

  private final Provider<AlertMessageUtil> mAlertMessageUtilProvider;

  private final Provider<ConfigResponse> mConfigResponseProvider;

  private final Provider<PrefManager> mPrefmanagerProvider;

  public AkamaiPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlayerPresenter<PlayerView>> mPlayerPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<ConfigResponse> mConfigResponseProvider,
      Provider<PrefManager> mPrefmanagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.mPlayerPresenterProvider = mPlayerPresenterProvider;
    this.mAlertMessageUtilProvider = mAlertMessageUtilProvider;
    this.mConfigResponseProvider = mConfigResponseProvider;
    this.mPrefmanagerProvider = mPrefmanagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, with the same parameter order, so
   * callers must pass the providers in exactly this sequence.
   */
  public static MembersInjector<AkamaiPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<PlayerPresenter<PlayerView>> mPlayerPresenterProvider,
      Provider<AlertMessageUtil> mAlertMessageUtilProvider,
      Provider<ConfigResponse> mConfigResponseProvider,
      Provider<PrefManager> mPrefmanagerProvider) {
    return new AkamaiPlayerActivity_MembersInjector(
        fragmentInjectorProvider,
        mPlayerPresenterProvider,
        mAlertMessageUtilProvider,
        mConfigResponseProvider,
        mPrefmanagerProvider);
  }

  public static void injectMAlertMessageUtil(
      AkamaiPlayerActivity instance, AlertMessageUtil mAlertMessageUtil) {
    instance.mAlertMessageUtil = mAlertMessageUtil;
  }

  public static void injectMConfigResponse(
      AkamaiPlayerActivity instance, ConfigResponse mConfigResponse) {
    instance.mConfigResponse = mConfigResponse;
  }

  public static void injectMPlayerPresenter(
      AkamaiPlayerActivity instance, PlayerPresenter<PlayerView> mPlayerPresenter) {
    instance.mPlayerPresenter = mPlayerPresenter;
  }

  public static void injectMPrefmanager(AkamaiPlayerActivity instance, PrefManager mPrefmanager) {
    instance.mPrefmanager = mPrefmanager;
  }

  /**
   * Only assigns fields, so any activity code that reads them must run after this call; each get()
   * may yield a new or a shared instance depending on how that provider is scoped.
   */
  @Override
  public void injectMembers(AkamaiPlayerActivity instance) {
    AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectMPlayerPresenter(instance, mPlayerPresenterProvider.get());
    injectMAlertMessageUtil(instance, mAlertMessageUtilProvider.get());
    injectMConfigResponse(instance, mConfigResponseProvider.get());
    injectMPrefmanager(instance, mPrefmanagerProvider.get());
  }
}
