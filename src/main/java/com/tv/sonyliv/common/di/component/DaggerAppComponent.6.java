package com.tv.sonyliv.common.di.component;
import android.app.Fragment;
import android.content.Context;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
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
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment_MembersInjector;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl;
import com.tv.sonyliv.subscription.interactor.SubscriptionIntractorImpl_Factory;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl;
import com.tv.sonyliv.subscription.presenter.SubscriptionPresenterImpl_Factory;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment_MembersInjector;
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
  private AppModule appModule;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<Context> applicationProvider2;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  private final class PremiumFragmentSubcomponentImpl implements ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent {
    /**
     * The builder is taken but nothing is read from it; the seeded fragment is not kept, since
     * injection gets the fragment again through inject.
     */
    private PremiumFragmentSubcomponentImpl(PremiumFragmentSubcomponentBuilder builder) {
    }

    /**
     * Base-class members are set first, then the PremiumFragment-specific presenter, so everything
     * BaseFragment expects is in place before the subclass field is filled. The instance passed in
     * is filled and returned, not copied.
     */
    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      // The presenter is built anew for each injection rather than taken from a stored provider,
      // so two PremiumFragment instances never share one presenter.
      PremiumFragment_MembersInjector.injectMSubscriptionPresenter(instance, getSubscriptionPresenterImplOfSubscriptionView());
      return instance;
    }

    @Override
    public void inject(PremiumFragment fragment) {
      injectPremiumFragment(fragment);
    }

    /**
     * A new DispatchingAndroidInjector is made on every call, so each injected fragment gets its
     * own child injector instance, backed by the app-wide builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each call builds a fresh map of 19 entries, one per fragment type that child fragments can
     * be injected for; a child whose class is not a key here has no factory in this map.
     * newMapBuilder(19) only sizes the map to match that count, so adding a fragment type means
     * adding a put here and in the matching map of every other subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts are needed because each field holds a Provider of a specific
      // subcomponent Builder, while the map value type is Provider of AndroidInjector.Factory; the
      // cast relies on each Builder being such a factory for the fragment class it is keyed under.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Arguments go in the order the factory takes them: the composite disposable from appModule,
     * then the interactor, then the pref manager. Swapping same-typed values here would not be
     * caught at compile time.
     */
    private SubscriptionPresenterImpl<SubscriptionView> getSubscriptionPresenterImplOfSubscriptionView(
        ) {
      // The composite disposable comes from calling appModule directly, so each presenter gets
      // whatever that module method returns on that call; appModule must already be set when this
      // runs.
      return SubscriptionPresenterImpl_Factory.newSubscriptionPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule), getSubscriptionIntractorImpl(), providePrefObjManagerProvider.get());
    }

    /**
     * A new interactor is made per presenter; it gets the application context, the subscription
     * service, and both the pref and session managers taken from their providers at call time.
     */
    private SubscriptionIntractorImpl getSubscriptionIntractorImpl() {
      return SubscriptionIntractorImpl_Factory.newSubscriptionIntractorImpl(applicationProvider2.get(), getSubscriptionService(), providePrefObjManagerProvider.get(), provideSessionObjManagerProvider.get());
    }
  }

  /**
   * Builder for the PremiumFragment subcomponent; the fragment must be seeded before build is
   * called.
   */
  private final class PremiumFragmentSubcomponentBuilder extends ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder {
    private PremiumFragment seedInstance;

    @Override
    public ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent build() {
      // build fails fast with IllegalStateException when seedInstance was never called, naming the
      // fragment class, instead of producing a subcomponent with no fragment bound.
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumFragment.class.getCanonicalName() + " must be set");
      }
      return new PremiumFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PremiumFragment fragment) {
      // A null fragment is rejected here, so seedInstance never stores null; together with the
      // check in build, a built subcomponent always had a non-null seed.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Subcomponent that injects VideoSettingsFragment: the BaseFragment members plus the shared pref
   * manager.
   */
  private final class VideoSettingsFragmentSubcomponentImpl implements ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent {
    private VideoSettingsFragmentSubcomponentImpl(VideoSettingsFragmentSubcomponentBuilder builder) {
    }

    /**
     * Same base-first order as the other fragment injectors; the pref manager comes from the
     * component-wide provider, so it is the same object the subscription interactor and presenter
     * use whenever that provider returns a shared instance.
     */
    private VideoSettingsFragment injectVideoSettingsFragment(VideoSettingsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      VideoSettingsFragment_MembersInjector.injectMPreManager(instance, providePrefObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoSettingsFragment fragment) {
      injectVideoSettingsFragment(fragment);
    }

    /**
     * As in the PremiumFragment subcomponent, this makes a new child injector on every call from
     * its own copy of the fragment map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This map must list the same 19 fragment classes as the PremiumFragment one; otherwise child
     * fragments would resolve differently depending on which parent injected them.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, (Provider) emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, (Provider) otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, (Provider) showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, (Provider) movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, (Provider) premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, (Provider) premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, (Provider) trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, (Provider) premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, (Provider) rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, (Provider) optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, (Provider) paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, (Provider) paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }
  }

  /**
   * Builder for the VideoSettingsFragment subcomponent; seedInstance must get a non-null fragment
   * before build.
   */
  private final class VideoSettingsFragmentSubcomponentBuilder extends ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder {
    private VideoSettingsFragment seedInstance;

    @Override
    public ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent build() {
      // Thrown when build runs before seedInstance; the message carries the canonical class name
      // of the fragment.
      if (seedInstance == null) {
        throw new IllegalStateException(VideoSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new VideoSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoSettingsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
