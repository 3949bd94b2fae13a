/*
 * Per-screen Dagger module for AppUpgradeActivity. It declares a subcomponent with no modules of
 * its own and binds its builder into the activity injector map, so the activity injects only
 * parent-component bindings.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.appupgrade.AppUpgradeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_AppUpgradeActivity.AppUpgradeActivitySubcomponent.class
)
public abstract class ActivityBuilder_AppUpgradeActivity {
  private ActivityBuilder_AppUpgradeActivity() {}

  /**
   * Maps AppUpgradeActivity.class to this subcomponent's builder for dispatching lookup.
   */
  @Binds
  @IntoMap
  @ActivityKey(AppUpgradeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AppUpgradeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AppUpgradeActivitySubcomponent extends AndroidInjector<AppUpgradeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppUpgradeActivity> {}
  }
}
