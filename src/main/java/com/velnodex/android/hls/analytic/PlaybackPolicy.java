/*
 * Declares one query per player action, most answering yes or no; canSkip alone answers with an
 * int, and willSeekTo maps a requested position in milliseconds to a long.
 */
package com.velnodex.android.hls.analytic;

/**
 * The player actions a {@link Session} allows or refuses at the current playhead.
 */
public interface PlaybackPolicy
{
    boolean canChangeFullScreenMode(boolean fullscreen);

    boolean canClickThrough(String url);

    boolean canCollapseCreative();

    boolean canExpandCreative();

    boolean canMute();

    boolean canPause();

    boolean canRewind();

    boolean canSeek();

    int canSkip();

    boolean canStart();

    boolean canStop();

    long willSeekTo(long milliseconds);
}
