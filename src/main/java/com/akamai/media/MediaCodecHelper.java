/*
 * Implements IPlayerCodecHelper on top of a Java MediaEngine. createStreamingMediaPlayer builds
 * and starts the engine with the surface stored at that moment, so setSurface must come first.
 * Each enqueued segment is wrapped in a MediaBuffer, queries are forwarded to the engine, and
 * engine callbacks are relayed to the IStreamPropertiesChange listener. initEventCallbacks and
 * shutdownNativeMediaEngine only log, and initNativeEngine logs and returns true.
 */
package com.akamai.media;

import android.util.Log;
import android.view.Surface;

import com.akamai.media.decoder.MediaBuffer;
import com.akamai.media.decoder.MediaEngine;
import com.akamai.media.hls.PlayingSegmentInfo;
import com.akamai.media.mute.MuteHelper;

public class MediaCodecHelper implements IPlayerCodecHelper {

    private final String TAG = "MediaCodecHelper";

    private MediaEngine _mediaEngine;
    private Surface _surface;
    private IStreamPropertiesChange mEventsListener;
    /**
     * Last fourth argument of onVideoPropertiesChange, starting at 0.
     */
    private int _lastQualityIndex = 0;

    public MediaCodecHelper() {
    }

    @Override
    public void clearBuffer() {
        Log.d(TAG, "clearBuffer");
        if (_mediaEngine != null) {
            // Leaves the engine paused, so playback resumes only through
            // setPlayingPauseState(true).
            _mediaEngine.setMediaState(MediaEngine.MEDIA_STATE_PAUSED);
            _mediaEngine.clearBuffers();
        }
    }

    @Override
    public void close() {
        Log.d(TAG, "close");
        // Drops the listener only; the engine keeps running until releasePlayer.
        mEventsListener = null;
    }

    @Override
    public boolean createStreamingMediaPlayer() {
        Log.d(TAG, "createStreamingMediaPlayer");
        // Only the first call creates an engine; a surface set later does not reach an existing
        // engine.
        if (_mediaEngine == null) {
            _mediaEngine = new MediaEngine(this, _surface);
            _mediaEngine.start();
        }
        return true;
    }

    @Override
    public boolean enqueueBuffer(String segmentPath, byte[] buffer,
            boolean instant_play, boolean discont, int pos,
            boolean firstDataBuffer, int parseTimestamp, int mediaSequence) {

        Log.d(TAG, "enqueueBuffer: " + segmentPath);
        // With no engine the buffer is not queued, yet true is still returned.
        if (_mediaEngine != null) {
            MediaBuffer b = new MediaBuffer(buffer, segmentPath, instant_play,
                    discont, firstDataBuffer,
                    MediaBuffer.MEDIA_BUFFER_TYPE_AUDIO_VIDEO, parseTimestamp,
                    pos, mediaSequence);
            _mediaEngine.enqueueBuffer(b);
        }
        return true;
    }

    @Override
    public int getBitrateOfLastSegmentPushed() {
        return _lastQualityIndex;
    }

    @Override
    public int getBufferInQueue() {
        // Without an engine the count reported is Integer.MAX_VALUE.
        return _mediaEngine != null ? _mediaEngine.getBufferCount()
                : Integer.MAX_VALUE;
    }

    @Override
    public int getCurrentPosition(PlayingSegmentInfo playingPosition) {
        // playingPosition must be non-null; without an engine its path is left unchanged, so an
        // earlier path still yields 0, and offset is always set to 0.
        if (_mediaEngine != null) {
            playingPosition.path = _mediaEngine.getCurrentSegmentURL();
        }
        playingPosition.offset = 0;
        return playingPosition.path != null ? 0 : -1;
    }

    @Override
    public long getTimePosition() {
        return _mediaEngine != null ? _mediaEngine.masterSampleTime : 0;
    }

    @Override
    public void initEventCallbacks() {
        Log.d(TAG, "initEventCallbacks");
    }

