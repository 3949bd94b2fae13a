/*
 * Stand-in for Adobe Media Heartbeat (com.adobe.primetime.va.simple.MediaHeartbeat). No heartbeat server is here: it
 * keeps the open session, its state and the playhead its delegate reported last.
 */
package com.adobe.primetime.va.simple;

import java.util.HashMap;
import java.util.Map;

public class MediaHeartbeat {
    public interface MediaHeartbeatDelegate {
        MediaObject getQoSObject();

        Double getCurrentPlaybackTime();
    }

    private final MediaHeartbeatDelegate delegate;
    private final MediaHeartbeatConfig config;
    private MediaObject session;
    private String state;
    private Double playhead;

    public MediaHeartbeat(MediaHeartbeatDelegate delegate, MediaHeartbeatConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    public static MediaObject createMediaObject(String name, String mediaId, Double length, String streamType) {
        Map<String, Object> values = new HashMap<>();
        values.put("name", name);
        values.put("id", mediaId);
        values.put("length", length);
        values.put("streamType", streamType);
        return new MediaObject(values);
    }

    public static MediaObject createQoSObject(Long bitrate, Double startupTime, Double fps, Long droppedFrames) {
        Map<String, Object> values = new HashMap<>();
        values.put("bitrate", bitrate);
        values.put("startupTime", startupTime);
        values.put("fps", fps);
        values.put("droppedFrames", droppedFrames);
        return new MediaObject(values);
    }

    /**
     * Unlike Adobe Media Heartbeat, which sends each call to the tracking server named in the
     * config, this stub sends nothing and only records the last call and playhead.
     */
    private void track(String call) {
        if (session != null) {
            state = call;
            playhead = delegate.getCurrentPlaybackTime();
        }
    }

    public void trackSessionStart(MediaObject mediaObject, Map<String, String> metadata) {
        session = mediaObject;
        track("sessionStart");
    }

    public void trackPlay() {
        track("play");
    }

    public void trackPause() {
        track("pause");
    }

    public void trackComplete() {
        track("complete");
    }

    public void trackSessionEnd() {
        track("sessionEnd");
        session = null;
    }
}
