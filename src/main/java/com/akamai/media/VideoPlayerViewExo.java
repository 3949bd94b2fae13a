/*
 * Adapts the VideoPlayerView contract onto a DemoWrapper instance: most public calls check that
 * the wrapper still exists (onDestroy sets it to null), forward to it, and often follow with a
 * numbered fireEvent notification. Player state changes, load failures and DRM failures arrive
 * through the implemented listener interfaces and become error fields and events.
 * onTimelineChanged starts an updateProgress loop that reposts itself. Caption, track and format
 * choices are kept in fields so iniVideoPlayerViewExo can apply them again to a newly built
 * wrapper. Layout follows mFullscreenMode: onMeasure either fills the raw size, defers to the
 * parent, or repeatedly fits the video's aspect ratio into the available space and fixes the
 * surface size to match.
 */
package com.akamai.media;

import android.content.Context;
import android.os.Handler;
import androidx.annotation.NonNull;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.akamai.config.RequestPreSettings;
import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.ExoPlaybackException;
import com.akamai.exoplayer2.ExoPlayer;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.PlaybackParameters;
import com.akamai.exoplayer2.Player;
import com.akamai.exoplayer2.Timeline;
import com.akamai.exoplayer2.drm.DefaultDrmSessionManager;
import com.akamai.exoplayer2.metadata.MetadataRenderer;
import com.akamai.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.akamai.exoplayer2.source.ExtractorMediaSource;
import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.exoplayer2.text.TextRenderer;
import com.akamai.exoplayer2.trackselection.TrackSelectionArray;
import com.akamai.exoplayer2.upstream.DataSpec;
import com.akamai.exoplayer2.upstream.HttpDataSource;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.errors.ErrorType;
import com.akamai.media.exowrapper2.DemoWrapper;
import com.akamai.media.exowrapper2.SideloadedCaptionsData;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;
import com.akamai.media.octoshape.OctoSystemBuilder;
import com.akamai.media.octoshape.OctoshapeAdapter;
import com.akamai.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This component is in charge of playing a MediaResource using the demo wrapper, which handles
 * the creation of the underlying player and keeps it properly configured and updated,
 * according to the received actions of the user interface component.
 */


