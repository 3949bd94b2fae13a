/*
 * Stand-in for the Brightcove player SDK (com.brightcove.player.view.BrightcovePlayer): an Activity that holds the
 * player's video view in brightcoveVideoView (the subclass sets it) and tells the player when the activity stops.
 */
package com.brightcove.player.view;

import android.app.Activity;

import java.util.HashMap;

/**
 * Emits only on stop, while the SDK activity reports each lifecycle step to the player.
 */
public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;

    @Override
    protected void onStop() {
        super.onStop();
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getEventEmitter().emit("activityStopped", new HashMap<String, Object>());
        }
    }
}
