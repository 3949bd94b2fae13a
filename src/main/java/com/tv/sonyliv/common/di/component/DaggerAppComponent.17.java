package com.tv.sonyliv.common.di.component;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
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
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SplashActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_TrendingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_VideoSettingsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_WebViewFragment;
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.ApiInterceptor;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl;
import com.tv.sonyliv.splash.interactor.SplashIntractorImpl_Factory;
import com.tv.sonyliv.splash.model.ConfigAssetData;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.presenter.SplashPresenterImpl;
import com.tv.sonyliv.splash.presenter.SplashPresenterImpl_Factory;
import com.tv.sonyliv.splash.view.SplashActivity;
import com.tv.sonyliv.splash.view.SplashActivity_MembersInjector;
import com.tv.sonyliv.splash.view.SplashView;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component: holds one provider per shared object and one builder provider per fragment
 * subcomponent, and hands these to the per-activity subcomponents below, which read them directly
 * as inner classes.
 */
public final class DaggerAppComponent implements AppComponent {
    private AppModule appModule;
    private Provider<Context> applicationProvider2;
    private Provider<Navigator> navigatorProvider;
    private Provider<VideoNavigation> providesVideoNavigationProvider;
    private Provider<AppUtil> proividesAppUtilProvider;
    private Provider<List<SearchResponse>> providesAssetProvider;
    private Provider<ConfigAssetData> providesAssetResponseProvider;
    private Provider<ConfigResponse> providesConfigResponseProvider;
    private Provider<ApiInterceptor> provideInterceptorProvider;
    private Provider<SessionManager> provideSessionObjManagerProvider;
    private Provider<PrefManager> providePrefObjManagerProvider;
    private Provider<CustomBandData> providesCustomBandDataProvider;
    private Provider<TrackAnalytics> providesGtmAnalyticsProvider;
    private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>
            signInFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
            accountDetailsFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
            emailVerificationFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>
            otpVerificationFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>
            showFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>
            movieFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>
            searchResultFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>
            webViewFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>
            settingFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>
            videoSettingsFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>
            premiumFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>
            premiumRequiredFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>
            trendingsFragmentSubcomponentBuilderProvider;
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
     * Collects the inputs for the root component. build may be called with no module set but never
     * without an application.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;
        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // Null is rejected at the call itself, so a null application is reported where it was
            // passed rather than surfacing as the generic must-be-set error in build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // A missing module is replaced with a default instance, so callers only need to supply
            // the application; the application alone is required and its absence fails here rather
            // than later during injection.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (application == null) {
                // The message is built from the canonical class name, so a missing application
                // reports the full Application type instead of failing with a null dereference
                // inside a provider.
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }

    /**
     * Injection graph for SplashActivity. It reads the enclosing component's providers, so every
     * object it takes from those providers has the component's lifetime or scope, not the
     * activity's.
     */
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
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

    /**
     * Builder the Android injector uses for SplashActivity; the activity has to be seeded before
     * build.
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public ActivityBuilder_SplashActivity.SplashActivitySubcomponent build() {
            // Guards against build being called before seedInstance, which would otherwise yield a
            // subcomponent tied to no activity.
            if (seedInstance == null) {
                throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity seedInstance) {
            // A null activity is rejected at the call, so the must-be-set check in build only
            // catches a seedInstance that was never called.
            this.seedInstance = Preconditions.checkNotNull(seedInstance);
        }
    }
}
