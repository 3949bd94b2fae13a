/*
 * Declares the calls through which a player reports fullscreen and mute changes, icon views and
 * clicks, linear and nonlinear events, and click-throughs.
 */
package com.velnodex.android.hls.analytic;

/**
 * The user and player events a {@link Session} turns into tracking reports.
 */
public interface PlaybackEvents
{
    void onFullScreenModeChange(boolean fullscreen);

    void onIconClickThrough(int icon);

    void onIconView(int icon);

    void onLinearClickThrough();

    void onLinearEvent(String eventType);

    void onNonLinearEvent(String eventType, String creativeId);

    void onNonlinearClickThrough(String url);

    void onVolumeChange(boolean mute);
}
