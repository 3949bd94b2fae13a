/*
 * Describes one playable source of a Media item: a URL with its type, plus an optional video ID,
 * content source ID and asset key.
 */
package com.akamai.media.elements;

public class Source {
	/**
	 * Any of these three being non-null makes Media.isDAI return true; the two-argument
	 * constructor leaves them null.
	 */
	private String videoID;
	private String contentSourceID;
	private String assetKey;

	private String src;
	private String type;
	
	public Source() {
	}
	
	public Source(String src, String type) {
		this.src = src;
		this.type = type;
	}

	public String getAssetKey() {
		return assetKey;
	}
	
	public String getContentSourceID() {
		return contentSourceID;
	}
	
	public String getSrc() {
		return src;
	}

	public String getType() {
		return type;
	}
	
	public String getVideoID() {
		return videoID;
	}

	public void setAssetKey(String assetKey) {
		this.assetKey = assetKey;
	}
	
	public void setContentSourceID(String contentSourceID) {
		this.contentSourceID = contentSourceID;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public void setVideoID(String videoID) {
		this.videoID = videoID;
	}
}
