/*
 * Builds a FreewheelData object from the "freewheel" object under a config root, copying each of
 * the six fields only when its key yields a value, so fields with no key keep whatever
 * FreewheelData sets up by default. getAdId reads the same networkId key but returns it as the raw
 * string instead of converting it to an integer.
 */
package com.akamai.parser.config;

import com.akamai.config.data.FreewheelData;
import com.akamai.parser.utils.UtilsParser;

import org.json.JSONObject;

public class FreewheelParser {

	public static final String FREEWHEEL_OBJ_TAG = "freewheel";
	public static final String ENABLED_TAG = "enabled";
	public static final String NETWORK_ID_TAG = "networkId";
	public static final String SERVER_URL_TAG = "serverUrl";
	public static final String PROFILE_TAG = "profileId";
	public static final String SITE_SECTION_ID_TAG = "siteSectionId";
	public static final String VIDEO_ASSET_ID_TAG = "videoAssetId";
		
	public FreewheelData buildFreeWheelData(JSONObject root) {

		JSONObject freewheelObj = UtilsParser.getObj(FREEWHEEL_OBJ_TAG, root);

		FreewheelData freewheelData = new FreewheelData();

		String tmpVal = UtilsParser.getValue(ENABLED_TAG, freewheelObj);
		if (tmpVal != null) {
			// Boolean.valueOf gives true only for "true" in any letter case, so a value such as
			// "yes" or "1" turns ads off.
			freewheelData.setFreewheelEnabled(Boolean.valueOf(tmpVal));
		}

		tmpVal = UtilsParser.getValue(NETWORK_ID_TAG, freewheelObj);
		if (tmpVal != null) {
			// Integer.valueOf throws NumberFormatException for text that is not a whole number,
			// such as "12a", and that exception leaves this method.
			freewheelData.setFwNetworkId(Integer.valueOf(tmpVal));
		}

		tmpVal = UtilsParser.getValue(SERVER_URL_TAG, freewheelObj);
		if (tmpVal != null) {
			// The configured value is placed after "http:", so a value that starts with two
			// slashes becomes an http address.
			freewheelData.setFwAdsURL(String.format("http:%s", tmpVal));
		}

		tmpVal = UtilsParser.getValue(PROFILE_TAG, freewheelObj);
		if (tmpVal != null) {
			freewheelData.setFwProfile(tmpVal);
		}

		tmpVal = UtilsParser.getValue(SITE_SECTION_ID_TAG, freewheelObj);
		if (tmpVal != null) {
			freewheelData.setFwSiteSectionId(tmpVal);
		}

		tmpVal = UtilsParser.getValue(VIDEO_ASSET_ID_TAG, freewheelObj);
		if (tmpVal != null) {
			freewheelData.setFwVideoAssetId(tmpVal);
		}

		return freewheelData;
	}
	
	public String getAdId(JSONObject root) {
		return UtilsParser.getValue(NETWORK_ID_TAG, UtilsParser.getObj(FREEWHEEL_OBJ_TAG, root));
	}

}
