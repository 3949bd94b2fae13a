package com.akamai.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.accessibility.CaptioningManager;

import com.akamai.ads.AlternativeTimelineListener;
import com.akamai.ads.TimelineData;
import com.akamai.config.Config;
import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.media.audio.AudioFocusManager;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.elements.loaders.DASHFactoryLoader;
import com.akamai.media.elements.loaders.HLSFactoryLoader;
import com.akamai.media.elements.loaders.IFactoryLoader;
import com.akamai.media.elements.loaders.PMDFactoryLoader;
import com.akamai.media.elements.loaders.SmoothStreamingFactoryLoader;
import com.akamai.media.errors.IErrorBeacon;
import com.akamai.media.errors.IErrorsReporter;
import com.akamai.media.exowrapper2.SideloadedCaptionsData;
import com.akamai.media.hls.LRUCache;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;
import com.akamai.media.octoshape.OctoSystemBuilder;
import com.akamai.media.octoshape.OctoshapeAdapter;
import com.akamai.tracker.AMPTracker;
import com.akamai.utils.AbortListener;
import com.akamai.utils.LicenseManager;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class VideoPlayerView extends GLSurfaceView implements IMuteable
{
	@Deprecated
	public static final String VERSION = "6.112.e1";
	private static final String TAG = "VideoPlayerView";
	
	public static final int ERROR_SUCCESS				  = 0;
	public static final int EXO2_ERROR_BASE			= 7;
	public static final int ERROR_RESOURCES_ISSUE		  = 5;
	public static final int ERROR_NETWORK_UNAVAILABLE   = 1;
	public static final int ERROR_NETWORK_RESOURCE_DONT_EXIST = 2;
	public static final int ERROR_NETWORK_SECURITY_ISSUE = 3;
	public static final int ERROR_FORMAT_UNKNOWN		   = 4;
	public static final int ERROR_TS_SEGMENT_INVALID     = 6;
	
	public static final int NETSESSION_MODE_ALLOWED     = 1;
	public static final int NETSESSION_MODE_REQUIRED    = 2;
	public static final int NETSESSION_MODE_DISABLED    = 0;
	
	public static final int BANDWIDTH_NOT_REPORTED 	= -1;
	public static final int BITRATE_NOT_REPORTED 	= -1;
	public static final int FPS_NOT_REPORTED        = -1;
	
	public static final int MEDIA_VIDEO_QUALITY_LOW 	= 0;
	public static final int MEDIA_VIDEO_QUALITY_MEDIUM 	= 1;
	public static final int MEDIA_VIDEO_QUALITY_HIGH 	= 2;
	public static final int MEDIA_VIDEO_QUALITY_AUTO 	= 3;
	
	public static final int MEDIA_REBUFFERING_MODE_MANUAL 	  =  0;
	public static final int MEDIA_REBUFFERING_MODE_AUTOMATIC  =  1;
	
	public static final int DROP_WRONG_TIMESTAMP_PACKETS_NEVER 			 = 0;
	public static final int DROP_WRONG_TIMESTAMP_PACKETS_ONLY_VOD  	 = 1;
	public static final int DROP_WRONG_TIMESTAMP_PACKETS_ALWAYS  		 = 2;
	
	public static final int HLS_STARTING_ALGORITHM_AKAMAI  	=  0;
	public static final int HLS_STARTING_ALGORITHM_APPLE  	    =  1;
	
	protected AbortListener abortListener;
	protected boolean abortPlayback;
	
	public static final int FULLSCREEN_MODE_NONE = 1;
	public static final int FULLSCREEN_MODE_KEEP_ASPECT_RATIO = 2;
	public static final int FULLSCREEN_MODE_TOTAL = 3;

	/**
	 * Starts in FULLSCREEN_MODE_KEEP_ASPECT_RATIO, so isFullScreen() is true until a mode is set.
	 */
	protected int mFullscreenMode = 2;

	/**
	 * Copy-on-write lets listeners add or remove listeners from inside a callback without breaking
	 * the running iteration.
	 */
	private List<IPlayerEventsListener> mListeners = new CopyOnWriteArrayList<IPlayerEventsListener>();
	private ArrayList<ISegmentInfoListener> mSegmentInfoListeners = new ArrayList<ISegmentInfoListener>();

	protected boolean mLoadWasInterruptedByPlugin = false;
	protected boolean mNeedToRestorePlayingVideo = false;
	protected boolean mResumingAfterActivityResume = false;
	protected boolean mAutomaticResume = false;

	protected boolean shouldUnMuteAfterDucking = false;
	protected boolean lostFullAudioFocus = false;

	protected int  mLastPlayingPosition = -1; 

	protected View mProgressBar = null;
	protected String mLicense = "";
	protected Context mContext = null;
	private String mServerIp = ""; 
	private int mServerPort = 80;
	protected LicenseManager mLicenseManager;
	protected int mDropFramesCount = 0;
	
	protected int mVideoWidth = 0;
	protected int mVideoHeight = 0;

	protected int scaledWidth = 0;
	protected int scaledHeight = 0;
	protected int rawWidth = 0;
	protected int rawHeight = 0;
	protected int mVideoContainerWidth = 0;
	protected int mVideoContainerHei = 0;
	protected AMPTracker ampTracker = new AMPTracker(VERSION);
	protected int mLastReportedBandwidth = BANDWIDTH_NOT_REPORTED;
	
	protected int		mLastErrorCode = ERROR_SUCCESS;
	protected int		mLastHttpErrorCode = 0;
	protected Exception mLastException = IErrorsReporter.NO_EXCEPTION;
	protected boolean isDVREnabled = false;
	protected boolean reactToAudioFocusInTheBackground = false;
	
	public MediaResource 	        mMediaResource;
	public OctoshapeAdapter          octoAdapter;
	protected OctoSystemBuilder		    osb;
	protected String					mDebugUrl;
	protected Boolean 					mDebuggingActive = false;
	protected TimelineData timelineData;
	private Surface surface;

	private IErrorBeacon errorBeacon;
	private LogManager.Logs logger;

	private boolean isInBackground = false;
	private boolean isAdPlaying;
	private BecomingNoisyReceiver myNoisyAudioStreamReceiver;
	private IntentFilter intentFilter;

	/**
	 * Shared start path for play and playAudio. It resets the last exception and requests audio
	 * focus. It always ends unmuted, which is why playMuted calls mute() after play().
	 */
	private void doPlay(MediaResource mr) {
		mLastException = IErrorsReporter.NO_EXCEPTION;
		mMediaResource = mr;
		requestAudioFocus();

		if(mDebuggingActive) 
		{
			Utils.resetLog();
		}

		unmute();
	}

	/**
	 * The flag is reset first and the listener is told before stop and onDestroy run. onDestroy
	 * clears the context and the listener list.
	 */
	protected void abortPlayback() {
		LogManager.log(TAG, "Playback aborted!");
		setAbortPlayback(false);
		abortListener.abortActionCompleted();
		this.stop();
		this.onDestroy();
	}
	
	private void setAbortPlayback(boolean abortPlayback) {
		this.abortPlayback = abortPlayback;
	}

	private AudioFocusManager audioFocusManager;

	public VideoPlayerView(final Context context) 
	{
		super(context);
		initialize(context);
	}
	
	public VideoPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	/**
	 * Called from both constructors. It clears the process-wide LRUCache singleton, so creating a
	 * new view drops entries cached by any earlier instance.
	 */
	protected void initialize(Context context)
	{
		mContext = context;
		audioFocusManager = new AudioFocusManager(mContext);
		timelineData = new TimelineData();
		LRUCache.getInstance().clear();
		mLicenseManager	  = new LicenseManager(mContext);
	}
	
	public void stop(){
		stopAudioFocus();
	}

	@Deprecated
	public String about()
	{
		return "Android AMP SDK - v" + VERSION;
	}

	public void play(MediaResource mr)
	{ play(mr, -1); }

	public void play(MediaResource mr, int timeInSeconds)
	{ doPlay(mr); }

	/**
	 * Change mute state of the player. 
	 * 
	 * @param mute
	 * 		The intended mute state of the player. 
	 * 		True for muted, and false for unmuted.
	 */
	public void setMuteState(boolean mute){
		MuteHelper.setMuteState(this, mute);
	}
	
	/**
	 * Set the player's volume parameter.
	 * 
	 * @param audioLevelPercent
	 * 		The intended level of volume for the player.
	 */
	@Override
	public void setVolume(float audioLevelPercent){
		MuteHelper.setVolume(this, audioLevelPercent);
	}

	@Override
	public void mute() {
		MuteHelper.mute(this);
	}

	@Override
	public void unmute() {
		MuteHelper.unmute(this);
	}
	
	/**
	 * Plays the given MediaResource and mutes the player.
	 * 
	 * @param mr MediaResource to be played
	 */
	public void playMuted(MediaResource mr)
	{
		play(mr);
		mute();
	}

	public void playMuted(MediaResource mr, int timeInSeconds)
	{
		play(mr, timeInSeconds);
		mute();
	}

	/**
	 * Plays the given MediaResource, assumed compatible with Audio playback only.
	 * 
	 * @param mr MediaResource to be played
	 */	
	public void playAudio(MediaResource mr)
	{ playAudio(mr, -1); }

	public void playAudio(MediaResource mr, int timeInSeconds)
	{ doPlay(mr); }

	//PUBLIC EVENTS MANIPULATORS ///////////////////////////////////////

	/**
	 * Add objects or components implementing IPlayerEventsListener to the list of Listeners that
	 * can be notified of player events
	 * 
	 * @param newListener IPlayerEventsListener Object to be added
	 */
	public void addEventsListener(IPlayerEventsListener newListener)
	{
		if(newListener != null)
		{
			// Duplicates are ignored, so a listener is notified at most once per event. A null
			// listener is logged and dropped.
			if(mListeners.contains(newListener)) {
				LogManager.log(TAG, "IPlayerEventsListener is already added " + newListener);
			} else {
				mListeners.add(newListener);
			}
		}
		else
		{
			Log.e(TAG, "IPlayerEventsListener Error: Listener cannot be null");
		}
	}

	/**
	 * Adds objects or components implementing ISegmentInfoListener to the list of 
	 * Listeners that can be notified of segment progress events.
	 *  
	 * @param listener ISegmentInfoListener object to add.
	 */
	public void setSegmentInfoListener(ISegmentInfoListener listener) {
		// Unlike addEventsListener, this accepts null and duplicates. A duplicate listener is
		// notified once per registration.
		mSegmentInfoListeners.add(listener);
	}

	/**
	 * Removes a given IPlayerEventsListener from the list of Listeners that are notified of 
	 * events issued by the player.
	 * 
	 * @param listener IPlayerEventsListener Object to remove
	 */
	public void removeEventsListener(IPlayerEventsListener listener)
	{
		mListeners.remove(listener);
	}

	public void removeSegmentInfoListener(ISegmentInfoListener listener) {
		mSegmentInfoListeners.remove(listener);
	}

	private boolean isAudioFocusGained() {
		return audioFocusManager.isAudioFocusGranted();
	}

	/**
	 * Dispatches a player event to the UI handler (only when a progress bar is set) and then to
	 * every listener on the calling thread. The result is true only if every listener returned
	 * true. Side effects tied to event codes run after the listeners: 22 registers and 21
	 * unregisters the becoming-noisy receiver, and 4 and 20 drive the error beacon. Because the UI
	 * handler only receives messages while mProgressBar is non-null, the "create" and "ready"
	 * tracker events are sent only when a progress bar control has been set.
	 */
	public final boolean fireEvent(int eventType)
	{
		if(mProgressBar != null)
		{
			mUIEventsHandler.sendEmptyMessage(eventType);
		}

		boolean res = true;

		// every listener is notified, even after one of them returned false
		for(IPlayerEventsListener l : mListeners)
		{
			// The listener is called before the && so a false result from an earlier listener
			// never stops later listeners from being notified.
			boolean handled = l.onPlayerEvent(eventType);
			res = res && handled;
		}

		// This runs after the listeners, so a listener reacting to event 22 or 21 sees the
		// receiver in its previous state.
		handleBecomeNoisyReceiver(eventType);
		validateTriggeringErrorBeacon(eventType);
		return res;

	}

	/**
	 * An event code of 4 reports an error to the beacon and 20 reports a return to normal
	 * playback. Any other code is ignored, as is every event while no beacon is set.
	 */
	private void validateTriggeringErrorBeacon(int eventType) {
		if (errorBeacon == null){
			return;
		}
		if (4 == eventType){
			errorBeacon.onErrorTriggered();
		}
		if (20 == eventType){
			errorBeacon.onPlaybackBackNormal();
		}
	}

	/**
	 * Event 22 registers the receiver at most once and event 21 unregisters it only if it is
	 * registered. This keeps registerReceiver and unregisterReceiver paired, so a repeated 21 does
	 * not reach unregisterReceiver with a receiver that is no longer registered. The binding
	 * context falls back to the view's own context when none was set, and the same field is then
	 * reused for the matching unregister.
	 */
	private void handleBecomeNoisyReceiver(int eventType) {
		switch (eventType){
			case 22:
				if (myNoisyAudioStreamReceiver == null) {
					intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
					myNoisyAudioStreamReceiver = new BecomingNoisyReceiver();
					// The context chosen here is kept in the field so that unregistering happens
					// on the same context the receiver was registered with.
					if(bindingContextForReceivers == null) {
						bindingContextForReceivers = getContext();
					}
					bindingContextForReceivers.registerReceiver(myNoisyAudioStreamReceiver, intentFilter);
				}
				break;
			case 21:
				if (myNoisyAudioStreamReceiver != null) {
					if(bindingContextForReceivers == null) {
						bindingContextForReceivers = getContext();
					}
					bindingContextForReceivers.unregisterReceiver(myNoisyAudioStreamReceiver);
					myNoisyAudioStreamReceiver = null;
				}
				break;
		}
	}

	/**
	 * Unlike fireEvent, the && short-circuits here: once a listener returns false, the remaining
	 * listeners are not called for this event.
	 */
	protected final boolean fireExtendedEvent(int eventType, int param1, int param2)
	{
		boolean res = true;

		for(int i = 0; i < mListeners.size(); i++)
		{
			res = res && mListeners.get(i).onPlayerExtendedEvent(eventType, param1, param2);
		}
		return res;
	}

	/**
	 * Segment listeners are notified in insertion order and the loop stops calling them after the
	 * first false result.
	 */
	protected boolean fireExtendedEvent(int eventType, String segmentUrl, int bytesDownloaded) {
		boolean res = true;

		for (int i = 0; i < mSegmentInfoListeners.size(); i++) {
			res = res
					&& mSegmentInfoListeners.get(i).onPlayerExtendedEvent(eventType, segmentUrl,
																		  bytesDownloaded);
		}
		return res;
	}
	
	protected boolean fireExtendedEvent(int eventType, String segmentUrl, byte[] data) {
		boolean res = true;

		for (int i = 0; i < mSegmentInfoListeners.size(); i++) {
			res = res
					&& mSegmentInfoListeners.get(i).onPlayerExtendedEvent(eventType, segmentUrl,
																		  data);
		}
		return res;
	}

	/**
	 * Bound to the main looper so that progress bar visibility changes run on the UI thread,
	 * whichever thread called fireEvent.
	 */
	private Handler mUIEventsHandler = new Handler(Looper.getMainLooper())
	{
		@Override
		public void handleMessage(Message msg) 
		{
			switch (msg.what) 
			{
			case 22:
				ampTracker.setLicense(mLicense, mLicenseManager.getLicensePackageName());
				ampTracker.trackEvent("create");
				break;

			case 14:
				if(mProgressBar != null && !mLoadWasInterruptedByPlugin)
				{
					mProgressBar.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				stopAudioFocus();
				break;
			case 3:
			    ampTracker.trackEvent("ready");
				if (mProgressBar != null) {
					mProgressBar.setVisibility(View.GONE);
				}

				break;
			case 4:
				if(mProgressBar != null)
					mProgressBar.setVisibility(View.GONE);
				break;
			case 5:
				if(mProgressBar != null)
					mProgressBar.setVisibility(View.VISIBLE);
				break;
			case 6:
				if(mProgressBar != null)
					mProgressBar.setVisibility(View.GONE);
				break;
			}
			// Unrecognised codes fall through the switch and reach only the base handler.
			super.handleMessage(msg);
		}
	};

	//ANALYTICS-PRIVATE EVENTS MANIPULATORS /////////////////////////////

	public abstract long fromUTC(int streamTime);

	public abstract long toUTC(int utcTime);

	/**
	* @return Stream position in seconds
	*/
	@Deprecated
	public int getTimePosition()
	{
		return getCurrentStreamPosition();
	}
	
	public abstract int getCurrentStreamPosition();
	
	public abstract Date getCurrentStreamPositionAsDate();
	
	/**
	 * @deprecated
	 */
	@Deprecated
	public long getTimePositionMS()
	{
		return getCurrentStreamPositionMS();
	}
	
	public abstract long getCurrentStreamPositionMS();

	/**
	 * @return Live streams: current time in seconds; otherwise the current stream position
	 */
	public long getPlayheadPosition()
	{
		if (isLive()) {
			return System.currentTimeMillis() / 1000L;
		}
		return getCurrentStreamPosition();
	}
	
	/**
	 * @return Media Resource duration in seconds
	 */
	@Deprecated
	public int getDuration()
	{ 
		return getStreamDuration();
	}
	
	public abstract int getStreamDuration();
	
	/**
	 * Gets the time duration in seconds of the stream's timeline. If the stream 
	 * has alternative timeline data , the duration is measured in the alternative 
	 * timeline's measure unit.
	 * 
	 * @return
	 * 		The duration of the stream, measured in the stream's timeline units. 
	 */
	public int getTimelineDuration() 
	{
		return timelineData.getTimelinePosition( getStreamDuration() );
	}
	
	/**
	 * Converts a position in the stream's timeline to a position in the stream.
	 * 
	 * @param timelinePosition
	 * 		Position measured in timeline units.
	 * @return
	 * 		The matching stream position.
	 */
	public int getTimelineStreamPosition(int timelinePosition)
	{
		return timelineData.getStreamPosition(timelinePosition);
	}
	
	/**
	 * Returns the current position in the stream's timeline. 
	 * The position in the stream can be obtained using the getCurrentStreamPosition method.
	 * 
	 * @return
	 *	The current position in the stream's timeline, measured in timeline units. 
	 */
	public int getCurrentTimelinePosition()
	{
		int sp = getCurrentStreamPosition();
		return timelineData.getTimelinePosition(sp);
	}
	
	/**
	 * Returns the current position in the stream's timeline. 
	 * The position in the stream can be obtained using the getCurrentStreamPositionMS method.
	 * 
	 * @return
	 *	The current position in the stream's timeline, measured in timeline units. 
	 */
	public int getCurrentTimelinePositionMS()
	{
		return getCurrentTimelinePosition() * 1000;
	}

	public abstract boolean isLive();
	
	public abstract int getCurrentAudioTrackIndex();
	
	/*
	 * Returns avalaible bitrates. 
	 */
	public HashMap<Integer,Integer> getAvalialeBitrtaes(){
		return new HashMap<Integer, Integer>();
	}


    public abstract List<QualityLevel> getQualityLevels();

    public abstract void setQualityLevel(int level);
    
    public abstract void setManualSwitching(boolean manualSwitching);

	public void enableDVRfeatures(boolean dvrEnabled)
	{
		isDVREnabled = dvrEnabled;
	}
	/**
	 * Returns the available duration of this stream's DVR Window in seconds.
	 *  
	 * @return Available duration of the DVR Window
	 */
	public abstract long			getDVRLength();
	
	/**
	 * Returns the current position in this stream's DVR window.
	 * 
	 * @return Position in DVR window measured in seconds.
	 */
	public abstract int				getPositionInDVR();

	public abstract int getBufferingPercentage();
	
	public abstract long getBytesLoaded();

	public abstract int getRebuffers();

	public abstract double getRebufferingTime();

	public abstract void setFullScreen(boolean fullScreen);

	public abstract void setFullScreenMode(int mode);

	public int getFullScreenMode()
	{
		return mFullscreenMode;
	}

	/**
	 * Both KEEP_ASPECT_RATIO and TOTAL count as fullscreen; only FULLSCREEN_MODE_NONE does not.
	 */
	public boolean isFullScreen()
	{
		return mFullscreenMode != FULLSCREEN_MODE_NONE;
	}

	/**
	 * Gets version information
	 * @return String that contains the information (ie. Java Lib Version: xxx)
	 */
	public String getVersionDescription()
	{
		return "Java Lib Version: " + VERSION;
	}

	public int getLastMeasuredBandwidth()
	{
		return mLastReportedBandwidth;
	}
	
	public abstract void setStartingBitrateIndex(int index);

	public abstract void setMaxBitrate(int bitrate);
	
	public abstract void setBitrateToPlay(int bitrate) throws Exception;

	public abstract void switchBitrateUp() throws Exception;

	public abstract void switchBitrateDown() throws Exception;

	public abstract void seekToLive();

	public abstract int getBitrateByIndex(int index);

	public abstract int getIndexByBitrate(int bitrate);

	public abstract int getBitratesCount();

	public abstract String getStreamsInfo();

	public abstract void pause();

	public abstract void resume();
	
	public abstract int getBitratesSwitchesUp();

	public abstract int getBitratesSwitchesDown();

	@Deprecated
	public float getEncodedFPS()
	{
		return getFPS();
	}
	
	public abstract boolean isPaused();

	public abstract boolean isPlaying();

	public abstract boolean isSeeking();
	
	public abstract boolean isFinished();
	
	public abstract boolean isError();

	/**
	 * Scrubbing, Rewind, FastForward
	 *
	 * @param time target position
	 */
	public abstract void seek(int time);

	public void clearRenderBuffer()
	{
	}

	public abstract void setVideoBufferSize(int size);
	
	@Deprecated
	public float getAvgFPS()
	{
		return getFPS();
	}
	
	public float getFPS() {
		return -1f;
	};


	/**
	 * Sets the license content. A null value is ignored.
	 * 
	 * @param licenseContent
	 */
	public final void setLicense(String licenseContent){
		// A null value keeps the previous license, so the field never becomes null through this
		// setter.
		if(licenseContent != null) mLicense = licenseContent;
	}

	public final Date getLicenseExpirationDate()
	{
		return mLicenseManager.getLicenseExpirationDate();
	}

	public final String getLicensePackageName()
	{
		return mLicenseManager.getLicensePackageName();
	}

	public final void setProgressBarControl(View pBar)
	{
		mProgressBar = pBar;
	}

	public final View getProgressBarControl()
	{
		return mProgressBar;
	}

	public final String getStreamUrl()
	{
		String res = "";

		if(mMediaResource != null)
		{
			res = mMediaResource.getResourceUrl();
		}

		return res;
	}

	/**
	 * @return Name of the streaming protocol of the current media resource
	 */
	public final String getProtocol()
	{
		String res = "Unknown";

		if(mMediaResource != null)
		{
			IFactoryLoader loader = mMediaResource.getLoader();
			if (loader instanceof HLSFactoryLoader) {
				res = "HLS";
			} else if (loader instanceof DASHFactoryLoader) {
				res = "DASH";
			} else if (loader instanceof SmoothStreamingFactoryLoader) {
				res = "Smooth Streaming";
			} else if (loader instanceof PMDFactoryLoader) {
				res = "PMD";
			}
		}

		return res;
	}

	public final String getServerIp()
	{
		return mServerIp;
	}

	public final int getServerPort()
	{
		return mServerPort;
	}

	public final MediaResource getMediaResource()
	{
		return mMediaResource;
	}

	public void setMediaResource(MediaResource mr)
	{
		mMediaResource = mr;
	}

	public CaptioningManager getCaptioningManager()
	{
		return (CaptioningManager) mContext.getSystemService(Context.CAPTIONING_SERVICE);
	}

	/**
	 * Any failure while reading the location yields {0, 0} instead of an exception.
	 */
	public final int[] getLocationOnScreen()
	{
		try
		{
			int[] location = new int[2];
			super.getLocationOnScreen(location);
			return location;
		}
		catch (Exception e)
		{
			return new int[]{0, 0};
		}
	}

	/**
	 * The lookup runs on its own thread because resolving a host name is network I/O. Results are
	 * written without synchronization and stay at their defaults until the thread finishes.
	 * URL.getPort returns -1 when the URL has no explicit port, so the port may become -1 rather
	 * than 80.
	 */
	protected void loadServerParameters()
	{
		Thread loadParamsThread = new Thread()
		{
			public void run() 
			{
				URL url;
				try 
				{
					url = new URL(mMediaResource.getResourceUrl());

					InetAddress address = InetAddress.getByName(url.getHost());

					mServerIp = address.getHostAddress();
					mServerPort = url.getPort();
				} 
				catch (UnknownHostException e) 
				{
					e.printStackTrace();
				} 
				catch (MalformedURLException e) 
				{
					e.printStackTrace();
				}
			}
		};
		
		loadParamsThread.start();
	}

	//LOGS ///////////////////////////////////////

	public final void setDebugUrl(String debugUrl)
	{
		mDebugUrl = debugUrl;
	}

	public final void setDebugingActive(Boolean shouldDebug)
	{
		mDebuggingActive = shouldDebug;
	}

	public final void setLogEnabled(boolean value)
	{
		LogManager.setLogEnabled(value);
	}

	public void setLogger(LogManager.Logs logger) {
		this.logger = logger;
	}
	
	public void log(String message) {
		if (logger != null) {
			logger.log(message);
		}
	}

	/**
	 * Builds a device and stream report, always logs it, and posts it only when a debug URL is
	 * set. The URL may contain %DEVICE, %TIME (current epoch milliseconds) and %ERRORCODE (last
	 * HTTP error code); each is substituted before connecting. The body is a single multipart part
	 * with boundary "*****", followed by the collected log lines.
	 */
	protected final void postDebugData()
	{
		Thread sendDebugDataThread = new Thread()
		{
			public void run() 
			{
				String deviceId = Utils.getDeviceId(mContext);

				String debugData = 
						String.format  (
								"Id: %s\r\nDevice: %s\r\nModel: %s\r\nAndroid Os: %s\r\nCpu Abi: %s\r\nScreen: %dx%d\r\nAvg FPS: %d\r\nUrl: %s\r\nStreams:\r\n%s\r\nError: %d",
								deviceId,
								Build.DEVICE, 
								Build.MODEL,
								Build.VERSION.RELEASE,
								Build.CPU_ABI,
								getWidth(),
								getHeight(),
								(int)getAvgFPS(),
								mMediaResource !=null ? mMediaResource.getResourceUrl() : "",
										getStreamsInfo(),
										getLastHttpErrorCode()
								);

				LogManager.log("Android Player Report", debugData);

				// Without a debug URL the report is only logged locally.
				if(mDebugUrl == null) return;

				String lineEnd = "\r\n";
				String twoHyphens = "--";
				String boundary = "*****";

				//------------------ CLIENT REQUEST

				try
				{
					String formattedUrl = mDebugUrl.replace("%DEVICE", deviceId);

					formattedUrl = formattedUrl.replace("%TIME", "" + System.currentTimeMillis());

					formattedUrl = formattedUrl.replace("%ERRORCODE", "" + getLastHttpErrorCode());

					// open a URL connection
					URL url = new URL(formattedUrl);
					// Open a HTTP connection to the URL
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					// Allow Inputs
					conn.setDoInput(true);
					// Allow Outputs
					conn.setDoOutput(true);
					// Don't use a cached copy.
					conn.setUseCaches(false);
					// Use a post method.
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Connection", "Keep-Alive");
					conn.setRequestProperty("Content-Type","multipart/form-data;boundary="+boundary);
					DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
					dos.writeBytes(twoHyphens + boundary + lineEnd);
					dos.writeBytes(lineEnd);  

					dos.writeBytes(debugData);
					dos.writeBytes(lineEnd);

					dos.writeBytes("\n\n\n********* LOG **********\n");
					dos.writeBytes(Utils.getLogLines());
					// The closing delimiter is the boundary wrapped in "--" on both sides, as
					// multipart/form-data requires.
					dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);

					// Responses from the server (code and message)
					dos.flush();

					// Reading the response code is what sends the request and waits for the
					// server.
					LogManager.log("Android Player Report", conn.getResponseMessage());
					LogManager.log("Android Player Report", "" + conn.getResponseCode());

					dos.close();
				}
				catch (MalformedURLException ex)
				{
					ex.printStackTrace();
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			}
		};
		sendDebugDataThread.start();
	}

	//PUBLIC NETWORK MANIPULATION///////////////////////////

	/**
	 * This method will only have an effect on Octoshape library builds
	 * 
	 * Sets the octoshape system builder.
	 */
	public void setOctoSystemBuilder(OctoSystemBuilder sysBuilder){
		osb = sysBuilder;
	}
	/**
	 * Sets the NetConnection's mode for AMS assisted downloading.
	 * 
	 * @see VideoPlayerView#NETSESSION_MODE_ALLOWED
	 * @see VideoPlayerView#NETSESSION_MODE_DISABLED
	 * @see VideoPlayerView#NETSESSION_MODE_REQUIRED
	 */
	public abstract void setNetSessionMode(int sessionMode);

	private void setAbortListener(AbortListener abortListener2) {
		this.abortListener = abortListener2;
	}

	public void sendAbortRequest(boolean abort, AbortListener listener) {
		setAbortPlayback(abort);
		setAbortListener(listener);
	}

	/**
	 * This method will only have an effect on Octoshape library builds.
	 * 
	 * @return true if the current Octoshape stream is unicast, or if there is no Octoshape stream.
	 */
	public boolean isOctoUnicast()
	{
		if(getMediaResource() != null && getMediaResource().getOctoshapeStream() != null)
		{
			return getMediaResource().getOctoshapeStream().isUnicast;
		}

		return true;
	}

	public boolean isOctoshapeDeliveryMode(){
		if (getMediaResource() == null) {
			return false;
		}
		return getMediaResource().isOctoshapeDeliveryMode();
	}
	/**
	 * This method will only have an effect on Octoshape library builds.
	 * 
	 * @return String the stream source used for multi bitrate Octoshape streams.
	 */
	public String[] getOctoMultiStreamSources()
	{
		if(getMediaResource() == null) 
		{ 
			return new String[0]; 
		}

		return getMediaResource().getMultiStreamSources();
	}

	/**
	 * This method will only have an effect on Octoshape library builds.
	 *
	 * @return String the allowed bitrates for multi bitrate Ocoshape streams. 
	 */
	public int[] getOctoMultiStreamBitrates()
	{
		if(getMediaResource() == null) 
		{
			return new int[0];
		}

		return getMediaResource().getMultiStreamBitrates();
	}

	/**
	 * This method will only have an effect on Octoshape library builds.
	 *
	 * @return Boolean indicating whether the current media resource is indeed a multibitrate Octoshape stream
	 */	
	public boolean isOctoMultiStream()
	{
		if(getMediaResource() == null) 
		{
			return false;
		}
		return getMediaResource().isOctoMultiStream();
	}

	/**
	 * Sets the maximum buffer size.
	 * 
	 * @param millis
	 * 		Maximum size of the buffer measured in milliseconds. 
	 */
	public void setRebufferingSize (int millis) {
		
	}

	/**
	 * @see #setRebufferingSize(int)
	 * 
	 * @param mode RebufferingModes:
	 * 
	 * MANUAL:
	 * 		The size of the buffer is specified by the user with setRebufferingSize
	 * 
	 * AUTOMATIC
	 * 		The size of the buffer is changes dynamically according to the network conditions.
	 */
	public void setRebufferingMode (int mode) {
		
	}
	
	
	//PUBLIC VIDEO MANIPULATION /////////////////////////////////
	
	/**
	 * @param quality Choose the default quality to start the player on.
	 */
	public void setVideoQuality(int quality) {
		
	}
	
	/**
	 * Set the player's timeline interface.
	 * Allows accessing the player's stream by the timeline 
	 * measure unit specified by the user.
	 * 
	 * @param t
	 * 		An alternative timeline interface.
	 */
	public void setTimelineListener(AlternativeTimelineListener t){
		timelineData.setTimelineListener(t);
	}
	
	/**
	 * Allows the user to choose between using the stream's timeline,
	 * or the one specified by the timeline Interface.
	 * @param useContentData
	 * 		true: use timeline interface -alternative timeline
	 * 		false: use stream's timeline.
	 */
	public void useContentTimeline(boolean useContentData){
		timelineData.setUseContentData(useContentData);
	}

	/**
	 * Indicates whether the player should adjust the framerate of the video,
	 * according to the actual rate at which each frame was encoded.
	 *
	 * @param enabled Whether or not to adjust the video's framerate
	 */
	public void setAdjustTimestamps (final boolean enabled) {
	}
	
	/**
	 * @param force If true will force the stream change when streams have incompatible format.
	 */
	public void setForceFormatChange(final boolean force){
	}

	public void setForceOMXdecoding(final boolean force){
	}

	/**
	 * @param value Select which algorithm to use for the starting bitrate of HLS streams:
	 * 		HLS_STARTING_ALGORITHM_AKAMAI or HLS_STARTING_ALGORITHM_APPLE.
	 */
	public void setHLSStartingAlgorithm(int value) {
		
	}
	 
	/**
	 * @param value 
	 * 		true: forces the player to use buffering when switching streams 
	 * 		false: doesn't force the player to use buffering when switching streams
	 */
	public void setUseBufferingWhenStarting(final boolean value) {
		
	}
	
	/**
	 * @param value whether or not to use multiple threads.
	 */
	public void setUseMultiThread(final boolean value) {
	
	}
	
	/**
	 * @param value
	 *	true: don't choose Audio-only streams when switching bitrates or for starting bitrate
	 * 	false: allow choosing Audio-only streams when switching bitrates or for starting bitrate
	 */
	public void setAvoidAudioOnlyStreams(final boolean value) {
	}

	/**
	 * @param value
	 *	true: don't choose streams with incompatible video profiles
	 * 	false: allow choosing streams with incompatible video profiles
	 */
	public void setAvoidIncompatibleVideoProfiles(final boolean value) {
	}
	
	/**
	 *	true: don't choose streams with different size than current when changing streams not by bitrate
	 * 	false: allow choosing streams with different size than current when changing streams not by bitrate
	 */
	public void setAvoidIncompatibleVideoResolutions(final boolean value) {
	}
	
	/**
	 * @param avoid If true, the player will disable any bitrate switching when in resume state.
	 * 		If false, the player will allow players to switch after resume.
	 */
	public void setHardwareSeekingProtection(boolean avoid) {
		
	}
	
	public void setDropFrames (boolean drop) {
		
	}
	
	/**
	 * @param dropMode Define the TS Timestamps behaviour. Valid values:
	 *
	 * 			DROP_WRONG_TIMESTAMP_PACKETS_NEVER
	 * 			DROP_WRONG_TIMESTAMP_PACKETS_ONLY_VOD
	 * 			DROP_WRONG_TIMESTAMP_PACKETS_ALWAYS
	 */
	public void setDropWrongTimestampPacketsMode (int dropMode) {
		
	}

	/**
	 * The given VTT resources will be added to the current MediaResource set for the player.
	 * 
	 * @param vttResources
	 * 		VTT resources to be loaded for the current MediaResource.
	 */
	public void loadExternalVTTResources(SideloadedCaptionsData ... vttResources){
		
	}
	
	/**
	 * Get the current avalaible audio tracks
	 * @return TrackGroupArray The audio tracks
	 */
	public abstract TrackGroupArray getAvailableAudioTracks();

	/**
	 * Switch the audio track (audio language).
	 * You should use the audioTracks getter to get the audio tracks list
	 * @param audioTrackIndex int The index of the audio track to switch to it
	 */
	public abstract void switchAudioTrack(final int audioTrackIndex);

	/**
	 * Set default audio configuration
	 */
	public void setDefaultAudioConfig(int _sampleRateInHz, int _channelConfig){

	}

	/**
	 * @param disable Disable the dynamic audio feature
	 */
	public void setDisableDynamicAudioFeature(boolean disable){

	}

	public void setAkamaiAlgorithmValue(int videoBufferSize)
	{
		 
	}

	/**
	 * Method to get if the play is audio only
	 * @return true if audio only
	 */
	public abstract boolean isAudioOnly();

	public int getSelectionOverride() {
		return -1;
	}

	public long getCurrentBitrate() {
		return -1;
	}
	
	/**
	 * -1 is the same value as BITRATE_NOT_REPORTED, the default getCurrentBitrate returns.
	 */
	public boolean isCurrentBitrateNotReported(){
		return -1 == getCurrentBitrate();
	}
	
	public void setReactToAudioFocusInTheBackground(boolean reactInTheBackground) {
		this.reactToAudioFocusInTheBackground = reactInTheBackground;
	}
	
	/**
	 * Each call builds a new listener. Focus changes are ignored while an ad is playing, or while
	 * the player is in the background unless background reaction is enabled. lostFullAudioFocus
	 * records a pause caused by focus loss, so a later gain resumes playback only in that case and
	 * never undoes a pause made by the user.
	 */
	public AudioManager.OnAudioFocusChangeListener getAudioFocusListener() {
		AudioManager.OnAudioFocusChangeListener fl = new AudioManager.OnAudioFocusChangeListener()
		{
			@Override
			public void onAudioFocusChange(int focusChange)
			{
				if(!isAdPlaying && reactToAudioFocus()) {
					switch (focusChange)
					{
					case AudioManager.AUDIOFOCUS_GAIN:
						LogManager.log(TAG, "Audio focus gain");
						// Resumes only a pause that focus loss caused; the flag is cleared so a
						// second gain does not resume again.
						if (isPaused() && lostFullAudioFocus)
						{
							resume();
							lostFullAudioFocus = false;
						}
						// When the player was already muted as ducking began, this stays false and
						// the gain does not unmute it.
						if (shouldUnMuteAfterDucking) {
							unmute();
							shouldUnMuteAfterDucking = false;
						}
						break;
				
					case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
						LogManager.log(TAG, "Audio focus loss transient can duck");
						// Ducking lowers the volume only when the player is audible, and it
						// remembers whether to restore the sound on regain.
						if (!isMuted()) {
							setVolume(MuteHelper.DUCK_VOLUME);
							shouldUnMuteAfterDucking = true;
						} else {
							shouldUnMuteAfterDucking = false;
						}
						break;
					case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
						LogManager.log(TAG, "Audio focus loss transient");
						pause();
						lostFullAudioFocus = true;
						break;
	
					case AudioManager.AUDIOFOCUS_LOSS:
						LogManager.log(TAG, "Audio focus loss");
						// A permanent loss clears the granted flag, unlike the transient loss
						// above, so focus state reflects that it must be requested again.
						audioFocusManager.setAudioFocusGranted(false);
						lostFullAudioFocus = true;
						if (!isPaused())
						{
							pause();
						}
						break;
	
					case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
						LogManager.log(TAG, "Audio focus gain transient may duck");
						break;
					}
				}
	
			}
		};
		return fl;
	}

	/**
	 * With background reaction enabled the player always reacts. Otherwise it reacts only while in
	 * the foreground.
	 */
	private boolean reactToAudioFocus() {
		if (reactToAudioFocusInTheBackground) {
			return reactToAudioFocusInTheBackground;
		} else {
			return !isInBackground;
		}

	}

	/**
	 * @return Map of response header fields, or null if not available
	 */
	public Map<String, List<String>> getResponseHeader() {
		return null;
	}

	public final int getLastErrorCode() {
		return mLastErrorCode;
	}

	public final int getLastHttpErrorCode() {
		return mLastHttpErrorCode;
	}

	public final Exception getLastException() {
		return mLastException;
	}
	
	/**
	 * Returns the url of the segment being retrieved. Only applies to segmented streams.
	 */
	public String getCurrentSegmentUrl() {
		return null;
	}
	
	/**
	 * Returns the last PTS index of the segment being retrieved. Only applies to segmented streams.
     */
	public long getLastPTS(){
		return 0;
	}
	
	public int getVideoWidth() {
		return mVideoWidth;
	}

	public int getVideoHeight() {
		return mVideoHeight;
	}

	public int getDropFramesCount() {
		return mDropFramesCount;
	}

	public boolean isMuted(){
		return MuteHelper.isMuted();
	}

	/**
	 * Tells the player that playback is paused by code rather than by the user,
	 * for example before playing ads.
	 */
	public void signalLogicalPause(){
		
	}

	/**
	 * Tells the player that a pause triggered by code has ended,
	 * for example at the end of playing ads.
	 * 
	 * @see #signalLogicalPause()
	 */
	public void signalLogicalResume(){
	}
	
	public void setAutoResume(boolean auto) {
		this.mAutomaticResume = auto;
	}
	
	/**
	 * Focus is requested before resuming, so a focus callback cannot find the player resumed
	 * without a pending request.
	 */
	public void resumeAndRequestAudioFocus(){
		requestAudioFocus();
		resume();
	}

	private void stopAudioFocus() {
		audioFocusManager.abandonAudioFocus();
	}

	/**
	 * Requests focus only once until the manager reports the request as gone, so repeated play or
	 * resume calls do not stack several listeners.
	 */
	private void requestAudioFocus() {
		if (!audioFocusManager.isAudioFocusRequested()) {
			AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = getAudioFocusListener();
			audioFocusManager.requestAudioFocus(onAudioFocusChangeListener);
		}
	}


    /**
     * Callback to receive the host's lifecycle pause, such as Activity onPause().
     * Marks the player as being in the background.
     */
	@Override
	public void onPause(){
		// Background is marked before event 17 fires, so listeners see isInBackground() as true.
		isInBackground = true;
		fireEvent(17);
	}
	
    /**
     * Callback to receive the host's lifecycle resume, such as Activity onResume().
     * Marks the player as being in the foreground, requests audio focus and
     * restores the mute state.
     */
	@Override
	public void onResume(){
		// Foreground is marked before event 18 fires, so listeners already see isInBackground() as
		// false. The mute state is reapplied after focus is requested.
		isInBackground = false;
		fireEvent(18);
		requestAudioFocus();
		MuteHelper.setCurrentMuteState(this);
	}

	public void setErrorBeacon(IErrorBeacon errorBeacon) {
		this.errorBeacon = errorBeacon;
	}

	public IErrorBeacon getErrorBeacon() {
		return errorBeacon;
	}

	public Surface getSurface() {
		return surface;
	}

	public void setSurface(Surface surface) {
		this.surface = surface;
	}

	public Boolean isBitrateSupported(final int _bitrate){
		return true;
	}

	/**
	 * Method to destroy current player
	 */
	public void onDestroy()
	{
		// The event is fired after mContext is cleared but before the listeners are removed, so
		// listeners still receive event 23 and must not rely on the player context.
		Config.getConfig().clearConfig();
		mContext = null;
		fireEvent(23);
		mListeners.clear();
	}

	public final void onSegmentProgress(String segmentUrl, final int bytesDownloaded) {
		fireExtendedEvent(2,
						  segmentUrl,
						  bytesDownloaded);
	}

	public boolean isResumingAfterActivityResume(){
		return mResumingAfterActivityResume;
	}

	public boolean isPlaybackProcessInterrupted() {
		return mLoadWasInterruptedByPlugin;
	}

	public boolean isAdPlaying() {
		return isAdPlaying;
	}

	public boolean isInBackground() {
		return isInBackground;
	}

	public void setAdPlaying(boolean adPlaybackProcessInterrupted) {
		this.isAdPlaying = adPlaybackProcessInterrupted;
	}


	/**
	 * Pauses playback when audio is about to become noisy, for example when headphones are
	 * unplugged. It is registered only between events 22 and 21.
	 */
	private class BecomingNoisyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
				pause();
			}
		}
	}

	protected Context bindingContextForReceivers;

	public void setBindingContextForReceivers(Context activityContext) {
		this.bindingContextForReceivers = activityContext;
	}

}
