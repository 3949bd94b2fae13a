/*
 * Dagger-android module that gives PrivacyActivity its own injector. The module binds the
 * subcomponent builder into the activity-keyed factory map, so injecting a PrivacyActivity finds
 * its factory under PrivacyActivity.class.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.privacy.PrivacyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_PrivacyActivity.PrivacyActivitySubcomponent.class)
public abstract class ActivityBuilder_PrivacyActivity
{
    /**
     * The constructor is private because the module carries only abstract bindings and is never
     * created.
     */
    private ActivityBuilder_PrivacyActivity()
    {
    }

    @Binds
    @IntoMap
    @ActivityKey(PrivacyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrivacyActivitySubcomponent.Builder builder);

    @Subcomponent()
    public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyActivity>
        {
        }
    }
}
