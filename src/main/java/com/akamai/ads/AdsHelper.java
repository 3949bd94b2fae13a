/*
 * Static helpers that read the ad progress codes declared in IAdsComponentListener.
 */
package com.akamai.ads;

public class AdsHelper {
	
	public static boolean adHasEnded(int progressCode) {
		return IAdsComponentListener.ADS_PROGRESS_COMPLETED == progressCode;
	}
	
	/**
	 * Maps codes 0 to 3 to the percent watched, e.g. 2 gives "75"; any other code gives "?".
	 */
	public static String translateProgressCode(int progressCode) {
		switch (progressCode) {
		
		case IAdsComponentListener.ADS_PROGRESS_FIRST_QUARTILE:
			return "25";

		case IAdsComponentListener.ADS_PROGRESS_MIDPOINT:
			return "50";

		case IAdsComponentListener.ADS_PROGRESS_THIRD_QUARTILE:
			return "75";

		case IAdsComponentListener.ADS_PROGRESS_COMPLETED:
			return "100";

		}
		return "?";
	}
}
