/*
 * Registers SearchActivity for injection through a subcomponent that installs FullSearchModule,
 * the same module the search result fragment's subcomponent uses.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.search.ui.FullSearchModule;
import com.tv.sonyliv.search.ui.activity.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_SearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBuilder_SearchActivity
{
    private ActivityBuilder_SearchActivity()
    {
    }

    /**
     * Lookup is by SearchActivity's exact class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

    /**
     * FullSearchModule's bindings are visible only within this subcomponent, on top of those
     * inherited from the parent component.
     */
    @Subcomponent(modules = {FullSearchModule.class})
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity>
        {
        }
    }
}
