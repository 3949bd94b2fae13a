/*
 * Dagger module that registers each screen able to ask for injection, including activities and
 * fragments. Every @ContributesAndroidInjector method creates a subcomponent for the class it
 * returns, and that class becomes the key under which its injector factory is found. The modules
 * named in the annotation are added only to that subcomponent; screens without modules see only
 * the parent component's bindings. ActivityBuilder_AccountActivity and its neighbours are the
 * per-screen modules these methods correspond to.
 */
package com.tv.sonyliv.common.di.builder;

import com.tv.sonyliv.about.AboutActivity;
import com.tv.sonyliv.account.AccountModule;
import com.tv.sonyliv.account.ui.activity.AccountActivity;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.akamaiPlayer.PlayerModule;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.appupgrade.AppUpgradeActivity;
import com.tv.sonyliv.brightCove.BrightCoveModule;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;
import com.tv.sonyliv.home.HomeFragmentModule;
import com.tv.sonyliv.home.ui.activity.HomeActivity;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.privacy.PrivacyActivity;
import com.tv.sonyliv.promotion.PromotionActivity;
import com.tv.sonyliv.search.ui.FullSearchModule;
import com.tv.sonyliv.search.ui.activity.SearchActivity;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;
import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.setting.ui.fragment.SettingFragment;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;
import com.tv.sonyliv.show.DetailsModule;
import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.splash.SplashModule;
import com.tv.sonyliv.splash.view.SplashActivity;
import com.tv.sonyliv.subscription.SubscriptionModule;
import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;
import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;
import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;
import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The abstract methods are never called; only the annotation and the return type count, so names
 * such as briPromotionActivity or singInFragment do not affect lookup.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * Splash gets splash, home and subscription bindings, so anything it injects from
     * HomeFragmentModule or SubscriptionModule must be provided there.
     */
    @ContributesAndroidInjector(modules = {SplashModule.class, HomeFragmentModule.class, SubscriptionModule.class})
    abstract SplashActivity splashActivity();

    /**
     * No modules: HomeActivity can only inject what the application component already provides.
     */
    @ContributesAndroidInjector
    abstract HomeActivity homeActivity();

    @ContributesAndroidInjector
    abstract MovieDetailsActivity movieDetailsActivity();

    @ContributesAndroidInjector
    abstract AppUpgradeActivity appUpgradeActivity();

    @ContributesAndroidInjector(modules = {FullSearchModule.class})
    abstract SearchActivity searchActivity();

    /**
     * The two player activities each get their own module, so bindings in PlayerModule are not
     * visible to BrightCovePlayerActivity and the reverse.
     */
    @ContributesAndroidInjector(modules = {PlayerModule.class})
    abstract AkamaiPlayerActivity akamaiPlayerActivity();

    @ContributesAndroidInjector(modules = {BrightCoveModule.class})
    abstract BrightCovePlayerActivity brightCovePlayerActivity();

    @ContributesAndroidInjector
    abstract SettingActivity settingActivity();

    /**
     * Fragments are registered in the same module as activities, so their injectors come from this
     * component too.
     */
    @ContributesAndroidInjector
    abstract SettingFragment settingFragment();

    @ContributesAndroidInjector
    abstract OptionFragment optionFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment webViewFragment();

    /**
     * Both detail fragments include DetailsModule and HomeFragmentModule; MovieFragment also adds
     * SubscriptionModule.
     */
    @ContributesAndroidInjector(modules = {DetailsModule.class, HomeFragmentModule.class, SplashModule.class})
    abstract ShowFragment showFragment();

    @ContributesAndroidInjector(modules = {DetailsModule.class, HomeFragmentModule.class, SubscriptionModule.class, SplashModule.class})
    abstract MovieFragment movieFragment();

    @ContributesAndroidInjector(modules = {FullSearchModule.class})
    abstract SearchResultFragment searchResultFragment();

    @ContributesAndroidInjector
    abstract TrendingsFragment trendingsFragment();

    @ContributesAndroidInjector
    abstract ShowDetailsActivity showDetailsActivity();

    @ContributesAndroidInjector
    abstract PromotionActivity briPromotionActivity();

    @ContributesAndroidInjector(modules = {HomeFragmentModule.class, SubscriptionModule.class})
    abstract HomeFragment homeFragment();

    /**
     * The sign-in, OTP, email verification and account details fragments all share
     * SubscriptionModule and AccountModule, so a change to either module affects all four.
     */
    @ContributesAndroidInjector(modules = {SubscriptionModule.class,AccountModule.class})
    abstract SignInFragment singInFragment();

    @ContributesAndroidInjector(modules = {SubscriptionModule.class,AccountModule.class})
    abstract OtpVerificationFragment otpVerificationFragment();

    @ContributesAndroidInjector(modules = {SubscriptionModule.class,AccountModule.class})
    abstract EmailVerificationFragment emailVerificationFragment();

    @ContributesAndroidInjector(modules = {SubscriptionModule.class,AccountModule.class})
    abstract AccountDetailsFragment accountDetailsFragment();

    @ContributesAndroidInjector
    abstract AccountActivity accountActivity();


    @ContributesAndroidInjector
    abstract VideoSettingsFragment videoSettingsFragment();

    /**
     * A single module can be given without braces; this is the same as a one-element array.
     */
    @ContributesAndroidInjector(modules = SubscriptionModule.class)
    abstract PremiumFragment primeFragment();

    @ContributesAndroidInjector
    abstract PremiumMembershipFragment premiumMembershipFragment();

    @ContributesAndroidInjector(modules = SubscriptionModule.class)
    abstract PaymentSelectionFragment paymentSelectionFragment();

    @ContributesAndroidInjector
    abstract PremiumActivity primeActivity();

    /**
     * Empty parentheses mean the same as no modules at all.
     */
    @ContributesAndroidInjector()
    abstract PaymentCardDetailFragment paymentCardDetailFragment();

    @ContributesAndroidInjector()
    abstract RentFlowFragment rentFlowFragment();

    @ContributesAndroidInjector()
    abstract PremiumRequiredFragment premiumRequiredFragment();

    @ContributesAndroidInjector
    abstract AboutActivity aboutActivity();

    @ContributesAndroidInjector
    abstract PrivacyActivity privacyActivity();

}
