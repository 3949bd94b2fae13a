/*
 * Extends the nonlinear session for start-over streams: after the same VMAP fetch and VAST parse,
 * it requests the master manifest from the player URL, treats it as HLS or DASH, takes an
 * analytics URL and session identifier from it, and rebuilds the player URL. Once initialised with
 * an analytics URL it creates a VMAP poller, which is started on the first playback start and
 * feeds timeline updates that append newly parsed breaks to the shared break list and notify
 * "vmap" listeners. Shutdown stops and drops the poller after the base session shuts down.
 */
package com.velnodex.android.hls.analytic;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.xml.DashManifestParser;
import com.velnodex.android.xml.HlsManifestParser;
import com.velnodex.android.xml.PlaylistPayload;
import com.velnodex.android.xml.VastParser;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapParser;
import com.velnodex.android.xml.VmapPayload;
import com.velnodex.android.xml.VmapPoller;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

public class SessionNonLinearStartOver extends SessionNonLinear  
{
	/**
	 * Stays null unless initialisation reached INITIALISED with an analytics URL; onPlaybackStart
	 * and shutdown both check for null.
	 */
	private VmapPoller mVmapPoller;

	private SessionNonLinearStartOver(final SessionProperties theProperties)
	{
		super(theProperties);
	}
	
	public static void create(final EventListener<Session> theCallback,
							  final SessionProperties theProperties)
	{
	    EXECUTOR.submit(new Runnable()
	    {
			@Override
			public void run()
			{
			    new SessionNonLinearStartOver(theProperties).initialiseSession(theCallback);
			}
	    });
	}
	
	private void initialisePoller()
	{
		// Must run after completeWithStatus(State.INITIALISED, ...), otherwise no poller is
		// created.
		if (getAnalyticsUrl() == null || getState() != State.INITIALISED)
			return;
		
		mVmapPoller = new VmapPoller(getAnalyticsUrl());
	
		mVmapPoller.addListener(new EventListener<VmapPayload>()
		{
			@Override
			public void handle(Event<VmapPayload> theEvent)
			{
				onSessionStateChanged(theEvent.getPayload());
			}
		});
	}
	
	/**
	  Handle a timeline update delivered by the VMAP poller.
	  @param theResponse
	 */
	private synchronized void onSessionStateChanged(VmapPayload theResponse)
	{
	  List<AdBreak> adBreaks = theResponse.getAdBreaks();
	  // The duration is updated from every update, even one carrying no breaks.
	  setDuration(theResponse.getStreamDuration());
	  if (adBreaks.isEmpty())
	  {
		  YoLog.d(64, Constant.getLogTag(), 
						"Received:0 ad breaks, new duration: " + 
						getDuration());
	  }
	  else
	  {
		  YoLog.d(64, Constant.getLogTag(), 
						"Received:" + adBreaks.size() +
						"ad breaks, new duration: " +
						getDuration());
	  }
	  
	  // Only breaks whose VAST parses are appended to mAdBreaks; a failing break is dropped,
	  // whereas the initial load keeps every break.
	  if (!adBreaks.isEmpty())
	  {
		// The policy decides which creative resources are prefetched while parsing.
		boolean cacheNonlinear = mPolicyHandler == null || mPolicyHandler.shouldPrefetchNonLinearStaticResources();
		boolean cacheIFrame = mPolicyHandler != null && mPolicyHandler.shouldPrefetchIFrameResources();
		boolean cacheInteractiveUnit = mPolicyHandler == null || mPolicyHandler.shouldPrefetchInteractiveUnits(); 
		
		// Parse specific VAST data in new ad-breaks
		for (AdBreak aBreak : adBreaks)
	    {
	      VastPayload vastData = VastParser.parse(aBreak.getVastBytes(), cacheNonlinear, cacheIFrame, cacheInteractiveUnit, getSessionProperties());

	      // Instance 'vastData' was null then skip adbreak
	      if (vastData == null)
	      {
	    	  YoLog.e(Constant.getLogTag(), 
							  "unable to parse VAST data for adbreak, start:" + aBreak.getStartMillis());
	      }
	      // Instance 'vastData' not null then add adbreak
	      else
	      {
	    	  aBreak.setAdverts(vastData.getAdverts());
	    	  aBreak.setVastBytes(vastData.getRaw().getBytes());
	    	  mAdBreaks.add(aBreak);
	      }
	    }
	  }
	  
	  // Listeners receive the whole payload on every update, including empty ones.
	  Collection<AnalyticEventListener>  vmapListeners = getListeners("vmap");
	  for (AnalyticEventListener l : vmapListeners)
	  {
		  l.onTimelineUpdateReceived(theResponse);
	  }
	}

