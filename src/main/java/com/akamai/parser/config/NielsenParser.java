/*
 * Builds a NielsenData object from three parts of the "nielsendcr" object in the config root. App
 * data comes from its "data" object, content data from "events.video" and ad data from
 * "events.ad". Each part starts as an object backed by an empty HashMap and is always returned,
 * filled from JSON only when the needed objects exist. setValues copies only the keys that each
 * data object lists through getAllMetadata.
 */
package com.akamai.parser.config;

import com.akamai.config.data.GenericData;
import com.akamai.config.data.NielsenAdData;
import com.akamai.config.data.NielsenAppData;
import com.akamai.config.data.NielsenContentData;
import com.akamai.config.data.NielsenData;
import com.akamai.parser.utils.UtilsParser;
import com.akamai.utils.LogManager;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @hide
 */
public class NielsenParser {

	public static final String NIELSEN_OBJ_TAG = "nielsendcr";
	public static final String DATA_TAG = "data";
	public static final String EVENT_TAG = "events";
	public static final String VIDEO_TAG = "video";
	public static final String AD_TAG = "ad";
	
	//Return an NielsenAdData object with initialized values;
	private NielsenAdData parseNielsenAdData(JSONObject root) {
		NielsenAdData adData = new NielsenAdData(new HashMap<String, String>());
		
		if (root != null) {
			JSONObject eventsObj = UtilsParser.getObj(EVENT_TAG, root);
			if (eventsObj != null) {
				JSONObject videoObj = UtilsParser.getObj(AD_TAG, eventsObj);
				if (videoObj != null) {
					// The "AD" label is used only in the log line written for each copied value.
					setValues(adData, videoObj, "AD");
				}
			}
		}
		return adData;
	}
	
	// Return an NielsenAppData object with initialized values;
	private NielsenAppData parseNielsenAppData(JSONObject root) {
		// App data is read straight from "data", one level below the Nielsen object, while content
		// and ad data sit one level deeper, under "events".
		NielsenAppData appData = new NielsenAppData(new HashMap<String, String>());
		
		if (root != null) {
			JSONObject dataObj = UtilsParser.getObj(DATA_TAG, root);
			if (dataObj != null) {
				setValues(appData, dataObj, "APP");
			}
		}
		return appData;
	}
	
	//Return an NielsenContentData object with initialized values;
	private NielsenContentData parseNielsenContentData(JSONObject root) {
		NielsenContentData contentData = new NielsenContentData(new HashMap<String, String>());
		
		if (root != null) {
			JSONObject eventsObj = UtilsParser.getObj(EVENT_TAG, root);
			if (eventsObj != null) {
				JSONObject videoObj = UtilsParser.getObj(VIDEO_TAG, eventsObj);
				if (videoObj != null) {
					setValues(contentData, videoObj, "CONTENT");
				}
			}
		}
		return contentData;
	}
	
	private void setValues(GenericData genericData, JSONObject rootObj, String type) {
		String tmpVal;
		// Only the keys the data object already lists are looked up, so other keys in the JSON are
		// ignored. For example, if getAllMetadata lists "assetid" and the JSON holds "assetid" and
		// "extra", only "assetid" is stored.
		for (String key : genericData.getAllMetadata()) {
			tmpVal = UtilsParser.getValue(key, rootObj);
			if (tmpVal != null) {
				LogManager.log("NielsenParser", "Nielsen " + type + " Data: " + key + " (" + tmpVal + ")");
				genericData.putValue(key, tmpVal);
			}
		}
	}
	
	/**
	 * The three parts are read independently from the same Nielsen object, so a missing "events"
	 * object still yields app data. A missing Nielsen object yields all three parts with nothing
	 * copied.
	 */
	public NielsenData buildNielsenData(JSONObject root) {
		
		//get the global object
		JSONObject nielsenObject = UtilsParser.getObj(NIELSEN_OBJ_TAG, root);
		
		//get the elements for appData
		NielsenAppData appData = parseNielsenAppData(nielsenObject);
		
		//get the events objects
		NielsenContentData contentData = parseNielsenContentData(nielsenObject);
		
		//get the ad event
		NielsenAdData adData = parseNielsenAdData(nielsenObject);
		
		NielsenData nielsenData = new NielsenData(appData, contentData, adData);
		
		return nielsenData;
	}
	
}
