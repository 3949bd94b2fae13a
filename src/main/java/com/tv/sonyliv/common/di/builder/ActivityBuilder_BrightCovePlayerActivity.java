/*
 * Wires BrightCovePlayerActivity into dagger-android. The activity's class maps to a builder for a
 * subcomponent, which is seeded with the activity instance and then injects its @Inject members
 * from BrightCoveModule plus the enclosing component's bindings.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.brightCove.BrightCoveModule;
import com.tv.sonyliv.brightCove.ui.BrightCovePlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BrightCovePlayerActivity.BrightCovePlayerActivitySubcomponent.class
)
public abstract class ActivityBuilder_BrightCovePlayerActivity {
  private ActivityBuilder_BrightCovePlayerActivity() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of BrightCovePlayerActivity finds no
   * factory here and needs its own entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(BrightCovePlayerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
      bindAndroidInjectorFactory(BrightCovePlayerActivitySubcomponent.Builder builder);

  @Subcomponent(modules = BrightCoveModule.class)
  public interface BrightCovePlayerActivitySubcomponent
      extends AndroidInjector<BrightCovePlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BrightCovePlayerActivity> {}
  }
}