public class VideoPlayerViewExo extends VideoPlayerView implements
        SurfaceHolder.Callback,
        ExoPlayer.EventListener,
        IMuteable,
        AdaptiveMediaSourceEventListener,
        ExtractorMediaSource.EventListener,
        DefaultDrmSessionManager.EventListener
{
    private final static String TAG = "VideoPlayerViewExo";
    /**
     * Appended to a method name to build the message of each UnsupportedOperationException thrown
     * below.
     */
    private static final String METHOD_NOT_SUPPORTED = "() method not supported in MODE_EXO2";

    /**
     * Handle text rendering
     */
    private DemoWrapper exo;
    /**
     * Kept so that iniVideoPlayerViewExo can pass it to a rebuilt wrapper, and so that it survives
     * being set while the wrapper is null.
     */
    private TextRenderer.Output textRendererOutput;
    private SideloadedCaptionsData sideloadedCaptionsData;
    /**
     * Written by both loadExternalVTTResources and sideloadCaptions, and read back by
     * getSideloadedCaptions.
     */
    private SideloadedCaptionsData[] sideloadedCaptionsDataAll;
    private VideoPlayerContainer videoPlayerContainer;
    /**
     * Set only by enableCloseCaptions; it is never cleared here, so every wrapper built later
     * enables captions too.
     */
    private boolean closeCaptionsEnabled = false;

    /**
     * Handle track and format index
     */
    private int trackIndex = -1;
    /**
     * -1 means no format was chosen, and iniVideoPlayerViewExo skips it; trackIndex follows the
     * same rule.
     */
    private int formatIndex = -1;

    /**
     * Handle current state
     */
    private boolean mSeeking = false;
    /**
     * Set on STATE_BUFFERING so that the next STATE_READY fires event 6 once, and only after an
     * actual buffering phase.
     */
    private boolean mBuffering = false;
    /**
     * Set by onResume and consumed by the first STATE_READY afterwards, which fires event 1.
     */
    private boolean isResuming = false;
    /**
     * Gates event 3 so it fires once per playback; stop() and STATE_ENDED reset it, and
     * updateProgress fires event 0 only while it is true.
     */
    private boolean isPlaybackReady = false;

    /**
     * Holds the requested start position multiplied by 1000; the deferred start in
     * createOctoActionsListener reads it.
     */
    private int mStartPositionInSeconds = 0;

    /**
     * Bitrate variables
     */
    private long mCurrentBitrate = -1;
    /**
     * -1 until validateBitrateChange records its first reading; later readings are compared
     * against this value, which is not updated here.
     */
    private long mBitrateBeforeSwitch = -1;
    private int mBitrateSwitchUpCount = 0;
    private int mBitrateSwitchDownCount = 0;

    /**
     * Other playback values
     */
    private float mFps = -1;
    private long previousPositionSeconds = -1;
    /**
     * Only when this is true does a live stream report a non-zero getStreamDuration.
     */
    private boolean isDVREnabled = false;

    /**
     * Callbacks that the wrapper invokes, registered in iniVideoPlayerViewExo; as a field
     * initializer it already exists when the constructor runs.
     */
    private VideoStatsEvents videoSizeEvents = new VideoStatsEvents() {
    	 @Override
        public void videoSizeChanged(int width, int height)
        {
            VideoPlayerViewExo.this.mVideoWidth = width;
            VideoPlayerViewExo.this.mVideoHeight = height;
            // The scaled size is reset to the raw video size so that the aspect-ratio fit in
            // onMeasure starts again from the new dimensions.
            scaledWidth = width;
            scaledHeight = height;

            // A Handler built without arguments binds to the calling thread's Looper, so this
            // callback has to arrive on a thread that has one.
            new Handler().post(mVideoSize);
        }

        @Override
        public void onChunkLoadStarted() {
            // The first chunk load after a seek ends the seeking state here; clearing mSeeking
            // stops STATE_READY from firing event 11 a second time.
            if (VideoPlayerViewExo.this.mSeeking){
                VideoPlayerViewExo.this.fireEvent(11);
                VideoPlayerViewExo.this.mSeeking = false;
            }
        }

        @Override
        public void onChuckLoadCompleted() {
        	// Fires for every completed chunk, with no state check.
        	VideoPlayerViewExo.this.fireEvent(20);
        }
    };

    private Runnable mVideoSize = new Runnable() {
        @Override
        public void run() {
            // The posted runnable can run after onDestroy has cleared the wrapper, so it stops
            // here in that case.
            if (exo == null) {
                return;
            }

            exo.getSurfaceHolder().setFixedSize(mVideoWidth, mVideoHeight);
            fireEvent(13);

            // Each size change counts as a chance to detect a bitrate switch.
            validateBitrateChange();
        }
    };

    /**
     * Null means unknown. Only a true answer is stored, so a false answer is computed again on
     * every call; play() resets it to null for each new resource.
     */
    Boolean isLiveCache = null;

    /**
     * Held in a final field so that removeCallbacks in updateProgress matches the exact instance
     * it posted earlier.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Player constructor
     * @param videoPlayerContainer Container created to support the player (automatically created by default or by the user)
     */
	public VideoPlayerViewExo(VideoPlayerContainer videoPlayerContainer) {
		super(videoPlayerContainer.getContext());
		this.videoPlayerContainer = videoPlayerContainer;

		// Field initializers have already run at this point, so the stored settings are still
		// defaults and the replay steps below do nothing on this first call.
		iniVideoPlayerViewExo(videoPlayerContainer.getContext());
	}

	/**
	 * Create an exo wrapper and initialize values
	 * @param context Context
	 */
	protected void iniVideoPlayerViewExo(Context context) {
		exo = new DemoWrapper(context);
		// Registers this view as the wrapper's error listener; onDestroy undoes this through
		// nullifyErrorEventListeners.
		exo.setVideoPlayerAsErrorListener(this);
        exo.setVideoSurfaceHolder(this.getHolder());
		setRenderer(exo.getRenderer());
        
		// The stored settings are applied again so that a wrapper rebuilt by preparePlayback
		// matches what was configured before.
		if(closeCaptionsEnabled) {
			exo.enableCloseCaptions();
		}

		if(textRendererOutput != null) {
			exo.setTextRendererOutput(textRendererOutput);
		}

		if(sideloadedCaptionsData != null) {
			exo.loadExternalVTTResource(sideloadedCaptionsData);
		}

		if(trackIndex != -1) {
			exo.setTrackIndex(trackIndex);
		}

		if(formatIndex != -1) {
			exo.setFormatIndex(formatIndex);
		}

        exo.setVideoPlayerContainer(videoPlayerContainer);
        exo.setVideoSizeEvents(videoSizeEvents);
	}

    /**
     * Free all the resources and destroy some components
     */
    @Override
	public void onDestroy() {
        // Delivery mode 1 starts a separate adapter service in play(), so that service is shut
        // down first.
        if(mMediaResource != null && mMediaResource.getDeliveryMode() == 1) {
            octoAdapter.shutdownOctoshapeService();
        }

		// Clearing the context stops preparePlayback from building a new wrapper after
		// destruction.
		this.mContext = null;

		if(exo != null) {
			exo.onDestroy();
			exo.nullifyErrorEventListeners();
			exo = null;
		}
		
		// Clears the shared request presettings held by the singleton, so the next player starts
		// without them.
		RequestPreSettings.getPresettingsInstance().flush();
		super.onDestroy();
	}

    /**
     * Seek to a specific position
     * @param seconds
     */
    @Override
    public void seek(int seconds) {
    	// The range check runs before the null check: a value outside 0..getTimelineDuration() is
    	// logged and dropped. For example, with a 120 s timeline, seek(130) returns at once.
    	if(seconds < 0 || seconds > getTimelineDuration()) {
    		LogManager.error(TAG, "Seek action cancelled: The new position is not within the content boundaries");
    		return;
    	}

        if(exo == null) {
            return;
        }

        exo.seekToSeconds(seconds);
        // Marks a seek as pending; the next chunk load start or STATE_READY fires event 11 and
        // clears the flag.
        mSeeking = true;

        fireEvent(19);
    }

    /**
     * Seek to the DVR live edge
     */
    @Override
    public void seekToLive() {
        if (exo != null) {
            exo.seekToDefaultPosition();
            mSeeking = true;
        }

        // Event 19 fires even when the wrapper is null and no seek took place.
        fireEvent(19);
    }

    /**
     * Resume the player
     */
    @Override
    public void resume() {
        if(exo != null) {
        	exo.resume();
        }

        fireEvent(15);
    }

    /**
     * Pause the player
     */
    @Override
    public void pause() {
        if(exo != null) {
        	exo.pause();
        }

        fireEvent(16);	
    }

    /**
     * Stop the player
     */
    @Override
    public void stop() {
        if(exo != null) {
        	exo.stop();
        }

        if(mMediaResource != null) {
            // Clearing the content type makes isLive fall back to the stream or the wrapper the
            // next time it is asked.
            mMediaResource.setVideoContentType(null);

            if(mMediaResource.getDeliveryMode() == 1) {
                OctoSystemBuilder.requestPlayAbort();
            }
        }

        // Lets the next STATE_READY fire event 3 again.
        isPlaybackReady = false;
        fireEvent(21);
    }

    /**
     * Mute the player
     */
    @Override
    public void mute() {
        MuteHelper.mute(exo);
    }

    /**
     * Unmute the player
     */
    @Override
    public void unmute() {
        MuteHelper.unmute(exo);
    }

    /**
     * Set a new track based on a track index
     * @param audioTrackIndex Audio track index
     */
    @Override
    public void switchAudioTrack(int audioTrackIndex) {
    	if(exo == null) {
    		return;
    	}
    	
    	exo.selectAudioTrack(audioTrackIndex);
    }

    /**
     * Return boolean value taking into account app's framework and player's status and values
     *
     * @return boolean
     */
    @Override
    public boolean isFinished() {
        // A missing wrapper counts as finished; otherwise only STATE_ENDED does.
        if(exo == null) {
            return true;
        }

        return (exo != null)
                && (Player.STATE_ENDED == exo.getPlaybackState());
    }

    /**
     * Return boolean value taking into account app's framework and player's status and values
     *
     * @return boolean
     */
    @Override
    public boolean isPlaying() {
    	return (exo != null)?exo.getPlayWhenReady():false;
    }

    /**
     * Return boolean value taking into account app's framework and player's status and values
     *
     * @return boolean
     */
    @Override
    public boolean isLive() {
        // A cached true answer wins over everything else, including a content type set later.
        if(isLiveCache != null) {
            return isLiveCache;
        }

        boolean isLive = false;

        if(mMediaResource != null) {

            // An explicit content type decides the answer directly, and that answer is not cached.
            if(mMediaResource.getVideoContentType() != null) {
                return "LIVE".equals(mMediaResource.getVideoContentType());
            }

            // For the stream-based delivery mode, the stream object's flag decides; otherwise the
            // wrapper is asked.
            if(mMediaResource != null && mMediaResource.getOctoshapeStream() != null && mMediaResource.isOctoshapeDeliveryMode()) {
                isLive = mMediaResource.getOctoshapeStream().isLive;
            } else if(exo != null) {
                isLive = exo.isLive();

                // Keep the value so it doesn't need to be consulted to the viewer every time
                if(isLive) {
                    isLiveCache = isLive;
                }
            }
        }

        return isLive;
    }

    /**
     * Return boolean value taking into account app's framework and player's status and values
     *
     * @return boolean
     */
    @Override
    public boolean isSeeking() {
    	return mSeeking;
    }

    /**
     * Return boolean value taking into account app's framework and player's status and values
     *
     * @return boolean
     */
    @Override
    public boolean isPaused() {
    	if(exo == null) {
    		return false;
    	}

    	return !exo.getPlayWhenReady(); 
    }

    /**
     * Return boolean value taking into account app's framework and player's status and values
     *
     * @return boolean
     */
    @Override
    public boolean isAudioOnly() {
    	boolean isAudioOnly = false;

    	if(exo != null) {
            // Audio-only requires a non-null, empty video group array and at least one audio
            // group; a null video array gives false.
            TrackGroupArray trackGroups = exo.getVideoTrackArray();

            if(trackGroups != null && trackGroups.length == 0) {
            	TrackGroupArray trackGroupsForAudio = exo.getAudioTrackArray();

            	if(trackGroupsForAudio != null && trackGroupsForAudio.length > 0) {
            		isAudioOnly = true;
            	}
            }
        }
    	
    	return isAudioOnly;
    }

    /**
     * Set playWhenReady value
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        if(exo == null) {
            return;
        }

        exo.setPlayWhenReady(playWhenReady);
    }

    /**
     * Set quality level by index
     */
    @Override
    public void setQualityLevel(int qualityLevelIndex) {
        // Stored even without a wrapper so that getSelectedQualityLevel can still report it.
        this.selectedQualityLevel = qualityLevelIndex;

        if(exo == null) {
            return;
        }

        exo.setQualityLevel(this.selectedQualityLevel);
    }

    /**
     * Set the bitrate to play by index
     * @param bitrateIndex Int value
     * @throws Exception
     */
    @Override
    public void setBitrateToPlay(int bitrateIndex) throws Exception {
        // Unlike the setters above, this calls the wrapper without checking it for null.
        exo.setBitrateIndexForPlay(bitrateIndex);
    }

    /**
     * Enable or disable DVR features
     */
    @Override
    public void enableDVRfeatures(boolean enabled) {
        super.enableDVRfeatures(enabled);
        this.isDVREnabled = enabled;
    }

    /**
     * Return the length of DVR
     * @return long The length of the DVR window in seconds
     */
    @Override
    public long getDVRLength() {
        // The DVR window length is taken to be the full stream duration, so it is 0 for a live
        // stream while DVR is disabled.
        return getStreamDuration();
    }

    /**
     * Get the position in the DVR
     * @return the position in the DVR as Integer
     */
    @Override
    public int getPositionInDVR() {
        // Returns 0 unless the stream is live and has a positive duration; the position is the
        // wrapper's current position in seconds.
        if(exo != null && isLive() && getStreamDuration() > 0) {
            return exo.getCurrentPositionSeconds();
        }

        return 0;
    }

    /**
     * Convert the provided absolute time (relative to 1970) to a time relative to the start of the DVR window
     * @param utc (int) Absolute time relative to 1970
     * @return (long) The corresponding time in the DVR
     */
    @Override
    public long fromUTC(int utc) {
        // Subtracts the window start from getDVRWindowStartTime. With no wrapper, that start is
        // C.TIME_UNSET rather than a real time.
        return utc - getDVRWindowStartTime();
    }

    /**
     * Convert the provided milliseconds relative to the start of the DVR window to an absolute time (relative to 1970)
     * @param offset (int) DVR time in milliseconds
     * @return (long) The corresponding absolute time (relative to 1970)
     */
    @Override
    public long toUTC(int offset) {
        // Adds the offset to the DVR window start, the inverse of fromUTC.
        return getDVRWindowStartTime() + offset;
    }

    /**
     * Get the duration of the stream based on if is OSA or EXO and also if playing DVR
     * @return integer value which represents the duration of the stream
     */
    @Override
    public int getStreamDuration() {
    	// Delivery mode 1 takes its duration from the media resource's stream object, before the
    	// wrapper is even checked.
    	if(mMediaResource != null && mMediaResource.getDeliveryMode() == 1) {
    		return (int) mMediaResource.getOctoshapeStream().getOsaDuration();
    	}
    	
        if(exo == null) {
            return 0;
        }

        // A live stream without DVR reports 0, so seek's bound check then only accepts 0 if it
        // relies on this value.
        if(exo != null && isLive() && !isDVREnabled) {
        	return 0;
        }

        return exo.getDurationSeconds();
    }

    /**
     * @return Get the list of DataTracks as a map, where the key is a tuple containing groupIndex and formatIndex and the value is a string containing information about the DataTrack
     */
    public Map<Pair<Integer, Integer>, String> getDataTracks() {
    	// Returns an empty map rather than null when there is no wrapper.
    	if(exo == null) {
    		return new HashMap<Pair<Integer, Integer>, String>();
    	}
    	
		return exo.getDataTracks();
	}

    @Override
    public void onDownstreamFormatChanged(int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {}

    @Override
    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {}

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {}

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {}

    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {}

    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {
        // Load failures of adaptive media are reported like other wrapper errors: error code 7 and
        // event 4.
        doOnExoError(error,"onLoadError AdaptiveMediaSourceEventListener");
    }

    /**
     * At present, we only use the onLoadError event for determining if there are issues loading the resource.
     * @param error
     */
    @Override
    public void onLoadError(IOException error) {
        doOnExoError(error, "onLoadError ExtractorMediaSource.EventListener");
    }

    @Override
    public void onDrmKeysLoaded() {

    }

    @Override
    public void onDrmSessionManagerError(Exception e) {
    	// DRM session failures go through the same error path as load errors.
    	doOnExoError(e,"onDrmSessionManagerError");
    }

    @Override
    public void onDrmKeysRestored() {

    }

    @Override
    public void onDrmKeysRemoved() {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        LogManager.log(TAG, "onTimelineChanged");

        // Starts or restarts the progress loop each time the timeline changes.
        updateProgress();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        LogManager.log(TAG,"onTracksChanged");

        // The static pending indexes are applied when tracks become available. A missing half is
        // clamped to 0; for example, nTrackIndex 2 with nFormatIndex -1 calls setTrackIndexes(2,
        // 0). Both are reset afterwards, so each request is applied once.
        if(nTrackIndex != -1 || nFormatIndex != -1) {
            nTrackIndex = Math.max(nTrackIndex, 0);
            nFormatIndex = Math.max(nFormatIndex, 0);

            setTrackIndexes(nTrackIndex, nFormatIndex);

            nTrackIndex = -1;
            nFormatIndex = -1;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        LogManager.log(TAG, "onLoadingChanged " + isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        LogManager.log(TAG, "onPlaybackParametersChanged" + playbackParameters);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
    	String log = "state [" + playWhenReady + ", " + getStateString(state) + "]";

        LogManager.log(TAG, log);

        switch (state) {
            case Player.STATE_IDLE:
                // Idle without a stored exception is a normal stop, so nothing is reported.
                Exception exception = getLastException();

                if(exception == null) {
                    return;
                }

                // Only I/O failures are passed to the container as source errors; other stored
                // exceptions are left to the events already fired.
                if( exception instanceof IOException ) {
                    videoPlayerContainer.onResourceError(ErrorType.TYPE_SOURCE, exception);
                }

                break;
            case Player.STATE_ENDED:
                isPlaybackReady = false;
                fireEvent(2);

                // stop() also fires event 21 and clears the content type, so the end of playback
                // produces event 2 followed by event 21.
                stop();
                break;
            case Player.STATE_BUFFERING:
                mBuffering = true;

                fireEvent(5);
                break;
            case Player.STATE_READY:
                // These checks run in a fixed order, so one READY can fire events 6, 11, 1 and 3
                // in that order.
                if (mBuffering) {
                    mBuffering = false;

                    fireEvent(6);
                }

                if(mSeeking) {
                    fireEvent(11);
                    mSeeking = false;
                }

                if(isResuming) {
                    fireEvent(1);
                    isResuming = false;
                }

                if(!isPlaybackReady) {
                    isPlaybackReady = true;
                    fireEvent(3);

                    // The first ready state records the baseline bitrate, because
                    // mBitrateBeforeSwitch is still -1 at that point.
                    validateBitrateChange();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        LogManager.error(TAG, "onPositionDiscontinuity: " + reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        LogManager.error(TAG, "onRepeatModeChanged: " + repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        LogManager.error(TAG, "onShuffleModeEnabledChanged: " + shuffleModeEnabled);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        LogManager.error(TAG, "ExoPlaybackException on VideoPlayerViewExo", error);

        // Stores the underlying cause, unwrapped by getRealException, rather than the wrapper
        // exception.
        mLastException = getRealException(error);
        // The error code is 7 plus the library's error type value, so type values 1 and 2 give
        // codes 8 and 9.
        mLastErrorCode = 7 + error.type;
        // Keeps the HTTP status only when the cause is an invalid response code exception;
        // otherwise it is -1.
        mLastHttpErrorCode = getLastHttpErrorCode(error.getCause());

        fireEvent(4);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(exo != null) {
            exo.setSurfaceHolder(holder);
        }

        // Applies again any surface that was set before this holder existed, through the override
        // below so that the wrapper receives it too.
        if(getSurface() != null) {
            setSurface(getSurface());
        }
    }

    @Override
    public void onSeekProcessed() {
        LogManager.log(TAG, "onSeekProcessed");
    }

    /**
     * Starts the wrapper playback on the main thread once the Octoshape URL is ready
     */
    @NonNull
    private OctoshapeAdapter.OctoshapeActions createOctoActionsListener() {
        return new OctoshapeAdapter.OctoshapeActions() {
            @Override
            public void playOctoURL() {
                // Posts to the main looper so that exo.play runs on the main thread whichever
                // thread calls playOctoURL.
                new Handler(getContext().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        exo.play(mMediaResource, mStartPositionInSeconds);
                    }
                });
            }
        };
    }

    /**
     * Free the player resources
     */
    @Override
    public void onPause() {
        super.onPause();

        LogManager.log(TAG, "onPause()");

        if(exo != null) {
            // Pausing releases the whole player; onResume must rebuild it through
            // checkInitializePlayer.
            exo.releasePlayer();
        }
    }

    /**
     * Initialize the player
     */
    @Override
    public void onResume() {
        super.onResume();

        // Makes the next STATE_READY fire event 1.
        this.isResuming = true;

        LogManager.log(TAG, "onResume()");

        if (exo != null) {
            exo.setIsOnResume();
            // Registers the error listener again on the wrapper before it builds the player again.
            exo.setVideoPlayerAsErrorListener(this);
            exo.checkInitializePlayer();
        }
    }

    /**
     * Play the given media resource
     * @param mediaResource MediaResource object
     */
    @Override
    public void play(MediaResource mediaResource) {
        // -1 is passed as the start position when none is given.
        play(mediaResource, -1);
    }

    @Override
    public void play(MediaResource mediaResource, int startPositionInSeconds) {
        // A new resource may differ in liveness, so the cached answer is dropped first.
        isLiveCache = null;

        if(abortPlayback) {
            abortPlayback();
            return;
        }

        // An invalid license ends the call quietly, before any event fires or the superclass
        // records the resource.
        if(!mLicenseManager.isLicenseValid(mLicense)) {
            return;
        }

        super.play(mediaResource, startPositionInSeconds);

        // Events 9, 22 and 14 always fire in this order before playback starts.
        fireEvent(9);
        fireEvent(22);
        fireEvent(14);

        mStartPositionInSeconds = startPositionInSeconds * 1000;

        // The branch reads the stored mMediaResource, not the argument. Delivery through the
        // adapter defers exo.play until playOctoURL is called; otherwise playback starts at once.
        if(mMediaResource.isOctoshapeDeliveryMode()) {
            octoAdapter.initExtractor(osb, this, createOctoActionsListener());
        } else if(exo != null) {
            // playWhenReady is set before play so that the wrapper starts as soon as it is ready.
            exo.setPlayWhenReady(true);
            exo.play(mediaResource, startPositionInSeconds);
        }
    }

    @Override
    public void playAudio(MediaResource mediaResource, int startPositionInSeconds) {
        play(mediaResource, startPositionInSeconds);
    }

    @Override
    public int getRebuffers() {
        return 0; // TBD
    }

    @Override
    public double getRebufferingTime() {
        return 0.0; // TBD
    }

    @Override
    public int getBitratesSwitchesUp() {
        return 0; // TBD
    }

    @Override
    public int getBitratesSwitchesDown() {
        return 0; // TBD
    }

    /**
     * Return the available quality levels
     */
    @Override
    public List<QualityLevel> getQualityLevels() {
        if(exo == null) {
            return new ArrayList<QualityLevel>();
        }

        return exo.getQualityLevels();
    }

    @Override
    public int getBufferingPercentage() {
        if(exo != null) {
            return exo.getBufferedPercentage();
        }

        return 0;
    }

    @Override
    public long getBytesLoaded() {
        return 0; // TBD
    }

    @Override
    public long getCurrentStreamPositionMS() {
        if(exo == null) {
            return -1;
        }

        return exo.getCurrentPositionMillis();
    }

    @Override
    public int getCurrentStreamPosition() {
        if(exo == null) {
            return -1;
        }

        return exo.getCurrentPositionSeconds();
    }

    @Override
    public Date getCurrentStreamPositionAsDate() {
        // Calls to these unsupported methods throw instead of returning a placeholder value.
        throw new UnsupportedOperationException("getCurrentStreamPositionAsDate" + METHOD_NOT_SUPPORTED);
    }

    @Override
    public String getStreamsInfo() {
        throw new UnsupportedOperationException("getStreamsInfo" + METHOD_NOT_SUPPORTED);
    }

    @Override
    public void setManualSwitching(boolean setToManual) {

    }

    @Override
    public void setStartingBitrateIndex(int startingBitrateIndex){

    }

    @Override
    public void setSurface(Surface surface) {
        // The superclass keeps the surface so that surfaceCreated can apply it again later.
        super.setSurface(surface);

        if(exo != null) {
            exo.setSurface(surface);
        }
    }

    @Override
    public void switchBitrateUp() throws Exception {

    }

    @Override
    public void switchBitrateDown() throws Exception {

    }

    /**
     * @param maxBitrate
     */
    @Override
    public void setMaxBitrate(final int maxBitrate) {
        if(exo == null) {
            return;
        }

        // The argument is multiplied by 1000 before it reaches the wrapper; 1500 becomes 1500000.
        exo.setMaxBitrate((maxBitrate * 1000));
    }

    @Override
    public int getCurrentAudioTrackIndex() {
        if(exo == null) {
            return 0;
        }

        return exo.getCurrentAudioTrackIndex();
    }

    public int getPlaybackState() {
        if(exo == null) {
            // With no wrapper, the state reported is ended, in line with isFinished.
            return Player.STATE_ENDED;
        }

        return exo.getPlaybackState();
    }

    /**
     * @param formatIndex
     */
    public void setFormatIndex(int formatIndex) {
        this.formatIndex = formatIndex;

        if(exo != null) {
            exo.setFormatIndex(this.formatIndex);
        }
    }

    /**
     * @param textRendererOutput
     */
    public void setTextRendererOutput(TextRenderer.Output textRendererOutput) {
        this.textRendererOutput = textRendererOutput;

        if(exo == null) {
            return;
        }

        exo.setTextRendererOutput(this.textRendererOutput);
    }

    /**
     * @param trackIndex
     */
    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;

        if(exo != null) {
            exo.setTrackIndex(this.trackIndex);
        }
    }

    /**
     * @param trackIndex
     * @param formatIndex
     */
    public void setTrackIndexes(int trackIndex, int formatIndex) {
        this.trackIndex = trackIndex;
        this.formatIndex = formatIndex;

        if(exo == null) {
            return;
        }

        exo.setTrackIndexes(trackIndex, formatIndex);
    }

    /**
     * @param data
     */
    public void loadExternalVTTResource(SideloadedCaptionsData data) {
        this.sideloadedCaptionsData = data;

        if(exo == null) {
            return;
        }

        exo.loadExternalVTTResource(sideloadedCaptionsData);
    }

    /**
     * @param data
     */
    @Override
    public void loadExternalVTTResources(SideloadedCaptionsData... data) {
        // This shares its field with sideloadCaptions, so whichever was called last decides what
        // getSideloadedCaptions returns.
        this.sideloadedCaptionsDataAll = data;

        if(exo == null) {
            return;
        }

        exo.loadExternalVTTResources(data);
    }

    public int getScaledWidth() {
        return scaledWidth;
    }

    public int getScaledHeight() { return scaledHeight; }

    /**
     * @param textRendererOutput
     */
    public void clearTextOutput(TextRenderer.Output textRendererOutput) {
        // The field is cleared no matter which output is passed, while the wrapper removes only
        // the output given.
        this.textRendererOutput = null;
        if (exo == null) return;

        exo.clearTextOutput(textRendererOutput);
    }

    /**
     * @param timedInterval
     */
    @Override
    public void setVideoBufferSize(int timedInterval) {
        throw new UnsupportedOperationException("setVideoBufferSize" + METHOD_NOT_SUPPORTED);
    }

    public void enableCloseCaptions() {
		closeCaptionsEnabled = true;
		
		if(exo == null) {
			return;
		}
		
		exo.enableCloseCaptions();
	}

    /**
     * @param metadataListener
     */
    public void setID3MetadataListener(MetadataRenderer.Output metadataListener) {
        // The listener is not stored, so a wrapper rebuilt later does not receive it.
        if(exo == null) {
            return;
        }

        exo.setMetadataListener(metadataListener);
    }

    /**
     * @param volume
     */
    @Override
    public void setVolume(float volume) {
        if(exo == null) {
            return;
        }

        exo.setVolume(volume);
    }

    /**
     * @param netSessionMode
     */
    @Override
    public void setNetSessionMode(int netSessionMode) {
        throw new UnsupportedOperationException("setNetSessionMode" + METHOD_NOT_SUPPORTED);
    }

    /**
     * @param data an array of captions objects to be sideloaded
     */
    public void sideloadCaptions(SideloadedCaptionsData[] data) {
        this.sideloadedCaptionsDataAll = data;

        if(exo == null) {
            return;
        }

        exo.sideloadCaptions(data);
    }

    /**
     * @param bitrate
     */
    @Override
    public int getIndexByBitrate(int bitrate) {
		return exo.getIndexByBitRate(bitrate);
	}
    
    public int getSelectedQualityLevelIndex() {
		return selectedQualityLevel;
	}

    @Override
    public int getSelectionOverride() {
        if(exo == null) {
            return -1;
        }

        return exo.getSelectionOverride();
    }

    @Override
    public TrackGroupArray getAvailableAudioTracks(){
        if(exo == null) {
            return null;
        }

        return exo.getAudioTrackArray();
    }

    @Override
    public HashMap<Integer, Integer> getAvalialeBitrtaes()
    {
        return exo.getAvalialeBitrtaes();
    }

    /**
     * @param index
     */
    @Override
    public int getBitrateByIndex( int index )
    {
        return exo.getBitrateByIndex(index);
    }

    @Override
    public int getBitratesCount()
    {
        return exo.getBitratesCount();
    }

    @Override
    public int getFullScreenMode() {
        return mFullscreenMode;
    }

    /**
     * @param fullScreen
     */
    @Override
    public void setFullScreen( boolean fullScreen ) {
        // true maps to mode 3, which fills the raw measured size; false maps to mode 1, which
        // keeps the video's own size.
        if(fullScreen) {
            setFullScreenMode(3);
        } else {
            setFullScreenMode(1);
        }
    }

    /**
     * @param fullscreenMode
     */
    @Override
    public void setFullScreenMode(final int fullscreenMode) {
    	Log.i(TAG, "Calling setFullScreen: " + fullscreenMode);
    	
    	mFullscreenMode = fullscreenMode;
    	
    	// Mode 1 sizes the layout to the video's pixel size only once both dimensions are known;
    	// every other case, mode 2 included, fills the parent, and onMeasure shapes it from there.
    	if(fullscreenMode == 1 && mVideoWidth != 0 && mVideoHeight != 0) {
    		ViewGroup.LayoutParams layoutParams = getLayoutParams();
    		layoutParams.width = mVideoWidth;
    		layoutParams.height = mVideoHeight;
    		setLayoutParams(layoutParams);
    	} else {
    		ViewGroup.LayoutParams layoutParams = getLayoutParams();
    		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    		layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
    		setLayoutParams(layoutParams);
    	}
    	
    	// Resetting the scaled size to the raw video size makes onMeasure fit the aspect ratio
    	// again from the start.
    	scaledHeight = mVideoHeight;
        scaledWidth = mVideoWidth;
    	
    	fireEvent(12);
    }

    @Override
    public boolean isError() {
        // The error state lasts until mLastErrorCode is reset to 0; this class never resets it.
        return mLastErrorCode != 0;
    }

    @Override
    public long getCurrentBitrate() {
        // Whenever the resource carries a stream object, that object's bitrate is used; the
        // delivery mode is not checked here.
        if(mMediaResource != null && mMediaResource.getOctoshapeStream() != null) {
            mCurrentBitrate = mMediaResource.getOctoshapeStream().bitrate;
        } else if(exo == null) {
            return -1;
        } else {
            mCurrentBitrate = exo.getCurrentBitrate();
        }

        return mCurrentBitrate;
    }

    @Override
    public float getFPS() {
    	if(exo == null) {
    		return -1;
    	}

        mFps = exo.getFrameRate();

        return mFps;
    }

    public List<SideloadedCaptionsData> getSideloadedCaptions() {
        return Arrays.asList(sideloadedCaptionsDataAll);
    }

    @Override
    public void signalLogicalPause() {
        fireEvent(27);
    }

    @Override
    public void signalLogicalResume() {
        fireEvent(26);
    }

    /**
     * This is a custom event fired by exo on video size changes
     */
    public interface VideoStatsEvents {
    	/**
    	 * Called from the wrapper with the decoded video size; the implementation above stores it
    	 * and resizes the surface.
    	 */
    	void videoSizeChanged( int mVideoWidth, int mVideoHeight);
    	void onChunkLoadStarted();
    	void onChuckLoadCompleted();
    }

    /**
     * Static, so any caller can queue a track or format request; the next onTracksChanged of any
     * instance applies it and resets it.
     */
    public static int nFormatIndex = -1;
    public static int nTrackIndex = -1;

    /**
     * -1 means none selected; getSelectedQualityLevel treats any value outside the list as none.
     */
    int selectedQualityLevel = -1;

    /**
     * While playing, the next update is timed to the next whole second of position. For example,
     * 12300 ms gives 1000 - 300 = 700 ms, and 12850 ms gives 150 ms, which is below 200 and
     * becomes 1150 ms. Otherwise the delay is 1000 ms.
     */
    private long getDelayMs(long position, int playbackState) {
        boolean isPlaying = exo.getPlayWhenReady() && playbackState == Player.STATE_READY;

        long positionMs;

        long delayMs = 1000;

        if (isPlaying) {
            positionMs = position % 1000;
            delayMs = 1000 - positionMs;
            if (delayMs < 200) {
                delayMs += 1000;
            }
        }

        return delayMs;
    }

    private long getDVRWindowStartTime() {
        if(exo == null) {
            return C.TIME_UNSET;
        }

        return exo.getWindowStartTime();
    }

    private void updateProgress() {
        // An abort request also stops the loop, because no new callback is posted.
        if (abortPlayback) {
            abortPlayback();
            return;
        }

        long position = (exo == null) ? 0 : exo.getCurrentPositionMillis();

        if (exo != null) {
            exo.getCurrentPositionSeconds();
        }

        if(isPlaybackReady) {
            fireEvent(0);
        }

        // The pending callback is removed before a new one is posted, so calls from both
        // onTimelineChanged and the loop itself never run two chains at once.
        removeCallbacks(updateProgressAction);

        int playbackState = exo == null ? Player.STATE_IDLE : exo.getPlaybackState();

        // Only idle and ended stop the loop; a missing wrapper counts as idle.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs = getDelayMs(position, playbackState);
            postDelayed(updateProgressAction, delayMs);
        }
    }

    private String getStateString(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                return "STATE_IDLE";
            case Player.STATE_READY:
                return "STATE_READY";
            case Player.STATE_BUFFERING:
                return "STATE_BUFFERING";
            case Player.STATE_ENDED:
                return "STATE_ENDED";
            default:
                return "?";
        }
    }

    /**
     * The first call records the baseline. Later calls count an up switch or a down switch against
     * that baseline and fire event 8 whenever the current bitrate differs from it.
     */
    private void validateBitrateChange() {
        if(mBitrateBeforeSwitch != -1 && mBitrateBeforeSwitch != getCurrentBitrate()) {
            if(getCurrentBitrate() > mBitrateBeforeSwitch) {
                mBitrateSwitchUpCount++;
            } else {
                mBitrateSwitchDownCount++;
            }

            fireEvent(8);
        } else if(mBitrateBeforeSwitch == -1) {
            mBitrateBeforeSwitch = getCurrentBitrate();
        }
    }

    /**
     * Recursion repeats the fitting until isResizingCompleted holds; each step matches one side of
     * the target and scales the other.
     */
    private void doKeepAspectRatio(int width, int height) {
        if(isResizingCompleted(width, height)) {
            setScaledDimensions();
        } else {
            recalculateScaledWidthAndHeight(width, height);
            doKeepAspectRatio(width, height);
        }
    }

    /**
     * dw and dh are the target size minus the current scaled size, so a negative value means the
     * current size is too large on that side.
     */
    private void recalculateScaledWidthAndHeight(int width, int height) {
        int dh = 0;
        int dw = 0;

        dw = width - scaledWidth;
        dh = height - scaledHeight;

        if(dw == 0 && dh == 0) {
            return;
        }

        // Both sides too large: fit the side that overshoots more. Only one side too large: fit
        // that side. Both too small: fit the side with the smaller gap. For example, scaled
        // 640x360 into 1920x1200 gives dw 1280 and dh 840, so the height is fitted first, giving
        // 2133x1200.
        boolean dwNegative = (dw < 0);
        boolean dhNegative = (dh < 0);

        // Scale down
        if (dwNegative && dhNegative) {
            expandVideoFrameSize( (Math.abs(dw) > Math.abs(dh)), width, height );
        } else if(dwNegative) {
            calculateNewHeight(width);
        } else if(dhNegative) {
            calculateNewWidth(height);
        } else {
            // Scale up
            if (Math.abs(dw) < Math.abs(dh)) {
                expandVideoFrameSize(true, width, height);
            } else {
                expandVideoFrameSize(false, width, height);
            }
        }
    }

    private void calculateNewHeight(int width) {
        // Float division keeps the ratio; for example, 1280x720 fitted to width 1000 gives
        // (720/1280)*1000 = 562.5, truncated to 562. In mode 2, onMeasure only gets here with both
        // scaled dimensions non-zero.
        scaledHeight = (int) (((scaledHeight+0.0f) / scaledWidth) * width);
        scaledWidth = width;
    }

    private void calculateNewWidth(int height) {
        // Continuing the example at 1371, 2133x1200 is too wide for 1920, so the next step fits
        // the width instead: (1200/2133)*1920 gives a height of 1080, and the size becomes
        // 1920x1080.
        scaledWidth = (int) (((scaledWidth+0.0f) / scaledHeight) * height);
        scaledHeight = height;
    }

    /**
     * true fits the width and derives the height; false fits the height and derives the width.
     */
    private void expandVideoFrameSize(boolean isHeightFirst, int width, int height) {
        if(isHeightFirst) {
            // Calculate new height according to new width
            calculateNewHeight(width);
        } else {
            // Calculate new width according to new height
            calculateNewWidth(height);
        }
    }

    private void setScaledDimensions() {
        // Reports the fitted size to the layout pass and then fixes the surface buffer to the same
        // size.
        setMeasuredDimension(scaledWidth, scaledHeight);

        if(exo == null) {
            return;
        }

        SurfaceHolder holder = exo.getSurfaceHolder();

        if(holder == null) {
            return;
        }

        holder.setFixedSize(scaledWidth, scaledHeight);
    }

    private void updateRawDimensions(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // A zero measure spec size keeps the previous raw value, so a pass that reports nothing
        // does not collapse the view.
        if(width != 0) {
            rawWidth = width;
        }

        if(height != 0) {
            rawHeight = height;
        }
    }

    /**
     * Done when the size matches exactly, or when one side matches and the other is smaller. For
     * example, 1920x1080 inside 1920x1200 matches the width and has the smaller height, so it is
     * done.
     */
    public boolean isResizingCompleted(int width, int height) {
        return  (width == scaledWidth && height == scaledHeight) ||
                ((width == scaledWidth || height == scaledHeight) &&
                 (scaledWidth < width || scaledHeight < height));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateRawDimensions(widthMeasureSpec, heightMeasureSpec);

        if(mFullscreenMode == 2) {
            // Until a video size is known, mode 2 measures as 1x1 rather than fitting a zero-sized
            // frame.
            if(scaledHeight == 0 || scaledWidth == 0) {
                setMeasuredDimension(1, 1);
            } else {
                doKeepAspectRatio(rawWidth, rawHeight);
            }
        } else if(mFullscreenMode == 1) {
            // Super call so it keeps the video real dimensions
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if(mFullscreenMode == 3) {
            // Mode 3 fills the last non-zero raw size, with no aspect correction.
            setMeasuredDimension(rawWidth, rawHeight);
        }
    }

    private int getLastHttpErrorCode(Throwable cause) {
        int lastHttpErrorCode = -1;

        if(cause != null && cause instanceof HttpDataSource.InvalidResponseCodeException) {
            lastHttpErrorCode = ((HttpDataSource.InvalidResponseCodeException)cause).responseCode;
        }

        return lastHttpErrorCode;
    }

    /**
     * Unwraps the renderer, unexpected or source cause according to the error type; any other type
     * keeps the wrapper exception itself.
     */
    private Exception getRealException(ExoPlaybackException error) {
        Exception exception;

        switch(error.type) {
            case ExoPlaybackException.TYPE_RENDERER:
                exception = error.getRendererException();
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                exception = error.getUnexpectedException();
                break;
            case ExoPlaybackException.TYPE_SOURCE:
                exception = error.getSourceException();
                break;
            default:
                exception = error;
        }

        return exception;
    }

    public QualityLevel getSelectedQualityLevel() {
        List<QualityLevel> levels = getQualityLevels();

        // An index outside the list gives null; for example, with three levels, index 3 or -1 both
        // give null.
        if(selectedQualityLevel < 0 || selectedQualityLevel >= levels.size()) {
            return null;
        }

        return levels.get(selectedQualityLevel);
    }

    /**
     * Prepare content to play
     */
    public void preparePlayback() {
        // A wrapper is rebuilt only while the context is still set; after onDestroy this returns
        // without preparing anything.
        if(exo == null) {
            if(mContext == null) {
                return;
            }

            iniVideoPlayerViewExo(mContext);
        }

        exo.preparePlayback();
    }

    private void logExoType(String resourceName) {
        String type = "Using MODE_EXO v2.7.1 to play " + resourceName;
        Log.i(TAG, type);
    }

    /**
     * The shared error path for load and DRM failures: code 7, no HTTP status (null always gives
     * -1), then event 4.
     */
    private void doOnExoError(Exception exception, String errorTag) {
        LogManager.error(TAG, errorTag, exception);

        mLastException = exception;
        mLastErrorCode = 7;
        mLastHttpErrorCode = getLastHttpErrorCode(null);
        fireEvent(4);
    }
}
