/*
 * Wires the app's object graph for Dagger's Android injection. A Builder takes the Application,
 * the private constructor runs initialize once to fill every provider field, and
 * inject(SonyLivApplication) then gives the application a dispatcher that maps each Activity class
 * to a Provider of a new subcomponent builder. Each activity and fragment subcomponent hands its
 * target a dispatcher for Fragments, keyed by the same nineteen fragment classes, and sets that
 * target's own fields. Providers wrapped in DoubleCheck hold one shared instance for the
 * component's lifetime, such as Retrofit, PrefManager, SessionManager and Navigator. Services,
 * interactors and presenters are requested anew on each injection. The inner subcomponent classes
 * read those providers straight from the enclosing DaggerAppComponent, so everything they inject
 * shares the same singletons.
 */
package com.tv.sonyliv.common.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;

import com.tv.sonyliv.about.AboutActivity;
import com.tv.sonyliv.about.AboutActivity_MembersInjector;
import com.tv.sonyliv.account.interactor.AccountIntractorImpl;
import com.tv.sonyliv.account.interactor.AccountIntractorImpl_Factory;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenterImpl;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenterImpl_Factory;
import com.tv.sonyliv.account.presenter.AccountPresenterImpl;
import com.tv.sonyliv.account.presenter.AccountPresenterImpl_Factory;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenterImpl;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenterImpl_Factory;
import com.tv.sonyliv.account.presenter.VerifyOtpPresenterImpl;
import com.tv.sonyliv.account.presenter.VerifyOtpPresenterImpl_Factory;
import com.tv.sonyliv.account.service.AccountService;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.activity.AccountActivity_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment_MembersInjector;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
import com.tv.sonyliv.account.ui.view.LoginView;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;
import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractorImpl;
import com.tv.sonyliv.akamaiPlayer.interactor.PlayerIntractorImpl_Factory;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenterImpl;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenterImpl_Factory;
import com.tv.sonyliv.akamaiPlayer.service.PlayerService;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity_MembersInjector;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment_MembersInjector;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity_MembersInjector;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.base.activity.BrightCoveBaseActivity_MembersInjector;
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.brightCove.interactor.BrightCoveInteractorImpl;
import com.tv.sonyliv.brightCove.presenter.BrightCovepresenterImpl;
import com.tv.sonyliv.brightCove.service.BrightCoveService;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity_MembersInjector;
import com.tv.sonyliv.brightCove.view.BrightCoveView;
import com.tv.sonyliv.common.SonyLivApplication;
import com.tv.sonyliv.common.SonyLivApplication_MembersInjector;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AboutActivity;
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
import com.tv.sonyliv.common.di.builder.ActivityBuilder_PrivacyActivity;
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
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment_MembersInjector;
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
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment_MembersInjector;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment_MembersInjector;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl_Factory;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl_Factory;
import com.tv.sonyliv.show.service.DetailsService;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment_MembersInjector;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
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
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment_MembersInjector;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment_MembersInjector;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment_MembersInjector;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;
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

