/*
 * Wires SettingActivity into the activity injector map through a subcomponent with no modules,
 * leaving all of its dependencies to the parent component.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.setting.ui.activity.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_SettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBuilder_SettingActivity
{
    private ActivityBuilder_SettingActivity()
    {
    }

    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

    @Subcomponent()
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity>
        {
        }
    }
}
