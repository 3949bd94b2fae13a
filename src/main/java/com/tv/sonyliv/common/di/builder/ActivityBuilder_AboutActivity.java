/*
 * Dagger-android module that registers an injector for AboutActivity. The subcomponent builder is
 * bound into a map keyed by the activity class, and Android injection looks up the factory for the
 * activity being injected in that map.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.about.AboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_AboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBuilder_AboutActivity
{
    /**
     * Private, because the module only declares abstract bindings and is never instantiated.
     */
    private ActivityBuilder_AboutActivity()
    {
    }

    @Binds
    @IntoMap
    @ActivityKey(AboutActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

    @Subcomponent()
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutActivity>
        {
        }
    }
}
