package com.tv.sonyliv.common.di.component;
import android.app.Fragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.base.activity.BrightCoveBaseActivity_MembersInjector;
import com.tv.sonyliv.brightCove.interactor.BrightCoveInteractorImpl;
import com.tv.sonyliv.brightCove.presenter.BrightCovepresenterImpl;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity_MembersInjector;
import com.tv.sonyliv.brightCove.view.BrightCoveView;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountDetailsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_BrightCovePlayerActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_EmailVerificationFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_HomeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_MovieFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_OptionFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_OtpVerificationFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PaymentCardDetailFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PaymentSelectionFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PremiumMembershipFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PremiumRequiredFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrimeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrimeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_RentFlowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchResultFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SingInFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_VideoSettingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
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
 * Raw Provider casts in the fragment maps below are unchecked; this annotation keeps them from
 * warning.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Passed to the composite-disposable proxy each time a BrightCove presenter is built, so it must
   * be set before any player activity is injected.
   */
  private AppModule appModule;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  /**
   * Each fragment builder provider below is a key value in both activity fragment maps; a new
   * fragment needs a field here and an entry in both maps.
   */
  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent
          .Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>
      movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>
      optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent
          .Builder>
      otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent
          .Builder>
      paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent
          .Builder>
      paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent
          .Builder>
      premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent
          .Builder>
      premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>
      premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>
      rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>
      searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>
      showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>
      signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>
      trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>
      videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>
      webViewFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the player activity subcomponent. The activity must be seeded before build() or
   * build() throws.
   */
  private final class BrightCovePlayerActivitySubcomponentBuilder
      extends ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent
          .Builder {
    private BrightCovePlayerActivity seedInstance;

    @Override
    public void seedInstance(BrightCovePlayerActivity activity) {
      // A null activity fails here, not later inside build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent build() {
      // Guards a build() that is called without seedInstance(); the message names the missing
      // activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrightCovePlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new BrightCovePlayerActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects the player activity's fields. The builder is accepted but nothing is read from it.
   */
  private final class BrightCovePlayerActivitySubcomponentImpl
      implements ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent {
    private BrightCovePlayerActivitySubcomponentImpl(
        BrightCovePlayerActivitySubcomponentBuilder builder) {}

    /**
     * A new interactor is created on every call, so each presenter gets its own interactor and
     * services are fetched fresh from their getters.
     */
    private BrightCoveInteractorImpl getBrightCoveInteractorImpl() {
      return new BrightCoveInteractorImpl(
          getBrightCoveService(), getSearchService(), getDetailsService());
    }

    /**
     * Each injection builds a new presenter with a new interactor and a composite disposable
     * obtained through the module, so presenters never share disposables.
     */
    private BrightCovepresenterImpl<BrightCoveView> getBrightCovepresenterImplOfBrightCoveView() {
      return new BrightCovepresenterImpl<BrightCoveView>(
          getBrightCoveInteractorImpl(),
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
          providesGtmAnalyticsProvider.get());
    }

    /**
     * A new dispatching injector, over a newly built map, is created on every call; fragments
     * attached to this activity are resolved through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Maps each fragment class to the builder provider of its subcomponent. A fragment class that
     * is not a key here cannot be injected through this activity, and dagger.android reports that
     * as an error at injection time.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity 19 equals the number of put() calls below; adding or removing an entry should
      // change it too. The same 19 keys appear in the premium activity map, so the two lists must
      // be kept in step. MapBuilder rejects a duplicate key, so each fragment class may appear
      // once.
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(
              AccountDetailsFragment.class,
              (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(
              EmailVerificationFragment.class,
              (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(
              OtpVerificationFragment.class,
              (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
          .put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider)
          .put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(
              VideoSettingsFragment.class,
              (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
          .put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider)
          .put(
              PremiumRequiredFragment.class,
              (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumMembershipFragment.class,
              (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider)
          .put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSelectionFragment.class,
              (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentCardDetailFragment.class,
              (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The fragment injector from the base activity is set first, followed by the player's own
     * fields. Each provider's get() is called once per field.
     */
    private BrightCovePlayerActivity injectBrightCovePlayerActivity(
        BrightCovePlayerActivity instance) {
      BrightCoveBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BrightCovePlayerActivity_MembersInjector.injectMSessionManager(
          instance, provideSessionObjManagerProvider.get());
      BrightCovePlayerActivity_MembersInjector.injectMBrightCovePresenterimpl(
          instance, getBrightCovepresenterImplOfBrightCoveView());
      BrightCovePlayerActivity_MembersInjector.injectMAppUtil(
          instance, proividesAppUtilProvider.get());
      // The same pref manager provider feeds two fields, injectMPreManager and injectMPrefManager
      // below, through two separate get() calls; whether both receive one instance depends on how
      // that provider is scoped.
      BrightCovePlayerActivity_MembersInjector.injectMPreManager(
          instance, providePrefObjManagerProvider.get());
      BrightCovePlayerActivity_MembersInjector.injectMConfigResponse(
          instance, providesConfigResponseProvider.get());
      BrightCovePlayerActivity_MembersInjector.injectMNavigator(
          instance, navigatorProvider.get());
      BrightCovePlayerActivity_MembersInjector.injectMPrefManager(
          instance, providePrefObjManagerProvider.get());
      return instance;
    }

    /**
     * Entry point used by dagger.android for the player activity; the return value of the helper
     * is discarded.
     */
    @Override
    public void inject(BrightCovePlayerActivity activity) {
      injectBrightCovePlayerActivity(activity);
    }
  }

  /**
   * Builder for the premium activity subcomponent. It follows the same seeding rule as the player
   * builder: seed before build().
   */
  private final class PremiumActivitySubcomponentBuilder
      extends ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder {
    private PremiumActivity seedInstance;

    @Override
    public void seedInstance(PremiumActivity activity) {
      // A null activity fails here, not later inside build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent build() {
      // Guards a build() that is called without seedInstance(); the message names the missing
      // activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumActivity.class.getCanonicalName() + " must be set");
      }
      return new PremiumActivitySubcomponentImpl(this);
    }
  }

  /**
   * Injects only the base-class fragment injector into the premium activity. The builder is
   * accepted but nothing is read from it.
   */
  private final class PremiumActivitySubcomponentImpl
      implements ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent {
    private PremiumActivitySubcomponentImpl(PremiumActivitySubcomponentBuilder builder) {}

    /**
     * A new dispatching injector is built on every call from a fresh copy of the fragment map
     * below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Holds the same 19 fragment-to-builder entries as the player activity map, so any fragment
     * can be injected under either activity. Changes must be made in both maps.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity must match the count of put() calls, currently 19.
      return MapBuilder
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                      newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(
              AccountDetailsFragment.class,
              (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(
              EmailVerificationFragment.class,
              (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(
              OtpVerificationFragment.class,
              (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
          .put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider)
          .put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(
              VideoSettingsFragment.class,
              (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
          .put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider)
          .put(
              PremiumRequiredFragment.class,
              (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumMembershipFragment.class,
              (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider)
          .put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSelectionFragment.class,
              (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentCardDetailFragment.class,
              (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Only the fragment injector of the base activity is filled; the premium activity receives no
     * other fields from this subcomponent.
     */
    private PremiumActivity injectPremiumActivity(PremiumActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Entry point used by dagger.android for the premium activity; the return value of the helper
     * is discarded.
     */
    @Override
    public void inject(PremiumActivity activity) {
      injectPremiumActivity(activity);
    }
  }
}
