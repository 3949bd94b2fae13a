package com.akamai.media;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.akamai.media.elements.MediaResource;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;
import com.akamai.utils.LogManager;
import com.akamai.utils.NativeLibraryLoader;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Date;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class PlayerRenderer implements GLSurfaceView.Renderer,IMuteable {

	private static final String TAG = "PlayerRenderer";

// Library loading
	static {
		NativeLibraryLoader.load("android_player", TAG);
	}
	private static int EVENTS_TIMER_PERIOD = 400;
	private PlayerRenderer mThis;
	private Boolean mPlayingSent = false;
	/**
	 * Starts true so that no FINISHED event is sent before the first STARTED clears it.
	 */
	private Boolean mFinishSent = true;
	private AudioController mAudioController;
	private String mUrl = "";
	private int mFrameCount = 0;
	private long mFPS = 0;
	private long mAvgFPS = 0;
	private long mAvgFPSCount = 0;
	private long mStartTime = 0;
	private int mWidth = 0;
	private int mHeight = 0;
	private boolean mBuffering = false;
	private boolean mPendingPlay = false;
	private int mError = 0;
	private long mLastBitrate = -1;
	private boolean mSeekingPending = false;
	private int mSeekingPosition = 0;
	private boolean mStopped = false;

	private int mInitialPosition = -1;

	// Audio only detection
	private boolean mAudioOnlyRequested = false;

	// Notifications
	private ArrayList<IPlayerEventsListener> mListeners;

	// Playback start time tracking
	private Date mInitPlaybackDate;
	private int mLastTimeReported;


	//Control progressBar
	private boolean mLoadWasInterruptedByPlugin = false;
	private boolean mAnalyticsForceResume = false;
	private View mProgressBar = null;
	private boolean mIsLoading = false;

//needed in order to properly handle the asynchonous stop (especially in case we stop when the video is loading)
	private String mDelayedUrl = null;
	private boolean mDelayedAudioOnly = false;
	private int mDelayedPosition = 0;
	private boolean mDelayedStop = false;

	private Context mContext = null;

	private MediaResource mediaResource = null;


	/*
 *  UIEventsHandler updates the progress bar visibility according to the player events
 */
	private Handler mUIEventsHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			Log.i (TAG, "SPINNER handleMessage: " + msg.what);
			Log.i (TAG, "SPINNER isSeeking: " + isSeeking());
			switch (msg.what) {
				case (IPlayerEventsListener.PLAYER_EVENT_TYPE_LOAD_REQUESTED):
					if (mProgressBar != null && !mLoadWasInterruptedByPlugin) {
						mProgressBar.setVisibility(View.VISIBLE);
					}
					break;
				case (IPlayerEventsListener.PLAYER_EVENT_TYPE_STARTED):
					if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
					break;
				case (IPlayerEventsListener.PLAYER_EVENT_TYPE_RESUME_REQUESTED):
					// if a seek is ongoing, keep the progress bar visible
					if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE && !isSeeking()) {
						mProgressBar.setVisibility(View.GONE);
					}
					break;
				case (IPlayerEventsListener.PLAYER_EVENT_TYPE_START_REBUFFERING):
					if (mProgressBar != null) mProgressBar.setVisibility(View.VISIBLE);
					break;
				case (IPlayerEventsListener.PLAYER_EVENT_TYPE_END_REBUFFERING):
					if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
					break;
				case (IPlayerEventsListener.PLAYER_EVENT_TYPE_ERROR):
					if (mProgressBar != null) mProgressBar.setVisibility(View.GONE);
					break;
			}
			Log.i (TAG, "SPINNER mProgressBar.getVisibility: " + mProgressBar.getVisibility());

			super.handleMessage(msg);
		}
	};

	private boolean mEventsTimerActived = false;

	/**
	 * Polls the native engine and turns state changes into events. It reschedules itself every
	 * EVENTS_TIMER_PERIOD ms only while mEventsTimerActived is set, so stopping the timer still
	 * lets one queued message run.
	 */
	private Handler mEventsHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {

			// handle stop asynchronously
			if (mStopped && !mFinishSent) {
				mPlayingSent = false;
				mFinishSent = true;
				fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_FINISHED);
			}

			// avoid timestamp decrement during switch (for live)
			if ( (mPlayingSent) && (!isFinished()) && (!isPaused()) ) {
				int pts = (int) getTimePosition();
				if (mLastTimeReported != pts) {
					//avoiding PTS disadjusment while switching
					if (mLastTimeReported > 1 && pts == 1){
						Log.d(TAG, "PTS disadjusment while switching");
					}
					else {
						mLastTimeReported = pts;
						fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_POSITION_UPDATE);
					}
				}
			}



			// Check if the playback is complete
			if ( (isFinished()) && (!mFinishSent) ){
				mPlayingSent = false;
				mFinishSent = true;
				fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_FINISHED);
			} else if (!mPlayingSent && (mError==0)) {
				// Check if the playback is starting
				if (isPlaying()) {
					// Delayed stop and delayed URL requests are applied only once the engine
					// reports playing, so a request made while loading waits until loading ends. A
					// pending stop wins over a pending URL.
					if(mDelayedStop)
					{
						stop();
						mDelayedStop = false;
					}
					else if(mDelayedUrl != null)
					{
						playUrl(mDelayedUrl, mDelayedAudioOnly, mDelayedPosition);
						mDelayedUrl = null;
					}
					else

					{
						mPlayingSent = true;
						mIsLoading = false;
						mFinishSent = false;

						// Refresh the native surface size
						onSurfaceChanged(mWidth, mHeight);

						fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_STARTED);

						// Record the playback start time
						mInitPlaybackDate = new Date();
						// Set to -1 so the first polled position always differs and produces a
						// POSITION_UPDATE.
						mLastTimeReported = -1;
					}
					// not playing and in error state
				} else if (isError()) {
					// mError stays 1, which stops both the start and error checks, until
					// playInternal() resets it to 0.
					mError = 1;
					mIsLoading = false;
					mPlayingSent = false;
					fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_ERROR);
				}
			}

			// Check for rebuffering
			if (isRebuffering()) {
				if (!mBuffering) {
					mBuffering = true;
					fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_START_REBUFFERING);
				}
			} else {
				if (mBuffering) {
					mBuffering = false;
					fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_END_REBUFFERING);
				}
			}

			// Check if a seeking just succedeed after a seek occurred
			if ( (mSeekingPending) && ( !isSeeking()) ) {
				fireExtendedEvent(IPlayerEventsListener.PLAYER_EXTENDED_EVENT_SEEKING_SUCCEDEED, mSeekingPosition, 0);
				mSeekingPending = false;
				mSeekingPosition = 0;
			}

			// Check if a switch occured
			long bitrate = getCurrentBitrate();
			// The first sample only seeds mLastBitrate, so starting playback is not reported as a
			// SWITCH.
			if (mLastBitrate == -1) {
				mLastBitrate = bitrate;
			}
			else if (mLastBitrate != bitrate) {
				mLastBitrate = bitrate;
				fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_SWITCH);
			}


			if (mEventsTimerActived) {
				mEventsHandler.sendEmptyMessageDelayed(0, EVENTS_TIMER_PERIOD);
			}

		}

	};

	// Constructor
	public PlayerRenderer(Context context) {
		super();

		mContext = context;
		// Initialize the listener
		mListeners = new ArrayList<IPlayerEventsListener>();

		// Initialize the audio interface
		mAudioController = new AudioController();
		mAudioController.InitializeAudioInterface();

		// set User Agent
		setUserAgent(getUserAgentString());

		// Start a timer
		startEventsTimer();

		mThis = this;

	}

	// Stop the events timer
	public void onDestroy() {
		stopEventsTimer();
	}

	// Request to render a frame
	@Override
	public void onDrawFrame(GL10 gl) {

		// Calculate the FPS
		if ((mFrameCount % 15) == 0) {
			if (mFrameCount > 1) {
				float interval = System.currentTimeMillis() - mStartTime;
				if (interval > 0) {
					mFPS = (long) (1000.0F / (interval / (mFrameCount-1)));
				}
				mAvgFPS = mAvgFPS + mFPS;
				mAvgFPSCount++;
			}
			mFrameCount = 0;
			mStartTime = System.currentTimeMillis();
		}

		// Render the frame
		renderFrame();
		mFrameCount++;
	}

	// OpenGL thread requesting surface change, update surface
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Log.d(TAG, "Surface Change!");
		if ((mWidth!=width) || (mHeight!=height)) {
			mWidth = width;
			mHeight = height;
		}
		// A play request that arrived before the surface had a size runs here, once the GL thread
		// supplies one.
		if (mPendingPlay) {
			mPendingPlay = false;
			playInternal(mWidth, mHeight, mUrl, mInitialPosition);
		}
		else {
			Log.d(TAG, "Updating surface");
			onSurfaceChanged(width, height);
		}

		// notify the size change
		fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_SIZE_CHANGE);
	}

	// OpenGL thread requesting surface create, don't do anything
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	// Get the user agent
	private String getUserAgentString() {
		// Build the user agent
		String userAgent = String.format("Android SDK SW (%s; %s; %s; %s)",
				"6.112.e1", Build.VERSION.RELEASE, Build.DEVICE, Build.CPU_ABI);

		// Return the new user agent
		return userAgent;
	}

	// Start the playback
	private void playInternal(int playerW, int playerH, String url, int initialPosition) {

		Log.d(TAG, "playInternal() " + url);
		if (url.length()>0) {
			fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_LOADING);
			initPlayerEngine(playerW, playerH, url, initialPosition);

			mPlayingSent = false;
			mError = 0;
		}
	}

	// Request start the playback
	private void requestPlaybackStart() {
		// Video playback needs a non-zero surface size; audio-only requests start immediately.
		if (mAudioOnlyRequested || ((mWidth != 0) && (mHeight != 0))) {
			playInternal(mWidth, mHeight, mUrl, mInitialPosition);
		}
		else {
			mPendingPlay = true;
		}
	}

	// timer
	private void startEventsTimer() {
		// The flag is read and set under the same lock, so concurrent calls cannot queue two timer
		// chains.
		synchronized (this) {
			if (!mEventsTimerActived) {
				mEventsHandler.sendEmptyMessageDelayed(0, EVENTS_TIMER_PERIOD);
				mEventsTimerActived = true;
			}
		}
	}

	private void stopEventsTimer() {
		synchronized (this) {
			mEventsTimerActived = false;
		}
	}

	// Add an event listener
	public void addEventsListener(IPlayerEventsListener listener) {
		mListeners.add(listener);
	}

	public native void captureFrame(ShortBuffer pixelBuffer, int screenStartX, int screenStartY);

	// Clear the surface
	public native void clearRenderBuffer();

	public void delayedPlayback(String url, boolean audioOnly, int position) {
		mDelayedUrl = url;
		mDelayedAudioOnly = audioOnly;
		mDelayedPosition = position;

		mDelayedStop = false;
	}

	public void delayedStop() {
		mDelayedUrl = null;
		mDelayedStop = true;
	}

    /*
     * Fire generic event
     */

	public boolean fireEvent(int event) {

		boolean go_ahead = true;

		if (mProgressBar != null) {
			// The UI handler receives every event code, but it only acts on the codes it switches
			// on.
			mUIEventsHandler.sendEmptyMessage(event) ;
		}

		// fire the event to the listeners; once one vetoes, the rest are skipped
		for (int i = 0; i < mListeners.size(); i++) {
			IPlayerEventsListener listener = mListeners.get(i);
			go_ahead = go_ahead && listener.onPlayerEvent(event);
		}

		return go_ahead;
	}

    /*
     * Fire extended event
     */

	private boolean fireExtendedEvent(int event, int param1, int param2) {

		boolean go_ahead = true;

		for (int i = 0; i < mListeners.size(); i++) {
			IPlayerEventsListener listener = mListeners.get(i);
			go_ahead = go_ahead && listener.onPlayerExtendedEvent(event, param1, param2);
		}

		return go_ahead;
	}

	// Return the average FPS
	public long getAvgFPS() {
		if (mAvgFPSCount==0) {
			return 0;
		}
		else {
			return mAvgFPS / mAvgFPSCount;
		}
	}

	// Get the number of available bitrates
	public native int getBitratesCount();

	// Get a bitrate by their index
	public native int getBitrateByIndex(int index);

	// Get how many times the bitrate was switched down / up
	public native int getBitratesSwitchesDown();

	public native int getBitratesSwitchesUp();

	// Get the index of a bitrate
	public native int getIndexByBitrate(int bitrate);

	// Return the percentage of the buffering
	public native double getBufferingPercentage();

	// Return the number of bytes loaded
	public native int getBytesLoaded();

	// Return the current bitrate
	public native int getCurrentBitrate();

	public native long getDVRLength();

	// Return the duration of the current stream
	public native int getDuration();

	public native double getEncodedFPS();

	// Return the current FPS
	public long getFPS() {
		return mFPS;
	}

	public int getHeight() {
		return mHeight;
	}

	public native int getLastErrorCode();

	public native int getLastHttpErrorCode();

	public native int getLastMeasuredBandwidth();

	// Retrieve the native player engine (c++) version
	public native String getNativeComponentVersion();

	// Retrieve the progress bar control handled, if any
	public View getProgressBarControl() {
		return mProgressBar;
	}

	public native String getProtocol();

	// Get the Rebuffering time
	public native double getRebufferingTime();

	// Get the number of rebuffers
	public native int getRebuffers();

	public native String getServerIp();

	public native int getServerPort();

	// information about streams
	public native String getStreamsInfo();

	// Get the position in the stream
	public native double getTimePosition();

	// Get the position in the stream as a date
	public Date getTimePositionAsDate() {
		if (mInitPlaybackDate == null) {
			return null;
		} else {
			Date currentTime = new Date();
			// Wall-clock time is the playback start plus the stream position in seconds,
			// truncated. For example, a start at 10:00:00 with position 90.7 gives 10:01:30.
			currentTime.setTime(mInitPlaybackDate.getTime() + (long) getTimePosition() * 1000);
			return currentTime;
		}
	}

	// Get the URL of the playback
	public String getUrl() {
		return mUrl;
	}

	public native int getVideoHeight();

	public native int getVideoWidth();

	public int getWidth() {
		return mWidth;
	}

	// Commands
	protected native int initPlayerEngine(int width, int height, String url, int position);

	// Is the file playing/seeking/paused/finished?
	public native boolean isAudioOnly();

	public native boolean isError();

	public native boolean isFinished();

	// Check if the player is in full screen
	public native boolean isFullScreen();

	public native boolean isLive();


	// check if a file is loading
	public boolean isLoading() {
		return mIsLoading;
	}

	public native boolean isPaused();

	public native boolean isPlaying();

	public native boolean isRebuffering();

	public native boolean isSeeking();

	@Override
	public void mute() {
		MuteHelper.mute(mAudioController);
	}

	// Rendering related calls
	public native void onSurfaceChanged(int width, int height);

	// Pause the playback
	public void pause() {
		if (!isPaused()) {
			togglePauseCommand();
			fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_PAUSE_REQUESTED);
		}
	}

	// Play a URL
	public void playUrl(String url, boolean audioOnly, int initialPosition) {

		mIsLoading = true;
		mUrl = url;
		mSeekingPending = false;
		mSeekingPosition = 0;
		mInitialPosition = initialPosition;

		mAudioOnlyRequested = audioOnly;
		mStopped = false;

		// Check if the play is vetoed
		mLoadWasInterruptedByPlugin = !fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_LOAD_REQUESTED);


		// Start the play
		if (!mLoadWasInterruptedByPlugin) {
			requestPlaybackStart();
		}
	}

	// Remove an event listener
	public void removeEventsListener(IPlayerEventsListener listener) {
		mListeners.remove(listener);
	}

	protected native int renderFrame();


	// Resume the playback, or start it if a plugin held back the load request
	public void resume(){

		// After a vetoed load, resume() starts playback instead of toggling pause.
		if (mLoadWasInterruptedByPlugin) {
			LogManager.log("AkamaiPlayer", "Calling resume after plugin paused load request. Intializing playback...");
			mLoadWasInterruptedByPlugin = false;
			requestPlaybackStart();
		}
		else {
			if (isPaused()) {
				togglePauseCommand();
				fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_RESUME_REQUESTED);
			}
		}
	}


	// Seek
	public native void seek(int position, int delta);

	public void seekInternal(int position, int delta) {
		fireEvent(IPlayerEventsListener.PLAYER_EXTENDED_EVENT_SEEKING_STARTED);
		seek(position, delta);
		// Set after the native seek call; the poller reports SEEKING_SUCCEDEED once isSeeking()
		// turns false.
		mSeekingPending = true;
		mSeekingPosition = position;
	}

	public native void seekToLive();

	public native void setAdjustTimestamps(boolean refinnePts);

	public native void setAkamaiAlgorithmValue(int mediaTaskTag);

	public native void setAvoidAudioOnlyStreams(boolean adatpLogic);

	// Used to force the player to play a streams corresponding to a bitrate
	public native void setBitrateToPlay(int bitrate);

	public native void setDefaultAudioConfig(int mSamplingRate,
											 int mNumChannels);

	public native void setDisableDynamicAudioFeature(boolean adatpLogic);

	public native void setDropFrames(boolean dropLate);

	public native void setDropWrongTimestampPacketsMode(int mDropWrongTimestampPackets);

	public native void setHLSStartingAlgorithm(int mHLSStartingAlgorithm);

	public native void setLogEnabled(boolean logEnabled);

	public native void setManualSwithing(boolean adatpLogic);

	public native void setMaxBitrate(long bitrate);


	public void setMediaResource(MediaResource mediaResource){
		this.mediaResource = mediaResource;
	}

	// Sets net session mode
	public native void setNetSessionMode(int mode);

	// assign a control for the progress bar
	public void setProgressBarControl(View progressBar) {
		mProgressBar = progressBar;
	}

	public native void setRebufferingMode(int mode);

	public native void setRebufferingSize(int seconds);

	public native void setUseBufferingWhenStarting(boolean wait);

	public native void setUseMultiThread(boolean multiThread);

	public native void setUserAgent(String userAgent);

	public native void setVideoQuality(int qualityPercent);

	@Override
	public void setVolume(float level) {
	}

	// Stop the playback
	public void stop() {
		// Clearing mUrl makes a later playInternal() with this URL do nothing, because the
		// empty-length check skips it.
		mUrl = "";
		Log.d(TAG, "stop - Url reset");

		terminatePlayerEngine();
		mIsLoading = false;
		mStopped = true;
		fireEvent(IPlayerEventsListener.PLAYER_EVENT_TYPE_STOP_PLAYING);
	}

	// Go up/down a bitrate
	public native void switchBitrateDown();

	public native void switchBitrateUp();

	public native int terminatePlayerEngine();

	// Toggle fullscreen mode
	public native void toggleFullscreen();

	public native void togglePauseCommand();

	// Volume handler
	@Override
	public void unmute() {
		MuteHelper.unmute(mAudioController);
	}

}
