/*
 * Holds one AdaptationSet element from a DASH manifest: its id, MIME type, language, content type
 * and segment-alignment flag. MPDParser fills it while the element is open, adds one
 * ContentRepresentation for each closed Representation child, and stores a SegmentTemplate here
 * only when the template appears outside a Representation.
 */
package com.akamai.media.dash;

import java.util.ArrayList;

public class AdaptationSet {
	private String _id;
	private String _contentType;
	private boolean _segmentAlignment;
	private String _language;
	private String _mimeType;
	
	private SegmentTemplate _segmentTemplate;
	/**
	 * Starts empty and grows through addContentRepresentation in the order the representations
	 * close; the getter returns this same list, so callers can change it.
	 */
	private ArrayList<ContentRepresentation> _contentRepresentations = 
			new ArrayList<ContentRepresentation>();
	
	public void addContentRepresentation(ContentRepresentation contentRepresentation) {
		_contentRepresentations.add(contentRepresentation);
	}
	
	public ArrayList<ContentRepresentation> getContentRepresentations() {
		return _contentRepresentations;
	}
	
	public String getContentType() {
		return _contentType;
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
	
	/**
	 * False unless the manifest attribute reads "true", ignoring case.
	 */
	public boolean getSegmentAlignment() {
		return _segmentAlignment;
	}
	
	public SegmentTemplate getSegmentTemplate() {
		return _segmentTemplate;
	}
	
	public void setContentType(String contentType) {
		this._contentType = contentType;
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
	
	public void setSegmentAlignment(boolean segmentAlignment) {
		this._segmentAlignment = segmentAlignment;
	}
	
	public void setSegmentTemplate(SegmentTemplate segmentTemplate) {
		this._segmentTemplate = segmentTemplate;
	}
}
