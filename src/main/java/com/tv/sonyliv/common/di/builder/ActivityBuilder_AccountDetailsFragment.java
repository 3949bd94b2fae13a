/*
 * Per-screen Dagger module for AccountDetailsFragment. It declares a subcomponent that has
 * AccountModule and SubscriptionModule and binds that subcomponent's builder into the fragment
 * injector map. The key uses android.app.Fragment, so this path is used for framework fragments.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.account.AccountModule;
import com.tv.sonyliv.account.ui.fragment.AccountDetailsFragment;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_AccountDetailsFragment.AccountDetailsFragmentSubcomponent.class
)
public abstract class ActivityBuilder_AccountDetailsFragment {
  private ActivityBuilder_AccountDetailsFragment() {}

  /**
   * Registers the factory under AccountDetailsFragment.class for fragment injection lookup.
   */
  @Binds
  @IntoMap
  @FragmentKey(AccountDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AccountDetailsFragmentSubcomponent.Builder builder);

  /**
   * These two modules exist only inside this subcomponent; other fragments gain their bindings
   * only through their own subcomponents.
   */
  @Subcomponent(
      modules = {
          AccountModule.class,
          SubscriptionModule.class
      }
  )
  public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountDetailsFragment> {}
  }
}
