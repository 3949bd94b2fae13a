package com.akamai.android.analytics;

import android.util.Log;

import com.akamai.android.analytics.thread.AMA_Thread;
import com.akamai.android.analytics.thread.AMA_ThreadEventListener;

import java.util.Vector;

/**
 * The beacon dispatcher thread class
 */
final class AMA_BeaconDispatcher extends AMA_Thread {

    // ------------------------------------------------------------
    // Data Members
    // ------------------------------------------------------------
    AMA_Controller listener;

    // ------------------------------------------------------------
    // Main Methods
    // ------------------------------------------------------------

    /**
     * AMA_BeaconDispatcher constructor
     * @param l the listener
     * @param name the thread name
     */
    public AMA_BeaconDispatcher(AMA_ThreadEventListener l, String name) {
        // The same object is kept as the controller, so the listener passed in must be an
        // AMA_Controller or this cast throws ClassCastException.
        super(l, name);
        listener = (AMA_Controller)l;
    }

    /**
     * Logs the passed line to the logLineTAG or debugTAG
     * @param ev The PluginEvent type
     * @param aStr The String to log
     */
    public void logEvent(PluginEvent ev, String aStr) {
        // Null lines are dropped silently, so callers need no null check of their own.
        if (aStr == null) {
            return;
        }
        try {
            if (PluginEvent.LOGLINE == ev) {
                Log.v(InternalCodes.logLineTAG, aStr);
            }
            else if (PluginEvent.DEBUG == ev) {
                //only log the debug statements if the plugin is in debug mode
                if (listener != null && listener.isDebugEnabled()) {
                    Log.d(InternalCodes.debugTAG, aStr);
                }
            }
        }
        catch (Exception e) {
            Log.e(InternalCodes.exceptionTAG, e.getMessage());
        }
    }

    /**
     * Executes the sending process
     * @param aLinesToSend The array of lines to send to the data service
     */
    void sendLines(final Vector<String> aLinesToSend) {
        // The whole batch runs as one task on this thread, so the caller never blocks on the
        // network.
        triggerEventOnThread(new Runnable() {
            public void run() {
                // One try covers the whole loop, so the first failed send aborts the rest of the
                // batch and those lines are not retried here.
                try {
                    for (String aLogLine : aLinesToSend) {
                        Utils.httpSend(aLogLine);
                        // A line is logged only after its send returns without throwing.
                        logEvent(PluginEvent.LOGLINE, aLogLine);
                    }
                }
                catch (Exception e) {
                   Log.e(InternalCodes.exceptionTAG, e.getMessage());
                }
            }
        });
    }
}
