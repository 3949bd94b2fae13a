/*
 * Holds a single media URL for one segment.
 */
package com.akamai.media.dash;

public class SegmentInfo {
	private String _mediaUrl;

	public String getMediaUrl() {
		return _mediaUrl;
	}
	
	public void setMediaUrl(String mediaUrl) {
		_mediaUrl = mediaUrl;
	}
}