/**
 * The suppression is declared on the outer class, so it also reaches every nested subcomponent
 * class below. Each of their fragment maps uses the same raw (Provider) casts as the activity map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // One ApiInterceptor built from PrefManager. The OkHttp client is built with it. The same object
  // is also injected directly into Movie and Show fragments and passed to every
  // SplashIntractorImpl and SplashPresenterImpl.
  private Provider<ApiInterceptor> provideInterceptorProvider;

  // One OkHttpClient built around the interceptor above. In this class only the Retrofit provider
  // reads it, so it is created at the first Retrofit get.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // One Gson converter factory with no inputs besides the module. Only the Retrofit provider
  // consumes it.
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  // One RxJava2 call adapter factory, consumed only by the Retrofit provider. It lets the service
  // interfaces return RxJava 2 types from their calls.
  private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  // One Retrofit shared by every service getter below. Each getter asks the module for a new
  // service object, but all of them come from this single Retrofit and therefore go through the
  // single OkHttpClient.
  private Provider<Retrofit> provideRetrofitProvider;

  // Returns a new AccountActivity subcomponent builder on each get. It is registered under
  // AccountActivity.class in the activity map.
  private Provider<ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

  // Returns a new AccountDetailsFragment subcomponent builder on each get. It is registered under
  // AccountDetailsFragment.class in each fragment map.
  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  // Returns a new AkamaiPlayerActivity subcomponent builder on each get. It is keyed by
  // AkamaiPlayerActivity.class in the activity map.
  private Provider<ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder> akamaiPlayerActivitySubcomponentBuilderProvider;

  // The module the Builder supplied, kept after initialize so that the service getters and every
  // CompositeDisposable request can call its methods directly rather than through a cached
  // provider.
  private AppModule appModule;

  // Returns a new AppUpgradeActivity subcomponent builder on each get. It is keyed by
  // AppUpgradeActivity.class in the activity map.
  private Provider<ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder> appUpgradeActivitySubcomponentBuilderProvider;

  // Hands back the exact Application passed to the Builder. Nothing is constructed, so each get
  // returns that same object.
  private Provider<Application> applicationProvider;

  // Context derived from the Application through the module and cached by DoubleCheck. It feeds
  // SharedPreferences and analytics, and it is passed to each Subscription, Home and Splash
  // interactor.
  private Provider<Context> applicationProvider2;

  // Returns a new BrightCovePlayerActivity subcomponent builder on each get. It is keyed by
  // BrightCovePlayerActivity.class in the activity map.
  private Provider<ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder> brightCovePlayerActivitySubcomponentBuilderProvider;

  // Returns a new EmailVerificationFragment subcomponent builder on each get. It is keyed by
  // EmailVerificationFragment.class in each fragment map.
  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  // Returns a new HomeActivity subcomponent builder on each get. It is keyed by HomeActivity.class
  // in the activity map.
  private Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  // Returns a new HomeFragment subcomponent builder on each get. It is keyed by HomeFragment.class
  // in each fragment map.
  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  // Returns a new MovieDetailsActivity subcomponent builder on each get. It is keyed by
  // MovieDetailsActivity.class in the activity map.
  private Provider<ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder> movieDetailsActivitySubcomponentBuilderProvider;

  // Returns a new MovieFragment subcomponent builder on each get. It is keyed by
  // MovieFragment.class in each fragment map.
  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  // One Navigator shared by the base fragment fields, several activities and VideoNavigation. It
  // is built by Navigator_Factory with no module input.
  private Provider<Navigator> navigatorProvider;

  // Returns a new OptionFragment subcomponent builder on each get. It is keyed by
  // OptionFragment.class in each fragment map.
  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  // Returns a new OtpVerificationFragment subcomponent builder on each get. It is keyed by
  // OtpVerificationFragment.class in each fragment map.
  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  // Returns a new PaymentCardDetailFragment subcomponent builder on each get. It is keyed by
  // PaymentCardDetailFragment.class in each fragment map.
  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  // Returns a new PaymentSelectionFragment subcomponent builder on each get. It is keyed by
  // PaymentSelectionFragment.class in each fragment map.
  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  // The builder type is nested under ActivityBuilder_PrimeActivity, yet the activity map keys it
  // by PremiumActivity.class. Renaming either side must keep that pairing.
  private Provider<ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder> premiumActivitySubcomponentBuilderProvider;

  // The builder type is nested under ActivityBuilder_PrimeFragment, yet each fragment map keys it
  // by PremiumFragment.class.
  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  // Returns a new PremiumMembershipFragment subcomponent builder on each get. It is keyed by
  // PremiumMembershipFragment.class in each fragment map.
  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  // Returns a new PremiumRequiredFragment subcomponent builder on each get. It is keyed by
  // PremiumRequiredFragment.class in each fragment map.
  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  // One AppUtil, built with no inputs. It goes into the base fragment field on every injected
  // fragment, and into the Search and BrightCove activities and the splash presenter.
  private Provider<AppUtil> proividesAppUtilProvider;

  // The builder type is nested under ActivityBuilder_BriPromotionActivity, yet the activity map
  // keys it by PromotionActivity.class.
  private Provider<ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder> promotionActivitySubcomponentBuilderProvider;

  // One PrefManager wrapping the shared SharedPreferences. The interceptor, VideoNavigation, most
  // interactors and presenters, and many fragments and activities receive this same object, so a
  // value one of them stores is seen by all.
  private Provider<PrefManager> providePrefObjManagerProvider;

  // One SessionManager built over the same SharedPreferences provider as PrefManager, so both wrap
  // a single SharedPreferences object.
  private Provider<SessionManager> provideSessionObjManagerProvider;

  // One SharedPreferences taken from the cached application Context. PrefManager and
  // SessionManager both read through this instance.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // One AlertMessageUtil with no inputs, shared by the account fragments, Movie and Show fragments
  // and the Akamai player activity.
  private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

  // One List of SearchResponse shared by every HomePresenterImpl and SplashPresenterImpl. Because
  // they hold the same list object, a change made through one is visible to the other.
  private Provider<List<SearchResponse>> providesAssetProvider;

  // One ConfigAssetData shared by the Setting, Movie and Show fragments and by the splash
  // presenter.
  private Provider<ConfigAssetData> providesAssetResponseProvider;

  // One bands list derived from the single ConfigResponse when it is first requested. Later gets
  // return that same list object.
  private Provider<List<ConfigBandsItem>> providesBandsProvider;

  // One pages list derived from the single ConfigResponse when it is first requested. Later gets
  // return that same list object.
  private Provider<List<ConfigPagesItem>> providesConfigPagesProvider;

  // One ConfigResponse with no inputs. The pages and bands providers derive from it, and
  // presenters, fragments and several activities receive it directly.
  private Provider<ConfigResponse> providesConfigResponseProvider;

  // One CustomBandData shared by the asset-details presenters, the Movie and Show fragments and
  // the splash presenter.
  private Provider<CustomBandData> providesCustomBandDataProvider;

  // One TrackAnalytics built by the module's providesGtmAnalytics method from the cached Context.
  // Presenters and the Home and Search activities share it.
  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  // One VideoNavigation built from the shared Navigator and PrefManager. It is injected into
  // HomeFragment, SearchActivity and SplashActivity.
  private Provider<VideoNavigation> providesVideoNavigationProvider;

  // Returns a new RentFlowFragment subcomponent builder on each get. It is keyed by
  // RentFlowFragment.class in each fragment map.
  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  // Returns a new SearchActivity subcomponent builder on each get. It is keyed by
  // SearchActivity.class in the activity map.
  private Provider<ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  // Returns a new SearchResultFragment subcomponent builder on each get. It is keyed by
  // SearchResultFragment.class in each fragment map.
  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  // Returns a new SettingActivity subcomponent builder on each get. It is keyed by
  // SettingActivity.class in the activity map.
  private Provider<ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  // Returns a new SettingFragment subcomponent builder on each get. It is keyed by
  // SettingFragment.class in each fragment map.
  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  // Returns a new ShowDetailsActivity subcomponent builder on each get. It is keyed by
  // ShowDetailsActivity.class in the activity map.
  private Provider<ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder> showDetailsActivitySubcomponentBuilderProvider;

  // Returns a new ShowFragment subcomponent builder on each get. It is keyed by ShowFragment.class
  // in each fragment map.
  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  // The builder type is nested under ActivityBuilder_SingInFragment, yet each fragment map keys it
  // by SignInFragment.class.
  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  // Returns a new SplashActivity subcomponent builder on each get. It is keyed by
  // SplashActivity.class in the activity map.
  private Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  // Returns a new TrendingsFragment subcomponent builder on each get. It is keyed by
  // TrendingsFragment.class in each fragment map.
  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  // Returns a new VideoSettingsFragment subcomponent builder on each get. It is keyed by
  // VideoSettingsFragment.class in each fragment map.
  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  // Returns a new WebViewFragment subcomponent builder on each get. It is keyed by
  // WebViewFragment.class in each fragment map.
  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

  // Private, so an instance can only come from Builder.build, which has already ensured the
  // Application is set. All provider wiring finishes in initialize before the object is handed
  // back.
  private DaggerAppComponent(DaggerAppComponent.Builder builder) {
    initialize(builder);
  }

  // Static entry point. It returns a new, empty Builder on each call, and the caller must pass the
  // Application to it before calling build.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Not cached: each call runs the module method again, passing it the single Retrofit. Every
  // account interactor therefore gets its own AccountService object.
  private AccountService getAccountService() {
    return AppModule_ProvidesAccountServiceFactory.proxyProvidesAccountService(appModule, provideRetrofitProvider.get());
  }

  // Not cached: each call asks the module again. Its only caller is the BrightCove interactor in
  // the BrightCove player subcomponent.
  private BrightCoveService getBrightCoveService() {
    return AppModule_ProvidesBrightCoveFactory.proxyProvidesBrightCove(appModule, provideRetrofitProvider.get());
  }

  // ConfigService comes from the module's providesAuthService method rather than a config-named
  // one. Each SplashIntractorImpl takes one of these, and each call builds a new one.
  private ConfigService getConfigService() {
    return AppModule_ProvidesAuthServiceFactory.proxyProvidesAuthService(appModule, provideRetrofitProvider.get());
  }

  // Not cached. DetailsIntractorImpl, HomeIntractorImpl and BrightCoveInteractorImpl each request
  // their own, so building a single AssetDetailsPresenterImpl calls this twice, once for each of
  // its two interactors.
  private DetailsService getDetailsService() {
    return AppModule_ProvidesDetailsServiceFactory.proxyProvidesDetailsService(appModule, provideRetrofitProvider.get());
  }

  // Builds a new map and a new dispatcher on each call. Its only caller is
  // injectSonyLivApplication, so in practice it runs once per inject(SonyLivApplication).
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Runs only after the constructor has finished initialize. The About and Privacy providers
  // assigned at the very end of initialize are therefore already set when this method reads them.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Maps each of the fourteen Activity classes to the Provider of its subcomponent Builder, and
    // the initial capacity of 14 matches that count. The raw (Provider) casts let a typed Builder
    // Provider sit under the wildcard value type, and the class-level "rawtypes"/"unchecked"
    // suppression covers them. An Activity whose class is not a key here cannot be injected
    // through this map. Adding an Activity means adding a put here, and raising the capacity to
    // match.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(14).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(AppUpgradeActivity.class, (Provider) appUpgradeActivitySubcomponentBuilderProvider).put(AkamaiPlayerActivity.class, (Provider) akamaiPlayerActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider).put(MovieDetailsActivity.class, (Provider) movieDetailsActivitySubcomponentBuilderProvider).put(ShowDetailsActivity.class, (Provider) showDetailsActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(PremiumActivity.class, (Provider) premiumActivitySubcomponentBuilderProvider).put(BrightCovePlayerActivity.class, (Provider) brightCovePlayerActivitySubcomponentBuilderProvider).put(PromotionActivity.class, (Provider) promotionActivitySubcomponentBuilderProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider).put(PrivacyActivity.class, (Provider) privacyActivitySubcomponentBuilderProvider).build();
  }

  // Not cached: each call asks the module again. Its only consumer is PlayerIntractorImpl in the
  // Akamai player subcomponent.
  private PlayerService getPlayerService() {
    return AppModule_ProvidesPlayerServiceFactory.proxyProvidesPlayerService(appModule, provideRetrofitProvider.get());
  }

  // Not cached. The Home, Splash, Search and BrightCove interactors each obtain a separate
  // SearchService through this call.
  private SearchService getSearchService() {
    return AppModule_ProvidesSearchServiceFactory.proxyProvidesSearchService(appModule, provideRetrofitProvider.get());
  }

  // Not cached. Each SubscriptionIntractorImpl, one per subscription presenter, gets its own
  // SubscriptionService from this call.
  private SubscriptionService getSubscriptionService() {
    return AppModule_ProvidesSubscriptionServiceFactory.proxyProvidesSubscriptionService(appModule, provideRetrofitProvider.get());
  }

  // Runs once, from the constructor. Each Factory.create call receives the Provider object that
  // its argument field holds at that moment, and later assignments do not change what it received.
  // A provider must therefore be assigned above any provider that consumes it. For example, moving
  // the PrefManager block above the SharedPreferences block would hand the PrefManager factory a
  // null provider.
  private void initialize(final Builder builder) {
    // The builder providers are anonymous classes that only call new inside get. They depend on
    // nothing at creation time, so their place in this method does not matter. Each get yields a
    // new builder, so every injected Activity or Fragment receives its own subcomponent. The
    // dispatcher seeds that builder with the instance, builds it, and calls inject.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Serves AppUpgradeActivity. Its subcomponent sets the fragment dispatcher, the shared
    // Navigator and the shared ConfigResponse.
    this.appUpgradeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder get() {
            return new AppUpgradeActivitySubcomponentBuilder();
          }
        };
    // Serves AkamaiPlayerActivity. Its subcomponent sets the fragment dispatcher, a new
    // PlayerPresenterImpl, and the shared AlertMessageUtil, ConfigResponse and PrefManager.
    this.akamaiPlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder get() {
            return new AkamaiPlayerActivitySubcomponentBuilder();
          }
        };
    // Serves HomeActivity. Its subcomponent sets the fragment dispatcher and the shared
    // TrackAnalytics.
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    // Serves AccountActivity. Its subcomponent sets the fragment dispatcher and the shared
    // PrefManager.
    this.accountActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder get() {
            return new AccountActivitySubcomponentBuilder();
          }
        };
    // Serves MovieDetailsActivity. Its subcomponent sets only the fragment dispatcher.
    this.movieDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder
              get() {
            return new MovieDetailsActivitySubcomponentBuilder();
          }
        };
    // Serves ShowDetailsActivity. Its subcomponent sets only the fragment dispatcher.
    this.showDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder get() {
            return new ShowDetailsActivitySubcomponentBuilder();
          }
        };
    // Serves SearchActivity. Its subcomponent sets the fragment dispatcher, a new
    // FullSearchPresenterImpl, and the shared TrackAnalytics, AppUtil, Navigator, PrefManager and
    // VideoNavigation.
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    // Serves SettingActivity. Its subcomponent sets only the fragment dispatcher.
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    // Serves PremiumActivity. Its subcomponent sets only the fragment dispatcher.
    this.premiumActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder get() {
            return new PremiumActivitySubcomponentBuilder();
          }
        };
    // Serves BrightCovePlayerActivity. Its subcomponent sets the fragment dispatcher through
    // BrightCoveBaseActivity's injector, a new BrightCovepresenterImpl, and six shared singletons.
    this.brightCovePlayerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.Builder
              get() {
            return new BrightCovePlayerActivitySubcomponentBuilder();
          }
        };
    // Serves PromotionActivity. Its subcomponent sets the fragment dispatcher, the shared
    // Navigator and the shared PrefManager.
    this.promotionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder get() {
            return new PromotionActivitySubcomponentBuilder();
          }
        };
    // Serves HomeFragment. Beyond the three base fragment fields, its subcomponent sets
    // VideoNavigation, PrefManager, and new Subscription and Home presenters.
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    // Serves SignInFragment. Beyond the base fields, its subcomponent sets a new
    // AccountPresenterImpl, a new subscription presenter, AlertMessageUtil and PrefManager.
    this.signInFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder get() {
            return new SignInFragmentSubcomponentBuilder();
          }
        };
    // Serves AccountDetailsFragment. Beyond the base fields, its subcomponent sets a new
    // AccountDetailsPresenterImpl, a new subscription presenter, AlertMessageUtil and PrefManager.
    this.accountDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder
              get() {
            return new AccountDetailsFragmentSubcomponentBuilder();
          }
        };
    // Serves EmailVerificationFragment. Beyond the base fields, its subcomponent sets a new
    // VerifyEmailPresenterImpl, a new subscription presenter, AlertMessageUtil and PrefManager.
    this.emailVerificationFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder
              get() {
            return new EmailVerificationFragmentSubcomponentBuilder();
          }
        };
    // Serves OtpVerificationFragment. Beyond the base fields, its subcomponent sets a new
    // VerifyOtpPresenterImpl, a new subscription presenter, AlertMessageUtil and PrefManager.
    this.otpVerificationFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder
              get() {
            return new OtpVerificationFragmentSubcomponentBuilder();
          }
        };
    // Serves ShowFragment. Beyond the base fields, its subcomponent sets ten more, among them a
    // new AssetDetailsPresenterImpl and a new SplashIntractorImpl.
    this.showFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder get() {
            return new ShowFragmentSubcomponentBuilder();
          }
        };
    // Serves MovieFragment, the largest fragment injection here. Beyond the base fields it sets
    // eleven more, among them new subscription and asset-details presenters.
    this.movieFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder get() {
            return new MovieFragmentSubcomponentBuilder();
          }
        };
    // Serves SearchResultFragment, keyed by its class in each fragment map.
    this.searchResultFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder get() {
            return new SearchResultFragmentSubcomponentBuilder();
          }
        };
    // Serves WebViewFragment. Beyond the base fields, its subcomponent sets the shared
    // SessionManager.
    this.webViewFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder get() {
            return new WebViewFragmentSubcomponentBuilder();
          }
        };
    // Serves SettingFragment. Beyond the base fields, its subcomponent sets the shared
    // ConfigAssetData.
    this.settingFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder get() {
            return new SettingFragmentSubcomponentBuilder();
          }
        };
    // Serves VideoSettingsFragment. Beyond the base fields, its subcomponent sets the shared
    // PrefManager.
    this.videoSettingsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder get() {
            return new VideoSettingsFragmentSubcomponentBuilder();
          }
        };
    // Serves PremiumFragment. Beyond the base fields, its subcomponent sets a new subscription
    // presenter.
    this.premiumFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder get() {
            return new PremiumFragmentSubcomponentBuilder();
          }
        };
    // Serves PremiumRequiredFragment. Beyond the base fields, its subcomponent sets the shared
    // PrefManager.
    this.premiumRequiredFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder
              get() {
            return new PremiumRequiredFragmentSubcomponentBuilder();
          }
        };
    // Serves TrendingsFragment. Beyond the base fields, its subcomponent sets its own Navigator
    // field and the shared PrefManager.
    this.trendingsFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder get() {
            return new TrendingsFragmentSubcomponentBuilder();
          }
        };
    // Serves PremiumMembershipFragment. Its subcomponent sets only the three base fragment fields.
    this.premiumMembershipFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder
              get() {
            return new PremiumMembershipFragmentSubcomponentBuilder();
          }
        };
    // Serves RentFlowFragment. Its subcomponent sets only the three base fragment fields.
    this.rentFlowFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder get() {
            return new RentFlowFragmentSubcomponentBuilder();
          }
        };
    // Serves OptionFragment. Beyond the base fields, its subcomponent sets the shared PrefManager
    // and ConfigResponse.
    this.optionFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder get() {
            return new OptionFragmentSubcomponentBuilder();
          }
        };
    // Serves PaymentSelectionFragment. Beyond the base fields, its subcomponent sets a new
    // subscription presenter.
    this.paymentSelectionFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder
              get() {
            return new PaymentSelectionFragmentSubcomponentBuilder();
          }
        };
    // Serves PaymentCardDetailFragment. Its subcomponent sets only the three base fragment fields.
    this.paymentCardDetailFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder
              get() {
            return new PaymentCardDetailFragmentSubcomponentBuilder();
          }
        };

    // Stored so that later service and CompositeDisposable requests can call the module directly.
    // The factories below receive builder.appModule, which is the same object.
    this.appModule = builder.appModule;
    // Wraps the Application that build has already checked is non-null. The Context provider on
    // the next line reads this field, so it must be assigned first.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck runs the module's application method on the first get and caches the result.
    // Every Context consumer therefore receives the same object.
    this.applicationProvider2 =
        DoubleCheck.provider(AppModule_ApplicationFactory.create(builder.appModule, applicationProvider));
    // Needs applicationProvider2 already assigned. The first get of SharedPreferences triggers the
    // first get of the Context if nothing has asked for it yet.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, applicationProvider2));
    // Needs the SharedPreferences provider above. SessionManager further down reuses that same
    // provider, so both managers wrap one SharedPreferences instance.
    this.providePrefObjManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePrefObjManagerFactory.create(
                builder.appModule, provideSharedPreferencesProvider));
    // Needs PrefManager, so it sits after it. Assigning it earlier would hand the factory a null
    // provider.
    this.provideInterceptorProvider =
        DoubleCheck.provider(
            AppModule_ProvideInterceptorFactory.create(builder.appModule, providePrefObjManagerProvider));
    // The network chain runs Application → Context → SharedPreferences → PrefManager →
    // ApiInterceptor → OkHttpClient. DoubleCheck is lazy, so none of these objects exists until
    // something first calls get.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpClientFactory.create(builder.appModule, provideInterceptorProvider));
    // Takes only the module, so it may sit anywhere above the Retrofit block.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideGsonConverterFactoryFactory.create(builder.appModule));
    // Like the Gson factory, it takes only the module and must simply come before Retrofit.
    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(AppModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.appModule));
    // Assigned last in the network chain because it takes three providers. For example, the first
    // getAccountService call builds, in order as needed, the Context, SharedPreferences,
    // PrefManager, interceptor and OkHttpClient, then the Gson and RxJava factories, and then
    // Retrofit itself.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitFactory.create(
                builder.appModule,
                provideOkHttpClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider));
    // Reuses the SharedPreferences provider assigned above, so SessionManager and PrefManager wrap
    // the same SharedPreferences object.
    this.provideSessionObjManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideSessionObjManagerFactory.create(
                builder.appModule, provideSharedPreferencesProvider));
    // Takes only the module. Its position is free as long as it is assigned before any injection,
    // and no injection can happen before the constructor returns.
    this.proividesAppUtilProvider =
        DoubleCheck.provider(AppModule_ProividesAppUtilFactory.create(builder.appModule));
    // Must be assigned before the pages and bands providers, which take it as their input.
    this.providesConfigResponseProvider =
        DoubleCheck.provider(AppModule_ProvidesConfigResponseFactory.create(builder.appModule));
    // Takes only the module. The list it yields is the one shared by the home and splash
    // presenters.
    this.providesAssetProvider =
        DoubleCheck.provider(AppModule_ProvidesAssetFactory.create(builder.appModule));
    // Takes only the module and yields the single ConfigAssetData shared by fragments and the
    // splash presenter.
    this.providesAssetResponseProvider =
        DoubleCheck.provider(AppModule_ProvidesAssetResponseFactory.create(builder.appModule));
    // Needs the cached Context, which is assigned above.
    this.providesGtmAnalyticsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesGtmAnalyticsFactory.create(builder.appModule, applicationProvider2));
    // Takes only the module and yields the single CustomBandData.
    this.providesCustomBandDataProvider =
        DoubleCheck.provider(AppModule_ProvidesCustomBandDataFactory.create(builder.appModule));
    // Must be assigned before VideoNavigation, which takes it. Navigator_Factory needs no module.
    this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create());
    // Combines the single Navigator and the single PrefManager. Both are assigned above this line.
    this.providesVideoNavigationProvider =
        DoubleCheck.provider(
            AppModule_ProvidesVideoNavigationFactory.create(
                builder.appModule, navigatorProvider, providePrefObjManagerProvider));
    // Takes only the module. Its position is free.
    this.providesAlertMessageUtilProvider =
        DoubleCheck.provider(AppModule_ProvidesAlertMessageUtilFactory.create(builder.appModule));
    // Reads the ConfigResponse provider assigned above. DoubleCheck computes the pages list on the
    // first get and returns that same list object afterwards.
    this.providesConfigPagesProvider =
        DoubleCheck.provider(
            AppModule_ProvidesConfigPagesFactory.create(
                builder.appModule, providesConfigResponseProvider));
    // Also reads the single ConfigResponse, and is cached in the same way as the pages list.
    this.providesBandsProvider =
        DoubleCheck.provider(
            AppModule_ProvidesBandsFactory.create(builder.appModule, providesConfigResponseProvider));
  
  
    // Assigned last even though the activity map reads it. That read happens only when
    // getMapOfClassOfAndProviderOfFactoryOf runs, which is after the constructor has finished.
    this.aboutActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder get() {
            return new AboutActivitySubcomponentBuilder();
          }
        };
    // Like the About provider, it is assigned at the end but only read later, from the activity
    // map.
    this.privacyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder get() {
            return new PrivacyActivitySubcomponentBuilder();
          }
        };
  }

  // Gives the application its Activity dispatcher. The dispatcher holds the builder Providers
  // rather than built builders, so each Activity gets a new builder and subcomponent when it asks
  // to be injected.
  private SonyLivApplication injectSonyLivApplication(SonyLivApplication instance) {
    SonyLivApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  // The one injection method this component exposes. Until it runs, the application holds no
  // Activity dispatcher from this component.
  @Override
  public void inject(SonyLivApplication application) {
    injectSonyLivApplication(application);
  }

  // Collects the fragment through seedInstance, and build refuses to run until that has happened.
  private final class PaymentCardDetailFragmentSubcomponentBuilder extends ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder {
    /**
     * Used here only as the marker that build checks. The fragment to fill is later passed to the
     * subcomponent's inject.
     */
    private PaymentCardDetailFragment seedInstance;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null fragment fails
     * here rather than at build.
     */
    @Override
    public void seedInstance(PaymentCardDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Without a prior seedInstance, build throws IllegalStateException with the message
     * "com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment must be set".
     */
    @Override
    public ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentCardDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentCardDetailFragmentSubcomponentImpl(this);
    }
  }

  // Fills only the three base fragment fields. It takes no state from its builder.
  private final class PaymentCardDetailFragmentSubcomponentImpl implements ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent {
    private PaymentCardDetailFragmentSubcomponentImpl(
        PaymentCardDetailFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a new map and a new dispatcher on each call. The result becomes this fragment's child
     * fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Holds the same nineteen keys as each fragment map in this class. The dispatcher matches an
     * instance by its exact runtime class, so a subclass of a listed fragment needs its own key.
     * The capacity of 19 matches the number of puts.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The DaggerAppComponent.this prefix on the last two entries reaches the same outer fields
      // as the unqualified names, because this inner class declares no fields of its own.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Interface entry point. It delegates so that the private method can return the filled
     * instance.
     */
    @Override
    public void inject(PaymentCardDetailFragment fragment) {
      injectPaymentCardDetailFragment(fragment);
    }

    /**
     * Sets the Navigator, the child dispatcher and AppUtil in BaseFragment's fields. Navigator and
     * AppUtil are component-wide singletons, so each fragment receives the same objects.
     */
    private PaymentCardDetailFragment injectPaymentCardDetailFragment(
        PaymentCardDetailFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      return instance;
    }
  }

  // Same seeding rule as the other builders: seedInstance rejects null, and build rejects an
  // unseeded builder with an IllegalStateException that names PaymentSelectionFragment.
  private final class PaymentSelectionFragmentSubcomponentBuilder extends ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder {
    private PaymentSelectionFragment seedInstance;

    @Override
    public void seedInstance(PaymentSelectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentSelectionFragmentSubcomponentImpl(this);
    }
  }

  // Fills the base fields plus a subscription presenter built just for this fragment.
  private final class PaymentSelectionFragmentSubcomponentImpl implements ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent {
    private PaymentSelectionFragmentSubcomponentImpl(
        PaymentSelectionFragmentSubcomponentBuilder builder) {
    }

    /**
     * Builds a new dispatcher and map per call, and injectPaymentSelectionFragment calls it once
     * per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen-key fragment map as elsewhere, used only as this fragment's child
     * injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a new interactor each call from the shared Context, PrefManager and SessionManager
     * plus a new SubscriptionService. The explicit DaggerAppComponent.this reaches the outer
     * service method.
     */
    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(applicationProvider2.get(), DaggerAppComponent.this.getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * New presenter per call. It gets the module's CompositeDisposable from a new method call and
     * its own interactor, and shares only PrefManager with other objects.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView(
        ) {
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getSubscriptionIntractorImpl(), providePrefObjManagerProvider.get());
    }

    /**
     * Interface entry point that delegates to the private injector below.
     */
    @Override
    public void inject(PaymentSelectionFragment fragment) {
      injectPaymentSelectionFragment(fragment);
    }

    /**
     * Sets the base fields first and then the presenter. The presenter is built only when this
     * line runs, so each injection triggers a new SubscriptionService request.
     */
    private PaymentSelectionFragment injectPaymentSelectionFragment(
        PaymentSelectionFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      PaymentSelectionFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      return instance;
    }
  }

  // Fills the base fields plus OptionFragment's PrefManager and ConfigResponse, both shared
  // singletons.
  private final class OptionFragmentSubcomponentImpl
      implements ActivityBuilder_OptionFragment.OptionFragmentSubcomponent {
    private OptionFragmentSubcomponentImpl(OptionFragmentSubcomponentBuilder builder) {}

    /**
     * New dispatcher per call, built over the nineteen-key fragment map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same nineteen keys, one put each. Adding a fragment type means adding it to every copy of
     * this map in the file.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(19)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SignInFragment.class,
              (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(
              AccountDetailsFragment.class,
              (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(
              EmailVerificationFragment.class,
              (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(
              OtpVerificationFragment.class,
              (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
          .put(
              ShowFragment.class,
              (Provider) showFragmentSubcomponentBuilderProvider)
          .put(
              MovieFragment.class,
              (Provider) movieFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(
              SettingFragment.class,
              (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(
              VideoSettingsFragment.class,
              (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumFragment.class,
              (Provider) premiumFragmentSubcomponentBuilderProvider)
          .put(
              PremiumRequiredFragment.class,
              (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(
              TrendingsFragment.class,
              (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumMembershipFragment.class,
              (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(
              RentFlowFragment.class,
              (Provider) rentFlowFragmentSubcomponentBuilderProvider)
          .put(
              OptionFragment.class,
              (Provider) optionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSelectionFragment.class,
              (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentCardDetailFragment.class,
              (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(OptionFragment instance) {
      injectOptionFragment(instance);
    }

    /**
     * Sets the three base fields and then the two OptionFragment fields. None of these requires
     * new objects besides the dispatcher.
     */
    private OptionFragment injectOptionFragment(OptionFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      OptionFragment_MembersInjector.injectMPrefmanager(
          instance, providePrefObjManagerProvider.get());
      OptionFragment_MembersInjector.injectMConfigResponse(
          instance, providesConfigResponseProvider.get());
      return instance;
    }
  }

  // Builder for OptionFragment. It declares build before seedInstance, but the required call order
  // is still seed first, then build.
  private final class OptionFragmentSubcomponentBuilder
      extends ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder {
    private OptionFragment seedInstance;

    /**
     * Throws IllegalStateException naming OptionFragment if seedInstance was never called, so a
     * subcomponent cannot exist without a target.
     */
    @Override
    public ActivityBuilder_OptionFragment.OptionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OptionFragment.class.getCanonicalName() + " must be set");
      }
      return new OptionFragmentSubcomponentImpl(this);
    }

    /**
     * A null argument fails here with NullPointerException from checkNotNull.
     */
    @Override
    public void seedInstance(OptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills only the three base fragment fields. No presenter or interactor is built for this
  // fragment.
  private final class PremiumMembershipFragmentSubcomponentImpl
      implements ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent {
    private PremiumMembershipFragmentSubcomponentImpl(
        PremiumMembershipFragmentSubcomponentBuilder builder) {}

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Same nineteen fragment keys as the other maps. This copy serves as
     * PremiumMembershipFragment's child injector.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(19)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SignInFragment.class,
              (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(
              AccountDetailsFragment.class,
              (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(
              EmailVerificationFragment.class,
              (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(
              OtpVerificationFragment.class,
              (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
          .put(
              ShowFragment.class,
              (Provider) showFragmentSubcomponentBuilderProvider)
          .put(
              MovieFragment.class,
              (Provider) movieFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(
              SettingFragment.class,
              (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(
              VideoSettingsFragment.class,
              (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumFragment.class,
              (Provider) premiumFragmentSubcomponentBuilderProvider)
          .put(
              PremiumRequiredFragment.class,
              (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(
              TrendingsFragment.class,
              (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumMembershipFragment.class,
              (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(
              RentFlowFragment.class,
              (Provider) rentFlowFragmentSubcomponentBuilderProvider)
          .put(
              OptionFragment.class,
              (Provider) optionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSelectionFragment.class,
              (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentCardDetailFragment.class,
              (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(PremiumMembershipFragment instance) {
      injectPremiumMembershipFragment(instance);
    }

    /**
     * Only BaseFragment's three fields are set, so the injection creates just the dispatcher and
     * map.
     */
    private PremiumMembershipFragment injectPremiumMembershipFragment(
        PremiumMembershipFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      return instance;
    }
  }

  // Builder for PremiumMembershipFragment. It has the same seed-then-build rule as the other
  // builders.
  private final class PremiumMembershipFragmentSubcomponentBuilder
      extends ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent
          .Builder {
    private PremiumMembershipFragment seedInstance;

    /**
     * Throws IllegalStateException naming PremiumMembershipFragment if no fragment was seeded.
     */
    @Override
    public ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PremiumMembershipFragment.class.getCanonicalName() + " must be set");
      }
      return new PremiumMembershipFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException through checkNotNull.
     */
    @Override
    public void seedInstance(PremiumMembershipFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills only the three base fragment fields for RentFlowFragment.
  private final class RentFlowFragmentSubcomponentImpl
      implements ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent {
    private RentFlowFragmentSubcomponentImpl(RentFlowFragmentSubcomponentBuilder builder) {}

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen keys. This map becomes RentFlowFragment's child injector.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(19)
          .put(
              HomeFragment.class,
              (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SignInFragment.class,
              (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(
              AccountDetailsFragment.class,
              (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(
              EmailVerificationFragment.class,
              (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(
              OtpVerificationFragment.class,
              (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
          .put(
              ShowFragment.class,
              (Provider) showFragmentSubcomponentBuilderProvider)
          .put(
              MovieFragment.class,
              (Provider) movieFragmentSubcomponentBuilderProvider)
          .put(
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(
              WebViewFragment.class,
              (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(
              SettingFragment.class,
              (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(
              VideoSettingsFragment.class,
              (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumFragment.class,
              (Provider) premiumFragmentSubcomponentBuilderProvider)
          .put(
              PremiumRequiredFragment.class,
              (Provider) premiumRequiredFragmentSubcomponentBuilderProvider)
          .put(
              TrendingsFragment.class,
              (Provider) trendingsFragmentSubcomponentBuilderProvider)
          .put(
              PremiumMembershipFragment.class,
              (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
          .put(
              RentFlowFragment.class,
              (Provider) rentFlowFragmentSubcomponentBuilderProvider)
          .put(
              OptionFragment.class,
              (Provider) optionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSelectionFragment.class,
              (Provider) paymentSelectionFragmentSubcomponentBuilderProvider)
          .put(
              PaymentCardDetailFragment.class,
              (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(RentFlowFragment instance) {
      injectRentFlowFragment(instance);
    }

    /**
     * Sets Navigator, child dispatcher and AppUtil, in that order, and nothing else.
     */
    private RentFlowFragment injectRentFlowFragment(RentFlowFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      return instance;
    }
  }

  // Builder for RentFlowFragment. A fragment must be seeded before build.
  private final class RentFlowFragmentSubcomponentBuilder
      extends ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder {
    private RentFlowFragment seedInstance;

    /**
     * Throws IllegalStateException naming RentFlowFragment when unseeded.
     */
    @Override
    public ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentFlowFragment.class.getCanonicalName() + " must be set");
      }
      return new RentFlowFragmentSubcomponentImpl(this);
    }

    /**
     * Stores the non-null fragment. Null throws NullPointerException.
     */
    @Override
    public void seedInstance(RentFlowFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the base fields plus PremiumRequiredFragment's PrefManager.
  private final class PremiumRequiredFragmentSubcomponentImpl
      implements ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent {
    private PremiumRequiredFragmentSubcomponentImpl(
        PremiumRequiredFragmentSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The explicit Fragment type argument only states what inference would give. The result is
      // the same as in the other subcomponents.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen-entry fragment map, rebuilt on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * The base fields come first, then the shared PrefManager. No per-fragment objects are built
     * apart from the dispatcher.
     */
    private PremiumRequiredFragment injectPremiumRequiredFragment(PremiumRequiredFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      PremiumRequiredFragment_MembersInjector.injectMPrefManager(
          instance, providePrefObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(PremiumRequiredFragment fragment) {
      injectPremiumRequiredFragment(fragment);
    }
  }

  // Builder for PremiumRequiredFragment, with the same seed-then-build rule.
  private final class PremiumRequiredFragmentSubcomponentBuilder
      extends ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder {
    private PremiumRequiredFragment seedInstance;

    /**
     * Throws IllegalStateException naming PremiumRequiredFragment when no fragment was seeded.
     */
    @Override
    public ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumRequiredFragment.class.getCanonicalName() + " must be set");
      }
      return new PremiumRequiredFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null through checkNotNull.
     */
    @Override
    public void seedInstance(PremiumRequiredFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the base fields plus TrendingsFragment's own Navigator and PrefManager fields.
  private final class TrendingsFragmentSubcomponentImpl
      implements ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent {
    private TrendingsFragmentSubcomponentImpl(TrendingsFragmentSubcomponentBuilder builder) {}

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, used as TrendingsFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * The Navigator is set twice, once in BaseFragment's field and once in TrendingsFragment's own
     * field. Because navigatorProvider is DoubleCheck-backed, both fields hold the very same
     * Navigator.
     */
    private TrendingsFragment injectTrendingsFragment(TrendingsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      TrendingsFragment_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
      TrendingsFragment_MembersInjector.injectMPreManager(
          instance, providePrefObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(TrendingsFragment fragment) {
      injectTrendingsFragment(fragment);
    }
  }

  // Builder for TrendingsFragment, with the same seed-then-build rule.
  private final class TrendingsFragmentSubcomponentBuilder
      extends ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder {
    private TrendingsFragment seedInstance;

    /**
     * Throws IllegalStateException naming TrendingsFragment if unseeded.
     */
    @Override
    public ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TrendingsFragment.class.getCanonicalName() + " must be set");
      }
      return new TrendingsFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(TrendingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the base fields plus a subscription presenter built for this PremiumFragment alone.
  private final class PremiumFragmentSubcomponentImpl implements ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent {
    private PremiumFragmentSubcomponentImpl(PremiumFragmentSubcomponentBuilder builder) {
    }

    /**
     * Sets the base fields and then the presenter. The presenter's construction requests a new
     * SubscriptionService and a new CompositeDisposable from the module.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      PremiumFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(PremiumFragment fragment) {
      injectPremiumFragment(fragment);
    }

    /**
     * New dispatcher per call over the nineteen-key map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen-entry fragment map, used as PremiumFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New presenter per call, with its own CompositeDisposable and interactor. It shares only
     * PrefManager with other objects.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView(
        ) {
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getSubscriptionIntractorImpl(), providePrefObjManagerProvider.get());
    }

    /**
     * The unqualified getSubscriptionService resolves to the outer class's method, since this
     * inner class declares none. Each call yields a new service.
     */
    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(applicationProvider2.get(), getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }
  }

  // Builder for PremiumFragment. Its seed parameter is named fragment, but the rule is the same:
  // seed with non-null, then build.
  private final class PremiumFragmentSubcomponentBuilder extends ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder {
    private PremiumFragment seedInstance;

    /**
     * Throws IllegalStateException naming PremiumFragment when no fragment was seeded.
     */
    @Override
    public ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumFragment.class.getCanonicalName() + " must be set");
      }
      return new PremiumFragmentSubcomponentImpl(this);
    }

    /**
     * Null throws NullPointerException from checkNotNull.
     */
    @Override
    public void seedInstance(PremiumFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Fills the base fields plus VideoSettingsFragment's PrefManager.
  private final class VideoSettingsFragmentSubcomponentImpl implements ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent {
    private VideoSettingsFragmentSubcomponentImpl(VideoSettingsFragmentSubcomponentBuilder builder) {
    }

    /**
     * The base fields come first, then the shared PrefManager through the field setter named
     * injectMPreManager.
     */
    private VideoSettingsFragment injectVideoSettingsFragment(VideoSettingsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      VideoSettingsFragment_MembersInjector.injectMPreManager(instance, providePrefObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(VideoSettingsFragment fragment) {
      injectVideoSettingsFragment(fragment);
    }

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, used as VideoSettingsFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }
  }

  // Builder for VideoSettingsFragment, with the same seed-then-build rule.
  private final class VideoSettingsFragmentSubcomponentBuilder extends ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder {
    private VideoSettingsFragment seedInstance;

    /**
     * Throws IllegalStateException naming VideoSettingsFragment if unseeded.
     */
    @Override
    public ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VideoSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoSettingsFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects a null fragment with NullPointerException.
     */
    @Override
    public void seedInstance(VideoSettingsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Fills the base fields plus SettingFragment's ConfigAssetData.
  private final class SettingFragmentSubcomponentImpl
      implements ActivityBuilder_SettingFragment.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {}

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen-entry fragment map, used as SettingFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              19)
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
     * The casts on the provider results match the providers' declared types. The fragment ends up
     * with the single Navigator, AppUtil and ConfigAssetData.
     */
    private SettingFragment injectSettingFragment(SettingFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(
          instance, (Navigator) navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, (AppUtil) proividesAppUtilProvider.get());
      SettingFragment_MembersInjector.injectMAssetData(instance, (ConfigAssetData) providesAssetResponseProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(SettingFragment fragment) {
      injectSettingFragment(fragment);
    }
  }

  // Builder for SettingFragment, with the same seed-then-build rule.
  private final class SettingFragmentSubcomponentBuilder
      extends ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder {
    private SettingFragment seedInstance;

    /**
     * Throws IllegalStateException naming SettingFragment if no fragment was seeded.
     */
    @Override
    public ActivityBuilder_SettingFragment.SettingFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(SettingFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the base fields plus WebViewFragment's SessionManager.
  private final class WebViewFragmentSubcomponentImpl
      implements ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, used as WebViewFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              19)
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
     * The base fields come first, then the single SessionManager, which shares its
     * SharedPreferences with PrefManager.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(
          instance, (Navigator) navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, (AppUtil) proividesAppUtilProvider.get());
      WebViewFragment_MembersInjector.injectMSessionManager(instance, (SessionManager) provideSessionObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }
  }

  // Builder for WebViewFragment, with the same seed-then-build rule.
  private final class WebViewFragmentSubcomponentBuilder
      extends ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder {
    private WebViewFragment seedInstance;

    /**
     * Throws IllegalStateException naming WebViewFragment when unseeded.
     */
    @Override
    public ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(WebViewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Reached whenever a SearchResultFragment is dispatched through any of the fragment maps.
  private final class SearchResultFragmentSubcomponentImpl
      implements ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SearchResultFragment fragment) {
    }
  }

  // Builder for SearchResultFragment. seedInstance must run with a non-null fragment before build.
  private final class SearchResultFragmentSubcomponentBuilder
      extends ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder {
    private SearchResultFragment seedInstance;

    /**
     * Throws IllegalStateException naming SearchResultFragment if unseeded.
     */
    @Override
    public ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchResultFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(SearchResultFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the base fields and eleven MovieFragment fields. It builds two presenters and a
  // SplashIntractorImpl for each injection.
  private final class MovieFragmentSubcomponentImpl
      implements ActivityBuilder_MovieFragment.MovieFragmentSubcomponent {
    private MovieFragmentSubcomponentImpl(MovieFragmentSubcomponentBuilder builder) {}

    /**
     * Builds a new presenter whose two interactors each request their own DetailsService. The
     * analytics, ConfigResponse and CustomBandData it receives are the shared singletons that
     * MovieFragment also receives directly.
     */
    private AssetDetailsPresenterImpl<AssetDetailsView>
        getAssetDetailsPresenterImplOfAssetDetailsView() {
      return AssetDetailsPresenterImpl_Factory.newAssetDetailsPresenterImpl(
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
          getDetailsIntractorImpl(),
          getHomeIntractorImpl(),
          (TrackAnalytics) providesGtmAnalyticsProvider.get(),
          (ConfigResponse) providesConfigResponseProvider.get(),
          (CustomBandData) providesCustomBandDataProvider.get());
    }

    /**
     * New per call. It pairs a new DetailsService with the shared PrefManager.
     */
    private DetailsIntractorImpl getDetailsIntractorImpl() {
      return DetailsIntractorImpl_Factory.newDetailsIntractorImpl(
          DaggerAppComponent.this.getDetailsService(), (PrefManager) providePrefObjManagerProvider.get());
    }

    /**
     * New dispatcher per call over the nineteen-key map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New per call, with five inputs. SearchService and DetailsService are new objects, while
     * Context, PrefManager and SessionManager are shared.
     */
    private HomeIntractorImpl getHomeIntractorImpl() {
      return HomeIntractorImpl_Factory.newHomeIntractorImpl(
          (Context) applicationProvider2.get(),
          DaggerAppComponent.this.getSearchService(),
          (PrefManager) providePrefObjManagerProvider.get(),
          (SessionManager) provideSessionObjManagerProvider.get(),
          DaggerAppComponent.this.getDetailsService());
    }

    /**
     * The same nineteen-entry fragment map, used as MovieFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New per call. Its ApiInterceptor is the same object the OkHttp client uses, so the
     * fragment's interactor and the network client share it.
     */
    private SplashIntractorImpl getSplashIntractorImpl() {
      return SplashIntractorImpl_Factory.newSplashIntractorImpl(applicationProvider2.get(), getConfigService(), provideInterceptorProvider.get(), getSearchService());
    }

    /**
     * New per call, built from a new SubscriptionService and the shared Context, PrefManager and
     * SessionManager.
     */
    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(applicationProvider2.get(), getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * New presenter per call, with its own CompositeDisposable from a new module call.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getSubscriptionIntractorImpl(), providePrefObjManagerProvider.get());
    }

    /**
     * The module's CompositeDisposable method runs three times per injection here: once inside the
     * subscription presenter, once inside the asset-details presenter, and once for the fragment's
     * own field. PrefManager, ConfigResponse and CustomBandData reach both the presenters and the
     * fragment as the same objects.
     */
    private MovieFragment injectMovieFragment(MovieFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      MovieFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      MovieFragment_MembersInjector.injectMAlertMessageUtil(instance, providesAlertMessageUtilProvider.get());
      MovieFragment_MembersInjector.injectMAssetDetailsPresenter(instance, getAssetDetailsPresenterImplOfAssetDetailsView());
      MovieFragment_MembersInjector.injectMPrefManager(instance, providePrefObjManagerProvider.get());
      MovieFragment_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      MovieFragment_MembersInjector.injectMCustomBandData(instance, providesCustomBandDataProvider.get());
      MovieFragment_MembersInjector.injectMCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule));
      MovieFragment_MembersInjector.injectMSessionManager(instance, provideSessionObjManagerProvider.get());
      MovieFragment_MembersInjector.injectMInteractor(instance, getSplashIntractorImpl());
      MovieFragment_MembersInjector.injectMApiInterceptor(instance, provideInterceptorProvider.get());
      MovieFragment_MembersInjector.injectMConfigAssetData(instance, providesAssetResponseProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(MovieFragment fragment) {
      injectMovieFragment(fragment);
    }
  }

  // Fills the base fields and ten ShowFragment fields. Unlike MovieFragment it receives no
  // subscription presenter.
  private final class ShowFragmentSubcomponentImpl implements ActivityBuilder_ShowFragment.ShowFragmentSubcomponent {
    private ShowFragmentSubcomponentImpl(ShowFragmentSubcomponentBuilder builder) {}

    /**
     * New presenter per call, built from the same inputs as MovieFragment's asset-details
     * presenter.
     */
    private AssetDetailsPresenterImpl<AssetDetailsView> getAssetDetailsPresenterImplOfAssetDetailsView() {
      return AssetDetailsPresenterImpl_Factory.newAssetDetailsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getDetailsIntractorImpl(), getHomeIntractorImpl(), providesGtmAnalyticsProvider.get(), providesConfigResponseProvider.get(), providesCustomBandDataProvider.get());
    }

    /**
     * New per call. The unqualified getDetailsService resolves to the outer class's method.
     */
    private DetailsIntractorImpl getDetailsIntractorImpl() {
      return DetailsIntractorImpl_Factory.newDetailsIntractorImpl(getDetailsService(), providePrefObjManagerProvider.get());
    }

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New per call, with its own SearchService and DetailsService and the shared Context and
     * managers.
     */
    private HomeIntractorImpl getHomeIntractorImpl() {
      return HomeIntractorImpl_Factory.newHomeIntractorImpl(applicationProvider2.get(), getSearchService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get(), getDetailsService());
    }

    /**
     * The same nineteen fragment keys, used as ShowFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * New per call. It passes the shared ApiInterceptor plus new ConfigService and SearchService
     * objects.
     */
    private SplashIntractorImpl getSplashIntractorImpl() {
      return SplashIntractorImpl_Factory.newSplashIntractorImpl(applicationProvider2.get(),
          getConfigService(),
          provideInterceptorProvider.get(),
          getSearchService());
    }

    /**
     * The module's CompositeDisposable method runs twice per injection here, once inside the
     * asset-details presenter and once for the fragment's field. Both ApiInterceptor uses, direct
     * and inside the interactor, refer to one object.
     */
    private ShowFragment injectShowFragment(ShowFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      ShowFragment_MembersInjector.injectMPrefManager(instance, providePrefObjManagerProvider.get());
      ShowFragment_MembersInjector.injectMAssetDetailsPresenter(
          instance, getAssetDetailsPresenterImplOfAssetDetailsView());
      ShowFragment_MembersInjector.injectMAlertMessageUtil(
          instance, providesAlertMessageUtilProvider.get());
      ShowFragment_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      ShowFragment_MembersInjector.injectMCustomBandData(instance, providesCustomBandDataProvider.get());
      ShowFragment_MembersInjector.injectMCompositeDisposable(instance,
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule));
      ShowFragment_MembersInjector.injectMSessionManager(
          instance, provideSessionObjManagerProvider.get());
      ShowFragment_MembersInjector.injectMInteractor(instance, getSplashIntractorImpl());
      ShowFragment_MembersInjector.injectMApiInterceptor(instance, provideInterceptorProvider.get());
      ShowFragment_MembersInjector.injectMConfigAssetData(instance, providesAssetResponseProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(ShowFragment fragment) {
      injectShowFragment(fragment);
    }
  }

  // Builder for MovieFragment, with the same seed-then-build rule.
  private final class MovieFragmentSubcomponentBuilder extends ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder {
    private MovieFragment seedInstance;

    /**
     * Throws IllegalStateException naming MovieFragment if no fragment was seeded.
     */
    @Override
    public ActivityBuilder_MovieFragment.MovieFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(MovieFragment.class.getCanonicalName() + " must be set");
      }
      return new MovieFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(MovieFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the base fields plus an OTP presenter, a subscription presenter, AlertMessageUtil and
  // PrefManager.
  private final class OtpVerificationFragmentSubcomponentImpl
      implements ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent {
    private OtpVerificationFragmentSubcomponentImpl(OtpVerificationFragmentSubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Capacity 19 matches the nineteen puts that follow.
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
     * New per call: a new AccountService plus the shared PrefManager and SessionManager.
     */
    private AccountIntractorImpl getAccountIntractorImpl() {
      return AccountIntractorImpl_Factory.newAccountIntractorImpl(
          getAccountService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * New per call. Besides its own interactor and CompositeDisposable, it receives the shared
     * PrefManager and TrackAnalytics.
     */
    private VerifyOtpPresenterImpl<OtpVerificationView> getVerifyOtpPresenterImplOfOtpVerificationView() {
      return VerifyOtpPresenterImpl_Factory.newVerifyOtpPresenterImpl(
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
          getAccountIntractorImpl(),
          providePrefObjManagerProvider.get(),
          providesGtmAnalyticsProvider.get());
    }

    /**
     * New per call, so the subscription presenter below owns its interactor.
     */
    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
          applicationProvider2.get(), getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * New per call, with its own CompositeDisposable from a new module call.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
              getSubscriptionIntractorImpl(),
          providePrefObjManagerProvider.get());
    }

    /**
     * Builds two presenters, each holding a separate module-provided CompositeDisposable and a
     * separate interactor. The PrefManager they hold is the same one set on the fragment.
     */
    private OtpVerificationFragment injectOtpVerificationFragment(
        OtpVerificationFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      OtpVerificationFragment_MembersInjector.injectMOtpVerifyPresenter(
          instance, getVerifyOtpPresenterImplOfOtpVerificationView());
      OtpVerificationFragment_MembersInjector.injectMAlertMessageUtil(
          instance, providesAlertMessageUtilProvider.get());
      OtpVerificationFragment_MembersInjector.injectMPrefManager(
          instance, providePrefObjManagerProvider.get());
      OtpVerificationFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(OtpVerificationFragment fragment) {
      injectOtpVerificationFragment(fragment);
    }
  }

  // Builder for OtpVerificationFragment, with the same seed-then-build rule.
  private final class OtpVerificationFragmentSubcomponentBuilder
      extends ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder {
    private OtpVerificationFragment seedInstance;

    /**
     * Throws IllegalStateException naming OtpVerificationFragment when unseeded.
     */
    @Override
    public ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OtpVerificationFragment.class.getCanonicalName() + " must be set");
      }
      return new OtpVerificationFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(OtpVerificationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for ShowFragment. seedInstance must be called with a non-null fragment before build.
  private final class ShowFragmentSubcomponentBuilder
      extends ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder {
    private ShowFragment seedInstance;

    /**
     * Throws IllegalStateException naming ShowFragment if no fragment was seeded.
     */
    @Override
    public ActivityBuilder_ShowFragment.ShowFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowFragment.class.getCanonicalName() + " must be set");
      }
      return new ShowFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(ShowFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    // Builder for EmailVerificationFragment, with the same seed-then-build rule.
    private final class EmailVerificationFragmentSubcomponentBuilder
            extends ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder {
        private EmailVerificationFragment seedInstance;

        /**
         * Throws IllegalStateException naming EmailVerificationFragment when unseeded.
         */
        @Override
        public ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(EmailVerificationFragment.class.getCanonicalName() + " must be set");
            }
            return new EmailVerificationFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with NullPointerException.
         */
        @Override
        public void seedInstance(EmailVerificationFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Fills the base fields plus an account-details presenter, a subscription presenter,
    // AlertMessageUtil and PrefManager.
    private final class AccountDetailsFragmentSubcomponentImpl
            implements ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent {
        private AccountDetailsFragmentSubcomponentImpl(AccountDetailsFragmentSubcomponentBuilder builder) {

        }

        /**
         * The base fields come first. Then the two presenters are built, each with its own
         * interactor and its own module-provided CompositeDisposable.
         */
        private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(
                    instance,
                    navigatorProvider.get());
            BaseFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMAppUtil(
                    instance,
                    proividesAppUtilProvider.get());
            AccountDetailsFragment_MembersInjector.injectMAccountDetailsPresenter(
                    instance,
                    getAccountDetailsPresenterImplOfAccountDetailsView());
            AccountDetailsFragment_MembersInjector.injectMAlertMessageUtil(
                    instance,
                    providesAlertMessageUtilProvider.get());
            AccountDetailsFragment_MembersInjector.injectMSubscriptionPresenter(
                    instance,
                    getSubscriptionPresenterImplOfSubscriptionView());
            AccountDetailsFragment_MembersInjector.injectMPrefManager(
                    instance,
                    providePrefObjManagerProvider.get());
            return instance;
        }

        /**
         * New per call. Its argument order is disposable, interactor, PrefManager, analytics, the
         * same order as the OTP presenter's.
         */
        private AccountDetailsPresenterImpl<AccountDetailsView> getAccountDetailsPresenterImplOfAccountDetailsView() {
            return AccountDetailsPresenterImpl_Factory.newAccountDetailsPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getAccountIntractorImpl(),
                    providePrefObjManagerProvider.get(),
                    providesGtmAnalyticsProvider.get());
        }

        /**
         * New per call: a new AccountService plus the shared PrefManager and SessionManager.
         */
        private AccountIntractorImpl getAccountIntractorImpl() {
            return AccountIntractorImpl_Factory.newAccountIntractorImpl(
                    getAccountService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        /**
         * New dispatcher per call over the nineteen-key map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * New presenter per call, with its own interactor and CompositeDisposable.
         */
        private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getSubscriptionIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        /**
         * The same nineteen fragment keys, used as AccountDetailsFragment's child injector.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
                    .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
                    .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
                    .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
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

        /**
         * New per call, with a new SubscriptionService and shared Context, PrefManager and
         * SessionManager.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
                    applicationProvider2.get(),
                    getSubscriptionService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        /**
         * Interface entry point. It delegates to the private injector.
         */
        @Override
        public void inject(AccountDetailsFragment fragment) {
            injectAccountDetailsFragment(fragment);
        }
  }

    // Fills the base fields plus an email-verify presenter, a subscription presenter,
    // AlertMessageUtil and PrefManager.
    private final class EmailVerificationFragmentSubcomponentImpl
            implements ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent {
        private EmailVerificationFragmentSubcomponentImpl(EmailVerificationFragmentSubcomponentBuilder builder) {}

        /**
         * The base fields come first. Then the two presenters are built, each with its own
         * interactor and CompositeDisposable, and then the shared utilities are set.
         */
        private EmailVerificationFragment injectEmailVerificationFragment(EmailVerificationFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(
                    instance,
                    navigatorProvider.get());
            BaseFragment_MembersInjector.injectChildFragmentInjector(
                    instance,
                    getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMAppUtil(
                    instance,
                    proividesAppUtilProvider.get());
            EmailVerificationFragment_MembersInjector.injectMVerifyEmailPresenter(
                    instance,
                    getVerifyEmailPresenterImplOfEmailVerificationView());
            EmailVerificationFragment_MembersInjector.injectMAlertMessageUtil(
                    instance,
                    providesAlertMessageUtilProvider.get());
            EmailVerificationFragment_MembersInjector.injectMSubscriptionPresenter(
                    instance,
                    getSubscriptionPresenterImplOfSubscriptionView());
            EmailVerificationFragment_MembersInjector.injectMPrefManager(
                    instance,
                    providePrefObjManagerProvider.get());
            return instance;
        }

        /**
         * New per call: a new AccountService with the shared PrefManager and SessionManager.
         */
        private AccountIntractorImpl getAccountIntractorImpl() {
            return AccountIntractorImpl_Factory.newAccountIntractorImpl(
                    getAccountService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        /**
         * New dispatcher per call over the nineteen-key map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * New per call. It takes three arguments and, unlike the OTP and account-details
         * presenters, receives no TrackAnalytics.
         */
        private VerifyEmailPresenterImpl<EmailVerificationView> getVerifyEmailPresenterImplOfEmailVerificationView() {
            return VerifyEmailPresenterImpl_Factory.newVerifyEmailPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getAccountIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        /**
         * New per call, so each subscription presenter owns its interactor.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
                    applicationProvider2.get(),
                    getSubscriptionService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        /**
         * New presenter per call, with its own CompositeDisposable.
         */
        private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getSubscriptionIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        /**
         * The same nineteen fragment keys, used as EmailVerificationFragment's child injector.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>,
                    Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
                    .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
                    .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
                    .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
                    .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
                    .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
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

        /**
         * Interface entry point. It delegates to the private injector.
         */
        @Override
        public void inject(EmailVerificationFragment fragment) {
            injectEmailVerificationFragment(fragment);
        }
    }

    // Builder for AccountDetailsFragment, with the same seed-then-build rule.
    private final class AccountDetailsFragmentSubcomponentBuilder extends ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder {
        private AccountDetailsFragment seedInstance;

        /**
         * Throws IllegalStateException naming AccountDetailsFragment if unseeded.
         */
        @Override
        public ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(AccountDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new AccountDetailsFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with NullPointerException.
         */
        @Override
        public void seedInstance(AccountDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Builder for SignInFragment, whose subcomponent type is nested under
    // ActivityBuilder_SingInFragment.
    private final class SignInFragmentSubcomponentBuilder extends ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder {
        private SignInFragment seedInstance;

        /**
         * Throws IllegalStateException naming SignInFragment when no fragment was seeded.
         */
        @Override
        public ActivityBuilder_SingInFragment.SignInFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
            }
            return new SignInFragmentSubcomponentImpl(this);
        }

        /**
         * Rejects null with NullPointerException.
         */
        @Override
        public void seedInstance(SignInFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    // Fills the base fields plus an account presenter, a subscription presenter, AlertMessageUtil
    // and PrefManager.
    private final class SignInFragmentSubcomponentImpl implements ActivityBuilder_SingInFragment.SignInFragmentSubcomponent {
        private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {

        }

        /**
         * Interface entry point. It delegates to the private injector.
         */
        @Override
        public void inject(SignInFragment instance) {
            injectSignInFragment(instance);
        }

        /**
         * New dispatcher per call over the map below.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * New per call. The DaggerAppComponent.this prefixes reach the same outer members that the
         * unqualified names reach elsewhere.
         */
        private AccountIntractorImpl getAccountIntractorImpl() {
            return AccountIntractorImpl_Factory.newAccountIntractorImpl(DaggerAppComponent.this.getAccountService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get());
        }

        /**
         * New per call. Its argument order is disposable, interactor, analytics, PrefManager,
         * which differs from the OTP and account-details presenters, where PrefManager comes
         * before analytics.
         */
        private AccountPresenterImpl<LoginView> getAccountPresenterImplOfLoginView() {
            return AccountPresenterImpl_Factory.newAccountPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getAccountIntractorImpl(), DaggerAppComponent.this.providesGtmAnalyticsProvider.get(), DaggerAppComponent.this.providePrefObjManagerProvider.get());
        }

        /**
         * The same nineteen fragment keys, used as SignInFragment's child injector.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * New per call, from a new SubscriptionService and the shared Context and managers.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(DaggerAppComponent.this.applicationProvider2.get(), DaggerAppComponent.this.getSubscriptionService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get());
        }

        /**
         * New presenter per call, with its own CompositeDisposable.
         */
        private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSubscriptionIntractorImpl(), DaggerAppComponent.this.providePrefObjManagerProvider.get());
        }

        /**
         * The casts match the providers' declared types. The two presenters built here each hold
         * separate interactors and CompositeDisposables.
         */
        private SignInFragment injectSignInFragment(SignInFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, (Navigator) DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMAppUtil(instance, (AppUtil) DaggerAppComponent.this.proividesAppUtilProvider.get());
            SignInFragment_MembersInjector.injectMAccountPresenter(instance, getAccountPresenterImplOfLoginView());
            SignInFragment_MembersInjector.injectMAlertMessageUtil(instance, (AlertMessageUtil) DaggerAppComponent.this.providesAlertMessageUtilProvider.get());
            SignInFragment_MembersInjector.injectMPrefManager(instance, (PrefManager) DaggerAppComponent.this.providePrefObjManagerProvider.get());
            SignInFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
            return instance;
        }
    }

    // Fills the base fields plus VideoNavigation, PrefManager, and new subscription and home
    // presenters.
    private final class HomeFragmentSubcomponentImpl implements ActivityBuilder_HomeFragment.HomeFragmentSubcomponent {
        private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

        }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

        /**
         * New dispatcher per call over the nineteen-key map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * New per call, with its own SearchService and DetailsService and the shared Context and
         * managers.
         */
        private HomeIntractorImpl getHomeIntractorImpl() {
            return HomeIntractorImpl_Factory.newHomeIntractorImpl(DaggerAppComponent.this.applicationProvider2.get(), DaggerAppComponent.this.getSearchService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get(), DaggerAppComponent.this.getDetailsService());
        }

        /**
         * New per call. The pages and bands lists it receives were both derived from the same
         * ConfigResponse it also receives as the first argument, and its asset list is the one the
         * splash presenter holds.
         */
        private HomePresenterImpl<HomeView> getHomePresenterImplOfHomeView() {
            return HomePresenterImpl_Factory.newHomePresenterImpl(DaggerAppComponent.this.providesConfigResponseProvider.get(), AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getHomeIntractorImpl(), DaggerAppComponent.this.providesConfigPagesProvider.get(), DaggerAppComponent.this.providesBandsProvider.get(), DaggerAppComponent.this.providesAssetProvider.get(), DaggerAppComponent.this.providesGtmAnalyticsProvider.get());
        }

    /**
     * The same nineteen fragment keys, used as HomeFragment's child injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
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

    /**
     * New per call, from a new SubscriptionService and the shared Context and managers.
     */
    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(DaggerAppComponent.this.applicationProvider2.get(), DaggerAppComponent.this.getSubscriptionService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get());
    }

    /**
     * New presenter per call. The explicit SubscriptionView type argument matches the declared
     * return type.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
      return SubscriptionPresenterImpl_Factory.<SubscriptionView>newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSubscriptionIntractorImpl(), DaggerAppComponent.this.providePrefObjManagerProvider.get());
    }

    /**
     * VideoNavigation is the singleton built from the same Navigator set in the base field, so
     * both refer to one Navigator. The two presenters are new for each injection.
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
      HomeFragment_MembersInjector.injectMSubscriptionPresenter(
          instance, getSubscriptionPresenterImplOfSubscriptionView());
      HomeFragment_MembersInjector.injectMHomePresenter(
          instance, getHomePresenterImplOfHomeView());
      HomeFragment_MembersInjector.injectMPreManager(
          instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
      return instance;
    }
  }

  // Builder for PromotionActivity, whose subcomponent type is nested under
  // ActivityBuilder_BriPromotionActivity.
  private final class PromotionActivitySubcomponentBuilder
      extends ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.Builder {
    private PromotionActivity seedInstance;

    /**
     * Throws IllegalStateException naming PromotionActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PromotionActivity.class.getCanonicalName() + " must be set");
      }
      return new PromotionActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(PromotionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Builder for HomeFragment, with the same seed-then-build rule.
  private final class HomeFragmentSubcomponentBuilder
      extends ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    /**
     * Throws IllegalStateException naming HomeFragment when unseeded.
     */
    @Override
    public ActivityBuilder_HomeFragment.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  // Fills the fragment dispatcher plus PromotionActivity's Navigator and PrefManager.
  private final class PromotionActivitySubcomponentImpl
      implements ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent {
    private PromotionActivitySubcomponentImpl(PromotionActivitySubcomponentBuilder builder) {}

    /**
     * The same nineteen fragment keys. Fragments hosted by PromotionActivity resolve through this
     * map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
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

    /**
     * New dispatcher per call. The explicit Fragment type argument only states what inference
     * would give.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The fragment dispatcher is set through AppBaseActivity's injector, then the two shared
     * singletons are set.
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

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(PromotionActivity activity) {
      injectPromotionActivity(activity);
    }
  }

  // Builder for BrightCovePlayerActivity. It declares seedInstance first, and that is also the
  // required call order.
  private final class BrightCovePlayerActivitySubcomponentBuilder
      extends ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent
          .Builder {
    private BrightCovePlayerActivity seedInstance;

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(BrightCovePlayerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Throws IllegalStateException naming BrightCovePlayerActivity when unseeded.
     */
    @Override
    public ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BrightCovePlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new BrightCovePlayerActivitySubcomponentImpl(this);
    }
  }

  // Fills the fragment dispatcher, a new presenter and six shared singletons for the BrightCove
  // player.
  private final class BrightCovePlayerActivitySubcomponentImpl
      implements ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent {
    private BrightCovePlayerActivitySubcomponentImpl(
        BrightCovePlayerActivitySubcomponentBuilder builder) {}

    /**
     * Calls the constructor directly rather than a factory. Each call gets three new services
     * (BrightCove, Search, Details) from the single Retrofit.
     */
    private BrightCoveInteractorImpl getBrightCoveInteractorImpl() {
      return new BrightCoveInteractorImpl(
          getBrightCoveService(), getSearchService(), getDetailsService());
    }

    /**
     * Also constructed directly. Its argument order is interactor, disposable, analytics, unlike
     * the factory-built presenters, which take the disposable first.
     */
    private BrightCovepresenterImpl<BrightCoveView> getBrightCovepresenterImplOfBrightCoveView() {
      return new BrightCovepresenterImpl<BrightCoveView>(
          getBrightCoveInteractorImpl(),
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
          providesGtmAnalyticsProvider.get());
    }

    /**
     * New dispatcher per call over the nineteen-key map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys. Fragments hosted by this activity resolve through it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * Uses BrightCoveBaseActivity's injector for the fragment dispatcher rather than
     * AppBaseActivity's. PrefManager is set into two fields, MPreManager and MPrefManager, and
     * both receive the same singleton.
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
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(BrightCovePlayerActivity activity) {
      injectBrightCovePlayerActivity(activity);
    }
  }

  // Builder for PremiumActivity, whose subcomponent type is nested under
  // ActivityBuilder_PrimeActivity.
  private final class PremiumActivitySubcomponentBuilder
      extends ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.Builder {
    private PremiumActivity seedInstance;

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(PremiumActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Throws IllegalStateException naming PremiumActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumActivity.class.getCanonicalName() + " must be set");
      }
      return new PremiumActivitySubcomponentImpl(this);
    }
  }

  // Fills only the fragment dispatcher for PremiumActivity.
  private final class PremiumActivitySubcomponentImpl
      implements ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent {
    private PremiumActivitySubcomponentImpl(PremiumActivitySubcomponentBuilder builder) {}

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys. This is all PremiumActivity receives from this component.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
     * Only AppBaseActivity's fragment injector is set, so fragments it hosts can inject
     * themselves.
     */
    private PremiumActivity injectPremiumActivity(PremiumActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(PremiumActivity activity) {
      injectPremiumActivity(activity);
    }
  }

  // Builder for SearchActivity, with the same seed-then-build rule.
  private final class SearchActivitySubcomponentBuilder extends ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    /**
     * Throws IllegalStateException naming SearchActivity when unseeded.
     */
    @Override
    public ActivityBuilder_SearchActivity.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the fragment dispatcher, a new full-search presenter and five shared singletons.
  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_SearchActivity.SearchActivitySubcomponent {
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    /**
     * New per call. Its only input is a new SearchService from the single Retrofit.
     */
    private SearchIntractorImpl getSearchIntractorImpl() {
      return SearchIntractorImpl_Factory.newSearchIntractorImpl(DaggerAppComponent.this.getSearchService());
    }

    /**
     * New per call. It receives its own interactor and CompositeDisposable and the shared
     * SessionManager and ConfigResponse.
     */
    private FullSearchPresenterImpl<FullSearchView> getFullSearchPresenterImplOfFullSearchView() {
      return FullSearchPresenterImpl_Factory.newFullSearchPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSearchIntractorImpl(), DaggerAppComponent.this.provideSessionObjManagerProvider.get(), DaggerAppComponent.this.providesConfigResponseProvider.get());
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, with outer fields named through DaggerAppComponent.this.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Sets seven fields. VideoNavigation and the separately injected Navigator both rest on the
     * same Navigator singleton.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectMFullSearchPresenter(instance, getFullSearchPresenterImplOfFullSearchView());
      SearchActivity_MembersInjector.injectMTrackAnalytics(instance, DaggerAppComponent.this.providesGtmAnalyticsProvider.get());
      SearchActivity_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      SearchActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      SearchActivity_MembersInjector.injectMPreManager(instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
      SearchActivity_MembersInjector.injectMVideoNavigation(instance, DaggerAppComponent.this.providesVideoNavigationProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  // Builder for SettingActivity, with the same seed-then-build rule.
  private final class SettingActivitySubcomponentBuilder extends ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    /**
     * Throws IllegalStateException naming SettingActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_SettingActivity.SettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills only the fragment dispatcher for SettingActivity.
  private final class SettingActivitySubcomponentImpl implements ActivityBuilder_SettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys. SettingFragment and the other listed fragments hosted here
     * resolve through it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Only the fragment injector is set, which is what lets hosted fragments reach their own
     * subcomponents.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }
  }

  // Fills only the fragment dispatcher for ShowDetailsActivity.
  private final class ShowDetailsActivitySubcomponentImpl implements ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent {
    private ShowDetailsActivitySubcomponentImpl(ShowDetailsActivitySubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys. ShowFragment and the other listed fragments hosted here
     * resolve through it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Only AppBaseActivity's fragment injector is set.
     */
    private ShowDetailsActivity injectShowDetailsActivity(ShowDetailsActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(ShowDetailsActivity activity) {
      injectShowDetailsActivity(activity);
    }
  }

  // Builder for ShowDetailsActivity, with the same seed-then-build rule.
  private final class ShowDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.Builder {
    private ShowDetailsActivity seedInstance;

    /**
     * Throws IllegalStateException naming ShowDetailsActivity when unseeded.
     */
    @Override
    public ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ShowDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowDetailsActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(ShowDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Fills only the fragment dispatcher for MovieDetailsActivity.
  private final class MovieDetailsActivitySubcomponentImpl
      implements ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent {
    private MovieDetailsActivitySubcomponentImpl(MovieDetailsActivitySubcomponentBuilder builder) {}

    /**
     * The raw Map cast passes the typed map through unchanged. The class-level suppression covers
     * the unchecked conversion.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys. MovieFragment and the other listed fragments hosted here
     * resolve through it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * Only AppBaseActivity's fragment injector is set.
     */
    private MovieDetailsActivity injectMovieDetailsActivity(MovieDetailsActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(MovieDetailsActivity activity) {
      injectMovieDetailsActivity(activity);
    }
  }

  // Builder for MovieDetailsActivity, with the same seed-then-build rule.
  private final class MovieDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.Builder {
    private MovieDetailsActivity seedInstance;

    /**
     * Throws IllegalStateException naming MovieDetailsActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MovieDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new MovieDetailsActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(MovieDetailsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Builder for HomeActivity, with the same seed-then-build rule.
  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilder_HomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    /**
     * Throws IllegalStateException naming HomeActivity when unseeded.
     */
    @Override
    public ActivityBuilder_HomeActivity.HomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Fills the fragment dispatcher and the shared TrackAnalytics for HomeActivity.
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_HomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {}

    /**
     * The same nineteen fragment keys. HomeFragment and the other listed fragments hosted here
     * resolve through it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * New dispatcher per call. The raw Map cast changes no entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The dispatcher is set first, then the single TrackAnalytics that the presenters also use.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      HomeActivity_MembersInjector.injectMTrackAnalytics(
              instance, (TrackAnalytics) providesGtmAnalyticsProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }
  }

  // Builder for AccountActivity, with the same seed-then-build rule.
  private final class AccountActivitySubcomponentBuilder
      extends ActivityBuilder_AccountActivity.AccountActivitySubcomponent.Builder {
    private AccountActivity seedInstance;

    /**
     * Throws IllegalStateException naming AccountActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_AccountActivity.AccountActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(AccountActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  // Fills the fragment dispatcher and the shared PrefManager for AccountActivity.
  private final class AccountActivitySubcomponentImpl
      implements ActivityBuilder_AccountActivity.AccountActivitySubcomponent {
    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {}

    /**
     * The same nineteen fragment keys, covering the account fragments (SignIn, AccountDetails,
     * EmailVerification, OtpVerification) among others.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * New dispatcher per call. The raw Map cast changes no entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          (Map) getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The dispatcher comes first, then the single PrefManager that the account fragments also
     * receive.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AccountActivity_MembersInjector.injectMPrefManager(
          instance, (PrefManager) providePrefObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }

  // Builder for SplashActivity, with the same seed-then-build rule.
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    /**
     * Throws IllegalStateException naming SplashActivity when unseeded.
     */
    @Override
    public ActivityBuilder_SplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for AppUpgradeActivity, with the same seed-then-build rule.
  private final class AppUpgradeActivitySubcomponentBuilder extends ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.Builder {
    private AppUpgradeActivity seedInstance;

    /**
     * Throws IllegalStateException naming AppUpgradeActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppUpgradeActivity.class.getCanonicalName() + " must be set");
      }
      return new AppUpgradeActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(AppUpgradeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Builder for AkamaiPlayerActivity, with the same seed-then-build rule.
  private final class AkamaiPlayerActivitySubcomponentBuilder extends ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.Builder {
    private AkamaiPlayerActivity seedInstance;

    /**
     * Throws IllegalStateException naming AkamaiPlayerActivity when unseeded.
     */
    @Override
    public ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AkamaiPlayerActivity.class.getCanonicalName() + " must be set");
      }
      return new AkamaiPlayerActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(AkamaiPlayerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the fragment dispatcher, a splash presenter, a subscription presenter and five shared
  // singletons for SplashActivity.
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
        }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * New per call, with its own SearchService and DetailsService and the shared Context and
     * managers.
     */
    private HomeIntractorImpl getHomeIntractorImpl() {
      return HomeIntractorImpl_Factory.newHomeIntractorImpl(applicationProvider2.get(), getSearchService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get(), getDetailsService());
    }

        /**
         * The same nineteen fragment keys used by every other subcomponent here.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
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
                    .put(
                            TrendingsFragment.class,
                            (Provider) trendingsFragmentSubcomponentBuilderProvider)
                    .put(
                            PremiumMembershipFragment.class,
                            (Provider) premiumMembershipFragmentSubcomponentBuilderProvider)
                    .put(
                            RentFlowFragment.class,
                            (Provider) rentFlowFragmentSubcomponentBuilderProvider)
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
         * New per call. Its ApiInterceptor is the same object the splash presenter also receives
         * directly.
         */
        private SplashIntractorImpl getSplashIntractorImpl() {
            return SplashIntractorImpl_Factory.newSplashIntractorImpl(
                    applicationProvider2.get(),
                    getConfigService(),
                    provideInterceptorProvider.get(),
                    getSearchService());
        }

        /**
         * Takes thirteen arguments in a fixed order. Two of them are new interactors, one is a
         * module-provided CompositeDisposable, and the other ten are shared singletons. The
         * ApiInterceptor reaches it twice, directly and inside the splash interactor, as one
         * object.
         */
        private SplashPresenterImpl<SplashView> getSplashPresenterImplOfSplashView() {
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
         * New per call, from a new SubscriptionService and the shared Context and managers.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
                    applicationProvider2.get(),
                    getSubscriptionService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        /**
         * New presenter per call, with its own CompositeDisposable.
         */
        private SubscriptionPresenterImpl<SubscriptionView>
        getSubscriptionPresenterImplOfSubscriptionView() {
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                    appModule),
                    getSubscriptionIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        /**
         * PrefManager is set into two fields, MPreManager and MPrefmanger, and both get the same
         * singleton. The two presenters are new for each injection.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            AppBaseActivity_MembersInjector.injectFragmentInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            SplashActivity_MembersInjector.injectMSplashPresenter(
                    instance, getSplashPresenterImplOfSplashView());
            SplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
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
         * Interface entry point. It delegates to the private injector.
         */
        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
  }

  // Fills the fragment dispatcher plus AppUpgradeActivity's Navigator and ConfigResponse.
  private final class AppUpgradeActivitySubcomponentImpl implements ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent {
    private AppUpgradeActivitySubcomponentImpl(AppUpgradeActivitySubcomponentBuilder builder) {

    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(AppUpgradeActivity activity) {
      injectAppUpgradeActivity(activity);
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, used for fragments hosted by AppUpgradeActivity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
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

    /**
     * The dispatcher comes first, then the two shared singletons. No presenter is built here.
     */
    private AppUpgradeActivity injectAppUpgradeActivity(AppUpgradeActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AppUpgradeActivity_MembersInjector.injectMNavigator(instance, navigatorProvider.get());
      AppUpgradeActivity_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      return instance;
    }
  }

  // Fills the fragment dispatcher, a player presenter and three shared singletons for
  // AkamaiPlayerActivity.
  private final class AkamaiPlayerActivitySubcomponentImpl implements ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent {
    private AkamaiPlayerActivitySubcomponentImpl(AkamaiPlayerActivitySubcomponentBuilder builder) {

    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(AkamaiPlayerActivity activity) {
      injectAkamaiPlayerActivity(activity);
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys. OptionFragment, among others, resolves through it when
     * hosted by the player.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider)
          .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
          .put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider)
          .put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider)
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

    /**
     * New per call: a new PlayerService plus the shared PrefManager and SessionManager.
     */
    private PlayerIntractorImpl getPlayerIntractorImpl() {
      return PlayerIntractorImpl_Factory.newPlayerIntractorImpl(getPlayerService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * New per call. It takes only a module-provided CompositeDisposable and its own interactor.
     */
    private PlayerPresenterImpl<PlayerView> getPlayerPresenterImplOfPlayerView() {
      return PlayerPresenterImpl_Factory.newPlayerPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getPlayerIntractorImpl());
    }

    /**
     * The dispatcher comes first, then the new presenter and the shared AlertMessageUtil,
     * ConfigResponse and PrefManager.
     */
    private AkamaiPlayerActivity injectAkamaiPlayerActivity(AkamaiPlayerActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AkamaiPlayerActivity_MembersInjector.injectMPlayerPresenter(instance, getPlayerPresenterImplOfPlayerView());
      AkamaiPlayerActivity_MembersInjector.injectMAlertMessageUtil(instance, providesAlertMessageUtilProvider.get());
      AkamaiPlayerActivity_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      AkamaiPlayerActivity_MembersInjector.injectMPrefmanager(instance, providePrefObjManagerProvider.get());
      return instance;
    }
  }

  // Declared after the inner classes, but Java field order does not matter. It is assigned at the
  // end of initialize and read by the activity map under AboutActivity.class.
  private Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  // Assigned at the end of initialize and read by the activity map under PrivacyActivity.class.
  private Provider<ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder> privacyActivitySubcomponentBuilderProvider;

  // Builder for AboutActivity, with the same seed-then-build rule.
  private final class AboutActivitySubcomponentBuilder extends ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Builder {
    private AboutActivity seedInstance;

    /**
     * Throws IllegalStateException naming AboutActivity if no activity was seeded.
     */
    @Override
    public ActivityBuilder_AboutActivity.AboutActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(AboutActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the fragment dispatcher and the shared SessionManager for AboutActivity.
  private final class AboutActivitySubcomponentImpl implements ActivityBuilder_AboutActivity.AboutActivitySubcomponent {
    private AboutActivitySubcomponentImpl(AboutActivitySubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, used for fragments hosted by AboutActivity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * The dispatcher comes first, then the single SessionManager.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AboutActivity_MembersInjector.injectMSessionManager(instance, DaggerAppComponent.this.provideSessionObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  // Builder for PrivacyActivity, with the same seed-then-build rule.
  private final class PrivacyActivitySubcomponentBuilder extends ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.Builder {
    private PrivacyActivity seedInstance;

    /**
     * Throws IllegalStateException naming PrivacyActivity when unseeded.
     */
    @Override
    public ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrivacyActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException.
     */
    @Override
    public void seedInstance(PrivacyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Fills the fragment dispatcher and the shared SessionManager for PrivacyActivity.
  private final class PrivacyActivitySubcomponentImpl implements ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent {
    private PrivacyActivitySubcomponentImpl(PrivacyActivitySubcomponentBuilder builder) {
    }

    /**
     * New dispatcher per call over the map below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The same nineteen fragment keys, used for fragments hosted by PrivacyActivity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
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

    /**
     * The dispatcher comes first, then the single SessionManager, which is also shared with
     * AboutActivity.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PrivacyActivity_MembersInjector.injectMSessionManager(instance, DaggerAppComponent.this.provideSessionObjManagerProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private injector.
     */
    @Override
    public void inject(PrivacyActivity activity) {
      injectPrivacyActivity(activity);
    }
  }

  // Collects the component's inputs. Only the Application is required, and the module defaults
  // inside build.
  private static final class Builder implements AppComponent.Builder {
    /**
     * No method of this builder assigns it, so build always supplies a new AppModule.
     */
    private AppModule appModule;

    /**
     * Required: build fails without it.
     */
    private Application application;

    /**
     * Rejects null at once with NullPointerException and returns this builder so calls can be
     * chained.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Checks the inputs and then constructs the component, whose constructor runs initialize. Each
     * call makes a separate component with its own singletons.
     */
    @Override
    public AppComponent build() {
      // With no module set, a new AppModule is created here, so the provider factories never see a
      // null module.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Without application(...), build throws IllegalStateException with the message
      // "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Reached only once both inputs are present. The component reads them from this builder
      // during initialize.
      return new DaggerAppComponent(this);
    }
  }
}
