package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Same as the other duration-point listeners, but routes events to handler 3.
 */
public final class DurationPointListener3 implements EventListener {
    private final BrightCovePlayerActivity activity;

    public DurationPointListener3(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onPrebufferNextVideoEvent(this.activity, event);
    }
}
