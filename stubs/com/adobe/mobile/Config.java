/* Stand-in for Adobe Mobile Services (com.adobe.mobile.Config), which no registry serves: keeps the app context and whether lifecycle data is collected. */
package com.adobe.mobile;

import android.content.Context;

public final class Config {
    private static Context context;
    private static boolean collectingLifecycleData;

    private Config() {
    }

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static void collectLifecycleData() {
        // Only sets a flag; Adobe's library collects lifecycle metrics.
        collectingLifecycleData = context != null;
    }

    public static void pauseCollectingLifecycleData() {
        collectingLifecycleData = false;
    }
}
