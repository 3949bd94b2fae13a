package com.tv.sonyliv.common.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.tv.sonyliv.account.service.AccountService;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.akamaiPlayer.service.PlayerService;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.brightCove.service.BrightCoveService;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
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
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAccountServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAuthServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesBrightCoveFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesDetailsServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesPlayerServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesSearchServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesSubscriptionServiceFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.search.ui.activity.SearchActivity;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.service.DetailsService;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.service.ConfigService;
import com.tv.sonyliv.splash.view.SplashActivity;
import com.tv.sonyliv.subscription.service.SubscriptionService;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiInterceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  // Each SubcomponentBuilderProvider yields a Builder for the per-screen injector of its Activity
  // or Fragment. Only the Activity Builders are placed in the dispatch map below.
  private Provider<ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder> akamaiPlayerActivitySubcomponentBuilderProvider;

  private AppModule appModule;

  private Provider<ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder> appUpgradeActivitySubcomponentBuilderProvider;

  // applicationProvider supplies the Application as given to the Builder, while
  // applicationProvider2 supplies a Context. The two are kept as separate bindings.
  private Provider<Application> applicationProvider;

  private Provider<Context> applicationProvider2;

  private Provider<ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder> brightCovePlayerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder> movieDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder> premiumActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder> promotionActivitySubcomponentBuilderProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

  private Provider<List<SearchResponse>> providesAssetProvider;

  private Provider<ConfigAssetData> providesAssetResponseProvider;

  private Provider<List<ConfigBandsItem>> providesBandsProvider;

  private Provider<List<ConfigPagesItem>> providesConfigPagesProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<CustomBandData> providesCustomBandDataProvider;

  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  private Provider<VideoNavigation> providesVideoNavigationProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder> showDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

  // All Provider fields are assigned by initialize, so none of the getters may run before the
  // constructor finishes. The constructor is private, and the nested Builder is the only code
  // shown that calls it.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  // This is the entry point for creating the component: set the Application through the returned
  // Builder, then call build.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  private AccountService getAccountService() {
    // Each service getter builds a new service from the shared Retrofit Provider on every call
    // rather than holding one in a field. Whether the instance is reused therefore depends only on
    // how provideRetrofitProvider and the AppModule method behave.
    return AppModule_ProvidesAccountServiceFactory.proxyProvidesAccountService(appModule, provideRetrofitProvider.get());
  }

  private BrightCoveService getBrightCoveService() {
    return AppModule_ProvidesBrightCoveFactory.proxyProvidesBrightCove(appModule, provideRetrofitProvider.get());
  }

  private ConfigService getConfigService() {
    // The ConfigService is obtained from the factory named for an auth service. This method is the
    // single place where ConfigService is bound to that provider method.
    return AppModule_ProvidesAuthServiceFactory.proxyProvidesAuthService(appModule, provideRetrofitProvider.get());
  }

  private DetailsService getDetailsService() {
    return AppModule_ProvidesDetailsServiceFactory.proxyProvidesDetailsService(appModule, provideRetrofitProvider.get());
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Builds a fresh DispatchingAndroidInjector on every call from the class-to-factory map.
    // Nothing is cached here, so each caller gets its own injector over the same Builder
    // Providers.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Maps each of the twelve Activity classes to the Provider of its subcomponent Builder, and
    // the initial capacity of 12 matches that count. The raw (Provider) casts let a typed Builder
    // Provider sit under the wildcard value type, and the class-level "rawtypes"/"unchecked"
    // suppression covers them. An Activity whose class is not a key here cannot be injected
    // through this map. Adding an Activity means adding a put here, and raising the capacity to
    // match.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(12).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(AppUpgradeActivity.class, (Provider) appUpgradeActivitySubcomponentBuilderProvider).put(AkamaiPlayerActivity.class, (Provider) akamaiPlayerActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider).put(MovieDetailsActivity.class, (Provider) movieDetailsActivitySubcomponentBuilderProvider).put(ShowDetailsActivity.class, (Provider) showDetailsActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(PremiumActivity.class, (Provider) premiumActivitySubcomponentBuilderProvider).put(BrightCovePlayerActivity.class, (Provider) brightCovePlayerActivitySubcomponentBuilderProvider).put(PromotionActivity.class, (Provider) promotionActivitySubcomponentBuilderProvider).build();
  }

  private PlayerService getPlayerService() {
    return AppModule_ProvidesPlayerServiceFactory.proxyProvidesPlayerService(appModule, provideRetrofitProvider.get());
  }

  private SearchService getSearchService() {
    return AppModule_ProvidesSearchServiceFactory.proxyProvidesSearchService(appModule, provideRetrofitProvider.get());
  }

  private SubscriptionService getSubscriptionService() {
    return AppModule_ProvidesSubscriptionServiceFactory.proxyProvidesSubscriptionService(appModule, provideRetrofitProvider.get());
  }

  // Collects the Application before the component is built; build enforces that it is present.
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here at the setter rather than later in build. As a result,
      // build can only see a null Application when this setter was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // The AppModule defaults to a new instance when none was set. The Builder shown has no
      // setter for it, so a default AppModule is always used here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application is the one required input, and build fails fast with an
      // IllegalStateException when it is missing. This check runs after the AppModule default, so
      // a missing Application is reported even though the module was already filled in.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }
}
