package com.akamai.media;

/**
 * Callbacks of a codec helper about the stream it plays.
 */
public interface IStreamPropertiesChange {
    int onStartBuffering();

    int onEndBuffering();

    int onPlaybackFinished();

    int onError();

    int onVideoPropertiesChange(int width, int height, int frameRate, int qualityIndex);

    int onAudioPropertiesChange(int sampleRate, int channels, int bitrate);
}
