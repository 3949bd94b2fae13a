/*
 * Registers how ShowDetailsActivity gets its fields injected: the subcomponent's builder is bound
 * into the activity-injector map under the activity's class, so the dispatching injector can find
 * it, create a subcomponent and inject that one activity.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.show.ui.activity.ShowDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_ShowDetailsActivity.ShowDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_ShowDetailsActivity {
    /**
     * Never instantiated; the class only carries module annotations.
     */
    private ActivityBuilder_ShowDetailsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ShowDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ShowDetailsActivitySubcomponent.Builder builder);

    /**
     * No modules are listed, so the activity can only receive bindings its parent component
     * exposes.
     */
    @Subcomponent
    public interface ShowDetailsActivitySubcomponent extends AndroidInjector<ShowDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShowDetailsActivity> {}
    }
}
