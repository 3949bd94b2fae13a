/*
 * Registers the injector for WebViewFragment by binding its subcomponent builder into the
 * framework-Fragment injector map, keyed by WebViewFragment.class; the subcomponent adds no
 * modules and relies on parent bindings.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.setting.ui.fragment.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_WebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class ActivityBuilder_WebViewFragment {
    private ActivityBuilder_WebViewFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

    /**
     * AndroidInjector.Builder seeds the fragment instance before build(), so create(fragment)
     * yields an injector for that one fragment.
     */
    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {}
    }
}
