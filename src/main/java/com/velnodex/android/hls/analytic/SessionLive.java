/*
 * Tracks advert playback for a live stream. A session is built either by fetching the primary
 * manifest or from a payload a proxy already fetched. It reads the analytics URL from that
 * manifest, sets a default target duration and inter-segment timeout, and starts a VastPoller
 * whose payloads become queued AdBreaks. Timed metadata from the player, wired in through
 * setTimedMetadataSource, is matched by advert id against that queue to drive break and advert
 * start/end callbacks and tracking pings. One watchdog future ends the advert or break when
 * metadata stops arriving; pause and buffering cancel it, and resume reschedules it. The queue,
 * current advert and break, and the last and pending metadata are shared state, touched mostly
 * from synchronized methods.
 */
package com.velnodex.android.hls.analytic;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.xml.DashManifestParser;
import com.velnodex.android.xml.HlsManifestParser;
import com.velnodex.android.xml.PlaylistPayload;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VastPoller;
import com.velnodex.hls.TimedMetadata;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSource;
import com.velnodex.util.net.TransferDetails;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Live session playback mode
 */
public class SessionLive extends Session
{
    /**
     * Holds the one pending watchdog; each scheduling method cancels the previous one before
     * storing a new one.
     */
    private Future<?> mAdvertEndWatchdog;
    /**
     * Milliseconds, 2600 or 1600 depending on payload type. It is the break-end watchdog delay,
     * the timeout after END-segment metadata, and the early margin in the filler expiry check. It
     * stays zero until initialisation sets it.
     */
    private int mInterSegmentTimeout;
    /**
     * Created only once initialisation reaches INITIALISED with an analytics URL, and started on
     * the first playback start.
     */
    private VastPoller mVastPoller;
    private EventListener<TimedMetadata> mTimedMetadataEventListener;
    private EventSource<TimedMetadata> mTimedMetadataEventSource;
    /**
     * First-in-sequence advert metadata that arrived before any queued advert matched it. It is
     * replayed when the next VAST payload is queued. While it is set, metadata counts as out of
     * sequence and a watchdog ends the whole break.
     */
    private TimedMetadata mPendingTimedMetadata;
    /**
     * Last advert metadata processed, used for the duplicate and sequence checks; a break end
     * clears it so the next break starts fresh.
     */
    private TimedMetadata mLastTimedMetadata;

    /**
     * Used by the factories; the player and analytics URLs are filled in later by manifest or
     * proxy initialisation.
     */
    private SessionLive(SessionProperties theProperties)
    {
        super(theProperties);
    }

    /**
     * Sets both URLs directly without fetching anything; no poller exists until initialisePoller
     * runs in INITIALISED state.
     */
    SessionLive(SessionProperties theProperties, String theVastUrl, String theHlsUrl)
    {
        super(theProperties);
        setAnalyticsUrl(theVastUrl);
        setPlayerUrl(theHlsUrl);
    }
    private synchronized void cancelScheduleWatchdog()
    {
        if (mAdvertEndWatchdog != null)
        {
            // cancel(false) does not interrupt a watchdog that is already running; nulling the
            // field makes later calls no-ops.
            mAdvertEndWatchdog.cancel(false);
            mAdvertEndWatchdog = null;
            YoLog.d(1024, Constant.getLogTag(), "Cancelled watchdog timer");
        }
    }

    /**
     * Construction and the manifest request run on EXECUTOR, so the listener is called back later
     * with the session whether initialisation succeeded or not.
     */
    public static void create(final EventListener<Session> listener, final SessionProperties sessionProperties)
    {
        EXECUTOR.submit(new Runnable()
        {
            @Override
            public void run()
            {
                SessionLive session = new SessionLive(sessionProperties);
                session.initialiseFromSession(listener);
            }
        });
    }

