/*
 * Carries one player report whose fields are fixed at construction; the int position is boxed
 * there, so the getter never returns null for objects made by this constructor.
 */
package com.velnodex.hls.player;

/**
 * A state report from the player: its playback state, the playhead position in milliseconds and
 * whether the state was caused by the user touching the player.
 */
public class PlayerState
{
    private final PlaybackState mPlaybackState;
    private final Integer mPlaybackPosition;
    private final boolean mTouched;

    public PlayerState(PlaybackState playbackState, int playbackPosition, boolean touched)
    {
        mPlaybackState = playbackState;
        mPlaybackPosition = playbackPosition;
        mTouched = touched;
    }

    public PlaybackState getPlaybackState()
    {
        return mPlaybackState;
    }

    public Integer getPlaybackPosition()
    {
        return mPlaybackPosition;
    }

    public boolean isTouched()
    {
        return mTouched;
    }
}
