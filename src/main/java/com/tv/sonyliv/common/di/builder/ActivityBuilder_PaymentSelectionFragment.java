/*
 * Lets PaymentSelectionFragment be injected: its class maps to a subcomponent builder, and the
 * subcomponent adds SubscriptionModule on top of the parent component's bindings.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.subscription.SubscriptionModule;
import com.tv.sonyliv.subscription.ui.fragment.PaymentSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_PaymentSelectionFragment.PaymentSelectionFragmentSubcomponent.class
)
public abstract class ActivityBuilder_PaymentSelectionFragment {
  private ActivityBuilder_PaymentSelectionFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PaymentSelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(PaymentSelectionFragmentSubcomponent.Builder builder);

  /**
   * Installing SubscriptionModule here makes its bindings available to PaymentSelectionFragment's
   * injection; the parent component does not gain them from this declaration.
   */
  @Subcomponent(modules = SubscriptionModule.class)
  public interface PaymentSelectionFragmentSubcomponent
      extends AndroidInjector<PaymentSelectionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentSelectionFragment> {}
  }
}
