/*
 * Registers the injector for SignInFragment by binding its subcomponent builder into the
 * framework-Fragment injector map under SignInFragment.class.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.account.AccountModule;
import com.tv.sonyliv.account.ui.fragment.SignInFragment;
import com.tv.sonyliv.subscription.SubscriptionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_SingInFragment.SignInFragmentSubcomponent.class)
public abstract class ActivityBuilder_SingInFragment {
    private ActivityBuilder_SingInFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(SignInFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(SignInFragmentSubcomponent.Builder builder);

    /**
     * AccountModule and SubscriptionModule are installed only here, so their bindings reach
     * SignInFragment but not the parent graph, while the parent's bindings stay visible to the
     * fragment.
     */
    @Subcomponent(modules = {AccountModule.class, SubscriptionModule.class})
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInFragment> {}
    }
}
