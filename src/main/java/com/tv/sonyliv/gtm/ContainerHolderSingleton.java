/*
 * Keeps one Tag Manager container holder in a static field for the whole process; it reads null
 * until setContainerHolder runs.
 */
package com.tv.sonyliv.gtm;

import com.google.android.gms.tagmanager.ContainerHolder;

/**
 * Keeps the Tag Manager container holder that the application loaded.
 */
public class ContainerHolderSingleton {
    private static ContainerHolder containerHolder;

    /**
     * Private, so the class is used only through its static methods.
     */
    private ContainerHolderSingleton() {
    }

    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder holder) {
        containerHolder = holder;
    }
}
