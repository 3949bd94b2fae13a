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
