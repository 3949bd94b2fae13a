/*
 * Holds the attributes of one DASH Representation, such as codecs, size, bandwidth and audio
 * channel data, plus an optional SegmentTemplate. MPDParser sets each numeric field only when its
 * attribute is present, so an absent attribute leaves the field at zero. A value that does not
 * parse as an int, such as a bandwidth above 2147483647, also arrives as zero.
 */
package com.akamai.media.dash;

import java.util.ArrayList;

public class ContentRepresentation {
	private String _id;
	private String _language;
	private String _codecs;
	private String _mimeType;
	private int _width;
	private int _height;
	private int _bandwidth;
	private int _numChannels;
	private int _sampleRate;
	private int _startWithSAP;
	
	/**
	 * Set when a SegmentTemplate element appears while this representation is still open;
	 * otherwise it stays null, and a template may instead sit on the parent AdaptationSet.
	 */
	private SegmentTemplate _segmentTemplate;
	private ArrayList<SegmentInfo> _segmentsList;
	
	public int getBandwidth() {
		return _bandwidth;
	}
	
	public String getCodecs() {
		return _codecs;
	}
	
	public int getHeight() {
		return _height;
	}
	
	public String getId() {
		return _id;
	}
	
	public String getLanguage() {
		return _language;
	}
	
	public String getMimeType() {
		return _mimeType;
	}
	
	public int getNumChannels() {
		return _numChannels;
	}
	
	public int getSampleRate() {
		return _sampleRate;
	}
	
	public SegmentTemplate getSegmentTemplate() {
		return _segmentTemplate;
	}
	
	public ArrayList<SegmentInfo> getSegmentsList() {
		return _segmentsList;
	}

	public int getStartWithSAP() {
		return _startWithSAP;
	}
	
	public int getWidth() {
		return _width;
	}
	
	public void setBandwidth(int bandwidth) {
		this._bandwidth = bandwidth;
	}

	public void setCodecs(String codecs) {
		this._codecs = codecs;
	}
	
	public void setHeight(int height) {
		this._height = height;
	}
	
	public void setId(String id) {
		this._id = id;
	}

	public void setLanguage(String language) {
		this._language = language;
	}
	
	public void setMimeType(String mimeType) {
		this._mimeType = mimeType;
	}
	
	public void setNumChannels(int numChannels) {
		this._numChannels = numChannels;
	}
	
	public void setSampleRate(int sampleRate) {
		this._sampleRate = sampleRate;
	}
	
	public void setSegmentTemplate(SegmentTemplate segmentTemplate) {
		_segmentTemplate = segmentTemplate;
	}
	
	public void setStartWithSAP(int startWithSAP) {
		this._startWithSAP = startWithSAP;
	}
	
	public void setWidth(int width) {
		this._width = width;
	}
}
