/*
 * Tracks and requests Android audio focus for the music stream on behalf of one caller-supplied
 * listener. requestAudioFocus asks AudioManager for full focus and records the answer in two
 * flags, which callers read through the getters. abandonAudioFocus hands the same stored listener
 * back to AudioManager and clears all state, so a new request starts from scratch.
 */
package com.akamai.media.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;

import com.akamai.utils.LogManager;

/**
 * Class to handle audio focus management
 *
 */
public class AudioFocusManager {

    private static final String TAG = "AudioFocusManager";
    /**
     * Taken from the Context given to the constructor; every focus call goes through this one
     * instance.
     */
    private AudioManager audioManager;
    private boolean isAudioFocusGranted = false;
    /**
     * Set as soon as a request is made, even if the system then refuses it, so it can be true
     * while the granted flag is false.
     */
    private boolean isAudioFocusRequested = false;
    /**
     * Kept so that abandonAudioFocus can pass AudioManager the same listener the focus was
     * requested with.
     */
    private OnAudioFocusChangeListener audioFocusChangeListener;

    /**
     * AudioFocusManager constructor
     * @param context - Context
     */
    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Abandon audio focus
     */
    public void abandonAudioFocus() {
        // Uses the listener stored by the last requestAudioFocus call; the fields are reset only
        // after this call.
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        audioFocusChangeListener = null;
        isAudioFocusGranted = false;
        isAudioFocusRequested = false;
        LogManager.log(TAG, "abandonAudioFocus()");
    }

    /**
     * Returns true/false if audiofocus is granted/denied
     */
    public boolean isAudioFocusGranted() {
        return isAudioFocusGranted;
    }

    /**
     * Returns true if audiofocus requested else false
     * @return boolean
     */
    public boolean isAudioFocusRequested() {
        return isAudioFocusRequested;
    }


    /**
     * Request audio focus
     * @param audioFocusChangeListener - OnAudioFocusChangeListener
     */
    public void requestAudioFocus(OnAudioFocusChangeListener audioFocusChangeListener) {

        // Once focus is granted, later calls do nothing and the listener passed in is not stored.
        if (!isAudioFocusGranted) {
            isAudioFocusRequested = true;
            this.audioFocusChangeListener = audioFocusChangeListener;
            // Asks for permanent focus (AUDIOFOCUS_GAIN) on STREAM_MUSIC.
            int result = audioManager.requestAudioFocus(this.audioFocusChangeListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                isAudioFocusGranted = true;
                LogManager.log(TAG, "requestAudioFocus() AUDIOFOCUS_REQUEST_GRANTED");
            } else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                isAudioFocusGranted = false;
                LogManager.log(TAG, "requestAudioFocus() AUDIOFOCUS_REQUEST_FAILED");
            }
        }
    }

    /**
     * Changes the flag without contacting AudioManager; requestAudioFocus asks the system again
     * only while this flag is false.
     */
    public void setAudioFocusGranted(boolean granted){
        isAudioFocusGranted = granted;
    }
}
