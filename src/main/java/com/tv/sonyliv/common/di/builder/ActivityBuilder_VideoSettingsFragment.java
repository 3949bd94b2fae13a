/*
 * Registers the injector for VideoSettingsFragment: the subcomponent builder is bound into the
 * framework-Fragment injector map under VideoSettingsFragment.class, so the dispatching injector
 * can create a subcomponent and inject the fragment.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_VideoSettingsFragment.VideoSettingsFragmentSubcomponent.class)
public abstract class ActivityBuilder_VideoSettingsFragment {
    private ActivityBuilder_VideoSettingsFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(VideoSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(VideoSettingsFragmentSubcomponent.Builder builder);

    /**
     * With no modules listed, the fragment can be given only what the parent component binds.
     */
    @Subcomponent
    public interface VideoSettingsFragmentSubcomponent extends AndroidInjector<VideoSettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoSettingsFragment> {}
    }
}
