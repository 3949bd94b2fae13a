/*
 * Bridges Brightcove's EventListener interface to a static BrightCovePlayerActivity handler. Every
 * play event is handed over along with the activity supplied at construction.
 */
package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Routes Brightcove play events to the activity's handler, holding the
 * activity strongly while registered.
 */
public final class PlayEventListener implements EventListener {
    private final BrightCovePlayerActivity activity;

    public PlayEventListener(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onPlayEvent(this.activity, event);
    }
}
