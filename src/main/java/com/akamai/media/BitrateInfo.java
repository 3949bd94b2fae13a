/*
 * Holds one variant's bandwidth and a reliability counter capped at 4 that slows switches up to
 * it. Each switchRequested call spends one point and returns true only once the counter is at
 * zero. For example, after two increases the third request returns true.
 */
package com.akamai.media;

import android.util.Log;

class BitrateInfo {
	private final int mMaxReliability = 4;
	private int mCurrentReliability = 0;
	private int mBandwidth;
	private boolean mIsAudioOnly;
	private final String TAG = "BitrateInfo";

	public BitrateInfo(int bandwidth, boolean audioOnly) {
		mBandwidth = bandwidth;
		mIsAudioOnly = audioOnly;
	}

	public int getBitrate() {
		return mBandwidth;
	}

	public void increaseReliability() {
		if (mCurrentReliability < mMaxReliability)
			mCurrentReliability++;
		Log.d(TAG, "increaseReliability: " + mCurrentReliability);
	}

	public boolean isAudioOnly() {
		return mIsAudioOnly;
	}

	public void setBitrate(int bandwidth) {
		mBandwidth = bandwidth;
	}

	boolean switchRequested() {
		if (mCurrentReliability == 0) {
			Log.d(TAG, "switchRequested: " + mCurrentReliability);
			return true;
		}

		mCurrentReliability--;
		Log.d(TAG, "switchRequested: " + mCurrentReliability);
		return false;
	}
}
