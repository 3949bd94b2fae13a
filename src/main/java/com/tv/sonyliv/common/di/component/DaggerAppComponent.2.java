package com.tv.sonyliv.common.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountDetailsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AkamaiPlayerActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AppUpgradeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_BriPromotionActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_BrightCovePlayerActivity;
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
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrimeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrimeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_RentFlowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchResultFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowDetailsActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SingInFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SplashActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_VideoSettingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ApplicationFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProividesAppUtilFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideGsonConverterFactoryFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideInterceptorFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideOkHttpClientFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidePrefObjManagerFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideRetrofitFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideSessionObjManagerFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAlertMessageUtilFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAssetFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAssetResponseFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesBandsFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesConfigPagesFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesConfigResponseFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesCustomBandDataFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesGtmAnalyticsFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesVideoNavigationFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.Navigator_Factory;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-level Dagger component. It holds one cached provider per AppModule binding and one
 * uncached builder provider per activity or fragment subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The module is kept so that generated subcomponents can call it for bindings; the factories
   * below receive it directly from the builder.
   */
  private AppModule appModule;

  private Provider<Application> applicationProvider;

  private Provider<Context> applicationProvider2;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<ApiInterceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<List<SearchResponse>> providesAssetProvider;

  private Provider<ConfigAssetData> providesAssetResponseProvider;

  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  private Provider<CustomBandData> providesCustomBandDataProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<VideoNavigation> providesVideoNavigationProvider;

  private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

  private Provider<List<ConfigPagesItem>> providesConfigPagesProvider;

  private Provider<List<ConfigBandsItem>> providesBandsProvider;

  private Provider<ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder>
      appUpgradeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder>
      akamaiPlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder>
      movieDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder>
      premiumActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder>
      brightCovePlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder>
      promotionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>
      otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>
      movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>
      premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>
      premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder>
      premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>
      rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>
      optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder>
      paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder>
      paymentCardDetailFragmentSubcomponentBuilderProvider;

  /**
   * This method wires the whole application graph from the builder's module and Application.
   * Subcomponent builder providers come first; they reference no other field, so their relative
   * order is free. Module-backed providers follow in dependency order. Every module binding is
   * wrapped in DoubleCheck, which creates its value lazily on first get, guards creation with a
   * lock, and returns the same object afterwards. As a result nothing from AppModule is
   * constructed until something asks for it.
   */
  private void initialize(final Builder builder) {
    // Subcomponent builder providers are not cached. Each get returns a fresh builder, so each
    // activity or fragment injection gets its own subcomponent instance instead of sharing one.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.appUpgradeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder get() {
            return new AppUpgradeActivitySubcomponentBuilder();
          }
        };
    this.akamaiPlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder get() {
            return new AkamaiPlayerActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.accountActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder get() {
            return new AccountActivitySubcomponentBuilder();
          }
        };
    this.movieDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder
              get() {
            return new MovieDetailsActivitySubcomponentBuilder();
          }
        };
    this.showDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder get() {
            return new ShowDetailsActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.premiumActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder get() {
            return new PremiumActivitySubcomponentBuilder();
          }
        };
    this.brightCovePlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder
              get() {
            return new BrightCovePlayerActivitySubcomponentBuilder();
          }
        };
    this.promotionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder get() {
            return new PromotionActivitySubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.signInFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder get() {
            return new SignInFragmentSubcomponentBuilder();
          }
        };
    this.accountDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder
              get() {
            return new AccountDetailsFragmentSubcomponentBuilder();
          }
        };
    this.emailVerificationFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder
              get() {
            return new EmailVerificationFragmentSubcomponentBuilder();
          }
        };
    this.otpVerificationFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder
              get() {
            return new OtpVerificationFragmentSubcomponentBuilder();
          }
        };
    this.showFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder get() {
            return new ShowFragmentSubcomponentBuilder();
          }
        };
    this.movieFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder get() {
            return new MovieFragmentSubcomponentBuilder();
          }
        };
    this.searchResultFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
            return new SearchResultFragmentSubcomponentBuilder();
          }
        };
    this.webViewFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder get() {
            return new WebViewFragmentSubcomponentBuilder();
          }
        };
    this.settingFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder get() {
            return new SettingFragmentSubcomponentBuilder();
          }
        };
    this.videoSettingsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder get() {
            return new VideoSettingsFragmentSubcomponentBuilder();
          }
        };
    this.premiumFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder get() {
            return new PremiumFragmentSubcomponentBuilder();
          }
        };
    this.premiumRequiredFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder
              get() {
            return new PremiumRequiredFragmentSubcomponentBuilder();
          }
        };
    this.trendingsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder get() {
            return new TrendingsFragmentSubcomponentBuilder();
          }
        };
    this.premiumMembershipFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder
              get() {
            return new PremiumMembershipFragmentSubcomponentBuilder();
          }
        };
    this.rentFlowFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder get() {
            return new RentFlowFragmentSubcomponentBuilder();
          }
        };
    this.optionFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder get() {
            return new OptionFragmentSubcomponentBuilder();
          }
        };
    this.paymentSelectionFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder
              get() {
            return new PaymentSelectionFragmentSubcomponentBuilder();
          }
        };
    this.paymentCardDetailFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder
              get() {
            return new PaymentCardDetailFragmentSubcomponentBuilder();
          }
        };

    // The order of the assignments from here on matters. Each factory captures the Provider
    // reference it is given at create time. A provider must therefore be assigned before any later
    // factory takes it as an argument; otherwise the factory holds null and fails when first
    // resolved.
    this.appModule = builder.appModule;
    // InstanceFactory wraps the Application supplied to the builder and hands back that exact
    // object on every get; Dagger rejects a null instance here. This is the root of the graph: the
    // Context, and through it the preferences, HTTP stack and analytics, all derive from it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The Context is derived from the Application instance and cached, so every consumer below
    // that takes applicationProvider2 (shared preferences, analytics) receives the same object.
    this.applicationProvider2 =
        DoubleCheck.provider(AppModule_ApplicationFactory.create(builder.appModule, applicationProvider));
    // Shared preferences depend only on the cached Context. Both PrefManager and SessionManager
    // are built from this one cached SharedPreferences provider, so they read and write the same
    // underlying instance.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, applicationProvider2));
    // PrefManager must exist before the interceptor and video navigation providers, which both
    // take it as a dependency.
    this.providePrefObjManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePrefObjManagerFactory.create(
                builder.appModule, provideSharedPreferencesProvider));
    // The interceptor receives PrefManager. The OkHttpClient built next, and the Retrofit built on
    // it, therefore share the same cached PrefManager instance.
    this.provideInterceptorProvider =
        DoubleCheck.provider(
            AppModule_ProvideInterceptorFactory.create(builder.appModule, providePrefObjManagerProvider));
    // The HTTP client chain runs interceptor -> OkHttpClient -> Retrofit. Each link is wrapped in
    // DoubleCheck, so a single client and a single Retrofit are shared app-wide rather than
    // rebuilt per request.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideInterceptorProvider));
    // The converter and adapter factories take no dependencies besides the module, so their
    // position only matters relative to the Retrofit provider that consumes them.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideGsonConverterFactoryFactory.create(builder.appModule));
    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.appModule));
    // Retrofit needs all three earlier providers assigned: the client, the Gson converter and the
    // RxJava2 call adapter. Reordering any of them after this statement would pass a null
    // provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                builder.appModule,
                provideOkHttpClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider));
    // SessionManager uses the same SharedPreferences instance as PrefManager.
    this.provideSessionObjManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSessionObjManagerFactory.create(
                builder.appModule, provideSharedPreferencesProvider));
    this.proividesAppUtilProvider =
        DoubleCheck.provider(AppModule_ProividesAppUtilFactory.create(builder.appModule));
    // ConfigResponse is created once per component. The pages and bands lists further down are
    // both derived from this same cached instance, so they stay consistent with each other.
    this.providesConfigResponseProvider =
        DoubleCheck.provider(AppModule_ProvidesConfigResponseFactory.create(builder.appModule));
    this.providesAssetProvider =
        DoubleCheck.provider(AppModule_ProvidesAssetFactory.create(builder.appModule));
    this.providesAssetResponseProvider =
        DoubleCheck.provider(AppModule_ProvidesAssetResponseFactory.create(builder.appModule));
    // The analytics tracker is built from the cached Context and shared by every injection site.
    this.providesGtmAnalyticsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesGtmAnalyticsFactory.create(builder.appModule, applicationProvider2));
    this.providesCustomBandDataProvider =
        DoubleCheck.provider(AppModule_ProvidesCustomBandDataFactory.create(builder.appModule));
    // Navigator is built by its own generated factory with no module or dependencies. DoubleCheck
    // makes it one shared instance, and that instance is also the one handed to VideoNavigation.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
    // VideoNavigation depends on both the cached Navigator and PrefManager, so both must be
    // assigned above this point.
    this.providesVideoNavigationProvider =
        DoubleCheck.provider(
            AppModule_ProvidesVideoNavigationFactory.create(
                builder.appModule, navigatorProvider, providePrefObjManagerProvider));
    this.providesAlertMessageUtilProvider =
        DoubleCheck.provider(AppModule_ProvidesAlertMessageUtilFactory.create(builder.appModule));
    // Config pages are derived from the cached ConfigResponse. Because the result is itself
    // cached, it is computed on first request and then reused, even if other code changes the
    // ConfigResponse object afterwards.
    this.providesConfigPagesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesConfigPagesFactory.create(
                builder.appModule, providesConfigResponseProvider));
    // Bands follow the same rule as pages. They are taken once from the shared ConfigResponse and
    // then reused for the component's lifetime.
    this.providesBandsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesBandsFactory.create(builder.appModule, providesConfigResponseProvider));
  }

}