    static void createFromProxy(final EventListener<Session> listener,
                                final SessionProperties sessionProperties,
                                final PlaylistPayload payload,
                                final TransferDetails details)
    {
        EXECUTOR.submit(new Runnable()
        {
            @Override
            public void run()
            {
                SessionLive session = new SessionLive(sessionProperties);
                // A payload is only used when the transfer reported no error; otherwise the
                // session is delivered uninitialised with a result code.
                if (!details.isError() && payload != null)
                {
                    session.initialiseFromProxy(payload);
                    // A NO_ANALYTICS outcome leaves the session without a poller, so no adverts
                    // are ever queued.
                    if (session.getState() == State.INITIALISED)
                    {
                        session.initialisePoller();
                    }
                }
                else
                {
                    // A nonzero error code wins over the HTTP status, e.g. error code 0 with
                    // status 404 gives result 404.
                    int errorCode = details.getResponseErrorCode().getValue();
                    session.setResultCode(errorCode == 0 ? details.getStatus() : errorCode);
                    YoLog.e(Constant.getLogTag(), "Live proxy initialisation failed (" + session.getResultCode() + ")");
                }

                // The listener is notified on every path, on the executor thread.
                listener.handle(new Event<>(session));
            }
        });
    }

    /**
     * Determine the index of an advert within the advert queue
     *
     * @param velnodexId Velnodex Id
     *
     * @return Index or -1 if none found
     */
    private synchronized int getFirstAdvertIndex(String velnodexId)
    {
        // On a match, the adverts ahead of it in its break and every break ahead of that break are
        // removed. This puts the matched advert at index 0 of the first break, so a match always
        // returns 0. For example, with breaks [{a,b},{c,d}] and id d, the second break is trimmed
        // to {d}, the first is dropped, and 0 is returned.
        if (mAdBreaks.size() == 0)
        {
            return -1;
        }
        AdBreak adBreak;

        for (int i = 0; i < mAdBreaks.size(); ++i)
        {
            adBreak = mAdBreaks.get(i);
            Iterator<Advert> iterator = adBreak.getAdverts().iterator();
            int j = 0;
            // next() is consumed by each comparison; j counts the non-matching adverts and ends
            // equal to the size when nothing matches.
            while (iterator.hasNext() && !iterator.next().getVelnodexId().equals(velnodexId))
            {
                ++j;
            }

            if (j < adBreak.getAdverts().size())
            {
                adBreak.removeAdvertsBefore(j);
                if (i > 0)
                {
                    for (int k = 0; k < i; k++)
                    {
                        mAdBreaks.remove(0);
                    }
                }
                return 0;
            }
        }

        return -1;
    }

    private int getMetadataTimeout(TimedMetadata metadata)
    {
        // For null or non-END metadata the timeout is half the target duration, e.g. 6000 gives
        // 3000 ms; END metadata waits only the inter-segment timeout.
        int defaultTimeout = getSessionProperties().getTargetDuration().intValue() / 2;
        if (metadata == null || metadata.getTypeWithinSegment() != TimedMetadata.TypeWithinSegment.END)
        {
            return defaultTimeout;
        }

        return mInterSegmentTimeout;
    }

    /**
     * Determine if the filler (if present) has expired.
     *
     * @return True if filler is expired
     */
    private boolean hasFillerExpired()
    {
        YoLog.d(512, Constant.getLogTag(), "(FILLER CHECK) Ad duration:" + getCurrentAdvert().getDuration() + ", current: " +
                (System.currentTimeMillis() - getCurrentAdvert().getStartMillis() + mInterSegmentTimeout));
        // Adding the inter-segment timeout treats the filler as expired one gap early. For
        // example, duration 30000, started 28500 ms ago, with timeout 1600 gives 30100, which is
        // at least 30000, so it has expired.
        return getCurrentAdvert() == null || System.currentTimeMillis() - getCurrentAdvert().getStartMillis() + mInterSegmentTimeout
                >= getCurrentAdvert().getDuration();
    }

