/*
 * Per-screen Dagger module for AccountActivity. It declares a subcomponent that injects
 * AccountActivity and binds that subcomponent's builder into the activity injector map under the
 * AccountActivity key.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Activity;

import com.tv.sonyliv.account.ui.activity.AccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_AccountActivity.AccountActivitySubcomponent.class
)
public abstract class ActivityBuilder_AccountActivity {
  /**
   * The private constructor keeps the module from being instantiated; it has only abstract
   * bindings.
   */
  private ActivityBuilder_AccountActivity() {}

  /**
   * Puts the builder into the map under AccountActivity.class, which is how the dispatching
   * injector finds a factory for that activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(AccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AccountActivitySubcomponent.Builder builder);

  /**
   * No modules listed, so injection uses only parent-component bindings.
   */
  @Subcomponent
  public interface AccountActivitySubcomponent extends AndroidInjector<AccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountActivity> {}
  }
}
