/*
 * Turns a VMAP XML response into a VmapPayload, or null when it is unusable. A SAX pass with
 * VmapHandler collects the stream attributes and one AdBreak per closing vmap:AdBreak tag. The raw
 * text is then split on that closing tag so that each break, taken in document order, gets the
 * VAST XML embedded in its own segment. A payload with a host suffix but no host node is rejected,
 * as is one with a zero stream duration, and any exception during parsing also yields null.
 */
package com.velnodex.android.xml;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class VmapParser
{
	/**
	 * Every rejection or thrown error returns null, and VmapPoller treats null as no VMAP data.
	 */
	public static VmapPayload parse(byte[] bytes)
	{
		VmapPayload payload = null;
		
		ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

		/// 
		/// SAX parse the XML
		/// 
		
		SAXParserFactory factory = SAXParserFactory.newInstance();
		
		// Every Throwable, including malformed XML or a runtime error in the handler, lands in the
		// catch below and leaves payload null.
		try
		{
			// never resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			SAXParser parser = factory.newSAXParser();
			
			VmapHandler handler = new VmapHandler();
			
			parser.parse(stream, handler);
			
			// For example, a velnodex:Stream with urlSuffix but no urlDomain is rejected here;
			// with neither attribute this check passes and the duration test decides.
			if (TextUtils.isEmpty(handler.getHostNode()) && !TextUtils.isEmpty(handler.getHostSuffix()))
			{
				YoLog.e(Constant.getLogTag(), "Event Playlist may not exist.");

				return null;
			}
			
			// The duration stays 0 when velnodex:Stream is absent or has no duration attribute, so
			// a document without that element ends here.
			if (handler.getStreamDuration() == 0)
			{
				YoLog.e(Constant.getLogTag(), "Stream duration is zero.");
				
				return null;
			}

			// isolate the vast data from the vmap
			
			String[] split = (new String(bytes)).split("</vmap:AdBreak>");
			
			// The split above decodes the bytes with the platform default charset, so segment k
			// holds the text after break k-1's closing tag up to break k's. Breaks were appended
			// at their closing tags in the same order, so index k pairs each break with its
			// segment.
			Iterator<AdBreak> iter = handler.getAdBreaks().iterator();
			
			for (int n = 0; iter.hasNext(); )
			{
				AdBreak b = iter.next();

				// each ad break reads only its own segment, the one closed by its own end tag
				for (int m = n++; m < n && m < split.length; m++)
				{
					String s = split[m];
					
					int i = s.indexOf("<vmap:VASTAdData>");
					
					// Only the first VASTAdData pair in a segment is used, and a segment lacking
					// either tag leaves that break's VAST bytes unset.
					if (i != -1)
					{
						int j = s.indexOf("</vmap:VASTAdData>");
						
						if (j != -1)
						{
							// 17 is the length of the opening VASTAdData tag, so the substring
							// excludes both tags; getBytes re-encodes with the default charset.
							b.setVastBytes(s.substring(i + 17, j).getBytes());

							// n already points one segment past this one, so the next ad break
							// reads its own segment whether or not this break had VAST data.
							n = m + 1;
							
							break;
						}
					}
				}
			}
			
			// The summary is logged only when bit 64 is set in the debug flags.
			if ((YoLog.DEBUG_FLAGS & 64) > 0)
			{
				YoLog.d(64, Constant.getLogTag(), "\n--------------- VMAP PARSING SUMMARY ---------------");
				YoLog.d(64, Constant.getLogTag(), " * Number of Ad Breaks: "             + handler.getAdBreaks().size());
				YoLog.d(64, Constant.getLogTag(), " * Stream duration: "                  + handler.getStreamDuration() + "ms\n");
				YoLog.d(64, Constant.getLogTag(), "--------------- END PARSING SUMMARY ----------------\n");
			}

			
			// The payload receives the handler's list and the original bytes, and its equality
			// later rests on those bytes alone.
			payload = new VmapPayload(handler.getAdBreaks(), 
					handler.getSessionIdentifier(), 
					handler.getStreamDuration(), 
					handler.getHostNode(), 
					handler.getHostSuffix(), 
					handler.getPdtStart(),
					handler.getPdtEnd(),
					bytes);		
		}
		catch(Throwable t)
		{
			YoLog.e(com.velnodex.util.Constant.getLogTag(), "Failed to parse VMAP", t);
		}
		
		return payload;
	}
	
	/**
	 * Holds state across SAX callbacks for a single parse; the break list and fields are never
	 * reset, so one instance serves one document.
	 */
	private static class VmapHandler extends DefaultHandler 
	{
		private final List<AdBreak> mAdBreaks = new ArrayList<AdBreak>();
		
		private int mBreakDuration;
		private long mBreakStart;
		
		private String mHostNode;
		private String mHostSuffix;
		private Date mPdtStart;
		private Date mPdtEnd;
		private String mSessionIdentifier;
		private int mStreamDuration;
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
		{
			super.startElement(uri, localName, qName, attributes);
			
			// Elements are matched on the qualified name ignoring case, so the prefixes must
			// appear as written here; localName is not consulted.
			if (qName.equalsIgnoreCase("velnodex:Stream"))
			{
				// Missing attributes leave these null, which the host checks in parse rely on.
				mHostNode           = attributes.getValue("urlDomain");
				mHostSuffix         = attributes.getValue("urlSuffix");				
				mSessionIdentifier  = attributes.getValue("id");
				
				String durationStr  = attributes.getValue("duration");

				if (!TextUtils.isEmpty(durationStr))
				{
					mStreamDuration = ConversionUtils.timeStringtoMillis(durationStr);
				}
				String pdtStartStr = attributes.getValue("pdtstart");
				String pdtEndStr = attributes.getValue("pdtend");
				
				// Both PDT values are parsed only when both attributes exist, with the device's
				// default time zone since none is set on the format. If the start parses but the
				// end throws, only mPdtStart is set.
				if (!TextUtils.isEmpty(pdtStartStr) && !TextUtils.isEmpty(pdtEndStr))
				{
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
					
					try
					{
						mPdtStart = sdf.parse(pdtStartStr);
						mPdtEnd = sdf.parse(pdtEndStr);
					}
					catch(ParseException e) {}
				}
			}
			else if (qName.equalsIgnoreCase("vmap:AdBreak"))
			{
				// The start and duration are held in fields until the closing vmap:AdBreak tag, so
				// a break with no velnodex:AdBreak reuses the previous duration.
				mBreakStart = ConversionUtils.timeStringtoMillis(attributes.getValue("timeOffset"));
			}
			else if (qName.equalsIgnoreCase("velnodex:AdBreak"))
			{
				mBreakDuration = ConversionUtils.timeStringtoMillis(attributes.getValue("duration"));
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException 
		{
			super.endElement(uri, localName, qName);
			
			if (qName.equalsIgnoreCase("vmap:AdBreak"))
			{
				// Each closing tag appends one break, pairing the latest start offset with the
				// latest duration seen.
				mAdBreaks.add(new AdBreak(mBreakStart, mBreakDuration));
			}
		}
		
		public List<AdBreak> getAdBreaks()
		{
			return mAdBreaks;
		}

		String getHostNode()
		{
			return mHostNode;
		}

		String getHostSuffix()
		{
			return mHostSuffix;
		}
		
		Date getPdtStart()
		{
			return this.mPdtStart;
		}
		
		Date getPdtEnd()
		{
			return this.mPdtEnd;
		}
		
		String getSessionIdentifier()
		{
			return mSessionIdentifier;
		}
		
		int getStreamDuration()
		{
			return mStreamDuration;
		}
	}
}
