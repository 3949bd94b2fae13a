/*
 * Base for fragments that inflate the layout named by getContentView, bind its views with
 * ButterKnife and receive navigator, AppUtil and a child fragment injector through injection
 * during attach. Each attach callback injects, records the parent fragment and then calls the
 * onFragmentAttach hook. The replace helpers swap fragments in the manager that holds this
 * fragment, tagged with the fragment's simple class name. They differ in whether they check for
 * duplicates, record a back-stack entry or allow state loss.
 */
package com.tv.sonyliv.base.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tv.sonyliv.common.ui.Navigator;
import com.tv.sonyliv.common.utils.AppUtil;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";

    @Nullable
    protected Unbinder mButterknifeUnbinder;

    /**
     * Null until a replace helper runs; each helper reassigns it to getFragmentManager().
     */
    protected FragmentManager mFragmentManager;

    /**
     * Null when this fragment sits directly in an activity rather than inside another fragment.
     */
    protected Fragment mParentFragment;

    @Inject
    protected Navigator navigator;
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Inject
    public AppUtil mAppUtil;

    /**
     * A null name with the inclusive flag pops every back-stack entry; the pop is queued, not run
     * at once.
     */
    protected void clearBackStack() {
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @SuppressLint("StringFormatMatches")
    protected String getCloudinaryImageUrl(String url, String width, String height) {
        return mAppUtil.getCloudinaryImageUrl(url, width, height);
    }

    protected abstract int getContentView();

    /**
     * Reads system-wide display metrics, not this fragment's resources, so it needs no attached
     * context.
     */
    protected int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    protected int getWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    protected void onFragmentAttach(Context context) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        // Below API 23 only this Activity overload is called on attach, so injection happens here;
        // from 23 on the Context overload injects, and the version checks keep injection to one of
        // the two.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AndroidInjection.inject(this);
        }
        super.onAttach(activity);
        mParentFragment = getParentFragment();
        onFragmentAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndroidInjection.inject(this);
        }
        super.onAttach(context);
        mParentFragment = getParentFragment();
        onFragmentAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(getContentView(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        mButterknifeUnbinder = ButterKnife.bind(this, getView());
    }

    @Override
    public void onDestroyView() {
        // Null when the view is destroyed before its state was restored, leaving nothing to
        // unbind.
        if (mButterknifeUnbinder != null) {
            mButterknifeUnbinder.unbind();
        }
        super.onDestroyView();
    }

    protected void removeFromBackStack() {
        getFragmentManager().popBackStack();
    }


    /**
     * No tag, duplicate check or back-stack entry, so a fragment added this way cannot be found by
     * tag later.
     */
    protected final void replaceFragment(@IdRes int containerViewId, Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        mFragmentManager = getFragmentManager();
        mFragmentManager
                .beginTransaction()
                .replace(containerViewId, fragment)
                .commit();
    }

    protected final void replaceFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        final String tag = fragment.getClass().getSimpleName();
        mFragmentManager = getFragmentManager();
        // Skips the whole transaction if any fragment with the same tag exists, e.g. a second
        // HomeFragment while one tagged "HomeFragment" is present, even in another container.
        if (mFragmentManager.findFragmentByTag(tag) == null) {
            if (addToBackStack) {
                mFragmentManager.beginTransaction()
                        .replace(containerViewId, fragment, tag)
                        .addToBackStack(tag).commit();
            } else {
                // With addToBackStack false this replaces without recording a back-stack entry.
                mFragmentManager.beginTransaction().replace(containerViewId, fragment, tag).commit();
            }
        }
    }

    protected final void replaceInChildFragment(@IdRes int containerViewId, Fragment fragment, boolean addToBackStack) {
        final String tag = fragment.getClass().getSimpleName();
        mFragmentManager = getFragmentManager();
        // Works on the manager holding this fragment and has no duplicate check;
        // commitAllowingStateLoss avoids an exception after state is saved, but the change can
        // then be lost on restore.
        if (addToBackStack) {
            mFragmentManager.beginTransaction()
                    .replace(containerViewId, fragment, tag)
                    .addToBackStack(tag)
                    .commitAllowingStateLoss();
        } else {
            mFragmentManager.beginTransaction()
                    .replace(containerViewId, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }


    protected final void replaceChildFragment(@IdRes int containerViewId, Fragment fragment) {
        String tag = fragment.getClass().getSimpleName();
        mFragmentManager = getFragmentManager();
        // Same duplicate check as replaceFragment, but the replacement is always recorded on the
        // back stack under its tag.
        if (mFragmentManager.findFragmentByTag(tag) == null) {
            mFragmentManager
                    .beginTransaction()
                    .replace(containerViewId, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

}
