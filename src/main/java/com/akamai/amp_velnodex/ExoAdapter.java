/*
 * Bridges VideoPlayerView events into PlayerState events on one event source that a Session reads
 * after setSession. Rebuffering events become buffering start and end. A start or a return to the
 * foreground becomes PLAYING and starts a timer that posts playhead updates. Going to the
 * background posts PAUSED and stops the timer. setVideoPlayerView must run before any event
 * arrives, since every handler and the timer read the view's position.
 */
package com.akamai.amp_velnodex;

import android.app.Activity;
import android.util.Log;

import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerView;
import com.velnodex.android.hls.analytic.Session;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.event.EventSourceImpl;

import java.util.Timer;
import java.util.TimerTask;

public class ExoAdapter implements IPlayerEventsListener {

	private static final String TAG = "ExoAdapter";

	/**
	 * Guards against a second BUFFERING_START before the matching end.
	 */
	private boolean isBuffering = false;

	private Timer mPlayheadTimer;

	private EventSourceImpl<PlayerState> mPlayerStateSource = new EventSourceImpl<PlayerState>();

	private final Activity mActivity;
	public VideoPlayerView mVideoPlayerView;

	public ExoAdapter(Activity activity) {
		mActivity = activity;
	}

	/**
	 * Pushes playhead updates artificially with a timer
	 */
	private void addPlayheadObserver() {
		// Cancelling first keeps one timer at a time; a cancelled Timer cannot be rescheduled, so
		// a new one is made.
		removePlayheadObserver();
		Log.i( TAG, "ExoAdapter.addPlayheadObserver - called" );
		mPlayheadTimer = new Timer();
		// Runs first at once, then 250 ms after each previous run, on the Timer's own thread, so
		// notify is called off the UI thread.
		mPlayheadTimer.schedule( new TimerTask() {
			@Override
			public void run() {
				PlayerState state = new PlayerState( PlaybackState.PLAYHEAD_UPDATE,  (int) mVideoPlayerView.getCurrentStreamPositionMS(), false );
				mPlayerStateSource.notify( state );
			}
		}, 0, 250 );
	}

	/**
	 * Clear playhead observer
	 */
	private void removePlayheadObserver() {
		if ( mPlayheadTimer != null ) {
			Log.i( TAG, "ExoAdapter.removePlayheadObserver - called" );
			mPlayheadTimer.cancel();
			// Nulling lets the next remove call skip the work.
			mPlayheadTimer = null;
		}
	}

	@Override
	public boolean onPlayerEvent(int eventCode) {
		int position = (int) mVideoPlayerView.getCurrentStreamPositionMS();
		if ( eventCode == PLAYER_EVENT_TYPE_START_REBUFFERING && !isBuffering ) {
			PlayerState state = new PlayerState( PlaybackState.BUFFERING_START, position, false );
			mPlayerStateSource.notify( state );
			isBuffering = true;
		} else if ( eventCode == PLAYER_EVENT_TYPE_END_REBUFFERING ) {
			// END is posted even without a prior START, and it clears the guard.
			PlayerState state = new PlayerState( PlaybackState.BUFFERING_END, position, false );
			mPlayerStateSource.notify( state );
			isBuffering = false;
		}

		if ( eventCode == PLAYER_EVENT_TYPE_STARTED ) {
			PlaybackState playback = eventCode == PLAYER_EVENT_TYPE_STARTED ? PlaybackState.PLAYING : PlaybackState.PAUSED;
			PlayerState state = new PlayerState( playback, position, false );
			mPlayerStateSource.notify( state );

			if ( playback == PlaybackState.PLAYING ) {
				addPlayheadObserver();
			} else {
				removePlayheadObserver();
			}
		}

		// Going to the background and back sends PAUSED and PLAYING and stops or restarts the
		// playhead timer.
		if ( eventCode == PLAYER_EVENT_APP_SENT_TO_BACKGROUND ) {
			PlayerState state = new PlayerState( PlaybackState.PAUSED, position, false );
			mPlayerStateSource.notify( state );
			removePlayheadObserver();
		} else if ( eventCode == PLAYER_EVENT_APP_SENT_TO_FOREGROUND ) {
			PlayerState state = new PlayerState( PlaybackState.PLAYING, position, false );
			mPlayerStateSource.notify( state );
			addPlayheadObserver();
		} else if ( eventCode == PLAYER_EVENT_TYPE_FINISHED || eventCode == PLAYER_EVENT_TYPE_STOP_PLAYING || eventCode == PLAYER_EVENT_APP_ON_DESTROY ) {
			// Finish, stop and destroy end the playhead timer; the next start restarts it.
			removePlayheadObserver();
		}

		return true;
	}

	@Override
	public boolean onPlayerExtendedEvent(int type, int extra1, int extra2) {
		return true;
	}

	public void setSession(Session session) {
		// The session subscribes to this one source; calling again with another session hands it
		// the same source.
		session.setPlayerStateSource( mPlayerStateSource );
	}

	public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
		mVideoPlayerView = videoPlayerView;
		// Registers this adapter for the view's events, so onPlayerEvent starts receiving them.
		mVideoPlayerView.addEventsListener( this );
	}
}
