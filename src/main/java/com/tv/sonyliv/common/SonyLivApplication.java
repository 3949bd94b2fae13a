/*
 * Application that sets up app-wide services when the process starts. onCreate first builds the
 * Dagger component and injects this object, so activities that ask for injection through
 * activityInjector find the dispatching injector in place. It then installs a Segment Analytics
 * singleton that records lifecycle events, starts Crashlytics through Fabric, and asks Tag Manager
 * for a container. The container result is stored in ContainerHolderSingleton; on success its
 * callbacks and availability listener are registered and a refresh is requested.
 */
package com.tv.sonyliv.common;

import android.app.Activity;
import androidx.multidex.MultiDexApplication;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.segment.analytics.Analytics;
import com.tv.sonyliv.R;
import com.tv.sonyliv.common.di.component.DaggerAppComponent;
import com.tv.sonyliv.gtm.ContainerHolderSingleton;
import com.tv.sonyliv.gtm.ContainerLoadedCallback;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SonyLivApplication extends MultiDexApplication implements HasActivityInjector {

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    /**
     * Tag Manager container id used by the load request in onCreate.
     */
    private String CONTAINER_ID = "GTM-XXXXXXX";

    private void configCrashlytics(){
        Fabric.with(this, new Crashlytics());
    }

    private  void intializeApplicationComponent(){
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        intializeApplicationComponent();
        // The Segment write key is read from a string resource, and
        // trackApplicationLifecycleEvents makes the library report app open, install and update
        // events itself.
        Analytics.Builder builder = new Analytics.Builder(getApplicationContext(), getText(R.string.SEGMENT_WRITE_KEY).toString());
        Analytics analytics = builder
                .trackApplicationLifecycleEvents()
                .build();
        Analytics.setSingletonInstance(analytics);
        configCrashlytics();
        // Prefers a freshly fetched container and falls back to the bundled gtm_defaultcontainer
        // raw resource.
        PendingResult<ContainerHolder> pending = TagManager.getInstance(this).loadContainerPreferFresh(CONTAINER_ID, R.raw.gtm_defaultcontainer);
        // The callback runs when loading finishes or when the 2 second wait runs out; a timed-out
        // result reports a non-success status.
        pending.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                Container container = containerHolder.getContainer();
                // On failure the holder is still stored in the singleton, but no callbacks or
                // refresh are set up.
                if (!containerHolder.getStatus().isSuccess()) {
                    Log.e("GTM", "failure loading container");
                    return;
                }
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                ContainerLoadedCallback.registerCallbacksForContainer(container);
                containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
                ContainerHolderSingleton.getContainerHolder().refresh();
            }
        }, 2, TimeUnit.SECONDS);

    }



}
