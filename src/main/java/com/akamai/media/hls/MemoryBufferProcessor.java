package com.akamai.media.hls;

/**
 * Takes the downloaded segments of the HLS client.
 */
public interface MemoryBufferProcessor {
    boolean forceBufferProcessing();

    int getBandwidth();

    int getBuffersInQueue();

    int getNetsessionMode();

    /** False stops the processing. */
    boolean processBuffer(String url, byte[] data, int bandwidth, boolean isLastSegment, boolean forceDiscontinuity,
                          int position, int offset, boolean segmentAfterSeek);

    void setLastErrorCode(int sdkErrorType, int httpCode);
}
