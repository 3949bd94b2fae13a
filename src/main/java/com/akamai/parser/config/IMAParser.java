/*
 * Builds an IMAData object from the "ima" object under the config root, setting the enabled flag
 * and ad tag URL only when present. getAdsId reads the separate "ppid" key from the same object,
 * which buildIMAData does not use.
 */
package com.akamai.parser.config;

import com.akamai.config.data.IMAData;
import com.akamai.parser.utils.UtilsParser;

import org.json.JSONObject;

/**
 * @hide
 */
public class IMAParser {
	
	/**
	 * These two key names are instance fields rather than static ones, so they can only be read
	 * through an IMAParser instance.
	 */
	public final String ENABLED_TAG = "enabled";
	public final String TAG_URL_TAG = "adTagUrl";
	public static final String IMA_OBJ_TAG = "ima";
	public static final String PPID_TAG = "ppid";
	
	public IMAParser() {
	}
	
	public IMAData buildIMAData(JSONObject root) {

		JSONObject imaObj = UtilsParser.getObj(IMA_OBJ_TAG, root);
		IMAData imaData = new IMAData();

		String tmpVal = UtilsParser.getValue(ENABLED_TAG, imaObj);
		if (tmpVal != null) {
			// Any value other than "true", ignoring case, turns ads off.
			imaData.setAdsEnabled(Boolean.valueOf(tmpVal));
		}

		tmpVal = UtilsParser.getValue(TAG_URL_TAG, imaObj);
		if (tmpVal != null) {
			imaData.setAdTagUrl(tmpVal);
		}

		return imaData;
	}
	
	public String getAdsId(JSONObject root) {
		return UtilsParser.getValue(PPID_TAG, UtilsParser.getObj(IMA_OBJ_TAG, root));
	}
	
	
}
