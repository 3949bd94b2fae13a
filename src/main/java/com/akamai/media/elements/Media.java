/*
 * Holds a media item's title, poster, metadata, duration, sources, text tracks and DRM keys as
 * plain fields set through the constructor or setters. isDAI reports true when any source has an
 * asset key, video ID or content source ID set.
 */
package com.akamai.media.elements;

import java.util.ArrayList;

public class Media {
	public static final String HLS_TYPE = "application/x-mpegURL";
	public static final String MP4_TYPE = "video/mp4";
	
	private String title;
	private String poster;
	private ArrayList<Source> source;
	private String src;
	private ArrayList<Track> track;
	private String metadata;
	/**
	 * Stored as a boxed Integer: the no-argument constructor leaves it null, and getDuration then
	 * throws NullPointerException when it unboxes it.
	 */
	private Integer duration;
	private ArrayList<DRMKey> drmKeys;

	public Media() {
	}
	
	public Media(String title, String poster, ArrayList<Source> source,
			ArrayList<Track> track, String metadata, int duration) {
		this.title = title;
		this.poster = poster;
		this.source = source;
		this.track = track;
		this.metadata = metadata;
		this.duration = duration;
	}

	public ArrayList<DRMKey> getDrmKeys() {
		return drmKeys;
	}

	public int getDuration() {
		return duration;
	}

	public String getMetadata() {
		return metadata;
	}

	public String getPoster() {
		return poster;
	}

	public ArrayList<Source> getSource() {
		return source;
	}

	public String getSrc() {
		return src;
	}

	public String getTitle() {
		return title;
	}

	public ArrayList<Track> getTrack() {
		return track;
	}

	public boolean isDAI() {
		// A null or empty source list yields false without looping; otherwise the first source
		// with any of the three identifiers non-null returns true, e.g. a source with only an
		// asset key.
		if (source == null || source.size() == 0)
			return false;
		for (Source s : source) {
			if (s.getAssetKey() != null ||
					s.getVideoID() != null ||
					s.getContentSourceID() != null)
				return true;
		}
		return false;
	}

	public void setDrmKeys(ArrayList<DRMKey> drmKeys) {
		this.drmKeys = drmKeys;
	}
	
	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public void setMetadata(String metadata) {
		this.metadata = metadata;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}

	public void setSource(ArrayList<Source> source) {
		this.source = source;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTrack(ArrayList<Track> track) {
		this.track = track;
	}	
}
