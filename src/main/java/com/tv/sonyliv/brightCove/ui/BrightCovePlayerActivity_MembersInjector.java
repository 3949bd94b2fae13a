/*
 * Dagger members injector that fills the fields of BrightCovePlayerActivity from providers. The
 * constructor or create captures seven providers, and injectMembers then calls get on each one and
 * writes the results through the static inject methods, starting with the field that the base
 * activity's injector sets. The static setters can also assign a single field on their own. One
 * PrefManager provider feeds both mPreManager and mPrefManager, with a separate get call for each
 * field.
 */
package com.tv.sonyliv.brightCove.ui;

import android.app.Fragment;

import com.tv.sonyliv.base.activity.BrightCoveBaseActivity_MembersInjector;
import com.tv.sonyliv.brightCove.presenter.BrightCovePresenter;
import com.tv.sonyliv.brightCove.view.BrightCoveView;
import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.common.utils.SessionManager;
import com.tv.sonyliv.splash.model.ConfigResponse;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrightCovePlayerActivity_MembersInjector implements MembersInjector<BrightCovePlayerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<AppUtil> mAppUtilProvider;
    /**
     * The presenter is typed to BrightCoveView, and the activity receives whatever implementation
     * this provider yields.
     */
    private final Provider<BrightCovePresenter<BrightCoveView>> mBrightCovePresenterimplProvider;
    private final Provider<ConfigResponse> mConfigResponseProvider;
    private final Provider<Navigator> mNavigatorProvider;

    // Shared by both the mPreManager and mPrefManager fields
    private final Provider<PrefManager> mPreManagerAndMPrefManagerProvider;
    private final Provider<SessionManager> mSessionManagerProvider;

    /**
     * The parameter order differs from the order in which the fields are declared but matches
     * create and the sequence in injectMembers, so the seven providers must be passed by position
     * in exactly this order.
     */
    public BrightCovePlayerActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SessionManager> mSessionManagerProvider, Provider<BrightCovePresenter<BrightCoveView>> mBrightCovePresenterimplProvider, Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPreManagerAndMPrefManagerProvider, Provider<ConfigResponse> mConfigResponseProvider, Provider<Navigator> mNavigatorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.mSessionManagerProvider = mSessionManagerProvider;
        this.mBrightCovePresenterimplProvider = mBrightCovePresenterimplProvider;
        this.mAppUtilProvider = mAppUtilProvider;
        this.mPreManagerAndMPrefManagerProvider = mPreManagerAndMPrefManagerProvider;
        this.mConfigResponseProvider = mConfigResponseProvider;
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that builds the same injector as the constructor but returns it as the
     * MembersInjector interface.
     */
    public static MembersInjector<BrightCovePlayerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<SessionManager> mSessionManagerProvider, Provider<BrightCovePresenter<BrightCoveView>> mBrightCovePresenterimplProvider, Provider<AppUtil> mAppUtilProvider, Provider<PrefManager> mPreManagerAndMPrefManagerProvider, Provider<ConfigResponse> mConfigResponseProvider, Provider<Navigator> mNavigatorProvider) {
        return new BrightCovePlayerActivity_MembersInjector(fragmentInjectorProvider,
                mSessionManagerProvider, mBrightCovePresenterimplProvider, mAppUtilProvider, mPreManagerAndMPrefManagerProvider, mConfigResponseProvider, mNavigatorProvider);
    }

    /**
     * Each static inject method assigns one field directly, so these activity fields must be
     * visible from this package and cannot be private.
     */
    public static void injectMAppUtil(BrightCovePlayerActivity instance, AppUtil mAppUtil) {
        instance.mAppUtil = mAppUtil;
    }

    public static void injectMBrightCovePresenterimpl(BrightCovePlayerActivity instance, BrightCovePresenter<BrightCoveView> mBrightCovePresenterimpl) {
        instance.mBrightCovePresenterimpl = mBrightCovePresenterimpl;
    }

    public static void injectMConfigResponse(BrightCovePlayerActivity instance, ConfigResponse mConfigResponse) {
        instance.mConfigResponse = mConfigResponse;
    }

    public static void injectMNavigator(BrightCovePlayerActivity instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }

    public static void injectMPreManager(BrightCovePlayerActivity instance, PrefManager mPreManager) {
        instance.mPreManager = mPreManager;
    }

    public static void injectMPrefManager(BrightCovePlayerActivity instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectMSessionManager(BrightCovePlayerActivity instance, SessionManager mSessionManager) {
        instance.mSessionManager = mSessionManager;
    }

    /**
     * Providers are resolved on every call, so two activities injected one after the other share
     * objects only where a provider returns the same instance.
     */
    @Override
    public void injectMembers(BrightCovePlayerActivity instance) {
        // The fragment injector is set through the base activity's own injector before any of this
        // class's fields.
        BrightCoveBaseActivity_MembersInjector.injectFragmentInjector(instance,
                this.fragmentInjectorProvider.get());
        BrightCovePlayerActivity_MembersInjector.injectMSessionManager(instance,
                this.mSessionManagerProvider.get());
        BrightCovePlayerActivity_MembersInjector.injectMBrightCovePresenterimpl(instance,
                this.mBrightCovePresenterimplProvider.get());
        BrightCovePlayerActivity_MembersInjector.injectMAppUtil(instance,
                this.mAppUtilProvider.get());
        // mPreManager takes the first get from the shared PrefManager provider, and unless that
        // provider returns the same object each time, mPrefManager at the end may hold a different
        // instance.
        BrightCovePlayerActivity_MembersInjector.injectMPreManager(instance,
                this.mPreManagerAndMPrefManagerProvider.get());
        BrightCovePlayerActivity_MembersInjector.injectMConfigResponse(instance,
                this.mConfigResponseProvider.get());
        BrightCovePlayerActivity_MembersInjector.injectMNavigator(instance,
                this.mNavigatorProvider.get());
        // A second, separate get on the same provider, done last in the sequence.
        BrightCovePlayerActivity_MembersInjector.injectMPrefManager(instance,
                this.mPreManagerAndMPrefManagerProvider.get());
    }
}
