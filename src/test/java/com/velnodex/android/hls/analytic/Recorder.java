/*
 * Listener for the analytic session tests that turns each callback into a short string in events,
 * so a test can check which callbacks came and in what order. Advert callbacks record the advert
 * id, the VMAP and VAST callbacks record how many breaks or adverts arrived, and tracking records
 * only the event type. await polls a condition without running any looper.
 */
package com.velnodex.android.hls.analytic;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapPayload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A session's analytic listener as an app registers it, writing down what it is told. */
class Recorder implements AnalyticEventListener {
    /**
     * Callbacks can arrive on session threads while the test thread reads, and
     * CopyOnWriteArrayList lets reads and indexOf run on a snapshot without locking.
     */
    final List<String> events = new CopyOnWriteArrayList<>();

    @Override
    public void onAdvertBreakEnd(AdBreak adBreak) {
        events.add("breakEnd");
    }

    @Override
    public void onAdvertBreakStart(AdBreak adBreak) {
        events.add("breakStart");
    }

    @Override
    public void onAdvertEnd(Advert advert) {
        events.add("advertEnd " + advert.getVelnodexId());
    }

    @Override
    public void onAdvertStart(Advert advert) {
        events.add("advertStart " + advert.getVelnodexId());
    }

    @Override
    public void onTimelineUpdateReceived(VmapPayload payload) {
        events.add("vmap " + payload.getAdBreaks().size());
    }

    @Override
    public void onTrackingUrlCalled(Advert advert, String trackingEventType, String trackingUrl) {
        events.add("tracking " + trackingEventType);
    }

    @Override
    public void onVastReceived(VastPayload payload) {
        events.add("vast " + payload.getAdverts().size());
    }

    /** Waits up to 10 s for the condition. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 checks with 50 ms sleeps gives the 10000 ms bound. The final check after the
        // loop still counts a condition that turned true during the last sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
