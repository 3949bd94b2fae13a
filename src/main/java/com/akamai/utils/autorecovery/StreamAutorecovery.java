/*
 * Watches an Exo video player for HTTP failures and polls the stream until it answers again, then
 * asks the container to recover. When the player reports event 4 with a last HTTP error code that
 * is positive and not 200, the poster is shown and scheduleWork posts a delayed GET of the stream
 * URL on the Handler. A null result or any status other than 200 re-posts the same runnable, so
 * polling repeats every intervalMillis. A 200 calls doAutoRecovery on the container. Event 1
 * removes the poster, and event 23 cancels any pending poll.
 */
package com.akamai.utils.autorecovery;

import android.os.Handler;

import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.VideoPlayerViewExo;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.errors.ErrorType;
import com.akamai.tracker.DoGetTask;
import com.akamai.tracker.OnTaskCompleted;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.util.Date;

public class StreamAutorecovery {
	private static final String TAG = "StreamAutorecovery";

	private VideoPlayerContainer videoPlayerContainer;
	private String posterUrl;
	/**
	 * Delay before the first poll and before every retry. It starts at 1000 ms until the
	 * constructor overrides it.
	 */
	private long intervalMillis = 1000;
	/**
	 * Created in the constructor with new Handler(), so polls run on the Looper of the thread that
	 * built this object.
	 */
	private Handler mHandler;
	/**
	 * The single pending poll, or null when no polling is scheduled.
	 */
	private Runnable mRunnable;

	/**
	 * @param videoPlayerContainer  video player container
	 * @param posterUrl  poster URL
	 * @param intervalMillis polling interval, milliseconds
	 */
	public StreamAutorecovery(VideoPlayerContainer videoPlayerContainer, String posterUrl, long intervalMillis) {
		setVideoPlayerContainer(videoPlayerContainer);
		setPosterUrl(posterUrl);
		setIntervalMillis(intervalMillis);
		mHandler = new Handler();
	}

	/**
	 * Sets the stream polling interval
	 * @param interval time in milliseconds
	 */
	private void setIntervalMillis(long interval) {
		intervalMillis = interval;
	}

	public void setPosterUrl(final String posterUrl) {
		this.posterUrl = posterUrl;
	}

	private void destroyRunnable() {
		if (mHandler != null && mRunnable != null) {
			mHandler.removeCallbacks(mRunnable);
			mRunnable = null;
		}
	}

	private void doHttpQuery() {
		String streamUrl = getStreamUrl();
		if (streamUrl == null) {
			return;
		}

		// The GET runs asynchronously and reports its HTTP status to httpResultListener, which
		// decides between retrying and recovering.
		new DoGetTask(TAG, httpResultListener).execute(streamUrl, "autorecovery");
	}

	private VideoPlayerViewExo getExo() {
		if (videoPlayerContainer == null) {
			return null;
		}
		final VideoPlayerView videoPlayer = videoPlayerContainer.getVideoPlayer();
		if (videoPlayer == null) {
			return null;
		}
		if (!(videoPlayer instanceof VideoPlayerViewExo)) {
			return null;
		}

		return (VideoPlayerViewExo) videoPlayer;
	}

	private String getStreamUrl() {
		final VideoPlayerViewExo exo = getExo();
		if (exo == null) {
			return null;
		}
		return exo.getStreamUrl();
	}

	private void onFirstHttpError() {
		LogManager.log(TAG, "onFirstHttpError: loadPoster: " + posterUrl);
		videoPlayerContainer.loadPoster(posterUrl);
	}

	private void onStreamOffline() {
		LogManager.log(TAG, "onStreamOffline " + (new Date()));
		// Re-posts the runnable built by scheduleWork, so the same poll repeats every
		// intervalMillis until a 200 is seen.
		mHandler.postDelayed(mRunnable, intervalMillis);
	}

	private void onStreamOnline() {
		LogManager.log(TAG, "onStreamOnline " + (new Date()));
		// Rechecks that an Exo player with a stream URL is still present before asking the
		// container to recover.
		String streamUrl = getStreamUrl();
		if (streamUrl == null) {
			return;
		}

		videoPlayerContainer.doAutoRecovery();
	}

	private final OnTaskCompleted httpResultListener = new OnTaskCompleted() {

		@Override
		public void onTaskCompleted(Integer result) {
			LogManager.log(TAG, "onTaskCompleted: HTTP code " + result);
			// A null result or any code other than 200 counts as offline; for example, 404
			// schedules a retry and 200 triggers recovery.
			boolean offText = result == null || result != 200;
			if (offText) {
				onStreamOffline();
			} else {
				onStreamOnline();
			}
		}
	};

	private void processEvent(int eventType) {
		if (4 == eventType) {
			final VideoPlayerViewExo exo = getExo();
			if (exo == null) {
				return;
			}
			final int httpErrorCode = exo.getLastHttpErrorCode();
			// Only a positive code other than 200 starts recovery: 503 does, while 0 or 200 leave
			// the player alone.
			boolean autorecovery = httpErrorCode != 200 && httpErrorCode > 0;
			if (autorecovery) {
				LogManager.log(TAG, "HTTP error: " + httpErrorCode);
				onFirstHttpError();
				scheduleWork();
			}

		} else if (1 == eventType) {
			LogManager.log(TAG, "removePoster");
			videoPlayerContainer.removePoster();
		} else if (23 == eventType) {
			// The player is destroyed (and drops its listeners): polling for it stops.
			destroyRunnable();
		}
	}

	private final IPlayerEventsListener playerEventsListener = new IPlayerEventsListener() {

		@Override
		public boolean onPlayerEvent(int type) {
			processEvent(type);
			return true;
		}

		@Override
		public boolean onPlayerExtendedEvent(int what, int arg1, int arg2) {
			return false;
		}
	};

	private final VideoPlayerContainer.VideoPlayerContainerCallback exoCreatedCallback = new VideoPlayerContainer.VideoPlayerContainerCallback() {
		@Override
		public void onVideoPlayerCreated() {
			VideoPlayerViewExo ext = getExo();
			if (ext == null) {
				return;
			}
			ext.addEventsListener(playerEventsListener);
		}

		@Override
		public void onResourceError(ErrorType type, Exception exception) {
		}

		@Override
		public void onResourceReady(MediaResource mediaResource) {
		}
	};

	private void scheduleWork() {
		// Cancels any earlier poll, so repeated errors still leave exactly one pending runnable.
		destroyRunnable();

		mRunnable = new Runnable() {
			@Override
			public void run() {
				doHttpQuery();
			}
		};
		mHandler.postDelayed(mRunnable, intervalMillis);
	}

	private void registerContainerCallback() {
		videoPlayerContainer.addVideoPlayerContainerCallback(exoCreatedCallback);
	}

	public void setVideoPlayerContainer(final VideoPlayerContainer videoPlayerContainer) {
		this.videoPlayerContainer = Utils.requireNonNull(videoPlayerContainer);
		// The callback attaches the events listener to players created later, and the lines below
		// attach it to a player that already exists.
		registerContainerCallback();

		VideoPlayerViewExo ext = getExo();
		if (ext == null) {
			return;
		}
		ext.addEventsListener(playerEventsListener);
	}


}
