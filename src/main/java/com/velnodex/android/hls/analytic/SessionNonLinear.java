/*
 * Sets up a nonlinear ad session by fetching a VMAP document from the primary URL, building the
 * ad-break timeline from it and parsing each break's VAST data before reporting the outcome
 * through a callback. After that, playhead updates near an active break drive a small state
 * machine (content, break, advert) that delivers break and advert start/end events to listeners
 * and fires impression and tracking reports. The current break and advert live in the Session base
 * through its getters and setters, and most transitions run synchronized on the session. Tracking
 * pings fill runtime values into URL macros and are sent without waiting for a response.
 */
package com.velnodex.android.hls.analytic;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.xml.VastParser;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapParser;
import com.velnodex.android.xml.VmapPayload;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SessionNonLinear extends Session 
{
	static final Pattern PATTERN_SCHEME	= Pattern.compile("(.+?://)");
	/**
	 * Stream duration taken from the VMAP payload (or later poller updates) and handed to the
	 * policy's skip check.
	 */
	private int mDuration;

	protected SessionNonLinear(SessionProperties theProperties)
	{
		super(theProperties);
	}
	
	/**
	 * Construction and the VMAP request run on EXECUTOR, so the caller returns at once; the
	 * callback later receives the session whatever the outcome.
	 */
	public static void create(final EventListener<Session> theCallback,
															final SessionProperties theProperties)
	{
		EXECUTOR.submit(new Runnable()
		{
			@Override
			public void run()
			{
				new SessionNonLinear(theProperties).initialiseSession(theCallback);
			}
		});
	}
	
	@Override
	public int canSkip()
	{
		// Without a policy handler the result stays 0.
		int canSkip = 0;
		if (mPolicyHandler != null)
		{
			canSkip = mPolicyHandler.canSkip(getPlayhead(), mAdBreaks, mDuration);
		}

		return canSkip;
	}
	
	/**
	 * Matches a half-open interval: for start 60000 and duration 30000, playhead 60000 is inside
	 * and 90000 is not; the first match in list order wins.
	 */
	private synchronized AdBreak currentBreak(long thePlayhead) 
	{
		for (AdBreak aBreak : mAdBreaks) 
		{
			if(aBreak.getStartMillis() <= thePlayhead &&
					thePlayhead < aBreak.getStartMillis() + aBreak.getDuration())
			{
				return aBreak;
			}
		}
		return null;
	}
	
	/**
	 * If the advert after the current one in the break has a linear interactive unit, it is
	 * deactivated. When the current advert is not in the list, indexOf gives -1, so the first
	 * advert is checked.
	 */
	private void endInteractiveUnit()
	{
		if (getCurrentAdBreak() != null)
		{
			List<Advert> adverts = getCurrentAdBreak().getAdverts();
			int index = adverts.indexOf(getCurrentAdvert());
			if (index + 1 < adverts.size())
			{
				Advert upcoming = getCurrentAdBreak().getAdverts().get(index +	1);
				if (upcoming.hasLinearInteractiveUnit())
				{
					YoLog.d(128, 
												Constant.getLogTag(), 
												"disable upcoming VPAID");
					upcoming.setActive(false);
				}
			}
		}
	}
	
	/**
	  Handle a playhead event. This may indicate for example advert transitions
	  @param thePlayhead
	 */
	private synchronized void handleHeartbeat(long thePlayhead)
	{
		// The playhead is stored first, because pingUrl reads it to fill the content-playhead
		// macro.
		setPlayhead(thePlayhead);
		
		AdBreak aBreak = currentBreak(thePlayhead);

		if (getCurrentAdBreak() == null)
		{ // Current == null, New != null : start of a scheduled ad-break
			if (aBreak != null)	
			{
				YoLog.d(128, Constant.getLogTag(), 					
												"CONTENT -> BREAK (playhead:"+thePlayhead+")");
				onAdvertBreakStart(aBreak);
				// A break with an empty advert list, as left when VAST parsing failed, starts no
				// advert.
				if (!aBreak.getAdverts().isEmpty())
					onAdvertStart(aBreak.getAdverts().get(0));
			}
		}
		else 
		{
			// The playhead has left the break or entered a different one, so the current advert
			// and break are closed.
			if (aBreak != getCurrentAdBreak())
			{
				YoLog.d(128, Constant.getLogTag(),
						    "BREAK -> CONTENT");
				// 	Current is ad-break, New is programme or another break : end of ad-break
				Advert lastAdvert = getCurrentAdvert();
				if (lastAdvert != null)
					onAdvertEnd(lastAdvert);
				onAdvertBreakEnd(getCurrentAdBreak());
				// After onAdvertBreakEnd the current break is null, so this recursive call takes
				// the first branch and opens the new break at the same playhead.
				if (aBreak != null)
					handleHeartbeat(thePlayhead);
			}
			else 
			{ // Current == (parent) AdBreak, New == (child) AdBreak : It's a pod sequence
				Advert advert = getCurrentAdBreak().getCurrentAdvert((int)thePlayhead);
				if (advert != null)
				{
				  if(advert != getCurrentAdvert())
				  {
					  YoLog.d(128, Constant.getLogTag(),
							  										 "ADVERT -> ADVERT");
					  onAdvertEnd(getCurrentAdvert());
					  onAdvertStart(advert);
				  }
				  else // ongoing progress of the pod sequence
				  {
					  // Elapsed time since the advert started, clamped to 0 so a playhead just
					  // before the start never passes a negative offset.
					  long elapsed = thePlayhead - getCurrentAdvert().getStartMillis();
					  fireAllDueTrackingReports(Math.max(elapsed, 0));
				  }
				}
			}
		}
	}
	
	/**
	 * Each active break's window is widened by one second on both sides: start 60000 with duration
	 * 30000 accepts 59000 through 90999. Inactive breaks are never matched.
	 */
	private synchronized  boolean isPlayheadCloseToActiveBreak(long playhead)
	{
		for(AdBreak adBreak : mAdBreaks)
		{
			if(playhead >= adBreak.getStartMillis()-1000
					&& playhead < adBreak.getStartMillis() + adBreak.getDuration() + 1000
					&& adBreak.isActive())
			{
				return true;
			}
		}
		return false;
	}

	/**
		Deliver an onAdvertBreakEnd event to all listeners
	 */
	private synchronized void onAdvertBreakEnd(AdBreak aBreak)
	{
		Collection<AnalyticEventListener>  listeners = getListeners("breakend");
		for (AnalyticEventListener l: listeners)
			l.onAdvertBreakEnd(aBreak);
		// Clearing the break lets the next heartbeat inside a break open it through the first
		// branch of handleHeartbeat.
		setCurrentAdBreak(null);
	}

	/**
	  Deliver an onAdvertBreakStart event to all listeners
	  @param theBreak
	 */
	private void onAdvertBreakStart(AdBreak theBreak)
	{
		// A second start while a break is current is ignored.
		if (getCurrentAdBreak() != null)
			return;

		setCurrentAdBreak(theBreak);
		Collection<AnalyticEventListener>  listeners = getListeners("breakstart");
		for (AnalyticEventListener l: listeners)
			l.onAdvertBreakStart(theBreak);
	}
	
	/**
	  Deliver an onAdvertEnd event to all Listeners
	  @param theAdvert
	 */
	private synchronized void onAdvertEnd(Advert theAdvert)
	{
		// Order matters: the upcoming interactive unit is disabled, reports due up to the advert's
		// end are fired, listeners are told, and only then is the advert deactivated and cleared.
		// The end value uses the current advert, e.g. start 60000 with duration 15 gives 75000.
		endInteractiveUnit();
		fireAllDueTrackingReports(getCurrentAdvert().getStartMillis() + (getCurrentAdvert().getDuration() * 1000));
		Collection<AnalyticEventListener>  listeners = getListeners("advertend");
		for (AnalyticEventListener l: listeners)
			l.onAdvertEnd(theAdvert);
		theAdvert.setActive(false);
		setCurrentAdvert(null);
	}


	/**
	  Deliver an onAdvertStart event to all Listeners
	  @param theAdvert
	 */
	private void onAdvertStart(Advert theAdvert)
	{
		// A start while another advert is current is ignored; handleHeartbeat ends the previous
		// advert first.
		if (getCurrentAdvert() != null)
			return;
		
		setCurrentAdvert(theAdvert);

		Collection<AnalyticEventListener>  listeners = getListeners("advertstart");
		for (AnalyticEventListener l: listeners)
			l.onAdvertStart(theAdvert);

		// The impression goes out before any tracking report, and offset 0 fires the reports due
		// at the very start.
		fireImpressionReport();
		fireAllDueTrackingReports(0);
	}

	/**
		Getter method to return the immutable ad-breaks.
		
		@return list of {@link AdBreak} instances.
	 */
	public List<AdBreak> getAdBreaks()
	{
		return Collections.unmodifiableList(mAdBreaks);
	}
	
	public int getDuration()
	{
		return mDuration;
	}
	
	@Override
	PlaybackMode getPlaybackMode()
	{
		return Session.PlaybackMode.NONLINEAR;
	}

	/**
	 * On success the VMAP is parsed, the player URL becomes scheme plus host node plus suffix, and
	 * each break's VAST is parsed; any failure sets a state and status code instead. The callback
	 * fires after every path.
	 */
	void initialiseSession(final EventListener<Session> theCallback)
	{
		final SessionNonLinear thisSession = this;
		final YoHttpRequest theRequest = new YoHttpRequest(getSessionProperties().getPrimaryUrl(), 
																									 getSessionProperties().getUserAgent(),
																									 getSessionProperties().getConnectTimeout(),
																									 getSessionProperties().getReadTimeout(),
																									 getSessionProperties().getRequestTimeout());
		YoHttpConnection.get(theRequest, new EventListener<YoHttpResponse>()
		{
			@Override
			public void handle(Event<YoHttpResponse> theEvent)
			{
				YoHttpResponse response = theEvent.getPayload();
				if (response.isSuccess())
				{
					// Parse adbreak timeline
					VmapPayload vmapResponse = VmapParser.parse(response.getContent());
					if (vmapResponse == null)
					{
							YoLog.d(1, Constant.getLogTag(), "unable to parse VMAP data");					    
							// Falling back to the primary URL still lets the player play the
							// stream, but without ad tracking.
							setPlayerUrl(getSessionProperties().getPrimaryUrl());
							completeWithStatus(State.NO_ANALYTICS, 
																-10);
					}
					else
					{
						String scheme;
						Matcher matcher = PATTERN_SCHEME.matcher(getSessionProperties().getPrimaryUrl());
						if (matcher.find())
						{
							scheme = matcher.group(1);
						}
						else
						{
							scheme = "http://";
							YoLog.w(Constant.getLogTag(), "Unable to match scheme in primary Url, assuming: " + scheme);
						}
						
						// The breaks are copied into a synchronized list, which the heartbeat
						// methods iterate.
						mAdBreaks = Collections.synchronizedList(new ArrayList<AdBreak>(vmapResponse.getAdBreaks()));
						
						// Get duration and player URL.
						setPlayerUrl(scheme + vmapResponse.getHostNode() + vmapResponse.getHostSuffix());
						setDuration(vmapResponse.getStreamDuration());
									
						// The policy decides which creative resources are prefetched while parsing.
						boolean cacheNonlinear = mPolicyHandler == null || mPolicyHandler.shouldPrefetchNonLinearStaticResources();
						boolean cacheIFrame = mPolicyHandler != null && mPolicyHandler.shouldPrefetchIFrameResources();
						boolean cacheInteractiveUnit = mPolicyHandler == null || mPolicyHandler.shouldPrefetchInteractiveUnits();

						// Parse specific VAST data in all ad-breaks
						for (AdBreak aBreak : mAdBreaks)
						{
							// A break whose VAST fails keeps the adverts it had from VMAP;
							// handleHeartbeat skips advert start when that list is empty.
							VastPayload vastResponse = VastParser.parse(aBreak.getVastBytes(), cacheNonlinear, cacheIFrame, cacheInteractiveUnit, getSessionProperties());
							
							// Instance 'vastResponse' was null
							if (vastResponse == null)
							{
								YoLog.e(Constant.getLogTag(), 
												"unable to parse VAST data for adbreak, start:" + aBreak.getStartMillis());
							}
							// Instance 'vastResponse' not null
							else
							{
								aBreak.setAdverts(vastResponse.getAdverts());
								aBreak.setVastBytes(vastResponse.getRaw().getBytes());
							}
							
						}
						
						// Dump summary of parsing results
						YoLog.d(64, Constant.getLogTag(), 
												"\n--------------- AD BREAK PARSING SUMMARY ---------------");
						for (AdBreak aBreak : mAdBreaks)
						{
							YoLog.d(64, Constant.getLogTag(), aBreak.toString());
						}
						YoLog.d(64, Constant.getLogTag(), 
												"--------------- END PARSING SUMMARY ----------------\n");
						
						completeWithStatus(State.INITIALISED, 0);		
					}
				}
				else
				{
					YoLog.e(Constant.getLogTag(), 
									"VMAP request failed" + 
									", url: "+ getSessionProperties().getPrimaryUrl() + 
									", status: "+ response.getStatus() + 
									", error: "+ response.getErrorCode());
					
					// An error code of 0 means no transport error, so the HTTP status is reported
					// instead.
					int value = response.getErrorCode().getValue();
					completeWithStatus(State.NOT_INITIALISED, value == 0 ? response.getStatus() : value);
				}
				
				theCallback.handle(new Event<Session>(thisSession));
			}
		});		
	}

	@Override
	protected synchronized void onPlayerStateChange(PlayerState theState)
	{
		// Process player headbeat
		if (theState.getPlaybackState() == PlaybackState.PLAYHEAD_UPDATE) 
		{
			long playhead = (long)theState.getPlaybackPosition();
			// Heartbeats outside every window are dropped, so after a jump far from a break the
			// current break and advert stay set until a heartbeat lands in some window.
			if(isPlayheadCloseToActiveBreak(playhead)){
				handleHeartbeat(playhead);
			}
		}
		
		// Deliver state to SDK listeners
		super.onPlayerStateChange(theState);
	}
	
	/**
	  Execute a tracking url. Fire a TrackingEvent message to all listeners
	  @param theAdvert 
	  @param theEvent 
	  @param theBaseUrl 
	  @param theProperties  
	  @param actualDuration 
	 */
	@Override
	void pingUrl(Advert theAdvert, 
					String theEvent, 
					String theBaseUrl, 
					SessionProperties theProperties,
					int actualDuration)
	{
		// Returns without pinging or notifying when the advert, event name or base URL is missing.
		if (theAdvert == null || TextUtils.isEmpty(theEvent) || TextUtils.isEmpty(theBaseUrl))
			return;
		
		String asset = theAdvert.getLinearCreative().getAssetUri();
		String playhead = ConversionUtils.millisToTimeString(getPlayhead());
		
		try
		{
			asset = URLEncoder.encode(asset, "UTF-8");
			playhead = URLEncoder.encode(playhead, "UTF-8");
		}
		catch (UnsupportedEncodingException e) {e.printStackTrace();}
		
		// The cache-buster lies in 10000000 to 109999999, since nextInt(hi) gives 0 to 99999999
		// before low is added.
		Random rnd = new Random();
		int low = 10000000;
		int hi = 100000000;
		
		String cb = Integer.toString(rnd.nextInt(hi) + low);
		String sActualDuration = ConversionUtils.millisToTimeString(actualDuration);
		
		// Replace placeholders within url with runtime data
		String pingURL = theBaseUrl;
		// Each replace swaps every literal occurrence of the macro; macros absent from the URL are
		// left as they are.
		pingURL = pingURL.replace("[ASSETURI]", asset);
		pingURL = pingURL.replace("[CACHEBUSTING]", cb);
		pingURL = pingURL.replace("[CONTENTPLAYHEAD]", playhead);
		pingURL = pingURL.replace("[YO:ACTUAL_DURATION]", sActualDuration);

		YoLog.d(16, Constant.getLogTag(),
										"PingUrl: " + pingURL);

		// Send the tracking request without waiting for the response.
		final YoHttpRequest theRequest = new YoHttpRequest(pingURL,
				theProperties.getUserAgent());
		
		YoHttpConnection.getForget(theRequest);

		// Raise 'Session' level notification event for observers/listeners
		Collection<AnalyticEventListener>  trackingListeners = getListeners(theEvent);
		for (AnalyticEventListener l : trackingListeners)
			l.onTrackingUrlCalled(theAdvert, theEvent, pingURL);

		return;
	}
	
	public void setDuration(int duration)
	{
		mDuration = duration;
	}
}
