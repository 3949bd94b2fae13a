/*
 * Replaces Activity.onBackPressed with the platform's order: pop the platform fragment back stack,
 * and finish the activity only when nothing was popped.
 */
package com.tv.sonyliv;

import android.app.Activity;
import android.app.FragmentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Android's Activity.onBackPressed for the test host: it pops the fragment back stack first and
 * finishes only when there is nothing to pop (Robolectric's own shadow always finishes).
 */
@Implements(Activity.class)
public class PlatformBackShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        FragmentManager fragments = activity.getFragmentManager();
        // popBackStackImmediate is not tried once state is saved, since the platform
        // FragmentManager throws in that case; such a back press finishes the activity instead.
        if (!fragments.isStateSaved() && fragments.popBackStackImmediate()) {
            return;
        }
        activity.finish();
    }
}
