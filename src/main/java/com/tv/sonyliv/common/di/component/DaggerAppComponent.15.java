package com.tv.sonyliv.common.di.component;

import android.app.Fragment;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.activity.AccountActivity_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountDetailsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_EmailVerificationFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_HomeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_HomeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_MovieDetailsActivity;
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
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowDetailsActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SingInFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_VideoSettingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.activity.HomeActivity_MembersInjector;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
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
 * Root component that owns the fragment builder providers and hands them to each activity
 * subcomponent, so every activity resolves fragments through the same set of providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>
      optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>
      otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder>
      paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder>
      paymentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * This provider is keyed under PremiumFragment in the fragment maps, even though its builder
   * type sits under the PrimeFragment module.
   */
  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>
      premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder>
      premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>
      premiumRequiredFragmentSubcomponentBuilderProvider;

  /**
   * Shared by every activity subcomponent that needs a preference manager; each subcomponent reads
   * it through get() at injection time.
   */
  private Provider<PrefManager> providePrefObjManagerProvider;

  /**
   * Read by the home activity subcomponent each time a HomeActivity is injected.
   */
  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>
      rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>
      searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>
      showFragmentSubcomponentBuilderProvider;

  /**
   * Keyed under SignInFragment in the fragment maps; the module name spells it differently.
   */
  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>
      signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>
      trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>
      videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>
      webViewFragmentSubcomponentBuilderProvider;

  private final class ShowDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder {
    private ShowDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called, so an activity subcomponent is
      // never created without the activity it injects.
      if (seedInstance == null) {
        throw new IllegalStateException(ShowDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowDetailsActivity activity) {
      // A null activity is rejected at seeding time with a null pointer error rather than later at
      // build.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class MovieDetailsActivitySubcomponentImpl
      implements ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent {
    /**
     * The builder is accepted but not read; the seeded activity is not stored, since injection
     * receives the activity again through inject().
     */
    private MovieDetailsActivitySubcomponentImpl(MovieDetailsActivitySubcomponentBuilder builder) {}

    /**
     * A new dispatching injector and a new map are built on every call, so each activity injection
     * gets its own instance rather than a shared one.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The raw Map cast bridges the wildcard provider types to the signature the factory expects;
      // the entries themselves are builder providers, which the dispatching injector calls to
      // build a fresh fragment subcomponent per injection.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds 20 entries but is sized for 19; MapBuilder only uses this as a capacity
      // hint, so adding or removing a fragment here does not require changing the number, though a
      // missing entry means that fragment cannot be injected from this activity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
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
              .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
              .put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
              .put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider)
              .put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
              .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
              .put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
              .put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider)
              .put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider)
              .put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
              .put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
              .build();
    }

    private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      // Only the base fragment injector is set for this activity; it has no members of its own
      // injected here.
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(MovieDetailsActivity activity) {
      injectMovieDetailsActivity(activity);
    }
  }

  private final class MovieDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder {
    private MovieDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent build() {
      // Same rule as the other builders: building before seeding throws IllegalStateException
      // naming the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(MovieDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MovieDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilder_HomeActivity.HomeActivitySubcomponent build() {
      // Building without a seeded HomeActivity throws IllegalStateException naming the class.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_HomeActivity.HomeActivitySubcomponent {
    /**
     * The builder argument is unused here as well; the activity to inject is passed directly to
     * inject().
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This map must list the same fragment classes as the other activity subcomponents, because
      // a fragment attached to this activity is looked up here by its exact class; a fragment
      // absent from the map makes the dispatching injector throw when it is asked to inject it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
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
              .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
              .put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
              .put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider)
              .put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
              .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
              .put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
              .put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider)
              .put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider)
              .put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
              .put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
              .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The fragment injector is set before the analytics field, so the base activity fields are
      // in place first; both must be set before the activity attaches any fragment that asks it
      // for injection.
      AppBaseActivity_MembersInjector.injectFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      // The analytics object comes from the app-level provider, so every home activity receives
      // whatever that provider yields on get(), whether a new or a shared instance.
      HomeActivity_MembersInjector.injectMTrackAnalytics(
              instance, (TrackAnalytics) providesGtmAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

  private final class AccountActivitySubcomponentBuilder
      extends ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder {
    private AccountActivity seedInstance;

    @Override
    public ActivityBuilder_AccountActivity.AccountActivitySubcomponent build() {
      // Building without a seeded AccountActivity throws IllegalStateException naming the class.
      if (seedInstance == null) {
        throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class AccountActivitySubcomponentImpl
      implements ActivityBuilder_AccountActivity.AccountActivitySubcomponent {
    /**
     * The builder argument is unused; inject() supplies the AccountActivity directly.
     */
    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // A fragment hosted by this activity is resolved only through this map, so any fragment
      // added to the other activity maps must be added here too, or injecting it inside this
      // activity throws.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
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
              .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
              .put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
              .put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider)
              .put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
              .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
              .put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
              .put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider)
              .put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider)
              .put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
              .put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
              .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The preference manager is fetched from the app-level provider at injection time; a
      // provider left unset on this component would make this call fail with a null pointer.
      AccountActivity_MembersInjector.injectMPrefManager(
          instance, (PrefManager) providePrefObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }
}
