/*
 * Plays adaptive HTTP streams by feeding downloaded segments into a hardware codec helper that
 * draws on this view's surface. A play request resets session state and waits for a surface size.
 * `_playTask` then creates the native player, and a background task loads the master playlist and
 * starts `HlsClient` at a chosen bitrate. `HlsClient` hands each segment to `processBuffer`, which
 * enqueues it, starts playback on the first enqueued buffer, finishes pending seeks and schedules
 * bitrate switches. `ServerState` tracks the session; `_lockObj` serializes start, stop and codec
 * helper swaps, while `_lock` keeps seeks and switches apart from buffer processing.
 */
package com.akamai.media;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.hls.BandwidthManager;
import com.akamai.media.hls.HlsClient;
import com.akamai.media.hls.MemoryBufferProcessor;
import com.akamai.media.hls.PlayingSegmentInfo;
import com.akamai.media.hls.PositionResult;
import com.akamai.media.hls.SeekResult;
import com.akamai.media.hls.VariantItem;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;
import com.akamai.media.octoshape.OctoSystemBuilder;
import com.akamai.media.octoshape.OctoshapeAdapter;
import com.akamai.utils.LicenseManager;
import com.akamai.utils.LogManager;
import com.akamai.utils.SegmentTimer;
import com.akamai.utils.Utils;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class VideoPlayerViewHardwareAdvanced extends VideoPlayerView implements SurfaceHolder.Callback, MemoryBufferProcessor, IStreamPropertiesChange, IMuteable {

	/**
	 * Session lifecycle: IS_INITIALIZED or IS_STOPPED allow a fresh start, loadMainPlaylist moves
	 * through IS_MAIN_PLAY_LIST_OBTAINED to IS_WAITING_FOR_START, the first enqueued buffer moves
	 * to IS_PLAYING, and stop() returns to IS_STOPPED; processBuffer drops buffers in every state
	 * except the last two active ones.
	 */
	private enum ServerState {
		IS_INITIALIZED, IS_STOPPED, IS_MAIN_PLAY_LIST_OBTAINED, IS_WAITING_FOR_START, IS_PLAYING
	}
	
	private static final String TAG = "ViewHardwareAdvanced";
	
	private boolean _paused = false;

	// Webservice and codecs
	private HlsClient _hlsClient;
	private SurfaceHolder _videoSurfaceHolder;
	/**
	 * Holds the result of createStreamingMediaPlayer; a false value is only logged and playlist
	 * loading still goes ahead.
	 */
	private boolean _mediaPlayerCreated = false;
	/**
	 * True from the first enqueued buffer until a stop or playback finish; the progress loop in
	 * _playHandler re-posts itself only while this is set.
	 */
	private boolean _mediaPlaybackStarted = false;
	private IPlayerCodecHelper _playerCodecHelper;
	private SegmentTimer _segmentTimer;

	// Stream parameters
	private VariantItem[] _availableBandwidths;
	/**
	 * isAudioOnly and startPositionInSeconds keep the arguments of the last play call so the
	 * delivery-mode-1 extractor callback can replay them later.
	 */
	private boolean isAudioOnly;
	private int startPositionInSeconds;

	// Player parameters
	private int _width = 0;
	private int _height = 0;
	private int _videoFrameRate = 0;
	private int _lastReportedPosition;
	private boolean _pendingPlay = false;
	/**
	 * Set on detach; the posted runnables check it so they do nothing once the view has left its
	 * window.
	 */
	private boolean _quit = false;
	/**
	 * Default cap handed to each new BitrateSelector; setMaxBitrate updates both this value and
	 * any live selector.
	 */
	private int _maxBitrate = 8000000;
	private int _initialBitrateSelection = 1;
	/**
	 * Counts processed buffers, capped at 10, and is reset on every seek and new session.
	 */
	private int _samplesInCache = 0;
	private ServerState _serverState = ServerState.IS_INITIALIZED;
	private SeekResult _lastSeekOperation = null;
	/**
	 * Integer.MIN_VALUE means no delayed seek; any other value is a seek target in seconds waiting
	 * for the timer task scheduled in processBuffer.
	 */
	private int _delayedSeekPos = Integer.MIN_VALUE;
	private BitrateSelector _bitrateSelector = null;
	private BandwidthManager _bandwidthManager;
	private BitrateSwitchState _bitrateSwitchState = BitrateSwitchState.NO_SWITCH;
	/**
	 * Display size and density read once in initialize, used only by isBitrateResolutionSupported.
	 */
	private int _maxScreenWidth = 0;
	private int _maxScreenHeight = 0;
	private int _screenDensity = 0;
	private boolean _audioMode = false;
	/**
	 * Requested start position in seconds; -1 means none and makes resetPosition fall back to 0.
	 */
	private int _startPosition = -1;
	/**
	 * Cached results of calculateDVRPosition, returned as-is while playback is not running.
	 */
	private int _positionInDVR = 0;
	private Date _positionAsDate = null;
	private int _initialLiveTime = -1;
	private Date _initialLiveDate = null;
	/**
	 * True from playStandardURL until the first buffer starts playback or an error path clears it;
	 * while set, new play and stop requests are stored and replayed by processBuffer instead of
	 * run.
	 */
	private boolean _isLoading = false;
	private boolean _manualBitrateSwitching = false;
	private boolean _finished = false;
	private boolean _wasPausedBeforeSeeking = false;
	/**
	 * -1 means no switch is awaited; otherwise the bitrate before a requested switch, compared by
	 * the progress handler to detect when the switch took effect.
	 */
	private long _bitrateBeforeSwitch = -1;
	/**
	 * Codec timestamp of the first frame minus the start offset, latched once; zero means not yet
	 * known, which makes seek() delay and makes the switch timer task wait.
	 */
	private long _segmentTSoffset = 0;
	/**
	 * Reset to -1 for each session and subtracted from every position computed by
	 * getCurrentStreamPositionMS.
	 */
	private long _initialTSFix = -1;
	private boolean _forceFormatChange = false;
	private boolean _forceOMXdecoding = false;
	/**
	 * When set, seek completion events and the clearing of _isSeekRequested are delayed by
	 * MULTIPLE_SEEKS_PROTECTION_DELAY on a separate thread.
	 */
	private boolean _hardwareSeekingProtection = false;
	/**
	 * True from seek() until the completion events in processBuffer; while set, new seeks are
	 * ignored and incoming segments are not enqueued.
	 */
	private boolean _isSeekRequested = false;
	private boolean _analyticsForceResume = false;
	private int _nsMode;
	/**
	 * Starting value handed to BitrateSelector; setAkamaiAlgorithmValue replaces it only with
	 * non-negative values.
	 */
	private int _akamaiStartingBitrate = 300000;

	// Used to synchronize playback start/stop and changes of the codec helper
	private Object _lockObj = new Object();
	/**
	 * Deferred play request captured while loading; a null URL means no deferred play.
	 */
	private String _delayedUrl = null;
	private boolean _delayedAudioOnly = false;
	private int _delayedPosition = 0;
	/**
	 * Deferred stop captured while loading; cleared when a later play request is deferred, so the
	 * latest request wins.
	 */
	private boolean _delayedStop = false;
	/**
	 * Set by onError before restarting with NativeMediaPlayerHelper; it suppresses the start, stop
	 * and load events of that restart and is cleared once playback starts or an error is reported.
	 */
	private boolean _OMXfallback = false;

	/**
	 * Message id of the self-repeating progress tick handled by _playHandler.
	 */
	private static final int MSG_PROGRESS = 1;
	
	/**
	 * Posted after the surface size is known; reads the URL from mMediaResource at run time, not
	 * at post time.
	 */
	private Runnable _playTask = new Runnable() {
		@Override
		public void run() {
			if (_quit == true) { // Activity is quitting
				return;
			}

			LogManager.log(TAG, "Playing!!!");

			playInternal(_width, _height, mMediaResource.getResourceUrl());
		}
	};
	
	/**
	 * Posted from onVideoPropertiesChange so setFixedSize runs on the handler's looper thread
	 * rather than on the codec callback thread.
	 */
	private Runnable _videoSize = new Runnable() {
		@Override
		public void run() {
			if (_quit == true) { // Activity is quitting
				return;
			}

			LogManager.log(TAG, "setting Video size!!!");

			// Set the size of the video surface to the current video
			// dimensions (mVideoWidth, mVideoHeight)
			LogManager.log(TAG, "Setting size of the video surface");

			_videoSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
		}
	};
	
	/**
	 * Created in a field initializer, so it uses the looper of the thread that constructs the
	 * view. Each MSG_PROGRESS tick re-posts itself every 500 ms while playback runs.
	 */
	private Handler _playHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_PROGRESS:
				if (_mediaPlaybackStarted) {
					// Live streams report on every tick unless a seek is running, while on-demand
					// streams report only when the whole-second position changes, e.g. 12 to 13.
					if (isLive()) {
						setInitialLiveTime();
						if (!isSeeking()) {
							fireEvent(0);
						}
					} else if (_lastReportedPosition != getCurrentStreamPosition()) {
						_lastReportedPosition = getCurrentStreamPosition();
						fireEvent(0);
					}
					sendMessageDelayed(obtainMessage(MSG_PROGRESS), 500);
				}
				// Runs on every tick: once the bitrate differs from the value saved when the
				// switch was requested, the watch is cleared and event 8 fires.
				if (_bitrateBeforeSwitch != -1 && _bitrateBeforeSwitch != getCurrentBitrate()) {
					_bitrateBeforeSwitch = -1;
					fireEvent(8);
				}
			}
		}
	};
	
	private enum BitrateSwitchState {
		NO_SWITCH, SWITCH_REQUESTED, SWITCH_PROCESSED
	}

	/**
	 * Held by processBuffer, seekInternal and the switch timer task so a seek or switch never
	 * interleaves with an enqueue; it is reentrant, which lets the timer task call seekInternal
	 * while holding it.
	 */
	private final Lock _lock = new ReentrantLock();

	/**
	 * Delay in milliseconds before seek completion is reported when hardware seeking protection is
	 * on.
	 */
	private static final int MULTIPLE_SEEKS_PROTECTION_DELAY = 3000;
	
	public VideoPlayerViewHardwareAdvanced(Context context) {
		super(context);
	}

	public VideoPlayerViewHardwareAdvanced(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns the index of the last variant, scanning from index 0, whose bitrate plus 10% is
	 * below the network bandwidth, and stops at the first one that is too high. For bitrates
	 * 300000, 800000, 1500000 and bandwidth 1000000: 330000 and 880000 fit, 1650000 breaks, so it
	 * returns 1. If none fits it returns 0.
	 */
	private int calculateBestBitrate(int networkBandwidth) {
        int bestBitrate = 0;
        if (_availableBandwidths == null)
        {
        	android.util.Log.e(TAG, "calculateBestBitrate - mAvailableBandwidths == null");
        }
        for (int i = 0; i < _availableBandwidths.length; i++) {
            int currentEncodedBandwidth = _availableBandwidths[i].getBitrate();
            if (currentEncodedBandwidth * 1.1 < networkBandwidth) {
                bestBitrate = i;
            } else {
                // The next one is too high
                break;
            }
        }
        return bestBitrate;
	}
	
	/**
	 * While playing, asks the codec helper for the current segment and offset, and HlsClient maps
	 * these to seconds inside the DVR window. Event 0 fires only when the position or its
	 * second-level date changes and no seek is running.
	 */
	private int calculateDVRPosition() {
		if(isPlaying()){
			PlayingSegmentInfo playingSegmentInfo = new PlayingSegmentInfo();
			if (_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded())
			{
				_playerCodecHelper.getCurrentPosition(playingSegmentInfo);
			}
			
			PositionResult positionResult = _hlsClient.getPosition(playingSegmentInfo.path, playingSegmentInfo.offset);
			int positionInDVR;
			Date positionAsDate;
			
			if (positionResult != null) {
				positionInDVR = positionResult.getPositionInDVR();
				
				positionAsDate = new Date();
				// Date = now minus the distance to the live edge; with DVR length 3600 and
				// position 3500 it is 100 seconds before now.
				positionAsDate.setTime(positionAsDate.getTime() - (_hlsClient.getDVRLength() - positionInDVR) * 1000);
			} else {
				// No mapping means the live edge: the full DVR length and the current time.
				positionInDVR = (int)_hlsClient.getDVRLength();
				positionAsDate = new Date();
			}
			
			if (positionInDVR != _positionInDVR || !Utils.equalDatesSecondLevel(positionAsDate, _positionAsDate)) {
				_positionInDVR = positionInDVR;
				_positionAsDate = positionAsDate;
				
				LogManager.log(TAG, "Position In DVR: " + _positionInDVR + ", Date: " + _positionAsDate);
				
				if (!isSeeking()) {
					fireEvent(0);
				}
			}
		}
		
		return _positionInDVR;
	}
	
	/**
	 * Android 4.1 and above get MediaCodecHelper; older releases get NativeMediaPlayerHelper.
	 */
	private IPlayerCodecHelper createCodecHelper() {
		if (Utils.isAndroid41_orAbove()) {
			Log.d(TAG, "Using MediaCodec HW Adv decoding module");
			return new MediaCodecHelper();
		} else {
			Log.d(TAG, "Using OMX HW Adv decoding module");
			return new NativeMediaPlayerHelper();
		}
	}

	/**
	 * Stores the latest play request; processBuffer replays it once the loading session starts
	 * playback. It also cancels any deferred stop.
	 */
	private void delayedPlayback(String url, boolean audioOnly, int startPosition) {
		this._delayedUrl = url;
		this._delayedAudioOnly = audioOnly;
		this._delayedPosition = startPosition;
		_delayedStop = false;
	}

	private void delayedStop() {
		this._delayedUrl = null;
		this._delayedStop = true;
	}

	private BitrateSwitchState getBitrateSwitchState() {
		return _bitrateSwitchState;
	}

	/**
	 * Maps an HTTP status to an error code: 403 gives 3, any other 400–599 gives 2, e.g. 404 or
	 * 503, and everything else, including 0, gives 1.
	 */
	private int getErrorCode(int responseCode) {
		if (responseCode == 403) {
			return 3;
		} else if (responseCode >= 400 && responseCode < 600) {
			return 2;
		} else {
			return 1;
		}
	}

	/**
	 * Callbacks and the native engine are set up before this view is registered for stream
	 * property changes, and MuteHelper receives this view last.
	 */
	private IPlayerCodecHelper initCodecHelper() {
		IPlayerCodecHelper lMediaPlayer = createCodecHelper();
		lMediaPlayer.initEventCallbacks();
		lMediaPlayer.initNativeEngine();
		lMediaPlayer.setOnStreamPropertiesChange(this);
		MuteHelper.setCurrentMuteState(this);
		return lMediaPlayer;
	}

	/**
	 * Unknown screen density or variant size counts as supported, as does density 240 or any
	 * variant within 800x600. Larger variants must fit the screen taken in landscape: on a
	 * 720x1280 portrait screen the bounds become 1280x720, so 1280x720 passes and 1920x1080 fails.
	 */
	private Boolean isBitrateResolutionSupported(VariantItem vi)
	{
		if (_screenDensity == 0 || vi.getHeight() == 0 || vi.getWidth() == 0)
		{
			/// If the video or screen size is unknown, assume it is supported
			return true;
		}		
		
		if (_screenDensity != 240 && (vi.getWidth() > 800 || vi.getHeight() > 600)) {
			// Compare against the screen dimensions in landscape orientation
			int screenWidth;
			int screenHeight;
			if (_maxScreenWidth > _maxScreenHeight) {
				screenWidth = _maxScreenWidth;
				screenHeight = _maxScreenHeight;
			} else {
				screenWidth = _maxScreenHeight;
				screenHeight = _maxScreenWidth;
			}
			return vi.getWidth() <= screenWidth && vi.getHeight() <= screenHeight;
		}

		return true;
	}
	
	private Boolean isBitrateVideoCodecSupported(VariantItem vi)
	{		
		/// Only the Baseline profile (or no profile information) is accepted
		if (vi.getVideoProfile().length() > 0 && !"Baseline".equals(vi.getVideoProfile()))
			return false;
		
		return true;
	}
	
	/**
	 * Runs on the MainPlaylistLoader background thread. Both failure paths mark the session
	 * stopped, fire event 4 unless already finished, and clear _isLoading so later play and stop
	 * calls are not deferred forever.
	 */
	private void loadMainPlaylist(String mainPlayListUrl) {
		LogManager.log(TAG, "Loading the master playlist");

		_availableBandwidths = _hlsClient.loadMainPlaylist(mainPlayListUrl);
		if (_availableBandwidths != null) {
			for (VariantItem vi : _availableBandwidths) {
				LogManager.log(TAG, "Bitrate: " + vi.getBitrate());
			}
		}

		if (_availableBandwidths == null || _availableBandwidths.length == 0) {
			LogManager.error(TAG, "There was an error while trying to load the master playlists or the playlist was empty");
			if (!_finished) {
				_serverState = ServerState.IS_STOPPED;
				fireEvent(4);
			}
			_isLoading = false;
			return;
		}

		_serverState = ServerState.IS_MAIN_PLAY_LIST_OBTAINED;

		// The selector is built from the settings current at load time; later setter calls reach
		// it through the null-checked setters.
		_bitrateSelector = new BitrateSelector(_hlsClient, _availableBandwidths,
				_maxBitrate, _initialBitrateSelection, _akamaiStartingBitrate);
		_bitrateSelector.setManualBitrateSwitching(_manualBitrateSwitching);
		int bitrate = _bitrateSelector.getStartingBitrate();
		if (bitrate < 0) {
			LogManager.error(TAG, "There was an error while trying to set the starting bitrate");
			if (!_finished) {
				_serverState = ServerState.IS_STOPPED;
				fireEvent(4);
			}
			_isLoading = false;
			return;
		}

		LogManager.log(TAG, "Starting playing bitrate: " + bitrate);
		// The state must be IS_WAITING_FOR_START before HlsClient starts, or processBuffer would
		// drop the first segments.
		_serverState = ServerState.IS_WAITING_FOR_START;
		_hlsClient.start(bitrate, -1, -1, _startPosition, true);
	}

	/**
	 * Runs from _playTask on the handler thread. It returns early on an invalid license; otherwise
	 * it passes the surface to the helper for video, creates the native player and starts playlist
	 * loading off the calling thread. Any exception fires event 4 and clears the loading and
	 * fallback flags.
	 */
	private void playInternal(final int width, final int height, String urlVideo) {
		LogManager.log(TAG, "playInternal");
		
		if (!mLicenseManager.isLicenseValid(mLicense)) {
			return;
		}

		try{

			if(_playerCodecHelper.isLibraryLoaded()){
				if (!_audioMode) {
					// Pass the surface to the native library
					Surface videoSurface = _videoSurfaceHolder.getSurface();
					if (videoSurface != null) {
						_playerCodecHelper.setSurface(videoSurface);
					}
				}
				_mediaPlayerCreated = _playerCodecHelper.createStreamingMediaPlayer();
				if (!_mediaPlayerCreated) {
					LogManager.error(TAG, "Error while creating the native media player");
				} 

				// Network loading runs in an AsyncTask, so playInternal returns at once; the
				// session moves forward in loadMainPlaylist and processBuffer.
				new MainPlaylistLoader(this).execute(urlVideo);	
			}
		}catch (Exception e) {
			LogManager.error(TAG, "Error while creating the native media player: " + e.getMessage());
			fireEvent(4);
			_isLoading = false;
			_OMXfallback = false;
		}
	}

	/**
	 * Calls Surface.release through reflection; every reflective failure is printed and ignored,
	 * so this never throws those exceptions.
	 */
	private void releaseSurface() {
		if (_videoSurfaceHolder != null) {
			Surface videoSurface = _videoSurfaceHolder.getSurface();
			if (videoSurface != null) {
				try {
					videoSurface.getClass().getDeclaredMethod("release").invoke(videoSurface);
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (NoSuchMethodException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Clears bandwidth history for the new session and fires event 9 unless this is a fallback
	 * restart. Playback is then either parked until surfaceChanged reports a size (video with no
	 * size yet) or posted 50 ms later.
	 */
	private void requestPlaybackStart() {

		_bandwidthManager.reset();

		if (!_OMXfallback) {
			fireEvent(9);
		}

		loadServerParameters();

		// Shares the monitor with surfaceChanged, so a size arriving between the check and the
		// _pendingPlay flag cannot be missed.
		synchronized (this) {
			if ((_width == 0 || _height == 0) && !_audioMode) {
				_pendingPlay = true;
			} else {
				_pendingPlay = false;
				_playHandler.postDelayed(_playTask, 50);
			}
		}
	}

	// Errors have been produced during the seek operations. This method must
	// reset the correct position value when invalid
	// seek operations are detected
	private void resetPosition() {
		// seekInternal clears _isSeekRequested before calling here, which lets seek() accept this
		// request.
		if (isLive()) {
			Log.e(TAG, "Invoking seekToLive() after invalid seekTo()");
			seekToLive();
		} else {
			boolean lValid = (_startPosition != -1);
			
			if (lValid) {
				Log.e(TAG, "Invoking seek(mStartPosition) after invalid seekTo(), mStartPosition is " + _startPosition);
				seek(_startPosition);
			} else {
				Log.e(TAG, "Invoking seek(0) after invalid seekTo()");
				seek(0);
			}
		}
	}

	/**
	 * Runs on a seek thread or the switch timer task, holding _lock so no segment is enqueued
	 * between clearing the codec buffers and storing the new seek result. processBuffer consumes
	 * _lastSeekOperation with the next segment.
	 */
	private void seekInternal(int newPositionInSeconds) {
		try {
			
			_lock.lock();
			
			if (_playerCodecHelper != null) {
				_playerCodecHelper.clearBuffer();
			}

			_samplesInCache = 0;
			
			//If it is an Octoshape stream, send the seek request to the Octoshape player
			if(mMediaResource.getDeliveryMode() == 1 && mMediaResource.getOctoshapeStream().osaSeek){
				if(!mMediaResource.getOctoshapeStream().isLive){
					//Seek call
					mMediaResource.getOctoshapeStream().sp.requestPlayOndemandMediaTimePosition(newPositionInSeconds); // OSA Seek by second
				}else{
					// A live seek becomes a latency from the DVR end: maxDVR 3600 and target 3000
					// request 600 seconds behind live.
					long maxDVR = mMediaResource.getOctoshapeStream().maxDVR;
					mMediaResource.getOctoshapeStream().offsetDVR = (int) maxDVR - newPositionInSeconds;
					mMediaResource.getOctoshapeStream().sp.requestPlayLiveWithLatency(maxDVR - newPositionInSeconds);
				}
				_lastSeekOperation = _hlsClient.octoshapeSeekTo(newPositionInSeconds, mMediaResource.getOctoshapeStream().isLive, getStreamDuration());
			}else{
				_lastSeekOperation = _hlsClient.seekTo(newPositionInSeconds);
			}
			
			// No valid result: all seek state is cleared, then resetPosition seeks to a known-good
			// position.
			if (_lastSeekOperation == null) {
				LogManager.log(TAG, "seekInternal(" + newPositionInSeconds + ") operation not valid");
				_isSeekRequested = false;
				_lastSeekOperation = null;
				_delayedSeekPos = Integer.MIN_VALUE;
				resetPosition();
			} else {
				LogManager.log(TAG, "Seek result. Offset: " + _lastSeekOperation.Offset + ". Url: " + _lastSeekOperation.SegmentUrl);
				// Clearing the delayed position stops a later switch task from replaying this
				// seek.
				_delayedSeekPos = Integer.MIN_VALUE;
			}
		} finally {
			_lock.unlock();
		}
	}

	/**
	 * Entering SWITCH_REQUESTED fires event 7; the other states change silently.
	 */
	private void setBitrateSwitchState(BitrateSwitchState bitrateSwitchState) {
		_bitrateSwitchState = bitrateSwitchState;
		if (_bitrateSwitchState == BitrateSwitchState.SWITCH_REQUESTED) {
			fireEvent(7);
		}
	}

	private void setInitialLiveTime() {
		// getCurrentStreamPosition is 0 until the codec reports time, so this is retried on every
		// live progress tick until a positive position is recorded.
		if (_initialLiveTime <= 0) {
			_initialLiveTime = getCurrentStreamPosition();
			_initialLiveDate = new Date();
			
			LogManager.log(TAG, "Time - Initial time position: " + _initialLiveTime);
			LogManager.log(TAG, "Time - Initial time date: " + _initialLiveDate);
		}
	}
	
	/**
	 * Replaces the helper with NativeMediaPlayerHelper and sets it up only if its library loaded;
	 * both callers hold _lockObj.
	 */
	private void setOMXDecodingEngine() {
		Log.d(TAG, "Forcing OMX HW Adv decoding module");
		_playerCodecHelper = new NativeMediaPlayerHelper();
		if(_playerCodecHelper.isLibraryLoaded()){
			_playerCodecHelper.initEventCallbacks();
			_playerCodecHelper.initNativeEngine();
			_playerCodecHelper.setOnStreamPropertiesChange(this);
		}
	}

	/**
	 * requestReset also pauses and releases the native player. Clearing _mediaPlaybackStarted ends
	 * the progress loop after its current tick.
	 */
	private void stop(boolean requestReset) {
		
		LogManager.log(TAG, "Stopping player (" + requestReset + ")");
		
		_hlsClient.stop(requestReset);

		if (requestReset && _playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {
			_playerCodecHelper.setPlayingPauseState(false);
			_playerCodecHelper.releasePlayer();
		}
		_mediaPlaybackStarted = false;
	}

	/**
	 * Error code 6 and event 4 are reported only for an unfinished session. _isLoading is cleared
	 * first so stop() runs now instead of being deferred.
	 */
	private void stopPlayback() {
		if (!_finished) {
			mLastErrorCode = 6;
			fireEvent(4);
			_isLoading = false;
			stop();
		}
	}

	/**
	 * Resets seek and pause flags, registers for surface callbacks, creates the codec helper and
	 * the streaming collaborators, and reads display size and density for variant filtering.
	 */
	@Override
	protected void initialize(Context context) {
		super.initialize(context);
		
		_lastSeekOperation = null;
		_mediaPlaybackStarted = false;
		_paused = false;
		_audioMode = false;
		_wasPausedBeforeSeeking = false;
		_isSeekRequested = false;

		_videoSurfaceHolder = getHolder();
		_videoSurfaceHolder.addCallback(this);

		_playerCodecHelper = initCodecHelper();

		mLicenseManager = new LicenseManager(mContext);
		_bandwidthManager = new BandwidthManager();
		_hlsClient = new HlsClient(this);
		_segmentTimer = new SegmentTimer(this);
		_segmentTimer.start("");
		
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if (wm != null) {
			// Getting screen max resolution
			Display display = wm.getDefaultDisplay();
			if (display != null) {
				// The display size reflects the orientation at startup;
				// isBitrateResolutionSupported swaps sides as needed.
				_maxScreenWidth = display.getWidth();
				_maxScreenHeight = display.getHeight();

				DisplayMetrics metrics = new DisplayMetrics();
				display.getMetrics(metrics);
				_screenDensity = metrics.densityDpi;
			}
			LogManager.log(TAG, "Display dimensions " + _maxScreenWidth + "x" + _maxScreenHeight);
		}
	}

	@Override
	public boolean forceBufferProcessing() {
		return false;
	}

	@Override
	public long fromUTC(int bungeId) {
		return 0;
	}

	@Override
	public TrackGroupArray getAvailableAudioTracks() {
		return null;
	}
	
	@Override
	public int getBandwidth() {
		// Uses the current variant index, or the starting one while the current index is negative;
		// an index past the list, or no playlist, gives 0.
		if (_availableBandwidths != null && _bitrateSelector != null) {
			int idx =_bitrateSelector.getCurrentBitrate();
			if (idx < 0) {
				idx = _bitrateSelector.getStartingBitrate();
			}
			if (idx < _availableBandwidths.length) {
				return _availableBandwidths[idx].getBitrate();
			}
		}
		return 0;
	}

	@Override
	public int getBitrateByIndex(int index) {
		return _availableBandwidths != null ? _availableBandwidths[index].getBitrate() : 0;
	}

	@Override
	public int getBitratesCount() {
		return _availableBandwidths != null ? _availableBandwidths.length : 0;
	}

	@Override
	public int getBitratesSwitchesDown() {
		return 0;
	}

	@Override
	public int getBitratesSwitchesUp() {
		return 0;
	}

	@Override
	public int getBufferingPercentage() {
		return 0;
	}

	@Override
	public int getBuffersInQueue() {
		int _buffersInQueue = 0;
		if (_playerCodecHelper != null) {
			_buffersInQueue = _playerCodecHelper.getBufferInQueue();
		}
		return _buffersInQueue;
	}

	@Override
	public long getBytesLoaded() {
		return _hlsClient.getNumberOfBytesDownloaded();
	}

	@Override
	public int getCurrentAudioTrackIndex() {
		return 0;
	}

	@Override
	public long getCurrentBitrate() {

		// Assume Octoshape delivery mode if returns all true
		boolean isOctoId = mMediaResource != null && mMediaResource.getOctoshapeStream() != null;

		if (isOctoId) {
			return this.mMediaResource.getOctoshapeStream().bitrate;
		} else if (_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {
			return _playerCodecHelper.getBitrateOfLastSegmentPushed();
		} else {
			return -1;
		}
	}

	@Override
	public String getCurrentSegmentUrl() {
		PlayingSegmentInfo playingSegmentInfo = new PlayingSegmentInfo();
		// A return of 0 from the helper means success; otherwise the result is an empty string.
		boolean getResult = _playerCodecHelper.getCurrentPosition(playingSegmentInfo) == 0;
		return getResult ? playingSegmentInfo.path : "";
	}

	@Override
	public int getCurrentStreamPosition() {
		// The cast applies before the division, so milliseconds are truncated to whole seconds:
		// 12999 gives 12, and -1 before playback gives 0.
		return (int) getCurrentStreamPositionMS() / 1000;
	}

	@Override
	public Date getCurrentStreamPositionAsDate() {
		calculateDVRPosition();
		
		return _positionAsDate;
	}

	/**
	 * Only in IS_PLAYING with a loaded helper. The first nonzero codec timestamp, minus the start
	 * offset in milliseconds, is latched as the origin. With a first timestamp of 50000 and an
	 * offset of 20 s the origin is 30000, and a later timestamp of 56000 yields 56000 - 30000 -
	 * (-1) = 26001. Otherwise the result is -1.
	 */
	@Override
	public long getCurrentStreamPositionMS() {
		long onFrameTime = -1;
		if (_serverState == ServerState.IS_PLAYING) {
			if (_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {				
				if (_segmentTSoffset == 0) {					
					_segmentTSoffset = _playerCodecHelper.getTimePosition();
					if (_segmentTSoffset != 0) {
						_segmentTSoffset -= (long) (_hlsClient.getStartPositionOffset() * 1000);
					}
				}
				onFrameTime = _playerCodecHelper.getTimePosition() - _segmentTSoffset - _initialTSFix;
			}
		}
		return onFrameTime;
	}

	@Override
	public long getDVRLength() {
		return _hlsClient.getDVRLength();
	}

	@Override
	public float getFPS() {
		return _videoFrameRate;
	}
	
	@Override
	public int getFullScreenMode() {
		return mFullscreenMode;
	}

	/**
	 * Returns the last index whose bitrate is at or below the given value: for 300000, 800000,
	 * 1500000, a value of 1000000 gives 1, and 100000 gives 0.
	 */
	@Override
	public int getIndexByBitrate(int bitrate) {
		int idx = 0;
		if (_availableBandwidths != null) {
			for (int j=0; j<_availableBandwidths.length; j++) {
				if (bitrate >= _availableBandwidths[j].getBitrate()) {
					idx = j;
				}
			}
		}
		return idx;
	}

	@Override
	public int getNetsessionMode() {
		return _nsMode;
	}
	
	@Override
	public int getPositionInDVR() {
		
		return calculateDVRPosition();
	}
	
	@Override
	public List<QualityLevel> getQualityLevels() {
		throw new UnsupportedOperationException("Not implemented in "
				+ VideoPlayerViewHardwareAdvanced.class.getSimpleName() + " mode");
	}

	@Override
	public double getRebufferingTime() {
		return 0;
	}

	@Override
	public int getRebuffers() {
		return 0;
	}	

	@Override
	public int getStreamDuration() {
		// Delivery mode 1 takes duration from its stream object; otherwise live streams report 0
		// and on-demand streams ask HlsClient.
		if(mMediaResource.getDeliveryMode() == 1){
			return (int) mMediaResource.getOctoshapeStream().getOsaDuration();
		} else {
			return isLive() ? 0 : _hlsClient.getDuration();
		}
	}

	@Override
	public String getStreamsInfo() {
		String result = "";
		if (_availableBandwidths != null) {
			for (int i = 0; i < _availableBandwidths.length; i++) {
				result += "Bandwidth: " + _availableBandwidths[i].getBitrate()
						+ " Kbps; ";
			}
		}

		return result;
	}

	@Override
	public boolean isAudioOnly() {
		return false;
	}
	
	@Override
	public Boolean isBitrateSupported(int index) {
		
		// Out-of-range indexes are unsupported; otherwise the variant must pass both the
		// resolution and the profile checks.
		if (index < 0 || index >= _availableBandwidths.length)
			return false;
		
		VariantItem vi = _availableBandwidths[index];
		Boolean result = isBitrateResolutionSupported(vi) && isBitrateVideoCodecSupported(vi);
	
		return result;
	}

	@Override
	public boolean isError() {
		return false;
	}

	@Override
	public boolean isFinished() {
		return _finished;
	}

	@Override
	public boolean isLive() {
		if(mMediaResource.getDeliveryMode() == 1){
			return mMediaResource.getOctoshapeStream().isLive;
		} else {
			return _hlsClient.isLive();
		}
	}

	@Override
	public boolean isPaused() {
		return _paused;
	}

	@Override
	public boolean isPlaying() {
		return _mediaPlaybackStarted && !_paused;
	}

	@Override
	public boolean isSeeking() {
		// Covers both a requested seek not yet resolved and a resolved result that processBuffer
		// has not yet consumed.
		return _lastSeekOperation != null || _isSeekRequested;
	}

	@Override
	public void mute() {
		MuteHelper.mute(_playerCodecHelper);
	}

	@Override
	public int onAudioPropertiesChange(int channel_count, int sampling_rate, int simple_rate) {
		LogManager.log(TAG, "onAudioPropertiesChange java called!");
		return 0;
	}
	
	/**
	 * The native engine is shut down and the helper closed under _lockObj, so no start, stop or
	 * helper swap overlaps. The helper is nulled so later calls skip it, and the surface is
	 * released last.
	 */
	@Override
	public void onDestroy() {
		if (_segmentTimer != null) {
			_segmentTimer.stop();
		}
		super.onDestroy();

		if (_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {
			synchronized (_lockObj) {

				_playerCodecHelper.shutdownNativeMediaEngine();

				_playerCodecHelper.close();
				_playerCodecHelper = null;
			}
		}

		if (mMediaResource.getDeliveryMode() == 1){
			octoAdapter.shutdownOctoshapeService();
		}

		mContext = null;
		
		releaseSurface();
	}

	/**
	 * Setting _quit first stops queued play and resize tasks. The helper teardown matches
	 * onDestroy, and whichever runs first nulls the helper so the other skips it.
	 */
	@Override
	protected void onDetachedFromWindow() {
		LogManager.log(TAG, "View Detached");
		_quit = true;

		stop();

		if (_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {
			synchronized (_lockObj) {

				_playerCodecHelper.shutdownNativeMediaEngine();

				_playerCodecHelper.close();
				_playerCodecHelper = null;
			}
		}

		super.onDetachedFromWindow();
	}

	@Override
	public int onEndBuffering() {
		LogManager.log(TAG, "onEndBuffering java called!");

		fireEvent(6);

		return 0;
	}

	/**
	 * For video, the position is captured before teardown (0 for live) and the helper is swapped
	 * under _lockObj. The timestamp origin is reset and the fallback flag suppresses restart
	 * events. The session is then stopped and replayed. In audio mode, or if the swap fails,
	 * playback stops with error code 6.
	 */
	@Override
	public int onError() {
		
		if (!_audioMode) {
			boolean isLive = isLive();
			int ctime = isLive ? 0 : getCurrentStreamPosition();
	
			if (!_playerCodecHelper.isLibraryLoaded()) {
				stopPlayback();
				return 0;
			}
	
			Log.d(TAG, "onError MediaCodec: using NativeMediaPlayerHelper");
			
			try{
				synchronized (_lockObj) {			
					setOMXDecodingEngine();
				}
			} catch (Exception e) {
	            Log.e(TAG, "onError: " + e.getMessage());
	            stopPlayback();
	            return 0;
			}
			
			_segmentTSoffset = 0;
			_OMXfallback = true;		
			stop();
			
			// Restart playback with the OMX decoder near the last known position
			if (!isLive) {
				// For example, a failure at 40 seconds restarts playback at 45.
				play(mMediaResource, ctime + 5); // Resume 5 seconds after the last position
	        } else {
	                play(mMediaResource, -1);				
	        }
		}
		else {
			Log.d(TAG, "onError MediaCodec: stopping playback");
			stopPlayback();
		}

		return 0;
	}

	/**
	 * Mode 2 fits the video inside the default size while keeping its aspect ratio; mode 1 uses
	 * the video's own size; other modes keep the default size. The surface buffer is then sized to
	 * match.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.i(TAG, "VideoPlayerHardwareAdv - onMeasure. Width: " + widthMeasureSpec + " Height: " + heightMeasureSpec + " FullScreen: " + mFullscreenMode);
        
		int newMeasuredWidth = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int newMeasuredHeight = getDefaultSize(mVideoHeight, heightMeasureSpec);
        
        Log.i(TAG, "VideoPlayerHardwareAdv - onMeasure 2. Width: " + newMeasuredWidth + " Height: " + newMeasuredHeight + 
        		" mVideoWidth: " + mVideoWidth + " mVideoHeight: " + mVideoHeight);
                
        if (mFullscreenMode == 2)
        {
	        if (mVideoWidth > 0 && mVideoHeight > 0) {
	            
	            // Adjust height/width to maintain aspect ratio
	            if (mVideoWidth * newMeasuredHeight > mVideoHeight * newMeasuredWidth) {
	                newMeasuredHeight = mVideoHeight * newMeasuredWidth / mVideoWidth;
	            } else if (mVideoWidth * newMeasuredHeight < mVideoHeight * newMeasuredWidth) {
	                newMeasuredWidth = mVideoWidth * newMeasuredHeight / mVideoHeight;
	            }
	        }
        }
        else if (mFullscreenMode == 1)
        {
	        newMeasuredWidth = mVideoWidth;
	        newMeasuredHeight = mVideoHeight;
        }    
        
        setMeasuredDimension(newMeasuredWidth, newMeasuredHeight);

        _videoSurfaceHolder.setFixedSize(newMeasuredWidth, newMeasuredHeight);

        Log.i(TAG, "onMeasure - Setting size: " + newMeasuredWidth + "x" + newMeasuredHeight);
	}

	/**
	 * Ends the progress loop and marks the session finished, which suppresses later error events
	 * and ends the switch task's wait loop.
	 */
	@Override
	public int onPlaybackFinished() {
		LogManager.log(TAG, "onPlaybackFinished java called!");
		
		_mediaPlaybackStarted = false;

		_finished = true;

		fireEvent(2);

		return 0;
	}
	
	@Override
	public int onStartBuffering() {
		LogManager.log(TAG, "onStartBuffering java called!");

		fireEvent(5);

		return 0;
	}
	
	/**
	 * The stored size drives onMeasure and mode 1 layout; the surface resize is posted to the
	 * handler thread.
	 */
	@Override
	public int onVideoPropertiesChange(int width, int height, int videoFrameRate, int rotation) {
		LogManager.log(TAG, "onVideoPropertiesChange java called!");

		mVideoWidth = width;
		mVideoHeight = height;
		_videoFrameRate = videoFrameRate;

		_playHandler.post(_videoSize);
		fireEvent(13);

		return 0;
	}

	/**
	 * Pausing also drops any delayed or unconsumed seek and the seek-in-progress flag, so a seek
	 * issued before the pause is abandoned.
	 */
	@Override
	public void pause() {
		_paused = true;
		if(_playerCodecHelper!=null && _playerCodecHelper.isLibraryLoaded() ){
			_playerCodecHelper.setPlayingPauseState(false);
		}
		_delayedSeekPos = Integer.MIN_VALUE;
		_lastSeekOperation = null;
		_isSeekRequested = false;

		fireEvent(16);

	}

	/**
	 * Fields are saved before dispatch because the delivery-mode-1 callback reads them instead of
	 * its arguments.
	 */
	@Override
	public void play(MediaResource aMediaResource, int startPosition) {
		
		super.play(aMediaResource, startPosition);

		isAudioOnly = false;
		mMediaResource = aMediaResource;
		startPositionInSeconds = startPosition;

		playInternalUrl(mMediaResource.getResourceUrl(), isAudioOnly, startPositionInSeconds);
		
	}
	
	@Override
	public void playAudio(MediaResource aMediaResource, int startPosition) {
		
		super.playAudio(aMediaResource, startPosition);

		isAudioOnly = true;
		mMediaResource = aMediaResource;
		startPositionInSeconds = startPosition;

		playInternalUrl(mMediaResource.getResourceUrl(), isAudioOnly, startPositionInSeconds);
		
	}
	
	/**
	 * Delivery mode 1 without a stream object first runs the extractor, whose callback replays the
	 * saved request; every other case plays at once.
	 */
	public void playInternalUrl(String aUrl, boolean audioOnly, int startPosition) {

		if (!mLicenseManager.isLicenseValid(mLicense)) {
			return;
		}
				
		if(mMediaResource.getDeliveryMode() == 1 && mMediaResource.getOctoshapeStream()==null){
			//We dont have the ContentId then init the extraction first in order to obtain it
			//and start the stream again
			octoAdapter.initExtractor(osb, this, new OctoshapeAdapter.OctoshapeActions() {
				
				@Override
				public void playOctoURL() {
					playStandardURL(mMediaResource.getResourceUrl(), isAudioOnly, startPositionInSeconds);
				}
			});
			
		}else{		
			playStandardURL(aUrl, audioOnly, startPosition);
		}
	}
			
	/**
	 * Runs under _lockObj. While loading, the request is stored and replayed later. An active
	 * session is reset-stopped first. All per-session state is then cleared,
	 * NativeMediaPlayerHelper is forced for video when requested, and event 14 may veto the start.
	 */
	public void playStandardURL(String aUrl, boolean audioOnly, int startPosition) {
		
		synchronized (_lockObj) {
			LogManager.log(TAG, "Android SDK 6.112.e1. URL: " + aUrl);

			if (_isLoading) {
				Log.d(TAG, "Media is loading: delaying playback");
				delayedPlayback(aUrl, audioOnly, startPosition);
				return;
			}

			_delayedUrl = null;

			if (_serverState == ServerState.IS_INITIALIZED ||
					_serverState == ServerState.IS_STOPPED) {
				_isLoading = true;
				_finished = false;
			} else {
				LogManager.log(TAG, "playInternalUrl: Invalid service state: " + _serverState);
				// Any state other than IS_INITIALIZED or IS_STOPPED means a previous session is
				// still active.
				stop(true);
				_isLoading = true;
				_finished = false;
			}

			_paused = false;
			_audioMode = audioOnly;
			mLastHttpErrorCode = 0;
			mLastErrorCode = 0;
			_initialLiveTime = -1;
			_initialLiveDate = null;
			_mediaPlaybackStarted = false;
			_samplesInCache = 0;
			mVideoWidth = 0;
			mVideoHeight = 0;
			_videoFrameRate = 0;
			_lastReportedPosition = -1;
			mLastReportedBandwidth = 0;
			_wasPausedBeforeSeeking = false;
			_delayedSeekPos = Integer.MIN_VALUE;

			_startPosition = startPosition;

			_initialTSFix = -1;
			_segmentTSoffset = 0;

			if (_forceOMXdecoding && !_audioMode && !(_playerCodecHelper instanceof NativeMediaPlayerHelper)) {
				setOMXDecodingEngine();
			}

			// A false return from the event marks the load as interrupted; resume() later calls
			// requestPlaybackStart.
			mLoadWasInterruptedByPlugin = !fireEvent(14);

			if (!mLoadWasInterruptedByPlugin)
				requestPlaybackStart();
			
			mResumingAfterActivityResume = false;
		}
		
	}	

	/**
	 * Called by HlsClient for each downloaded segment, under _lock. It returns false when the
	 * segment is dropped, when the enqueue fails, or when a bitrate switch has just been
	 * scheduled.
	 */
	@Override
	public boolean processBuffer(String path, byte[] buffer, int offset, boolean bitStreamSwitch, boolean isPrimary, int duration, int index, boolean needPlayerReset) {

		try {

			_lock.lock();

			Log.d(TAG, "processBuffer start: " + path);

			// The helper is null after detach or destroy; a deferred stop is completed here, since
			// playback will never start.
			if (_playerCodecHelper == null) {
				LogManager.log(TAG, "Process Buffer returning. mNativeMediaPlayer is null");

				if (_delayedStop) {
					_isLoading = false;
					stop();
					_delayedStop = false;
				}

				return false;
			}

			if (_serverState != ServerState.IS_PLAYING && _serverState != ServerState.IS_WAITING_FOR_START) {
				LogManager.log(TAG, "Process Buffer returning. State: "
						+ _serverState);
				return false;
			}

			// MediaCodecHelper gets its buffers cleared on a reset and is resumed unless the user
			// paused.
			if (needPlayerReset && (_playerCodecHelper instanceof MediaCodecHelper)) {
				
				_playerCodecHelper.clearBuffer();
				if (!_paused) {
					_playerCodecHelper.setPlayingPauseState(true);
				}
			}

			// Process Seek
			boolean switchNow = false;
			int seekPosition = 0;

			// A pending seek result is consumed once: the decoder paused by seek() restarts unless
			// the user paused, and its offset is reported below.
			if (_lastSeekOperation != null) {
				
				if (!_paused) {
					_playerCodecHelper.setPlayingPauseState(true);
				}
				
				seekPosition = _lastSeekOperation.Offset;
				_lastSeekOperation = null;
				switchNow = true;
			}

			// A bitrate switch requested earlier has been processed
			boolean bitrateSwithProcessed = false;
			if (getBitrateSwitchState() == BitrateSwitchState.SWITCH_PROCESSED) {
				bitrateSwithProcessed = true;
				setBitrateSwitchState(BitrateSwitchState.NO_SWITCH);
			}

			// Mark a discontinuity after a seek that was not a bitrate switch
			boolean discontinuity = switchNow && !bitrateSwithProcessed;

			// Primary segments always start with a discontinuity.
			if (isPrimary) {
				discontinuity = true;
			}

			// Force a format change when requested, or after a bitrate switch
			boolean formatChange = (discontinuity && _forceFormatChange) || bitrateSwithProcessed;

			// Ignore segments while a seek is pending, unless the player was reset
			boolean isEnqueued;
			if (!_isSeekRequested || needPlayerReset) {
				isEnqueued = _playerCodecHelper.enqueueBuffer(path, buffer,
						discontinuity, formatChange, offset, bitStreamSwitch,
						duration, index);
			} else {
				LogManager.log(TAG, "Enqueue buffer: ignoring segment while seek is requested");
				// A dropped segment counts as enqueued, so the start-of-playback step below still
				// runs.
				isEnqueued = true;
			}
			
			if (_samplesInCache < 10) {
				_samplesInCache++;
			}

			// If a seek was processed, notify the host
			if (switchNow) {

				// Generate a fake buffering event (seeking)
				fireEvent(6);

				// Without protection, completion is reported at once. With it, reporting and
				// clearing _isSeekRequested wait 3000 ms on another thread, so seeks in that
				// window are ignored.
				if (!_hardwareSeekingProtection) {
					
					fireExtendedEvent(11, seekPosition, 0);
					fireExtendedEvent(1, path, buffer);
					
					_isSeekRequested = false;
					
				} else {
					final int seekOffset = seekPosition;
					new Thread(new Runnable() {						
						@Override
						public void run() {
							try {
								Thread.sleep(MULTIPLE_SEEKS_PROTECTION_DELAY);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							_isSeekRequested = false;
							fireExtendedEvent(11, seekOffset, 0);
							fireExtendedEvent(1, path, buffer);
						}
					}).start();
				}

				// seek() resumed a paused player to run the seek; this restores the pause.
				if (_wasPausedBeforeSeeking) {
					_wasPausedBeforeSeeking = false;
					pause();
				}
			} else {
				fireExtendedEvent(1, path, buffer);
			}

			// The first enqueued buffer starts the decoder and moves to IS_PLAYING. Requests
			// deferred during loading are replayed here, a deferred play before a deferred stop.
			// Only when neither exists does the progress loop start.
			if (isEnqueued && _serverState == ServerState.IS_WAITING_FOR_START) {
				LogManager.log(TAG, "Starting playback");
				_playerCodecHelper.setPlayingPauseState(true);
				_serverState = ServerState.IS_PLAYING;

				_mediaPlaybackStarted = true;

				if (!_OMXfallback) {
					fireEvent(3);
				}
				
				_OMXfallback = false;

				_isLoading = false;

				if (_delayedUrl != null) {
					playInternalUrl(_delayedUrl, _delayedAudioOnly, _delayedPosition);
					return true;
				}

				if (_delayedStop) {
					_delayedStop = false;
					stop();
					return true;
				}
				Message msg = _playHandler.obtainMessage(MSG_PROGRESS);
				_playHandler.sendMessage(msg);
			}

			//if we need to switch bitrates...
			int prevBandwidthKb = _hlsClient.getClientBandwidth();
			// The client reports kilobits, converted to bits per second: 1500 becomes 1500000.
			int prevBandwidthBps = (int)prevBandwidthKb * 1000;
			Log.d(TAG, "processBuffer: Current bandwidth: " + prevBandwidthBps);
			
			_bandwidthManager.addMeasurement(prevBandwidthBps);
			mLastReportedBandwidth = _bandwidthManager.getEstimatedBandwidth();
			
			int calculatedBestBitrate = calculateBestBitrate(mLastReportedBandwidth);
			
			fireExtendedEvent(10, mLastReportedBandwidth, calculatedBestBitrate);
			
			final boolean isBitrateSwitchNeeded = _bitrateSelector.isBitrateSwitchNeeded(path, prevBandwidthBps);
			LogManager.log(TAG, "Bitrate switch needed: " + isBitrateSwitchNeeded);
			boolean nonBlockingRet = isEnqueued;
			// A switch or delayed seek runs on a Timer 200 ms later, off this thread. The task
			// polls every 20 ms until the timestamp origin is known or the session is finished. A
			// switch also carries any delayed seek position.
			if (isBitrateSwitchNeeded || _delayedSeekPos != Integer.MIN_VALUE) {
				
				final String fPath = path;		
				
				// The bitrate switch or delayed seek is run from a delayed task
				// so the buffer processing is not slowed down
				Timer timer =new Timer();		
				timer.schedule(new TimerTask(){		
					@Override
					public void run(){		
		    			try {
							_lock.lock();
			    			// First, wait until the segment timestamp offset is known
			    			while (_segmentTSoffset == 0 && _finished == false) {
			    				try {
			    					Thread.currentThread().sleep(20);
			    				} catch (InterruptedException e) {			    					
			    					e.printStackTrace();
			    				}
			    			}
			    			
			    			if (isBitrateSwitchNeeded) {
			    				setBitrateSwitchState(BitrateSwitchState.SWITCH_PROCESSED);
			    				
			    				if (_delayedSeekPos != Integer.MIN_VALUE) {
			    					LogManager.log(TAG, "Doing bitrate switch with position (" + _delayedSeekPos + "): " + fPath);
			    					_bitrateSelector.doSwitchBitrate(fPath, _delayedSeekPos);
			    				} else {

			    					LogManager.log(TAG, "Doing bitrate switch: " + fPath);
			    					_bitrateSelector.doSwitchBitrate(fPath, -1);
			    				}
							} else if (_delayedSeekPos != Integer.MIN_VALUE) {
								LogManager.log(TAG, "Doing async seek");
								seekInternal(_delayedSeekPos);
			    			}				    						    							
						} finally {
							_lock.unlock();
						}
					}		
				}, 200);
				
				// These are set even when only a delayed seek was scheduled; event 7 fires and the
				// progress handler watches for a bitrate change.
				_bitrateBeforeSwitch = getCurrentBitrate();
				setBitrateSwitchState(BitrateSwitchState.SWITCH_REQUESTED);
				
				// Returns false when a switch was scheduled; otherwise it returns the enqueue
				// result.
				nonBlockingRet = !isBitrateSwitchNeeded;
				LogManager.log(TAG, "Process Buffer returning. Bitrate: " + isBitrateSwitchNeeded);
			}
			
			return nonBlockingRet;
		} finally {
			_lock.unlock();
		}
	}

	/**
	 * A start vetoed by event 14 begins now; otherwise the decoder resumes and event 15 fires.
	 */
	@Override
	public void resume() {
		if (mLoadWasInterruptedByPlugin) {
			LogManager.log(TAG, "Calling resume after plugin paused load request. Intializing playback...");
			mLoadWasInterruptedByPlugin = false;
			requestPlaybackStart();
		} else {
			_paused = false;
			if(_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {
				_playerCodecHelper.setPlayingPauseState(true);
			}
			fireEvent(15);
		}		
	}
	
	/**
	 * Ignored while a previous seek is in flight or no helper library is loaded. Once the
	 * timestamp origin is known and no switch or load is pending, the seek runs on a new thread,
	 * resuming a paused player first. Otherwise the target is stored for the switch timer task in
	 * processBuffer.
	 */
	@Override
	public void seek(final int newPositionInSeconds) {
		
		LogManager.log(TAG, "Seek operation received: " + newPositionInSeconds);
		
		if (!_isSeekRequested && _lastSeekOperation == null) {
			if (_playerCodecHelper != null && _playerCodecHelper.isLibraryLoaded()) {				
				// The decoder is paused only after timing is established; before that the seek is
				// always delayed.
				if (_segmentTSoffset != 0) {
					_playerCodecHelper.setPlayingPauseState(false);
				}
				_isSeekRequested = true;
				
				fireEvent(19);
				
				if (getBitrateSwitchState() != BitrateSwitchState.SWITCH_PROCESSED
						&& !_isLoading && _segmentTSoffset != 0) {
					if (isPaused()) {
						_wasPausedBeforeSeeking = true;
						resume();
					}
					LogManager.log(TAG, "Doing the seek: " + newPositionInSeconds);
					Thread seekThread = new Thread(new Runnable() {
						int p = newPositionInSeconds;

						@Override
						public void run() {
							fireEvent(5);
							seekInternal(p);
						}
					});
					seekThread.start();
				} else {
					LogManager.log(TAG, "Delaying the seek: " + newPositionInSeconds + ", state=" + getBitrateSwitchState() + ", mIsLoading=" + _isLoading + ", mSegmentTSoffset=" + _segmentTSoffset);
					_delayedSeekPos = newPositionInSeconds;
					fireEvent(5);
				}
			}
		} else {
			LogManager.log(TAG, "Seek operation ignored: processing a previous seek");
		}
	}

	@Override
	public void seekToLive() {
		if (isLive()) {
			// The DVR length is the live edge, so this seeks to the newest position.
			seek((int) getDVRLength());
		}
	}
	
	@Override
	public void setAkamaiAlgorithmValue(final int value){
		if (value >= 0) {
			this._akamaiStartingBitrate = value;
		}
	}

	@Override
	public void setBitrateToPlay(final int index) {
		for (VariantItem vi:_availableBandwidths) Log.d(TAG, "Bitrate:"+vi);
		_bitrateSelector.setBitrateToPlay(index);
	}
	
	@Override
	public void setForceFormatChange(boolean force) {
		_forceFormatChange = force;
	}

	@Override
	public void setForceOMXdecoding(boolean force) {
		_forceOMXdecoding = force;
	}

	@Override
	public void setFullScreen(boolean fullScreen) {
		if (fullScreen)
		{
			// true maps to mode 3 and false to mode 1.
			setFullScreenMode(3);
		} else 
		{
			setFullScreenMode(1);
		}   
	}
	
	/**
	 * Mode 1 sizes the layout to the video; every other mode uses -1 (MATCH_PARENT) for both
	 * sides, and onMeasure then applies the mode's own sizing.
	 */
	@Override
	public void setFullScreenMode(int fullScreen) {
		Log.i(TAG, "Calling setFullScreen: " + fullScreen);
		mFullscreenMode = fullScreen;
		
		if (fullScreen == 1)
		{
			ViewGroup.LayoutParams lp = getLayoutParams();
	        lp.width = mVideoWidth;
	        lp.height = mVideoHeight;
	        setLayoutParams(lp);    		
		} else 
		{
			ViewGroup.LayoutParams lp = getLayoutParams();
	        lp.width = -1;
	        lp.height = -1;
	        setLayoutParams(lp);
		}   
        
        fireEvent(12);
	}
	
	@Override
	public void setHLSStartingAlgorithm(int alg) {
		_initialBitrateSelection = alg;
	}

	@Override
	public void setHardwareSeekingProtection(boolean hardwareSeekingProtection) {
		_hardwareSeekingProtection = hardwareSeekingProtection;
	}
	
	/**
	 * errCode -1 becomes code 4; otherwise the HTTP status is mapped by getErrorCode. An
	 * unfinished session reports event 4 and drops its loading and fallback flags.
	 */
	@Override
	public void setLastErrorCode(int errCode, int sysErrorCode) {
		mLastHttpErrorCode = sysErrorCode;

		// System error when loading the media file
		if (errCode == -1) {
			mLastErrorCode = 4;
		} else {
			mLastErrorCode = getErrorCode(mLastHttpErrorCode);
		}

		if (!_finished) {
			fireEvent(4);
			_isLoading = false;
			_OMXfallback = false;
		}
	}

	@Override
	public void setManualSwitching(boolean manualSwitching) {
		// The value is applied to the current selector, if any, and saved for selectors built
		// later.
		if (_bitrateSelector != null) {
			_bitrateSelector.setManualBitrateSwitching(manualSwitching);
		}
		this._manualBitrateSwitching = manualSwitching;
	}

	@Override
	public void setMaxBitrate(int maxBitrate) {
		if (_bitrateSelector != null) {
			_bitrateSelector.setMaxBitrate(maxBitrate);
		}
		this._maxBitrate = maxBitrate;
	}

	@Override
	public void setNetSessionMode(int mode) {
		// Do nothing, no Netsession
	}	
	
	@Override
	public void setQualityLevel(int index) {
		throw new UnsupportedOperationException("Not implemented in "
				+ VideoPlayerViewHardwareAdvanced.class.getSimpleName() + " mode");
	}
	
	@Override
	public void setStartingBitrateIndex(int index) {
		// Do nothing
	}

	/**
	 * The limit is a static field on HlsClient, so it affects every client; values above 100 are
	 * accepted with a warning and values of zero or less are ignored.
	 */
	@Override
	public void setVideoBufferSize(int bufferSize) {
		if (bufferSize > 0) {
			if (bufferSize > 100)
			{
				Log.d(TAG, "Buffer size might be too high, check value's validity");
			}
			
			HlsClient.MAX_MEDIABUFFERS_IN_QUEUE = bufferSize;
		} else {
			Log.e(TAG,"Buffer size cannot be zero or negative, automatically using default buffer size");
		}
	}

	/**
	 * Under _lockObj. While loading, the stop is deferred and processBuffer performs it later.
	 * Otherwise an active session is marked finished and reset-stopped, seek state is cleared, and
	 * event 2 fires unless this is a fallback restart. The play-abort request is always sent.
	 */
	@Override
	public void stop() {
		synchronized (_lockObj) {	
			
			if (_isLoading) {
				Log.d(TAG, "Media is loading: delaying stop");
				delayedStop();
			} else {
				if (_serverState != ServerState.IS_STOPPED) {
					_finished = true;
					_serverState = ServerState.IS_STOPPED;
					stop(true);
					_delayedSeekPos = Integer.MIN_VALUE;
					_lastSeekOperation = null;
					_isSeekRequested = false;
					_serverState = ServerState.IS_STOPPED;
					
					if (mDebuggingActive){
						postDebugData();
					}
					if (!_OMXfallback) {
						fireEvent(2);
					}
				}
			}

			OctoSystemBuilder.requestPlayAbort();
		}
	}
	
	/**
	 * Shares the monitor with requestPlaybackStart; a play parked for lack of size starts 200 ms
	 * after a size arrives.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		LogManager.log(TAG, "surfaceChanged format=" + format + ", width="
				+ width + ", height=" + height);
		
		synchronized (this) {
			if (_width != width || _height != height) {
				_width = width;
				_height = height;
			}

			if (_pendingPlay) {
				_pendingPlay = false;
				_playHandler.postDelayed(_playTask, 200);				
			}
		}
	}

	/**
	 * Each new surface goes to the helper, except in audio mode.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		if (!_audioMode) {
			if(_playerCodecHelper!=null && _playerCodecHelper.isLibraryLoaded()){
				_playerCodecHelper.setSurface(holder.getSurface());				
			} else {
				LogManager.log(TAG, "Surface could not be set. Native Media player not created");
			}
		}
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Log.v(TAG, "surfaceDestroyed");
	}

	@Override
	public void switchAudioTrack(int audioTrackIndex) {}
	
	@Override
	public void switchBitrateDown() {
		if (_bitrateSelector != null) {
			_bitrateSelector.switchBitrateDown();
		}
	}
	
	@Override
	public void switchBitrateUp() {
		if (_bitrateSelector != null) {
			_bitrateSelector.switchBitrateUp();
		}
	}

	@Override
	public long toUTC(int offset) {
		return 0;
	}
	
	@Override
	public void unmute() {
		MuteHelper.unmute(_playerCodecHelper);
	}
	
	/**
	 * Runs loadMainPlaylist on an AsyncTask worker; completion needs no UI-thread work, so
	 * onPostExecute only calls its superclass.
	 */
	private class MainPlaylistLoader extends AsyncTask<String, Void, String> {

		private VideoPlayerViewHardwareAdvanced _hardwareAdv;

		public MainPlaylistLoader(VideoPlayerViewHardwareAdvanced hardwareAdv) {
			this._hardwareAdv = hardwareAdv;
		}

		@Override
		protected String doInBackground(String... urls) {
			String url = urls[0];

			_hardwareAdv.loadMainPlaylist(url);

			return url;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}
	
}
