package com.tv.sonyliv.common.di.component;
import android.app.Fragment;
import android.content.Context;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.fragment.BaseFragment_MembersInjector;
import com.tv.sonyliv.common.SonyLivApplication;
import com.tv.sonyliv.common.SonyLivApplication_MembersInjector;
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
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment_MembersInjector;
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
 * Root component. It holds one provider for each fragment subcomponent builder and shares them
 * across every fragment-level dispatching map. The injection order is BaseFragment members first,
 * then fragment-specific members.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Context> applicationProvider2;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private AppModule appModule;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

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
   * Builder for the payment card detail subcomponent. The fragment must be seeded exactly once
   * with a non-null value before build(), and each build() returns a new subcomponent.
   */
  private final class PaymentCardDetailFragmentSubcomponentBuilder extends ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder {
    private PaymentCardDetailFragment seedInstance;

    @Override
    public void seedInstance(PaymentCardDetailFragment instance) {
      // A null fragment fails here at once, so build() can treat a non-null seed as the only state
      // it has to check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent build(
        ) {
      // This guards against build() being called before seedInstance(). The exception names the
      // missing fragment class by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentCardDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentCardDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This subcomponent injects only the BaseFragment members. It has no presenter graph, unlike the
   * payment selection subcomponent.
   */
  private final class PaymentCardDetailFragmentSubcomponentImpl implements ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent {
    /**
     * The builder is accepted but not read. The seeded fragment is not kept, because injection
     * takes the fragment as the argument to inject.
     */
    private PaymentCardDetailFragmentSubcomponentImpl(
        PaymentCardDetailFragmentSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector and a new map are built on each call. Each injected fragment
      // gets its own child injector, and all of them share the same builder providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Child fragments of this fragment are resolved through this map. A fragment class missing
      // from it cannot be injected as a child, and any new fragment subcomponent must be added
      // here and in the matching map of every sibling subcomponent. The builder is sized for 19
      // entries, matching the puts below. MapBuilder adds entries through put calls, so a repeated
      // class key would leave only one entry for that class.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    @Override
    public void inject(PaymentCardDetailFragment fragment) {
      injectPaymentCardDetailFragment(fragment);
    }

    private PaymentCardDetailFragment injectPaymentCardDetailFragment(
        PaymentCardDetailFragment instance) {
      // Navigator and AppUtil are read from the enclosing component's providers on every inject.
      // Whether they are shared instances depends on how those providers are scoped.
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      // The child injector must be in place before any child fragment asks the parent for
      // injection. The inject call is where this happens, before the fragment's own lifecycle can
      // create children.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      return instance;
    }
  }

  private final class PaymentSelectionFragmentSubcomponentBuilder extends ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder {
    private PaymentSelectionFragment seedInstance;

    @Override
    public void seedInstance(PaymentSelectionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent build(
        ) {
      // build() requires seedInstance() to have been called with a non-null fragment first.
      // Otherwise this throws IllegalStateException and no subcomponent is created.
      if (seedInstance == null) {
        throw new IllegalStateException(PaymentSelectionFragment.class.getCanonicalName() + " must be set");
      }
      return new PaymentSelectionFragmentSubcomponentImpl(this);
    }
  }

  /**
   * This subcomponent injects the BaseFragment members plus a SubscriptionPresenterImpl, which it
   * builds together with its interactor on every inject call.
   */
  private final class PaymentSelectionFragmentSubcomponentImpl implements ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent {
    /**
     * The seeded fragment is not stored. Everything this subcomponent needs comes from the
     * enclosing component's providers or from the fragment passed to inject.
     */
    private PaymentSelectionFragmentSubcomponentImpl(
        PaymentSelectionFragmentSubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Same 19-entry registry as in the payment card detail subcomponent, and the two must be
      // kept in step. A fragment class left out of one map cannot be injected as a child of that
      // parent fragment alone.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      // Builds a new interactor on every call. Context, PrefManager and SessionManager come from
      // the shared component providers, and the subscription service comes from the outer
      // component.
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(applicationProvider2.get(), DaggerAppComponent.this.getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }

    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView(
        ) {
      // Each presenter gets a CompositeDisposable freshly returned by the AppModule proxy, so
      // disposing one fragment's presenter does not clear another's subscriptions. The interactor
      // is also new for each presenter.
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getSubscriptionIntractorImpl(), providePrefObjManagerProvider.get());
    }

    @Override
    public void inject(PaymentSelectionFragment fragment) {
      injectPaymentSelectionFragment(fragment);
    }

    private PaymentSelectionFragment injectPaymentSelectionFragment(
        PaymentSelectionFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      // The presenter is injected after the BaseFragment members, so Navigator, the child injector
      // and AppUtil are already set when it is assigned. A new presenter graph is built for each
      // inject call.
      PaymentSelectionFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      return instance;
    }
  }
}
