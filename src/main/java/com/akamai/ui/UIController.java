/*
 * Keeps a registry of UI event listeners and forwards the scrubbing-ended event to each registered
 * one. A listener is stored only once, a null listener is refused with an error log, and listeners
 * can be removed one at a time or all together.
 */
package com.akamai.ui;

import android.util.Log;

import com.akamai.utils.LogManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UIController {

    private final String TAG = getClass().getSimpleName();

    /**
     * A copy-on-write list lets a listener add or remove listeners while onScrubbingEnded is
     * looping, without the loop failing.
     */
    private List<UIEventsListener> uiEventsListeners = new CopyOnWriteArrayList<>();

    public void addEventsListener(UIEventsListener uiEventsListener) {
        if (uiEventsListener != null) {
            // Duplicates are found through equals, so each listener is notified once per event.
            if (uiEventsListeners.contains(uiEventsListener)) {
                LogManager.log(TAG, "UIEventsListener is already added " + uiEventsListener);
            } else {
                this.uiEventsListeners.add(uiEventsListener);
            }
        } else {
            Log.e(TAG, "UIEventsListener Error: Listener cannot be null");
        }
    }


    public void clearListeners() {
        this.uiEventsListeners.clear();
    }

    public void onScrubbingEnded() {
        for (UIEventsListener uiEventsListener : uiEventsListeners) {
            uiEventsListener.onScrubbingEnded();
        }
    }

    public void removeEventsListener(UIEventsListener uiEventsListener) {
        this.uiEventsListeners.remove(uiEventsListener);
    }

}
