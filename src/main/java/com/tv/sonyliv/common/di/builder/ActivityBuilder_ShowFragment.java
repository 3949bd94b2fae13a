/*
 * Registers the injector for ShowFragment: its subcomponent builder is put into the
 * framework-Fragment injector map keyed by ShowFragment.class, and each injection builds a fresh
 * subcomponent from it.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.home.HomeFragmentModule;
import com.tv.sonyliv.show.DetailsModule;
import com.tv.sonyliv.show.ui.fragment.ShowFragment;
import com.tv.sonyliv.splash.SplashModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_ShowFragment.ShowFragmentSubcomponent.class)
public abstract class ActivityBuilder_ShowFragment {
    private ActivityBuilder_ShowFragment() {}

    /**
     * The key type is android.app.Fragment, so only a lookup in the framework-fragment map finds
     * this entry, not a support-library fragment map.
     */
    @Binds
    @IntoMap
    @FragmentKey(ShowFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ShowFragmentSubcomponent.Builder builder);

    /**
     * Bindings from these three modules exist only inside this subcomponent, on top of what the
     * parent provides.
     */
    @Subcomponent(modules = {DetailsModule.class,
            HomeFragmentModule.class,
            SplashModule.class})
    public interface ShowFragmentSubcomponent extends AndroidInjector<ShowFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShowFragment> {}
    }
}
