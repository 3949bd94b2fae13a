package com.tv.sonyliv.common.di.component;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;

import com.tv.sonyliv.account.interactor.AccountIntractorImpl;
import com.tv.sonyliv.account.interactor.AccountIntractorImpl_Factory;
import com.tv.sonyliv.account.presenter.AccountPresenterImpl;
import com.tv.sonyliv.account.presenter.AccountPresenterImpl_Factory;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment_MembersInjector;
import com.tv.sonyliv.account.ui.view.LoginView;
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
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl_Factory;
import com.tv.sonyliv.home.model.SearchResponse;
import com.tv.sonyliv.home.presenter.HomePresenterImpl;
import com.tv.sonyliv.home.presenter.HomePresenterImpl_Factory;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.home.view.HomeView;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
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

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. It holds one provider per fragment subcomponent
 * builder plus the shared singletons (navigator, preferences, session, utilities, config), and the
 * nested subcomponents read them through DaggerAppComponent.this, so every injected fragment draws
 * from the same pool.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;
    private AppModule appModule;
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
    private Provider<PrefManager> providePrefObjManagerProvider;
    private Provider<SessionManager> provideSessionObjManagerProvider;
    private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;
    private Provider<List<SearchResponse>> providesAssetProvider;
    private Provider<ConfigResponse> providesConfigResponseProvider;
    private Provider<TrackAnalytics> providesGtmAnalyticsProvider;
    private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

    private Provider<Context> applicationProvider2;
    private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;
    private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private Application application;

        @Override
        public Builder application(Application application) {
            // A null application fails here straight away instead of at build time; the null check
            // in build only catches a builder on which application was never called.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // AppModule has no required state, so a default instance is created when none was
            // supplied. The application, by contrast, must always be set.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (application == null) {
                // Fails fast with the canonical class name, so a missing binding shows up as soon
                // as the component is built instead of as a null later during injection.
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }
    }

    private final class AccountDetailsFragmentSubcomponentBuilder extends ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder {
        private AccountDetailsFragment seedInstance;

        @Override
        public ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent build() {
            // Every fragment subcomponent must be seeded with the fragment it will inject; calling
            // build before seedInstance throws rather than producing a subcomponent with no
            // target.
            if (seedInstance == null) {
                throw new IllegalStateException(AccountDetailsFragment.class.getCanonicalName() + " must be set");
            }
            return new AccountDetailsFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(AccountDetailsFragment instance) {
            // The seeded fragment is stored only to satisfy the build check; the subcomponent
            // constructor ignores the builder, and the fragment actually injected is the one
            // passed to inject.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class AccountDetailsFragmentSubcomponentImpl implements ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent {
        private AccountDetailsFragmentSubcomponentImpl(AccountDetailsFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(AccountDetailsFragment instance) {
            injectAccountDetailsFragment(instance);
        }

        /**
         * The base-fragment members are injected first and the subclass members afterwards. The
         * navigator is fetched twice, once for the base field and once for the subclass field;
         * whether both receive the same object depends on how navigatorProvider is scoped.
         */
        private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseFragment_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
            // The account details presenter and the subscription presenter are created on each
            // injection, so every fragment instance gets presenters of its own.
            AccountDetailsFragment_MembersInjector.injectMAccountDetailsPresenter(instance, getAccountDetailsPresenterImplOfAccountDetailsView());
            AccountDetailsFragment_MembersInjector.injectMAlertMessageUtil(instance, DaggerAppComponent.this.providesAlertMessageUtilProvider.get());
            AccountDetailsFragment_MembersInjector.injectMNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            AccountDetailsFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
            AccountDetailsFragment_MembersInjector.injectMPrefManager(instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
            return instance;
        }
    }

    private final class SignInFragmentSubcomponentBuilder extends ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder {
        private SignInFragment seedInstance;

        @Override
        public ActivityBuilder_SingInFragment.SignInFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(SignInFragment.class.getCanonicalName() + " must be set");
            }
            return new SignInFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SignInFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class SignInFragmentSubcomponentImpl implements ActivityBuilder_SingInFragment.SignInFragmentSubcomponent {
        private SignInFragmentSubcomponentImpl(SignInFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(SignInFragment instance) {
            injectSignInFragment(instance);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new DispatchingAndroidInjector is built on every call, from a freshly built map,
            // so each injected fragment gets its own child injector instance over the same builder
            // providers.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private AccountIntractorImpl getAccountIntractorImpl() {
            // Each call builds a new account interactor over the shared account service,
            // preference manager and session manager.
            return AccountIntractorImpl_Factory.newAccountIntractorImpl(DaggerAppComponent.this.getAccountService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get());
        }

        private AccountPresenterImpl<LoginView> getAccountPresenterImplOfLoginView() {
            // The composite disposable is obtained by calling the module directly on each call
            // rather than through a cached provider, so every presenter built here receives its
            // own disposable and disposing one presenter's subscriptions leaves the others
            // untouched.
            return AccountPresenterImpl_Factory.newAccountPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getAccountIntractorImpl(), DaggerAppComponent.this.providesGtmAnalyticsProvider.get(), DaggerAppComponent.this.providePrefObjManagerProvider.get());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // Maps each fragment class to the provider of its subcomponent builder; the
            // dispatching injector looks up a fragment's runtime class here to pick the builder.
            // The size hint of 19 matches the nineteen put calls, so adding or removing a fragment
            // should keep both in step. A fragment class that is absent from this map cannot be
            // injected through the child injector.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
        }

        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            // The subscription interactor receives the application context, not the fragment's, so
            // keeping it does not hold a reference to the fragment or its activity.
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(DaggerAppComponent.this.applicationProvider2.get(), DaggerAppComponent.this.getSubscriptionService(), DaggerAppComponent.this.providePrefObjManagerProvider.get(), DaggerAppComponent.this.provideSessionObjManagerProvider.get());
        }

        private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
            // As with the account presenter, each call creates a new interactor and a new
            // composite disposable, so the subscription presenter injected into one fragment never
            // shares state with another fragment's.
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSubscriptionIntractorImpl(), DaggerAppComponent.this.providePrefObjManagerProvider.get());
        }

        /**
         * The order follows the class hierarchy: BaseFragment fields first, then SignInFragment's
         * own fields. The casts on the provider results are redundant with the generic types and
         * have no effect at runtime.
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

    private final class HomeFragmentSubcomponentImpl implements ActivityBuilder_HomeFragment.HomeFragmentSubcomponent {
        private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

        }

        @Override
        public void inject(HomeFragment instance) {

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
    }


}
