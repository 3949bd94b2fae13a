/*
 * Ties PremiumRequiredFragment to a module-less subcomponent, so injecting the fragment resolves
 * its @Inject members solely from the parent component.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.subscription.ui.fragment.PremiumRequiredFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_PremiumRequiredFragment.PremiumRequiredFragmentSubcomponent.class
)
public abstract class ActivityBuilder_PremiumRequiredFragment {
  private ActivityBuilder_PremiumRequiredFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PremiumRequiredFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment>
      bindAndroidInjectorFactory(PremiumRequiredFragmentSubcomponent.Builder builder);

  @Subcomponent()
  public interface PremiumRequiredFragmentSubcomponent
      extends AndroidInjector<PremiumRequiredFragment> {
    /**
     * AndroidInjector.Builder requires seedInstance before build; dagger-android performs both
     * steps in that order when the fragment is injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PremiumRequiredFragment> {}
  }
}
