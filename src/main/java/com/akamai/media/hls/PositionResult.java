/*
 * Holds a playback position, both as an integer DVR offset and as a date, each set and read
 * independently.
 */
package com.akamai.media.hls;

import java.util.Date;

public class PositionResult {
	 private int mPositionInDVR = 0;
     private Date mPositionAsDate = null;
     
    public Date getPositionAsDate() {
		return mPositionAsDate;
	}
	public int getPositionInDVR() {
		return mPositionInDVR;
	}
	public void setPositionAsDate(Date positionAsDate) {
		mPositionAsDate = positionAsDate;
	}
	public void setPositionInDVR(int positionInDVR) {
		mPositionInDVR = positionInDVR;
	}
}
