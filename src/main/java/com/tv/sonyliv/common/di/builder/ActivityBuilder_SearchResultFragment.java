/*
 * Registers SearchResultFragment, a framework fragment, with dagger-android. Injecting it builds a
 * subcomponent seeded with the fragment and backed by FullSearchModule and the parent component.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.search.ui.FullSearchModule;
import com.tv.sonyliv.search.ui.fragment.ui.SearchResultFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_SearchResultFragment.SearchResultFragmentSubcomponent.class)
public abstract class ActivityBuilder_SearchResultFragment
{
    private ActivityBuilder_SearchResultFragment()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(SearchResultFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Builder builder);

    /**
     * FullSearchModule is listed directly, so its bindings reach the fragment through this
     * subcomponent itself.
     */
    @Subcomponent(modules = {FullSearchModule.class})
    public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchResultFragment>
        {
        }
    }
}
