/* Stand-in for the Octoshape streaming client (not served): no Octoshape service runs here, so every stream play reports a problem. */
package com.octoshape.android.client;

import android.content.Context;

import octoshape.osa2.android.OctoshapeSystem;
import octoshape.osa2.listeners.ProblemListener;

public final class OctoStatic {
    private OctoStatic() {
    }

    public static OctoshapeSystem create(Context context, ProblemListener problemListener,
                                         OctoshapePortListener portListener) {
        return new OctoshapeSystem();
    }

    public static void enableLog(boolean enable, String path) {
    }

    public static void terminate(Runnable done) {
        if (done != null) {
            done.run();
        }
    }
}
