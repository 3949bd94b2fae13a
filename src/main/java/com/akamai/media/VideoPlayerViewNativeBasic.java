/*
 * Plays video or audio-only resources through the platform MediaPlayer, drawing onto this view's
 * SurfaceHolder and reporting state changes through numbered fireEvent calls. play() or
 * playAudio() resets per-session state and calls requestPlaybackStart(). That method runs
 * mPlayTask at once when the stream is audio-only or the surface size is known, and otherwise
 * defers it to surfaceChanged(). mPlayTask sets the data source, prepares asynchronously and
 * starts a 500 ms progress loop on mPlayHandler. onPrepared() starts playback, while onInfo(), the
 * progress loop and setPlaybackAsStarted() share mRebuffering, mIsSeeking and
 * mPlaybackStartedEventSend to decide when playback counts as started; stop() releases and nulls
 * the player, which ends the loop.
 */
package com.akamai.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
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
import com.akamai.media.hls.VariantItem;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;
import com.akamai.utils.LicenseManager;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Basic implementation of VideoPlayerView that plays local and remote content
 * through the platform MediaPlayer.
 */
public class VideoPlayerViewNativeBasic extends VideoPlayerView implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, IMuteable {


    /**
     * Surface dimensions as last reported by surfaceChanged(); both stay 0 until the first
     * callback, and requestPlaybackStart() waits for them to be non-zero before starting video.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * Filled from the default display in initialize() and only logged there.
     */
    private int mMaxScreenWidth = 0;
    private int mMaxScreenHeight = 0;
    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mVideoSurfaceHolder;
    /**
     * Set when playback was requested before the surface had a size, so surfaceChanged() knows to
     * post mPlayTask; read and written under synchronized(this).
     */
    private boolean mPendingPlay = false;
    private boolean mIsVideoSizeKnown = false;
    private boolean mIsLiveStream = false;
    private int mCurrentBitrate = 0;
    private VariantItem mAvailableBandwidths[] = null;
    private int mCurrentBufferingProgress = 0;
    private boolean mQuit = false;
    /**
     * Stream duration in whole seconds, refreshed by setPlaybackAsStarted(); while it is 0,
     * getCurrentStreamPosition() reports 0.
     */
    private int mDuration = 0;
    private int mDVRLength = 0;
    private boolean mRebuffering = false;
    /**
     * Accumulated rebuffering time in whole seconds, added to by the progress loop when a seek or
     * rebuffer ends.
     */
    private double mRebufferingTime = 0L;
    /**
     * Start time of the current seek, set in seek() and measured against by the progress loop.
     */
    private Date mLastRebufferEvent;

    private int mRebuffersCount = 0;
    /**
     * Last position in seconds for which the progress loop fired event 0, so the event fires only
     * when the second changes; -1 forces the first report.
     */
    private int mLastReportedPosition = 0;

    private boolean mIsSeeking = false;
    private boolean mIsSwitchingBitrate = false;

    private int mPositionInDVR = 0;
    private Date mPositionAsDate = null;
    private long mBytesDownloaded = 0l;
    private boolean mPlaybackFinished = false;
    /**
     * Start offset in seconds from play()/playAudio(); startVideoPlayback() seeks only when it is
     * above 0, so the default -1 means start from the beginning.
     */
    private int mStartPosition = -1;
    /**
     * Position captured on the first progress tick of a seek or rebuffer; -1 means nothing has
     * been captured yet.
     */
    private int mLastSeekingPos;

    private boolean mErrors = false;

    private boolean mAudioOnlyStream = false;

    private int mNetSessionMode = 0;

    private static final int MSG_PROGRESS = 1;
    private boolean mPlaybackStartedEventSend = false;

