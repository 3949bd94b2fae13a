/*
 * Gives HomeActivity its own injector through a subcomponent with no modules of its own, so every
 * dependency the activity requests must be bound in the parent component.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.home.ui.activity.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_HomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_HomeActivity
{
    private ActivityBuilder_HomeActivity()
    {
    }

    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

    @Subcomponent()
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity>
        {
        }
    }
}
