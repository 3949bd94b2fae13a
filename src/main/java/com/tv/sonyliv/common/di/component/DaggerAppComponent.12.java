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
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_AccountDetailsFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_BriPromotionActivity;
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
import com.tv.sonyliv.common.ui.VideoNavigation;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.home.ui.fragment.HomeFragment_MembersInjector;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.promotion.PromotionActivity_MembersInjector;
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
 * Root Dagger graph for the app. Each subcomponent below reads its bindings through
 * DaggerAppComponent.this, so every Provider field must be assigned before any inject call runs.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<VideoNavigation> providesVideoNavigationProvider;

  private AppModule appModule;

  private Provider<Context> applicationProvider2;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>
      signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent
          .Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent
          .Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent
          .Builder>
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

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent
          .Builder>
      premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>
      trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent
          .Builder>
      premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>
      rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>
      optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent
          .Builder>
      paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent
          .Builder>
      paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Null is rejected at once, so the null check in build() only catches a missing call.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // appModule has no setter in this builder, so it is always created here with the default
      // constructor.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Application is the only required seed. Calling build() without application() fails here
      // instead of later with a null binding.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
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

  private final class HomeFragmentSubcomponentImpl
      implements ActivityBuilder_HomeFragment.HomeFragmentSubcomponent {
    /**
     * The seed instance is not kept. Injection works on the fragment passed to inject().
     */
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Must list the same fragment classes as the map in PromotionActivitySubcomponentImpl. Child
      // fragments of HomeFragment resolve their subcomponent builders from here.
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

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }
}
