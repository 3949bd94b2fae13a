/*
 * Checked exception recording which bitrate index was rejected and why, with reason codes defined
 * by the REASON constants.
 */
package com.akamai.media.exceptions;

public class BitrateNotSupportedException extends Exception {
	private static final long serialVersionUID = 1L;

    public static final int	REASON_VIDEO_PROFILE_NOT_SUPPORTED = 0,
    						REASON_VIDEO_RESOLUTION_HIGHER_THAN_SCREEN = 1;

	private int mFailedBitrateIndex;
	private int mReason;

	public BitrateNotSupportedException(String message, int reason, int failedBitrate) {
		super(message);
		// The constructor's failedBitrate argument is kept as the index returned by
		// getFailedBitrateIndex.
		mFailedBitrateIndex = failedBitrate;
		mReason = reason;
	}

	public int getFailedBitrateIndex() {
		return mFailedBitrateIndex;
	}

	public int getReason() {
		return mReason;
	}
}
