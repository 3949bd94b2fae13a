/*
 * Fills a HeartbeatConfigurationData object from the "heartbeat" object nested in the "omniture"
 * object of the config root. If either object is absent, it returns a new configuration with no
 * setters called.
 */
package com.akamai.parser.config;

import com.akamai.config.data.heartbeat.HeartbeatConfigurationData;
import com.akamai.parser.utils.UtilsParser;

import org.json.JSONObject;

/**
 * @hide
 */
public class HeartbeatParser {
	
	public static final String HEARTBEAT_OBJ_TAG = "heartbeat";
	public static final String OMNITURE_OBJ_TAG = "omniture";
	
	public HeartbeatConfigurationData buildHeartbeatData(JSONObject root) {

		JSONObject omnitureObj = UtilsParser.getObj(OMNITURE_OBJ_TAG, root);
		HeartbeatConfigurationData heartbeatConfig = new HeartbeatConfigurationData();

		if (omnitureObj != null) {
			JSONObject heartbeatObj = UtilsParser.getObj(HEARTBEAT_OBJ_TAG, omnitureObj);
			if (heartbeatObj != null) {
				// Unlike the other parsers, these setters are called with no null check, so any
				// key that getValue finds no value for is passed on as null.
				heartbeatConfig.setTrackingServer(UtilsParser.getValue("trackingServer", heartbeatObj));
				heartbeatConfig.setPublisher(UtilsParser.getValue("publisher", heartbeatObj));
				heartbeatConfig.setChannel(UtilsParser.getValue("channel", heartbeatObj));
				heartbeatConfig.setOvp(UtilsParser.getValue("ovp", heartbeatObj));
				heartbeatConfig.setAudienceManagerDpid(UtilsParser.getValue("audience-manager-dpid", heartbeatObj));
				heartbeatConfig.setAudienceManagerDpuuid(UtilsParser.getValue("audience-manager-dpuuid", heartbeatObj));
				heartbeatConfig.setAdobeUserId(UtilsParser.getValue("adobe-userid", heartbeatObj));
			}
		}

		return heartbeatConfig;
	}
}
