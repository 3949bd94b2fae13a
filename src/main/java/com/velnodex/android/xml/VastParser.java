/*
 * Turns the bytes of a VAST document into a list of adverts by streaming them through a SAX
 * handler. parse sets up the parser, runs one VastHandler over the bytes and wraps the adverts it
 * collected, together with the original bytes, in a VastPayload. The handler keeps the fields of
 * the ad, creative, linear, non-linear, icon and resource being read. It resets them when the
 * matching element opens, fills them from child text as children close, and builds the finished
 * objects when the enclosing element closes. Any failure in setup or parsing ends in a logged
 * error and a null result.
 */
package com.velnodex.android.xml;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.Constant;
import com.velnodex.android.hls.analytic.Session;
import com.velnodex.android.hls.analytic.advert.AdSystem;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.hls.analytic.advert.Creative;
import com.velnodex.android.hls.analytic.advert.HtmlResource;
import com.velnodex.android.hls.analytic.advert.IframeResource;
import com.velnodex.android.hls.analytic.advert.IndustryIcon;
import com.velnodex.android.hls.analytic.advert.InteractiveUnit;
import com.velnodex.android.hls.analytic.advert.LinearCreative;
import com.velnodex.android.hls.analytic.advert.NonLinearCreative;
import com.velnodex.android.hls.analytic.advert.Pricing;
import com.velnodex.android.hls.analytic.advert.Resource;
import com.velnodex.android.hls.analytic.advert.StaticResource;
import com.velnodex.android.hls.analytic.advert.TrackingReport;
import com.velnodex.android.hls.analytic.advert.VideoClicks;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds only the static entry point; all parsing state lives in the VastHandler made for each
 * call, so separate calls share nothing.
 */
public class VastParser
{
	/**
	 * Parses a VAST document into a payload of adverts, or returns null when the document holds no
	 * advert or cannot be parsed. Only InLine ads are read; wrappers and companions are skipped.
	 */
	public static VastPayload parse(byte[] bytes, boolean prefetchNonLinearStatics, boolean prefetchIFrames,
			boolean prefetchInteractiveUnits, Session.SessionProperties properties)
	{
		// Stays null on every failing path, so an error thrown inside the try leads to a null
		// return.
		VastPayload payload = null;

		// A break without VAST data (VmapParser leaves its bytes null) has no adverts.
		if (bytes == null)
			return null;

		ByteArrayInputStream stream = new ByteArrayInputStream(bytes);

		SAXParserFactory factory = SAXParserFactory.newInstance();

		// setFeature throws when the platform parser does not recognise a feature; that lands in
		// the catch below, so the whole parse gives null.
		try
		{
			// never resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			SAXParser parser = factory.newSAXParser();

			// The prefetch flags and the user agent pass through to the objects the handler
			// builds; a null properties throws here and is caught like any other failure.
			VastHandler handler = new VastHandler(prefetchNonLinearStatics, prefetchIFrames, prefetchInteractiveUnits,
					properties.getUserAgent());

			// parse runs synchronously: every start, text and end event reaches the handler before
			// it returns, so the adverts list is complete on the next line.
			parser.parse(stream, handler);

			// A document that parsed but produced no advert, for example one holding only Wrapper
			// ads, also gives null.
			if (handler.getAdverts().isEmpty())
			{
				YoLog.d(8, Constant.getLogTag(), "No adverts in VAST");

				return null;
			}

			// The summary is built only when the debug mask includes 8, so the adverts' toString
			// is not run otherwise.
			if ((YoLog.DEBUG_FLAGS & 8) > 0)
			{
				YoLog.d(8, Constant.getLogTag(), "\n--------------- VAST PARSING SUMMARY ---------------");
				for (Advert advert : handler.getAdverts())
				{
					YoLog.d(8, Constant.getLogTag(), advert.toString());
				}
				YoLog.d(8, Constant.getLogTag(), "--------------- END PARSING SUMMARY ----------------\n");
			}

			// The payload gets the handler's own advert list and the unchanged input bytes.
			payload = new VastPayload(handler.getAdverts(), bytes);
		}
		catch(Throwable t)
		{
			// Catching Throwable also covers runtime errors thrown while the model objects are
			// built, not only malformed XML.
			YoLog.e(Constant.getLogTag(), "Failed to parse VAST", t);
		}

		return payload;
	}

