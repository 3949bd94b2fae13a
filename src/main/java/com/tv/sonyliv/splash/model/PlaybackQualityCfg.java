/*
 * Groups a list of playback quality options with a heading string, and Gson builds each list
 * element as a PlaybackQlOptionsItem. If "playback_ql_options" is missing, the list stays null
 * rather than empty, so callers must check it before iterating.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaybackQualityCfg{

	@SerializedName("playback_ql_options")
	private List<PlaybackQlOptionsItem> playbackQlOptions;

	@SerializedName("playback_ql_top_title")
	private String playbackQlTopTitle;

	public List<PlaybackQlOptionsItem> getPlaybackQlOptions(){
		return playbackQlOptions;
	}

	public String getPlaybackQlTopTitle(){
		return playbackQlTopTitle;
	}

	public void setPlaybackQlOptions(List<PlaybackQlOptionsItem> playbackQlOptions){
		this.playbackQlOptions = playbackQlOptions;
	}

	public void setPlaybackQlTopTitle(String playbackQlTopTitle){
		this.playbackQlTopTitle = playbackQlTopTitle;
	}

	@Override
 	public String toString(){
		// The list prints through its own toString, which calls each item's toString in turn.
		return 
			"PlaybackQualityCfg{" + 
			"playback_ql_options = '" + playbackQlOptions + '\'' + 
			",playback_ql_top_title = '" + playbackQlTopTitle + '\'' + 
			"}";
		}
}
