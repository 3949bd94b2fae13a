package com.tv.sonyliv.common.di.component;

import android.app.Fragment;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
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
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SearchResultFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingActivity;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_SettingFragment;
import com.tv.sonyliv.common.di.builder.ActivityBuilder_ShowDetailsActivity;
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
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.search.ui.activity.SearchActivity;
import com.tv.sonyliv.search.ui.activity.SearchActivity_MembersInjector;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.search.ui.interactor.SearchIntractorImpl;
import com.tv.sonyliv.search.ui.interactor.SearchIntractorImpl_Factory;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenterImpl;
import com.tv.sonyliv.search.ui.presenter.FullSearchPresenterImpl_Factory;
import com.tv.sonyliv.search.ui.view.FullSearchView;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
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

/**
 * Root component. Each activity subcomponent is an inner class, and it reaches these provider
 * fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.Builder> rentFlowFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.Builder> premiumMembershipFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.Builder> trendingsFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.Builder> otpVerificationFragmentSubcomponentBuilderProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ConfigResponse> providesConfigResponseProvider;

  private Provider<ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Used directly for the composite disposable rather than wrapped in a provider field.
   */
  private AppModule appModule;

  private Provider<ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

  private Provider<PrefManager> providePrefObjManagerProvider;

  private Provider<ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.Builder> paymentCardDetailFragmentSubcomponentBuilderProvider;

  private Provider<TrackAnalytics> providesGtmAnalyticsProvider;

  private Provider<ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.Builder> searchResultFragmentSubcomponentBuilderProvider;

  private Provider<AppUtil> proividesAppUtilProvider;

  private Provider<ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.Builder> premiumRequiredFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.Builder> emailVerificationFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.Builder> optionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.Builder> premiumFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.Builder> videoSettingsFragmentSubcomponentBuilderProvider;

  private Provider<VideoNavigation> providesVideoNavigationProvider;

  private Provider<ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.Builder> paymentSelectionFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.Builder> signInFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.Builder> showFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.Builder> movieFragmentSubcomponentBuilderProvider;

  private Provider<SessionManager> provideSessionObjManagerProvider;

  private Provider<ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.Builder> settingFragmentSubcomponentBuilderProvider;

  /**
   * Collects the SearchActivity instance before the subcomponent is built. build() refuses to run
   * until seedInstance has received a non-null activity.
   */
  private final class SearchActivitySubcomponentBuilder extends ActivityBuilder_SearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityBuilder_SearchActivity.SearchActivitySubcomponent build() {
      // The seed is required even though the subcomponent constructor ignores the builder. Without
      // this check, injection would go ahead with no bound activity.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      // A null activity fails here with a NullPointerException, so the check in build() can only
      // be reached when seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Per-activity subcomponent for SearchActivity. It keeps no state of its own and reads every
   * shared binding from the enclosing DaggerAppComponent.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_SearchActivity.SearchActivitySubcomponent {
    /**
     * The builder is accepted but not kept, because nothing in this subcomponent reads the seeded
     * activity.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
    }

    private SearchIntractorImpl getSearchIntractorImpl() {
      // A new interactor is created for each presenter, wrapping the search service that the outer
      // component supplies.
      return SearchIntractorImpl_Factory.newSearchIntractorImpl(DaggerAppComponent.this.getSearchService());
    }

    private FullSearchPresenterImpl<FullSearchView> getFullSearchPresenterImplOfFullSearchView() {
      // The composite disposable is obtained straight from the module on each call instead of
      // through a stored provider. Each presenter may therefore hold its own disposable container.
      // The session manager and config response come from the component-level providers.
      return FullSearchPresenterImpl_Factory.newFullSearchPresenterImpl(AppModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(DaggerAppComponent.this.appModule), getSearchIntractorImpl(), DaggerAppComponent.this.provideSessionObjManagerProvider.get(), DaggerAppComponent.this.providesConfigResponseProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector and a new map are built on every call. Nothing is cached
      // between injections, while the subcomponent builder providers inside the map come from the
      // outer component.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map has exactly 19 entries, matching the capacity given to newMapBuilder(19), and this
      // same list is repeated in each activity subcomponent. A fragment class missing from it has
      // no factory to dispatch to, so injecting that fragment through this activity's injector
      // fails. Adding a fragment means adding it to every copy and raising the count in each.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // The fragment injector is set first, through the base activity injector. The fields
      // specific to SearchActivity are set after it. Each injector call writes one field, so
      // reordering these calls only changes which dependency is resolved first.
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectMFullSearchPresenter(instance, getFullSearchPresenterImplOfFullSearchView());
      // Each get() here goes to the provider held by the outer component. Whether the same
      // instance comes back every time depends on how that provider was bound.
      SearchActivity_MembersInjector.injectMTrackAnalytics(instance, DaggerAppComponent.this.providesGtmAnalyticsProvider.get());
      SearchActivity_MembersInjector.injectMAppUtil(instance, DaggerAppComponent.this.proividesAppUtilProvider.get());
      SearchActivity_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      SearchActivity_MembersInjector.injectMPreManager(instance, DaggerAppComponent.this.providePrefObjManagerProvider.get());
      SearchActivity_MembersInjector.injectMVideoNavigation(instance, DaggerAppComponent.this.providesVideoNavigationProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }
  }

  /**
   * Builder for the SettingActivity subcomponent. It follows the same rule: build() throws
   * IllegalStateException if no activity was seeded.
   */
  private final class SettingActivitySubcomponentBuilder extends ActivityBuilder_SettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivityBuilder_SettingActivity.SettingActivitySubcomponent build() {
      // Guards against build() being called before seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      // Rejects a null activity at the moment it is seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * SettingActivity subcomponent. Its only job is to give the activity a fragment injector.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBuilder_SettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This must stay identical to the map built in the other activity subcomponents, including
      // the capacity of 19. A fragment hosted here but missing from the map cannot be injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // SettingActivity receives only the fragment injector from the base activity. It has no
      // members of its own injected here.
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }
  }

  /**
   * ShowDetailsActivity subcomponent. Its builder class is referenced in the constructor, and it
   * has the same seeding contract as the search and setting builders.
   */
  private final class ShowDetailsActivitySubcomponentImpl implements ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent {
    /**
     * The builder is not retained because no binding here depends on the seeded activity.
     */
    private ShowDetailsActivitySubcomponentImpl(ShowDetailsActivitySubcomponentBuilder builder) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This is the same 19-entry fragment map as in the search and setting subcomponents. Any
      // fragment added to one copy needs adding here too, or it cannot be injected when hosted by
      // ShowDetailsActivity.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(19).put(HomeFragment.class, DaggerAppComponent.this.homeFragmentSubcomponentBuilderProvider).put(SignInFragment.class, DaggerAppComponent.this.signInFragmentSubcomponentBuilderProvider).put(AccountDetailsFragment.class, DaggerAppComponent.this.accountDetailsFragmentSubcomponentBuilderProvider).put(EmailVerificationFragment.class, DaggerAppComponent.this.emailVerificationFragmentSubcomponentBuilderProvider).put(OtpVerificationFragment.class, DaggerAppComponent.this.otpVerificationFragmentSubcomponentBuilderProvider).put(ShowFragment.class, DaggerAppComponent.this.showFragmentSubcomponentBuilderProvider).put(MovieFragment.class, DaggerAppComponent.this.movieFragmentSubcomponentBuilderProvider).put(SearchResultFragment.class, DaggerAppComponent.this.searchResultFragmentSubcomponentBuilderProvider).put(WebViewFragment.class, DaggerAppComponent.this.webViewFragmentSubcomponentBuilderProvider).put(SettingFragment.class, DaggerAppComponent.this.settingFragmentSubcomponentBuilderProvider).put(VideoSettingsFragment.class, DaggerAppComponent.this.videoSettingsFragmentSubcomponentBuilderProvider).put(PremiumFragment.class, DaggerAppComponent.this.premiumFragmentSubcomponentBuilderProvider).put(PremiumRequiredFragment.class, DaggerAppComponent.this.premiumRequiredFragmentSubcomponentBuilderProvider).put(TrendingsFragment.class, DaggerAppComponent.this.trendingsFragmentSubcomponentBuilderProvider).put(PremiumMembershipFragment.class, DaggerAppComponent.this.premiumMembershipFragmentSubcomponentBuilderProvider).put(RentFlowFragment.class, DaggerAppComponent.this.rentFlowFragmentSubcomponentBuilderProvider).put(OptionFragment.class, DaggerAppComponent.this.optionFragmentSubcomponentBuilderProvider).put(PaymentSelectionFragment.class, DaggerAppComponent.this.paymentSelectionFragmentSubcomponentBuilderProvider).put(PaymentCardDetailFragment.class, DaggerAppComponent.this.paymentCardDetailFragmentSubcomponentBuilderProvider).build();
    }

    private ShowDetailsActivity injectShowDetailsActivity(ShowDetailsActivity instance) {
      // Like SettingActivity, ShowDetailsActivity only gets the base activity's fragment injector.
      AppBaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ShowDetailsActivity activity) {
      injectShowDetailsActivity(activity);
    }
  }
}