	/**
	 * Collects the adverts as SAX events arrive; one instance serves one parse.
	 */
	private static class VastHandler extends DefaultHandler
	{
		/**
		 * Prefetch flags handed to the static and HTML resources, iframe resources and interactive
		 * units built during the parse.
		 */
		private final boolean mPrefetchStatics;
		private final boolean mPrefetchIFrames;
		private final boolean mPrefetchInteractive;
		/**
		 * Passed unchanged to every Advert created.
		 */
		private final String mUserAgent;

		/**
		 * Filled by endAd in document order; only InLine ads that Advert.create accepts are added.
		 */
		private final List<Advert> mAdverts = new ArrayList<Advert>();

		/**
		 * Text of the current element; it is cleared at every start and end tag, so when an
		 * element closes it holds only the text after its last child tag, which is the whole
		 * content for a leaf element.
		 */
		private final StringBuilder mText = new StringBuilder();

		/** Depth inside an element whose content is not read (Wrapper, CompanionAds). */
		private int mSkipDepth;

		/** Depth inside Extensions or CreativeExtensions, whose markup is kept as text. */
		private int mExtensionDepth;
		/**
		 * Receives the inner markup of the current Extensions or CreativeExtensions element,
		 * rebuilt as escaped XML; a fresh builder replaces it each time such an element opens.
		 */
		private StringBuilder mExtension;

		// advert
		private String mAdId;
		/**
		 * 0 when the Ad has no sequence attribute or the attribute does not convert to an integer.
		 */
		private int mAdSequence;
		/**
		 * Set only by an InLine child; an Ad that only wraps never sets it and is dropped by
		 * endAd.
		 */
		private boolean mInLine;
		private String mAdTitle;
		private String mDescription;
		private String mAdvertiser;
		private String mSurveyUrl;
		private String mErrorUrl;
		private String mAdSystemVersion;
		private AdSystem mAdSystem;
		private String mPricingModel;
		private String mPricingCurrency;
		private Pricing mPricing;
		private List<String> mImpressions;
		private List<String> mErrorCodes;
		/**
		 * Inner markup of the ad's Extensions element, or null when the ad has none.
		 */
		private String mAdExtension;
		/**
		 * Null until a Linear closes within the current Ad; endAd substitutes an empty linear when
		 * it is still null.
		 */
		private LinearCreative mLinearCreative;
		private List<NonLinearCreative> mNonLinearCreatives;

		// creative
		private String mCreativeId;
		private String mCreativeAdId;
		private int mCreativeSequence;
		/**
		 * Creatives closed so far inside the current Creative element; cleared at each Creative
		 * start and used to hand them that element's CreativeExtensions block.
		 */
		private final List<Creative> mCreatives = new ArrayList<Creative>();

		// linear
		private boolean mInLinear;
		private String mSkipOffset;
		private String mDuration;
		/**
		 * Linear tracking is split between these two maps by TrackingReport.isTimeBased, with one
		 * report per event key.
		 */
		private Map<String, TrackingReport> mTimeTracking;
		private Map<String, TrackingReport> mOtherTracking;
		private String mClickThrough;
		private List<String> mClickTrackings;
		private List<String> mCustomClicks;
		private List<IndustryIcon> mIcons;
		/**
		 * Url of the first MediaFile that is not VPAID; null until one closes.
		 */
		private String mAssetUri;
		private String mMediaType;
		private String mAdParameters;
		/**
		 * Copy of the attributes of the MediaFile being read; consulted when that element closes.
		 */
		private Attributes mMediaAttributes;
		/**
		 * Attributes of the first VPAID MediaFile, kept together with its url in
		 * mInteractiveSource.
		 */
		private Attributes mInteractiveAttributes;
		private String mInteractiveSource;

