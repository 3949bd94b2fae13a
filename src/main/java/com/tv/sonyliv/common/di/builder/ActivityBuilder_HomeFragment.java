/*
 * Registers the injector for HomeFragment, a framework fragment, by binding its subcomponent
 * builder into the fragment map under HomeFragment's class.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.home.HomeFragmentModule;
import com.tv.sonyliv.home.ui.fragment.HomeFragment;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class ActivityBuilder_HomeFragment
{
    private ActivityBuilder_HomeFragment()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(HomeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    /**
     * HomeFragmentModule and SubscriptionModule apply only inside this subcomponent, so bindings
     * they declare are visible while injecting HomeFragment but are not added to the parent
     * component.
     */
    @Subcomponent(modules = {HomeFragmentModule.class, SubscriptionModule.class})
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment>
        {
        }
    }
}
