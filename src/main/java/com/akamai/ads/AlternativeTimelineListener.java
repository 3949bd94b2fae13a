/*
 * Maps positions between timeline and stream, and stream durations to content durations.
 */
package com.akamai.ads;

public interface AlternativeTimelineListener {
	
	int getStreamPosition(int timelineMs);

	int getContentPosition(int streamMs);

	int getContentDuration(int streamDurationMS);
}