		// tracking
		private String mTrackingEvent;
		private String mTrackingOffset;

		// non-linear
		private boolean mInNonLinearAds;
		/**
		 * Tracking urls of the whole NonLinearAds element by event, in document order; each
		 * NonLinear later receives its own reports built from them.
		 */
		private Map<String, List<String>> mNonLinearTracking;
		/**
		 * Parallel lists: each NonLinear start appends one slot to all five, so index i of every
		 * list belongs to the i-th NonLinear, and its children write into the last slot.
		 */
		private List<Attributes> mNonLinearAttributes;
		private List<Resource> mNonLinearResources;
		private List<String> mNonLinearClickThroughs;
		private List<List<String>> mNonLinearClickTrackings;
		private List<String> mNonLinearAdParameters;
		private boolean mInNonLinear;

		// icon
		private boolean mInIcon;
		private Attributes mIconAttributes;
		private Resource mIconResource;
		private String mIconClickThrough;
		private List<String> mIconClickTrackings;
		private List<String> mIconViewTrackings;

		// resource
		private String mResourceType;
		/**
		 * Read from the xmlEncoded attribute; only HTML resources use it.
		 */
		private boolean mResourceEncoded;

		VastHandler(boolean prefetchStatics, boolean prefetchIFrames, boolean prefetchInteractive, String userAgent)
		{
			mPrefetchStatics = prefetchStatics;
			mPrefetchIFrames = prefetchIFrames;
			mPrefetchInteractive = prefetchInteractive;
			mUserAgent = userAgent;
		}

		/**
		 * Returns the handler's own list, which endAd keeps appending to.
		 */
		List<Advert> getAdverts()
		{
			return mAdverts;
		}

