package com.akamai.media;

/**
 * Receives the segments the player works on: event 1 with a segment's bytes, event 2 with the segment URL and the
 * playing offset in it (ms).
 */
public interface ISegmentInfoListener {
    boolean onPlayerExtendedEvent(int eventType, String segmentUrl, int value);

    boolean onPlayerExtendedEvent(int eventType, String segmentUrl, byte[] data);
}
