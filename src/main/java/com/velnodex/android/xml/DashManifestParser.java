/*
 * Extracts session details from a DASH MPD with a SAX handler. The handler gathers each element's
 * text, reads the analytics and livePause attributes of the MPD element, and when a Location
 * element closes it splits that URL into scheme, host, port, stream id and session identifier.
 * parse runs the handler over the bytes and returns null when the handler flagged an error or
 * anything throws; otherwise the payload carries the whole manifest as its raw text.
 */
package com.velnodex.android.xml;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.util.YoLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser for DASH manifests returned from the CSM.
 *  
 */
public class DashManifestParser {
	
	/**
	 * Simple SAXParser that obtains details of the session
	 */
	static private class DashManifestHandler extends DefaultHandler {
		// Pattern for extracting the stream id and session identifier
		private static final Pattern LOCATION_PATTERN = Pattern.compile("/csm/(?:ext)?live/(\\d+)/.+?;jsessionid=([^\\?\\s]+)");
		private static final Pattern MPD_PATTERN = Pattern.compile("\\d+?/(.+?.mpd);");
		
		private String mAnalyticUrl;
		/**
		 * Holds text received since the last startElement; characters can be called several times
		 * for one element, so text is appended here and only cleared when the next element starts.
		 */
		private final StringBuilder mBuilder = new StringBuilder();
		/**
		 * Set when the Location URL is malformed or doesn't match LOCATION_PATTERN; createPayload
		 * then returns null. A manifest with no Location element leaves it false, so the payload
		 * is built with null session fields.
		 */
		private boolean mError;
		private String mHostNode;
		private String mLocation;
		private String mPauseUrl;
		private String mPort;
		private String mQueryString;
		private String mScheme;
		private String mSessionIdentifier;
		private String mStreamId;
		
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			super.characters(ch, start, length);
			mBuilder.append(ch, start, length);
		}
		
		PlaylistPayload createPayload(String raw) {
			if(mError) {
				return null;
			}
			
			PlaylistPayload payload = new PlaylistPayload(mSessionIdentifier, mLocation, mScheme, mHostNode, mPort, mStreamId, mQueryString, mAnalyticUrl, mPauseUrl, raw);
			payload.setType(1);
			return payload;
		}
		
		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException {
			super.endElement(uri, localName, qName);
			
			if(qName.equalsIgnoreCase("Location")) {
				mLocation = mBuilder.toString().trim();
				
				// Only the part before the first '?' is parsed and matched, while mLocation keeps
				// the full text including any query.
				String[] urlParts = mLocation.split("\\?"); 
				
				try {
					URL url = new URL(urlParts[0]);
					mScheme = url.getProtocol();
					mHostNode = url.getHost();
					int port = url.getPort();
					mPort = port == -1 ? "" : Integer.toString(port);
					mQueryString = url.getQuery();
					
					Matcher locationMatcher = LOCATION_PATTERN.matcher(urlParts[0]);
					
					if(locationMatcher.find()) {
						mStreamId = locationMatcher.group(1);
						mSessionIdentifier = locationMatcher.group(2);
					} else {
						mError = true;
					}
				} catch (MalformedURLException e) {
					YoLog.e(com.velnodex.util.Constant.getLogTag(), "Failed to parse Location element", e);
					mError = true;
				}				
			}
		}
		
		/**
		 * Check whether an error has occured
		 * @return true if an error has occurred while parsing the XML
		 */
		boolean isError() {
			return mError;
		}
		
		// External entities are never resolved
		@Override
		public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException {
			// Every external entity resolves to empty input, so DOCTYPE references are never
			// fetched over the network or read from files.
			return new InputSource(new StringReader(""));
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			super.startElement(uri, localName, qName, attributes);
			// Clearing here means the text read at a closing Location holds only that element's
			// content, not text from earlier siblings.
			mBuilder.setLength(0);
			
			if(qName.equalsIgnoreCase("MPD")) {
				// getValue returns null for an absent attribute, so the analytics and pause URLs
				// are null in the payload when the MPD lacks them.
				mAnalyticUrl = attributes.getValue("analytics");
				mPauseUrl = attributes.getValue("livePause");
			}
		}
	}
	
	public static PlaylistPayload parse(byte[] payloadAsBytes) {		
		ByteArrayInputStream bais = new ByteArrayInputStream(payloadAsBytes);
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		
		try {
			SAXParser parser = factory.newSAXParser();
			
			DashManifestHandler handler = new DashManifestHandler();
			parser.parse(bais, handler);
			
			if(handler.isError()) {
				YoLog.e(Constant.getLogTag(), "Velnodex MPD could not be parsed");
				return null;
			}
			
			// The raw text is decoded with the platform default charset.
			return handler.createPayload(new String(payloadAsBytes));
		} catch (Throwable t) {
			// Catching Throwable also covers SAXException from malformed XML and parser
			// configuration failures, so callers only ever see null on failure.
			YoLog.e(com.velnodex.util.Constant.getLogTag(), "Failed to parse DASH manifest", t);
			return null;
		}
	}
}
