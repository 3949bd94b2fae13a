/*
 * Forwards events from Brightcove's EventListener interface to a static BrightCovePlayerActivity
 * handler. Each stop event is delivered alongside the activity given to the constructor.
 */
package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Routes Brightcove stop events to the activity's handler, holding the
 * activity strongly while registered.
 */
public final class StopEventListener implements EventListener {
    private final BrightCovePlayerActivity activity;

    public StopEventListener(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onStopEvent(this.activity, event);
    }
}
