/*
 * Holds auto-play settings from JSON: a wait time kept as a string and an on/off flag.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class CfgAutoPlaySettings {

	@SerializedName("auto_play_wait_time")
	private String autoPlayWaitTime;

	/**
	 * The field is named isAutoPlay, so its accessors are isAutoPlay and setAutoPlay; an absent
	 * is_auto_play key reads as false.
	 */
	@SerializedName("is_auto_play")
	private boolean isAutoPlay;

	public String getAutoPlayWaitTime(){
		return autoPlayWaitTime;
	}

	public boolean isAutoPlay(){
		return isAutoPlay;
	}

	public void setAutoPlay(boolean isAutoPlay){
		this.isAutoPlay = isAutoPlay;
	}

	public void setAutoPlayWaitTime(String autoPlayWaitTime){
		this.autoPlayWaitTime = autoPlayWaitTime;
	}

	@Override
 	public String toString(){
		return 
			"CfgAutoPlaySettings{" + 
			"auto_play_wait_time = '" + autoPlayWaitTime + '\'' + 
			",is_auto_play = '" + isAutoPlay + '\'' + 
			"}";
		}
}
