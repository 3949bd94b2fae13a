/*
 * Writes advert lifecycle callbacks to the Android log and, when asked, advert details and raw
 * VAST or VMAP text as well. Three flags gate the optional output; they start false and are set
 * through chaining setters. The start, end and tracking callbacks log on every call whatever the
 * flags say. The timeline update and VAST callbacks pass their adverts to logAdvertData, which
 * walks each advert's ids, impression and tracking URLs, click-throughs and non-linear resources.
 * The flags are the only state the class holds.
 */
package com.velnodex.android.hls.analytic;

import android.util.Log;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.hls.analytic.advert.Creative;
import com.velnodex.android.hls.analytic.advert.HtmlResource;
import com.velnodex.android.hls.analytic.advert.IframeResource;
import com.velnodex.android.hls.analytic.advert.NonLinearCreative;
import com.velnodex.android.hls.analytic.advert.Resource;
import com.velnodex.android.hls.analytic.advert.StaticResource;
import com.velnodex.android.hls.analytic.advert.TrackingReport;
import com.velnodex.android.hls.analytic.advert.VideoClicks;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapPayload;

import java.util.List;

/**
 * Logs advertising data to the Android logger
 */
public class LogAnalyticEventListener implements AnalyticEventListener {

    /** True to report advert details */
    private boolean mReportAdvertDetails = false;

    /** True to report raw VAST */
    private boolean mReportRawVast = false;

    /** True to report raw VMAP */
    private boolean mReportRawVmap = false;

    /**
     * Logs advertising data derived from a List of Adverts to the Android logger
     * @param adverts List of Adverts for which data should be logged
     */
    private void logAdvertData(List<Advert> adverts) {

        // Each advert gets its own block of debug lines, and an empty list logs nothing.
        for(Advert advert : adverts) {

            Log.d(Constant.getLogTag(), "- Advert id: " + advert.getId());
            Log.d(Constant.getLogTag(), "- Advert duration: " + advert.getDuration());
            Log.d(Constant.getLogTag(), "- Advert start: " + advert.getStartMillis());

            Log.d(Constant.getLogTag(), "- Advert Velnodex id: " + advert.getVelnodexId());

            // The linear creative is read here without a null check, so every advert passed in is
            // expected to carry one.
            Creative creative = advert.getLinearCreative();
            Log.d(Constant.getLogTag(), "- Linear creative id: " + creative.getId());

            TrackingReport impressions = advert.getImpressions();
            // A null impressions report is allowed, and in that case one "no impressions" line
            // takes the place of the URL lines.
            if(impressions != null) {

                for(String trackingUrl : impressions.getTrackingUrls()) {

                    Log.d(Constant.getLogTag(),
                          "- Advert: " + advert.getId() +
                           ", type: impression, url:" + trackingUrl);

                }

            }
            else {
                Log.d(Constant.getLogTag(), "- Advert: " + advert.getId() + ", no impressions");
            }

            // Event type names come from the schedule's values, not its keys, and each name is
            // then used to look up its reports. A name stored under two keys is therefore looked
            // up and logged twice.
            for(String trackingEventType : advert.getTrackingSchedule().values()) {

                for(TrackingReport trackingReport : advert.getTrackingReports(trackingEventType)) {
                    for(String trackingUrl : trackingReport.getTrackingUrls()) {

                        Log.d(Constant.getLogTag(),
                              "- Advert: " + advert.getId() +
                               ", type: " + trackingEventType +
                               ", url: " + trackingUrl);

                    }

                }

            }

            // The linear click-through is logged only when the creative has video clicks.
            VideoClicks videoClicks = creative.getVideoClicks();
            if(videoClicks != null) {
                Log.d(Constant.getLogTag(),
                      "- Linear creative click through: " + videoClicks.getClickThroughUrl());
            }

            List<NonLinearCreative> nonLinearCreatives = advert.getNonLinearCreatives();
            for(NonLinearCreative nonLinearCreative : nonLinearCreatives) {

                Log.d(Constant.getLogTag(),
                      "- Non-linear creative id: " + nonLinearCreative.getId());

                VideoClicks nonLinearVideoClicks = nonLinearCreative.getVideoClicks();
                if(nonLinearVideoClicks != null) {

                    Log.d(Constant.getLogTag(),
                          "- Non-linear creative click through: " +
                            nonLinearVideoClicks.getClickThroughUrl());

                }

                Resource resource = nonLinearCreative.getResource();
                // The resource is logged through whichever subtype it is. A null resource, or a
                // subtype other than these three, logs nothing.
                if(resource != null) {

                    if(resource instanceof StaticResource) {
                        StaticResource staticResource = (StaticResource)resource;
                        Log.d(Constant.getLogTag(),
                              "- Non-linear creative static resource: "
                               + staticResource.getCreativeType() + " " + staticResource.getUrl());
                    }
                    else if(resource instanceof IframeResource) {
                        IframeResource iframeResource = (IframeResource)resource;
                        Log.d(Constant.getLogTag(),
                              "- Non-linear creative iFrame resource: " + iframeResource.getUrl());
                    }
                    else if(resource instanceof HtmlResource) {
                        HtmlResource htmlResource = (HtmlResource)resource;
                        // The label reports whether the HTML data is encoded, and the data is
                        // logged as it is stored.
                        Log.d(Constant.getLogTag(),
                              "- Non-linear creative HTML resource( " +
                                (htmlResource.isEncoded() ? "encoded):" : "unencoded):")
                                + htmlResource.getStringData());
                    }

                }

            }

        }

    }