    private void initialiseFromProxy(PlaylistPayload payload)
    {
        // A null payload does nothing and leaves the state unchanged.
        if (payload != null)
        {
            setPlayerUrl(payload.getLocation());

            String analyticsUrl = payload.getAnalyticUrl();
            if (TextUtils.isEmpty(analyticsUrl))
            {
                YoLog.e(Constant.getLogTag(), "Analytics URL not found in manifest payload");
                YoLog.w(Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
                // Code -10 marks a manifest without an analytics URL.
                completeWithStatus(State.NO_ANALYTICS, -10);
            }
            else
            {
                // A zero target duration means none was supplied. Type 0 payloads get an 11000 ms
                // target and 2600 ms inter-segment timeout, and others get 6000 ms and 1600 ms; a
                // supplied target duration keeps its value and gets the type's timeout.
                // The same defaults are set in parseManifestResponse and must be kept in step.
                mInterSegmentTimeout = payload.getType() == 0 ? 2600 : 1600;
                if (getSessionProperties().getTargetDuration().intValue() == 0)
                {
                    // we set a default target duration
                    if (payload.getType() == 0)
                    {
                        getSessionProperties().targetDuration(11000);
                    }
                    else
                    {
                        getSessionProperties().targetDuration(6000);
                    }
                }
                setAnalyticsUrl(analyticsUrl);
                completeWithStatus(State.INITIALISED, 0);
            }
        }
    }

    private void initialiseFromSession(final EventListener<Session> listener)
    {
        // The request uses the session's user agent and its connect, read and request timeouts.
        final SessionLive thisSession = this;

        YoHttpConnection.get(new YoHttpRequest(getSessionProperties().getPrimaryUrl(),
                        getSessionProperties().getUserAgent(),
                        getSessionProperties().getConnectTimeout(),
                        getSessionProperties().getReadTimeout().intValue(),
                        getSessionProperties().getRequestTimeout().intValue()),
                new EventListener<YoHttpResponse>()
                {
                    @Override
                    public void handle(Event<YoHttpResponse> theEvent)
                    {
                        YoHttpResponse response = theEvent.getPayload();

                        if (response.isSuccess())
                        {
                            // A redirect replaces the primary URL, so the relative base built in
                            // parseManifestResponse points at the final location.
                            String url = response.getRedirectUrl() == null ?
                                    getSessionProperties().getPrimaryUrl() : response.getRedirectUrl();

                            parseManifestResponse(response, url);

                            // Only a successful parse sets INITIALISED, so failures never create a
                            // poller.
                            if (getState() == State.INITIALISED)
                            {
                                initialisePoller();
                            }
                        }
                        else
                        {
                            YoLog.e(Constant.getLogTag(), "Primary Url request failed: " +
                                    getSessionProperties().getPrimaryUrl() +
                                    ", status: " + response.getStatus() + ", error: " + response.getErrorCode());

                            // Same rule as the proxy path: a nonzero error code is reported
                            // instead of the HTTP status.
                            int errorCode = response.getErrorCode().getValue();
                            completeWithStatus(State.NOT_INITIALISED,
                                    errorCode == 0 ? response.getStatus() : errorCode);
                        }
                        // Reached for success and failure alike, after the state is final.
                        listener.handle(new Event<Session>(thisSession));
                    }
                });
    }

    private void initialisePoller()
    {
        // Returns quietly when there is no analytics URL or the session is not INITIALISED, so
        // calling it after a failed initialisation is harmless.
        if (getAnalyticsUrl() == null || getState() != State.INITIALISED)
        {
            return;
        }
        // With no policy handler, non-linear and interactive prefetching default on and iframe
        // prefetching defaults off.
        boolean prefetchNonLinear = (mPolicyHandler == null || mPolicyHandler.shouldPrefetchNonLinearStaticResources());
        boolean prefetchIFrame = (mPolicyHandler != null && mPolicyHandler.shouldPrefetchIFrameResources());
        boolean prefetchInteractive = (mPolicyHandler == null || mPolicyHandler.shouldPrefetchInteractiveUnits());
        mVastPoller = new VastPoller(getAnalyticsUrl(), prefetchNonLinear, prefetchIFrame, prefetchInteractive, getSessionProperties());
        mVastPoller.addListener(new EventListener<VastPayload>()
        {
            @Override
            public void handle(Event<VastPayload> theEvent)
            {
                // Each VAST payload is queued through the synchronized handler, so it is
                // serialised with metadata handling.
                onSessionStateChanged(theEvent.getPayload());
            }
        });
    }

    /**
     * Determine if the specified timed metadata is in sequence with previous metadata
     *
     * @param theLast Last metadata
     * @param theCurrent Current meta data
     *
     * @return True if in sequence
     */
    private boolean isMetadataInSequence(TimedMetadata theLast, TimedMetadata theCurrent)
    {
        // Pending metadata forces the out-of-sequence path, which is how a replayed
        // first-in-sequence item starts its advert and clears the pending slot.
        if (mPendingTimedMetadata != null)
        {
            YoLog.d(32, Constant.getLogTag(), "Pending metatdata");
            return false;
        }
        return theCurrent.isInSequence(theLast);
    }

    /**
     * Occurs when the advertisement break ends. Clears the current ad break and current
     * ad
     */
    private synchronized void onAdvertBreakEnd()
    {
        // A no-op outside a break, so the watchdog and onAdvertEnd can both call it safely.
        if (!isInAdBreak())
        {
            return;
        }

        setInAdBreak(false);

        for (AnalyticEventListener listener : getListeners("breakend"))
        {
            // The break passed to listeners may be null when the break began from metadata before
            // any VAST arrived.
            listener.onAdvertBreakEnd(getCurrentAdBreak());
        }

        // The finished break is removed by identity, because an advert lookup may already have
        // dropped it from the queue; with no current break, the front of the queue is removed.
        if (getCurrentAdBreak() != null ? mAdBreaks.remove(getCurrentAdBreak())
                : mAdBreaks.size() > 0 && mAdBreaks.remove(0) != null)
        {
            YoLog.d(256, Constant.getLogTag(), "Removed AdBreak, remaining: " + mAdBreaks.size());
        }

        // Clearing these stops the next break's first metadata from being treated as a duplicate,
        // as in sequence, or as a pending item to replay.
        mLastTimedMetadata = null;
        mPendingTimedMetadata = null;
        setCurrentAdvert(null);
        setCurrentAdBreak(null);
    }

    /**
     * Starts the advert break, unless one is already in progress.
     */
    private synchronized void onAdvertBreakStart()
    {
        // Metadata handling calls this repeatedly; only the first call per break notifies
        // listeners.
        if (isInAdBreak())
        {
            // break already started
            return;
        }

        setInAdBreak(true);

        // The front of the queue becomes the current break, or null if no VAST payload has been
        // queued yet.
        setCurrentAdBreak(mAdBreaks.size() > 0 ? mAdBreaks.get(0) : null);

        YoLog.d(256, Constant.getLogTag(), "AdBreak count: " + mAdBreaks.size());
        for (AnalyticEventListener listener : getListeners("breakstart"))
        {
            listener.onAdvertBreakStart(getCurrentAdBreak());
        }
    }

    /**
     * Occurs once an advert has ended; ends the break if no adverts remain, otherwise schedules the break end
     */
    private synchronized void onAdvertEnd()
    {
        // Cancelled first so the watchdog cannot fire again for an advert that is already ending.
        cancelScheduleWatchdog();

        if (getCurrentAdvert() == null)
        {
            return;
        }

        // Any tracking reports still due up to the advert's full duration are fired before the end
        // callbacks.
        fireAllDueTrackingReports(getCurrentAdvert().getDuration());

        //
        // Fire the advert end event to the listeners
        //
        for (AnalyticEventListener listener : getListeners("advertend"))
        {
            listener.onAdvertEnd(getCurrentAdvert());
        }

        // A current break is present here because onAdvertStart returns before setting an advert
        // whenever the break is null.
        getCurrentAdBreak().removeAdvert(getCurrentAdvert());
        YoLog.d(256, Constant.getLogTag(), "Removed advert, remaining: " + getCurrentAdBreak().getAdverts().size());
        setCurrentAdvert(null);

        // An empty break ends at once; otherwise the break ends after the inter-segment timeout
        // unless metadata for the next advert arrives first.
        if (getCurrentAdBreak().getAdverts().isEmpty())
        {
            onAdvertBreakEnd();
        }
        else
        {
            scheduleAdvertBreakEnd();
        }
    }

    /**
     * Ends any current advert and starts the given one.
     *
     * @param theAdvert Advert instance
     * @param theTimestamp Timestamp
     */
    private synchronized void onAdvertStart(final Advert theAdvert, long theTimestamp)
    {
        // Ending the previous advert may end and remove its break, so the break is started again
        // afterwards.
        onAdvertEnd();

        onAdvertBreakStart();

        // Read again from the queue front because onAdvertEnd may have removed the finished break,
        // and the advert lookup has already moved the matched advert's break to the front.
        setCurrentAdBreak(mAdBreaks.size() > 0 ? mAdBreaks.get(0) : null);

        if (getCurrentAdBreak() == null)
        {
            YoLog.e(Constant.getLogTag(), "*** AdBreak is NULL ***");
            return;
        }

        setCurrentAdvert(theAdvert);
        // The start time set here is the base for filler expiry and for the elapsed time in
        // mid-advert tracking reports.
        theAdvert.setStartMillis(theTimestamp);

        if (theAdvert.isFiller())
        {
            YoLog.d(512, Constant.getLogTag(), "Filler duration countdown: " + theAdvert.getDuration());
        }

        YoLog.d(256, Constant.getLogTag(), "Advert count: " + getCurrentAdBreak().getAdverts().size());
        for (AnalyticEventListener listener : getListeners("advertstart"))
        {
            listener.onAdvertStart(theAdvert);
        }

        // The impression goes out first, then every report due at offset 0.
        fireImpressionReport();
        fireAllDueTrackingReports(0L);
    }

    /**
     * Callback method when a VAST payload is received. Adds a new advert break and
     * replays any pending metadata.
     *
     * @param theEvent VAST payload
     */
    private synchronized void onSessionStateChanged(VastPayload theEvent)
    {
        List<Advert> adverts = theEvent.getAdverts();

        YoLog.d(4, Constant.getLogTag(), "Received: " + adverts.size() + " adverts");

        if (adverts.isEmpty())
        {
            return;
        }

        // The break's duration is the int sum of its adverts, e.g. 15000 and 30000 give 45000, and
        // its start is the first advert's start time.
        int aggregateTimeMs = 0;
        for (Advert advert : adverts)
        {
            aggregateTimeMs += advert.getDuration();
        }

        AdBreak newBreak = new AdBreak(adverts.get(0).getStartMillis(), aggregateTimeMs);
        newBreak.setAdverts(adverts);
        newBreak.setVastBytes(theEvent.getRaw().getBytes());

        // Breaks are queued in arrival order; the advert lookup and break start always read from
        // the front.
        mAdBreaks.add(newBreak);
        YoLog.d(256, Constant.getLogTag(), "Parsed VAST, added new AdBreak (number of breaks:" + mAdBreaks.size() + ")");

        // Replaying now lets metadata that came before its VAST start the advert; the slot is
        // cleared again in case the replay returned early.
        if (mPendingTimedMetadata != null)
        {
            YoLog.d(32, Constant.getLogTag(), "Process pending metadata: " + mPendingTimedMetadata);
            onTimedMetadataImpl(mPendingTimedMetadata);
            mPendingTimedMetadata = null;
        }

        for (AnalyticEventListener listener : getListeners("vast"))
        {
            listener.onVastReceived(theEvent);
        }
    }

    /**
     * Called when the playback receives a metadata event.
     *
     * @param theEvent Event instance
     */
    private synchronized void onTimedMetadata(TimedMetadata theEvent)
    {
        // The identity hash tells sessions apart in the log.
        YoLog.d(32, Constant.getLogTag(), "(Session:" + Integer.toHexString(System.identityHashCode(this)) + ") Received metadata: " +
                theEvent + ", timestamp: " + theEvent.getTimestamp());

        onTimedMetadataImpl(theEvent);
    }

    private synchronized void onTimedMetadataImpl(TimedMetadata theEvent)
    {
        // Metadata is dropped while buffering; buffering end reschedules the watchdog instead.
        if (isPlaybackBuffering())
        {
            YoLog.w(Constant.getLogTag(), "Playback buffering - should not be receiving timed metadata");
            return;
        }

        if (theEvent == null || !theEvent.isAdvert())
        {
            YoLog.d(32, Constant.getLogTag(), "Non-advert metadata: " + theEvent);
            return;
        }

        // Rescheduled before the duplicate check, so repeated metadata for the same advert keeps
        // the watchdog from ending it.
        scheduleAdvertEnd(theEvent);

        if (theEvent.isDuplicate(mLastTimedMetadata))
        {
            YoLog.d(32, Constant.getLogTag(), "Duplicate metadata: " + theEvent);
            return;
        }

        String mediaId = theEvent.getMediaId();
        // Returns 0 or -1, and on a match trims the queue so the advert sits at the front.
        int index = getFirstAdvertIndex(mediaId);

        if (index == -1)
        {
            // Only first-in-sequence items are worth replaying, because they are the ones that
            // start an advert.
            if (theEvent.isFirstInSequence())
            {
                YoLog.d(32, Constant.getLogTag(), "Pending metadata for advert: " + mediaId);
                // store event to be replayed later
                mPendingTimedMetadata = theEvent;
                mLastTimedMetadata = null;
            }
            // The break is opened even without a known advert, so listeners see break start before
            // VAST arrives.
            onAdvertBreakStart();
            return;      //No advert ready yet, so finish
        }

        // The lookup left the matched advert first in the first break.
        Advert advert = mAdBreaks.get(0).getAdverts().get(index);
        Advert currentAdvert = getCurrentAdvert();

        // In sequence: first-in-sequence starts the advert, and last-in-sequence ends a non-filler
        // advert. Fillers end through the expiry check or a watchdog. Other metadata either ends
        // an expired filler or fires progress reports, and with no current advert it just makes
        // sure the break is open.
        if (isMetadataInSequence(mLastTimedMetadata, theEvent))
        {
            if (theEvent.isFirstInSequence())
            {
                onAdvertStart(advert, System.currentTimeMillis());
            }
            else if (theEvent.isLastInSequence())
            {
                if (currentAdvert != null && !currentAdvert.isFiller())
                {
                    onAdvertEnd();
                }
            }
            else if (currentAdvert != null)
            {
                if (theEvent.getTypeWithinSegment() == TimedMetadata.TypeWithinSegment.END &&
                        currentAdvert.isFiller() &&
                        hasFillerExpired())
                {
                    // Clear filler when all adverts in break have elapsed
                    YoLog.d(512, Constant.getLogTag(), "Filler expired, ending advert and break");
                    onAdvertEnd();
                }
                else
                {
                    // Elapsed time is clamped at zero, e.g. timestamp 10000 with start 4000 gives
                    // 6000 ms.
                    long time = Math.max(theEvent.getTimestamp() - currentAdvert.getStartMillis(), 0L);
                    fireAllDueTrackingReports(time);
                }
            }
            else
            {
                onAdvertBreakStart();
            }

            // Stored so the next metadata is checked for duplicates and sequence against it.
            mLastTimedMetadata = theEvent;
        }
        else
        {
            YoLog.d(32, Constant.getLogTag(), "Metadata out of sequence");
            // Out-of-sequence metadata drops any pending item, so a replay happens at most once.
            mPendingTimedMetadata = null;

            if (currentAdvert == null)
            {
                if (theEvent.isFirstInSequence())
                {
                    onAdvertStart(advert, System.currentTimeMillis());
                }
                else
                {
                    //Assume that it is too late to play this particular ad, so we should end the break
                    scheduleAdvertBreakEnd();
                }
            }
            else if (!currentAdvert.getVelnodexId().equals(advert.getVelnodexId()))
            {
                //Metadata was out of sequence, so we'll discard the current advert
                onAdvertEnd();
                if (theEvent.isFirstInSequence())
                {
                    onAdvertStart(advert, System.currentTimeMillis());
                }
            }

            mLastTimedMetadata = theEvent;
        }
    }

    /**
     * Completion handler for the playlist request.
     *
     * @param response Response instance
     * @param url Playlist/manifest url
     */
    private void parseManifestResponse(YoHttpResponse response, String url)
    {
        PlaylistPayload playlist;
        // The body is decoded with the platform default charset, and isHlsManifest then picks the
        // HLS or DASH parser.
        String data = new String(response.getContent());

        if (isHlsManifest(data))
        {
            YoLog.d(1, Constant.getLogTag(), "Processing HLS master playlist: " + url);
            // The base URL is everything up to and including the last slash, e.g. a/b/master.m3u8
            // gives a/b/.
            playlist = HlsManifestParser.parse(url, data, url.substring(0, url.lastIndexOf("/")) + "/");
        }
        else
        {
            YoLog.d(1, Constant.getLogTag(), "Processing DASH manifest: " + url);
            playlist = DashManifestParser.parse(data.getBytes());
        }

        // Success needs both a parsed playlist and a non-empty analytics URL; state is set with
        // setState here, unlike the failure paths.
        if (playlist != null && !TextUtils.isEmpty(playlist.getAnalyticUrl()))
        {
            setAnalyticsUrl(playlist.getAnalyticUrl());
            setPlayerUrl(playlist.getLocation());

            // Defaults match those in initialiseFromProxy; a supplied target duration keeps its
            // value and gets the type's inter-segment timeout.
            mInterSegmentTimeout = playlist.getType() == 0 ? 2600 : 1600;
            if (getSessionProperties().getTargetDuration().intValue() == 0)
            {
                // we set a default target duration
                if (playlist.getType() == 0)
                {
                    getSessionProperties().targetDuration(11000);
                }
                else
                {
                    getSessionProperties().targetDuration(6000);
                }
            }
            setState(State.INITIALISED);
            YoLog.d(1, Constant.getLogTag(), "Successful, url: " + getPlayerUrl());
        }
        else
        {
            // On failure the player URL is still set, so playback can go on without analytics: the
            // fetched URL with -10, or the secondary URL with -12.
            if (TextUtils.isEmpty(getSessionProperties().getSecondaryUrl()))
            {
                setPlayerUrl(url);
                completeWithStatus(State.NO_ANALYTICS, -10);
            }
            else
            {
                setPlayerUrl(getSessionProperties().getSecondaryUrl());
                completeWithStatus(State.NO_ANALYTICS, -12);
            }

            YoLog.w(Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
        }
    }

    /**
     * Schedules a watchdog that ends the advert break if no metadata arrives
     * within the inter-segment timeout
     */
    private synchronized void scheduleAdvertBreakEnd()
    {
        cancelScheduleWatchdog();

        // With no executor nothing is scheduled, and breaks then end only through metadata.
        if (mExecutor != null)
        {
            mAdvertEndWatchdog = mExecutor.schedule(new MetadataWatchdog(true),
                    mInterSegmentTimeout, TimeUnit.MILLISECONDS);

            YoLog.d(1024, Constant.getLogTag(), "Scheduled adbreak end watchdog timer: " + mInterSegmentTimeout + "ms");
        }
    }

    /**
     * Schedules a watchdog that ends the current advert if no further metadata
     * arrives in time
     */
    private synchronized void scheduleAdvertEnd(TimedMetadata theEvent)
    {
        cancelScheduleWatchdog();

        if (mExecutor != null)
        {
            // The delay depends on the metadata type; a null argument from the resume paths gives
            // half the target duration.
            int timeout = getMetadataTimeout(theEvent);
            mAdvertEndWatchdog = mExecutor.schedule(new MetadataWatchdog(false),
                    timeout, TimeUnit.MILLISECONDS);

            YoLog.d(1024, Constant.getLogTag(), "Scheduled advert end watchdog timer: " + timeout + "ms");
        }
    }

    /**
     * Runs on mExecutor and calls synchronized methods, so it is serialised with metadata
     * handling. It ends the whole break when built for a break end, or when pending metadata shows
     * the advert was never matched. Otherwise it ends only the current advert, which may in turn
     * end the break or schedule its end.
     */
    public class MetadataWatchdog implements Runnable
    {
        private final Boolean mEndBreak;

        MetadataWatchdog(boolean theEndBreak)
        {
            mEndBreak = theEndBreak;
        }

        @Override
        public void run()
        {
            YoLog.w(Constant.getLogTag(), "Watchdog timer expired before metadata was received");
            if (mEndBreak || mPendingTimedMetadata != null)
            {
                onAdvertBreakEnd();
            }
            else
            {
                onAdvertEnd();
            }
        }
    }

    @Override
    PlaybackMode getPlaybackMode()
    {
        return PlaybackMode.LIVE;
    }

    @Override
    public synchronized void onPlaybackBufferingEnd()
    {
        // Buffering start cancelled the watchdog, so playback that resumes to PLAYING records the
        // resume time and schedules a fresh advert or break watchdog.
        super.onPlaybackBufferingEnd();


        if (getPlaybackState() == PlaybackState.PLAYING)
        {
            if (getCurrentAdvert() != null)
            {
                getCurrentAdvert().ResumedAt(System.currentTimeMillis());
                scheduleAdvertEnd(null);
            }
            else
            {
                scheduleAdvertBreakEnd();
            }
        }
    }

    @Override
    public synchronized void onPlaybackBufferingStart()
    {
        super.onPlaybackBufferingStart();

        // Paused playback has already cancelled the watchdog and recorded the pause, so buffering
        // while paused records nothing more.
        if (getPlaybackState() != PlaybackState.PAUSED)
        {
            cancelScheduleWatchdog();

            if (getCurrentAdvert() != null)
            {
                getCurrentAdvert().PausedAt(System.currentTimeMillis());
            }
        }
    }

    @Override
    public synchronized void onPlaybackPause()
    {
        // Repeated pause calls are ignored; the pause time is skipped while buffering because
        // buffering start already recorded it.
        if (getPlaybackState() != PlaybackState.PAUSED)
        {
            super.onPlaybackPause();

            cancelScheduleWatchdog();

            if (getCurrentAdvert() != null && !isPlaybackBuffering())
            {
                getCurrentAdvert().PausedAt(System.currentTimeMillis());
            }
        }
    }

    @Override
    public synchronized void onPlaybackStart()
    {
        PlaybackState state = getPlaybackState();
        // Resuming from pause reschedules the watchdog, unless buffering is still in progress, in
        // which case buffering end does it.
        if (state == PlaybackState.PAUSED && !isPlaybackBuffering())
        {
            if (getCurrentAdvert() != null)
            {
                getCurrentAdvert().ResumedAt(System.currentTimeMillis());
                scheduleAdvertEnd(null);
            }
            else
            {
                scheduleAdvertBreakEnd();
            }
        }

        // The poller is started only on a transition into PLAYING, and the isRunning guard keeps
        // it from starting twice.
        if (state != PlaybackState.PLAYING)
        {
            super.onPlaybackStart();

            if (mVastPoller != null && !mVastPoller.isRunning())
            {
                mVastPoller.start();
            }
        }
    }

    @Override
    void pingUrl(Advert theAdvert,
                 String theName,
                 String theUrl,
                 SessionProperties theProperties,
                 int theTime)
    {
        // Nothing is sent unless the advert, name and URL are all present.
        if (theAdvert != null && !TextUtils.isEmpty(theName) && !TextUtils.isEmpty(theUrl))
        {
            String assetUri = theAdvert.getLinearCreative().getAssetUri();
            String playhead = "00:00:00";
            try
            {
                // If encoding fails, the raw asset URI and playhead are used.
                assetUri = URLEncoder.encode(assetUri, "UTF-8");
                playhead = URLEncoder.encode(playhead, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            // nextInt(100000000) gives 0 to 99999999, so the cache buster always has 8 or 9
            // digits, from 10000000 to 109999999.
            int random = new Random().nextInt(100000000) + 10000000;
            String cacheBuster = Integer.toString(random);
            String actual = ConversionUtils.millisToTimeString(theTime);
            // Four macros are substituted: the encoded asset URI, the cache buster, a playhead
            // that is always 00:00:00, and theTime formatted by millisToTimeString.
            String ping = theUrl.replace("[ASSETURI]", assetUri).replace("[CACHEBUSTING]",
                    cacheBuster).replace("[CONTENTPLAYHEAD]", playhead).replace("[YO:ACTUAL_DURATION]", actual);

            YoLog.d(16, Constant.getLogTag(), "Ping report url: " + ping);

            // Fire and forget; no result or failure comes back to the session.
            YoHttpConnection.getForget(new YoHttpRequest(ping, theProperties.getUserAgent()));
        }
    }

    /**
     * Metadata reaches this session only after this call; the listener is kept so that shutdown
     * can remove it from the source.
     */
    public void setTimedMetadataSource(EventSource<TimedMetadata> theEventSource)
    {
        mTimedMetadataEventSource = theEventSource;
        mTimedMetadataEventListener = new EventListener<TimedMetadata>()
        {
            @Override
            public void handle(Event<TimedMetadata> theEvent)
            {
                onTimedMetadata(theEvent.getPayload());
            }
        };

        mTimedMetadataEventSource.addListener(mTimedMetadataEventListener);
    }

    @Override
    public synchronized void shutdown()
    {
        // After the base shutdown, the metadata listener is detached and the poller stopped, so no
        // more metadata or VAST callbacks arrive; the null poller also stops onPlaybackStart from
        // restarting it.
        super.shutdown();

        if (mTimedMetadataEventSource != null)
        {
            mTimedMetadataEventSource.removeListener(mTimedMetadataEventListener);
        }

        mTimedMetadataEventListener = null;

        if (mVastPoller != null)
        {
            mVastPoller.shutdown();
            mVastPoller = null;
        }
        YoLog.d(256, Constant.getLogTag(), "resources released");
    }
}
