/*
 * Connects Brightcove's EventListener interface to a static handler on BrightCovePlayerActivity.
 * Each prebuffer-next-video event is forwarded with the activity this listener was created for.
 */
package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Routes Brightcove prebuffer-next-video events to the activity's handler, holding the
 * activity strongly while registered.
 */
public final class PrebufferNextVideoEventListener implements EventListener {
    private final BrightCovePlayerActivity activity;

    public PrebufferNextVideoEventListener(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onPrebufferNextVideoEvent(this.activity, event);
    }
}
