package com.akamai.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;

import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.mute.MuteHelper;
import com.akamai.media.octoshape.OctoSystemBuilder;
import com.akamai.media.octoshape.OctoshapeAdapter;
import com.akamai.utils.LicenseManager;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Date;
import java.util.List;

/**
 * Handler for a Video Player view created with Software decoders. Each
 * VideoPlayerViewSoftware can be displayed on the screen and updated to start
 * and stop playback of a media stream. the configuration can be set up before
 * playing a stream.
 * <p>
 * Each VideoPlayerViewSoftware should be used in conjunction with a valid Activity and a valid
 * WindowManager (Example: the WindowManager and the Activity remain the same
 * during the entire execution).
 */
public class VideoPlayerViewSoftware extends VideoPlayerView {

    private PlayerRenderer mPlayerRenderer;
    private Object mLock = new Object();

    public VideoPlayerViewSoftware(Context context) {
        super(context);
    }

    public VideoPlayerViewSoftware(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scales the bitmap independently on each axis, so the aspect ratio is not kept. Going from
     * 1280x720 to 640x640 gives factors of 0.5 and about 0.889. Filtering is off, so the result is
     * sampled without smoothing.
     */
    private Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The float cast keeps the ratio fractional. Integer division of 640 by 1280 would give 0.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);

