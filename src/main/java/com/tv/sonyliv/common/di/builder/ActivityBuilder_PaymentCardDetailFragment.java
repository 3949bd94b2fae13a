/*
 * Supplies dagger-android's injector for PaymentCardDetailFragment through a subcomponent that
 * declares no modules, so it sees only the parent component's bindings and the seeded fragment
 * itself.
 */
package com.tv.sonyliv.common.di.builder;

import android.app.Fragment;

import com.tv.sonyliv.subscription.ui.fragment.PaymentCardDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_PaymentCardDetailFragment.PaymentCardDetailFragmentSubcomponent.class
)
public abstract class ActivityBuilder_PaymentCardDetailFragment
{
    private ActivityBuilder_PaymentCardDetailFragment()
    {
    }

    @Binds
    @IntoMap
    @FragmentKey(PaymentCardDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaymentCardDetailFragmentSubcomponent.Builder builder);

    @Subcomponent()
    public interface PaymentCardDetailFragmentSubcomponent extends AndroidInjector<PaymentCardDetailFragment>
    {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentCardDetailFragment>
        {
        }
    }
}
