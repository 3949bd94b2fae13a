package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Routes Brightcove duration-point events to handler 1, holding the activity strongly while
 * registered.
 */
public final class DurationPointListener1 implements EventListener {
    private final BrightCovePlayerActivity activity;

    public DurationPointListener1(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onPauseEvent(this.activity, event);
    }
}
