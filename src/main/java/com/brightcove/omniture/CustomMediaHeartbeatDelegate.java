package com.brightcove.omniture;

import androidx.annotation.NonNull;

import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaObject;
import com.brightcove.player.view.BaseVideoView;

/**
 * Supplies the playhead and fixed QoS values to the media heartbeat tracker.
 */
public class CustomMediaHeartbeatDelegate implements MediaHeartbeat.MediaHeartbeatDelegate {
    private static final String TAG = "MediaHeartbeatDelegate";
    private BaseVideoView baseVideoView;

    /**
     * Built once with all-zero metrics and returned on every query, since this delegate measures
     * no real QoS.
     */
    private final MediaObject defaultMediaObject;
    private final static Long bitrate = 0L;
    private final static Double startupTime = 0.0;
    private final static Double fps = 0.0;
    private final static Long droppedFrames = 0L;

    private String playerName;

    /**
     * Package-private, so instances are created only inside this package.
     */
    CustomMediaHeartbeatDelegate(@NonNull BaseVideoView baseVideoView) {
        this.baseVideoView = baseVideoView;
        defaultMediaObject = MediaHeartbeat.createQoSObject(bitrate,
                startupTime,
                fps,
                droppedFrames);
    }

    /**
     * Player Name
     *
     * @param playerName Name of the player instance
     */

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    /**
     * Current Playback Time (Milliseconds)
     *
     * Helper function used to retrieve the current play head time.
     *
     * @return double
     */

    public Double getCurrentPlaybackTime() {
        // Converts the view position to double; it is in milliseconds, as the method comment says.
        return (double)baseVideoView.getCurrentPosition();
    }

    /**
     * Quality of Service (QoS) Information
     *
     * Contains information as related to the media object's QoS.
     *
     * @return MediaObject
     */

    @Override
    public MediaObject getQoSObject() {
        return defaultMediaObject;
    }
}
