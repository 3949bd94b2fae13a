/*
 * A process-wide settings holder reached through a lazily created static instance. It is filled in
 * one of two ways. parseXMLConfig walks an XML document with a pull parser, using flags to track
 * which section it is inside. Otherwise parseJsonConfig feeds RootConfigParser, and the set*Data
 * methods then copy the objects built by that parser into the fields. validateJSExpression
 * evaluates embedded script expressions in configuration strings.
 */
package com.akamai.config;

import com.akamai.ads.AdsInfo;
import com.akamai.config.data.GoogleAnalyticsData;
import com.akamai.config.data.IMAData;
import com.akamai.config.data.MediaAnalyticsData;
import com.akamai.config.data.NielsenData;
import com.akamai.config.data.heartbeat.HeartbeatConfigurationData;
import com.akamai.config.data.streamsense.StreamsenseData;
import com.akamai.config.js.JsEvaluator;
import com.akamai.media.elements.Media;
import com.akamai.parser.config.RootConfigParser;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The class holds the initial settings for the AMP.
 * <p>
 * A shared instance is obtained through {@link #getConfig()}.
 */
public class Config {

	private static Config instance;
	
	/**
	 * If true, the config was loaded. 
	 */
	public boolean configLoaded = false;
	
	/**
	 * Mostly for internal use - denotes if the configuration is JSON or not 
	 */
	public boolean isJsonFormat = false;
	
	/**
	 * Mostly for internal use - denotes if the configuration is from a local file
	 * e.g. config.json from the assets folder
	 */
	public boolean isLocalJson = false;
	
	/**
	 * Mostly for internal use - default is true
	 * used to indicates if the configuration is remote or not
	 */
	public boolean isRemoteConfig = true;
	
	/**
	 * Specifies if the video will autoplay (default is true)
	 */
	public boolean autoplay = true;
	
	/**
	 * Specifies if the video will be played back in the full screen (default is true)
	 */
	public boolean fullScreen = true;
	
	/**
	 * Specifies if the captions are enabled or not
	 */
	public boolean captionsEnabled = true;
	
	/**
	 * Stores the URL to the player configuration XML or JSON file
	 */
	public String configURL;
	public String configJsonData;
	
	public AdsInfo adsInfo;
	public String feedData;
	public String feedURL;
	public Media media;
	public MediaAnalyticsData mediaAnalyticsData = new MediaAnalyticsData();

	public GoogleAnalyticsData googleAnalyticsData;
	public NielsenData nielsenData;
	public StreamsenseData streamsenseData;
	public HeartbeatConfigurationData heartbeatConfigurationData;

	/**
	 * Written only by the XML parser, from inside a comscore element.
	 */
	@Deprecated
	private String _comscoreC2                      = null;
	@Deprecated
	private String _comscorePublisherSecret 	    = null; 	
	
	/**
	 * Set by parseXMLConfig from the autoHide attribute of the controls element.
	 */
	@Deprecated
	public Boolean _autoHideControlBar	            = false; 	//hide bar after certain time
	@Deprecated
	public int _controlBarShowTime		            = 5000;
	
	public String controlsMode;
	public String controlsAdMode;
	
	/**
	 * The set*Data methods read from this parser, so parseJsonConfig must run before them or they
	 * build from an empty parse.
	 */
	private RootConfigParser rootConfigParser = new RootConfigParser();
	public JsEvaluator jsEvaluator = new JsEvaluator();

	/**
	 * getConfig never returns null, whereas getInstance returns null until something creates or
	 * sets an instance.
	 */
	public static Config getConfig(){
		if(instance == null)
			instance = new Config();
		return instance;
	}
	public static Config getInstance() {
		return instance;
	}
	/**
	 * An existing instance is kept; use setInstance to replace it.
	 */
	public static void setConfig(Config conf){
		if(instance == null)
			instance = conf;
	}
	public static void setInstance(Config conf){
		instance = conf;
	}
	
	/**
	 * Although it is called on an instance, this clears the static reference, and the next
	 * getConfig builds a fresh Config.
	 */
	public void clearConfig(){
		Config.instance = null;
	}
	
	/**
	 * Initializes some config members
	 * @param confURL configuration URL (e.g. config.xml or config.json)
	 */
	public void init(String confURL){
		configURL = confURL;
		// This matches the substring anywhere: "a.json?v=1" gives true and "config.xml" gives
		// false.
		isJsonFormat = confURL.contains(".json");
	}
	
	public void initAdsInfo() {
		// An existing AdsInfo is kept, so IMA and FreeWheel data set at different times live on
		// the same object.
		if (adsInfo == null) {
			adsInfo = new AdsInfo();
		}
	}

	/**
	 * Parse Json configuration
	 * @param configJsonData the configuration data or payload
	 */
	public void parseJsonConfig(String configJsonData){
		rootConfigParser.parseJson(configJsonData);
	}
	
	public void parseXMLConfig(String configURL, String configXmlData) {

		if (isJsonFormat) {
			return;
		}

		initAdsInfo();
		// Each XML parse starts from fresh IMA data, discarding earlier values.
		adsInfo.imaData = new IMAData();
		
		try{
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp;
			xpp = factory.newPullParser();
			xpp.setInput(new StringReader(configXmlData));
			int eventType = xpp.getEventType();
			
			// Each flag marks that the parser is inside the matching element; it is set on the
			// start tag and cleared on the end tag.
			boolean grabDimensions = false;
			boolean grabView = false;
			boolean grabIMA = false;
			boolean grabPreRoll = false;
			boolean grabMediaAnalytics = false;
			boolean grabComscore = false;
			
			// Cleared so that parsing again does not keep dimensions from a previous document.
			mediaAnalyticsData.getMediaAnalyticsDimensions().clear();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				
				if (eventType == XmlPullParser.START_DOCUMENT) {
					
				} 
				else if (eventType == XmlPullParser.START_TAG) {
					String tag = xpp.getName();
					
					if(grabDimensions){
						// Every element inside dimensions is stored as name to text. nextText
						// moves to that element's end tag, and the loop's next() then skips past
						// it, so the END_TAG branch never sees it. A non-text child makes nextText
						// throw, which ends the whole parse.
						String dimension = xpp.nextText();
						mediaAnalyticsData.getMediaAnalyticsDimensions().put(tag, dimension);
					}
					
					//feed url
					if( tag.equalsIgnoreCase("feed")){
					}
					//check if ads enabled
					else if( tag.equalsIgnoreCase("core_ads_enabled")){
						// Any value other than "true", in any case, disables ads.
						if(xpp.nextText().equalsIgnoreCase("true")){
							adsInfo.imaData.setAdsEnabled(true);
						} else {
							adsInfo.imaData.setAdsEnabled(false);
						}
					}
					//controlbar autohide
					else if(tag.equalsIgnoreCase("view")){
						grabView = true;
					}
					else if(tag.equalsIgnoreCase("element")){
						if (grabView == true) {
							String id = xpp.getAttributeValue(null, "id");
							if ("controls".equalsIgnoreCase(id)) {
								String autohide = xpp.getAttributeValue(null, "autoHide");
								try{
									// autoHide "3000" gives 3000 ms with auto-hide on, and "0"
									// turns it off. A missing attribute makes parseInt(null)
									// throw, which disables auto-hide and leaves the show time
									// unchanged.
									_controlBarShowTime = Integer.parseInt(autohide);
									if(_controlBarShowTime > 0){
										_autoHideControlBar = true;
									}else{
										_autoHideControlBar = false;
									}
								} catch (NumberFormatException e) {
									_autoHideControlBar = false;
								}
							}
						}
					}
					//branding image
					else if(tag.equalsIgnoreCase("branding")){
					}
					//title
					else if(tag.equalsIgnoreCase("title")){
					}
					//player
					else if(tag.equalsIgnoreCase("player")){
						xpp.getAttributeValue(null, "show_feature_bar");
					}
					else if(tag.equalsIgnoreCase("ima")){
						grabIMA = true;
					}
					else if(tag.equalsIgnoreCase("enabled")){
						if(grabIMA == true){
							String enabled = xpp.nextText();
							// Only an exact, case-sensitive "false" disables ads here; every other
							// text enables them, unlike core_ads_enabled.
							if( enabled.equals("false")){
								adsInfo.imaData.setAdsEnabled(false);
							} else {
								adsInfo.imaData.setAdsEnabled(true);
							}
						}						
					}
					else if(tag.equalsIgnoreCase("preroll")){
						if(grabIMA == true){
							grabPreRoll = true;
						}
					}
					else if(tag.equalsIgnoreCase("adTagUrl")){
						// An adTagUrl is taken anywhere inside ima, whether or not it is within
						// preroll.
						if(grabPreRoll == true || grabIMA == true){
							adsInfo.imaData.setAdTagUrl(xpp.nextText());
						}						
					}
					else if(tag.equalsIgnoreCase("mediaanalytics")){
						grabMediaAnalytics = true;
					}
					else if(tag.equalsIgnoreCase("dimensions")){
						if(grabMediaAnalytics == true){
				    	   grabDimensions = true;
						}
					}
					else if(tag.equalsIgnoreCase("nielsen")){
					}
					else if(tag.equalsIgnoreCase("config")){
					    if(grabMediaAnalytics == true){
					    	// The config element's text becomes the beacon only inside
					    	// mediaanalytics.
					    	mediaAnalyticsData.setMediaAnalyticsBeacon(xpp.nextText());
					    }
					}
				    else if(tag.equalsIgnoreCase("comscore")){
				    	grabComscore = true;
				    }
				    else if(tag.equalsIgnoreCase("customersecret")){
				    	if(grabComscore == true){
				    		_comscorePublisherSecret = xpp.nextText();
				    	}
				    }
				    else if(tag.equalsIgnoreCase("c2")){
				    	if(grabComscore == true){
				    		_comscoreC2 = xpp.nextText();
				    	}
				    }
				    
				} 
				else if (eventType == XmlPullParser.END_TAG) {
					String tag = xpp.getName();
					 
					if(tag.equalsIgnoreCase("feed")){
						
					}
					else if(tag.equalsIgnoreCase("view")){
						grabView = false;
					}
					else if(tag.equalsIgnoreCase("branding")){
					}
					else if(tag.equalsIgnoreCase("ima")){
						grabIMA = false;
					}
					else if(tag.equalsIgnoreCase("preroll")){
						if(grabIMA == true){
							grabPreRoll = false;
						}
					}
					else if(tag.equalsIgnoreCase("mediaanalytics")){
						grabMediaAnalytics = false;
					}
					else if(tag.equalsIgnoreCase("dimensions")){
						if(grabDimensions == true){
							grabDimensions = false;
						}
					}
					else if(tag.equalsIgnoreCase("nielsen")){
				    }
					else if(tag.equalsIgnoreCase("comscore")){
				    	grabComscore = false;
				    }
				}
				eventType = xpp.next();
			}				
		
			
		}catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setFreeWheelData() {
		// The type switches to FREEWHEEL, but any imaData already on adsInfo is left in place.
		initAdsInfo();
		this.adsInfo.type = "FREEWHEEL";
		this.adsInfo.freewheelData = rootConfigParser.buildFreeWheelData();
		this.adsInfo.adId = String.valueOf(this.adsInfo.freewheelData.getFwNetworkId());
		this.adsInfo.adId = rootConfigParser.getAdsId("FREEWHEEL");
	}
	
	public void setGoogleAnalyticsData(){
		this.googleAnalyticsData = rootConfigParser.buildGoogleAnalyticsData();
	}
	
	public void setHeartbeatData() {
		this.heartbeatConfigurationData = rootConfigParser.buildHeartbeatData();
	}
	
	public void setIMAData(){
		// The type switches to IMA, and imaData is replaced with the parser's build.
		initAdsInfo();
		this.adsInfo.type = "IMA";
		this.adsInfo.imaData = rootConfigParser.buildIMAData();
		this.adsInfo.adId = rootConfigParser.getAdsId("IMA");
	}
	
	public void setMediaAnalyticsData(){
		this.mediaAnalyticsData = rootConfigParser.buildMediaAnalyticsData();
	}
	
	public void setNielsenData(){ 
		this.nielsenData = rootConfigParser.buildNielsenData();
	}
	
	public void setStreamsenseData(){ 
		this.streamsenseData = rootConfigParser.buildStreamsenseData();
	}
	
	public String validateJSExpression(String expr) {
		// Null strings and strings without an expression come back unchanged; others are evaluated
		// between startEval and finishEval.
		if (expr != null && JsEvaluator.containsJSExpression(expr)) {
			jsEvaluator.startEval();
			expr = jsEvaluator.evaluate(expr);
			jsEvaluator.finishEval();
		}
		return expr;
	}

}
