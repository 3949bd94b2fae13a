/*
 * Registers OtpVerificationFragment for dagger-android, using the same pair of modules,
 * AccountModule and SubscriptionModule, as the email verification fragment's subcomponent.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.account.AccountModule;
import com.tv.sonyliv.account.ui.fragment.OtpVerificationFragment;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_OtpVerificationFragment.OtpVerificationFragmentSubcomponent.class
)
public abstract class ActivityBuilder_OtpVerificationFragment {
  private ActivityBuilder_OtpVerificationFragment() {}

  /**
   * Without this map entry, injecting OtpVerificationFragment would throw
   * IllegalArgumentException, since no factory exists for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(OtpVerificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(OtpVerificationFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = {AccountModule.class, SubscriptionModule.class})
  public interface OtpVerificationFragmentSubcomponent
      extends AndroidInjector<OtpVerificationFragment> {
    // The builder is abstract; Dagger supplies the implementation that seeds the fragment and
    // builds the subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtpVerificationFragment> {}
  }
}
