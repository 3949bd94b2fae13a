/*
 * Registers PremiumMembershipFragment's injector through an empty subcomponent. Unlike
 * PaymentSelectionFragment, it installs no SubscriptionModule, so the fragment draws every
 * dependency from the parent component.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.subscription.ui.fragment.PremiumMembershipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_PremiumMembershipFragment.PremiumMembershipFragmentSubcomponent.class
)
public abstract class ActivityBuilder_PremiumMembershipFragment {
  private ActivityBuilder_PremiumMembershipFragment() {}

  /**
   * Binding the Builder rather than the subcomponent lets a new subcomponent be created for each
   * fragment instance injected.
   */
  @Binds
  @IntoMap
  @FragmentKey(PremiumMembershipFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(PremiumMembershipFragmentSubcomponent.Builder builder);

  @Subcomponent()
  public interface PremiumMembershipFragmentSubcomponent
      extends AndroidInjector<PremiumMembershipFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PremiumMembershipFragment> {}
  }
}