		@Override
		public void characters(char[] ch, int start, int length) throws SAXException
		{
			// Inside an extension the text is escaped before it joins the rebuilt markup, so
			// markup characters in it stay text; it also always reaches mText.
			if (mExtensionDepth > 0)
			{
				mExtension.append(escape(new String(ch, start, length)));
			}
			// SAX may split one text node into several calls, hence the append.
			mText.append(ch, start, length);
		}

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
		{
			super.startElement(uri, localName, qName, attributes);

			// Clearing here discards any text a parent had before its first child.
			mText.setLength(0);

			// Inside a skipped element only the depth is counted, so its matching end tag can be
			// found; no other state changes.
			if (mSkipDepth > 0)
			{
				mSkipDepth++;
				return;
			}

			// Inside an extension every element is copied as markup, so names such as Ad or
			// Tracking found there never reach the branches below; attribute values are escaped
			// the same way as text.
			if (mExtensionDepth > 0)
			{
				mExtensionDepth++;
				mExtension.append('<').append(qName);
				for (int i = 0; i < attributes.getLength(); i++)
				{
					mExtension.append(' ').append(attributes.getQName(i)).append("=\"")
							.append(escape(attributes.getValue(i))).append('"');
				}
				mExtension.append('>');
				return;
			}

			// Depth 1 counts the Wrapper or CompanionAds element itself; its own end tag brings
			// the depth back to 0.
			if (qName.equals("Wrapper") || qName.equals("CompanionAds"))
			{
				mSkipDepth = 1;
			}
			else if (qName.equals("Extensions") || qName.equals("CreativeExtensions"))
			{
				// The Extensions or CreativeExtensions tag itself is not written into the builder;
				// only its content is kept.
				mExtensionDepth = 1;
				mExtension = new StringBuilder();
			}
			else if (qName.equals("Ad"))
			{
				// Resets everything an earlier Ad set, so nothing leaks from one ad into the next;
				// the AdSystem version and the Pricing attributes need no reset, as each of those
				// elements rewrites them.
				mAdId = attributes.getValue("id");
				Integer sequence = ConversionUtils.toInteger(attributes.getValue("sequence"));
				mAdSequence = sequence == null ? 0 : sequence.intValue();
				mInLine = false;
				mAdTitle = mDescription = mAdvertiser = mSurveyUrl = mErrorUrl = mAdExtension = null;
				mAdSystem = null;
				mPricing = null;
				mImpressions = new ArrayList<String>();
				mErrorCodes = new ArrayList<String>();
				mLinearCreative = null;
				// Cleared here as well as at Linear start, so an ad without a Duration passes null
				// to Advert.create.
				mDuration = null;
				mNonLinearCreatives = new ArrayList<NonLinearCreative>();
			}
			else if (qName.equals("InLine"))
			{
				mInLine = true;
			}
			else if (qName.equals("AdSystem"))
			{
				mAdSystemVersion = attributes.getValue("version");
			}
			else if (qName.equals("Pricing"))
			{
				mPricingModel = attributes.getValue("model");
				mPricingCurrency = attributes.getValue("currency");
			}
			else if (qName.equals("Creative"))
			{
				mCreativeId = attributes.getValue("id");
				mCreativeAdId = attributes.getValue("AdID");
				Integer sequence = ConversionUtils.toInteger(attributes.getValue("sequence"));
				mCreativeSequence = sequence == null ? 0 : sequence.intValue();
				// Creatives from the previous Creative element no longer receive extension blocks.
				mCreatives.clear();
			}
			else if (qName.equals("Linear"))
			{
				mInLinear = true;
				// Kept as raw text; LinearCreative receives it unconverted.
				mSkipOffset = attributes.getValue("skipoffset");
				mDuration = null;
				// Fresh containers for each Linear, since they are handed to the creative built at
				// its end and must not be shared with the next one.
				mTimeTracking = new HashMap<String, TrackingReport>();
				mOtherTracking = new HashMap<String, TrackingReport>();
				mClickThrough = null;
				mClickTrackings = new ArrayList<String>();
				mCustomClicks = new ArrayList<String>();
				mIcons = new ArrayList<IndustryIcon>();
				mAssetUri = null;
				mMediaType = null;
				mAdParameters = null;
				mInteractiveSource = null;
			}
			else if (qName.equals("MediaFile"))
			{
				// SAX reuses its attribute object, so the values are copied
				mMediaAttributes = new AttributesImpl(attributes);
			}
			else if (qName.equals("Tracking"))
			{
				// Both are read when the Tracking element closes; the offset matters only for
				// progress events.
				mTrackingEvent = attributes.getValue("event");
				mTrackingOffset = attributes.getValue("offset");
			}
			else if (qName.equals("NonLinearAds"))
			{
				mInNonLinearAds = true;
				// LinkedHashMap keeps the events in the order they first appear.
				mNonLinearTracking = new LinkedHashMap<String, List<String>>();
				mNonLinearAttributes = new ArrayList<Attributes>();
				mNonLinearResources = new ArrayList<Resource>();
				mNonLinearClickThroughs = new ArrayList<String>();
				mNonLinearClickTrackings = new ArrayList<List<String>>();
				mNonLinearAdParameters = new ArrayList<String>();
			}
			else if (qName.equals("NonLinear"))
			{
				mInNonLinear = true;
				// These attributes are consulted only in endNonLinearAds, after all NonLinears
				// have been read.
				mNonLinearAttributes.add(new AttributesImpl(attributes));
				// Null placeholders mark a NonLinear whose resource, click-through or parameters
				// have not been seen yet; a resource slot left null drops that NonLinear later.
				mNonLinearResources.add(null);
				mNonLinearClickThroughs.add(null);
				mNonLinearClickTrackings.add(new ArrayList<String>());
				mNonLinearAdParameters.add(null);
			}
			else if (qName.equals("Icon"))
			{
				mInIcon = true;
				// Icon fields are reset per Icon, so each IndustryIcon gets its own click and view
				// tracking lists.
				mIconAttributes = new AttributesImpl(attributes);
				mIconResource = null;
				mIconClickThrough = null;
				mIconClickTrackings = new ArrayList<String>();
				mIconViewTrackings = new ArrayList<String>();
			}
			else if (qName.equals("StaticResource") || qName.equals("IFrameResource") || qName.equals("HTMLResource"))
			{
				// creativeType is used only when the resource is static.
				mResourceType = attributes.getValue("creativeType");
				// Anything other than a case-insensitive "true", including a missing attribute,
				// counts as not encoded.
				mResourceEncoded = "true".equalsIgnoreCase(attributes.getValue("xmlEncoded"));
			}
		}

