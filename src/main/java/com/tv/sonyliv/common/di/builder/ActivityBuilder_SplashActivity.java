/*
 * Registers the injector for SplashActivity: the subcomponent builder goes into the
 * activity-injector map under SplashActivity.class, and injecting an activity builds one
 * subcomponent seeded with that instance.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.home.HomeFragmentModule;
import com.tv.sonyliv.splash.SplashModule;
import com.tv.sonyliv.splash.view.SplashActivity;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_SplashActivity {
    private ActivityBuilder_SplashActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    /**
     * SplashModule, HomeFragmentModule and SubscriptionModule supply bindings only within this
     * subcomponent.
     */
    @Subcomponent(modules = {SplashModule.class,
            HomeFragmentModule.class,
            SubscriptionModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
