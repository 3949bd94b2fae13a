/*
 * Declares the callbacks for ad playback: the start and end of each break and of each advert, the
 * receipt of a VMAP timeline or a VAST payload, and each tracking url called, with its advert and
 * event type.
 */
package com.velnodex.android.hls.analytic;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapPayload;

/**
 * Receives the analytic events of a {@link Session}.
 */
public interface AnalyticEventListener
{
    void onAdvertBreakEnd(AdBreak adBreak);

    void onAdvertBreakStart(AdBreak adBreak);

    void onAdvertEnd(Advert advert);

    void onAdvertStart(Advert advert);

    void onTimelineUpdateReceived(VmapPayload payload);

    void onTrackingUrlCalled(Advert advert, String trackingEventType, String trackingUrl);

    void onVastReceived(VastPayload payload);
}
