/*
 * Carries one chunk of media data with its source URL, type, segment position, bitrate index,
 * offset and three flags; the constructor sets every field and getters read them.
 */
package com.akamai.media.decoder;

public class MediaBuffer {
	/**
	 * Codes for the type argument and getType; the constructor does not check that type is one of
	 * them.
	 */
	public static int MEDIA_BUFFER_TYPE_AUDIO = 2;
	public static int MEDIA_BUFFER_TYPE_AUDIO_VIDEO = 0;
	public static int MEDIA_BUFFER_TYPE_DATA = 3;
	public static int MEDIA_BUFFER_TYPE_VIDEO = 1;

	private byte[] _data;
	private String _segmentUrl;
	private boolean _discontinuity;
	private boolean _formatChange;
	private boolean _lastSegment;
	private int _type;
	private int _segmentPosition;
	private int _bitrateIndex;
	private int _offset;

	public MediaBuffer(byte[] data, String segmentUrl, boolean disc, boolean format, boolean lastSegment, int type, int segPos, int bitrate, int offset) {
		_data = data;
		_segmentUrl = segmentUrl;
		_discontinuity = disc;
		_formatChange = format;
		_lastSegment = lastSegment;
		_type = type;
		_segmentPosition = segPos;
		_bitrateIndex = bitrate;
		_offset = offset;
	}

	public int getBitrateIndex() {
		return _bitrateIndex;
	}

	/**
	 * Returns the array given to the constructor itself, not a copy, so changes through it are
	 * seen by every holder.
	 */
	public byte[] getData() {
		return (_data);
	}

	public int getOffset() {
		return (_offset);
	}

	public int getSegmentPosition() {
		return (_segmentPosition);
	}

	public String getSegmentUrl() {
		return (_segmentUrl);
	}

	public int getType() {
		return (_type);
	}

	public boolean isDiscontinuity() {
		return (_discontinuity);
	}

	public boolean isFormatChange() {
		return (_formatChange);
	}

	public boolean isLastSegment() {
		return (_lastSegment);
	}
}