		@Override
		public void endElement(String uri, String localName, String qName) throws SAXException
		{
			super.endElement(uri, localName, qName);

			// Trimmed so the whitespace and line breaks around urls in the XML do not reach the
			// model.
			String text = mText.toString().trim();
			mText.setLength(0);

			// Decrementing on every end tag, including the skipped element's own, returns the
			// handler to normal once that element closes.
			if (mSkipDepth > 0)
			{
				mSkipDepth--;
				return;
			}

			if (mExtensionDepth > 0)
			{
				// A depth still above 0 means a nested element closed and its tag is written;
				// reaching 0 means the Extensions or CreativeExtensions element itself closed.
				if (--mExtensionDepth > 0)
				{
					mExtension.append("</").append(qName).append('>');
				}
				else if (qName.equals("Extensions"))
				{
					mAdExtension = mExtension.toString().trim();
				}
				else
				{
					// Every creative of the current Creative element that closed before this point
					// gets the same block; one that closes after it gets none.
					for (Creative creative : mCreatives)
					{
						creative.setExtensionBlock(mExtension.toString().trim());
					}
				}
				return;
			}

			if (qName.equals("AdTitle"))
			{
				mAdTitle = text;
			}
			else if (qName.equals("Description"))
			{
				mDescription = text;
			}
			else if (qName.equals("Advertiser"))
			{
				mAdvertiser = text;
			}
			else if (qName.equals("Survey"))
			{
				mSurveyUrl = text;
			}
			else if (qName.equals("Error"))
			{
				// A later Error element replaces an earlier one; only one error url is kept.
				mErrorUrl = text;
			}
			else if (qName.equals("Impression"))
			{
				// Empty impressions are dropped, which also decides whether endAd marks the ad as
				// a filler.
				if (!TextUtils.isEmpty(text))
				{
					mImpressions.add(text);
				}
			}
			else if (qName.equals("AdSystem"))
			{
				// Uses the version read from this AdSystem's start tag.
				mAdSystem = new AdSystem(text, mAdSystemVersion);
			}
			else if (qName.equals("Pricing"))
			{
				mPricing = new Pricing(text, mPricingCurrency, mPricingModel);
			}
			else if (qName.equals("Duration"))
			{
				mDuration = text;
			}
			else if (qName.equals("AdParameters"))
			{
				// Inside a NonLinear the parameters go into that element's own slot; elsewhere
				// they belong to the linear and feed its interactive unit.
				if (mInNonLinear)
				{
					mNonLinearAdParameters.set(mNonLinearAdParameters.size() - 1, text);
				}
				else
				{
					mAdParameters = text;
				}
			}
			else if (qName.equals("MediaFile"))
			{
				// The choice rests on the apiFramework attribute, compared without regard to case.
				String apiFramework = mMediaAttributes.getValue("apiFramework");
				if (!TextUtils.isEmpty(apiFramework) && apiFramework.equalsIgnoreCase("VPAID"))
				{
					// a VPAID media file is the linear's interactive unit
					if (mInteractiveSource == null)
					{
						// Only the first VPAID file is kept; later ones are ignored.
						mInteractiveAttributes = mMediaAttributes;
						mInteractiveSource = text;
					}
				}
				else if (mAssetUri == null)
				{
					// the first playable media file is the creative's asset
					mAssetUri = text;
					// Example: an mp4 file followed by a webm file leaves the mp4 url and type as
					// the asset, and the webm is ignored.
					mMediaType = mMediaAttributes.getValue("type");
				}
			}
			else if (qName.equals("Tracking"))
			{
				endTracking(text);
			}
			else if (qName.equals("ClickThrough"))
			{
				mClickThrough = text;
			}
			else if (qName.equals("ClickTracking"))
			{
				mClickTrackings.add(text);
			}
			else if (qName.equals("CustomClick"))
			{
				mCustomClicks.add(text);
			}
			else if (qName.equals("IconClickThrough"))
			{
				mIconClickThrough = text;
			}
			else if (qName.equals("IconClickTracking"))
			{
				mIconClickTrackings.add(text);
			}
			else if (qName.equals("IconViewTracking"))
			{
				mIconViewTrackings.add(text);
			}
			else if (qName.equals("NonLinearClickThrough"))
			{
				// Replaces the placeholder of the NonLinear being read; a second click-through
				// inside it overwrites the first.
				mNonLinearClickThroughs.set(mNonLinearClickThroughs.size() - 1, text);
			}
			else if (qName.equals("NonLinearClickTracking"))
			{
				mNonLinearClickTrackings.get(mNonLinearClickTrackings.size() - 1).add(text);
			}
			else if (qName.equals("StaticResource") || qName.equals("IFrameResource") || qName.equals("HTMLResource"))
			{
				endResource(qName, text);
			}
			else if (qName.equals("Icon"))
			{
				mInIcon = false;
				// A missing width or height becomes 0 through toInt; the other attributes pass
				// through as strings, null when absent.
				mIcons.add(new IndustryIcon(mIconAttributes.getValue("program"),
						toInt(mIconAttributes.getValue("width")),
						toInt(mIconAttributes.getValue("height")),
						mIconAttributes.getValue("xPosition"),
						mIconAttributes.getValue("yPosition"),
						mIconAttributes.getValue("offset"),
						mIconAttributes.getValue("duration"),
						mIconAttributes.getValue("apiFramework"),
						mIconResource,
						new VideoClicks(mIconClickThrough, mIconClickTrackings, null),
						mIconViewTrackings));
			}
			else if (qName.equals("NonLinear"))
			{
				mInNonLinear = false;
			}
			else if (qName.equals("Linear"))
			{
				// The interactive unit shares the same other-tracking map and ad parameters as the
				// linear creative built next.
				mInLinear = false;
				InteractiveUnit interactiveUnit = null;
				if (mInteractiveSource != null)
				{
					interactiveUnit = new InteractiveUnit(mPrefetchInteractive, mOtherTracking, mAdParameters,
							mInteractiveAttributes.getValue("type"), mInteractiveAttributes.getValue("apiFramework"),
							mInteractiveSource);
				}
				// A Linear with no playable MediaFile gets an empty asset url rather than null,
				// and a null media type.
				mLinearCreative = new LinearCreative(mCreativeId, mCreativeAdId, mCreativeSequence, mSkipOffset,
						mMediaType, mTimeTracking, mOtherTracking,
						new VideoClicks(mClickThrough, mClickTrackings, mCustomClicks), mIcons,
						mAssetUri == null ? "" : mAssetUri,
						interactiveUnit);
				// Added here so a CreativeExtensions later in the same Creative can reach it.
				mCreatives.add(mLinearCreative);
			}
			else if (qName.equals("NonLinearAds"))
			{
				mInNonLinearAds = false;
				// All NonLinear children have closed by now, so the parallel lists are complete.
				endNonLinearAds();
			}
			else if (qName.equals("Ad"))
			{
				// The ad is built at its end tag, once all its creatives and extensions are in.
				endAd();
			}
		}

