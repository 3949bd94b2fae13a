package com.akamai.ads;

/**
 * Converts positions between stream and timeline, delegating to an AlternativeTimelineListener
 * only when content data is enabled and a listener is set; otherwise each method returns its input
 * unchanged.
 */
public class TimelineData {
	private AlternativeTimelineListener timelineListener;
	private boolean useContentData;

	public int getStreamPosition(int timelineMs) {
		// Both conditions are needed; a listener alone changes nothing.
		if (useContentData && timelineListener != null) {
			return timelineListener.getStreamPosition(timelineMs);
		} else
			return timelineMs;
	}

	public int getTimelinePosition(int streamMs) {
		if (useContentData && timelineListener != null) {
			return timelineListener.getContentPosition(streamMs);
		} else
			return streamMs;
	}

	public void setTimelineListener(AlternativeTimelineListener timelineListener) {
		this.timelineListener = timelineListener;
	}

	public void setUseContentData(boolean useContentData) {
		this.useContentData = useContentData;
	}
}
