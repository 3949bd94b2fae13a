/*
 * Provides the injector for PremiumFragment: its class keys a subcomponent builder, and that
 * subcomponent installs SubscriptionModule for the fragment's dependencies.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.subscription.SubscriptionModule;
import com.tv.sonyliv.subscription.ui.fragment.PremiumFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_PrimeFragment.PremiumFragmentSubcomponent.class)
public abstract class ActivityBuilder_PrimeFragment
{
    private ActivityBuilder_PrimeFragment()
    {
    }

    /**
     * The fragment key is PremiumFragment even though the module is named for Prime. Renaming the
     * module leaves lookup unaffected, but changing the key does not.
     */
    @Binds
    @IntoMap
    @FragmentKey(PremiumFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PremiumFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {SubscriptionModule.class})
    public interface PremiumFragmentSubcomponent extends AndroidInjector<PremiumFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PremiumFragment>
        {
        }
    }
}
