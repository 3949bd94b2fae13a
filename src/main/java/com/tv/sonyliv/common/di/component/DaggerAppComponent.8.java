package com.tv.sonyliv.common.di.component;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.analytics.TrackAnalytics;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountDetailsFragment;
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
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_VideoSettingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl_Factory;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment_MembersInjector;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl_Factory;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl_Factory;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl_Factory;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl_Factory;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl_Factory;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;
import com.tv.sonyliv.subscription.view.SubscriptionView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private AppModule appModule;

  private Provider<Context> applicationProvider2;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ApiInterceptor> provideInterceptorProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

  private Provider<ConfigAssetData> providesAssetResponseProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<CustomBandData> providesCustomBandDataProvider;

  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

  /**
   * Collects the inputs for the root component. The Application must be supplied, while AppModule
   * is optional.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // A missing module is not an error. A default AppModule is created, so callers only have to
      // supply the Application.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The Application is mandatory. Building without it fails fast with IllegalStateException
      // instead of producing a component whose context-bound providers would fail later.
      if(application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, when it is passed in, rather than later in build(). A
      // second call replaces the earlier value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Subcomponent for ShowFragment. Its helper methods build new presenters and interactors on
   * every call and reach the outer component's providers for shared objects.
   */
  private final class ShowFragmentSubcomponentImpl implements ActivityBuilder_ShowFragment.ShowFragmentSubcomponent {
    /**
     * The builder is accepted but not kept, so the seeded fragment is not used by any of this
     * class's helpers.
     */
    private ShowFragmentSubcomponentImpl(ShowFragmentSubcomponentBuilder builder) {}

    /**
     * The constructor arguments are passed in a fixed order: disposable, details interactor, home
     * interactor, analytics, config, custom band data. Reordering them must match the presenter's
     * constructor.
     */
    private AssetDetailsPresenterImpl<AssetDetailsView> getAssetDetailsPresenterImplOfAssetDetailsView() {
      return AssetDetailsPresenterImpl_Factory.newAssetDetailsPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getDetailsIntractorImpl(), getHomeIntractorImpl(), providesGtmAnalyticsProvider.get(), providesConfigResponseProvider.get(), providesCustomBandDataProvider.get());
    }

    private DetailsIntractorImpl getDetailsIntractorImpl() {
      return DetailsIntractorImpl_Factory.newDetailsIntractorImpl(getDetailsService(), providePrefObjManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private HomeIntractorImpl getHomeIntractorImpl() {
      // The details service is passed a second time, as the last argument, alongside the search
      // service. Both come from outer-component helpers.
      return HomeIntractorImpl_Factory.newHomeIntractorImpl(applicationProvider2.get(), getSearchService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get(), getDetailsService());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Every fragment class that may host child fragments is mapped to the provider of its
      // subcomponent builder. The child injector looks up the exact runtime class here, so a
      // fragment left out of this map cannot be injected as a child. The size hint of 19 matches
      // the 19 entries; keep them in step when adding or removing one.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }
  }

  /**
   * Holds the fragment being injected until build() is called. build() refuses to run until
   * seedInstance has been called with a non-null fragment.
   */
  private final class MovieFragmentSubcomponentBuilder extends ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder {
    private MovieFragment seedInstance;

    @Override
    public ActivityBuilder_MovieFragment.MovieFragmentSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      if(seedInstance == null) {
        throw new IllegalStateException(MovieFragment.class.getCanonicalName() + " must be set");
      }
      return new MovieFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MovieFragment instance) {
      // A null fragment is rejected at once, and a second call overrides the first.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that injects a single MovieFragment. Like the show subcomponent, it does not keep
   * the builder's seeded instance.
   */
  private final class MovieFragmentSubcomponentImpl implements ActivityBuilder_MovieFragment.MovieFragmentSubcomponent {
    private MovieFragmentSubcomponentImpl(MovieFragmentSubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 19-entry table as in the show subcomponent. Both copies must list the same fragments,
      // or child injection will work under one parent and fail under the other.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Built fresh on each call. The context, interceptor and services come from the enclosing
     * component.
     */
    private SplashIntractorImpl getSplashIntractorImpl() {
      return SplashIntractorImpl_Factory.newSplashIntractorImpl(applicationProvider2.get(), getConfigService(), provideInterceptorProvider.get(), getSearchService());
    }

    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      // Takes the shared pref and session managers, so state saved through them is seen by the
      // fragment's own mPrefManager and mSessionManager.
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(applicationProvider2.get(), getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getSubscriptionIntractorImpl(), providePrefObjManagerProvider.get());
    }

    private MovieFragment injectMovieFragment(MovieFragment instance) {
      // Members declared on the base fragment are injected first, then those declared on
      // MovieFragment. Every field is set before the instance is returned, so code run after
      // inject may rely on all of them.
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // Each fragment gets its own dispatching injector built from the current table. Later
      // changes to the builder providers are seen only by fragments injected after the change.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      // Like the asset details presenter, this presenter and its interactor are built fresh on
      // every injection. The presenter also gets its own disposable from AppModule.
      MovieFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      MovieFragment_MembersInjector.injectMAlertMessageUtil(instance, providesAlertMessageUtilProvider.get());
      // A new presenter, with new detail and home interactors, is built for each injected
      // fragment. Nothing here caches it, so two MovieFragment instances never share presenter
      // state through this component.
      MovieFragment_MembersInjector.injectMAssetDetailsView(instance, getAssetDetailsPresenterImplOfAssetDetailsView());
      MovieFragment_MembersInjector.injectMPrefManager(instance, providePrefObjManagerProvider.get());
      MovieFragment_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      MovieFragment_MembersInjector.injectMCustomBandData(instance, providesCustomBandDataProvider.get());
      // This asks AppModule for a disposable again, separately from the one handed to the
      // subscription presenter. Whether the fragment and the presenter share one object depends on
      // AppModule, not on this class.
      MovieFragment_MembersInjector.injectMCompositeDisposable(instance, AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule));
      MovieFragment_MembersInjector.injectMSessionManager(instance, provideSessionObjManagerProvider.get());
      // The splash interactor is built fresh here, taking the shared interceptor from
      // provideInterceptorProvider, the same provider used for mApiInterceptor below.
      MovieFragment_MembersInjector.injectMInteractor(instance, getSplashIntractorImpl());
      MovieFragment_MembersInjector.injectMApiInterceptor(instance, provideInterceptorProvider.get());
      MovieFragment_MembersInjector.injectMConfigAssetData(instance, providesAssetResponseProvider.get());
      return instance;
    }

    @Override
    public void inject(MovieFragment fragment) {
      injectMovieFragment(fragment);
    }
  }
}
