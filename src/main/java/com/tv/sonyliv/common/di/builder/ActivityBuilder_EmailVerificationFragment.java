/*
 * Maps EmailVerificationFragment to a subcomponent builder. Injecting that fragment creates a
 * subcomponent, seeded with the fragment, whose bindings come from AccountModule,
 * SubscriptionModule and the parent component.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.account.AccountModule;
import com.tv.sonyliv.account.ui.fragment.EmailVerificationFragment;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_EmailVerificationFragment.EmailVerificationFragmentSubcomponent.class
)
public abstract class ActivityBuilder_EmailVerificationFragment {
  private ActivityBuilder_EmailVerificationFragment() {}

  /**
   * The key is registered against android.app.Fragment, so only the framework fragment injection
   * map holds it. A second module using the same key would fail the Dagger build as a duplicate
   * map entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(EmailVerificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(EmailVerificationFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = {AccountModule.class, SubscriptionModule.class})
  public interface EmailVerificationFragmentSubcomponent
      extends AndroidInjector<EmailVerificationFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EmailVerificationFragment> {}
  }
}
