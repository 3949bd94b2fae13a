/*
 * Holds one playback quality choice as Gson reads it from JSON. Each field is filled by reflection
 * from the key named in its @SerializedName annotation, not through the setters. Instances arrive
 * as elements of the options list in PlaybackQualityCfg. A key missing from the JSON leaves its
 * field at the Java default: null for the three strings and 0 for the id and the bitrate.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class PlaybackQlOptionsItem{

	@SerializedName("playback_ql_title")
	private String playbackQlTitle;

	@SerializedName("playback_ql_id")
	private int playbackQlId;

	@SerializedName("playback_ql_bitrate")
	private int playbackQlBitrate;

	@SerializedName("playback_ql_render_title")
	private String playbackQlRenderTitle;

	@SerializedName("playback_ql_subtitle")
	private String playbackQlSubtitle;

	public int getPlaybackQlBitrate(){
		return playbackQlBitrate;
	}

	public int getPlaybackQlId(){
		return playbackQlId;
	}

	public String getPlaybackQlRenderTitle(){
		return playbackQlRenderTitle;
	}

	public String getPlaybackQlSubtitle(){
		return playbackQlSubtitle;
	}

	public String getPlaybackQlTitle(){
		return playbackQlTitle;
	}

	public void setPlaybackQlBitrate(int playbackQlBitrate){
		this.playbackQlBitrate = playbackQlBitrate;
	}

	public void setPlaybackQlId(int playbackQlId){
		this.playbackQlId = playbackQlId;
	}

	public void setPlaybackQlRenderTitle(String playbackQlRenderTitle){
		this.playbackQlRenderTitle = playbackQlRenderTitle;
	}

	public void setPlaybackQlSubtitle(String playbackQlSubtitle){
		this.playbackQlSubtitle = playbackQlSubtitle;
	}

	public void setPlaybackQlTitle(String playbackQlTitle){
		this.playbackQlTitle = playbackQlTitle;
	}

	@Override
 	public String toString(){
		// Labels each value with its JSON key and wraps it in single quotes, so an id of 3 prints
		// as '3' and a missing title prints as 'null'.
		return 
			"PlaybackQlOptionsItem{" + 
			"playback_ql_title = '" + playbackQlTitle + '\'' + 
			",playback_ql_id = '" + playbackQlId + '\'' + 
			",playback_ql_bitrate = '" + playbackQlBitrate + '\'' + 
			",playback_ql_render_title = '" + playbackQlRenderTitle + '\'' + 
			",playback_ql_subtitle = '" + playbackQlSubtitle + '\'' + 
			"}";
		}
}
