/*
 * Builds a MediaAnalyticsData object from the "mediaanalytics" object of the config root. It takes
 * the beacon from the "config" key and copies every entry of the nested "dimensions" object into a
 * table.
 */
package com.akamai.parser.config;

import com.akamai.config.data.MediaAnalyticsData;
import com.akamai.parser.utils.UtilsParser;

import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * @hide
 */
public class MediaAnalyticsParser {
	
	public static final String MEDIA_ANALYTICS_TAG = "mediaanalytics";
	public static final String CONFIG_URL_TAG = "config";
	public static final String DIMENSIONES_TAG = "dimensions";
		
	public MediaAnalyticsData buildMediaAnalyticsData(JSONObject root) {
		JSONObject object = UtilsParser.getObj(MEDIA_ANALYTICS_TAG, root);
		MediaAnalyticsData mediaData = new MediaAnalyticsData();

		String tmpVal = UtilsParser.getValue(CONFIG_URL_TAG, object);
		if (tmpVal != null) {
			mediaData.setMediaAnalyticsBeacon(tmpVal);
		}

		JSONObject dimensionsObj = UtilsParser.getObj(DIMENSIONES_TAG, object);
		String key;
		Hashtable<String, String> dimensions = new Hashtable<String, String>();
		if (dimensionsObj != null) {
			// Each key of the JSON object is copied, whatever its name, with its value as getValue
			// returns it.
			for (Iterator<String> it = dimensionsObj.keys(); it.hasNext();) {
				key = it.next();
				dimensions.put(key, UtilsParser.getValue(key, dimensionsObj));
			}
		}
		// The table is set even when it has no entries, so the dimensions are never left unset
		// here.
		mediaData.setMediaAnalyticsDimensions(dimensions);

		return mediaData;
	}

}
