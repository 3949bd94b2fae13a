/*
 * Registers the injector for TrendingsFragment in the framework-Fragment injector map, keyed by
 * its class, through a subcomponent that adds no modules and so draws every binding from its
 * parent.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.search.ui.fragment.ui.TrendingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_TrendingsFragment.TrendingsFragmentSubcomponent.class)
public abstract class ActivityBuilder_TrendingsFragment {
    /**
     * Never instantiated; the class is read only as a module declaration.
     */
    private ActivityBuilder_TrendingsFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(TrendingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(TrendingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface TrendingsFragmentSubcomponent extends AndroidInjector<TrendingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TrendingsFragment> {}
    }
}