	@Override
	PlaybackMode getPlaybackMode()
	{
		return Session.PlaybackMode.NONLINEARSTARTOVER;
	}
	
	@Override
	void initialiseSession(final EventListener<Session> theCallback)
	{
		final SessionNonLinearStartOver thisSession = this;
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
				final YoHttpResponse response = theEvent.getPayload();
				if (response.isSuccess())
				{
					// Parse adbreak timeline
					VmapPayload vmapResponse = VmapParser.parse(response.getContent());
					if (vmapResponse == null)
					{
					    YoLog.d(1, Constant.getLogTag(), "unable to parse VMAP data");
					    
					    // Unlike the parent, no player URL is set here, and the callback is fired
					    // directly because no manifest request follows.
					    completeWithStatus(State.NO_ANALYTICS, -10);
					    theCallback.handle(new Event<Session>(thisSession));
					}
					else
					{
						// Find protocol in primary Url 
						String scheme;
						Matcher m = PATTERN_SCHEME.matcher(getSessionProperties().getPrimaryUrl());
						if (m.find())
						{
							scheme = m.group(1);
						}
						else
						{
							scheme = "http://";
							YoLog.w(Constant.getLogTag(), "Unable to match scheme in primary Url, assuming: " + scheme);
						}
										
						// Replaces the break list wholesale with a synchronized copy, which later
						// poller updates append to.
						mAdBreaks = Collections.synchronizedList(new ArrayList<AdBreak>(vmapResponse.getAdBreaks()));
						
						// Get duration and player URL.
						setDuration(vmapResponse.getStreamDuration());
						setPlayerUrl(scheme + vmapResponse.getHostNode() + vmapResponse.getHostSuffix());
						
						// The policy decides which creative resources are prefetched while parsing.
						boolean cacheNonlinear = mPolicyHandler == null || mPolicyHandler.shouldPrefetchNonLinearStaticResources();
						boolean cacheIFrame = mPolicyHandler != null && mPolicyHandler.shouldPrefetchIFrameResources();
						boolean cacheInteractiveUnit = mPolicyHandler == null || mPolicyHandler.shouldPrefetchInteractiveUnits();
						
						// Parse specific VAST data in all ad-breaks
						for (AdBreak aBreak : mAdBreaks)
						{
					    	VastPayload vastData = VastParser.parse(aBreak.getVastBytes(), cacheNonlinear, cacheIFrame, cacheInteractiveUnit, getSessionProperties());
			
					    	// Instance 'vastData' was null then skip adbreak
					    	if (vastData == null)
							{
								YoLog.e(Constant.getLogTag(),
												"unable to parse VAST data for adbreak, start:" + aBreak.getStartMillis());
							}
					    	// Instance 'vastData' not null then keep its adverts
					    	else
							{
								aBreak.setAdverts(vastData.getAdverts());
								aBreak.setVastBytes(vastData.getRaw().getBytes());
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
						
						// Continue with the Session initialisation by obtaining the master manifest.
						final YoHttpRequest theRequest = new YoHttpRequest(getPlayerUrl(), 
									    														 getSessionProperties().getUserAgent(),
									    														 getSessionProperties().getConnectTimeout(),
									    														 getSessionProperties().getReadTimeout(),
									    														 getSessionProperties().getRequestTimeout());
						// The manifest request is nested, so on this path the session callback
						// fires only from the inner handler.
						YoHttpConnection.get(theRequest, new EventListener<YoHttpResponse>()
				    	{
							@Override
					    	public void handle(Event<YoHttpResponse> theEvent)
							{
								boolean bContinueInit = true;
								PlaylistPayload manifest = null;
								
								YoHttpResponse response = theEvent.getPayload();
								if  (response.isSuccess())
								{
									String strContent = new String(response.getContent());
									// Content starting with "#EXTM3U" in any letter case is parsed
									// as HLS; anything else, including content shorter than seven
									// characters, goes to the DASH parser.
									if (strContent.length() >= 7 && "#EXTM3U".equalsIgnoreCase(strContent.substring(0, 7)))
									{
										YoLog.d(2, Constant.getLogTag(), "Processing HLS master playlist: " + getPlayerUrl());
										// The base for relative entries is the player URL up to
										// and including its last slash: ".../a/master.m3u8"
										// becomes ".../a/".
										String relativeUrl = getPlayerUrl().substring(0, getPlayerUrl().lastIndexOf("/")) + "/";
										manifest = HlsManifestParser.parse(getPlayerUrl(), strContent, relativeUrl);
									}
									else
									{
										YoLog.d(2, Constant.getLogTag(), "Processing DASH manifest: " + getPlayerUrl());
										manifest = DashManifestParser.parse(strContent.getBytes());
									}
		
									// A manifest that fails to parse or carries no analytics URL
									// gives NO_ANALYTICS while the player URL is kept for
									// playback.
									if (manifest == null || TextUtils.isEmpty(manifest.getAnalyticUrl()))
									{ // Manifest could not be processed, initialise without analytics.
										YoLog.e(Constant.getLogTag(), "Unable to process master manifest");
										bContinueInit = false;
										completeWithStatus(State.NO_ANALYTICS, -10);
									}
								}
								else
								{ // Manifest request failed, initialisation fails.
									YoLog.e(Constant.getLogTag(), 
											"Manifest request failed" + 
											", url: "+ vmapResponse.getHostNode()+vmapResponse.getHostSuffix() + 
											", status: "+ response.getStatus() + 
											", error: "+ response.getErrorCode());
		
									bContinueInit = false;
									int value = response.getErrorCode().getValue();
									// A failed manifest request clears the player URL as well as
									// marking the session NOT_INITIALISED.
									setPlayerUrl(null);
									completeWithStatus(State.NOT_INITIALISED, value == 0 ? response.getStatus() : value);
								}
								
								if (bContinueInit)
								{
									setAnalyticsUrl(manifest.getAnalyticUrl());
						        	YoLog.i(1, 
						        					Constant.getLogTag(),
						        					"analytics Url: " + getAnalyticsUrl());
									
									URL url = YoHttpConnection.getUrl(getPlayerUrl());
									if (url != null) 
									{
										String query = url.getQuery();
										String path = url.getPath();
																
										// With path "/a/m.m3u8", query "x=1" and session
										// identifier "S", the result is scheme + host node +
										// "/a/m.m3u8;jsessionid=S?x=1".
										setPlayerUrl(scheme + manifest.getHostNode() + path + ";jsessionid=" + manifest.getSessionIdentifier() + "?" + query);
									
										YoLog.i(1, 
												  	Constant.getLogTag(), 
												  	"Player Url: " + getPlayerUrl());
									
										// The state is set before initialisePoller because that
										// method only creates the poller in the INITIALISED state.
										completeWithStatus(State.INITIALISED, 0);
										
										initialisePoller();
									}
									else
									{
										YoLog.e(Constant.getLogTag(), 
												"Player Url is invalid: " + getPlayerUrl());
									
										// The player URL did not parse, so the session continues
										// without analytics.
										completeWithStatus(State.NO_ANALYTICS,	-10);
									}
								}
								
								theCallback.handle(new Event<Session>(thisSession));
							}
				    	});
					}
				}
				else
				{
					YoLog.e(Constant.getLogTag(), 
									"VMAP request failed" + 
									", url: "+ getSessionProperties().getPrimaryUrl() + 
									", status: "+ response.getStatus() + 
									", error: "+ response.getErrorCode());
					
					int value = response.getErrorCode().getValue();
					completeWithStatus(State.NOT_INITIALISED, value == 0 ? response.getStatus() : value);
					
				    theCallback.handle(new Event<Session>(thisSession));
				}
		    }
		});
	}
	
	@Override
	public synchronized void onPlaybackStart()
	{
		// Repeated starts while already playing are ignored, and the poller is started only if it
		// exists and is not yet running.
		if (getPlaybackState() != PlaybackState.PLAYING)
		{
			super.onPlaybackStart();
			if (mVmapPoller != null && !mVmapPoller.isRunning())
				mVmapPoller.start();
		}
	}

	/**
	 * Shutdown the analytic session.
	 * This also stops and releases the VMAP poller.
	 */
	@Override
	public synchronized void shutdown()
	{
		// The base session shuts down first, then the poller is stopped and released so a later
		// playback start cannot restart it.
		super.shutdown();
		
		if (mVmapPoller != null)
		{
			mVmapPoller.shutdown();
			mVmapPoller = null;
		}
		YoLog.d(256, Constant.getLogTag(), "resources released");
	}
}