		/**
		 * Files a Tracking element under its event: time-based events and the others go to separate
		 * maps, and a progress event is keyed "progress-fraction" by its offset into the advert.
		 */
		private void endTracking(String url)
		{
			// A Tracking with no event or no url is dropped; one outside both a Linear and a
			// NonLinearAds is dropped as well.
			if (TextUtils.isEmpty(mTrackingEvent) || TextUtils.isEmpty(url))
			{
				return;
			}
			// Non-linear tracking is only gathered here; the reports are built per NonLinear in
			// endNonLinearAds.
			if (mInNonLinearAds)
			{
				List<String> urls = mNonLinearTracking.get(mTrackingEvent);
				if (urls == null)
				{
					urls = new ArrayList<String>();
					mNonLinearTracking.put(mTrackingEvent, urls);
				}
				urls.add(url);
			}
			else if (mInLinear)
			{
				String event = mTrackingEvent;
				// Only progress events with an offset get a fraction key; all other events keep
				// their name.
				if (event.equals("progress") && !TextUtils.isEmpty(mTrackingOffset))
				{
					double fraction;
					if (mTrackingOffset.endsWith("%"))
					{
						// Example: "25%" gives 25 / 100, so the key is "progress-0.25"; text that
						// does not convert gives fraction 0 and the key "progress-0.0".
						Double percent = ConversionUtils.toDouble(mTrackingOffset.substring(0, mTrackingOffset.length() - 1));
						fraction = percent == null ? 0 : percent / 100;
					}
					else
					{
						// A time offset is divided by the linear's Duration, which must already
						// have been read in the same Linear. Example: a 5000 ms offset over a
						// 20000 ms duration gives "progress-0.25".
						fraction = (double) ConversionUtils.timeStringtoMillis(mTrackingOffset)
								/ ConversionUtils.timeStringtoMillis(mDuration);
					}
					event = "progress-" + fraction;
				}
				// Tests the rewritten key, so progress keys are classified by the name they are
				// stored under.
				addTracking(TrackingReport.isTimeBased(event) ? mTimeTracking : mOtherTracking, event, url);
			}
		}

