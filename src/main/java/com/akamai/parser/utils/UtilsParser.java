/*
 * Null-tolerant wrappers around org.json lookups and conversions. Each helper catches
 * JSONException, logs it under the tag "RootParser" through report, and returns a fallback instead
 * of throwing: null for objects, arrays and getValue, an empty string for getString, and the input
 * text for prettyPrint.
 */
package com.akamai.parser.utils;

import android.util.Log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilsParser {
    private static final String TAG = "RootParser";
    private static final int spacesToIndentEachLevel = 2;

    /**
     * True only when both arguments are non-null and the key has a mapping, even one whose value
     * is JSON null.
     */
    public static boolean existObj(String key, JSONObject jsonObject) {
        return !((key == null) || (jsonObject == null)) && jsonObject.has(key);

    }

    public static JSONArray getJsonArray(String key, JSONObject jsonObject) {
        JSONArray jsonArray = null;
        if ((key == null) || (jsonObject == null)) {
            return jsonArray;
        }
        try {
            return jsonObject.getJSONArray(key);
        } catch (JSONException e) {
            report(e);
            return null;
        }
    }

    /**
     * An index that holds no JSON object ends in the logged exception and null.
     */
    public static JSONObject getJsonObjectFromArray(JSONArray jsonArray, int index) {
        try {
            return jsonArray.getJSONObject(index);
        } catch (JSONException e) {
            report(e);
            return null;
        }
    }

    public static JSONObject getObj(String key, JSONObject jsonObject) {

        if ((key == null) || (jsonObject == null)) {
            return null;
        }

        try {

            return jsonObject.getJSONObject(key);

        } catch (JSONException e) {
            report(e);
            return null;
        }
    }

    /**
     * A negative index returns null before any lookup; other indexes behave like
     * getJsonObjectFromArray.
     */
    public static JSONObject getObjectFromArray(int line, JSONArray jsonArray) {

        if (line < 0) {
            return null;
        }

        try {
            return jsonArray.getJSONObject(line);
        } catch (JSONException e) {
            report(e);
            return null;
        }
    }

    public static JSONObject getObjectFromString(String st) {
        try {
            return new JSONObject(st);
        } catch (JSONException e) {
            report(e);
            return null;
        }
    }

    /**
     * Unlike getValue, a missing key gives "" instead of null.
     */
    public static String getString(String key, JSONObject jsonObject) {
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            report(e);
            return "";
        }
    }

    /**
     * Returns null for a null key, a null object or a missing key; MediaParser relies on this null
     * to mean the field is absent.
     */
    public static String getValue(String key, JSONObject jsonObject) {
        if (key == null || jsonObject == null) {
            return null;
        }
        String value = null;
        try {
            value = jsonObject.getString(key);
        } catch (JSONException e) {
            report(e);
            return null;
        }
        return value;
    }

    /**
     * A null map gives ""; otherwise each entry becomes a string member of one JSON object.
     */
    public static String mapToJson(Map<String, String> keyValuePairs) {
        if (keyValuePairs == null) {
            return "";
        }

        // This puts the entire HashMap into the new JSONObject
        JSONObject json = new JSONObject(keyValuePairs);

        // Convert JSONObject to JSON to String
        return json.toString();
    }

    /**
     * Indents two spaces per nesting level; text that does not parse as a JSON object is returned
     * as given.
     */
    public static String prettyPrint(String jsonStr) {

        JSONObject json;
        try {
            json = new JSONObject(jsonStr);

            try {
                return json.toString(spacesToIndentEachLevel);
            } catch (JSONException e) {
                report(e);
                return jsonStr;
            }
        } catch (JSONException e) {
            report(e);
            return jsonStr;
        }
    }

    /**
     * A null exception is logged as "ERROR".
     */
    private static void report(Exception e) {
        String err;
        if (e == null) {
            err = "ERROR";
        } else {
            err = e.toString();
        }
        Log.e(TAG, err);
    }
}
