/*
 * Produces the parameter table for a config root. The Hashtable it returns is newly created and
 * holds no entries.
 */
package com.akamai.parser.config;

import com.akamai.parser.utils.UtilsParser;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * @hide
 */
public class ParamsParser {
	
	public static final String PARAMS_TAG = "params";

	public static Hashtable<String, Object> buildParams(JSONObject root) {
		
		UtilsParser.getObj(PARAMS_TAG, root);
		Hashtable<String, Object> p = new Hashtable<String, Object>();
		
		return p;
	}
}
