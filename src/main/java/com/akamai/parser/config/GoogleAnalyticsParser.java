/*
 * Reads the tracking id at googleanalytics.plugin.trackingId under the config root into a
 * GoogleAnalyticsData object.
 */
package com.akamai.parser.config;

import com.akamai.config.data.GoogleAnalyticsData;
import com.akamai.parser.utils.UtilsParser;

import org.json.JSONObject;

/**
 * @hide
 */
public class GoogleAnalyticsParser {
	
	public static final String GOOGLE_ANALYTICS_TAG = "googleanalytics";
	public static final String PLUGIN_TAG = "plugin";
	public static final String TRACKING_ID_TAG = "trackingId";
	
	public GoogleAnalyticsData buildGoogleAnalyticsData(JSONObject root) {
		GoogleAnalyticsData googleAnalyticsData = new GoogleAnalyticsData();

		JSONObject googleAnalyticsObj = UtilsParser.getObj(GOOGLE_ANALYTICS_TAG, root);

		// With no googleanalytics object, the new object is returned with its tracking id never
		// set.
		if (googleAnalyticsObj != null) {

			String tmpVal = UtilsParser.getValue(TRACKING_ID_TAG,
					UtilsParser.getObj(PLUGIN_TAG, googleAnalyticsObj));
			if (tmpVal != null) {
				googleAnalyticsData.setTrackingId(tmpVal);
			}
		}

		return googleAnalyticsData;
	}

}
