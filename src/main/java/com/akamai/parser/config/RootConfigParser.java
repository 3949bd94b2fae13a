package com.akamai.parser.config;

import android.util.Log;

import com.akamai.config.Config;
import com.akamai.config.data.FreewheelData;
import com.akamai.config.data.GoogleAnalyticsData;
import com.akamai.config.data.IMAData;
import com.akamai.config.data.MediaAnalyticsData;
import com.akamai.config.data.NielsenData;
import com.akamai.config.data.heartbeat.HeartbeatConfigurationData;
import com.akamai.config.data.streamsense.StreamsenseData;
import com.akamai.parser.feed.MediaParser;
import com.akamai.parser.utils.UtilsParser;
import com.akamai.utils.LogManager;

import java.util.Hashtable;

import org.json.JSONObject;

/**
 * @hide
 */
public class RootConfigParser {

	private JSONObject root;


	public final String MEDIA_TAG = "media";
	public final String FEED_TAG = "feed";
	public final String URL_TAG = "url";
	public final String DATA_TAG = "data";
	public final String AUTOPLAY_TAG = "autoplay";
	public final String FULLSCREEN_TAG = "fullscreen";
	public final String ENABLED_TAG = "enabled";
	public final String CONTROLS_TAG = "controls";
	public final String CAPTIONING_TAG = "captioning";
	public final String ADMODE_TAG = "admode";
	public final String MODE_TAG = "mode";

	//Flags
	private boolean isMediaObjectAvailable;
	private boolean isFeedURLAvailable;
	private boolean isFeedDataAvailable;

	//Parsers
	private IMAParser imaParser;
	private NielsenParser nielsenParser;
	private HeartbeatParser heartbeatParser;
	private StreamsenseParser streamsenseParser;
	private FreewheelParser freewheelParser;
	private MediaAnalyticsParser mediaAnalyticsParser;
	private GoogleAnalyticsParser googleAnalyticsParser;
	private ParamsParser paramsParser;

	public static final String TAG = "RootConfigParser";

	public boolean isMediaObjectAvailable() {
		return isMediaObjectAvailable;
	}

	public boolean isFeedURLAvailable() {
		return isFeedURLAvailable;
	}

	public boolean isFeedDataAvailable() {
		return isFeedDataAvailable;
	}

	public RootConfigParser() {
		imaParser = new IMAParser();
		nielsenParser = new NielsenParser();
		heartbeatParser = new HeartbeatParser();
		streamsenseParser = new StreamsenseParser();
		freewheelParser = new FreewheelParser();
		mediaAnalyticsParser = new MediaAnalyticsParser();
		googleAnalyticsParser = new GoogleAnalyticsParser();
	}

	/**
	 * Any parse failure, including invalid JSON, is only logged; root and the flags then keep
	 * their previous values.
	 */
	public void parseJson(String json) {
		try {
			root = new JSONObject(json);
			if (root != null) {
				// Order matters: params go to the JS evaluator first, root values and media/feed
				// next, and module data is built last from the same root.
				parseParams();
				parseRootValues();
				validateModules();
			}
		} catch (Exception e) {
			Log.e(TAG,e.toString());
		}
	}

	// Search for modules
	private boolean jsonContains(String field) {
		// Logs each module that is present so the chosen integrations show in the log.
		boolean exist = UtilsParser.existObj(field, root);
		if (exist) {
			LogManager.log(TAG, "<" + field + "> found in the config file");
		}
		return exist;
	}

	private void parseParams() {
		Hashtable<String, Object> params = ParamsParser.buildParams(root);
		Config.getConfig().jsEvaluator.createParamsJS(params);
	}

	/**
	 * This function parses the root values (autoplay, fullscreen, controls and captions).
	 */
	private void parseRootValues() {

		// Get autoplay value
		Config.getConfig().autoplay = Boolean.valueOf(UtilsParser.getValue(
				AUTOPLAY_TAG, root));

		// Get fullscreen values
		JSONObject fullscreen = UtilsParser.getObj(FULLSCREEN_TAG, root);
		if (fullscreen != null) {
			Config.getConfig().fullScreen = Boolean.valueOf(UtilsParser.getValue(
					ENABLED_TAG, fullscreen));
		}

		// Get controls values
		JSONObject controls = UtilsParser.getObj(CONTROLS_TAG, root);
		if (controls != null) {
			Config.getConfig().controlsMode = UtilsParser.getValue(MODE_TAG,
					controls);
			Config.getConfig().controlsAdMode = UtilsParser.getValue(ADMODE_TAG,
					controls);
		}

		// Get captions values
		JSONObject captioning = UtilsParser.getObj(CAPTIONING_TAG, root);
		if (captioning != null) {
			Config.getConfig().captionsEnabled = Boolean.valueOf(UtilsParser.getValue(
					ENABLED_TAG, captioning));
		}

		// Get media/feed values
		setMediaFromConfig();
		// Runs after media so both sources can be set; the feed flags keep earlier values when
		// "feed" is absent.
		setFeedFromConfig();
	}


