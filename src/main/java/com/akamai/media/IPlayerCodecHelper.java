/*
 * Defines what a playback back end must offer: accepting HLS segment buffers, reporting position,
 * queue depth and buffering state, relaying decoder events to an IStreamPropertiesChange listener,
 * and taking a Surface. It extends IMuteable, so every implementation is also mutable.
 */
package com.akamai.media;

import android.view.Surface;

import com.akamai.media.hls.PlayingSegmentInfo;
import com.akamai.media.mute.IMuteable;

public interface IPlayerCodecHelper extends IMuteable {

    public void clearBuffer();

    public void close();

    public boolean createStreamingMediaPlayer();

    public boolean enqueueBuffer(String segmentPath, byte[] buffer,
            boolean instant_play, boolean discont, int pos,
            boolean firstDataBuffer, int parseTimestamp, int mediaSequence);

    public int getBitrateOfLastSegmentPushed();

    public int getBufferInQueue();

    /**
     * MediaCodecHelper fills playingPosition and returns 0 when a path is known, otherwise -1.
     */
    public int getCurrentPosition(PlayingSegmentInfo playingPosition);

    public long getTimePosition();

    public void initEventCallbacks();

    public boolean initNativeEngine();

    public boolean isAudioOnly();

    public boolean isLibraryLoaded();

    public boolean isRebuffering();

    public boolean isResettingTimestamps();

    public boolean isSurfaceAvailable();

    public int onAudioPropertiesChange(int channels,
            int sampleSize, int sampleRate);

    public int onEndBuffering();

    public int onPlaybackFinished();

    public int onStartBuffering();

    public int onVideoPropertiesChange(int width, int height, int frameRate,
            int statsFramesDropped);

    public void releasePlayer();

    public void setOnStreamPropertiesChange(
            IStreamPropertiesChange listener);

    public void setPlayingPauseState(boolean play);

    public void setSurface(Surface surface);

    public void shutdownNativeMediaEngine();
}
