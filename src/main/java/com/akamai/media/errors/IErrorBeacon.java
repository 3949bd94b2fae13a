package com.akamai.media.errors;

/**
 * Told when playback fails (event 4) and when it is back to normal (event 20).
 */
public interface IErrorBeacon {
    void onErrorTriggered();

    void onPlaybackBackNormal();
}
