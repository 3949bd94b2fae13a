/*
 * Binds the injector for PremiumActivity under the activity key. The enclosing module and
 * subcomponent names differ from the activity's, but only the @ActivityKey class decides which
 * activity is matched.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.subscription.ui.activity.PremiumActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_PrimeActivity.PremiumActivitySubcomponent.class)
public abstract class ActivityBuilder_PrimeActivity
{
    private ActivityBuilder_PrimeActivity()
    {
    }

    @Binds
    @IntoMap
    @ActivityKey(PremiumActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PremiumActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so PremiumActivity is served by the parent component's bindings.
     */
    @Subcomponent()
    public interface PremiumActivitySubcomponent extends AndroidInjector<PremiumActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PremiumActivity>
        {
        }
    }
}
