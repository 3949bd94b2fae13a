/*
 * Describes either a variant stream from a master playlist or a single media segment, depending on
 * the variant flag given to the constructor. Variants parse resolution, codecs and bandwidth from
 * the attribute map; segments parse only their duration. Values that are never parsed keep their
 * sentinels: -1 for duration or bandwidth, 0 for resolution and empty strings for codec names.
 * Parse failures are logged, and the object is still built.
 */
package com.akamai.media.hls;

import android.util.Log;

import com.akamai.utils.LogManager;

import java.util.Map;

public class MediaSegmentsInfo {
	/**
	 * The meta map is kept by reference and read again later by the group-id, range and URL-key
	 * methods.
	 */
	MediaSegmentsInfo(Map<String, Object> meta, String url, int mediaSequence, int startPosition, KeyInfo keyInfo, boolean variant) {
		mMeta = meta;
		mUrl = url;
		mMediaSequence = mediaSequence;
		mPosition = startPosition;
		mDuration = -1;
		mBandwidth = -1;
		mOffset = 0;
		mKeyInfo = keyInfo;
		mSegmentAfterSeek = false;
		mResolutionWidth = 0;
		mResolutionHeight = 0;
		mProfile = "";
		mLevel = "";
		mVideoCodec = "";
		mAudioCodec = "";

		if (variant) {
			parseResolutionTag();
			parseCodecTag();
			parseBandwidth();
		} else
			parseDuration();
	}

	/**
	 * A missing bandwidth attribute defaults to "1", so value is never null here. A non-numeric
	 * value such as "abc" gives 0.
	 */
	private void parseBandwidth() {
		String value = null;
		if (mMeta.get("bandwidth") != null)
			value = (String) mMeta.get("bandwidth");
		else
			value = "1";

		if (value != null) {
			try {
				mBandwidth = Integer.valueOf(value);
			} catch (Exception e) {
				android.util.Log.e(TAG, "Bandwidth value is invalid: " + value);
				mBandwidth = 0;
			}
		} else {
			android.util.Log.e(TAG, "Bandwidth value is missing");
			mBandwidth = 0;
		}
	}

	// Maps a single codec string from the CODECS attribute to codec, profile and level names
	private void parseCodecInformation(String codec) {
		if (codec.startsWith("avc1.")) {
			mVideoCodec = "AVC-H.264";

			// Only these four AVC strings set the profile and level; any other avc1 value sets the
			// codec name but leaves both empty.
			if (codec.equals("avc1.42001e") || codec.equals("avc1.66.30")) {
				mProfile = "Baseline";
				mLevel = "3.0";
			} else if (codec.equals("avc1.42001f")) {
				mProfile = "Baseline";
				mLevel = "3.1";
			} else if (codec.equals("avc1.4d001e") || codec.equals("avc1.77.30")) {
				mProfile = "Main";
				mLevel = "3.0";
			} else if (codec.equals("avc1.4d001f"))	{
				mProfile = "Main";
				mLevel = "3.1";
			}
		} else if (codec.startsWith("mp4a.")) {
			// The checks use substring matching in this order, so "mp4a.40.2" gives AAC-LC and
			// "mp4a.40.5" gives HE-AAC.
			if (codec.contains("40.2"))
				mAudioCodec = "AAC-LC";
			else if (codec.contains("40.5"))
				mAudioCodec = "HE-AAC";
			else if (codec.contains("40.34"))
				mAudioCodec = "MP3";
		}
	}

	private void parseCodecTag() {
		try {
			String value = (String) mMeta.get("codecs");

			if (value != null) {
				// For example, "avc1.4d001f, mp4a.40.2" splits into two tokens, and after trimming
				// they set Main 3.1 and AAC-LC. Later tokens overwrite fields set by earlier ones.
				String[] tokens = value.split(",");
	
				if (tokens != null) {
					for (int x = 0; x < tokens.length; x++)
						parseCodecInformation(tokens[x].trim());
				}
			}
		} catch (Exception e) {
			LogManager.error(TAG, "codec value in m3u8 is invalid");
		}
	}

	/**
	 * Duration must already be a Float in the map; a missing value gives 0.
	 */
	private void parseDuration() {
		Float duration = (Float) mMeta.get("duration");

		if (duration != null) {
			mDuration = duration;
		} else {
			android.util.Log.e(TAG, "Duration value is missing");
			mDuration = (float) 0;
		}
	}

