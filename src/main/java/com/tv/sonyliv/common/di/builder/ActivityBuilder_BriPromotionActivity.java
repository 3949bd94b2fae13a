/*
 * Per-screen Dagger module for PromotionActivity. The class is named after the
 * briPromotionActivity method, while the map key and injected type are PromotionActivity. It
 * declares a subcomponent with no modules of its own and binds its builder into the activity
 * injector map.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.promotion.PromotionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BriPromotionActivity.PromotionActivitySubcomponent.class
)
public abstract class ActivityBuilder_BriPromotionActivity {
  private ActivityBuilder_BriPromotionActivity() {}

  /**
   * The key is PromotionActivity.class, so the method name plays no part in finding the injector.
   */
  @Binds
  @IntoMap
  @ActivityKey(PromotionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PromotionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PromotionActivitySubcomponent extends AndroidInjector<PromotionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromotionActivity> {}
  }
}
