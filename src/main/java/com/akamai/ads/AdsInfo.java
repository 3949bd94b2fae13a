/*
 * Mutable record of one ad: its id, type, length, position and place in its break, plus optional
 * Freewheel or IMA data. The defaults make a fresh instance read as the only preroll of a one-ad
 * break.
 */
package com.akamai.ads;

import com.akamai.config.data.FreewheelData;
import com.akamai.config.data.IMAData;

public class AdsInfo {

	public static final String FREEWHEEL_ADS = "FREEWHEEL";

	public static final String IMA_ADS = "IMA";

	private static final String UNKNOWN_STRING = "-UNKNOWN-";

	public int adBreakTotal = 1;

	public String adId = UNKNOWN_STRING;

	public AdPosition adPosition = AdPosition.PREROLL;

	public double adPodMaxDuration = -1;

	public FreewheelData freewheelData;

	public IMAData imaData;

	public int length = 0;

	public String name = UNKNOWN_STRING;

	public int positionInAdBreak = 1;

	public double positionInStream = 1;

	public String type = UNKNOWN_STRING;
	
	private String getString(Object obj){
		return (obj == null)?"":obj.toString() + " ";
	}

	/**
	 * adId, name and type fall back to the placeholder; length truncates, so 29.9 becomes 29.
	 */
	public AdsInfo cloneWithDuration(double duration) {
		AdsInfo clonedInfo = new AdsInfo();
		clonedInfo.length = (int) duration;
		clonedInfo.positionInStream = positionInStream;
		clonedInfo.adBreakTotal = adBreakTotal;
		clonedInfo.positionInAdBreak = positionInAdBreak;
		clonedInfo.adPosition = adPosition;
		clonedInfo.adPodMaxDuration = adPodMaxDuration;
		clonedInfo.freewheelData = freewheelData;
		clonedInfo.imaData = imaData;
		return clonedInfo;
	}

	/**
	 * True with the defaults, since both counters start at 1.
	 */
	public boolean isLastInAdBreak() {
		return (adBreakTotal == positionInAdBreak);
	}

	public boolean isMidroll() {
		return adPosition.isMidroll();
	}

	public boolean isPostroll() {
		return adPosition.isPostroll();
	}

	public boolean isPreroll() {
		return adPosition.isPreroll();
	}

	@Override
	public String toString() {
		// Each part gets a trailing space and null parts vanish, e.g. "a1 VIDEO 30 seconds,
		// PREROLL 1 / 2 ".
		return getString( adId ) + getString( type ) + getString( length ) + "seconds, " + getString( adPosition  ) + getString( positionInAdBreak ) + "/ " + getString( adBreakTotal );
	}

}
