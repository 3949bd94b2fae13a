/*
 * Wires SettingFragment into the framework-fragment injector map through a subcomponent with no
 * modules, so it receives only the parent component's bindings and its seeded self.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.setting.ui.fragment.SettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_SettingFragment.SettingFragmentSubcomponent.class)
public abstract class ActivityBuilder_SettingFragment
{
    /**
     * Only the annotations matter; the class is abstract with a private constructor, so it is
     * never instantiated.
     */
    private ActivityBuilder_SettingFragment()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(SettingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SettingFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingFragment>
        {
        }
    }
}