    /**
     * @return True to report advert details
     */
    public boolean isReportAdvertDetails() {
        return this.mReportAdvertDetails;
    }

    /**
     * @return True to report raw VAST
     */
    public boolean isReportRawVast() {
        return this.mReportRawVast;
    }

    /**
     * @return True to report raw VMAP
     */
    public boolean isReportRawVmap() {
        return this.mReportRawVmap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAdvertBreakEnd(AdBreak adBreak) {
        // The break argument is not read, so only the call itself is logged, at info level.
        Log.i(Constant.getLogTag(), "- Called");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAdvertBreakStart(AdBreak adBreak) {

        // A null break is accepted and logged as a pending break rather than dereferenced.
        if(adBreak != null) {
            Log.d(Constant.getLogTag(), "- Called, duration: " + adBreak.getDuration());
        }
        else {
            Log.d(Constant.getLogTag(), "- Called, pending break");
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAdvertEnd(Advert advert) {
        // The advert is dereferenced for its id, so callers must pass a non-null advert.
        Log.i(Constant.getLogTag(), "- Called, advert: " + advert.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAdvertStart(Advert advert) {
        // Same non-null rule as onAdvertEnd applies to the advert here.
        Log.i(Constant.getLogTag(), "- Called, advert: " + advert.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTimelineUpdateReceived(VmapPayload payload) {

        // The raw VMAP text is split so that each tag gets its own line. For example,
        // "<a><b/></a>" becomes "<a>", "<b/>" and "</a>", each logged at debug level with a " - "
        // prefix. The pattern "><" holds no regex metacharacters, so replaceAll matches it
        // literally.
        if(this.mReportRawVmap) {

            for (String line : payload.getRaw().replaceAll("><",">\n<").split("\n")) {
                Log.d(Constant.getLogTag()," - " + line);
            }

        }

        // Raw text is logged first and the per-break details follow it, so when both flags are set
        // the raw lines come first in the log.
        if(this.mReportAdvertDetails) {
            for(AdBreak adBreak : payload.getAdBreaks()) {

                Log.i(Constant.getLogTag(),
                      "Adbreak start: " + adBreak.getStartMillis() +
                       " duration: " + adBreak.getDuration());

                // Each break's header line is followed by the details of that break's own adverts.
                logAdvertData(adBreak.getAdverts());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onTrackingUrlCalled(Advert advert, String trackingEventType, String trackingUrl) {
        // Logged on every call, with or without any flag set, using the event type and URL as
        // passed in.
        Log.i(Constant.getLogTag(),
              "- Called, advert: " + advert.getId() +
               ", type: " + trackingEventType +
               ", url: " + trackingUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onVastReceived(VastPayload payload) {
        // Unlike the VMAP path, the call is always announced, and raw VAST lines are logged at
        // info level rather than debug.
        Log.i(Constant.getLogTag(), "- Called");

        if(this.mReportRawVast) {

            for (String line : payload.getRaw().replaceAll("><",">\n<").split("\n")) {
                Log.i(Constant.getLogTag(),"- " + line);
            }

        }

        if(this.mReportAdvertDetails) {
            // VAST adverts are not grouped into breaks, so they go straight to the shared detail
            // logger.
            logAdvertData(payload.getAdverts());
        }
    }

    /**
     * Sets whether to log advert details to the Android logger
     * @param reportAdvertDetails True to enable, false to disable (default: false)
     * @return This
     */
    @SuppressWarnings("UnusedReturnValue")
    public LogAnalyticEventListener reportAdvertDetails(boolean reportAdvertDetails) {
        // Returning this allows chained setup, such as new
        // LogAnalyticEventListener().reportRawVast(true).reportAdvertDetails(true).
        this.mReportAdvertDetails = reportAdvertDetails;
        return this;
    }

    /**
     * Sets whether to log raw VAST to the Android logger
     * @param reportRawVast True to enable, false to disable (default: false)
     * @return This
     */
    @SuppressWarnings("UnusedReturnValue")
    public LogAnalyticEventListener reportRawVast(boolean reportRawVast) {
        // Only onVastReceived reads this flag.
        this.mReportRawVast = reportRawVast;
        return this;
    }

    /**
     * Sets whether to log raw VMAP to the Android logger
     * @param reportRawVmap True to enable, false to disable (default: false)
     * @return This
     */
    @SuppressWarnings("UnusedReturnValue")
    public LogAnalyticEventListener reportRawVmap(boolean reportRawVmap) {
        // Only onTimelineUpdateReceived reads this flag, and it controls the raw line output only,
        // not the break details.
        this.mReportRawVmap = reportRawVmap;
        return this;
    }

}
