/*
 * Fills PromotionActivity's injected fields from three providers: the fragment injector declared
 * on the base activity, the navigator and the preference manager. create builds the injector from
 * those providers. injectMembers takes one value from each provider on every call and assigns
 * them, starting with the base-class field. The static inject methods each set one field on their
 * own.
 */
package com.tv.sonyliv.promotion;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.AppBaseActivity_MembersInjector;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.PrefManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<PrefManager> mPrefmanagerProvider;

    public PromotionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<Navigator> mNavigatorProvider, Provider<PrefManager> mPrefmanagerProvider) {

        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.mNavigatorProvider = mNavigatorProvider;
        this.mPrefmanagerProvider = mPrefmanagerProvider;
    }

    public static MembersInjector<PromotionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<Navigator> mNavigatorProvider, Provider<PrefManager> mPrefmanagerProvider) {
        return new PromotionActivity_MembersInjector(fragmentInjectorProvider, mNavigatorProvider, mPrefmanagerProvider);
    }

    @Override
    public void injectMembers(PromotionActivity instance) {
        // Provider.get is called at injection time, and the base field is set through the base
        // activity's injector.
        AppBaseActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectMNavigator(instance, mNavigatorProvider.get());
        injectMPrefmanager(instance, mPrefmanagerProvider.get());
    }



    public static void injectMNavigator(PromotionActivity instance, Navigator mNavigator) {
        // Assigning the field directly from this class requires mNavigator and mPrefmanager to be
        // non-private in PromotionActivity.
        instance.mNavigator = mNavigator;
    }


    public static void injectMPrefmanager(PromotionActivity instance, PrefManager mPrefmanager) {
        instance.mPrefmanager = mPrefmanager;
    }


}
