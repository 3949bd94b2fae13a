/*
 * Holds one ID3 tag: its text, start time in milliseconds, the segment URL it came from, the raw
 * bytes, and optionally the parsed metadata frames. Only the constructors set these values; the
 * getters read them.
 */
package com.akamai.id3tags;

import com.akamai.exoplayer2.metadata.Metadata;

public class ID3TagData {
    private String text = null;
    private long startTime = 0;
    private String segmentUrl = null;
    private byte[] data = null;
    private Metadata id3Frames = null;

    /**
     * Leaves id3Frames null; used for tags decoded from the native extractor output.
     */
    public ID3TagData(String _text, long _startTime, String _segmentUrl, byte[] _data) {
        this.text = _text;
        this.startTime = _startTime;
        this.segmentUrl = _segmentUrl;
        this.data = _data;
    }

    /**
     * Also keeps the metadata frames the text was taken from.
     */
    public ID3TagData(String _text, long _startTime, String _segmentUrl, byte[] _data, Metadata _id3Frames) {
        this.text = _text;
        this.startTime = _startTime;
        this.segmentUrl = _segmentUrl;
        this.data = _data;
        this.id3Frames = _id3Frames;
    }

    public byte[] getData() { return data; }

    public Metadata getId3Frames() {return id3Frames;}

    public String getSegmentUrl() {
        return segmentUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getText() {
        return text;
    }
}
