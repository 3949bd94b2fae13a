/*
 * Wraps a native media engine behind IPlayerCodecHelper. The constructor loads the
 * "androidsdk-native" library and records whether that worked. Engine control, segment enqueueing,
 * surface handling and position and buffer queries are native methods. The on... callbacks pass
 * buffering, end-of-playback and stream property changes to the one listener set through
 * setOnStreamPropertiesChange, and close() detaches it again. Mute and volume are not supported
 * here and only log an error.
 */
package com.akamai.media;

import android.util.Log;
import android.view.Surface;

import com.akamai.media.hls.PlayingSegmentInfo;
import com.akamai.utils.NativeLibraryLoader;

class NativeMediaPlayerHelper implements IPlayerCodecHelper{

    private static final String TAG = "NativeMediaPlayerHelper";
    private IStreamPropertiesChange mEventsListener;
    /**
     * Holds the result of the library load. isLibraryLoaded() reports it, but no native method
     * here checks it, so callers must test it first; calling an unlinked native method throws
     * UnsatisfiedLinkError.
     */
    private boolean IS_LOADED = false;

    public NativeMediaPlayerHelper()
    {
        IS_LOADED = NativeLibraryLoader.load("androidsdk-native", TAG);
    }

    public native boolean initNativeEngine();

    public native boolean createStreamingMediaPlayer();

    public native void releasePlayer();
    private native boolean enqueueBuffer(String segmentId, byte[] buffer, boolean isHeaderFile, boolean isHLS, int bitrate, boolean isAudioOnlySegment, int prevSegmentId);
    public native void setPlayingPauseState(boolean playingPauseState);

    public native boolean isRebuffering();
    public native boolean isAudioOnly();
    public native long getTimePosition();
    public native int getBufferInQueue();
    public native int getBitrateOfLastSegmentPushed();

    public native int getCurrentPosition(PlayingSegmentInfo currentSegment);
    public native void clearBuffer();
    public native void initEventCallbacks();

    public native void setSurface(Surface surface);
    public native boolean isSurfaceAvailable();

    public native void shutdownNativeMediaEngine();


    @Override
    public boolean enqueueBuffer(String segmentId, byte[] buffer, boolean isHeaderFile,
            boolean isPositionInLastSecond, int bitrate, boolean isAudioOnlySegment,
            int prevSegmentId, int prevSegmentBitrate)
    {
        // The interface overload passes its first seven arguments in order to the private native
        // one. prevSegmentBitrate is not forwarded.
        return enqueueBuffer(segmentId, buffer, isHeaderFile, isPositionInLastSecond, bitrate, isAudioOnlySegment, prevSegmentId);
    }

    @Override
    public boolean isLibraryLoaded() {
        return IS_LOADED;
    }

    /**
     * Callback to notify that buffering started
     */
    @Override
    public int onStartBuffering()
    {
        // Callbacks that arrive before a listener is set, or after close(), are dropped. Every
        // callback returns 0 in every case.
        if(mEventsListener != null) {
            mEventsListener.onStartBuffering();
        }
        return 0;
    }

    /**
     * Callback to notify that buffering ended
     */
    @Override
    public int onEndBuffering()
    {
        if(mEventsListener != null) {
            mEventsListener.onEndBuffering();
        }
        return 0;
    }

    /**
     * Callback to notify that the video finished playback
     */
    @Override
    public int onPlaybackFinished()
    {
        if(mEventsListener != null) {
            mEventsListener.onPlaybackFinished();
        }
        return 0;
    }

    /**
     * Callback to notify a video metadata changed
     */
    @Override
    public int onVideoPropertiesChange(int width, int height, int fps, int bitrate)
    {
        if(mEventsListener != null) {
            mEventsListener.onVideoPropertiesChange(width, height, fps, bitrate);
        }
        return 0;
    }

    /**
     * Callback to notify an audio metadata changed
     */
    @Override
    public int onAudioPropertiesChange(int samplingRate, int numChannels, int bitPerSample)
    {
        if(mEventsListener != null) {
            mEventsListener.onAudioPropertiesChange(samplingRate, numChannels, bitPerSample);
        }
        return 0;
    }

    @Override
    public void mute()
    {
        // Logs at error level and has no other effect, so a caller cannot change the volume
        // through this helper. setVolume and unmute behave the same way.
        Log.e(TAG, "mute() method not implemented in " + this.getClass().getCanonicalName());
    }

    @Override
    public void setVolume(float level)
    {
        Log.e(TAG, "setVolume() method not implemented in " + this.getClass().getCanonicalName());
    }

    @Override
    public void unmute()
    {
        Log.e(TAG, "unmute() method not implemented in " + this.getClass().getCanonicalName());
    }

    @Override
    public boolean isResettingTimestamps() {
        return false;
    }

    @Override
    public void close() {
        // Only detaches the listener. The native player stays alive until releasePlayer or
        // shutdownNativeMediaEngine is called.
        mEventsListener = null;
    }

    @Override
    public void setOnStreamPropertiesChange(IStreamPropertiesChange listener) {
        // Only one listener is held, so this replaces any earlier one. Passing null silences the
        // callbacks.
        mEventsListener = listener;
    }
}
