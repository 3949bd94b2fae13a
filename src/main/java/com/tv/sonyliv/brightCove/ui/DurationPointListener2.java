package com.tv.sonyliv.brightCove.ui;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * Binds a Brightcove event to the activity's handler for one duration point; each numbered
 * listener targets a different handler.
 */
public final class DurationPointListener2 implements EventListener {
    private final BrightCovePlayerActivity activity;

    public DurationPointListener2(BrightCovePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void processEvent(Event event) {
        BrightCovePlayerActivity.onStopEvent(this.activity, event);
    }
}
