/*
 * Reads a DASH MPD manifest from an XML string into top-level timing fields and a list of
 * AdaptationSet objects. loadManifest walks the document with a pull parser and keeps one open
 * AdaptationSet and one open ContentRepresentation. Start tags fill these from attributes, and end
 * tags attach a finished representation to its set or a finished set to the list. Numbers go
 * through lenient helpers that turn missing or malformed text into zero, and durations are reduced
 * to whole seconds.
 */
package com.akamai.media.dash;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class MPDParser {
	
	private String _type;
	private String _profile;
	private int _duration;
	private int _maxSegmentDuration;
	private int _minBufferTime;
		
	/**
	 * Never cleared, so calling loadManifest twice appends the second manifest's sets after the
	 * first's.
	 */
	private ArrayList<AdaptationSet> _adaptionSets = new ArrayList<AdaptationSet>();
	
	public MPDParser() {
		
	}
	
	/**
	 * Returns 0 for null or unparseable text instead of throwing.
	 */
	private float parseFloat(String str) {
		float value = 0;
		try {
			if(str != null) {
				value = Float.valueOf(str);
			}
		} catch(NumberFormatException e) {}
		
		return value;
	}
	
	/**
	 * Returns 0 for null, for non-numeric text and for values outside int range, e.g.
	 * "2147483648".
	 */
	private int parseInt(String str) {
		int value = 0;
		try {
			if(str != null) {
				value = Integer.valueOf(str);	
			}			
		} catch(NumberFormatException e) {	}		
		return value;
	}
	
	// Parses an ISO 8601 duration of the form PT#H#M#S (or plain seconds) into whole seconds
	private int parseTime(String str) {
		int result = 0;
		StringBuilder sb;
		
		if(str != null) {
			sb = new StringBuilder();
			if(str.startsWith("PT"))	{
				// Digits collect in sb until a unit letter scales them and resets the buffer. For
				// example, "PT1H2M3.6S" gives 1*3600 + 2*60 + round(3.6) = 3600 + 120 + 4 = 3724.
				for(int i = 2; i < str.length(); i++)	{
					if(str.charAt(i) == 'H') {
						result += (parseInt(sb.toString()) * 60 * 60);
						sb = new StringBuilder();
					} else if(str.charAt(i) == 'M') {
						result += (parseInt(sb.toString()) * 60);
						sb = new StringBuilder();
					} else if(str.charAt(i) == 'S') {
						// Only seconds may be fractional; hours and minutes go through parseInt,
						// so a value like "1.5H" counts as 0.
						result += Math.round(parseFloat(sb.toString()));
						sb = new StringBuilder();						
					} else {
						sb.append(str.charAt(i));
					}					
				}
			} else {
				// Text without the PT prefix, e.g. "30", is read as a plain integer number of
				// seconds.
				result = parseInt(str);
			}
		}
		
		return result;
	}
	
	public ArrayList<AdaptationSet> getAdaptionSets() {
		return _adaptionSets;
	}
	
	public int getDuration() {
		return _duration;
	}
	
	public int getMaxSegmentDuration() {
		return _maxSegmentDuration;
	}
	
	public int getMinBufferTime() {
		return _minBufferTime;
	}
	
	public String getProfile() {
		return _profile;
	}
	
	public String getType() {
		return _type;
	}
	
	/**
	 * Parse errors are caught and printed, not thrown, so fields and sets stored before the
	 * failure stay in place.
	 */
	public void loadManifest(String xml) {
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			// With namespaces on, getName returns the local name without a prefix, and
			// getAttributeValue(null, ...) matches only attributes that have no namespace.
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			
			AdaptationSet adaptionSet = null;
			AdaptationSet tempAS;
			ContentRepresentation contentRepresentation = null;
			ContentRepresentation tempCR;
			SegmentTemplate currentSegmentTemplate;
			int eventType;
			String elementName;
			String value;
			
			xpp.setInput(new StringReader(xml));
			eventType = xpp.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT) {
				if(eventType == XmlPullParser.START_DOCUMENT) {
					
				} else if(eventType == XmlPullParser.START_TAG) {
					elementName = xpp.getName();
					// Element names are compared ignoring case.
					if(elementName.equalsIgnoreCase("mpd")) {
						_type = xpp.getAttributeValue(null, "type");
						_profile = xpp.getAttributeValue(null, "profiles");
						value = xpp.getAttributeValue(null, "mediaPresentationDuration");
						if(value != null) {
							// Only attributes that are present overwrite the stored values; absent
							// ones keep the earlier or default values.
							_duration = parseTime(value); 
						}
						value = xpp.getAttributeValue(null, "maxSegmentDuration");
						if(value != null) {
							_maxSegmentDuration = parseTime(value);
						}
						value = xpp.getAttributeValue(null, "minBufferTime");
						if(value != null) {
							_minBufferTime = parseTime(value);
						}
					}  else if(elementName.equalsIgnoreCase("adaptationset")) {
						// Replaces any set still open; that set is added to the list only when its
						// own end tag is seen.
						adaptionSet = new AdaptationSet();
						adaptionSet.setMimeType(xpp.getAttributeValue(null, "mimeType"));
						adaptionSet.setId(xpp.getAttributeValue(null, "id"));
						adaptionSet.setLanguage(xpp.getAttributeValue(null, "lang"));
						value = xpp.getAttributeValue(null, "segmentAlignment");
						if(value != null && value.equalsIgnoreCase("true")) {
							adaptionSet.setSegmentAlignment(true);
						} else {
							adaptionSet.setSegmentAlignment(false);
						}
					} else if (elementName.equalsIgnoreCase("contentcomponent")) {
						// A ContentComponent outside an open AdaptationSet is ignored.
						if(adaptionSet != null) {
							adaptionSet.setContentType(xpp.getAttributeValue(null, "contentType"));
						}							
					} else if (elementName.equalsIgnoreCase("segmenttemplate")) {
						currentSegmentTemplate = new SegmentTemplate();
						currentSegmentTemplate.setInitializationUrl(xpp.getAttributeValue(null, "initialization"));
						currentSegmentTemplate.setMediaUrl(xpp.getAttributeValue(null, "media"));
						value = xpp.getAttributeValue(null, "presentationTimeOffset");
						if(value != null) {
							currentSegmentTemplate.setPresentationTimeOffset(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "timescale");
						if(value != null) {
							currentSegmentTemplate.setTimescale(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "duration");
						if(value != null) {
							currentSegmentTemplate.setDuration(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "startNumber");
						if(value != null) {
							currentSegmentTemplate.setStartNumber(parseInt(value));
						}
						// The template goes to the innermost open element: the current
						// representation if there is one, else the current adaptation set. A
						// template outside both is dropped.
						if(contentRepresentation != null) {
							contentRepresentation.setSegmentTemplate(currentSegmentTemplate);
						} else if(adaptionSet != null) {
							adaptionSet.setSegmentTemplate(currentSegmentTemplate);
						}
					} else if (elementName.equalsIgnoreCase("representation")) {
						// Held open until its end tag, so a SegmentTemplate inside it attaches to
						// it rather than to the set.
						contentRepresentation = new ContentRepresentation();
						contentRepresentation.setId(xpp.getAttributeValue(null, "id"));
						contentRepresentation.setLanguage(xpp.getAttributeValue(null, "lang"));
						contentRepresentation.setCodecs(xpp.getAttributeValue(null, "codecs"));
						contentRepresentation.setMimeType(xpp.getAttributeValue(null, "mimeType"));
						value = xpp.getAttributeValue(null, "width");
						if(value != null) {
							contentRepresentation.setWidth(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "height");
						if(value != null) {
							contentRepresentation.setHeight(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "bandwidth");
						if(value != null) {
							contentRepresentation.setBandwidth(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "numChannels");
						if(value != null) {
							contentRepresentation.setNumChannels(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "sampleRate");
						if(value != null) {
							contentRepresentation.setSampleRate(parseInt(value));
						}
						value = xpp.getAttributeValue(null, "startWithSAP");
						if(value != null) {
							contentRepresentation.setStartWithSAP(parseInt(value));
						}
					}
				} else if(eventType == XmlPullParser.END_TAG) {
					elementName = xpp.getName();
					// The finished set is added to _adaptionSets and the slot is cleared, so a
					// later template or component cannot reach it.
					if(elementName.equalsIgnoreCase("adaptationset") && adaptionSet != null) {
						tempAS = adaptionSet;
						_adaptionSets.add(tempAS);
						adaptionSet = null;
					} else if(elementName.equalsIgnoreCase("representation")) {
						// A representation is kept only if an adaptation set is open when it
						// closes; clearing the slot makes later templates fall back to the set.
						if(adaptionSet != null && contentRepresentation != null) {
							tempCR = contentRepresentation;
							adaptionSet.addContentRepresentation(tempCR);
							contentRepresentation = null;
						}
					}
				}
				eventType = xpp.next();
			}
		} catch(XmlPullParserException e) {
			e.printStackTrace();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setDuration(int duration) {
		_duration = duration;
	}
	
	public void setMaxSegmentDuration(int maxSegmentDuration) {
		_maxSegmentDuration = maxSegmentDuration;
	}
	
	public void setMinBufferTime(int minBufferTime) {
		_minBufferTime = minBufferTime;
	}
	
	public void setProfile(String profile) {
		_profile = profile;
	}
	
	public void setType(String type) {
		_type = type;
	}
}
