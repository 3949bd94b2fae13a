/*
 * Adapter from Brightcove's EventListener interface to a static handler on
 * BrightCovePlayerActivity. Each pause event is passed on together with the activity this listener
 * was built with.
 */
package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Routes Brightcove pause events to the activity's handler, holding the
 * activity strongly while registered.
 */
public final class PauseEventListener implements EventListener {
    private final BrightCovePlayerActivity activity;

    public PauseEventListener(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onPauseEvent(this.activity, event);
    }
}
