package com.tv.sonyliv.common.di.component;
import android.app.Fragment;
import android.content.Context;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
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
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl;
import com.tv.sonyliv.home.interactor.HomeIntractorImpl_Factory;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment_MembersInjector;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment_MembersInjector;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl;
import com.tv.sonyliv.show.interactor.DetailsIntractorImpl_Factory;
import com.tv.sonyliv.show.model.CustomBandData;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl;
import com.tv.sonyliv.show.presenter.AssetDetailsPresenterImpl_Factory;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.show.ui.view.AssetDetailsView;
import com.tv.sonyliv.splash.model.ConfigAssetData;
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

/**
 * Root component; the fragment subcomponents are inner classes so they can read its provider
 * fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder>
      accountDetailsFragmentSubcomponentBuilderProvider;

  private AppModule appModule;

  private Provider<Context> applicationProvider2;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<ConfigAssetData> providesAssetResponseProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder>
      emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder>
      movieFragmentSubcomponentBuilderProvider;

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

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder>
      rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder>
      searchResultFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder>
      signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder>
      trendingsFragmentSubcomponentBuilderProvider;

  private Provider<CustomBandData> providesCustomBandDataProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder>
      showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder>
      settingFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder>
      videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder>
      webViewFragmentSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * Subcomponent for one setting fragment; it holds no state of its own and reads every dependency
   * from the enclosing component's providers.
   */
  private final class SettingFragmentSubcomponentImpl
      implements ActivityBuilder_SettingFragment.SettingFragmentSubcomponent {
    private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each fragment receives its own
      // instance backed by the shared builder providers held by the outer component.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for exactly 19 entries, one per fragment class this component can inject; adding or
      // removing a put without changing the size would make the count disagree with the entries
      // actually added.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              19)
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
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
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

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      // Base fragment members go in first, then the subclass field, so the base injector's fields
      // are set before the setting-specific asset data.
      BaseFragment_MembersInjector.injectNavigator(
          instance, (Navigator) navigatorProvider.get());
      // The child injector lets fragments nested inside this one be injected through the same
      // class-to-builder map.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, (AppUtil) proividesAppUtilProvider.get());
      // Asset data comes from the outer component's provider, so whatever scoping that provider
      // applies holds across all fragments.
      SettingFragment_MembersInjector.injectMAssetData(instance, (ConfigAssetData) providesAssetResponseProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingFragment fragment) {
      // Returns nothing; the injection happens in place on the given fragment.
      injectSettingFragment(fragment);
    }
  }

  /**
   * Builder that must receive the fragment through seedInstance before build is called.
   */
  private final class SettingFragmentSubcomponentBuilder
      extends ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder {
    private SettingFragment seedInstance;

    @Override
    public ActivityBuilder_SettingFragment.SettingFragmentSubcomponent build() {
      // A subcomponent cannot be built without the fragment it serves; calling build before
      // seeding fails here with the fragment's class name in the message.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
      }
      return new SettingFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingFragment instance) {
      // Null is rejected at seeding time, so a later build never sees a null seed through this
      // path.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one web view fragment; all dependencies come from the enclosing component.
   */
  private final class WebViewFragmentSubcomponentImpl
      implements ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call creates a new dispatching injector over the shared provider map; nothing here is
      // cached per fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Same 19-entry map as in the setting subcomponent; the two lists must stay in step, or a
      // child fragment injected under one parent would find no factory that it finds under the
      // other.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              19)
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
          .put(SearchResultFragment.class, (Provider) searchResultFragmentSubcomponentBuilderProvider)
          .put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentBuilderProvider)
          .put(SettingFragment.class, (Provider) settingFragmentSubcomponentBuilderProvider)
          .put(VideoSettingsFragment.class, (Provider) videoSettingsFragmentSubcomponentBuilderProvider)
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

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Base fragment members are injected before the session manager, in the same order as every
      // other fragment here.
      BaseFragment_MembersInjector.injectNavigator(
          instance, (Navigator) navigatorProvider.get());
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMAppUtil(
          instance, (AppUtil) proividesAppUtilProvider.get());
      // Only the web view fragment receives the session manager in this pass; the other fragments
      // shown here do not get it.
      WebViewFragment_MembersInjector.injectMSessionManager(instance, (SessionManager) provideSessionObjManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(WebViewFragment fragment) {
      // Fields are filled in place; the returned instance from the helper is discarded.
      injectWebViewFragment(fragment);
    }
  }

  /**
   * Builder that must be seeded with the web view fragment before build.
   */
  private final class WebViewFragmentSubcomponentBuilder
      extends ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder {
    private WebViewFragment seedInstance;

    @Override
    public ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent build() {
      // Build is refused until a web view fragment has been seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewFragment instance) {
      // Null is rejected immediately rather than at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for search results; it exists so the fragment can be looked up in the dispatching
   * map, but it injects nothing.
   */
  private final class SearchResultFragmentSubcomponentImpl
      implements ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent {
    private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {}

    /**
     * Injection here does nothing, so a search result fragment gets none of the base fragment
     * members such as the navigator or app util.
     */
    @Override
    public void inject(SearchResultFragment fragment) {
    }
  }

  /**
   * Builder that must be seeded with the search result fragment before build.
   */
  private final class SearchResultFragmentSubcomponentBuilder
      extends ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder {
    private SearchResultFragment seedInstance;

    @Override
    public ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent build() {
      // Build is refused until a search result fragment has been seeded, even though injection
      // itself uses no fields.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchResultFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultFragment instance) {
      // Null seeds are rejected when set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the movie screen; it builds a presenter together with the interactors that
   * presenter needs.
   */
  private final class MovieFragmentSubcomponentImpl
      implements ActivityBuilder_MovieFragment.MovieFragmentSubcomponent {
    private MovieFragmentSubcomponentImpl(MovieFragmentSubcomponentBuilder builder) {}

    /**
     * A new presenter is created on each call with a fresh composite disposable from the app
     * module, so disposables are not shared between presenters.
     */
    private AssetDetailsPresenterImpl<AssetDetailsView>
        getAssetDetailsPresenterImplOfAssetDetailsView() {
      return AssetDetailsPresenterImpl_Factory.newAssetDetailsPresenterImpl(
          AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(appModule),
          getDetailsIntractorImpl(),
          getHomeIntractorImpl(),
          (TrackAnalytics) providesGtmAnalyticsProvider.get(),
          (ConfigResponse) providesConfigResponseProvider.get(),
          (CustomBandData) providesCustomBandDataProvider.get());
    }

    /**
     * A new interactor per call; only the preference manager comes from the outer component's
     * provider.
     */
    private DetailsIntractorImpl getDetailsIntractorImpl() {
      return DetailsIntractorImpl_Factory.newDetailsIntractorImpl(
          DaggerAppComponent.this.getDetailsService(), (PrefManager) providePrefObjManagerProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built the same way as in the other subcomponents, giving child fragments of a movie screen
      // the same dispatching lookup.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new home interactor per call, reading context, preferences and session from the outer
     * component's providers and the search and details services from the outer component itself.
     */
    private HomeIntractorImpl getHomeIntractorImpl() {
      return HomeIntractorImpl_Factory.newHomeIntractorImpl(
          (Context) applicationProvider2.get(),
          DaggerAppComponent.this.getSearchService(),
          (PrefManager) providePrefObjManagerProvider.get(),
          (SessionManager) provideSessionObjManagerProvider.get(),
          DaggerAppComponent.this.getDetailsService());
    }
  }
}
