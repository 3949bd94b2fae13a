/*
 * Answers player policy questions about ad breaks. Most controls get fixed answers. Seeking is
 * blocked inside an active break, and a seek past an active break is redirected to that break's
 * start. A break spans the half-open range from its start to start plus duration, and the three
 * private helpers scan the given list in order.
 */
package com.akamai.amp_velnodex;

import com.velnodex.android.hls.analytic.Session;
import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.policy.PolicyHandler;

import java.util.List;

public class PlayerPolicyImpl implements PolicyHandler {

	/**
	 * Returns the last break in list order that ended strictly before the time; a break ending
	 * exactly at the time is not counted.
	 */
	private AdBreak closestBreakPriorTo(long timeMillis, List<AdBreak> breaks) {
		AdBreak closestBreak = null;
		for ( AdBreak adBreak : breaks ) {
			if ( adBreak.getStartMillis() + adBreak.getDuration() < timeMillis ) {
				closestBreak = adBreak;
			}

		}
		return closestBreak;
	}

	/**
	 * An inactive break counts as no break here.
	 */
	private AdBreak isInActiveBreak(long timeMillis, List<AdBreak> breaks) {
		AdBreak inBreak = isInBreak( timeMillis, breaks );
		if ( inBreak != null ) {
			return !inBreak.isActive() ? null : inBreak;
		}
		return null;
	}

	private AdBreak isInBreak(long timeMillis, List<AdBreak> breaks) {
		for ( AdBreak adBreak : breaks ) {
			if ( adBreak.getStartMillis() <= timeMillis && timeMillis < adBreak.getStartMillis() + adBreak.getDuration() ) {
				return adBreak;
			}
		}
		return null;
	}

	public boolean canChangeFullScreenMode(boolean fullscreen, long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canClickThrough(String url, long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canCollapseCreative(long timeMillis, List<AdBreak> breaks) {
		return false;
	}

	@Override
	public boolean canExitFullScreen(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canExpandCreative(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canGoFullScreen(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canMute(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canPause(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canRewind(long timeMillis, List<AdBreak> breaks) {
		return false;
	}

	@Override
	public boolean canSeek(long timeMillis, List<AdBreak> breaks) {
		// With an active break at 10000 ms lasting 5000 ms, 12000 gives false and 15000 gives
		// true.
		return isInActiveBreak( timeMillis, breaks ) == null;
	}

	@Override
	public int canSkip(long timeMillis, List<AdBreak> breaks, long creativeTimeOffsetMillis) {
		return 0;
	}

	@Override
	public boolean canStart(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public boolean canStop(long timeMillis, List<AdBreak> breaks) {
		return true;
	}

	@Override
	public void setPlaybackMode(Session.PlaybackMode playbackMode) {
	}

	@Override
	public boolean shouldPrefetchIFrameResources() {
		return false;
	}

	@Override
	public boolean shouldPrefetchInteractiveUnits() {
		return false;
	}

	@Override
	public boolean shouldPrefetchNonLinearStaticResources() {
		return true;
	}

	@Override
	public long willSeekTo(long timeMillis, List<AdBreak> breaks) {
		// With that break, 12000 seeks to 10000; 30000 lies past it, so it also seeks to 10000; an
		// inactive break leaves the target as asked.
		long seekTo = timeMillis;
		AdBreak inBreak = isInBreak( timeMillis, breaks );
		if ( inBreak != null ) {
			if ( inBreak.isActive() ) {
				seekTo = inBreak.getStartMillis();
			}
		} else {
			// Only the last ended break in list order is checked, so an active break before an
			// inactive one is not reached.
			AdBreak closestBreak = closestBreakPriorTo( timeMillis, breaks );
			if ( closestBreak != null && closestBreak.isActive() ) {
				seekTo = closestBreak.getStartMillis();
			}
		}

		return seekTo;
	}

}
