/*
 * Per-screen Dagger module for AkamaiPlayerActivity. It declares a subcomponent that has
 * PlayerModule and binds its builder into the activity injector map, so player bindings are built
 * only when this activity is injected.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.akamaiPlayer.PlayerModule;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_AkamaiPlayerActivity.AkamaiPlayerActivitySubcomponent.class
)
public abstract class ActivityBuilder_AkamaiPlayerActivity {
  private ActivityBuilder_AkamaiPlayerActivity() {}

  /**
   * Maps AkamaiPlayerActivity.class to this subcomponent's builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(AkamaiPlayerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AkamaiPlayerActivitySubcomponent.Builder builder);

  /**
   * PlayerModule is confined to this subcomponent, so its bindings do not reach other activities.
   */
  @Subcomponent(
      modules = PlayerModule.class
  )
  public interface AkamaiPlayerActivitySubcomponent extends AndroidInjector<AkamaiPlayerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AkamaiPlayerActivity> {}
  }
}
