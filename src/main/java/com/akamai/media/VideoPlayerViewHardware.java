/*
 * Plays HLS streams through the platform MediaPlayer while a bound local service fetches playlists
 * and segments and re-serves them at a fixed local RTSP address. The view binds to that service in
 * initialize(), exchanges numbered messages with it through Messenger objects, and gets its
 * replies on IncomingHandler, which picks the starting bitrate, prepares the MediaPlayer once the
 * service reports ready, tracks rebuffering and records seek offsets. Seeks, bitrate switches and
 * live recovery all release the MediaPlayer, build a new one and ask the service to reposition,
 * after which onPrepared() resumes through startVideoPlayback(). A 500 ms loop on mPlayHandler
 * polls for position, and shared flags such as isSeeking, isSwitchingBitrate, rebuffering and
 * closingPreviousSession decide which callbacks and requests take effect.
 */
package com.akamai.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.exceptions.BitrateNotSupportedException;
import com.akamai.media.hls.AkamaiHLSService;
import com.akamai.media.hls.BandwidthManager;
import com.akamai.media.hls.VariantItem;
import com.akamai.media.mute.MuteHelper;
import com.akamai.media.octoshape.OctoSystemBuilder;
import com.akamai.media.octoshape.OctoshapeAdapter;
import com.akamai.utils.LicenseManager;
import com.akamai.utils.LogManager;
import com.akamai.utils.SegmentTimer;
import com.akamai.utils.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class VideoPlayerViewHardware extends VideoPlayerView implements SurfaceHolder.Callback,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {

	private static final String TAG = "Android SDK HW";
	
	/**
	 * Message ids for the local mPlayHandler only; they are separate from the numbered message
	 * types exchanged with the service.
	 */
	private static final int MSG_PROGRESS = 1;	
	private static final int MSG_LICENSE_TRIAL_EXPIRATION = 2; 
	
	/**
	 * The MediaPlayer is always given this local address as its data source rather than the
	 * resource URL; the resource URL goes to the service, which serves the stream here.
	 */
	private static final String RTSP_PATH = "rtsp://localhost:7655/hls_stream.mp4"; 
	
	private SurfaceHolder videoSurfaceHolder;

	/**
	 * Binding is asynchronous, so m_service stays null and m_bound false until onServiceConnected
	 * runs; playTask polls m_bound before sending anything.
	 */
	private ServiceConnection m_connection;	
    private Messenger m_service = null; 
	private boolean m_bound = false;
	
	/**
	 * Passed as replyTo on every outgoing message so the service's replies are delivered to
	 * IncomingHandler on this view's thread.
	 */
	final Messenger m_messenger = new Messenger(new IncomingHandler());
	
	/**
	 * Variants sorted ascending by bitrate once the playlist arrives; every bitrate index used in
	 * this class refers to this sorted order.
	 */
	private VariantItem[] availableBandwidths;
	private MediaPlayer mediaPlayer;
	
	private Date lastRebufferEvent;
	private int lastReportedPosition;
	
	/**
	 * Index, in the sorted array, of the variant listed first in the playlist, or -1 when unknown.
	 */
	private int firstBitrateInPlaylist  = -1;
	/**
	 * Holds an index into availableBandwidths, not a bitrate in bps; getCurrentBitrate() turns it
	 * into bps.
	 */
	private int currentBitrate = 0;
	private int currentBufferingProgress = 0;
	private int width = 0;
	private int height = 0;

	private int maxScreenWidth = 0;
	private int maxScreenHeight = 0;
	private int screenDensity = 0;

	/**
	 * Set when playback is requested before the surface has a size; surfaceChanged() then posts
	 * playTask. Read and written only inside synchronized(this).
	 */
	private boolean pendingPlay = false;
	private boolean videoSizeKnown = false;
	private boolean isLiveStream = false;
	/**
	 * Start position handed to the service with the main playlist request.
	 */
	private int startPosition = -1;

	/**
	 * Set on detach so a pending or re-posted playTask returns without sending anything.
	 */
	private boolean quit = false;
	
	private int duration = 0;
	private int dvrLength = 0;
	
	private boolean rebuffering = false;
	private int rebuffersCount;
	private int lastProcessedBuffers = 0;
	private double rebufferingTime = 0.0;
	/**
	 * Upper cap in bps, used both when choosing the starting variant and when refusing manual
	 * switches.
	 */
	private int maxBitrate = 8000000;
	/**
	 * A value of -1, or any value out of range, means no forced starting index and the selection
	 * rules in calculateStartingBitrate() apply.
	 */
	private int startingBitrateIndex = -1;
	
	private boolean errors = false;
	/**
	 * MediaPlayer position in ms captured before a seek; position getters report it while
	 * isSeeking is true, because the old player has been released.
	 */
	private long positionBeforeSeek = -1;
	private int startPositionOffset = 0;
	/**
	 * Stream time in seconds at which the current MediaPlayer session begins, as reported by the
	 * service after a seek or bitrate switch; added to the player's own position.
	 */
	private int seekOffset = 0;
	private boolean isSeeking = false;
	private boolean isPausedOnSeeking = false;
	private boolean isSwitchingBitrate = false;
	private int positionInDVR = 0;
	private Date positionAsDate = null;
	private long bytesDownloaded = 0;
	/**
	 * True while a MediaPlayer is being torn down, so onError() and onCompletion() ignore
	 * callbacks from the old session. Cleared when a new data source is set or a VOD completion
	 * arrives.
	 */
	private boolean closingPreviousSession = false;
	private boolean playbackFinished = false;
	private boolean audioOnlyStream = false;
	private boolean analyticsForceResume = false;
	private String currentSegmentUrl = "";
	/**
	 * Threshold in bps for picking the starting variant when no index is forced;
	 * setAkamaiAlgorithmValue() ignores negative values.
	 */
	private int akamaiStartingBitrate = 300000;
	/**
	 * Player position in whole seconds at the first position query of a session, subtracted from
	 * later readings; -1 means not captured yet.
	 */
	private int initialTime = -1;
	/**
	 * Value 1 makes the starting variant the one listed first in the playlist, when that index is
	 * known.
	 */
	private int initialBitrateSelection = 1;
	private Boolean bitrateProfileProtectionEnabled = false;
	private Boolean bitrateResolutionProtectionEnabled = false;
	
	private BandwidthManager bandwidthManager;

	private int netSessionMode = 0;
	
	private SegmentTimer segmentTimer;
	
	
	public VideoPlayerViewHardware(Context context) {
		super(context);
	}

	public VideoPlayerViewHardware(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void initialize(Context context) { 
		super.initialize(context);
		// The connection registers this client as soon as the binder arrives, so every later
		// message reaches a registered service.
		m_connection = new ServiceConnection() {  
		    // Called when the connection with the service is established 
			@Override
		    public void onServiceConnected(ComponentName className, IBinder service) { 
				LogManager.log(TAG, "onServiceConnected");
		        m_service = new Messenger(service);
		        m_bound = true;  
		        
		        // Registers this client with the service
		        LogManager.log(TAG, "Sending MSG_REGISTER_CLIENT message"); 
		        sendMessageToService(1, 0, 0);
		    } 

		    // Called when the connection with the service disconnects unexpectedly 
			@Override
		    public void onServiceDisconnected(ComponentName className) {
				LogManager.log(TAG, "onServiceDisconnected");
				m_service = null; 
				m_bound = false; 
				
			} 
		};
		
		// The surface callbacks must be in place before playback, because surfaceChanged() is what
		// releases a pending video start.
		videoSurfaceHolder = getHolder();
		videoSurfaceHolder.addCallback(this);
		videoSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
				
        // Creates a license manager for this session
        mLicenseManager = new LicenseManager(mContext);
        bandwidthManager = new BandwidthManager();

        // Screen size and density are captured once here and feed isBitrateResolutionSupported();
        // if the display is unavailable they stay 0, and a zero density accepts every resolution.
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                maxScreenWidth = display.getWidth();
                maxScreenHeight = display.getHeight();

                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                screenDensity = metrics.densityDpi;
            }

            LogManager.log(TAG, "Display dimensions " + maxScreenWidth + "x" + maxScreenHeight);
        }
        
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		
		// The MediaPlayer is created before binding, so it exists by the time the first service
		// reply tries to prepare it.
		initializeMediaPlayer();

       // Bind to the service
        Intent intent = new Intent(context, AkamaiHLSService.class);  
		// BIND_AUTO_CREATE starts the service if needed; a failed bind is only logged, and
		// playTask then keeps re-posting itself every 300 ms without ever sending the playlist
		// request.
		if(!context.bindService(intent, m_connection, Context.BIND_AUTO_CREATE))
		{
			LogManager.error(TAG, "Failed to bind a service");
		}

        segmentTimer = new SegmentTimer(this);
		segmentTimer.start("");

	}	

	@Override
	public String about() {
		return "This software uses source code of FFmpeg licensed under the LGPLv3 and its source code can be downloaded from the following url: ";
	}
	
	@Override
	public TrackGroupArray getAvailableAudioTracks() {
		return null;
	}

	@Override
	public int getCurrentAudioTrackIndex() {
		return 0;
	}

	@Override
	public void switchAudioTrack(int index) {
	}
	
	@Override
	public List<QualityLevel> getQualityLevels() {
		throw new UnsupportedOperationException("Not implemented in " + VideoPlayerViewHardware.class.getSimpleName() + " mode");
	}

	@Override
	public void setQualityLevel(int index) {
		throw new UnsupportedOperationException("Not implemented in " + VideoPlayerViewHardware.class.getSimpleName() + " mode");
	}

	
	/**
	 * Builds a fresh MediaPlayer with this view as every listener. It is called at startup and
	 * after each seek, bitrate switch or recovery releases the previous player, so listener wiring
	 * and mute state carry over to each new instance.
	 */
	private void initializeMediaPlayer() {
					
		mediaPlayer = new MediaPlayer();
		
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnVideoSizeChangedListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnInfoListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		mediaPlayer.setScreenOnWhilePlaying(true);
		this.setKeepScreenOn(true);
		MuteHelper.setCurrentMuteState(this);		
	}
	
	@Override
	public void play(MediaResource mediaResource, int startPosition) {
        super.play(mediaResource, startPosition);
        
        this.mMediaResource = mediaResource;

		playUrlInternal(false, startPosition);
	}
	
	@Override
	public void playAudio(MediaResource mediaResource, int startPosition) {
        super.playAudio(mediaResource, startPosition);
		
        this.mMediaResource = mediaResource;
		playUrlInternal(true, startPosition);
	}

	/**
	 * For delivery mode 1 without a stream object yet, playback waits for the adapter's
	 * playOctoURL callback; every other case starts at once.
	 */
	private void playUrlInternal(final boolean audioOnly, final int startPosition){
		
		if (mMediaResource.getDeliveryMode() == 1) {	
			
			if (mMediaResource.getOctoshapeStream() == null) {
				octoAdapter.initExtractor(osb, this, new OctoshapeAdapter.OctoshapeActions() {
					
					@Override
					public void playOctoURL() {
						playContent(audioOnly, startPosition);
					}
				});
				
			} else {
				playContent(audioOnly, startPosition);
			}
			
			
		} else {
			playContent(audioOnly, startPosition);
		}
		
		
	}
	
	private void playContent(boolean audioOnly, int startPosition) {	

		// stop() nulls the player, so playing again after a stop runs initialize() again, which
		// also rebinds the service and builds a new player.
		if (mediaPlayer == null) initialize(mContext);
		
		Log.d(TAG, "Android SDK 6.112.e1. Url: " + mMediaResource.getResourceUrl());
		Log.d(TAG, "Using Hardware Decoding Module");
		
		// If trial and license expired, will not load anything
		boolean licenseValid = mLicenseManager.isLicenseValid(this.mLicense);
		if (!licenseValid) return;
		
		// Stored for the play task, which sends it to the service
		this.startPosition = startPosition;		
		
		videoSizeKnown = false;
		currentBufferingProgress = 0;
		rebuffering = false;
		rebuffersCount = 0;
		rebufferingTime = 0.0;
		errors = false;
		seekOffset = 0;
		isSeeking = false;
		isSwitchingBitrate = false;
		
		bytesDownloaded = 0;
		playbackFinished = false;
		mLastReportedBandwidth = 0;
		lastReportedPosition = -1;
		firstBitrateInPlaylist = -1;
		mLastHttpErrorCode = 0;
		mLastErrorCode = 0;
		
		audioOnlyStream = audioOnly;
		
		
		// When fireEvent(14) returns false the load is held back; resume() later sees
		// mLoadWasInterruptedByPlugin and calls requestPlaybackStart() itself.
		mLoadWasInterruptedByPlugin = !fireEvent(14);
		if (!mLoadWasInterruptedByPlugin)
			
			requestPlaybackStart();
		
		mResumingAfterActivityResume = false;
	}

	/**
	 * Resets bandwidth history and the MediaPlayer, then schedules playTask. Audio-only streams
	 * start right away; video needs a nonzero surface, otherwise pendingPlay hands the start over
	 * to surfaceChanged().
	 */
	private void requestPlaybackStart() {
		bandwidthManager.reset();
		fireEvent(9);
		loadServerParameters();
		mediaPlayer.reset();
		
		// Video playback waits until the surface has a size
		synchronized (this) {
			if (!audioOnlyStream && (width == 0 || height == 0)) {
				pendingPlay = true;
			} else {
				pendingPlay = false;
				mPlayHandler.postDelayed(playTask, 50);
			}
		}
	}
	
	
	private String getMediaServerPath(){
		return String.format(RTSP_PATH);
	}

	/**
	 * The w and h arguments are not read; the request carries only the URL and start position
	 * under the bundle keys the service reads.
	 */
	private void playInternal(int w, int h, String playUrl, int startPosition) {		
		
		// If trial and license expired, will not load anything
		boolean licenseValid = mLicenseManager.isLicenseValid(this.mLicense);
		if (!licenseValid) return;
		
		LogManager.log(TAG, "playInternal"); 
		
		// MSG_LOAD_MAIN_PLAYLIST
		Message msg = Message.obtain(null, 3);
		
		Bundle bundle = new Bundle();
		bundle.putString("HlsServerUrl", playUrl);
		bundle.putInt("StartPositionKey", startPosition);
		msg.setData(bundle);
		
		msg.replyTo = this.m_messenger;
		
		try {
			LogManager.log(TAG, "Sending MSG_LOAD_MAIN_PLAYLIST message");
			m_service.send(msg);
		} catch (RemoteException e) {
			LogManager.error(TAG, "Failed to send MSG_LOAD_MAIN_PLAYLIST message to the remote server.");
		}
				
		// Sent after every playlist request so the service always has the current net session mode
		// for the new session.
		sendNetSessionModeMessage();
	}
	
    @Override
    public void seek(int position) { 
    	LogManager.log(TAG, "seek");
    	
		if (mediaPlayer == null) {
			LogManager.log(TAG, "seek: MediaPlayer is null");
			return;
		}
		
		if (isFinished() && mediaPlayer.getDuration() != 0) {
			LogManager.log(TAG, "Video is finished, seek aborted");
			return;
		}
		
		if (isSwitchingBitrate) {
			LogManager.log(TAG, "Seek not allowed while switching bitrate");
			return;
		}
		
		// Remembered so startVideoPlayback() leaves the new player paused if the user was paused
		// when the seek began.
		isPausedOnSeeking = isPaused();
    	
    	closingPreviousSession = true;
    	playbackFinished = false;
    	
    	startPositionOffset = 0;
    	
    	if (mediaPlayer != null) {
    		positionBeforeSeek = mediaPlayer.getCurrentPosition();
    		
    		mediaPlayer.stop();
    		mediaPlayer.release();
    		mediaPlayer = null;
    	}
    	
    	initializeMediaPlayer();
    	
		fireEvent(19); 
    	
		if (isLive()){
			// Live positions are sent relative to the live edge: with a DVR length of 3600 s, a
			// seek to 3000 becomes -600, and seekToLive() sends 0.
			position = (int)(position - this.getDVRLength());
		}else{
	    	// A seek to the exact end of a VOD stream is moved one second back
	    	if (position == getStreamDuration()) position--;
		}
		
    	// isSeeking is set only if the message was delivered, so a failed send leaves position
    	// reporting on the live player path.
    	if(sendMessageToService(10, position, 0)) {    		 
    		isSeeking = true;
    	}		
    	
    }

	@Override
	public void seekToLive() {
		if (isLive()) {
			seek((int) getDVRLength());
		}
	}

	/**
	 * Common end of every prepare: it starts the player unless a pause arrived during the seek,
	 * fires the start or resume events and clears isSeeking and isSwitchingBitrate. It also sends
	 * one MSG_PROGRESS, which keeps re-posting itself every 500 ms.
	 */
	private void startVideoPlayback() { 
		Log.v(TAG, "startVideoPlayback");

		videoSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
		lastProcessedBuffers = 0;
		
		initialTime = -1;
		
		if (!isPausedOnSeeking) {
			mediaPlayer.start();
		}
		
		// A seek or switch fires only event 6, while a first start fires 3 and 8, so listeners can
		// tell a new session from a repositioned one.
		if (isSeeking || isSwitchingBitrate) {
			fireEvent(6);
		} else {
			fireEvent(3);
			fireEvent(8);
		}
		
		if (isSeeking) {  	
			// Reports the seek's new stream offset in seconds, taken from the seek reply.
			fireExtendedEvent(11, seekOffset, 0);
			isSeeking = false;
		}
		
		if (isSwitchingBitrate) {
			fireEvent(8);
			isSwitchingBitrate = false;
		}
		
        Message msg = mPlayHandler.obtainMessage(MSG_PROGRESS);        
        mPlayHandler.sendMessage(msg);
	}
	
    // Starts loading the playlist once the service is bound
    private Runnable playTask = new Runnable() {
    	@Override
		public void run() {
			
			if (quit) return;

			if (m_bound) {

				LogManager.log(TAG, "Playing!!!");
				
				playInternal(width, height, mMediaResource.getResourceUrl(), startPosition);
				
			} else {
				mPlayHandler.postDelayed(this, 300);
			}
			
		}
    };	
    
	/**
	 * A variant with no profile string is accepted; one that names a profile passes only if it is
	 * exactly "Baseline".
	 */
	private Boolean isBitrateVideoCodecSupported(VariantItem item) {
		if (item.getVideoProfile().length() > 0) {
			if (!item.getVideoProfile().equals("Baseline")) return false;
			
			return true;
		}
		
		return true;
	}
    
	/**
	 * Accepts a variant when its size or the screen density is unknown, when density is 240, when
	 * it fits in 800x600, or when it fits the screen in either orientation. For example, on a
	 * 1080x1920 portrait screen a 1280x720 variant passes: the larger screen side, 1920, covers
	 * 1280, and the smaller, 1080, covers 720.
	 */
	private Boolean isBitrateResolutionSupported(VariantItem item) {
    	if (screenDensity == 0 || item.getHeight() == 0 || item.getWidth() == 0) {
    		return true;
    	}
		
		if (screenDensity == 240 || (item.getWidth() <= 800 && item.getHeight() <= 600)) {
			return true;
		}

        // Comparing against the larger and smaller screen sides makes the check independent of the
        // current orientation.
        int smallerDimension, greaterDimension;
        if (maxScreenWidth > maxScreenHeight) {
            greaterDimension = maxScreenWidth;
            smallerDimension = maxScreenHeight;
        } else {
            greaterDimension = maxScreenHeight;
            smallerDimension = maxScreenWidth;
        }

		if (item.getWidth() <= greaterDimension && item.getHeight() <= smallerDimension) {
			return true;
		}
		
		
		return false;
    }
    
    @Override
    public Boolean isBitrateSupported(int index) {
    	// Out-of-range indices are reported as unsupported instead of throwing.
    	if (index < 0 || index >= availableBandwidths.length) return false;
    		
    	VariantItem item = availableBandwidths[index];

    	return (isBitrateVideoCodecSupported(item) && isBitrateResolutionSupported(item));
    }
    
	

    /**
     * Returns the highest index whose bitrate is below the bandwidth, relying on ascending order
     * to stop at the first one that is not. With [300k, 800k, 1500k] and 1,000,000 bps it returns
     * 1; with 200,000 bps nothing qualifies and the default 0 is returned.
     */
    private int calculateBestBitrate(int mBandwidth) {
    	if(this.availableBandwidths == null) {
    		Log.e(TAG, "calculateBestBitrate - mAvailableBandwidths == null");
    	}
    	int bitrate_index = 0;
    	for(int i=0;i<this.availableBandwidths.length;i++) {
    		if(this.availableBandwidths[i].getBitrate() < mBandwidth) {
    			bitrate_index = i; 
    		}
    		else {
    			break;
    		}
    	}
    	return bitrate_index;
    }
    
    /**
     * Chooses the index to start on: a valid forced index wins; otherwise mode 1 returns the
     * playlist's first variant directly, skipping the protection walk; otherwise it takes the
     * highest variant under both the threshold and maxBitrate. With [200k, 250k, 500k] and a 300k
     * threshold that is index 1; if even the lowest is too high, index 0.
     */
    private int calculateStartingBitrate() {
    	int startingBitrateNewIndex = -1;
    	
    	if(this.startingBitrateIndex >= 0 && this.startingBitrateIndex < this.availableBandwidths.length) {
    		startingBitrateNewIndex = this.startingBitrateIndex;
    	} else {
    		if(this.initialBitrateSelection == 1) {
    			if (firstBitrateInPlaylist != -1) {
    		    	return firstBitrateInPlaylist;
    			}
    		}

			for (int i = 0; i < this.availableBandwidths.length && 
					this.availableBandwidths[i].getBitrate() < this.akamaiStartingBitrate 
					&& this.availableBandwidths[i].getBitrate() < this.maxBitrate; i++) {
				startingBitrateNewIndex = i;
			}
			
			if(startingBitrateNewIndex < 0) startingBitrateNewIndex = 0;
    	}
    	
    	// Walks down to the first bitrate that passes the enabled protections
    	if (this.bitrateProfileProtectionEnabled || this.bitrateResolutionProtectionEnabled) {
	    	// Walks only downward from the chosen index, so a rejected starting variant is
	    	// replaced by a lower one, never a higher one.
	    	for (int i = startingBitrateNewIndex; i >= 0; i--) {
	    		VariantItem item = this.availableBandwidths[i];
	    		
	    		if (this.bitrateProfileProtectionEnabled && !isBitrateVideoCodecSupported(item)) {
	    			LogManager.log(TAG, "Video Profile of the starting bitrate (bitrate: " + item.getBitrate() + 
	    					") not supported. Selected bitrate profile: " + item.getVideoProfile());
	    		} else if(this.bitrateResolutionProtectionEnabled && !isBitrateResolutionSupported(item)) { 
	    			LogManager.log(TAG, "Bitrate of the starting bitrate (bitrate: " + item.getBitrate() + 
	    					") has a resolution bigger than the screen size. Video: " + item.getWidth()
	    					+ "x" + item.getHeight() + " Screen: " + maxScreenWidth + "x" + maxScreenHeight + ". Density: " + screenDensity );
	    			
	    			
	    		} else {
	    			return i;
	    		} 
	    	}
    	}
    	
    	// If reached here, all bitrates are invalid, return starting bitrate. The user will have to handle the error
    	return startingBitrateNewIndex;
    }
    
    
	@Override
	public int getBitratesCount() { 
		if (this.availableBandwidths != null) return this.availableBandwidths.length;
		
		return 0;
	}
    
	@Override
	public int getBitrateByIndex(int index) {
		if (this.availableBandwidths != null) {
			// Expects a valid index; only a missing bitrate list is turned into 0.
			return this.availableBandwidths[index].getBitrate();
		}
			
		return 0;
	}
	
	/**
	 * Returns the last index whose bitrate does not exceed the argument, or 0 if none does or no
	 * list is loaded. With [300k, 800k, 1500k], 900,000 maps to 1 and 100,000 to 0.
	 */
	@Override
	public int getIndexByBitrate(int bitrate) {
		int matchingIndex = 0;
		
		if (this.availableBandwidths != null) {
			for (int i = 0; i < this.availableBandwidths.length; i++) {
				VariantItem item = this.availableBandwidths[i];
				if (bitrate >= item.getBitrate()) matchingIndex = i;
			}
		}
		
		return matchingIndex;
	}

	@Override
	public int getBitratesSwitchesDown() {
		return 0;
	}

	@Override
	public int getBitratesSwitchesUp() {
		return 0;
	}

	/**
	 * Steps one index up, jumping over a single neighbour with the same bitrate. If that duplicate
	 * is already the top entry, nothing is switched.
	 */
	@Override
	public void switchBitrateUp() throws Exception {
		if (this.currentBitrate < (this.availableBandwidths.length - 1)) {
			int nextIndex = this.currentBitrate + 1;
			int nextValue = getBitrateByIndex(nextIndex);
			if (nextValue == getBitrateByIndex(currentBitrate)) {
				if(nextIndex < (this.availableBandwidths.length - 1)) {
					nextIndex++;
					setBitrateToPlay(nextIndex);
				}
			}
			else {
				setBitrateToPlay(nextIndex);
			}
		}
		else LogManager.log(TAG, "Higher bitrate reached");
	}

	/**
	 * Mirror of switchBitrateUp(): steps one index down, skips a single equal neighbour, and does
	 * nothing if the duplicate is index 0.
	 */
	@Override
	public void switchBitrateDown() throws Exception {
		if (this.currentBitrate > 0) {
			int nextIndex = this.currentBitrate - 1;
			int nextValue = getBitrateByIndex(nextIndex);
			if (nextValue == getBitrateByIndex(currentBitrate)) {
				if(nextIndex > 0) {
					nextIndex--;
					setBitrateToPlay(nextIndex);
				}
			}
			else {
				setBitrateToPlay(nextIndex);
			}
		}
	}	

	@Override
	public void setBitrateToPlay(int index) throws Exception {
		LogManager.log(TAG, "setBitrateToPlay");
		
		if (index < 0 || index >= this.availableBandwidths.length) { 
			return;
		}
		
		// Only one reposition may be in flight: switches are refused while a seek or another
		// switch is pending.
		if (!((!isSeeking && !isSwitchingBitrate))) {
			LogManager.log(TAG, "Bitrate switching not allowed at this time");
			return;
		}
	
		// Get bitrate object based on index
		VariantItem item = this.availableBandwidths[index];

		// Switching to the bitrate already playing, or to one above maxBitrate, is ignored rather
		// than thrown.
		if (getCurrentBitrate() == item.getBitrate() || item.getBitrate() > maxBitrate) {
			LogManager.log(TAG, "Bitrate switching not allowed. " +
					"Current Bitrate: " + getCurrentBitrate() + ", bitrate: " + item.getBitrate() + ", Max: " + maxBitrate);
			return;
		}
		
		
		// Protection failures throw BitrateNotSupportedException with reason 0 for the profile
		// check and 1 for the resolution check, plus the rejected index.
		if (this.bitrateProfileProtectionEnabled && !isBitrateVideoCodecSupported(item)) {
			LogManager.log(TAG, "Video Profile not supported. Selected bitrate profile: " + item.getVideoProfile());
			throw new BitrateNotSupportedException("Video Profile not supported. Selected bitrate profile: " + item.getVideoProfile(), 
					0, index);
		} else if(this.bitrateResolutionProtectionEnabled && !isBitrateResolutionSupported(item)) {
			LogManager.log(TAG, "Bitrate selected has a resolution bigger than the screen size. Video: " + item.getWidth()
					+ "x" + item.getHeight() + " Screen: " + maxScreenWidth + "x" + maxScreenHeight + ". Density: " + screenDensity );
			throw new BitrateNotSupportedException("Bitrate selected has a resolution bigger than the screen size. Video: " + item.getWidth()
					+ "x" + item.getHeight() + " Screen: " + maxScreenWidth + "x" + maxScreenHeight + ". Density: " + screenDensity,
					1, index);
		}
				
    	// Set before the old player is released so its error or completion callbacks during
    	// teardown are ignored.
    	closingPreviousSession = true;
    	
    	if (mediaPlayer != null) {
    		mediaPlayer.stop();
    		mediaPlayer.release();
    		mediaPlayer = null;
    	}
    	
    	initializeMediaPlayer();
    	
		fireEvent(5);
		
		// The index is updated before the service confirms, so getCurrentBitrate() reports the new
		// target during the switch.
		this.currentBitrate = index;
		
		LogManager.log(TAG, "setBitrateToPlay. Index: " + index + " Bitrate: " + item.getBitrate());
    	// The service receives the target in bps, not the index; isSwitchingBitrate is raised only
    	// if the send succeeded.
    	if (sendMessageToService(15, item.getBitrate(), 0)) {
    		isSwitchingBitrate = true;
    	}

		LogManager.log(TAG, "SetBitrateToPlay finished");
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		LogManager.log(TAG, "Surface Change! Width: " + w + ", Height: " + h);
        if (this.width != w || this.height != h) {
        	this.width = w;
        	this.height = h;
        	fireEvent(13);        	
        }

		// Needed when we return to the IDLE state and the surface is not recreated	  
		synchronized (this) {
			if (pendingPlay) {
				pendingPlay = false;
				mPlayHandler.postDelayed(playTask, 200);
			} else {
				LogManager.log(TAG, "Updating surface");
			} 
		} 
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		LogManager.log(TAG, "Surface created");
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		LogManager.log(TAG, "Surface destroyed");
		
		if (mediaPlayer != null) {
			if (!audioOnlyStream) {
				stop();
			}
		}
	}

	/**
	 * Maps an HTTP status to an error code: 403 gives 3, any other 400 to 599 gives 2, and
	 * everything else, including 0, gives 1. For example 404 and 503 both give 2.
	 */
	private int getErrorCode(int httpErrorCode) {
		return httpErrorCode == 403 ? 3 : httpErrorCode >= 400 && httpErrorCode < 600 ? 2 : 1;
	}
	

	
	/**
	 * Receives replies from the service on this view's thread; msg.what selects the reply type,
	 * and arg1, arg2 and the data bundle carry the values described at each case.
	 */
	class IncomingHandler extends Handler 
	{		
		@Override
		public void handleMessage(Message msg) {				
							
			switch (msg.what) {
				// Playlist received
				case 4:
				{
					LogManager.log(TAG, "Playlist received");
					// arg1 of 0 means the playlist loaded; otherwise arg2 carries the HTTP status
					// used for the error code.
					if (msg.arg1 == 0) {
						int mBandwidth = -1; 
						Bundle b = msg.getData();
						availableBandwidths = (VariantItem[]) b.getParcelableArray("Bandwidths");
						
						if (availableBandwidths.length > 0) {
							// The first variant's bitrate is captured before sorting so its
							// position can be found again after the sort.
							mBandwidth = availableBandwidths[0].getBitrate();
						}
						
						// Sort the possible bitrates in ascending order
						Arrays.sort(availableBandwidths);					
						
						// Remembers the sorted position of the first bitrate listed in the playlist
						for (int i = 0; i < availableBandwidths.length; i++) {
							if (mBandwidth == availableBandwidths[i].getBitrate()) {
								firstBitrateInPlaylist = i;
								break;
							}
						}
						
						LogManager.log(TAG, "Number of bitrates: " + availableBandwidths.length);
						
						currentBitrate = calculateStartingBitrate();							
						
						LogManager.log(TAG, "Playing bitrate: " + availableBandwidths[currentBitrate]);												
						
						// Tells the service which variant to start with, in bps.
						sendMessageToService(5, availableBandwidths[currentBitrate].getBitrate(), 0);
											
					} else {						
						mLastHttpErrorCode = msg.arg2;
						mLastErrorCode = getErrorCode(mLastHttpErrorCode);
						
						fireEvent(4);		
					}						
					
				}
				break;
				
				// Media service ready
				case 6:
				{	
					LogManager.log(TAG, "Media service ready. Result: " + msg.arg1);
					
					// arg1 is -1 on failure; 0 marks a live stream whose arg2 is the DVR length,
					// and any other value a VOD stream whose arg2 is the duration.
					if (msg.arg1 != -1) {		
						
						LogManager.log(TAG, "Service is started successfully. Calling play method");
						
						mLastErrorCode = 0;
						
						if (msg.arg1 == 0) {															
							isLiveStream = true;
										
							duration = 0;
							dvrLength = msg.arg2;
						} else{
							isLiveStream = false;		
										
							duration = msg.arg2;	
							dvrLength = 0;
						}						
						
						try {
							LogManager.log(TAG, "Starting playback");
												
							// Cleared before the new data source is set, so errors from this
							// session are no longer ignored.
							closingPreviousSession = false;
							mediaPlayer.setDataSource(getMediaServerPath());
							if (audioOnlyStream) mediaPlayer.setDisplay(null);
							else mediaPlayer.setDisplay(videoSurfaceHolder);
							mediaPlayer.setScreenOnWhilePlaying(true);
							mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); 
							mediaPlayer.prepareAsync();					
						} catch (Exception e) {
							LogManager.error(TAG, "error: " + e.getMessage());
							mLastErrorCode = 5;
							fireEvent(4);
						}
						
					} else {
						mLastHttpErrorCode = msg.arg2;
						// An HTTP status of 0, 200 or 206 means the failure was not an HTTP error,
						// so code 4 is used instead of a status-based code.
						if (mLastHttpErrorCode == 0 || mLastHttpErrorCode == 200 || mLastHttpErrorCode == 206) {
							mLastErrorCode = 4;
						} else {
							mLastErrorCode = getErrorCode(mLastHttpErrorCode);
						}

						fireEvent(4);	
						
						LogManager.error(TAG, "Failed to launch service");
					}
				}
				break;
				
				// Number of pending buffers
				case 8:
				{	
					// Buffer reports are ignored while repositioning, because the player is being
					// rebuilt and empty buffers are expected.
					if (isSeeking || isSwitchingBitrate) return;
					
					int buffersInMemory = msg.arg1;
					int buffersProcessed = msg.arg2;		
					int buffersToDownload = msg.getData().getInt("BuffersToDownloadPositionKey");
					long lastPts = msg.getData().getLong("LastPtsPositionKey");
					
					if (rebuffering)
						LogManager.log(TAG, "NotifyNumberOfPendingBuffers. In Memory: " + buffersInMemory + ". Processed: " + buffersProcessed
								+ " (" + (buffersProcessed - lastProcessedBuffers) + "). Total to download: " + buffersToDownload);
					
					// Rebuffering starts only when playing with nothing in memory: for VOD when
					// segments remain to download, for live when buffered media reaches less than
					// 15 s past the current position.
					if (!rebuffering && isPlaying() && buffersInMemory == 0) {
						// PTS values use a 90 kHz clock
						long abslutePositionInSeconds = seekOffset + (lastPts / 90000);	
						
						if ((!isLive() && buffersToDownload > 0) || 
							(isLive() && (abslutePositionInSeconds - getCurrentStreamPosition() < 15))) {
							// Rebuffering started
							lastRebufferEvent = new Date();
							rebuffering = true;
							lastProcessedBuffers = buffersProcessed;
							
							rebuffersCount++;
	
							// The player is paused here and the service notified with message 12;
							// the matching resume is message 13 further down, or the progress loop
							// if the player is already playing again.
							mediaPlayer.pause();
							
							fireEvent(5);		
							
							LogManager.log(TAG, "Rebuffering starts. Buffers in Memory: " + buffersInMemory + ". Processed: " + buffersProcessed + ". Total to download: " + buffersToDownload);		
							sendMessageToService(12, 0, 0);
						}	
					} else if (rebuffering) {
						// Rebuffering ends once more than 3 buffers have been processed since it started
						if (buffersProcessed - lastProcessedBuffers > 3) {
							LogManager.log(TAG, "Finishing rebuffering situation");
							
							// Sends message to finish rebuffering situation
							sendMessageToService(13, 0, 0);
							
							Date currentReportedEvent = new Date();
							// Integer division turns elapsed milliseconds into whole seconds
							// before adding, so a 2500 ms stall adds 2.0.
							rebufferingTime += ((currentReportedEvent.getTime() - lastRebufferEvent.getTime())/1000);
							
							rebuffering = false;
							mediaPlayer.start();							
														
							fireEvent(6);
							
						}						
					}
				}
				break;
				
				// Bandwidth measurement
				case 14:
				{
					// Each instant measurement feeds the bandwidth estimator; the recommended
					// index is only reported through event 10, never applied here.
					bandwidthManager.addMeasurement(msg.arg1);
					
					mLastReportedBandwidth = bandwidthManager.getEstimatedBandwidth();
					
					// Calculates the recommended bitrate index for the estimated bandwidth
					int recommendedBitrate = calculateBestBitrate(mLastReportedBandwidth);	
					
					LogManager.log(TAG, "Client Bandwidth: " + mLastReportedBandwidth + " bps. Recommended Index: " + recommendedBitrate);
					LogManager.log(TAG, "Instant Bandwidth measure: " + msg.arg1);
					
					bytesDownloaded = msg.getData().getLong("BytesLenPositionKey");
					
					// Fires the event indicating the calculated number
					fireExtendedEvent(10, mLastReportedBandwidth, recommendedBitrate);
			
				}
				break;

				// Bitrate transition complete
				case 18:
				{
					LogManager.log(TAG, "Bitrate changed successfully. New bitrate: " + (msg.arg1 / 1000) + " kbps. Time Offset: " + msg.arg2);
					
					// After a switch the service reports the new session's stream offset in arg2;
					// negative values leave the previous offset in place.
					if (msg.arg2 >= 0) seekOffset = msg.arg2;
				}
				break;
				
				// Seek finished
				case 11:
				{	
					LogManager.log(TAG, "Seeking Result: " + msg.arg1);
					
					// arg1 contains time offset
					if (!isLive() && msg.arg1 != -1) {										
						seekOffset = msg.arg1;
					}
					
					try	{
						// The player built in seek() is reset and pointed at the local address
						// again, and onPrepared() then completes the seek.
						mediaPlayer.reset();
						closingPreviousSession = false;
						mediaPlayer.setDataSource(getMediaServerPath());
						
						if (audioOnlyStream) mediaPlayer.setDisplay(null);
						else mediaPlayer.setDisplay(videoSurfaceHolder);
						mediaPlayer.setScreenOnWhilePlaying(true);
						
						mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); 
						mediaPlayer.prepareAsync();
					}
					catch (IllegalArgumentException | IllegalStateException | IOException e) {
						e.printStackTrace();
						// If preparing fails, isSeeking is cleared so position reporting and later
						// seeks are not blocked.
						isSeeking = false;
						mLastErrorCode = 5;
						fireEvent(4);
					}
				}
				break;
				
				// Segment information
				case 17:
				{
					if (isLive()){
						int receivedDVRPosition = msg.getData().getInt("DVRPositionKey");
						Date receivedPositionAsDate = new Date(msg.getData().getLong("DatePositionKey"));
						
						if (mediaPlayer != null && mediaPlayer.isPlaying()) {
							// A position event fires only while playing and only when the DVR
							// position changes or the date differs at second resolution.
							if (receivedDVRPosition != positionInDVR || !Utils.equalDatesSecondLevel(receivedPositionAsDate, positionAsDate)) {
																				
								positionInDVR = receivedDVRPosition;
								positionAsDate = receivedPositionAsDate;			
								
								fireEvent(0);
							}
						}
					}
					// Applied for both live and VOD, since position getters add this offset to
					// every reading.
					startPositionOffset = msg.getData().getInt("StartOffsetPositionKey");
					currentSegmentUrl = msg.getData().getString("CurrentSegmentUrlKey");
					Log.d("--- Test", String.valueOf(startPositionOffset));
				}
				break;
				
				case 20:
				break;
				
				// Playback finished
				case 19:
					LogManager.log(TAG, "Playback finished event received");
					// Marks the stream finished so position getters report the full duration. On
					// the path where Utils.isAndroid30_orAbove() is false, event 2 is fired later
					// by onCompletion().
					playbackFinished = true;
					mLastHttpErrorCode = msg.arg1;
					
					if (Utils.isAndroid30_orAbove()) {
						fireEvent(2);	
					}
				break;
				
				// Playback error
				case 22:
					mLastHttpErrorCode = msg.arg1;
					
					// arg2 of -1 sets code 4, 6 keeps the previous error code and leaves playback
					// running, and any other value derives the code from the HTTP status and stops
					// playback.
					if (msg.arg2 == -1) {
						mLastErrorCode = 4;
					} else if (msg.arg2 != 6) {
						mLastErrorCode = getErrorCode(mLastHttpErrorCode);
					}
					
					LogManager.log(TAG, "Playback error message detected. Error: " + mLastErrorCode + ". Http error code: " + mLastHttpErrorCode);
					
					fireEvent(4);
					
					if (msg.arg2 != 6) {
						stop();
					}
					
				break;
				
				// Segment downloaded
				case 23:
					
					byte[] dataBytes = msg.getData().getByteArray("SegmentDownloadedDataKey");
					String url = msg.getData().getString("SegmentDownloadedUrlKey");
					
					// Forwards each downloaded segment's URL and raw bytes to listeners unchanged.
					fireExtendedEvent(1, url, dataBytes);
				
				break;
				
				default:
					super.handleMessage(msg);
			}
		}
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		LogManager.log(TAG, "onPrepared called");
		
        mVideoWidth = mediaPlayer.getVideoWidth();
        mVideoHeight = mediaPlayer.getVideoHeight();
		
        if (mVideoWidth != 0 && mVideoHeight != 0) {
            videoSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        }

        
        LogManager.log(TAG, "Starting video from onPrepared - " + videoSizeKnown);
        startVideoPlayback();
	}
	
	@Override
	public boolean onInfo(MediaPlayer mp, int what, int extra) {
		// Unknown info is consumed; every other code is logged and reported as unhandled.
		if (what == MediaPlayer.MEDIA_INFO_UNKNOWN) {
			return true;
		}		
		
		String info = "";
		switch(what) {			
			case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
				info = "Bad interleaving";
				break;
				
			case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
				info = "Media not seekable";
				break;
				
			case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
				info = "Video track lagging";
				break;
				
			case MediaPlayer.MEDIA_INFO_BUFFERING_START:	
				LogManager.log(TAG, "Rebuffering start event received");
				info = "Start Buffering";
				break;
				
			case MediaPlayer.MEDIA_INFO_BUFFERING_END:
				info = "End Buffering";	
				// Only the end of platform buffering produces an event; the start is just logged,
				// because this class tracks rebuffering from service buffer reports instead.
				fireEvent(6);
				break;
				
			case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
				info = "Metadata update";
				break;
				
			default:
				info = "Unknown";
				break;
		}

		LogManager.error(TAG, "Media Info: " + info + " Code: " + what);
		return false;
	}
	
	@Override
	public int getCurrentStreamPosition() {

		int position = -1;
		
		if (mediaPlayer != null) {
			if (playbackFinished) {
				position = getStreamDuration();
			} else {
				// While seeking, the position captured before the seek is used, because the
				// current player has not been prepared yet.
				int actualPosition = isSeeking ? (int)positionBeforeSeek : mediaPlayer.getCurrentPosition();
				
				final int divider = 1000;
				
				// The first reported position is taken as an offset and subtracted from then on
				if (initialTime < 0) {
					initialTime = actualPosition / divider;
					LogManager.log(TAG, "Initial Time: " + initialTime);
				}
				
				try {
					position = (actualPosition / divider) + seekOffset - initialTime + startPositionOffset;
				} catch (Exception e) {
					LogManager.error(TAG, "Error trying to get current position");
					e.printStackTrace();
					position = lastReportedPosition;
				}
			}
		}
		
		return position;
	}
	
	@Override
	public long getCurrentStreamPositionMS() {
		long position = -1;
		
		if (mediaPlayer != null) {
			if (playbackFinished) {
				position = getStreamDuration() * 1000;
			} else {
				int actualPosition = isSeeking ? (int)positionBeforeSeek : mediaPlayer.getCurrentPosition();

				// The first reported position is taken as an offset and subtracted from then on
				if (initialTime < 0) {
					initialTime = actualPosition / 1000;
					LogManager.log(TAG, "Initial Time: " + initialTime);
				}
				
				try {
					position = actualPosition + ((seekOffset - initialTime + startPositionOffset) * 1000);
				} catch (Exception e) {
					LogManager.error(TAG, "Error trying to get current position");
					e.printStackTrace();
					position = lastReportedPosition;
				}
			}
		}
		
		return position;
	}	

	@Override
	public Date getCurrentStreamPositionAsDate() {
		return positionAsDate;
	}

	@Override
	public long fromUTC(int time) {
		return 0L;
	}

	@Override
	public long toUTC(int time) {
		return 0L;
	}

	@Override
	public long getDVRLength() {
		return dvrLength;
	}

	@Override
	public int getPositionInDVR() {
		return positionInDVR;
	}

	@Override
	public long getBytesLoaded() {
		return bytesDownloaded;
	}

	@Override
	public String getCurrentSegmentUrl() {
		return currentSegmentUrl;
	}
	
	@Override
	public int getStreamDuration() {	
		
		// Delivery mode 1 takes its duration from the stream object rather than from the service's
		// ready reply.
		if (mMediaResource.getDeliveryMode() == 1)	{
			return (int) mMediaResource.getOctoshapeStream().getOsaDuration();
		}
		
		return duration;
	}

	@Override
	public int getBufferingPercentage() {
		return currentBufferingProgress;
	}

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {		
		
		if (closingPreviousSession) {
			LogManager.error(TAG, "Error while closing the previous session");
			return true;
		}
		
		if (mediaPlayer == null) {
			LogManager.error(TAG, "Error - Session already stopped");
			return true;
		}
		
		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			LogManager.error(TAG, "Error - Session already stopped");
			return true;
		}
		
		String error = "";
		
		switch(what) {
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
				error = "Server died";
				break;
				
			case MediaPlayer.MEDIA_ERROR_UNKNOWN:
				error = "Unknown media error";
				break;
				
			case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
				error = "Media not valid for progressive playback";
				break;
				
			default:
				error = "Unknown";
				break;
		}
		
		fireEvent(4);
		LogManager.error(TAG, "Error while playing. Error code: " + error);
		return false;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
		
		LogManager.log(TAG, "onVideoSizeChanged called: width(" + width + "), height(" + height + ")");
         
        // Zero sizes, reported before the video size is known, are ignored so they never reach the
        // layout.
        if (width == 0 || height == 0) {
        	LogManager.error(TAG, "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }
        
		this.calculateVideoSize();
                        
        Log.i(TAG, "Video Widht: " + width + " Video Height: " + height);
        
        videoSizeKnown = true;
        
        mVideoWidth = width;
        mVideoHeight = height;
                
        // Re-applying the current mode recomputes layout params and fires event 12 with the new
        // video size.
        setFullScreenMode(this.mFullscreenMode);
        		
	}
	
	private void calculateVideoSize() {
		
		if(this.mVideoWidth != 0 && this.mVideoHeight != 0) {
			this.videoSurfaceHolder.setFixedSize(this.mVideoWidth, this.mVideoHeight);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
		int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
		
		if (mFullscreenMode == 2) {
			// Keeps the video aspect ratio inside the available space
	        if (mVideoWidth > 0 && mVideoHeight > 0) {
	            if (mVideoWidth * height > mVideoHeight * width) {
	                height = (mVideoHeight * width) / mVideoWidth;
	            } else if (mVideoWidth * height < mVideoHeight * width) {
	                width = (mVideoWidth * height) / mVideoHeight;
	            }
	        }
		} else if (mFullscreenMode == 1) {
			width = mVideoWidth;
			height = mVideoHeight;
		}
		
		Log.i(TAG, "Setting size: " + width + "x" + height);
		
		setMeasuredDimension(width, height);
		videoSurfaceHolder.setFixedSize(width, height);
		
		Log.i(TAG, "Setting size: " + width + "x" + height);
	}

	@Override
	public void stop() {
		LogManager.log(TAG, "stop");
		
		// Set first so the release below does not surface as a playback error.
		closingPreviousSession = true;
		
		if (mediaPlayer != null) {
			mediaPlayer.stop();	
			mediaPlayer.release();
		}
		
		mediaPlayer = null;
		
		if (m_bound) {
			LogManager.log(TAG, "Sending MSG_UNREGISTER_CLIENT message");
			
			// Stop service, don't wait for response			
			sendMessageToService(2, 0, 0);
			mContext.unbindService(m_connection);
			m_bound = false;	
		}
		
		if (mDebuggingActive) {
			postDebugData();
		}
		
		OctoSystemBuilder.requestPlayAbort();
		
        fireEvent(2);
	}
	
	@Override
	public void unmute() {
		MuteHelper.unmute(this.mediaPlayer);
	}

	@Override
	public void mute() {
		MuteHelper.mute(this.mediaPlayer);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		this.currentBufferingProgress = percent;
	}

	@Override
	public void pause() {
		LogManager.log(TAG, "Calling pause");
		
		// Pauses on a playing session. During a seek or switch it only records the wish, and
		// startVideoPlayback() then leaves the new player paused; for live streams message 12 is
		// also sent.
		if (mediaPlayer != null && isPlaying()) {
			
			// If pause is called while seeking, then we should pause on onPrepared event
			if (!isSeeking && !isSwitchingBitrate) { 
				if (isLive())
					sendMessageToService(12, 0, 0);
				mediaPlayer.pause();
				fireEvent(16);
			}
		} 
		
		isPausedOnSeeking = isSeeking;
	}
	
	@Override
	public void resume() {
		// A load held back by event 14 in playContent() starts here on the first resume; otherwise
		// the player is restarted and, for live, the service gets message 13.
		if (mLoadWasInterruptedByPlugin) {
			LogManager.log(TAG, "Calling resume after plugin paused load request. Intializing playback...");
			mLoadWasInterruptedByPlugin = false;
			requestPlaybackStart();
		} else {
			LogManager.log(TAG, "Calling resume");
			if (mediaPlayer != null && !isPlaying()) {
				if (isLive())
					sendMessageToService(13, 0, 0);
				mediaPlayer.start();
				fireEvent(15);
			} 
			
			isPausedOnSeeking = false;
		}
	}

	@Override
	public void setFullScreen(boolean fullScreen) {
		// true maps to mode 3 and false to mode 1; any mode other than 1 fills the parent.
		if (fullScreen) {
			setFullScreenMode(3);
		} else {
			setFullScreenMode(1);
		}
	}

	@Override
	public void setFullScreenMode(int fullscreenMode) {
		
		Log.i(TAG, "Calling setFullScreen: " + fullscreenMode);
		
		this.mFullscreenMode = fullscreenMode;

		if (fullscreenMode == 1) {
			// Requires the view to have layout params already, which is the case once it has been
			// added to a parent.
			ViewGroup.LayoutParams lp = this.getLayoutParams();
			lp.width = this.mVideoWidth;
			lp.height = this.mVideoHeight;
			this.setLayoutParams(lp);
		} else {
			ViewGroup.LayoutParams lp = this.getLayoutParams();
			lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
			lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
			this.setLayoutParams(lp);
		}
		
		fireEvent(12);
	}

	@Override
	public int getFullScreenMode() {
		return this.mFullscreenMode;
	}
	
	@Override
	public long getCurrentBitrate() { 
		// Turns the stored index into bps; returns 0 before a playlist has loaded.
		if (availableBandwidths != null && currentBitrate < availableBandwidths.length) {
			return availableBandwidths[currentBitrate].getBitrate();
		}
		
		return 0L;
	}
	
	@Override
	public int getRebuffers() {
		return this.rebuffersCount;
	}

	@Override
	public double getRebufferingTime() {
		return rebufferingTime;
	}

	@Override
	public boolean isError() {
		return errors;
	}	
	
	@Override
	protected void onDetachedFromWindow() {
		
		LogManager.log(TAG, "View Detached");
		 
		// Stops playTask from sending a request after the view is gone; stop() then unbinds the
		// service.
		quit = true;
		
		stop();
		
		super.onDetachedFromWindow();
	}
	
	@Override
	public void onDestroy() {
		if (segmentTimer != null) {
			segmentTimer.stop();
		}
		super.onDestroy();
				
		// Shuts down the delivery mode 1 service before mContext is cleared, so this must run
		// after a resource was played.
		if (this.mMediaResource.getDeliveryMode() == 1) {
			octoAdapter.shutdownOctoshapeService();     	            
		}
		
		mContext = null;
	}
		
	public void requestPositionFromService() {
		// Polled from the progress loop every 500 ms while playing; the reply arrives as message
		// 17 and updates offsets and the DVR position.
		sendMessageToService(16, 0, 0);
	}
		
	@Override
	public void onCompletion(MediaPlayer mp) {
		if (this.isLive()) {
			LogManager.error(TAG, "OnCompletion received for a live stream!");
			if (!closingPreviousSession && mediaPlayer != null) {
				LogManager.log(TAG, "Trying to recover...");
				recoverPlayback();
			}
		} else {
			closingPreviousSession = false;
			
			if (mediaPlayer != null && playbackFinished) {
				LogManager.log(TAG, "OnCompletion");
				
				fireEvent(2);
			} else {
				LogManager.log(TAG, "OnCompleting called but ignored");
			}
		}
	}
		
	/**
	 * Recovery reuses the bitrate-switch path: it rebuilds the player and asks the service for the
	 * current bitrate again, so the normal ready reply and onPrepared() resume playback.
	 */
	private void recoverPlayback() {
		closingPreviousSession = true;
    			
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		
		initializeMediaPlayer();
    	
		fireEvent(5);	
		if (sendMessageToService(15, (int) getCurrentBitrate(), 0)) {
    		isSwitchingBitrate = true;
    	}
	}
	
	/**
	 * Returns true only when the message was handed to the service; callers raise isSeeking or
	 * isSwitchingBitrate on that result. replyTo is always set so replies reach IncomingHandler.
	 */
	private boolean sendMessageToService(int type, int arg1, int arg2) {
		boolean success = false;
		
		Message msg = Message.obtain(null, type);
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.replyTo = m_messenger;
		try {
			m_service.send(msg);
			success = true;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		return success;
	}

	@Override
	public void setNetSessionMode(int mode) {
		this.netSessionMode = mode;
        
		// While idle the mode is only stored; it is sent after the next playlist request in
		// playInternal().
		if (isPlaying()) {
			sendNetSessionModeMessage();
		}
	}

	@Override
	public String getStreamsInfo() {
		String info = "";
		
		if (availableBandwidths != null) {
			for (int i = 0; i < availableBandwidths.length; i++) {
				// Each entry uses the VariantItem's own string form.
				info += "Bandwidth: " + availableBandwidths[i] + " Kbps; ";
			}
		}
		
		return info;
	}
	
	private void sendNetSessionModeMessage() {
		if (m_service == null) return;

		sendMessageToService(21, netSessionMode, 0);
	}
	
	@Override
	public void setMaxBitrate(int maxBitrate) {
		this.maxBitrate = maxBitrate;
	}
	
	@Override
	public void setStartingBitrateIndex( int startingBitrateIndex ) {
		this.startingBitrateIndex = startingBitrateIndex;
	}
	
	@Override
	public void setAkamaiAlgorithmValue(int bitrate) {
		if (bitrate >= 0) {
			this.akamaiStartingBitrate = bitrate;
		}
	}

	@Override
	public void setAvoidIncompatibleVideoProfiles(boolean avoid) {
		this.bitrateProfileProtectionEnabled = avoid;
	}

	@Override
	public void setAvoidIncompatibleVideoResolutions(boolean avoid) {
		this.bitrateResolutionProtectionEnabled = avoid;
	}

	@Override
	public void setHLSStartingAlgorithm(int algorithm) {
		this.initialBitrateSelection = algorithm;
	}

	@Override
	public void setManualSwitching(boolean manual) {
		LogManager.error(TAG, "setManualSwitching not available in hardware decoding mode");
	}

	@Override
	public void setVideoBufferSize(int size) {
		Log.e(TAG, "The Buffer size is not modifiable for Hardware mode");
	}
	
	@Override
	public boolean isLive() {
		if (mMediaResource.getDeliveryMode() == 1) {
			return mMediaResource.getOctoshapeStream().isLive;
		}
		
		return isLiveStream;
	}

	@Override
	public boolean isAudioOnly() {
		return false;
	}	

	@Override
	public boolean isPlaying() {
		
		if (mediaPlayer != null) {
			// A player that is still running but has reached the end counts as not playing.
			return mediaPlayer.isPlaying() && !isFinished();
		}
		
		return false;
	}

	@Override
	public boolean isFinished() {
		if (mediaPlayer == null) {
			return false;
		}
		
		// A position equal to the duration also counts as finished, even before the service sends
		// its playback finished reply.
		return playbackFinished || mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration();
	}

	@Override
	public boolean isSeeking() {
		return isSeeking;
	}
	
	@Override
	public boolean isPaused() {
		// Rebuffering, seeking, switching and finished states are never reported as paused, even
		// though the player is stopped during them.
		if (!rebuffering && !isSeeking && !isSwitchingBitrate && !isFinished()) {
			return !isPlaying();
		}
		
		return false;
	}
	
    @Override
	public boolean onTouchEvent(MotionEvent event) {
    	
		return false;
	}
	
	/**
	 * Runs the 500 ms progress loop and license expiry. The loop re-posts itself until the player
	 * is nulled, and only while playing does it poll position, fire VOD position events and close
	 * any rebuffering that the service did not end.
	 */
	private Handler mPlayHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			case MSG_PROGRESS:
			
			{
				if (mediaPlayer == null) {
					return;
				}
				
				if (isPlaying()) {
					
					requestPositionFromService();
					
					// For non-live streams the position update is fired only when the position changes
					if (!isLive() && lastReportedPosition != getCurrentStreamPosition()) {
						lastReportedPosition = getCurrentStreamPosition();
						fireEvent(0);
					}
					
					if (rebuffering) {						
						Date currentReportedEvent = new Date();
						// Same whole-second accounting as the buffer-report path, so the stall
						// time is truncated to seconds before it is added.
						rebufferingTime += ((currentReportedEvent.getTime() - lastRebufferEvent.getTime())/1000);
						
						rebuffering = false;												
						fireEvent(6);
						LogManager.log(TAG, "Out of rebuffering. Is this ok?");
					}					
				}
        		
        		sendMessageDelayed(obtainMessage(MSG_PROGRESS), 500);
			}	
			break;
			
			case MSG_LICENSE_TRIAL_EXPIRATION:
				
				// Expiry only acts on a live player; it reports an error and stops the session.
				if (mediaPlayer != null) {
					fireEvent(4);
					LogManager.error(TAG, "There was an error while playing the stream. Closing...");
					stop();
				}
				
				break;
			}
		}
	};
}
