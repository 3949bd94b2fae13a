package com.akamai.media.hls;

/**
 * Where a seek lands: the segment URL and the offset in it.
 */
public class SeekResult {
    public String SegmentUrl;
    public int Offset;
}
