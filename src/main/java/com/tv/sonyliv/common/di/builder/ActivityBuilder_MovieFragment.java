/*
 * Sets up injection for MovieFragment through a subcomponent that combines DetailsModule,
 * SubscriptionModule, HomeFragmentModule and SplashModule. A new subcomponent is built each time a
 * MovieFragment instance is injected.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.home.HomeFragmentModule;
import com.tv.sonyliv.movie.ui.fragment.MovieFragment;
import com.tv.sonyliv.show.DetailsModule;
import com.tv.sonyliv.splash.SplashModule;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_MovieFragment.MovieFragmentSubcomponent.class)
public abstract class ActivityBuilder_MovieFragment
{
    private ActivityBuilder_MovieFragment()
    {
    }

    /**
     * Keyed by MovieFragment's exact class in the framework fragment map.
     */
    @Binds
    @IntoMap
    @FragmentKey(MovieFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MovieFragmentSubcomponent.Builder builder);

    /**
     * Because four modules share one subcomponent, any type bound in two of them would be a
     * duplicate binding and stop the Dagger build.
     */
    @Subcomponent(modules = {DetailsModule.class, SubscriptionModule.class, HomeFragmentModule.class, SplashModule.class})
    public interface MovieFragmentSubcomponent extends AndroidInjector<MovieFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MovieFragment>
        {
        }
    }
}
