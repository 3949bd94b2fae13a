package com.tv.sonyliv.common.di.component;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;

import com.tv.sonyliv.account.interactor.AccountIntractorImpl;
import com.tv.sonyliv.account.interactor.AccountIntractorImpl_Factory;
import com.tv.sonyliv.account.presenter.VerifyOtpPresenterImpl;
import com.tv.sonyliv.account.presenter.VerifyOtpPresenterImpl_Factory;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment_MembersInjector;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.account.ui.view.OtpVerificationView;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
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
import com.tv.sonyliv.common.di.module.AppModule;
import com.tv.sonyliv.common.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.ApiInterceptor;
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
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment_MembersInjector;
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

/**
 * Application-wide component that holds the shared providers and hands out one subcomponent
 * builder per fragment class. Every fragment subcomponent below reads these outer fields directly,
 * so a provider must be assigned before any fragment is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppModule appModule;

  private Provider<Context> applicationProvider2;

  private Provider<ApiInterceptor> provideInterceptorProvider;

  private Provider<CustomBandData> providesCustomBandDataProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<ConfigAssetData> providesAssetResponseProvider;

  private Provider<AlertMessageUtil> providesAlertMessageUtilProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<Navigator> navigatorProvider;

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
   * Collects the component's inputs. The Application is mandatory, while AppModule falls back to a
   * default instance.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;


    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // A null Application fails here with Preconditions' exception, not later when build runs.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // No setter for appModule appears in this builder, so in the shown code the module is always
      // the no-argument instance created here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Calling build without first calling application is rejected, so the component never exists
      // without a context source.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Injects one OtpVerificationFragment. It holds no state of its own and reads every shared
   * binding from the enclosing component.
   */
  private final class OtpVerificationFragmentSubcomponentImpl
      implements ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent {
    /**
     * The builder is only used to validate that a seed instance was supplied. Nothing is copied
     * from it.
     */
    private OtpVerificationFragmentSubcomponentImpl(OtpVerificationFragmentSubcomponentBuilder builder) {
    }

    /**
     * A new dispatching injector is built on every call from a freshly assembled map. Child
     * fragments of this fragment therefore resolve through the same application-level builder
     * providers as top-level fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Maps each fragment class to the provider of its subcomponent builder.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 19 matches the number of put calls below. Keep the two in step when a
      // fragment class is added or removed. Each key may appear only once.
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

    private AccountIntractorImpl getAccountIntractorImpl() {
      // A new interactor is created on each call, so each presenter built below gets its own
      // interactor rather than a shared one.
      return AccountIntractorImpl_Factory.newAccountIntractorImpl(
          getAccountService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    private VerifyOtpPresenterImpl<OtpVerificationView> getVerifyOtpPresenterImplOfOtpVerificationView() {
      // The composite disposable comes straight from the module method on every call, not through
      // a provider field. Whatever that method returns is owned by this presenter alone.
      return VerifyOtpPresenterImpl_Factory.newVerifyOtpPresenterImpl(
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
          getAccountIntractorImpl(),
          providePrefObjManagerProvider.get(),
          providesGtmAnalyticsProvider.get());
    }

    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(
          applicationProvider2.get(), getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    /**
     * Built independently of the OTP presenter. The fragment ends up with two presenters, each
     * with its own disposable and interactor.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView() {
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
              getSubscriptionIntractorImpl(),
          providePrefObjManagerProvider.get());
    }

    /**
     * Base-class members are set before the subclass members, so the subclass fields are filled in
     * after Navigator, the child injector and AppUtil are in place.
     */
    private OtpVerificationFragment injectOtpVerificationFragment(
        OtpVerificationFragment instance) {
      // Each get() on a provider may return a shared or a new object depending on that provider's
      // scope. The fragment should not assume it owns these objects.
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
      // Injected last, so the subscription presenter exists only after the OTP presenter has been
      // assigned.
      OtpVerificationFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      return instance;
    }

    /**
     * Entry point that the Android injector calls with the fragment that was passed to
     * seedInstance.
     */
    @Override
    public void inject(OtpVerificationFragment fragment) {
      injectOtpVerificationFragment(fragment);
    }
  }

  /**
   * Holds the fragment being injected until build is called. One builder produces one subcomponent
   * for one fragment.
   */
  private final class OtpVerificationFragmentSubcomponentBuilder
      extends ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder {
    private OtpVerificationFragment seedInstance;

    @Override
    public ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent build() {
      // A missing seed means the injector was never given a fragment, so build refuses to continue
      // instead of injecting nothing.
      if (seedInstance == null) {
        throw new IllegalStateException(OtpVerificationFragment.class.getCanonicalName() + " must be set");
      }
      return new OtpVerificationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtpVerificationFragment instance) {
      // Null is rejected at seeding time, so a subcomponent built from this builder always had a
      // non-null target.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects one ShowFragment using the enclosing component's providers. Like the OTP subcomponent,
   * it keeps no per-instance state.
   */
  private final class ShowFragmentSubcomponentImpl implements ActivityBuilder_ShowFragment.ShowFragmentSubcomponent {
    private ShowFragmentSubcomponentImpl(ShowFragmentSubcomponentBuilder builder) {
    }


    /**
     * A new splash interactor is built for each injection. It takes the application context, the
     * config and search services, and the shared interceptor.
     */
    private SplashIntractorImpl getSplashIntractorImpl() {
      return SplashIntractorImpl_Factory.newSplashIntractorImpl(applicationProvider2.get(),
          getConfigService(),
          provideInterceptorProvider.get(),
          getSearchService());
    }

    private ShowFragment injectShowFragment(ShowFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      ShowFragment_MembersInjector.injectMPrefManager(instance, providePrefObjManagerProvider.get());
      ShowFragment_MembersInjector.injectMAssetDetailsView(
          instance, getAssetDetailsPresenterImplOfAssetDetailsView());
      ShowFragment_MembersInjector.injectMAlertMessageUtil(
          instance, providesAlertMessageUtilProvider.get());
      // ConfigResponse, CustomBandData and ConfigAssetData are taken from their providers at
      // injection time. Later changes inside those providers are seen only if they hand back the
      // same object.
      ShowFragment_MembersInjector.injectMConfigResponse(instance, providesConfigResponseProvider.get());
      ShowFragment_MembersInjector.injectMCustomBandData(instance, providesCustomBandDataProvider.get());
      // The fragment receives its own composite disposable from the module method, separate from
      // any disposable held by its presenters.
      ShowFragment_MembersInjector.injectMCompositeDisposable(instance,
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule));
      ShowFragment_MembersInjector.injectMSessionManager(
          instance, provideSessionObjManagerProvider.get());
      // The interactor and the fragment each call provideInterceptorProvider.get() separately.
      // They hold the same interceptor only if that provider is scoped.
      ShowFragment_MembersInjector.injectMInteractor(instance, getSplashIntractorImpl());
      ShowFragment_MembersInjector.injectMApiInterceptor(instance, provideInterceptorProvider.get());
      ShowFragment_MembersInjector.injectMConfigAssetData(instance, providesAssetResponseProvider.get());
      return instance;
    }

    @Override
    public void inject(ShowFragment fragment) {
      injectShowFragment(fragment);
    }
  }

  /**
   * Same contract as the OTP builder: exactly one ShowFragment must be seeded before build.
   */
  private final class ShowFragmentSubcomponentBuilder
      extends ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder {
    private ShowFragment seedInstance;

    @Override
    public ActivityBuilder_ShowFragment.ShowFragmentSubcomponent build() {
      // Without a seeded fragment, build fails with IllegalStateException naming the fragment
      // class.
      if (seedInstance == null) {
        throw new IllegalStateException(ShowFragment.class.getCanonicalName() + " must be set");
      }
      return new ShowFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowFragment instance) {
      // A null fragment is rejected immediately, so build can only see a null seed if seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