    private final static String TAG = "AMP Native Basic View";
    /**
     * Progress loop: each MSG_PROGRESS reschedules itself every 500 ms until mMediaPlayer becomes
     * null, at which point it returns without posting again.
     */
    private Handler mPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS) {

                if (mMediaPlayer == null) {
                    return;
                }
                if (isPlaying()) {
                    // Positions are whole seconds, so event 0 fires at most about once per second
                    // although the loop ticks twice a second.
                    if (mLastReportedPosition != getCurrentStreamPosition()) {
                        mLastReportedPosition = getCurrentStreamPosition();
                        fireEvent(0);
                        LogManager.log(TAG, "Duration: " + mMediaPlayer.getDuration());
                    }
                    // A seek or rebuffer is treated as over once the position moves away from the
                    // one captured on the first tick, e.g. captured 40 then 41 a tick later.
                    if (mIsSeeking || mRebuffering) {
                        if (mLastSeekingPos == -1) {
                            mLastSeekingPos = getCurrentStreamPosition();
                        } else if (mLastSeekingPos != getCurrentStreamPosition()) {
                            if (mLastRebufferEvent != null) {
                                Date rebufferEnd = new Date();
                                // Integer milliseconds are divided by 1000 before adding, so a
                                // 2700 ms wait adds 2 seconds.
                                mRebufferingTime += (rebufferEnd.getTime() - mLastRebufferEvent.getTime()) / 1000;
                            }
                            mRebuffering = false;

                            // The first end of rebuffering after a load marks playback as started
                            // (event 3 once); later ones fire event 6 instead.
                            if (mPlaybackStartedEventSend) {
                                fireEvent(6);
                            } else {
                                setPlaybackAsStarted();
                            }


                            mIsSeeking = false;
                            mLastSeekingPos = -1;
                        }
                        LogManager.log(TAG, "Out of rebuffering. Is this ok?");
                    }
                }
                sendMessageDelayed(obtainMessage(MSG_PROGRESS), 500);
            }
        }
    };

    /**
     * Loads and prepares the current resource; posted with a delay by requestPlaybackStart() or
     * surfaceChanged() once a surface size is known or the stream is audio-only.
     */
    private Runnable mPlayTask = new Runnable() {

        public void run() {
            // mQuit is set when the view is detached, so a task still queued after that does
            // nothing.
            if (mQuit) {
                return;
            }

            if (mMediaPlayer == null) {
                LogManager.error(TAG, "mPlayTask.run() found a NULL mMediaPlayer.");
                return;
            }
            try {
                // The url comes from mMediaResource, not from the url argument of
                // playUrlInternal(); with no resource an empty string is passed to setDataSource.
                String url = "";
                if (mMediaResource != null)
                    url = mMediaResource.getResourceUrl();
                mMediaPlayer.setDataSource(url);
                // Audio-only streams get no display, so they can be prepared without a sized
                // surface.
                if (!mAudioOnlyStream) {
                    mMediaPlayer.setDisplay(mVideoSurfaceHolder);
                } else {
                    mMediaPlayer.setDisplay(null);
                }
                mMediaPlayer.setScreenOnWhilePlaying(true);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mMediaPlayer.prepareAsync();
                // Marking the load as rebuffering makes the progress loop treat the first position
                // change after start as the end of initial buffering.
                mRebuffering = true;
                Message msg = mPlayHandler.obtainMessage(MSG_PROGRESS);
                mPlayHandler.sendMessage(msg);

            } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                e.printStackTrace();
                mErrors = true;
                fireEvent(4);
            }
        }
    };

    public VideoPlayerViewNativeBasic(Context context) {
        super(context);
    }

    public VideoPlayerViewNativeBasic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("deprecation")
    private void calculateVideoSize() {
        if (mVideoWidth != 0 && mVideoHeight != 0)
            mVideoSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
    }

    /**
     * Creates a fresh player and registers this view for prepared, size, error, info, completion
     * and buffering callbacks; called from initialize() and again after stop() has released the
     * previous player.
     */
    private void initializeMediaPlayer() {

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setScreenOnWhilePlaying(true);
        setKeepScreenOn(true);
        MuteHelper.setCurrentMuteState(this);
    }

    /**
     * Internal method that resets the playback state and requests playback of the given url.
     *
     * @param url       The url of stream or file path
     * @param audioOnly Whenever only audio should be played
     */
    private void playUrlInternal(String url, boolean audioOnly) {

        Log.d(TAG, "Android SDK 6.112.e1. Url: " + url);
        Log.d(TAG, "Using Native Basic Decoding Module");

        // An invalid license returns silently, leaving the previous session's state untouched and
        // firing no event.
        if (!mLicenseManager.isLicenseValid(mLicense)) {
            return;
        }

        // Work around for Android versions before 3.1
        if (!Utils.isAndroid31_orAbove() && url.contains(".m3u8")) {
            mMediaResource.setRedirectedUrl(mMediaResource.getResourceUrl().replace("http://", "httplive://"));
        }

        // Per-session counters and flags are reset before any event fires, so listeners of event
        // 14 and later events see a clean session.
        mIsVideoSizeKnown = false;
        mCurrentBufferingProgress = 0;
        mRebuffering = false;
        mRebuffersCount = 0;
        mRebufferingTime = 0l;
        mErrors = false;
        mIsSeeking = false;
        mIsSwitchingBitrate = false;
        mBytesDownloaded = 0;
        mPlaybackFinished = false;
        mLastReportedBandwidth = 0;
        mLastReportedPosition = -1;
        mPlaybackStartedEventSend = false;
        mLastHttpErrorCode = 0;
        mLastSeekingPos = -1;


        mAudioOnlyStream = audioOnly;
        // A false result from event 14 holds the load; resume() later calls requestPlaybackStart()
        // to continue it.
        mLoadWasInterruptedByPlugin = !fireEvent(14);
        if (!mLoadWasInterruptedByPlugin) {
            requestPlaybackStart();
        }

        mResumingAfterActivityResume = false;

    }

    /**
     * Fires event 9, loads server parameters, then gets the player into an idle state: a new one
     * if stop() released it, otherwise reset() so setDataSource can be called again.
     */
    private void requestPlaybackStart() {
        fireEvent(9);
        loadServerParameters();

        if (mMediaPlayer == null) {
            initializeMediaPlayer();
        } else {
            mMediaPlayer.reset();
        }
        // Synchronized with surfaceChanged() so the pending-play decision and its hand-off cannot
        // interleave; the 50 ms post here compares with 200 ms there.
        synchronized (this) {
            if (mAudioOnlyStream || (mWidth != 0 && mHeight != 0)) {
                mPendingPlay = false;
                mPlayHandler.postDelayed(mPlayTask, 50);
            } else {
                mPendingPlay = true;
            }
        }

    }

    /**
     * Called from onPrepared(); the start offset in seconds becomes milliseconds for seekTo, e.g.
     * 30 becomes 30000.
     */
    private void startVideoPlayback() {
        Log.v(TAG, "startVideoPlayback");
        mVideoSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        mMediaPlayer.start();
        if (mStartPosition > 0) {
            mMediaPlayer.seekTo(mStartPosition * 1000);
        }
    }

    @Override
    public long fromUTC(int aValueToConvertToOsmf) {
        return 0;
    }

    @Override
    public TrackGroupArray getAvailableAudioTracks() {
        return null;
    }

    @Override
    public int getBitrateByIndex(int index) {
        // No bounds check is made on index beyond the array itself; with no list 0 is returned.
        if (mAvailableBandwidths != null) {
            return (int) mAvailableBandwidths[index].getBitrate();
        } else
            return 0;
    }

    @Override
    public int getBitratesCount() {
        if (mAvailableBandwidths != null) {
            return mAvailableBandwidths.length;
        } else
            return 0;
    }

    /**
     * Bitrate switches are not tracked in this mode; always returns 0.
     */
    public int getBitratesSwitchesDown() {
        return 0;
    }

    /**
     * Bitrate switches are not tracked in this mode; always returns 0.
     */
    public int getBitratesSwitchesUp() {
        return 0;
    }

    /**
     * Returns the last buffering percentage reported by the media player.
     */
    public int getBufferingPercentage() {
        return mCurrentBufferingProgress;
    }

    @Override
    public long getBytesLoaded() {
        return mBytesDownloaded;
    }

    @Override
    public int getCurrentAudioTrackIndex() {
        return 0;
    }

    @Override
    public long getCurrentBitrate() {
        // mCurrentBitrate is used as an index into the list; -1 is returned when there is no list
        // or the index is past its end.
        if (mAvailableBandwidths != null && mCurrentBitrate < mAvailableBandwidths.length) {
            return mAvailableBandwidths[mCurrentBitrate].getBitrate();
        } else
            return -1;
    }

    @Override
    public int getCurrentStreamPosition() {
        if (mMediaPlayer != null) {
            // Milliseconds are truncated to whole seconds, e.g. 125400 ms gives 125; until
            // setPlaybackAsStarted() has set a positive duration the result is 0, and -1 means no
            // player.
            int currentStreamPosition = mMediaPlayer.getCurrentPosition() / 1000;
            if (getStreamDuration() <= 0) {
                currentStreamPosition = 0;
            }
            return currentStreamPosition;
        } else {
            return -1;
        }
    }

    @Override
    public Date getCurrentStreamPositionAsDate() {
        return mPositionAsDate;
    }

    @Override
    public long getCurrentStreamPositionMS() {
        // Raw milliseconds from the player, with no duration check; -1 when there is no player.
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        } else {
            return -1;
        }
    }

    @Override
    public long getDVRLength() {
        return mDVRLength;
    }

    @Override
    public int getFullScreenMode() {
        return mFullscreenMode;
    }

    @Override
    public int getIndexByBitrate(int bitrate) {
        // Returns the last index whose bitrate does not exceed the request, scanning the whole
        // list; e.g. bitrates 300, 800, 1500 with a request of 1000 give 1, and a request below
        // all of them gives 0.
        int index = 0;
        if (mAvailableBandwidths != null) {
            for (int i = 0; i < mAvailableBandwidths.length; i++) {
                if (bitrate >= (int) mAvailableBandwidths[i].getBitrate()) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Returns the position of playback in DVR stream.
     */
    public int getPositionInDVR() {
        return mPositionInDVR;
    }



    @Override
    public List<QualityLevel> getQualityLevels() {
        throw new UnsupportedOperationException("Not implemented in " + VideoPlayerViewNativeBasic.class.getSimpleName() + " mode");
    }

    @Override
    public double getRebufferingTime() {
        return mRebufferingTime;
    }

    @Override
    public int getRebuffers() {
        return mRebuffersCount;
    }

    @Override
    public int getStreamDuration() {
        return mDuration;
    }

    /**
     * This will list the streams this player has access to
     */
    public String getStreamsInfo() {
        // Concatenates every entry's string form; empty when there is no list.
        String result = "";
        if (mAvailableBandwidths != null) {
            for (int i = 0; i < mAvailableBandwidths.length; i++) {
                result += "Bandwidth: " + mAvailableBandwidths[i] + " Kbps; ";
            }
        }
        return result;
    }

    @Override
    protected void initialize(Context context) {
        // The surface callback must be registered before the player is created so surfaceChanged()
        // can release a pending play.
        super.initialize(context);

        mVideoSurfaceHolder = this.getHolder();
        mVideoSurfaceHolder.addCallback(this);
        mVideoSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Created here because playUrlInternal() checks the license on every play.
        mLicenseManager = new LicenseManager(mContext);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                mMaxScreenWidth = display.getWidth();
                mMaxScreenHeight = display.getHeight();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
            }
            LogManager.log(TAG, "Display dimensions " + mMaxScreenWidth + "x" + mMaxScreenHeight);
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();

        initializeMediaPlayer();

    }

    @Override
    public boolean isAudioOnly() {
        return false;
    }

    @Override
    public boolean isError() {
        return mErrors;
    }

    /**
     * Returns if the currently playing media is completed.
     */
    public boolean isFinished() {
        // Without a player nothing counts as finished; otherwise the completion flag or a position
        // equal to the duration does.
        if (mMediaPlayer == null)
            return false;

        return mPlaybackFinished || (mMediaPlayer.getCurrentPosition() == mMediaPlayer.getDuration());
    }

    @Override
    public boolean isLive() {
        return mIsLiveStream;
    }

    @Override
    public boolean isPaused() {
        return !isPlaying();
    }

    @Override
    public boolean isPlaying() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public boolean isSeeking() {
        return mIsSeeking;
    }

    @Override
    public void mute() {
        MuteHelper.mute(mMediaPlayer);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Only the percentage is kept; it is not reset until the next playUrlInternal().
        LogManager.log(TAG, "MediaPlayerEvent - OnBuffering: " + percent);
        mCurrentBufferingProgress = percent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Ignoring playback complete if not started yet
        if (!mPlaybackStartedEventSend)
            return;

        // The flag keeps event 2 from firing twice for one session; seek() clears it.
        if (!mPlaybackFinished) {
            mPlaybackFinished = true;
            LogManager.log(TAG, "OnCompletion");
            fireEvent(2);
        }
    }

    protected void onDetachedFromWindow() {
        LogManager.log(TAG, "View Detached");
        // mQuit stops any still-queued mPlayTask, and stop() releases the player so the progress
        // loop ends.
        mQuit = true;
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        String errorCode;
        // Each known error code fires event 4; other codes are only logged.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                errorCode = "Server died";
                fireEvent(4);
                break;

            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                errorCode = "Media not valid for progressive playback";
                fireEvent(4);
                break;

            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                errorCode = "Unknown media error";
                fireEvent(4);
                break;

            default:
                errorCode = "Unknown";
                break;

        }
        LogManager.error(TAG, "Error while playing. Error code: " + errorCode);
        // Returning false tells the platform player the error was not handled, so it goes on to
        // call onCompletion().
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        String status;
        switch (what) {
            // Unknown info codes return true straight away without logging.
            case MediaPlayer.MEDIA_INFO_UNKNOWN:
                return true;
            case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                status = "Video track lagging";
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                status = "Start Buffering";
                LogManager.log(TAG, "Rebuffering start event received");
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                status = "End Buffering";
                // End of buffering counts as a start of playback and refreshes the duration.
                setPlaybackAsStarted();
                break;


            case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                status = "Media not seekable";
                break;

            case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                status = "Metadata update";
                break;

            case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                status = "Bad interleaving";
                break;
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                status = "Media Info rendering start";
                // The first rendered frame fires event 6 and then marks playback as started, so a
                // first start fires event 6 before event 3.
                fireEvent(6);
                setPlaybackAsStarted();
                break;

            default:
                status = "Unknown";
                break;
        }
        LogManager.log(TAG, "MediaPlayerEvent: " + status + " Code: " + what);
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Mode 2 fits the video inside the offered space keeping its aspect ratio, mode 1 uses the
        // raw video size, and other modes keep the default sizes.
        int adjustedWidth = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int adjustedHeight = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mFullscreenMode == 2) {
            // Keep the video aspect ratio inside the available space
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                // Cross-multiplying compares aspect ratios without division, e.g. video 1920x1080
                // in 1000x1000 gives 1920000 > 1080000, so height becomes 1080*1000/1920 = 562.
                if (mVideoWidth * adjustedHeight > mVideoHeight * adjustedWidth) {
                    adjustedHeight = mVideoHeight * adjustedWidth / mVideoWidth;
                } else if (mVideoWidth * adjustedHeight < mVideoHeight * adjustedWidth) {
                    adjustedWidth = mVideoWidth * adjustedHeight / mVideoHeight;
                }
            }
        } else if (mFullscreenMode == 1) {
            adjustedWidth = mVideoWidth;
            adjustedHeight = mVideoHeight;
        }
        Log.i(TAG, "Setting size: " + adjustedWidth + "x" + adjustedHeight);
        setMeasuredDimension(adjustedWidth, adjustedHeight);
        // The surface buffer is resized to the measured size on every measure pass.
        mVideoSurfaceHolder.setFixedSize(adjustedWidth, adjustedHeight);
    }

    public void onPrepared(MediaPlayer mp) {
        LogManager.log(TAG, "onPrepared called");

        // Dimensions are read again here because audio-only or not yet sized streams may report 0,
        // in which case the surface size is left alone.
        mVideoWidth = mMediaPlayer.getVideoWidth();
        mVideoHeight = mMediaPlayer.getVideoHeight();

        if (mVideoWidth != 0 && mVideoHeight != 0) {
            mVideoSurfaceHolder.setFixedSize(mVideoWidth, mVideoHeight);
        }

        LogManager.log(TAG, "Starting video from onPrepared - " + mIsVideoSizeKnown);
        LogManager.log(TAG, "Duration: " + mMediaPlayer.getDuration());
        // Playback starts as soon as preparation finishes; event 3 comes later from onInfo() or
        // the progress loop.
        startVideoPlayback();
    }

    public void onSeekComplete(MediaPlayer mp) {
        LogManager.log(TAG, "MediaPlayerEvent. Seeking completed");
        // Fires event 6 and clears the seek flag, which the progress loop also clears on its own.
        mIsSeeking = false;
        fireEvent(6);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        LogManager.log(TAG, "onVideoSizeChanged called: width(" + width + "), height(" + height + ")");
        // Zero sizes are logged and ignored, so the stored video size keeps its previous values.
        if (width == 0 || height == 0) {
            LogManager.error(TAG, "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }
        calculateVideoSize();
        Log.i(TAG, "Video Widht: " + width + " Video Height: " + height);
        mIsVideoSizeKnown = true;
        mVideoWidth = width;
        mVideoHeight = height;
        // Re-applying the current mode refreshes layout params so modes 1 and 2 pick up the new
        // video size.
        setFullScreenMode(mFullscreenMode);
    }

    @Override
    public void pause() {
        LogManager.log(TAG, "Calling pause");
        // Pause is refused while seeking or switching bitrate, and event 16 fires only when the
        // player was actually paused.
        if (mMediaPlayer != null && isPlaying() && !mIsSeeking && !mIsSwitchingBitrate) {
            mMediaPlayer.pause();
            fireEvent(16);
        }
    }

    /**
     * This method will play the given media resource on client side
     *
     * @param aMediaResource The media resource to play
     * @param startPosition  The position in seconds to start playback from
     */
    @Override
    public void play(MediaResource aMediaResource, int startPosition) {
        super.play(aMediaResource, startPosition);
        mStartPosition = startPosition;
        playUrlInternal(aMediaResource.getResourceUrl(), false);
    }

    @Override
    public void playAudio(MediaResource aMediaResource, int startPosition) {
        super.playAudio(aMediaResource, startPosition);
        mStartPosition = startPosition;
        playUrlInternal(aMediaResource.getResourceUrl(), true);
    }

    public void resume() {

        // A load held by event 14 is resumed by starting the whole request; otherwise only a
        // stopped player is restarted and event 15 fired.
        if (mLoadWasInterruptedByPlugin) {
            LogManager.log(TAG, "Calling resume after plugin paused load request. Intializing playback...");
            mLoadWasInterruptedByPlugin = false;
            requestPlaybackStart();
        } else {
            LogManager.log(TAG, "Calling resume");
            if (mMediaPlayer != null) {
                if (!isPlaying()) {
                    mMediaPlayer.start();
                    fireEvent(15);
                }
            }
        }
    }

    /**
     * Seek to a time position within the stream
     *
     * @param seconds The time position to seek to from start of the stream
     */
    public void seek(int seconds) {
        LogManager.log(TAG, "seek");
        // Expects a live player; seconds become milliseconds, e.g. 90 becomes 90000.
        mMediaPlayer.seekTo(seconds * 1000);
        fireEvent(5);
        mLastRebufferEvent = new Date();

        // After completion the player is restarted before the flag is cleared, so the next
        // onCompletion() can fire event 2 again.
        if (mPlaybackFinished) {
            resume();
            mPlaybackFinished = false;
        }
        // Both flags make the progress loop watch for the position to move and then close the
        // seek.
        mRebuffering = true;
        mIsSeeking = true;
    }

    /**
     * Seek on live streams to the live point
     */
    @Override
    public void seekToLive() {
        if (mMediaPlayer != null) {
            // The live point is taken as the current duration in whole seconds.
            seek(mMediaPlayer.getDuration() / 1000);
        }

    }

    @Override
    public void setBitrateToPlay(int aDesiredBitrate) throws Exception {
    }

    @Override
    public void setFullScreen(boolean fullScreen) {
        // true selects mode 3, which fills the parent; false selects mode 1, the raw video size.
        if (fullScreen) {
            setFullScreenMode(3);
        } else {
            setFullScreenMode(1);
        }
    }

    @Override
    public void setFullScreenMode(int fullScreenMode) {
        Log.i(TAG, "Calling setFullScreen: " + fullScreenMode);
        mFullscreenMode = fullScreenMode;
        // Expects the view to already have layout params; mode 1 sizes them to the video and every
        // other mode to MATCH_PARENT, then event 12 fires.
        if (mFullscreenMode == 1) {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = mVideoWidth;
            params.height = mVideoHeight;
            setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        fireEvent(12);
    }

    @Override
    public void setManualSwitching(boolean aManual) {
        LogManager.error(TAG, "setManualSwitching not available in hardware decoding mode");
    }

    @Override
    public void setMaxBitrate(int maxBitrate) {

    }

    @Override
    public void setNetSessionMode(int mode) {
    }

    void setPlaybackAsStarted() {
        // The player must exist here; the duration is refreshed on every call, while event 3 fires
        // only once per session because the flag is reset in playUrlInternal().
        mDuration = mMediaPlayer.getDuration() / 1000;
        if (!mPlaybackStartedEventSend) {
            fireEvent(3);
            mPlaybackStartedEventSend = true;
        }
    }

    @Override
    public void setQualityLevel(int index) {
        throw new UnsupportedOperationException("Not implemented in " + VideoPlayerViewNativeBasic.class.getSimpleName() + " mode");
    }

    @Override
    public void setStartingBitrateIndex(int index) {

    }

    @Override
    public void setVideoBufferSize(int buffTimeInSeconds) {
        Log.e(TAG, "The Buffer size is not modifiable for Native Basic mode");
    }

    public void stop() {
        LogManager.log(TAG, "stop");
        // Releasing and nulling the player also ends the progress loop on its next tick, and
        // requestPlaybackStart() then creates a new player.
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                // Any failure from stop is swallowed. The player is still released and dropped and
                // event 2 still fires, and dropping it ends the progress loop.
            } catch (Exception e) {
            } finally {
                mMediaPlayer.release();
                mMediaPlayer = null;
                fireEvent(2);
            }
        }
        // Debug data is posted whether or not a player existed.
        if (mDebuggingActive) {
            postDebugData();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogManager.log(TAG, "Surface Change!");
        // Event 13 fires only when the surface size really changes; the stored size is what
        // requestPlaybackStart() checks.
        if ((mWidth != width) || (mHeight != height)) {
            mWidth = width;
            mHeight = height;
            fireEvent(13);
        }

        synchronized (this) {
            // Completes a play requested before the surface had a size, using a longer 200 ms
            // delay than requestPlaybackStart().
            if (mPendingPlay) {
                mPendingPlay = false;
                mPlayHandler.postDelayed(mPlayTask, 200);
            } else {
                LogManager.log("OnSurfaceChanged", "Updating surface");
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {

    }

    @Override
    public void switchAudioTrack(int index) {
    }

    @Override
    public void switchBitrateDown() throws Exception {
    }

    @Override
    public void switchBitrateUp() throws Exception {
    }

    @Override
    public long toUTC(int aValueToConvertToJavaScript) {
        return 0;
    }

    @Override
    public void unmute() {
        // Passes the current player to MuteHelper; after stop() that player is null.
        MuteHelper.unmute(mMediaPlayer);
    }
}
