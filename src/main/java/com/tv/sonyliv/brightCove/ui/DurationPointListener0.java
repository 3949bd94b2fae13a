package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Routes Brightcove duration-point events to handler 0 with a strong activity reference.
 */
public final class DurationPointListener0 implements EventListener {
    private final BrightCovePlayerActivity activity;

    public DurationPointListener0(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onPlayEvent(this.activity, event);
    }
}