		/**
		 * Keeps one report per event key, tagged with the current ad id, and adds each url to it,
		 * so repeated events merge into one report.
		 */
		private void addTracking(Map<String, TrackingReport> map, String event, String url)
		{
			TrackingReport report = map.get(event);
			if (report == null)
			{
				report = new TrackingReport(event, mAdId);
				map.put(event, report);
			}
			report.addTrackingUrl(url);
		}

		/**
		 * StaticResource and HTMLResource both follow the static prefetch flag; iframe resources
		 * follow their own flag.
		 */
		private void endResource(String qName, String text)
		{
			Resource resource;
			if (qName.equals("StaticResource"))
			{
				resource = new StaticResource(mResourceType, text, mPrefetchStatics);
			}
			else if (qName.equals("IFrameResource"))
			{
				resource = new IframeResource(text, mPrefetchIFrames);
			}
			else
			{
				resource = new HtmlResource(text, mResourceEncoded, mPrefetchStatics);
			}

			// An icon takes the last resource seen inside it, a NonLinear takes only the first,
			// and a resource found anywhere else is dropped.
			if (mInIcon)
			{
				mIconResource = resource;
			}
			else if (mInNonLinear && mNonLinearResources.get(mNonLinearResources.size() - 1) == null)
			{
				mNonLinearResources.set(mNonLinearResources.size() - 1, resource);
			}
		}

