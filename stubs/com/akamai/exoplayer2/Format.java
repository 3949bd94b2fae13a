/* Stand-in for the player engine com.akamai.exoplayer2 (an ExoPlayer fork, not served): keeps state and calls the listeners; no decoding. */
package com.akamai.exoplayer2;

/** One track of a stream: its id, type, bitrate, size, frame rate and language. */
public final class Format {
    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final int trackType;
    public final int bitrate;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int selectionFlags;
    public final String language;

    public Format(String id, String sampleMimeType, int trackType, int bitrate, int width, int height, float frameRate,
                  int selectionFlags, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.trackType = trackType;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.selectionFlags = selectionFlags;
        this.language = language;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language) {
        return new Format(id, sampleMimeType, C.TRACK_TYPE_TEXT, NO_VALUE, NO_VALUE, NO_VALUE, NO_VALUE, selectionFlags,
                language);
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + sampleMimeType + ", " + bitrate + ", [" + width + ", " + height + "], " + language
                + ")";
    }
}
