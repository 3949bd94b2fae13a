package com.tv.sonyliv.common.di.component;
import android.app.Fragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment_MembersInjector;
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
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Navigator> navigatorProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder>
      otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder>
      premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>
      videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>
      webViewFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder>
      premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder>
      premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>
      rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>
      searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>
      trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder>
      optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder>
      paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>
      movieFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>
      signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>
      showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder>
      paymentSelectionFragmentSubcomponentBuilderProvider;

  /**
   * Injects an OptionFragment with the base fragment members plus its own preference and config
   * members. This is a non-static inner class so that it can read the outer component's provider
   * fields directly.
   */
  private final class OptionFragmentSubcomponentImpl
      implements ActivityBuilder_OptionFragment.OptionFragmentSubcomponent {
    /**
     * The builder is accepted but nothing is copied from it. Its only role is the seed check in
     * build(), so this subcomponent keeps no state of its own.
     */
    private OptionFragmentSubcomponentImpl(OptionFragmentSubcomponentBuilder builder) {}

    /**
     * A new dispatching injector is built on every call, over a freshly built map. Fragments
     * injected at different times therefore never share one injector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys are exact fragment classes. A child fragment whose class is not listed here cannot be
     * injected through this injector, so every new fragment type must be added to this map and to
     * the matching maps in the other subcomponents.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 19 matches the number of put calls below. Keep the two equal when an
      // entry is added or removed, or the builder's presized map will be too small or oversized.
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
     * This is the entry point called through the subcomponent interface. The returned instance
     * from the helper is discarded because the same object is mutated in place.
     */
    @Override
    public void inject(OptionFragment instance) {
      injectOptionFragment(instance);
    }

    /**
     * Base-class members are set before the OptionFragment-specific ones. Each provider's get() is
     * called once per injection, so how often a fresh object results depends on how that provider
     * is bound.
     */
    private OptionFragment injectOptionFragment(OptionFragment instance) {
      // Every provider field read here must already be assigned on the outer component before any
      // fragment is injected. Otherwise this line throws a NullPointerException.
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // The child fragment injector lets fragments nested in this one be injected through the same
      // class-to-factory map.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      // These two members exist only on OptionFragment. The other fragment subcomponents shown
      // here stop after the base members.
      OptionFragment_MembersInjector.injectMPrefmanager(
          instance, providePrefObjManagerProvider.get());
      OptionFragment_MembersInjector.injectMConfigResponse(
          instance, providesConfigResponseProvider.get());
      return instance;
    }
  }

  /**
   * Collects the fragment instance before build(). A builder is expected to be used once per
   * fragment.
   */
  private final class OptionFragmentSubcomponentBuilder
      extends ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder {
    private OptionFragment seedInstance;

    /**
     * build() fails fast with IllegalStateException if seedInstance was never called. This happens
     * even though the instance is not passed on to the subcomponent.
     */
    @Override
    public ActivityBuilder_OptionFragment.OptionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OptionFragment.class.getCanonicalName() + " must be set");
      }
      return new OptionFragmentSubcomponentImpl(this);
    }

    /**
     * A null argument is rejected immediately by checkNotNull rather than being stored and
     * reported later by build().
     */
    @Override
    public void seedInstance(OptionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a PremiumMembershipFragment with the base fragment members only.
   */
  private final class PremiumMembershipFragmentSubcomponentImpl
      implements ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent {
    /**
     * The builder is accepted but nothing is read from it.
     */
    private PremiumMembershipFragmentSubcomponentImpl(
        PremiumMembershipFragmentSubcomponentBuilder builder) {}

    /**
     * As in the other subcomponents, each call builds a new injector and a new map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This map must list the same 19 fragment classes as the other subcomponents' maps, so that
     * child fragments resolve the same way whichever parent injected them.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 19 equals the number of entries below. Update it together with the entry
      // list.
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

    @Override
    public void inject(PremiumMembershipFragment instance) {
      injectPremiumMembershipFragment(instance);
    }

    /**
     * Only the navigator, child injector and app util are set. No subclass-specific members are
     * injected for this fragment.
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

  /**
   * Holds the seed fragment until build() checks that it was supplied.
   */
  private final class PremiumMembershipFragmentSubcomponentBuilder
      extends ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent
          .Builder {
    private PremiumMembershipFragment seedInstance;

    /**
     * Throws IllegalStateException when no seed instance was given.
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
     * Rejects null at the moment it is passed in.
     */
    @Override
    public void seedInstance(PremiumMembershipFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a RentFlowFragment with the base fragment members only.
   */
  private final class RentFlowFragmentSubcomponentImpl
      implements ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent {
    /**
     * The builder is accepted but nothing is read from it.
     */
    private RentFlowFragmentSubcomponentImpl(RentFlowFragmentSubcomponentBuilder builder) {}

    /**
     * Each call creates a new dispatching injector over a newly built map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keep this key set identical to the maps in the other subcomponents when fragment types
     * change.
     */
    private Map<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 19 matches the put calls that follow.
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

    @Override
    public void inject(RentFlowFragment instance) {
      injectRentFlowFragment(instance);
    }

    /**
     * Only base-class members are set, in the same order as for the other fragments: navigator,
     * child injector, app util.
     */
    private RentFlowFragment injectRentFlowFragment(RentFlowFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(instance, proividesAppUtilProvider.get());
      return instance;
    }
  }

  /**
   * Holds the seed fragment until build() verifies that it was supplied.
   */
  private final class RentFlowFragmentSubcomponentBuilder
      extends ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder {
    private RentFlowFragment seedInstance;

    /**
     * Throws IllegalStateException if seedInstance was never called.
     */
    @Override
    public ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RentFlowFragment.class.getCanonicalName() + " must be set");
      }
      return new RentFlowFragmentSubcomponentImpl(this);
    }

    /**
     * A null fragment is rejected here by checkNotNull.
     */
    @Override
    public void seedInstance(RentFlowFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
