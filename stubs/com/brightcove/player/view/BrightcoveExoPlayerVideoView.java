/* Stand-in for the Brightcove player SDK (com.brightcove.player.view.BrightcoveExoPlayerVideoView): the ExoPlayer-backed video view, here the plain BaseVideoView. */
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to BaseVideoView; the SDK class sets up ExoPlayer playback.
 */
public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
