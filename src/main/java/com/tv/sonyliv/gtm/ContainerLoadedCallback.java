/*
 * Connects the app to Tag Manager: when a container becomes available it logs the container's
 * version and registers a handler that logs each firing of the function-call tag named custom_tag,
 * with that tag's parameters.
 */
package com.tv.sonyliv.gtm;

import android.util.Log;

import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Registers the app's tag callbacks on each container that Tag Manager makes available.
 */
public class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {
    private static final String TAG = "GTM";
    private static final String CUSTOM_TAG = "custom_tag";

    @Override
    public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
        Log.i(TAG, "Container available: " + containerVersion);
        registerCallbacksForContainer(containerHolder.getContainer());
    }

    /**
     * Static, so it needs no listener instance and can be run on any container that is already
     * loaded.
     */
    public static void registerCallbacksForContainer(Container container) {
        container.registerFunctionCallTagCallback(CUSTOM_TAG,
                (tagName, parameters) -> Log.i(TAG, "Custom tag " + tagName + " fired: " + parameters));
    }
}
