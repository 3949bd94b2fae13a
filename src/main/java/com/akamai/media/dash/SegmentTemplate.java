/*
 * Holds the SegmentTemplate attributes from a manifest: media and initialization URL patterns plus
 * timescale, segment duration, start number and presentation time offset. MPDParser sets each
 * number only when its attribute is present, so absent ones stay zero.
 */
package com.akamai.media.dash;

public class SegmentTemplate {
	private String _mediaUrl;
	private String _initializationUrl;
	private int _timescale;
	/**
	 * In DASH, duration is counted in timescale units; for example, 180000 with a timescale of
	 * 90000 means 2-second segments.
	 */
	private int _duration;
	private int _startNumber;
	private int _presentationTimeOffset;
	
	public int getDuration() {
		return _duration;
	}
	
	public String getInitializationUrl() {
		return _initializationUrl;
	}
	
	public String getMediaUrl() {
		return _mediaUrl;
	}
	
	public int getPresentationTimeOffset() {
		return _presentationTimeOffset;
	}
	
	public int getStartNumber() {
		return _startNumber;
	}
	
	public int getTimescale() {
		return _timescale;
	}
	
	public void setDuration(int duration) {
		this._duration = duration;
	}
	
	public void setInitializationUrl(String initUrl) {
		this._initializationUrl = initUrl;
	}
	
	public void setMediaUrl(String mediaUrl) {
		this._mediaUrl = mediaUrl;
	}
	
	public void setPresentationTimeOffset(int presentationTimeOffset) {
		this._presentationTimeOffset = presentationTimeOffset;
	}
	
	public void setStartNumber(int startNumber) {
		this._startNumber = startNumber;
	}
	
	public void setTimescale(int timescale) {
		this._timescale = timescale;
	}
}
