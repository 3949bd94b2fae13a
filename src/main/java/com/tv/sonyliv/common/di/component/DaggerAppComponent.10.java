package com.tv.sonyliv.common.di.component;

import android.app.Fragment;
import android.content.Context;

import com.tv.sonyliv.account.interactor.AccountIntractorImpl;
import com.tv.sonyliv.account.interactor.AccountIntractorImpl_Factory;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenterImpl;
import com.tv.sonyliv.account.presenter.AccountDetailsPresenterImpl_Factory;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenterImpl;
import com.tv.sonyliv.account.presenter.VerifyEmailPresenterImpl_Factory;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.account.ui.view.AccountDetailsView;
import com.tv.sonyliv.account.ui.view.EmailVerificationView;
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
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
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

/**
 * This is the root component. Every subcomponent below reads its shared objects from the provider
 * fields declared here. A field that is still null when a fragment is injected causes a
 * NullPointerException inside that fragment's injection step.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The module instance is read directly by each presenter getter to create a
     * CompositeDisposable.
     */
    private AppModule appModule;

    private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
            accountDetailsFragmentSubcomponentBuilderProvider;

    private Provider<Context> applicationProvider2;

    private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
            emailVerificationFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
            homeFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>
            movieFragmentSubcomponentBuilderProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>
            optionFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>
            otpVerificationFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder>
            paymentCardDetailFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder>
            paymentSelectionFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>
            premiumFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder>
            premiumMembershipFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>
            premiumRequiredFragmentSubcomponentBuilderProvider;

    private Provider<AppUtil> proividesAppUtilProvider;

    private Provider<PrefManager> providePrefObjManagerProvider;

    private Provider<SessionManager> provideSessionObjManagerProvider;

    private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

    private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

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
     * This builder collects the EmailVerificationFragment that will be injected. build() may only
     * be called after seedInstance.
     */
    private final class EmailVerificationFragmentSubcomponentBuilder
            extends ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder {
        private EmailVerificationFragment seedInstance;

        @Override
        public ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent build() {
            // The null check stops a subcomponent from being built before the fragment has been
            // seeded. The message names the fragment class that was missing, so a failure points
            // straight at the builder that was skipped.
            if (seedInstance == null) {
                throw new IllegalStateException(EmailVerificationFragment.class.getCanonicalName() + " must be set");
            }
            return new EmailVerificationFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(EmailVerificationFragment instance) {
            // A null seed is rejected here, at seeding time, and not later in build(). That way
            // the error shows up where the bad value was passed in.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * This subcomponent injects a single AccountDetailsFragment. It keeps no state of its own, so
     * the builder passed to its constructor is ignored.
     */
    private final class AccountDetailsFragmentSubcomponentImpl
            implements ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent {
        private AccountDetailsFragmentSubcomponentImpl(AccountDetailsFragmentSubcomponentBuilder builder) {}

        /**
         * The fields are filled in order and the same instance is returned. Injecting the same
         * fragment twice replaces every field with new presenters.
         */
        private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
            // The BaseFragment members (navigator, child injector and AppUtil) are injected before
            // the subclass members. This follows the class hierarchy, so inherited fields are
            // filled first.
            BaseFragment_MembersInjector.injectNavigator(
                    instance,
                    navigatorProvider.get());
            // Every injected fragment gets a new DispatchingAndroidInjector, built from the map
            // below. Nested fragments are injected through this injector.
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

        private AccountDetailsPresenterImpl<AccountDetailsView> getAccountDetailsPresenterImplOfAccountDetailsView() {
            // The CompositeDisposable comes from the proxy call on appModule rather than a stored
            // provider, so each presenter built here gets its own instance. Disposing one
            // presenter's subscriptions therefore leaves the other presenter's subscriptions
            // alone.
            return AccountDetailsPresenterImpl_Factory.newAccountDetailsPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getAccountIntractorImpl(),
                    providePrefObjManagerProvider.get(),
                    providesGtmAnalyticsProvider.get());
        }

        /**
         * A new interactor is created on each call. The AccountDetails presenter gets its own
         * interactor instance, built on the service returned by getAccountService().
         */
        private AccountIntractorImpl getAccountIntractorImpl() {
            return AccountIntractorImpl_Factory.newAccountIntractorImpl(
                    getAccountService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
            // This is a new SubscriptionPresenterImpl for each injection, with its own
            // CompositeDisposable and interactor. It shares only the objects that come from the
            // provider fields, such as PrefManager.
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getSubscriptionIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // Each getter call builds a fresh map from the same providers, so every injected
            // fragment gets its own dispatching injector, and the entries always match the fields
            // of the outer component. The map size given to newMapBuilder is 19, and there are
            // exactly 19 put calls. Adding a fragment means adding a put and raising the size
            // together. A fragment class absent from this map cannot be child-injected through
            // BaseFragment's injector.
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
         * This interactor takes the application Context from applicationProvider2, alongside the
         * service and the Pref and Session managers.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
                    applicationProvider2.get(),
                    getSubscriptionService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        @Override
        public void inject(AccountDetailsFragment fragment) {
            // This delegates to the injection routine, and the returned instance is discarded.
            injectAccountDetailsFragment(fragment);
        }
    }

    /**
     * This subcomponent injects a single EmailVerificationFragment. Like the AccountDetails
     * subcomponent, it holds no state and builds its dependencies anew on every inject call.
     */
    private final class EmailVerificationFragmentSubcomponentImpl
            implements ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent {
        private EmailVerificationFragmentSubcomponentImpl(EmailVerificationFragmentSubcomponentBuilder builder) {}

        /**
         * The base fields are injected first, then the fragment's verify-email and subscription
         * presenters, its alert utility and its PrefManager.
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
         * Each call creates a separate AccountIntractorImpl. Only the verify-email presenter uses
         * it in this subcomponent.
         */
        private AccountIntractorImpl getAccountIntractorImpl() {
            return AccountIntractorImpl_Factory.newAccountIntractorImpl(
                    getAccountService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf());
        }

        private VerifyEmailPresenterImpl<EmailVerificationView> getVerifyEmailPresenterImplOfEmailVerificationView() {
            // This presenter and the subscription presenter below each get a separate
            // CompositeDisposable from appModule, even though both end up injected into the same
            // fragment.
            return VerifyEmailPresenterImpl_Factory.newVerifyEmailPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getAccountIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        /**
         * The Context, PrefManager and SessionManager come from the shared providers, while a new
         * interactor is built per call.
         */
        private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
            return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
                    applicationProvider2.get(),
                    getSubscriptionService(),
                    providePrefObjManagerProvider.get(),
                    provideSessionObjManagerProvider.get());
        }

        private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
            return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
                    AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
                    getSubscriptionIntractorImpl(),
                    providePrefObjManagerProvider.get());
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // This is the same 19-entry map as the AccountDetails subcomponent builds, and it must
            // be kept identical. A fragment reached through one parent but not the other would
            // inject in one flow and fail in the other. The raw Provider casts are needed because
            // each field holds a specific subcomponent Builder type while the map value type is
            // the general AndroidInjector.Factory.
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

        @Override
        public void inject(EmailVerificationFragment fragment) {
            // This runs the injection routine for the fragment passed in. The returned instance is
            // not used.
            injectEmailVerificationFragment(fragment);
        }
    }
}
