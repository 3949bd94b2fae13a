/*
 * Builds StreamsenseData from the "comscorestreamsense" object of the config root. App data comes
 * from four plain keys read directly from that object. Persistent and playlist labels come from
 * its "persistent" and "playlist" objects. Video and ad clip labels come from the "video" and
 * "ads" objects inside its "metadata" object. The label objects are filled through setValues,
 * which copies only the keys each label object lists through getAllMetadata. All five parts are
 * always present in the result, with nothing copied when their JSON objects are absent.
 */
package com.akamai.parser.config;

import com.akamai.config.data.GenericData;
import com.akamai.config.data.streamsense.StreamsenseAppData;
import com.akamai.config.data.streamsense.StreamsenseClipLabels;
import com.akamai.config.data.streamsense.StreamsenseData;
import com.akamai.config.data.streamsense.StreamsensePersistentLabels;
import com.akamai.config.data.streamsense.StreamsensePlaylistLabels;
import com.akamai.parser.utils.UtilsParser;
import com.akamai.utils.LogManager;

import org.json.JSONObject;

/**
 * @hide
 */
public class StreamsenseParser {
	
	public static final String STREAMSENSE_OBJ_TAG = "comscorestreamsense";
	public static final String METADATA_TAG = "metadata";
	public static final String PERSISTENT_TAG = "persistent";
	public static final String PLAYLIST_TAG = "playlist";
	public static final String VIDEO_TAG = "video";
	/**
	 * The ad key here is "ads", plural, while the Nielsen parser uses "ad".
	 */
	public static final String AD_TAG = "ads";
	public static final String APP_DATA_PUBLISHER_ID = "publisherId";
	public static final String APP_DATA_PUBLISHER_SECRET = "publisherSecret";
	public static final String APP_DATA_APP_NAME = "appName";
	public static final String APP_DATA_APP_VERSION = "appVersion";

	// Return an StreamsenseClipLabels object with initialized values;
	private StreamsenseClipLabels parseAdLabels(JSONObject root) {
		StreamsenseClipLabels adData = new StreamsenseClipLabels();

		if (root != null) {
			JSONObject adObj = UtilsParser.getObj(AD_TAG, root);
			if (adObj != null) {
				setValues(adData, adObj, "Clip (Ad)");
			}
		}
		return adData;
	}

	// Return an StreamsenseAppData object with initialized values;
	private StreamsenseAppData parseAppData(JSONObject root) {
		StreamsenseAppData appData = new StreamsenseAppData();

		if (root != null) {
			String tmpVal = UtilsParser.getValue(APP_DATA_PUBLISHER_ID, root);
			// These setters get no null check, so each of the four keys that has no value is
			// stored as null.
			appData.setPublisherId(tmpVal);

			tmpVal = UtilsParser.getValue(APP_DATA_PUBLISHER_SECRET, root);
			appData.setPublisherSecret(tmpVal);

			tmpVal = UtilsParser.getValue(APP_DATA_APP_NAME, root);
			appData.setAppName(tmpVal);

			tmpVal = UtilsParser.getValue(APP_DATA_APP_VERSION, root);
			appData.setAppVersion(tmpVal);
		}
		return appData;
	}

	// Return an StreamsensePersistentLabels object with initialized values;
	private StreamsensePersistentLabels parsePersistentLabels(JSONObject root) {
		StreamsensePersistentLabels persistentData = new StreamsensePersistentLabels();

		if (root != null) {
			JSONObject persistentObj = UtilsParser.getObj(PERSISTENT_TAG, root);
			if (persistentObj != null) {
				setValues(persistentData, persistentObj, "Persistent");
			}
		}
		return persistentData;
	}

	// Return an StreamsensePlaylistLabels object with initialized values;
	private StreamsensePlaylistLabels parsePlaylistLabels(JSONObject root) {
		StreamsensePlaylistLabels playlistData = new StreamsensePlaylistLabels();

		if (root != null) {
			JSONObject playlistObj = UtilsParser.getObj(PLAYLIST_TAG, root);
			if (playlistObj != null) {
				setValues(playlistData, playlistObj, "Playlist");
			}
		}
		return playlistData;
	}

	// Return an StreamsenseClipLabels object with initialized values;
	private StreamsenseClipLabels parseVideoLabels(JSONObject root) {
		StreamsenseClipLabels videoData = new StreamsenseClipLabels();

		if (root != null) {
			JSONObject videoObj = UtilsParser.getObj(VIDEO_TAG, root);
			if (videoObj != null) {
				setValues(videoData, videoObj, "Clip (Video)");
			}
		}
		return videoData;
	}

	private void setValues(GenericData genericData, JSONObject rootObj,
			String type) {
		String tmpVal;
		// Each key the label object lists is looked up in the JSON object. If it has a value, the
		// value is logged with the type label and stored, and extra JSON keys are skipped. For
		// example, a playlist object listing two keys, with only one present in the JSON, ends up
		// holding just that one.
		for (String key : genericData.getAllMetadata()) {
			tmpVal = UtilsParser.getValue(key, rootObj);
			if (tmpVal != null) {
				LogManager.log(
						"StreamsenseParser",
						"Comscore Streamsense: " + type + " Data: " + key
								+ " (" + tmpVal + ")");
				genericData.putValue(key, tmpVal);
			}
		}
	}

	/**
	 * The order of these calls does not matter, since each only reads from the same JSON object
	 * and builds its own result.
	 */
	public StreamsenseData buildStreamsenseData(JSONObject root) {

		// get the Streamsense object
		JSONObject metadataObject = UtilsParser.getObj(STREAMSENSE_OBJ_TAG,
				root);

		// get the elements for appData
		StreamsenseAppData appData = parseAppData(metadataObject);

		// get the persistent and playlist labels
		StreamsensePersistentLabels persistentData = parsePersistentLabels(metadataObject);
		StreamsensePlaylistLabels playlistData = parsePlaylistLabels(metadataObject);

		// get the Video and Ad datas
		StreamsenseClipLabels videoData = new StreamsenseClipLabels();
		// Empty label objects are created first so the video and ad labels are never null, even
		// when "metadata" is absent.
		StreamsenseClipLabels adData = new StreamsenseClipLabels();

		// Video and ad labels are found one level deeper, under "metadata", unlike the persistent
		// and playlist labels.
		JSONObject obj = UtilsParser.getObj(METADATA_TAG, metadataObject);
		if (obj != null) {
			videoData = parseVideoLabels(obj);
			adData = parseAdLabels(obj);
		}

		StreamsenseData streamsenseData = new StreamsenseData();
		streamsenseData.setAppData(appData);
		streamsenseData.setPersistentLabels(persistentData);
		streamsenseData.setPlaylistLabels(playlistData);
		streamsenseData.setVideoLabels(videoData);
		streamsenseData.setAdLabels(adData);

		return streamsenseData;
	}

}