		/**
		 * Builds each NonLinear of the element, each with its own reports of the shared tracking
		 * events. A NonLinear without a resource is dropped and error 503 is reported for it.
		 */
		private void endNonLinearAds()
		{
			// Index i walks the parallel lists together.
			for (int i = 0; i < mNonLinearAttributes.size(); i++)
			{
				Attributes attributes = mNonLinearAttributes.get(i);
				Resource resource = mNonLinearResources.get(i);
				if (resource == null)
				{
					YoLog.w(Constant.getLogTag(), "NonLinear without a resource in advert: " + mAdId);
					mErrorCodes.add("503");
					continue;
				}

				// New maps per NonLinear, so no two creatives share reports.
				Map<String, TrackingReport> timeTracking = new HashMap<String, TrackingReport>();
				Map<String, TrackingReport> otherTracking = new HashMap<String, TrackingReport>();
				for (Map.Entry<String, List<String>> entry : mNonLinearTracking.entrySet())
				{
					// Only events that TrackingReport accepts for non-linears are kept, sorted by
					// the same time-based test as linear tracking.
					if (TrackingReport.isValidNonLinearEvent(entry.getKey()))
					{
						for (String url : entry.getValue())
						{
							addTracking(TrackingReport.isTimeBased(entry.getKey()) ? timeTracking : otherTracking,
									entry.getKey(), url);
						}
					}
				}

				// An empty or missing id falls back to the id of the enclosing Creative.
				String id = attributes.getValue("id");
				// Only a static resource supplies a creative type; iframe and HTML resources give
				// null.
				String type = resource instanceof StaticResource ? ((StaticResource) resource).getCreativeType() : null;
				NonLinearCreative creative = new NonLinearCreative(TextUtils.isEmpty(id) ? mCreativeId : id,
						mCreativeAdId, mCreativeSequence, type, timeTracking, otherTracking,
						new VideoClicks(mNonLinearClickThroughs.get(i), mNonLinearClickTrackings.get(i), null),
						resource,
						toInt(attributes.getValue("width")),
						toInt(attributes.getValue("height")),
						toInt(attributes.getValue("expandedWidth")),
						toInt(attributes.getValue("expandedHeight")),
						"true".equalsIgnoreCase(attributes.getValue("scalable")),
						"true".equalsIgnoreCase(attributes.getValue("maintainAspectRatio")),
						attributes.getValue("apiFramework"),
						ConversionUtils.timeStringtoMillis(attributes.getValue("minSuggestedDuration")));
				// Added both to the ad's list and to mCreatives, so a later CreativeExtensions
				// reaches it.
				mNonLinearCreatives.add(creative);
				mCreatives.add(creative);
			}
		}

		/**
		 * Builds the advert of an InLine ad. An ad with no impression is a filler. An ad whose id is
		 * not a Velnodex id is left out.
		 */
		private void endAd()
		{
			// A Wrapper ad never sets mInLine, and an Ad without an id attribute is dropped as
			// well, so neither reaches Advert.create.
			if (!mInLine || mAdId == null)
			{
				return;
			}

			if (mLinearCreative == null)
			{
				// a non-linear only advert still carries an (empty) linear creative
				mLinearCreative = new LinearCreative(null, null, 0, null, null, null, null, null,
						new ArrayList<IndustryIcon>(), "", null);
			}

			// One impression report gathers all of the ad's impression urls.
			TrackingReport impressions = new TrackingReport("impression", mAdId);
			for (String url : mImpressions)
			{
				impressions.addTrackingUrl(url);
			}

			// The filler flag is true when no non-empty Impression was seen.
			Advert advert = Advert.create(mAdId, mDuration, mAdSequence, mPricing, mDescription, mAdTitle,
					mAdvertiser, mSurveyUrl, mErrorUrl, mAdSystem, mLinearCreative, mNonLinearCreatives,
					impressions, mImpressions.isEmpty(), mUserAgent);

			// When Advert.create returns null the ad is dropped, and its error codes with it.
			if (advert != null)
			{
				advert.setExtensionBlock(mAdExtension);
				// Receives the 503 codes recorded for NonLinears dropped for lacking a resource.
				advert.postParse(mErrorCodes);
				mAdverts.add(advert);
			}
		}

		/**
		 * Absent or unconvertible values become 0.
		 */
		private static int toInt(String value)
		{
			Integer i = ConversionUtils.toInteger(value);
			return i == null ? 0 : i.intValue();
		}

		private static String escape(String text)
		{
			// Ampersands are replaced first; otherwise the "&" of the entities added afterwards
			// would be escaped again. Example: a<b&c becomes a&lt;b&amp;c.
			return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
		}
	}
}
