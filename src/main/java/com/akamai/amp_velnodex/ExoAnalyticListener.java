/*
 * Extends the logging analytic listener: each advert and break callback first runs the base
 * handling, then forwards to an optional CreativeHandler and writes a log line. Tracking calls are
 * logged only for the three quartile events. Timeline and VAST updates are only logged.
 */
package com.akamai.amp_velnodex;

import android.util.Log;

import com.velnodex.android.hls.analytic.LogAnalyticEventListener;
import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapPayload;

public class ExoAnalyticListener extends LogAnalyticEventListener {

	private static final String TAG = "ExoAnalyticListener";
	private CreativeHandler listener;

	public ExoAnalyticListener(CreativeHandler listener) {
		super();
		// May be null; every forward checks it.
		this.listener = listener;
	}

	@Override
	public void onAdvertBreakEnd(AdBreak adBreak) {
		// Base handling runs before the handler sees the break end.
		super.onAdvertBreakEnd( adBreak );
		if ( listener != null )
			listener.onAdvertBreakEnd();
		Log.e( TAG, "onAdvertBreakEnd" );
	}

	@Override
	public void onAdvertBreakStart(AdBreak adBreak) {
		super.onAdvertBreakStart( adBreak );
		if ( listener != null )
			listener.onAdvertBreakStart();
		Log.e( TAG, "onAdvertBreakStart" );
	}

	@Override
	public void onAdvertEnd(Advert advert) {
		super.onAdvertEnd( advert );
		if ( listener != null )
			listener.onAdvertEnd( advert );
		Log.e( TAG, "onAdvertEnd" );
	}

	@Override
	public void onAdvertStart(Advert advert) {
		super.onAdvertStart( advert );
		if ( listener != null )
			listener.onAdvertStart( advert );
		Log.e( TAG, "onAdvertEnd " + advert.getId() );
	}

	@Override
	public void onTimelineUpdateReceived(VmapPayload vmap) {
		super.onTimelineUpdateReceived( vmap );
		Log.e( TAG, "onTimelineUpdateReceived" );
	}

	@Override
	public void onTrackingUrlCalled(Advert advert, String event, String url) {
		super.onTrackingUrlCalled( advert, event, url );
		// Maps quartile events to suffixes, e.g. "midpoint" for advert a1 logs
		// "onTrackingUrlCalled a1:2"; any other event logs nothing.
		String ord = null;
		if ( "firstQuartile".equals( event ) )
			ord = ":1";
		if ( "midpoint".equals( event ) )
			ord = ":2";
		if ( "thirdQuartile".equals( event ) )
			ord = ":3";

		if ( ord != null )
			Log.e( TAG, "onTrackingUrlCalled " + advert.getId() + ord );
	}

	@Override
	public void onVastReceived(VastPayload vast) {
		super.onVastReceived( vast );
		Log.e( "TEST", "onVastReceived" );
	}

}
