package com.akamai.media.hls;

/**
 * The segment being played and the offset in it; filled by getCurrentPosition (also through JNI, so the field
 * names stay as they are).
 */
public class PlayingSegmentInfo {
    public String path;
    public int offset;
}