    @Override
    public boolean initNativeEngine() {
        Log.d(TAG, "initNativeEngine");
        return true;
    }

    @Override
    public boolean isAudioOnly() {
        Log.d(TAG, "isAudioOnly");
        // Audio-only is judged solely by whether a surface was set.
        return _surface == null;
    }

    @Override
    public boolean isLibraryLoaded() {
        return true;
    }

    @Override
    public boolean isRebuffering() {
        Log.d(TAG, "isRebuffering");
        return _mediaEngine != null ? _mediaEngine.isRebuffering() : false;
    }

    @Override
    public boolean isResettingTimestamps() {
        return true;
    }

    @Override
    public boolean isSurfaceAvailable() {
        Log.d(TAG, "isSurfaceAvailable");
        return _surface != null;
    }

    @Override
    public void mute() {
        MuteHelper.mute(_mediaEngine);
    }

    @Override
    public int onAudioPropertiesChange(int channels, int sampleSize,
            int sampleRate) {
        Log.d(TAG, "onAudioPropertiesChange");
        if (mEventsListener != null) {
            mEventsListener
                    .onAudioPropertiesChange(channels, sampleSize, sampleRate);
        }
        return 0;
    }

    @Override
    public int onEndBuffering() {
        Log.d(TAG, "onEndBuffering");
        if (mEventsListener != null) {
            mEventsListener.onEndBuffering();
        }
        return 0;
    }

    public int onError() {
        Log.d(TAG, "onError");
        if (mEventsListener != null) {
            // The listener is told first; then the engine is released, so a later
            // createStreamingMediaPlayer builds a new one.
            mEventsListener.onError();
        }
        clearBuffer();
        releasePlayer();
        return 0;
    }

    @Override
    public int onPlaybackFinished() {
        Log.d(TAG, "onPlaybackFinished");
        if (mEventsListener != null) {
            mEventsListener.onPlaybackFinished();
        }
        return 0;
    }

    @Override
    public int onStartBuffering() {
        Log.d(TAG, "onStartBuffering");
        if (mEventsListener != null) {
            mEventsListener.onStartBuffering();
        }
        return 0;
    }

    @Override
    public int onVideoPropertiesChange(int width, int height, int frameRate,
            int qualityIndex) {
        Log.d(TAG, "onVideoPropertiesChange");
        if (mEventsListener != null) {
            mEventsListener.onVideoPropertiesChange(width, height, frameRate,
                    qualityIndex);
        }
        // The interface calls this argument statsFramesDropped; here it is stored as the quality
        // index returned by getBitrateOfLastSegmentPushed.
        _lastQualityIndex = qualityIndex;
        return 0;
    }

    @Override
    public void releasePlayer() {
        Log.d(TAG, "releasePlayer");
        if (_mediaEngine != null) {
            _mediaEngine.terminate();
            // Clearing the field lets createStreamingMediaPlayer make a fresh engine.
            _mediaEngine = null;
        }
    }

    @Override
    public void setOnStreamPropertiesChange(
            IStreamPropertiesChange listener) {
        Log.d(TAG, "setOnStreamPropertiesChange");
        mEventsListener = listener;
    }

    @Override
    public void setPlayingPauseState(boolean play) {
        Log.d(TAG, "setPlayingPauseState: " + play);
        if (_mediaEngine != null) {
            _mediaEngine
                    .setMediaState(play ? MediaEngine.MEDIA_STATE_PLAYING
                            : MediaEngine.MEDIA_STATE_PAUSED);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        Log.d(TAG, "setSurface");
        _surface = surface;
    }

    @Override
    public void setVolume(float volumePoint) {
    }

    @Override
    public void shutdownNativeMediaEngine() {
        Log.d(TAG, "shutdownNativeMediaEngine");
    }

    @Override
    public void unmute() {
        MuteHelper.unmute(_mediaEngine);
    }
}
