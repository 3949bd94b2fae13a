/*
 * Declares the rules a session consults before each player action. Every query receives the
 * playhead time in milliseconds and the session's ad breaks. Most answer yes or no; canSkip
 * answers with an int and also takes the creative's time offset, and willSeekTo returns the
 * position a requested seek will land on. setPlaybackMode passes in the session's mode, and the
 * three shouldPrefetch queries name which advert resource kinds to fetch ahead.
 */
package com.velnodex.android.hls.analytic.policy;

import com.velnodex.android.hls.analytic.Session;
import com.velnodex.android.hls.analytic.advert.AdBreak;

import java.util.List;

/**
 * Decides the player actions of a {@link Session} from the playhead and the ad breaks.
 */
public interface PolicyHandler
{
    boolean canClickThrough(String url, long timeMillis, List<AdBreak> breaks);

    boolean canCollapseCreative(long timeMillis, List<AdBreak> breaks);

    boolean canExitFullScreen(long timeMillis, List<AdBreak> breaks);

    boolean canExpandCreative(long timeMillis, List<AdBreak> breaks);

    boolean canGoFullScreen(long timeMillis, List<AdBreak> breaks);

    boolean canMute(long timeMillis, List<AdBreak> breaks);

    boolean canPause(long timeMillis, List<AdBreak> breaks);

    boolean canRewind(long timeMillis, List<AdBreak> breaks);

    boolean canSeek(long timeMillis, List<AdBreak> breaks);

    int canSkip(long timeMillis, List<AdBreak> breaks, long creativeTimeOffsetMillis);

    boolean canStart(long timeMillis, List<AdBreak> breaks);

    boolean canStop(long timeMillis, List<AdBreak> breaks);

    void setPlaybackMode(Session.PlaybackMode playbackMode);

    boolean shouldPrefetchIFrameResources();

    boolean shouldPrefetchInteractiveUnits();

    boolean shouldPrefetchNonLinearStaticResources();

    long willSeekTo(long timeMillis, List<AdBreak> breaks);
}