	/**
	 * Parse the Feed value providing an alternative of get the asset info.
	 */
	private void setFeedFromConfig() {

		// If there are feed config
		if (UtilsParser.existObj(FEED_TAG, root)) {

			// Get the node
			JSONObject feed = UtilsParser.getObj(FEED_TAG, root);

			// If there are feed/url
			isFeedURLAvailable = UtilsParser.existObj(URL_TAG, feed);
			if (isFeedURLAvailable) {

				Config.getConfig().feedURL = UtilsParser.getValue(URL_TAG, feed);
			}

			// If there are feed/data
			isFeedDataAvailable = UtilsParser.existObj(DATA_TAG, feed);
			if (isFeedDataAvailable) {
				Config.getConfig().feedData = UtilsParser.getValue(DATA_TAG, feed);
			}
		}
	}

	private void setMediaFromConfig() {

		// The flag is overwritten on every parse, so a config without "media" clears it.
		isMediaObjectAvailable = UtilsParser.existObj(MEDIA_TAG, root);
		if (isMediaObjectAvailable) {
			Config.getConfig().media = MediaParser.buildMedia(UtilsParser.getObj(MEDIA_TAG, root));
		}

	}

	private void validateModules() {
		// Each module's data is built only when its top-level node exists; Heartbeat is keyed on
		// "omniture", not "heartbeat".
		if (jsonContains(IMAParser.IMA_OBJ_TAG)) {
			Config.getConfig().setIMAData();
		}

		if (jsonContains(NielsenParser.NIELSEN_OBJ_TAG)) {
			Config.getConfig().setNielsenData();
		}

		if (jsonContains(HeartbeatParser.OMNITURE_OBJ_TAG)) {
			Config.getConfig().setHeartbeatData();
		}

		if (jsonContains(StreamsenseParser.STREAMSENSE_OBJ_TAG)) {
			Config.getConfig().setStreamsenseData();
		}
		
		if (jsonContains(FreewheelParser.FREEWHEEL_OBJ_TAG)) {
			Config.getConfig().setFreeWheelData();
		}

		if (jsonContains(MediaAnalyticsParser.MEDIA_ANALYTICS_TAG)) {
			Config.getConfig().setMediaAnalyticsData();
		}

		if (jsonContains(GoogleAnalyticsParser.GOOGLE_ANALYTICS_TAG)) {
			Config.getConfig().setGoogleAnalyticsData();
		}
	}
	
	/**
	 * Build FreeWheel Config Data
	 * 
	 * @return FreewhellData data
	 */
	public FreewheelData buildFreeWheelData() {
		return freewheelParser.buildFreeWheelData(root);
	}

	/**
	 * Build Stream Sense Data
	 * 
	 * @return StreamsenseData data
	 */
	public StreamsenseData buildStreamsenseData() {
		return streamsenseParser.buildStreamsenseData(root);
	}

	/**
	 * Build Media Analytics Data
	 * 
	 * @return MediaAnalyticsData data
	 */
	public MediaAnalyticsData buildMediaAnalyticsData() {
		return mediaAnalyticsParser.buildMediaAnalyticsData(root);
	}
	
	/**
	 * Build Nielsen Config Data.
	 * @return Nielsen data
	 */
	public NielsenData buildNielsenData() {
		return nielsenParser.buildNielsenData(root);
	}

	/**
	 * Build Heartbeat Config Data
	 * 
	 * @return HeartbeatConfigurationData data
	 */
	public HeartbeatConfigurationData buildHeartbeatData() {
		return heartbeatParser.buildHeartbeatData(root);
	}

	/**
	 * Build IMA Ad Config Data
	 * 
	 * @return ImaData data
	 */
	public IMAData buildIMAData() {
		return imaParser.buildIMAData(root);
	}
	
	/**
	 * Build Google Analytics Ad Config Data
	 * 
	 * @return GoogleAnalyticsData data
	 */
	public GoogleAnalyticsData buildGoogleAnalyticsData() {
		return googleAnalyticsParser.buildGoogleAnalyticsData(root);
	}

	/**
	 * Returns the Id (ppid or networkId) corresponding to the pluginName
	 * passed by parameters.
	 * @param pluginName
	 * @return String with the corresponding id
	 */
	public String getAdsId(String pluginName) {
		if (pluginName.equals("FREEWHEEL")) {
			return freewheelParser.getAdId(root);
		}

		return imaParser.getAdsId(root);
	}
}