	/**
	 * For example, "1280x720" gives width 1280 and height 720. With fewer than two parts, or on a
	 * parse error, both stay 0.
	 */
	private void parseResolutionTag() {
		try {
			String resolution = (String) mMeta.get("resolution");

			if (resolution != null) {
				String[] tokens = resolution.split("x");
	
				if (tokens != null && tokens.length >= 2) {
					mResolutionWidth = Integer.parseInt(tokens[0]);
					mResolutionHeight = Integer.parseInt(tokens[1]);
				}
			}
		} catch (Exception e) {
			LogManager.error(TAG, "Resolution value in m3u8 is invalid");
		}
	}

	public boolean forceDiscontinuity() {
		return mForceDiscontinuity;
	}

	public String getAudioCodec() {
		return mAudioCodec;
	}

	/**
	 * Returns the group id that links this variant to AudioGroupInfo entries, or null when the
	 * attribute is absent.
	 */
	public String getAudioGroupId() {
		if (mMeta.containsKey("audio"))
			return (String) mMeta.get("audio");
		else
			return null;
	}

	public int getBandwidth() {
		return mBandwidth;
	}

	public float getDuration() {
		return mDuration;
	}

	public KeyInfo getKeyInfo() {
		return mKeyInfo;
	}

	public int getMediaSequence() {
		return mMediaSequence;
	}

	public int getOffset() {
		return mOffset;
	}

	public int getPosition() {
		return mPosition;
	}

	/**
	 * The end of the range is inclusive; for example, rangeStart 1000 and rangeSize 500 give
	 * "bytes=1000-1499". Null is returned unless both values are present as Long.
	 */
	public String getRangeHeader() {
		Long length = (Long) mMeta.get("rangeSize");
		Long offset = (Long) mMeta.get("rangeStart");

		if (length != null && offset != null)
			return String.format("bytes=%d-%d", offset, offset + length - 1);
		else
			return null;
	}

	public String getSubtitleGroupId() {
		if (mMeta.containsKey("subtitles"))
			return (String) mMeta.get("subtitles");
		else
			return null;
	}

	public String getUrl() {
		return mUrl;
	}

	// Append rangeSize/rangeStart to identify each segment
	public String getUrlKey() {
		Long length = (Long) mMeta.get("rangeSize");
		Long offset = (Long) mMeta.get("rangeStart");

		String url = mUrl;

		if (length != null && offset != null) {
			// For example, "seg.ts" with size 500 and start 1000 becomes
			// "seg.ts?akSDKRange=500-1000", and a URL that already has a query gets the range
			// appended with "&".
			if (url.indexOf("?") > 0)
				url += "&";
			else
				url += "?";

			url += "akSDKRange=" + length + "-" + offset;
		}
		
		return url;
	}

	public String getVideoCodec() {
		return mVideoCodec;
	}

	public String getVideoCodecLevel() {
		return mLevel;
	}

	public String getVideoCodecProfile() {
		return mProfile;
	}
	
	public int getVideoResolutionHeight() {
		return mResolutionHeight;
	}
	
	public int getVideoResolutionWidth() {
		return mResolutionWidth;
	}
	
	public boolean isSegmentAfterSeek() {
		return mSegmentAfterSeek;
	}
	
	public void printInfo() {		
		LogManager.log(TAG, "Video Codec: " + mVideoCodec);
		LogManager.log(TAG, "Video Profile: " + mProfile + ". Level: " + mLevel);
		LogManager.log(TAG, "Resolution: " + mResolutionWidth + "x" + mResolutionHeight);
		LogManager.log(TAG, "Audio Codec: " + mAudioCodec);
	}

	/**
	 * Unlike the fields set in the constructor, this flag, the offset and the after-seek flag are
	 * set by callers once the object exists.
	 */
	public void setForceDiscontinuity(boolean value) {
		mForceDiscontinuity = value;
	}

	public void setOffset(int offset) {
		mOffset = offset;
	}
	
	public void setSegmentAfterSeek(boolean value) {
		mSegmentAfterSeek = value;
	}
	
	private static final String TAG = "MediaSegmentsInfo";
	
	private boolean mForceDiscontinuity;
	private int mMediaSequence;
	private Map<String, Object> mMeta;
	private int mPosition;
	private int mOffset;
	private KeyInfo mKeyInfo;
	private float mDuration;
	private int mBandwidth;
	private String mUrl;
	private boolean mSegmentAfterSeek;
	private int mResolutionWidth;
	private int mResolutionHeight;
	private String mVideoCodec;
	private String mAudioCodec;
	private String mProfile;
	private String mLevel;
}