        return resizedBitmap;
    }

    private void playContent(boolean isAudio, int seekTime) {
        // This lock is shared with stop(), so a play request and a stop request never check
        // isLoading() and act on the renderer at the same time.
        synchronized (mLock) {
            // The URL is read from mMediaResource, which play() or playAudio() sets before this
            // point.
            Log.d("AkamaiPlayer", "Android SDK 6.112.e1. Url: " + mMediaResource.getResourceUrl());
            Log.d("AkamaiPlayer", "Using Software Decoding Module");

            // While the renderer is still loading, the URL is handed to it for deferred playback.
            // The license check and the position reset below are not performed on this path.
            if (mPlayerRenderer.isLoading()) {
                Log.d("Android SDK SW", "Media is loading: delaying playback");
                mPlayerRenderer.delayedPlayback(mMediaResource.getResourceUrl(), isAudio, seekTime);
            } else {
                boolean isValid = mLicenseManager.isLicenseValid(mLicense);
                // If the license is invalid, playback is skipped without any log entry or event,
                // and the renderer state is left unchanged.
                if (!isValid) {
                    return;
                }
                // This resets the remembered position before a new URL starts, so an earlier
                // position is not reused for this stream.
                mLastPlayingPosition = -1;
                mPlayerRenderer.playUrl(mMediaResource.getResourceUrl(), isAudio, seekTime);
                mResumingAfterActivityResume = false;
            }
        }
    }

    /**
     * isAudio and seekTime are final because the Octoshape callback captures them and may run
     * after this method has returned.
     */
    private void playUrlInternal(final boolean isAudio, final int seekTime) {
        // Delivery mode 1 is Octoshape: the stream has to be extracted before playing
        if (mMediaResource.getDeliveryMode() == 1 && mMediaResource.getOctoshapeStream() == null) {
            octoAdapter.initExtractor(osb, this, new OctoshapeAdapter.OctoshapeActions() {
                @Override
                public void playOctoURL() {
                    // Playback starts from the extractor callback, not straight away, because the
                    // stream to play is only available after extraction.
                    playContent(isAudio, seekTime);
                }
            });
        } else {
            playContent(isAudio, seekTime);
        }
    }

    // Override Methods
    @Override
    public String about() {
        return "This software uses source code of FFmpeg licensed under the LGPLv3 and its source code can be downloaded from the following url: ";
    }

    /**
     * Add an IPlayerEventsListener to this StreamPlayer. The
     * IPlayerEventsListener will receive events (as defined in the
     * IPlayerEventsListener interface) at different moments during the
     * different playback. The addition of this listener can be performed even after the stream has started playing. As soon as the listener is added it will
     * start receiving all the events after that the call was performed. When
     * the StreamPlayer is no longer needed the IPlayerEventsListener should be
     * removed.
     */
    @Override
    public void addEventsListener(IPlayerEventsListener listener) {
        // A null listener is logged and not forwarded, so the renderer never holds a null entry.
        if (listener != null) {
            mPlayerRenderer.addEventsListener(listener);
        } else {
            Log.e("VideoPlayerViewSoftware", "IPlayerEventsListener Error: Listener cannot be null");
        }
    }

    /**
     * Allows capturing the view current frame as {@link Bitmap bitmap} image
     *
     * @param dstHeight expected height of the image
     * @param dstWidth  expected width of the image
     * @return the resized frame, or null if no video size is available
     */
    public Bitmap captureFrame(int dstWidth, int dstHeight) {

        int srcWidth = mPlayerRenderer.getVideoWidth();
        int srcHeight = mPlayerRenderer.getVideoHeight();

        // RGB_565 stores each pixel in 2 bytes, so the buffer needs width * height * 2 bytes. A
        // 1280x720 frame needs 1,843,200 bytes, read as 921,600 shorts.
        int imageSize = srcWidth * srcHeight * 2;

        // The bitmap and direct buffer are only allocated when the renderer reports a positive
        // size. Before a video is loaded the size is 0, and this returns null instead of creating
        // an empty bitmap.
        if (srcWidth > 0 && srcHeight > 0) {
            Bitmap srcImage = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.RGB_565);

            ShortBuffer bb = ByteBuffer.allocateDirect(imageSize).asShortBuffer();

            if (srcImage != null && bb != null) {
                // The renderer fills the buffer first, and only then are its pixels copied into
                // the bitmap. Reversing these two calls would copy an unfilled buffer.
                mPlayerRenderer.captureFrame(bb, srcWidth, srcHeight);
                srcImage.copyPixelsFromBuffer(bb);
                // The source frame keeps the video's own size. Only the returned copy is scaled to
                // the size the caller asked for.
                return getResizedBitmap(srcImage, dstWidth, dstHeight);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Allows clearing the player buffers
     */
    @Override
    public void clearRenderBuffer() {
        mPlayerRenderer.clearRenderBuffer();
    }

    /**
     * Not supported in software mode.
     *
     * @param UTC_time
     * @return always 0
     */
    @Override
    public long fromUTC(int UTC_time) {
        return 0;
    }

    /**
     * Audio tracks are not exposed in software mode.
     *
     * @return always null
     */
    @Override
    public TrackGroupArray getAvailableAudioTracks() {
        return null;
    }

    /**
     * Provides the current FPS measured by the player. This is the number of
     * frames (average) per second provided to the screen for processing
     *
     * @return FPS
     */
    @Override
    public float getAvgFPS() {
        return mPlayerRenderer.getAvgFPS();
    }

    /**
     * Retrieves the bitrate found in the given filmstrip by the index
     *
     * @param index (int) the filmstrip index (0, 1, 3, etc..)
     * @return (int) bitrate
     */
    @Override
    public int getBitrateByIndex(int index) {
        return mPlayerRenderer.getBitrateByIndex(index);
    }

    /**
     * Provides the number of filmstrips in the currently loaded video.
     *
     * @return (int) number of filmstrips in the video
     */
    @Override
    public int getBitratesCount() {
        return mPlayerRenderer.getBitratesCount();
    }

    /**
     * Returns how many times the current bitrate was downscaled to a lower
     * bitrate.
     */
    @Override
    public int getBitratesSwitchesDown() {
        return mPlayerRenderer.getBitratesSwitchesDown();
    }

    @Override
    public int getBitratesSwitchesUp() {
        return mPlayerRenderer.getBitratesSwitchesUp();
    }

    /**
     * Provides the current stream buffering level as a percentage.
     *
     * @return (int) buffering level as percentage
     */
    @Override
    public int getBufferingPercentage() {
        // The cast truncates, so 99.9 percent reports 99.
        return (int) mPlayerRenderer.getBufferingPercentage();
    }

    /**
     * Returns the number of bytes of video data loaded in the download cache.
     * Useful to measure the buffering progression by rates of bytes downloaded
     *
     * @return (long) bytes loaded in cache
     */
    @Override
    public long getBytesLoaded() {
        return mPlayerRenderer.getBytesLoaded();
    }

    /**
     * @return always 0 in software mode
     */
    @Override
    public int getCurrentAudioTrackIndex() {
        return 0;
    }

    /**
     * Provides the bitrate currently used to decode the playback in kbps.
     *
     * @return current bitrate in kbits/sec (kbps)
     */
    @Override
    public long getCurrentBitrate() {
        return mPlayerRenderer.getCurrentBitrate();
    }

    /**
     * The current stream position in seconds.
     *
     * @see #isLive()
     */
    @Override
    public int getCurrentStreamPosition() {
        // The cast drops the fractional seconds. 12.9 s reports 12.
        return (int) mPlayerRenderer.getTimePosition();
    }

    /**
     * Get the stream position as date
     *
     * @see #getCurrentStreamPosition()
     */
    @Override
    public Date getCurrentStreamPositionAsDate() {
        return mPlayerRenderer.getTimePositionAsDate();
    }

    @Override
    public long getCurrentStreamPositionMS() {
        // Converts seconds to milliseconds, truncating toward zero. 12.3456 s gives 12345 ms.
        return (long) (mPlayerRenderer.getTimePosition() * 1000.0);
    }

    /**
     * If the current loaded stream is a DVR stream, this method provides the
     * DVR length in seconds currently available.
     *
     * @return the DVR length in seconds
     */
    @Override
    public long getDVRLength() {
        return mPlayerRenderer.getDVRLength();
    }

    /**
     * Provides the current fps encoded in the current playback stream.
     *
     * @return (float) current encoded fps
     */
    @Override
    public float getEncodedFPS() {
        return (float) mPlayerRenderer.getEncodedFPS();
    }

    /**
     * Provides the current fps drawn by the player. This is the number of
     * frames as actually drawn to the screen every second.
     *
     * @return FPS
     */
    @Override
    public float getFPS() {
        return mPlayerRenderer.getFPS();
    }

    /**
     * Retrieves the index of the filmstrip in the given filmstrip by the
     * bitrate requested
     *
     * @param bitrate (int) the bitrate of the filmstrip
     * @return (int) filmstrip index
     */
    @Override
    public int getIndexByBitrate(int bitrate) {
        return mPlayerRenderer.getIndexByBitrate(bitrate);
    }

    /**
     * Provides the last measured bitrate before passing to the bitrate
     * switching algorithm
     *
     * @return last estimated bandwidth for the current video we are playing
     */
    @Override
    public int getLastMeasuredBandwidth() {
        return mPlayerRenderer.getLastMeasuredBandwidth();
    }

    /**
     * Not supported in software mode.
     *
     * @return always 0
     */
    @Override
    public long getLastPTS() {
        return 0;
    }

    /**
     * If the current loaded stream is a live stream, this provides the
     * position in the DVR in seconds, truncated to a multiple of 10.
     *
     * @return the position in the DVR, or 0 if not live or no position is known
     * @see #isLive()
     */
    @Override
    public int getPositionInDVR() {
        if (!isLive()) {
            return 0;
        }

        Date currentStreamPositionAsDate = getCurrentStreamPositionAsDate();

        if (currentStreamPositionAsDate == null) {
            return 0;
        } else {
            // This is how many whole seconds the current stream position lies behind the device
            // clock. A position dated 125 s ago gives 125.
            long unixSeconds = (new Date().getTime() - currentStreamPositionAsDate.getTime()) / 1000;
            // Integer division by 10, followed by multiplying by 10, truncates the result to a
            // multiple of 10. With a DVR length of 3600 and a lag of 125, the result is (3475 /
            // 10) * 10 = 3470.
            return (int) ((getDVRLength() - unixSeconds) / 10) * 10;
        }

    }

    @Override
    public List<QualityLevel> getQualityLevels() {
        throw new UnsupportedOperationException("Not implemented in " + VideoPlayerViewSoftware.class.getSimpleName() + " mode");
    }

    @Override
    public double getRebufferingTime() {
        return mPlayerRenderer.getRebufferingTime();
    }

    @Override
    public int getRebuffers() {
        return mPlayerRenderer.getRebuffers();
    }

    /**
     * Provides the duration of the current loaded stream.
     *
     * @return the total duration of the stream
     */
    @Override
    public int getStreamDuration() {
        // For delivery mode 1 the duration comes from the extracted Octoshape stream, so it must
        // not be called before extraction has produced that stream.
        if (mMediaResource.getDeliveryMode() == 1) {
            return (int) mMediaResource.getOctoshapeStream().getOsaDuration();
        } else {
            return mPlayerRenderer.getDuration();
        }
    }

    @Override
    public String getStreamsInfo() {
        return mPlayerRenderer.getStreamsInfo();
    }

    /**
     * Provides the library version currently used
     *
     * @return Library's version number
     */
    @Override
    public String getVersionDescription() {
        return "Java Lib Version: 6.112.e1 - Native Library Version: " + mPlayerRenderer.getNativeComponentVersion();
    }

    /**
     * Returns the height of the video stream currently loaded in pixels It is
     * important to note that this refer to the current content loaded in the
     * player (and to the current filmstrip currently loaded) if the user
     * activates the adaptive bitrate functionality.
     *
     * @return the video's height
     */
    @Override
    public int getVideoHeight() {
        return mPlayerRenderer.getVideoHeight();
    }

    /**
     * Returns the width of the video stream currently loaded in pixels
     * <p>
     * It is important to note that this refer to the current content loaded in
     * the player (and to the current filmstrip currently loaded) if the user
     * activates the adaptive bitrate functionality.
     *
     * @return the video's width
     */
    @Override
    public int getVideoWidth() {
        return mPlayerRenderer.getVideoWidth();
    }

    /**
     * <b> THIS CALL IS FOR INTERNAL USAGE ONLY, DO NOT USE IT</b>
     *
     * @param context Context
     */
    @Override
    protected void initialize(Context context) {
        super.initialize(context);

        // This requests an RGB 5-6-5 surface with no alpha, depth or stencil bits, which matches
        // the RGB_565 layout used by captureFrame. GLSurfaceView requires the config chooser to be
        // set before setRenderer.
        setEGLConfigChooser(5, 6, 5, 0, 0, 0);
        setDebugFlags(0);
        // The renderer has to exist before setRenderer and before MuteHelper is applied, because
        // both use this view's renderer.
        mPlayerRenderer = new PlayerRenderer(mContext);
        setRenderer(mPlayerRenderer);
        mLicenseManager = new LicenseManager(context);
        // This applies the stored mute state to the new view, so a mute set earlier carries over.
        MuteHelper.setCurrentMuteState(this);
    }

    @Override
    public boolean isAudioOnly() {
        return mPlayerRenderer.isAudioOnly();
    }

    @Override
    public Boolean isBitrateSupported(int bitrate) {
        return true;
    }

    /**
     * Checks if the current Player is in an error state.
     *
     * @return true if the player reached an error during the playback, false if
     * no error occurred
     */
    @Override
    public boolean isError() {
        return mPlayerRenderer.isError();
    }

    /**
     * Checks if the current Player is finished
     *
     * @return (boolean) True if the current stream is completed
     */
    @Override
    public boolean isFinished() {
        return mPlayerRenderer.isFinished();
    }

    /**
     * @return true if the renderer is in fullscreen mode
     */
    @Override
    public boolean isFullScreen() {
        return mPlayerRenderer.isFullScreen();
    }

    /**
     * Checks if the current loaded stream is a live stream
     */
    @Override
    public boolean isLive() {
        // As with the duration, delivery mode 1 reads the live flag from the Octoshape stream,
        // which must already be set.
        if (mMediaResource.getDeliveryMode() == 1) {
            return mMediaResource.getOctoshapeStream().isLive;
        } else {
            return mPlayerRenderer.isLive();
        }
    }

    /**
     * Checks if the current Player is in pause mode
     *
     * @return (boolean) True if playback is paused
     */
    @Override
    public boolean isPaused() {
        return mPlayerRenderer.isPaused();
    }

    /**
     * Checks if the current Player is in playing mode
     *
     * @return (boolean) True if playback is running
     */
    @Override
    public boolean isPlaying() {
        return mPlayerRenderer.isPlaying();
    }

    /**
     * Checks if the current Player is in seeking mode
     *
     * @return (boolean) True if the stream is in seeking mode
     */
    @Override
    public boolean isSeeking() {
        return mPlayerRenderer.isSeeking();
    }

    /**
     * Mutes the audio track
     */
    @Override
    public void mute() {
        MuteHelper.mute(mPlayerRenderer);
    }

    /**
     * Provides the library the notification about player onDestroy event which
     * occurred and makes the library clean the playback state and free memory.
     * <p>
     * This method MUST be invoked in the host activity's or fragment's
     * onDestroy() callback method. It clears and invalidates internal data and
     * states.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Octoshape service is shut down only for delivery mode 1. For other modes it is not
        // touched.
        if (mMediaResource.getDeliveryMode() == 1) {
            octoAdapter.shutdownOctoshapeService();
        }
        mPlayerRenderer.onDestroy();
        // The context is cleared last, after the renderer has released its resources.
        mContext = null;
    }

    /**
     * Provides the library the notification about player onPause event.
     * <p>
     * This method MUST be invoked in the host activity's onPause() callback
     * method.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Provides the library the notification about player onResume event.
     * <p>
     * This method MUST be invoked in the host activity's onResume() callback
     * method.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * To set the stream player in pause mode
     * <p>
     * The call pauses the playback for a loaded stream.
     */
    @Override
    public void pause() {
        mPlayerRenderer.pause();
    }

    @Override
    public void play(MediaResource mediaResource, int initialSeekTime) {
        super.play(mediaResource, initialSeekTime);
        // This field is assigned before playUrlInternal, which reads the delivery mode and URL
        // from it.
        this.mMediaResource = mediaResource;
        playUrlInternal(false, initialSeekTime);
    }

    @Override
    public void playAudio(MediaResource mediaResource, int initialSeekTime) {
        super.playAudio(mediaResource, initialSeekTime);
        // As in play(), the resource must be stored before playUrlInternal reads it.
        this.mMediaResource = mediaResource;
        playUrlInternal(true, initialSeekTime);
    }

    /**
     * Removes an IPlayerEventsListener
     */
    @Override
    public void removeEventsListener(IPlayerEventsListener listener) {
        mPlayerRenderer.removeEventsListener(listener);
    }

    /**
     * To set the stream player in resume mode
     * <p>
     * This will resume a paused stream.
     */
    @Override
    public void resume() {
        mPlayerRenderer.resume();
    }

    /**
     * Seeks the stream. For live streams the value is taken as an offset from
     * the live edge and is ignored if it exceeds the DVR length; for VOD the
     * request is ignored if the target or the current position exceeds the
     * stream duration.
     *
     * @param seekTime the time to seek
     */
    @Override
    public void seek(int seekTime) {
        Log.d("playUrl", "seek:  " + seekTime);
        if (isLive()) {
            if (seekTime > getDVRLength()) {
                return;
            }
            // For live streams the renderer takes a negative value as an offset back from the live
            // edge. Seeking 30 on a live stream sends -30. Offsets beyond the DVR window were
            // already rejected above.
            seekTime = -seekTime;
        } else {
            int duration = getStreamDuration();
            int currentPosition = getCurrentStreamPosition();
            // The request is dropped if either the target or the current position is past the
            // duration. In that case the renderer is never called, and only a log line records the
            // rejection.
            if (seekTime > duration || currentPosition > duration) {
                Log.d("playUrl", "Seeking error (" + seekTime + "): Duration: " + duration + ", position: " + currentPosition);
                return;
            }
        }
        mPlayerRenderer.seekInternal(seekTime, 0);
    }

    /**
     * To set the current seek time to the live edge.
     */
    @Override
    public void seekToLive() {
        Log.d("playUrl", "seek to live!!!");
        mPlayerRenderer.seekToLive();
    }

    /**
     * To set the adjust timestamps option.
     *
     * @param value true if the library should adjust the timestamps
     */
    @Override
    public void setAdjustTimestamps(boolean value) {
        mPlayerRenderer.setAdjustTimestamps(value);
    }

    /**
     * Sets the akamai algorithm for Bitrate switch. Negative values are ignored.
     *
     * @param value the algorithm value
     */
    @Override
    public void setAkamaiAlgorithmValue(int value) {
        // A negative value leaves the renderer's current setting unchanged.
        if (value >= 0)
            mPlayerRenderer.setAkamaiAlgorithmValue(value);
    }

    /**
     * To set if the player should avoid audio only streams to be chosen by the
     * bitrate switching algorithm.
     *
     * @param value (boolean) true to avoid playing audio only streams
     */
    @Override
    public void setAvoidAudioOnlyStreams(boolean value) {
        mPlayerRenderer.setAvoidAudioOnlyStreams(value);
    }

    @Override
    public void setBitrateToPlay(int value) throws Exception {
        mPlayerRenderer.setBitrateToPlay(value);
    }

    @Override
    public void setDefaultAudioConfig(int samplingFrequency, int channelNumber) {
        mPlayerRenderer.setDefaultAudioConfig(samplingFrequency, channelNumber);
    }

    @Override
    public void setDisableDynamicAudioFeature(boolean disable) {
        mPlayerRenderer.setDisableDynamicAudioFeature(disable);
    }

    @Override
    public void setDropFrames(boolean dropEnabled) {
        mPlayerRenderer.setDropFrames(dropEnabled);
    }

    /**
     * Sets the drop wrong timestamp packet option, which dictates what to do
     * with a packet whose timestamp is less than the last one processed.
     *
     * @param mode the drop wrong timestamps mode
     */
    @Override
    public void setDropWrongTimestampPacketsMode(int mode) {
        mPlayerRenderer.setDropWrongTimestampPacketsMode(mode);
    }

    /**
     * Not supported in software mode.
     *
     * @param value ignored
     */
    @Override
    public void setForceFormatChange(boolean value) {
    }

    /**
     * Set the fullscreen mode: toggles the renderer when the requested state
     * differs from the current one.
     *
     * @param enable if true the view goes in fullscreen mode
     */
    @Override
    public void setFullScreen(boolean enable) {
        // The renderer is toggled only when the requested state differs from the current one. When
        // they already match, nothing is called.
        if (enable == !isFullScreen()) {
            mPlayerRenderer.toggleFullscreen();
        } else if (!enable == isFullScreen()) {
            mPlayerRenderer.toggleFullscreen();
        }
    }

    @Override
    public void setFullScreenMode(int mode) {
        // Mode 1 leaves fullscreen. Every other value enters it.
        if (mode == 1) {
            setFullScreen(false);
        } else {
            setFullScreen(true);
        }
    }

    @Override
    public void setHLSStartingAlgorithm(int mode) {
        mPlayerRenderer.setHLSStartingAlgorithm(mode);
    }

    @Override
    public void setHardwareSeekingProtection(boolean value) {
    }

    /**
     * Allows users to assign a different bandwidth measuring mode.
     *
     * @param value true if the metric used by the bitrate selection algorithm should be manual and false if automatic
     */
    @Override
    public void setManualSwitching(boolean value) {
        mPlayerRenderer.setManualSwithing(value);
    }

    /**
     * Allows the user to specify a max bitrate to select, this way the player
     * will never choose a filmstrip with a bitrate higher of this bitrate
     * value.
     *
     * @param value The max allowed bitrate
     */
    @Override
    public void setMaxBitrate(int value) {
        mPlayerRenderer.setMaxBitrate(value);
    }

    @Override
    public void setNetSessionMode(int netSessionMode) {
        mPlayerRenderer.setNetSessionMode(netSessionMode);
    }

    @Override
    public void setQualityLevel(int index) {
        throw new UnsupportedOperationException("Not implemented in " + VideoPlayerViewSoftware.class.getSimpleName() + " mode");
    }

    /**
     * This allows to set the bitrate algorithm buffer mode which allows to use
     * the buffer as a metrics to decide in which bitrate to switch if the
     * automatic adaptive bitrate algorithm is used.
     *
     * @param value the rebuffering mode
     */
    @Override
    public void setRebufferingMode(int value) {
        mPlayerRenderer.setRebufferingMode(value);
    }

    @Override
    public void setRebufferingSize(int size) {
        mPlayerRenderer.setRebufferingSize(size);
    }

    @Override
    public void setStartingBitrateIndex(int index) {
    }

    /**
     * To force the player to start its playback only when a sufficient amount
     * of data is released to the decoders.
     *
     * @param value (boolean) true if the player should buffer before starting
     */
    @Override
    public void setUseBufferingWhenStarting(boolean value) {
        mPlayerRenderer.setUseBufferingWhenStarting(value);
    }

    /**
     * Allows exploiting the multithread architecture of the player, so that
     * download and decoding threads work on different cores.
     *
     * @param value (boolean) To activate the multithread functionality
     */
    @Override
    public void setUseMultiThread(boolean value) {
        mPlayerRenderer.setUseMultiThread(value);
    }

    /**
     * The buffer size cannot be changed in software mode; this only logs an
     * error.
     *
     * @param bufferSize ignored
     */
    @Override
    public void setVideoBufferSize(int bufferSize) {
        Log.e("Android SDK SW", "The Buffer size is not modifiable for Software mode");
    }

    /**
     * Set the video playback quality.
     *
     * @param value the quality targeted by the bitrate switching algorithm
     */
    @Override
    public void setVideoQuality(int value) {
        mPlayerRenderer.setVideoQuality(value);
    }

    /**
     * To request to stop the current video playback. If the media is still
     * loading, the stop is delayed.
     */
    @Override
    public void stop() {
        // This uses the same lock as playContent, so a stop cannot interleave with a play
        // decision.
        synchronized (mLock) {
            // If the stop arrives while media is loading, it is deferred rather than sent straight
            // to the renderer.
            if (mPlayerRenderer.isLoading()) {
                Log.d("Android SDK SW", "Media is loading: delaying stop");
                mPlayerRenderer.delayedStop();
            } else {
                mPlayerRenderer.stop();
            }
            if (mDebuggingActive) {
                postDebugData();
            }
            // An Octoshape play abort is requested on every stop, whatever the delivery mode and
            // whether or not the stop was deferred.
            OctoSystemBuilder.requestPlayAbort();
        }
    }

    @Override
    public void switchAudioTrack(int index) {
    }

    @Override
    public void switchBitrateDown() throws Exception {
        mPlayerRenderer.switchBitrateDown();
        // Event 7 is fired only after the switch call returns. If switchBitrateDown throws, no
        // event is sent.
        mPlayerRenderer.fireEvent(7);
    }

    @Override
    public void switchBitrateUp() throws Exception {
        mPlayerRenderer.switchBitrateUp();
        // As with switching down, the event is fired only if switchBitrateUp does not throw.
        mPlayerRenderer.fireEvent(7);
    }

    /**
     * Not supported in software mode.
     *
     * @param UTC_time
     * @return always 0
     */
    @Override
    public long toUTC(int UTC_time) {
        return 0;
    }

    /**
     * Unmutes the audio track
     */
    @Override
    public void unmute() {
        MuteHelper.unmute(mPlayerRenderer);
    }
}
