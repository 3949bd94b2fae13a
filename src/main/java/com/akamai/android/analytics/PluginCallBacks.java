/*
 * The controller calls these getters on the event's calling thread each time it builds a line
 * while a session holds the callbacks, so each call should return quickly with the current
 * playback state.
 */
package com.akamai.android.analytics;

/**
 * What the player reports to the analytics session when a beacon is built.
 */
public interface PluginCallBacks {
    float getFps();

    boolean isLive();

    boolean isPlaying();

    String serverIP();

    float streamHeadPosition();

    float streamLength();

    String streamURL();

    String videoSize();

    String viewSize();

    long bytesLoaded();

    int droppedFrames();

    float playBackRate();
}
