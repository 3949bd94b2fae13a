/*
 * Connects MovieDetailsActivity to dagger-android by mapping its class to the builder of an empty
 * subcomponent, so the activity is injected purely from the parent component's bindings.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.movie.ui.activity.MovieDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_MovieDetailsActivity.MovieDetailsActivitySubcomponent.class
)
public abstract class ActivityBuilder_MovieDetailsActivity
{
    private ActivityBuilder_MovieDetailsActivity()
    {
    }

    @Binds
    @IntoMap
    @ActivityKey(MovieDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MovieDetailsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MovieDetailsActivitySubcomponent extends AndroidInjector<MovieDetailsActivity>
    {
        /**
         * AndroidInjector.Builder seeds the activity instance before build(), which makes the
         * activity itself available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MovieDetailsActivity>
        {
        }
    }
}
