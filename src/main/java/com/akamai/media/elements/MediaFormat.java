package com.akamai.media.elements;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The format of an elementary stream that the TS extractor found, turned into the platform's format for the codec.
 */
public class MediaFormat {
    private static final int NO_VALUE = -1;

    public final String trackId;
    public final String mimeType;
    public final int bitrate;
    public final int maxInputSize;
    public final long durationUs;
    public final int width;
    public final int height;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initializationData;
    public final String language;

    private MediaFormat(String trackId, String mimeType, int bitrate, int maxInputSize, long durationUs, int width,
                        int height, int channelCount, int sampleRate, List<byte[]> initializationData, String language) {
        this.trackId = trackId;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.durationUs = durationUs;
        this.width = width;
        this.height = height;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.initializationData = initializationData;
        this.language = language;
    }

    public static MediaFormat createAudioFormat(String trackId, String mimeType, int bitrate, int maxInputSize,
                                                long durationUs, int channelCount, int sampleRate,
                                                List<byte[]> initializationData, String language) {
        return new MediaFormat(trackId, mimeType, bitrate, maxInputSize, durationUs, NO_VALUE, NO_VALUE, channelCount,
                sampleRate, initializationData, language);
    }

    public static MediaFormat createVideoFormat(String trackId, String mimeType, int bitrate, int maxInputSize,
                                                long durationUs, int width, int height,
                                                List<byte[]> initializationData) {
        return new MediaFormat(trackId, mimeType, bitrate, maxInputSize, durationUs, width, height, NO_VALUE, NO_VALUE,
                initializationData, null);
    }

    /** The platform format: MIME type, size or channels and sample rate, and the codec data as csd-0, csd-1, ... */
    public android.media.MediaFormat getFrameworkMediaFormatV16() {
        android.media.MediaFormat format = width != NO_VALUE
                ? android.media.MediaFormat.createVideoFormat(mimeType, width, height)
                : android.media.MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
        if (maxInputSize != NO_VALUE) {
            format.setInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE, maxInputSize);
        }
        if (bitrate != NO_VALUE) {
            format.setInteger(android.media.MediaFormat.KEY_BIT_RATE, bitrate);
        }
        if (durationUs != NO_VALUE) {
            format.setLong(android.media.MediaFormat.KEY_DURATION, durationUs);
        }
        if (language != null && !language.isEmpty()) {
            format.setString(android.media.MediaFormat.KEY_LANGUAGE, language);
        }
        if (initializationData != null) {
            for (int i = 0; i < initializationData.size(); i++) {
                format.setByteBuffer("csd-" + i, ByteBuffer.wrap(initializationData.get(i)));
            }
        }
        return format;
    }
}
