package com.tv.sonyliv.base.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.tv.sonyliv.search.ui.model.GetSearchList;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;

import javax.inject.Inject;

/**
 * Base for the app's activities: injects dependencies, sets the layout, binds views, then hands
 * over to onViewReady.
 */
public abstract class AppBaseActivity extends Activity implements HasFragmentInjector {

    /**
     * Static, so one search list is shared by every activity instance and outlives each one until
     * replaced.
     */
    public static GetSearchList getSearchList = null;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;


    @Override
    public final AndroidInjector<Fragment> fragmentInjector() {
        return fragmentInjector;
    }

    /**
     * @return : get count of Fragment back stack.
     */
    protected final int getBackStackCount() {
        return getFragmentManager().getBackStackEntryCount();
    }

    /**
     * @return : the layout of BaseActivity
     */
    protected abstract int getContentView();

    public GetSearchList getSearchList() {
        return getSearchList;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //Dagger
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Views are bound after setContentView because binding looks them up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Subclasses get a ready, bound view here; overrides must call super so
        // resolveDaggerDependency still runs.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @param savedInstanceState to restore Activity data and state on back press.
     * @param intent             intent from other activity or fragments.
     */
    @CallSuper
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        resolveDaggerDependency();
    }

    /**
     * @param containerId     :ContainerId of fragment
     * @param fragment        : fragment on which we have to replace
     * @param addToBackStack: if want to back stack the fragment pass it true.
     */
    protected final void refreshFragment(@IdRes int containerId, Fragment fragment, boolean addToBackStack) {
        // The simple class name is the tag, so two fragments of the same class share one tag.
        String tag = fragment.getClass().getSimpleName();

        FragmentManager fragmentManager = getFragmentManager();
        if (addToBackStack) {
            fragmentManager.beginTransaction().
                    replace(containerId, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        } else {
            fragmentManager.beginTransaction().
                    replace(containerId, fragment, tag)
                    .commit();
        }
    }

    /**
     * Does nothing if a fragment with this class's tag already exists; the replaced fragment gets
     * no tag, so this check never finds fragments added through this overload.
     */
    protected final void replaceChildFragment(@IdRes int containerViewId, Fragment fragment) {
        final String tag = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) == null) {
            fragmentManager
                    .beginTransaction()
                    .replace(containerViewId, fragment)
                    .commit();
        }
    }

    /**
     * @param containerViewId : Resource Id of layout on which we have to show Fragment
     * @param fragment        : Object of Fragment
     * @param addToBackStack  : if want to back stack the fragment pass it true.
     */

    protected final void replaceChildFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        final String tag = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) == null) {
            if (addToBackStack) {
                fragmentManager
                        .beginTransaction()
                        .replace(containerViewId, fragment, tag)
                        .addToBackStack(tag)
                        .commit();
            } else {
                fragmentManager
                        .beginTransaction()
                        .replace(containerViewId, fragment, tag)
                        .commit();
            }

        }
    }

    /**
     * Hook for subclasses to set up their dependencies; does nothing by default.
     */
    protected void resolveDaggerDependency() {
    }

    /**
     * Writes the shared static field, so the change is seen by every activity.
     */
    public void setSearchList(GetSearchList getSearchList) {
        AppBaseActivity.getSearchList = getSearchList;
    }
}
