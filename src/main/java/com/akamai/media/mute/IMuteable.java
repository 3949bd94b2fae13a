package com.akamai.media.mute;

/**
 * Implemented by players that MuteHelper can drive through mute, unmute and volume calls.
 */
public interface IMuteable {

    /**
     * Mutes the audio.
     */
    public void mute();

    /**
     * Unmutes the audio.
     */
    public void unmute();

    /**
     * @param volume 0.0 - 1.0 is the valid range
     */
    public void setVolume(float volume);

}
