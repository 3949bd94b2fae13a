package com.tv.sonyliv.common.di.component;
import android.app.Fragment;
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
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment_MembersInjector;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment_MembersInjector;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one builder provider per fragment type that supports injection, plus
 * shared Navigator, PrefManager and AppUtil providers, which the inner subcomponents read
 * directly.
 */
public final class DaggerAppComponent implements AppComponent {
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

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  /**
   * Subcomponent created once per PremiumRequiredFragment injection. It keeps no state of its own,
   * and every dependency is read from the enclosing component's providers.
   */
  private final class PremiumRequiredFragmentSubcomponentImpl
      implements ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent {
    private PremiumRequiredFragmentSubcomponentImpl(
        PremiumRequiredFragmentSubcomponentBuilder builder) {}

    /**
     * A new dispatching injector is built on every call, so each injected fragment holds its own
     * instance over the shared map of subcomponent builders.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each injected fragment gets a fresh map of all 19 fragment classes, so any fragment can
      // inject its own child fragments through the same subcomponent builders. The declared size
      // of 19 must match the number of put calls below; adding a fragment means adding both a put
      // and a builder provider field.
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
     * The order matters only where two setters write the same field: the BaseFragment members are
     * set first and the PremiumRequiredFragment members after them. The prefs manager is the only
     * member specific to this fragment.
     */
    private PremiumRequiredFragment injectPremiumRequiredFragment(PremiumRequiredFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // Child fragments of this fragment look up their injector in this map. Any fragment class
      // missing from it cannot be injected as a child.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      PremiumRequiredFragment_MembersInjector.injectMPrefManager(
          instance, providePrefObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PremiumRequiredFragment fragment) {
      injectPremiumRequiredFragment(fragment);
    }
  }

  /**
   * Builder that the dispatching injector gets from
   * premiumRequiredFragmentSubcomponentBuilderProvider. seedInstance must be called before build.
   */
  private final class PremiumRequiredFragmentSubcomponentBuilder
      extends ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder {
    private PremiumRequiredFragment seedInstance;

    @Override
    public ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent build() {
      // Failing here gives a clear message naming the fragment class instead of a later null
      // dereference. The seed is kept only as a precondition and is not passed on to the
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(PremiumRequiredFragment.class.getCanonicalName() + " must be set");
      }
      return new PremiumRequiredFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PremiumRequiredFragment instance) {
      // A null fragment is rejected at seeding time, so build() sees null only when seedInstance
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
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
}
