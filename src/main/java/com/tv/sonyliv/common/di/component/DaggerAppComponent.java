package com.tv.sonyliv.common.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.tv.sonyliv.about.AboutActivity;
import com.tv.sonyliv.about.AboutActivity_MembersInjector;
import com.tv.sonyliv.account.service.AccountService;
import com.tv.sonyliv.akamaiPlayer.service.PlayerService;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity_MembersInjector;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.brightCove.service.BrightCoveService;
import com.tv.sonyliv.common.SonyLivApplication;
import com.tv.sonyliv.common.SonyLivApplication_MembersInjector;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AboutActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AppUpgradeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_BriPromotionActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_HomeActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_HomeFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrivacyActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchResultFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SplashActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ApplicationFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProividesAppUtilFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideGsonConverterFactoryFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideInterceptorFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideOkHttpClientFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidePrefObjManagerFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideRetrofitFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideSessionObjManagerFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAccountServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAlertMessageUtilFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAssetFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAssetResponseFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesAuthServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesBandsFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesBrightCoveFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesConfigPagesFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesConfigResponseFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesCustomBandDataFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesDetailsServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesGtmAnalyticsFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesPlayerServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesSearchServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesSubscriptionServiceFactory;
import com.tv.sonyliv.common.di.module.AppModule_ProvidesVideoNavigationFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.Navigator_Factory;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl_Factory;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.presenter.HomePresenterImpl;
import com.tv.sonyliv.home.presenter.HomePresenterImpl_Factory;
import com.tv.sonyliv.home.service.SearchService;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.activity.HomeActivity_MembersInjector;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.home.ui.fragment.HomeFragment_MembersInjector;
import com.tv.sonyliv.home.view.HomeView;
import com.tv.sonyliv.privacy.PrivacyActivity;
import com.tv.sonyliv.privacy.PrivacyActivity_MembersInjector;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.promotion.PromotionActivity_MembersInjector;
import com.tv.sonyliv.search.ui.activity.SearchActivity;
import com.tv.sonyliv.search.ui.activity.SearchActivity_MembersInjector;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment_MembersInjector;
import com.tv.sonyliv.search.ui.interactor.SearchIntractorImpl;
import com.tv.sonyliv.search.ui.interactor.SearchIntractorImpl_Factory;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenterImpl;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenterImpl_Factory;
import com.tv.sonyliv.search.ui.view.FullSearchView;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment_MembersInjector;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment_MembersInjector;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.service.DetailsService;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl_Factory;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigBandsItem;
import com.tv.sonyliv.splash.model.ConfigPagesItem;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.presenter.SplashPresenterImpl;
import com.tv.sonyliv.splash.presenter.SplashPresenterImpl_Factory;
import com.tv.sonyliv.splash.service.ConfigService;
import com.tv.sonyliv.splash.view.SplashActivity;
import com.tv.sonyliv.splash.view.SplashActivity_MembersInjector;
import com.tv.sonyliv.splash.view.SplashView;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl_Factory;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl_Factory;
import com.tv.sonyliv.subscription.service.SubscriptionService;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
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

  private AppModule appModule;

  private Provider<ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder> appUpgradeActivitySubcomponentBuilderProvider;

  // applicationProvider supplies the Application as given to the Builder, while
  // applicationProvider2 supplies a Context. The two are kept as separate bindings.
  private Provider<Application> applicationProvider;

  private Provider<Context> applicationProvider2;

  private Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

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

  private Provider<ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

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
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(14).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(AppUpgradeActivity.class, (Provider) appUpgradeActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(PromotionActivity.class, (Provider) promotionActivitySubcomponentBuilderProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider).put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider).build();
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
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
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
    this.trendingsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder get() {
            return new TrendingsFragmentSubcomponentBuilder();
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
  
  
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    this.privacyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder get() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };
  }

  private SonyLivApplication injectSonyLivApplication(SonyLivApplication instance) {
    // The application receives an activity-level dispatching injector, which is how activities are
    // injected from the application. The application must be injected before any activity asks it
    // for injection.
    SonyLivApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  @Override
  public void inject(SonyLivApplication application) {
    injectSonyLivApplication(application);
  }

  /**
   * Subcomponent for TrendingsFragment. Apart from its injected members it mirrors the
   * PremiumRequiredFragment subcomponent.
   */
  private final class TrendingsFragmentSubcomponentImpl
      implements ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent {
    private TrendingsFragmentSubcomponentImpl(TrendingsFragmentSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * The Navigator is fetched twice, once for the BaseFragment field and once for the
     * TrendingsFragment field. Whether both fields receive the same object depends on how
     * navigatorProvider is scoped.
     */
    private TrendingsFragment injectTrendingsFragment(TrendingsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      TrendingsFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
      // The prefs manager goes into the TrendingsFragment field named mPreManager. The name must
      // match that fragment's member exactly.
      TrendingsFragment_MembersInjector.injectMPreManager(
          instance, providePrefObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TrendingsFragment fragment) {
      injectTrendingsFragment(fragment);
    }
  }

  /**
   * Builder that the dispatching injector gets from trendingsFragmentSubcomponentBuilderProvider.
   * seedInstance must be called before build.
   */
  private final class TrendingsFragmentSubcomponentBuilder
      extends ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder {
    private TrendingsFragment seedInstance;

    @Override
    public ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent build() {
      // Calling build without seeding a fragment throws IllegalStateException with the fragment's
      // canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(TrendingsFragment.class.getCanonicalName() + " must be set");
      }
      return new TrendingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one setting fragment; it holds no state of its own and reads every dependency
   * from the enclosing component's providers.
   */
  private final class SettingFragmentSubcomponentImpl
      implements ActivityBuilder_SettingFragment.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each fragment receives its own
      // instance backed by the shared builder providers held by the outer component.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for exactly 19 entries, one per fragment class this component can inject; adding or
      // removing a put without changing the size would make the count disagree with the entries
      // actually added.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .build();
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      // Base fragment members go in first, then the subclass field, so the base injector's fields
      // are set before the setting-specific asset data.
      BaseFragment_MembersInjector.injectNavigator(
          instance, (Navigator) navigatorProvider.get());
      // The child injector lets fragments nested inside this one be injected through the same
      // class-to-builder map.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, (AppUtil) proividesAppUtilProvider.get());
      // Asset data comes from the outer component's provider, so whatever scoping that provider
      // applies holds across all fragments.
      SettingFragment_MembersInjector.injectMAssetData(instance, (ConfigAssetData) providesAssetResponseProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingFragment fragment) {
      // Returns nothing; the injection happens in place on the given fragment.
      injectSettingFragment(fragment);
    }
  }

  /**
   * Builder that must receive the fragment through seedInstance before build is called.
   */
  private final class SettingFragmentSubcomponentBuilder
      extends ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder {
    private SettingFragment seedInstance;

    @Override
    public ActivityBuilder_SettingFragment.SettingFragmentSubcomponent build() {
      // A subcomponent cannot be built without the fragment it serves; calling build before
      // seeding fails here with the fragment's class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingFragment instance) {
      // Null is rejected at seeding time, so a later build never sees a null seed through this
      // path.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one web view fragment; all dependencies come from the enclosing component.
   */
  private final class WebViewFragmentSubcomponentImpl
      implements ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call creates a new dispatching injector over the shared provider map; nothing here is
      // cached per fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 19-entry map as in the setting subcomponent; the two lists must stay in step, or a
      // child fragment injected under one parent would find no factory that it finds under the
      // other.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .build();
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Base fragment members are injected before the session manager, in the same order as every
      // other fragment here.
      BaseFragment_MembersInjector.injectNavigator(
          instance, (Navigator) navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, (AppUtil) proividesAppUtilProvider.get());
      // Only the web view fragment receives the session manager in this pass; the other fragments
      // shown here do not get it.
      WebViewFragment_MembersInjector.injectMSessionManager(instance, (SessionManager) provideSessionObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      // Fields are filled in place; the returned instance from the helper is discarded.
      injectWebViewFragment(fragment);
    }
  }

  /**
   * Builder that must be seeded with the web view fragment before build.
   */
  private final class WebViewFragmentSubcomponentBuilder
      extends ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder {
    private WebViewFragment seedInstance;

    @Override
    public ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent build() {
      // Build is refused until a web view fragment has been seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewFragment instance) {
      // Null is rejected immediately rather than at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for search results; it exists so the fragment can be looked up in the dispatching
   * map, but it injects nothing.
   */
  private final class SearchResultFragmentSubcomponentImpl
      implements ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {}

    /**
     * Injection here does nothing, so a search result fragment gets none of the base fragment
     * members such as the navigator or app util.
     */
    @Override
    public void inject(SearchResultFragment fragment) {
    }
  }

  /**
   * Builder that must be seeded with the search result fragment before build.
   */
  private final class SearchResultFragmentSubcomponentBuilder
      extends ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder {
    private SearchResultFragment seedInstance;

    @Override
    public ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent build() {
      // Build is refused until a search result fragment has been seeded, even though injection
      // itself uses no fields.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchResultFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultFragment instance) {
      // Null seeds are rejected when set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    private final class HomeFragmentSubcomponentImpl implements ActivityBuilder_HomeFragment.HomeFragmentSubcomponent {
        private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

        }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private HomeIntractorImpl getHomeIntractorImpl() {
            // The interactor takes the application context from applicationProvider2 together with
            // the search and details services from the outer component, so it outlives no single
            // fragment and shares the same preference and session managers.
            return HomeIntractorImpl_Factory.newHomeIntractorImpl(DaggerAppComponent.this.applicationProvider2.get(), DaggerAppComponent.this.getSearchService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get(), DaggerAppComponent.this.getDetailsService());
        }

        private HomePresenterImpl<HomeView> getHomePresenterImplOfHomeView() {
            // Argument order has to match the HomePresenterImpl constructor: config response,
            // disposable, interactor, config pages, bands, assets, analytics. The three providers
            // for config pages, bands and assets carry shared data, while the interactor and the
            // disposable are built new for each presenter.
            return HomePresenterImpl_Factory.newHomePresenterImpl(DaggerAppComponent.this.providesConfigResponseProvider.get(), AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getHomeIntractorImpl(), DaggerAppComponent.this.providesConfigPagesProvider.get(), DaggerAppComponent.this.providesBandsProvider.get(), DaggerAppComponent.this.providesAssetProvider.get(), DaggerAppComponent.this.providesGtmAnalyticsProvider.get());
        }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Must list the same fragment classes as the map in PromotionActivitySubcomponentImpl. Child
      // fragments of HomeFragment resolve their subcomponent builders from here.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .build();
    }

    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      // A new interactor is built per call. Only the context, preference and session objects come
      // from the root providers.
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(DaggerAppComponent.this.applicationProvider2.get(), DaggerAppComponent.this.getSubscriptionService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get());
    }

    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
      // A new composite disposable is made per presenter straight from appModule rather than
      // through a Provider, so presenters never share disposables.
      return SubscriptionPresenterImpl_Factory.<SubscriptionView>newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSubscriptionIntractorImpl(), DaggerAppComponent.this.providePrefObjManagerProvider.get());
    }

    /**
     * Base class members are injected before HomeFragment's own members, matching the order Dagger
     * uses for inherited fields.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      HomeFragment_MembersInjector.injectMVideoNavigation(
          instance, DaggerAppComponent.this.providesVideoNavigationProvider.get());
      // Each injection gets its own presenter instance from the factory method above.
      HomeFragment_MembersInjector.injectMSubscriptionPresenter(
          instance, getSubscriptionPresenterImplOfSubscriptionView());
      HomeFragment_MembersInjector.injectMHomePresenter(
          instance, getHomePresenterImplOfHomeView());
      HomeFragment_MembersInjector.injectMPreManager(
          instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
      return instance;
    }
  }

  private final class PromotionActivitySubcomponentBuilder
      extends ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder {
    private PromotionActivity seedInstance;

    @Override
    public ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent build() {
      // Guards against build() being called before seedInstance(). Without the seed, inject would
      // have no target to bind.
      if (seedInstance == null) {
        throw new IllegalStateException(PromotionActivity.class.getCanonicalName() + " must be set");
      }
      return new PromotionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PromotionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class HomeFragmentSubcomponentBuilder
      extends ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public ActivityBuilder_HomeFragment.HomeFragmentSubcomponent build() {
      // Same rule as the activity builder: the fragment must be seeded before build().
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class PromotionActivitySubcomponentImpl
      implements ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent {
    /**
     * The builder holds only the seed instance. Nothing from it is kept, because every binding
     * here comes from the root component.
     */
    private PromotionActivitySubcomponentImpl(PromotionActivitySubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each call builds a new map. A fragment class missing from this map cannot be injected
      // through the dispatching injector, so adding a fragment means adding it here and in the
      // matching map of HomeFragmentSubcomponentImpl.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, so each injected instance gets its
     * own injector backed by the shared builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fragment injector first, then the navigator and preference manager. Each get() reads the
     * root component's providers at call time.
     */
    private PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      PromotionActivity_MembersInjector.injectMNavigator(
          instance, DaggerAppComponent.this.navigatorProvider.get());
      PromotionActivity_MembersInjector.injectMPrefmanager(
          instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }
  }

  /**
   * Collects the SearchActivity instance before the subcomponent is built. build() refuses to run
   * until seedInstance has received a non-null activity.
   */
  private final class SearchActivitySubcomponentBuilder extends ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityBuilder_SearchActivity.SearchActivitySubcomponent build() {
      // The seed is required even though the subcomponent constructor ignores the builder. Without
      // this check, injection would go ahead with no bound activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      // A null activity fails here with a NullPointerException, so the check in build() can only
      // be reached when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for SearchActivity. It keeps no state of its own and reads every
   * shared binding from the enclosing DaggerAppComponent.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_SearchActivity.SearchActivitySubcomponent {
    /**
     * The builder is accepted but not kept, because nothing in this subcomponent reads the seeded
     * activity.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    private SearchIntractorImpl getSearchIntractorImpl() {
      // A new interactor is created for each presenter, wrapping the search service that the outer
      // component supplies.
      return SearchIntractorImpl_Factory.newSearchIntractorImpl(DaggerAppComponent.this.getSearchService());
    }

    private FullSearchPresenterImpl<FullSearchView> getFullSearchPresenterImplOfFullSearchView() {
      // The composite disposable is obtained straight from the module on each call instead of
      // through a stored provider. Each presenter may therefore hold its own disposable container.
      // The session manager and config response come from the component-level providers.
      return FullSearchPresenterImpl_Factory.newFullSearchPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSearchIntractorImpl(), DaggerAppComponent.this.provideSessionObjManagerProvider.get(), DaggerAppComponent.this.providesConfigResponseProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector and a new map are built on every call. Nothing is cached
      // between injections, while the subcomponent builder providers inside the map come from the
      // outer component.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map has exactly 19 entries, matching the capacity given to newMapBuilder(19), and this
      // same list is repeated in each activity subcomponent. A fragment class missing from it has
      // no factory to dispatch to, so injecting that fragment through this activity's injector
      // fails. Adding a fragment means adding it to every copy and raising the count in each.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).build();
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The fragment injector is set first, through the base activity injector. The fields
      // specific to SearchActivity are set after it. Each injector call writes one field, so
      // reordering these calls only changes which dependency is resolved first.
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectMFullSearchPresenter(instance, getFullSearchPresenterImplOfFullSearchView());
      // Each get() here goes to the provider held by the outer component. Whether the same
      // instance comes back every time depends on how that provider was bound.
      SearchActivity_MembersInjector.injectMTrackAnalytics(instance, DaggerAppComponent.this.providesGtmAnalyticsProvider.get());
      SearchActivity_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      SearchActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      SearchActivity_MembersInjector.injectMPreManager(instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
      SearchActivity_MembersInjector.injectMVideoNavigation(instance, DaggerAppComponent.this.providesVideoNavigationProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Builder for the SettingActivity subcomponent. It follows the same rule: build() throws
   * IllegalStateException if no activity was seeded.
   */
  private final class SettingActivitySubcomponentBuilder extends ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBuilder_SettingActivity.SettingActivitySubcomponent build() {
      // Guards against build() being called before seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      // Rejects a null activity at the moment it is seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SettingActivity subcomponent. Its only job is to give the activity a fragment injector.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBuilder_SettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This must stay identical to the map built in the other activity subcomponents, including
      // the capacity of 19. A fragment hosted here but missing from the map cannot be injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).build();
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // SettingActivity receives only the fragment injector from the base activity. It has no
      // members of its own injected here.
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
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
              .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
              .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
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

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The map key is the concrete fragment class, so each fragment type appears once; a
            // second put for the same class would collide, and a fragment class with no entry here
            // gets no subcomponent from this activity's fragment injector. The raw Provider casts
            // let each typed subcomponent builder provider sit under the shared
            // AndroidInjector.Factory value type.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                            newMapBuilder(19)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(
                            SearchResultFragment.class,
                            (Provider) searchResultFragmentSubcomponentBuilderProvider)
                    .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
                    .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
                    .put(
                            TrendingsFragment.class,
                            (Provider) trendingsFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * Built on each call with the application context, config and search services and the
         * shared interceptor, so every presenter built here gets its own interactor.
         */
        private SplashIntractorImpl getSplashIntractorImpl() {
            return SplashIntractorImpl_Factory.newSplashIntractorImpl(
                    applicationProvider2.get(),
                    getConfigService(),
                    provideInterceptorProvider.get(),
                    getSearchService());
        }

        private SplashPresenterImpl<SplashView> getSplashPresenterImplOfSplashView() {
            // A fresh composite disposable comes from the module on every call rather than through
            // a stored provider, so this presenter never shares its subscription container with
            // the subscription presenter built below.
            return SplashPresenterImpl_Factory.newSplashPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    appModule),
                    getSplashIntractorImpl(),
                    getHomeIntractorImpl(),
                    provideSessionObjManagerProvider.get(),
                    proividesAppUtilProvider.get(),
                    providesConfigResponseProvider.get(),
                    providePrefObjManagerProvider.get(),
                    providesAssetProvider.get(),
                    providesAssetResponseProvider.get(),
                    provideInterceptorProvider.get(),
                    providesGtmAnalyticsProvider.get(),
                    providesCustomBandDataProvider.get());
        }

        /**
         * Also built per call; the preference and session managers come from the shared providers.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
                    applicationProvider2.get(),
                    getSubscriptionService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        private SubscriptionPresenterImpl<SubscriptionView>
        getSubscriptionPresenterImplOfSubscriptionView() {
            // The disposable is created separately from the splash presenter's, so disposing one
            // presenter's subscriptions leaves the other's running.
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    appModule),
                    getSubscriptionIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        /**
         * Fields are filled one after another before the instance is returned, so the activity
         * must not use any of them until inject has finished. Each getter builds a new presenter
         * and interactor graph per call, so two SplashActivity instances never share a presenter.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            AppBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            SplashActivity_MembersInjector.injectMSplashPresenter(
                    instance, getSplashPresenterImplOfSplashView());
            SplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            // Both this call and the one below inject the same preference manager provider into
            // two differently named fields; if that provider is scoped, both fields hold one
            // shared object.
            SplashActivity_MembersInjector.injectMPreManager(instance, providePrefObjManagerProvider.get());
            SplashActivity_MembersInjector.injectMVideoNavigation(
                    instance, providesVideoNavigationProvider.get());
            SplashActivity_MembersInjector.injectMSubscriptionPresenter(
                    instance, getSubscriptionPresenterImplOfSubscriptionView());
            SplashActivity_MembersInjector.injectMSessionManager(
                    instance, provideSessionObjManagerProvider.get());
            SplashActivity_MembersInjector.injectMPrefmanger(instance, providePrefObjManagerProvider.get());
            return instance;
        }

        /**
         * Entry point used when the activity asks to be injected; the returned instance from the
         * helper is not needed because fields are set in place.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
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
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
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

  private Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder> privacyActivitySubcomponentBuilderProvider;

  private final class AboutActivitySubcomponentBuilder extends ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    @Override
    public ActivityBuilder_AboutActivity.AboutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AboutActivitySubcomponentImpl implements ActivityBuilder_AboutActivity.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This map must list the same fragment classes as the other activity subcomponents, because
      // a fragment attached to this activity is looked up here by its exact class; a fragment
      // absent from the map makes the dispatching injector throw when it is asked to inject it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
              .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
              .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
              .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
              .build();
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AboutActivity_MembersInjector.injectMSessionManager(instance, DaggerAppComponent.this.provideSessionObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  private final class PrivacyActivitySubcomponentBuilder extends ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder {
    private PrivacyActivity seedInstance;

    @Override
    public ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrivacyActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrivacyActivitySubcomponentImpl implements ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This map must list the same fragment classes as the other activity subcomponents, because
      // a fragment attached to this activity is looked up here by its exact class; a fragment
      // absent from the map makes the dispatching injector throw when it is asked to inject it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
              .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
              .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
              .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
              .put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider)
              .build();
    }

    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PrivacyActivity_MembersInjector.injectMSessionManager(instance, DaggerAppComponent.this.provideSessionObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PrivacyActivity activity) {
      injectPrivacyActivity(activity);
    }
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
