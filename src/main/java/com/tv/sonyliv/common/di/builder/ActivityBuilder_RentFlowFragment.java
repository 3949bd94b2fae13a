/*
 * Maps RentFlowFragment to a subcomponent builder whose subcomponent installs no modules, so the
 * fragment is injected from the parent component's bindings plus itself as the seed.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.subscription.ui.fragment.RentFlowFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_RentFlowFragment.RentFlowFragmentSubcomponent.class)
public abstract class ActivityBuilder_RentFlowFragment
{
    private ActivityBuilder_RentFlowFragment()
    {
    }

    /**
     * The bound builder is what dagger-android invokes when RentFlowFragment asks for injection;
     * with no entry, injection throws.
     */
    @Binds
    @IntoMap
    @FragmentKey(RentFlowFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RentFlowFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface RentFlowFragmentSubcomponent extends AndroidInjector<RentFlowFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RentFlowFragment>
        {
        }
    }
}
