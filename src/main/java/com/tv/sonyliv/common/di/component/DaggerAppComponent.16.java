package com.tv.sonyliv.common.di.component;

import android.app.Fragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractorImpl;
import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractorImpl_Factory;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenterImpl;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenterImpl_Factory;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity_MembersInjector;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity_MembersInjector;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountDetailsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AkamaiPlayerActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AppUpgradeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_EmailVerificationFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_HomeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_MovieFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_OptionFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_OtpVerificationFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PaymentCardDetailFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PaymentSelectionFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PremiumMembershipFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PremiumRequiredFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrimeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_RentFlowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchResultFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SingInFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SplashActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_VideoSettingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl_Factory;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.view.SplashActivity;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its fields hold one provider per fragment subcomponent builder, plus the
 * app-wide providers that activity subcomponents read when they inject members.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  /**
   * The providers from here down supply the objects that activity subcomponents pass into member
   * injection.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

  /**
   * Kept so that per-call module methods, such as the CompositeDisposable factory, can be invoked
   * directly when a presenter is built.
   */
  private AppModule appModule;

  /**
   * One builder is created per activity instance to be injected. It holds that instance until
   * build turns it into a subcomponent.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_SplashActivity.SplashActivitySubcomponent build() {
      // build refuses to run until seedInstance has been called. The subcomponent is tied to one
      // specific activity object, and building without it throws IllegalStateException naming the
      // activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // A null activity is rejected here, at seeding time, rather than being stored and only
      // failing later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AppUpgradeActivitySubcomponentBuilder extends ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder {
    private AppUpgradeActivity seedInstance;

    @Override
    public ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent build() {
      // As with the splash builder, the activity instance must be seeded before build.
      if (seedInstance == null) {
        throw new IllegalStateException(AppUpgradeActivity.class.getCanonicalName() + " must be set");
      }
      return new AppUpgradeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppUpgradeActivity instance) {
      // A null instance is rejected at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AkamaiPlayerActivitySubcomponentBuilder extends ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder {
    private AkamaiPlayerActivity seedInstance;

    @Override
    public ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent build() {
      // As with the splash builder, the activity instance must be seeded before build.
      if (seedInstance == null) {
        throw new IllegalStateException(AkamaiPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new AkamaiPlayerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AkamaiPlayerActivity instance) {
      // A null instance is rejected at seeding time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The subcomponent ignores the builder it is given, so the seeded activity is not kept by it.
   * All dependencies come from the enclosing component's providers.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    /**
     * Builds a fresh fragment dispatcher on each call from the fragment-to-builder map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each call creates a new HomeIntractorImpl. Only the preference and session managers come
     * from shared providers, so they are the same objects other injections receive from those
     * providers.
     */
    private HomeIntractorImpl getHomeIntractorImpl() {
      return HomeIntractorImpl_Factory.newHomeIntractorImpl(applicationProvider2.get(), getSearchService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get(), getDetailsService());
    }
  }

  private final class AppUpgradeActivitySubcomponentImpl implements ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent {
    private AppUpgradeActivitySubcomponentImpl(AppUpgradeActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AppUpgradeActivity activity) {
      // Delegates so that the injected-field logic lives in one place and returns the instance.
      injectAppUpgradeActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Maps each fragment class to the provider of the builder for its subcomponent.
     * DispatchingAndroidInjector looks a fragment up here by its concrete class. A fragment class
     * absent from this map cannot be injected while hosted by this activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 19 equals the number of put calls below. Adding or removing a fragment
      // binding without changing it only affects map sizing, not correctness. Each key must appear
      // once, since a duplicate key would make the map ambiguous about which subcomponent injects
      // that fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, signInFragmentSubcomponentBuilderProvider)
          .put(AccountDetailsFragment.class, accountDetailsFragmentSubcomponentBuilderProvider)
          .put(EmailVerificationFragment.class, emailVerificationFragmentSubcomponentBuilderProvider)
          .put(OtpVerificationFragment.class, otpVerificationFragmentSubcomponentBuilderProvider)
          .put(ShowFragment.class, showFragmentSubcomponentBuilderProvider)
          .put(MovieFragment.class, movieFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, settingFragmentSubcomponentBuilderProvider)
          .put(VideoSettingsFragment.class, videoSettingsFragmentSubcomponentBuilderProvider)
          .put(PremiumFragment.class, premiumFragmentSubcomponentBuilderProvider)
          .put(PremiumRequiredFragment.class, premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, trendingsFragmentSubcomponentBuilderProvider)
          .put(PremiumMembershipFragment.class, premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(RentFlowFragment.class, rentFlowFragmentSubcomponentBuilderProvider)
          .put(OptionFragment.class, optionFragmentSubcomponentBuilderProvider)
          .put(PaymentSelectionFragment.class, paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(PaymentCardDetailFragment.class, paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Member injection order matters only in that the base class field goes first. The fragment
     * injector is set before the activity's own fields, so anything the base activity reads from
     * it is in place before subclass members are filled. The order of the three calls is otherwise
     * independent because each takes a fresh value from its provider.
     */
    private AppUpgradeActivity injectAppUpgradeActivity(AppUpgradeActivity instance) {
      // A new DispatchingAndroidInjector is built for every injected activity. Each
      // AppUpgradeActivity instance therefore gets its own fragment dispatcher over the same
      // shared map of subcomponent builder providers.
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AppUpgradeActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
      // The config object is taken from the shared provider, so it is the same value other
      // activities are given by that provider.
      AppUpgradeActivity_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      return instance;
    }
  }

  private final class AkamaiPlayerActivitySubcomponentImpl implements ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent {
    private AkamaiPlayerActivitySubcomponentImpl(AkamaiPlayerActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(AkamaiPlayerActivity activity) {
      // Delegates so that the injected-field logic lives in one place and returns the instance.
      injectAkamaiPlayerActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This is the same 19-entry fragment map as in AppUpgradeActivitySubcomponentImpl. Both
      // activities can inject exactly the same set of fragments, and a fragment added to one map
      // but not the other will only be injectable under one activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
          .put(HomeFragment.class, homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, signInFragmentSubcomponentBuilderProvider)
          .put(AccountDetailsFragment.class, accountDetailsFragmentSubcomponentBuilderProvider)
          .put(EmailVerificationFragment.class, emailVerificationFragmentSubcomponentBuilderProvider)
          .put(OtpVerificationFragment.class, otpVerificationFragmentSubcomponentBuilderProvider)
          .put(ShowFragment.class, showFragmentSubcomponentBuilderProvider)
          .put(MovieFragment.class, movieFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, settingFragmentSubcomponentBuilderProvider)
          .put(VideoSettingsFragment.class, videoSettingsFragmentSubcomponentBuilderProvider)
          .put(PremiumFragment.class, premiumFragmentSubcomponentBuilderProvider)
          .put(PremiumRequiredFragment.class, premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, trendingsFragmentSubcomponentBuilderProvider)
          .put(PremiumMembershipFragment.class, premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(RentFlowFragment.class, rentFlowFragmentSubcomponentBuilderProvider)
          .put(OptionFragment.class, optionFragmentSubcomponentBuilderProvider)
          .put(PaymentSelectionFragment.class, paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(PaymentCardDetailFragment.class, paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The interactor is created fresh each time. Its preference and session managers are read from
     * the component-level providers, so it sees the same PrefManager and SessionManager the
     * activity is given below.
     */
    private PlayerIntractorImpl getPlayerIntractorImpl() {
      return PlayerIntractorImpl_Factory.newPlayerIntractorImpl(getPlayerService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * Builds a new presenter per call, wired to a new interactor from getPlayerIntractorImpl.
     * Calling this twice yields two independent presenter and interactor pairs.
     */
    private PlayerPresenterImpl<PlayerView> getPlayerPresenterImplOfPlayerView() {
      // The CompositeDisposable comes straight from the module method on each call, not from a
      // stored provider. Each presenter built here receives its own disposable container rather
      // than one shared across players.
      return PlayerPresenterImpl_Factory.newPlayerPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getPlayerIntractorImpl());
    }

    /**
     * Fills every injected field of AkamaiPlayerActivity and returns the same instance. Fragment
     * injector first, then presenter, alert utility, config and preferences, each drawn once per
     * injection.
     */
    private AkamaiPlayerActivity injectAkamaiPlayerActivity(AkamaiPlayerActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AkamaiPlayerActivity_MembersInjector.injectMPlayerPresenter(instance, getPlayerPresenterImplOfPlayerView());
      AkamaiPlayerActivity_MembersInjector.injectMAlertMessageUtil(instance, providesAlertMessageUtilProvider.get());
      // Config, alert utility and preferences are taken from the shared component-level providers.
      AkamaiPlayerActivity_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      // This PrefManager comes from the same provider that the interactor built above uses.
      AkamaiPlayerActivity_MembersInjector.injectMPrefmanager(instance, providePrefObjManagerProvider.get());
      return instance;
    }
  }
}
