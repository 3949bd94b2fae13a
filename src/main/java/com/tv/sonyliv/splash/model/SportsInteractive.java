/*
 * Holds two feature flags and a refresh time for a timeline marker, bound from JSON by Gson; the
 * code gives no unit for the time. Missing keys leave both flags false and the time 0, so code
 * that schedules refreshes from this value has to handle 0.
 */
package com.tv.sonyliv.splash.model;

import com.google.gson.annotations.SerializedName;

public class SportsInteractive{

	@SerializedName("timeline_marker_refresh_time")
	private int timelineMarkerRefreshTime;

	/**
	 * This key is camel case while its neighbours are snake case, so each annotation string must
	 * match its JSON key exactly.
	 */
	@SerializedName("enableSportsInteractive")
	private boolean enableSportsInteractive;

	@SerializedName("show_timeline_marker")
	private boolean showTimelineMarker;

	public int getTimelineMarkerRefreshTime(){
		return timelineMarkerRefreshTime;
	}

	public boolean isEnableSportsInteractive(){
		return enableSportsInteractive;
	}

	public boolean isShowTimelineMarker(){
		return showTimelineMarker;
	}

	public void setEnableSportsInteractive(boolean enableSportsInteractive){
		this.enableSportsInteractive = enableSportsInteractive;
	}

	public void setShowTimelineMarker(boolean showTimelineMarker){
		this.showTimelineMarker = showTimelineMarker;
	}

	public void setTimelineMarkerRefreshTime(int timelineMarkerRefreshTime){
		this.timelineMarkerRefreshTime = timelineMarkerRefreshTime;
	}

	@Override
 	public String toString(){
		return 
			"SportsInteractive{" + 
			"timeline_marker_refresh_time = '" + timelineMarkerRefreshTime + '\'' + 
			",enableSportsInteractive = '" + enableSportsInteractive + '\'' + 
			",show_timeline_marker = '" + showTimelineMarker + '\'' + 
			"}";
		}
}
