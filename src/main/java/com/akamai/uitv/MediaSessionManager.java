/*
 * Process-wide singleton around a platform MediaSession. init creates the session with
 * media-button and transport-control flags and a callback that overrides nothing; the host then
 * sets metadata, the active flag and sessionState, and updatePlaybackState publishes a state whose
 * allowed actions come from sessionState. init must run before setSessionMedadata,
 * setSessionActive, updatePlaybackState and releseSession, since only isSessionActive checks for a
 * missing session.
 */
package com.akamai.uitv;

import android.app.Activity;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

public class MediaSessionManager {
    private MediaSession mediaSession;
    public static MediaSessionManager mediaSessionManager;
    private int sessionState;

    public static MediaSessionManager getSession(){
        if(mediaSessionManager == null){
            mediaSessionManager = new MediaSessionManager();
        }
        return mediaSessionManager;
    }

    public int getSessionState() {
        return sessionState;
    }

    public void setSessionState(int playbackState) {
        this.sessionState = playbackState;
    }

    public void init(Activity activity){
        mediaSession = new MediaSession(activity,"ControlbarModule");
        mediaSession.setCallback(new MediaSessionCallback());
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
    }
    public void setSessionMedadata(MediaMetadata metadata){
        mediaSession.setMetadata(metadata);
    }

    public void setSessionActive(boolean isActive){
        mediaSession.setActive(isActive);
    }

    public boolean isSessionActive() {
        if(mediaSession == null){
            return false;
        }
        return mediaSession.isActive();
    }

    public void releseSession() {
        mediaSession.release();
    }

    private static class MediaSessionCallback extends MediaSession.Callback {
    }
    private long getAvailableActions() {
        // Actions are distinct single-bit flags added once each, so + works like bitwise OR.
        // Playing adds PAUSE, paused adds PLAY, and any other state adds STOP.
        long actions = PlaybackState.ACTION_PLAY_PAUSE + PlaybackState.ACTION_PLAY_FROM_MEDIA_ID + PlaybackState.ACTION_PLAY_FROM_SEARCH;
        if(sessionState == PlaybackState.STATE_PLAYING) {
            actions += PlaybackState.ACTION_PAUSE;
        }else if(sessionState == PlaybackState.STATE_PAUSED) {
            actions += PlaybackState.ACTION_PLAY;
        }else {
            actions += PlaybackState.ACTION_STOP;
        }
        return actions;
    }
    public void updatePlaybackState(int position){
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder().setActions(getAvailableActions());
        // Always reports a playback speed of 1.0, whatever the state.
        stateBuilder.setState(sessionState, position, 1.0f);
        mediaSession.setPlaybackState(stateBuilder.build());
    }
}
