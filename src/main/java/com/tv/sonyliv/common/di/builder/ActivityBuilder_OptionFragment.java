/*
 * Maps OptionFragment to an injector whose subcomponent installs no modules, so the fragment's
 * dependencies resolve from the enclosing component alone.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_OptionFragment.OptionFragmentSubcomponent.class)
public abstract class ActivityBuilder_OptionFragment
{
    private ActivityBuilder_OptionFragment()
    {
    }

    /**
     * The map value is the subcomponent builder; dagger-android asks it for a new subcomponent,
     * seeds it with the fragment and calls inject on it.
     */
    @Binds
    @IntoMap
    @FragmentKey(OptionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OptionFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface OptionFragmentSubcomponent extends AndroidInjector<OptionFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OptionFragment>
        {
        }
    }
}
