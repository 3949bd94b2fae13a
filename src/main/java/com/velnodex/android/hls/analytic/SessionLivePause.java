package com.velnodex.android.hls.analytic;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.xml.DashManifestParser;
import com.velnodex.android.xml.HlsManifestParser;
import com.velnodex.android.xml.PausePoller;
import com.velnodex.android.xml.PlaylistPayload;
import com.velnodex.android.xml.VastParser;
import com.velnodex.android.xml.VastPayload;
import com.velnodex.android.xml.VmapPayload;
import com.velnodex.android.xml.VmapPoller;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.ConversionUtils;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.TransferDetails;
import com.velnodex.util.net.YoHttpConnection;
import com.velnodex.util.net.YoHttpRequest;
import com.velnodex.util.net.YoHttpResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Session class for Live Pause streams.
 */
public class SessionLivePause extends Session
{
    private Date mPdtInitial;

    private Date mPdtStart, mPdtEnd;

    private PausePoller mPausePoller;
    private VmapPoller mVmapPoller;

    private String mPauseUrl;

    // callback for URL generation. The SessionLivePause is returned to caller via this callback
    // when the initialisation process is complete (also used for VMAP poller callbacks)
    private EventListener<Session> mCallback;

    private SessionLivePause(final EventListener<Session> callback, SessionProperties properties)
    {
        super(properties);
        mCallback = callback;
    }

    /**
     * Create an instance of this class from a Live Url.
     * <p>
     * <b>Warning:</b> If the primary URL supplied in the {@link SessionProperties} object is a
     * proxy URL, {@link #createFromProxy(EventListener, SessionProperties, PlaylistPayload, TransferDetails)}
     * must be used instead.
     * <p>
     * The new Session is created asynchronously.
     * <p>
     * Important Note: the actual object returned via the callback method parameter may be of a
     * different type than this class. This is because a LivePause stream may be live or may be
     * Live Pause depending on the message returned by the back-end server. Purely as an example
     * you might code something as follows:
     * <pre>
     * ...
     * Session.create(aNewSessionHandler, new SessionProperties(...));
     *
     * public void handle(Event&lt;Session&gt; event)
     * {
     *    Session session = event.getPayload();
     *    if (session.getPlaybackMode() == Session.PlaybackMode.LIVEPAUSE)
     *    {
     *       SessionLivePause livePause = (SessionLivePause)session;
     *       // etc
     *    }
     *    else if (session.getPlaybackMode() == Session.PlaybackMode.LIVE)
     *    {
     *       SessionLive live = (SessionLive)session;
     *       // etc
     *    }
     *    else
     *    {
     *       // etc
     *    }
     * }
     * </pre>
     *
     * @param callback callback method for new Session object
     * @param properties properties object holding session configuration parameters
     */
    public static void create(final EventListener<Session> callback, final SessionProperties properties)
    {
        EXECUTOR.submit(new Runnable()
        {
            @Override
            public void run()
            {
                SessionLivePause session = new SessionLivePause(callback, properties);
                session.initialiseFromSession(callback);
            }
        });
    }

    /**
     * Create an instance of this class from a proxy URL.
     * <p>
     * The PlaylistPayload object must have been created from the response from accessing the proxy
     * manifest direct.
     * <p>
     * The new Session is created asynchronously.
     * <p>
     * Important Note: the actual object returned via the callback method parameter may be of a
     * different type than this class. This is because a LivePause stream may be live or may be
     * Live Pause depending on the message returned by the back-end server.
     *
     * @param callback callback method for new Session object
     * @param properties properties object holding session configuration parameters
     * @param payload payload returned from direct access of proxy manifest
     * @param td transfer details object from proxy manifest direct request
     */
    static void createFromProxy(final EventListener<Session> callback, final SessionProperties properties,
        final PlaylistPayload payload, final TransferDetails td)
    {
        EXECUTOR.submit(new Runnable()
        {
            @Override
            public void run()
            {
                SessionLivePause session = new SessionLivePause(callback, properties);
                if (td.isError() || payload == null)
                {
                    // Prefer the transport error code; a zero code means no connection error, so
                    // the HTTP status is reported instead.
                    int result = td.getResponseErrorCode().getValue();
                    result = (result == 0) ? td.getStatus() : result;
                    session.setResultCode(result);

                    YoLog.e(Constant.getLogTag(), "LivePause proxy initialisation failed (" + session.getResultCode() + ")");
                    callback.handle(new Event<Session>(session));
                }
                else
                {
                    session.initialiseFromProxy(payload);

                    // check initialisation result
                    if (session.getState() == State.INITIALISED)
                    {
                        // A result of -11 means the proxy manifest gave an analytics URL but no
                        // pause URL, so a live session is handed back in place of this one and the
                        // pollers are never created.
                        if (session.getResultCode() == -11)
                        {
                            // try Live
                            SessionLive sessionLive = new SessionLive(properties, payload.getAnalyticUrl(), payload.getLocation());
                            // The -11 code is carried over so that the caller can tell this live
                            // session came from a Live Pause request.
                            sessionLive.completeWithStatus(Session.State.INITIALISED, -11);
                            callback.handle(new Event<Session>(sessionLive));
                        }
                        else
                        {
                            // The pollers are only built for a fully initialised Live Pause
                            // session, before the caller gets it, so that a later onPlaybackStart
                            // can start them.
                            session.initialisePausePoller();
                            session.initialiseVmapPoller();
                            callback.handle(new Event<Session>(session));
                        }
                    }
                    else
                    {
                        callback.handle(new Event<Session>(session));
                    }
                }
            }
        });
    }

    private synchronized AdBreak currentBreak(long playhead)
    {
        for (AdBreak item : mAdBreaks)
        {
            // The break covers a half-open interval: with a start of 10000 and a duration of 5000
            // it matches playheads 10000 to 14999, and 15000 already counts as content.
            if ((item.getStartMillis() <= playhead) && (playhead < (item.getStartMillis() + item.getDuration())))
            {
                return item;
            }
        }
        return null;
    }

    private synchronized void handleHeartbeat(long playhead)
    {
        YoLog.d(128, Constant.getLogTag(), "playhead: " + playhead);

        setPlayhead(playhead);

        AdBreak nowBreak = currentBreak(playhead);
        if (getCurrentAdBreak() == null)
        {
            if (nowBreak != null)
            {
                YoLog.d(128, Constant.getLogTag(), "CONTENT -> BREAK (playhead:" + playhead + ")");

                // The break must be set before the advert starts, because both calls do nothing
                // when a current break or advert is already set.
                onAdvertBreakStart(nowBreak);
                // Entering a break always starts with its first advert, even when the playhead
                // lands part way into the break.
                onAdvertStart(nowBreak.getAdverts().get(0));
            }
        }
        else
        {
            if (nowBreak != getCurrentAdBreak())
            {
                YoLog.d(128, Constant.getLogTag(), "BREAK -> CONTENT (playhead:" + playhead + ")");

                // On leaving a break, to content or to another break, the advert still current is
                // ended; the break end follows so that listeners see the advert close first.
                if (getCurrentAdvert() != null)
                    onAdvertEnd(getCurrentAdvert());
                onAdvertBreakEnd(getCurrentAdBreak());
                if (nowBreak != null)
                    handleHeartbeat(playhead);
            }
            else
            {
                // The playhead is narrowed to int here, so advert lookup only works for positions
                // below about 24.8 days in milliseconds.
                Advert nowAdvert = getCurrentAdBreak().getCurrentAdvert((int)playhead);
                if (nowAdvert != null)
                {
                    if (nowAdvert != getCurrentAdvert())
                    {
                        YoLog.d(128, Constant.getLogTag(), "ADVERT -> ADVERT (playhead:" + playhead + ")");

                        // The old advert has to be ended first, because onAdvertEnd clears the
                        // current advert and onAdvertStart returns early while one is set.
                        onAdvertEnd(getCurrentAdvert());
                        onAdvertStart(nowAdvert);
                    }
                    else
                    {
                        // Tracking offsets are relative to the advert start and clamped at zero; a
                        // playhead of 9900 against an advert starting at 10000 fires reports due
                        // at 0.
                        fireAllDueTrackingReports(Math.max(playhead - getCurrentAdvert().getStartMillis(), 0));
                    }
                }
            }
        }
    }

    private void initialiseFromProxy(PlaylistPayload payload)
    {
        if (payload != null)
        {
            // update the stored player URL
            setPlayerUrl(payload.getLocation());

            String analyticUrl = payload.getAnalyticUrl();
            // The pause URL is stored even when empty, so that initialisePausePoller can skip
            // creating a poller when it is null.
            mPauseUrl = payload.getPauseUrl();
            if (TextUtils.isEmpty(analyticUrl))
            {
                YoLog.e(Constant.getLogTag(), "Analytics URL not found in manifest payload");
                completeWithStatus(State.NO_ANALYTICS, -10);
            }
            else
            {
                // store analytics url
                setAnalyticsUrl(analyticUrl);

                if (TextUtils.isEmpty(mPauseUrl))
                {
                    YoLog.e(Constant.getLogTag(), "Pause URL not found in manifest payload");
                    // A missing pause URL still counts as initialised, but with -11, which the
                    // caller turns into a live session.
                    completeWithStatus(State.INITIALISED, -11);
                }
                else
                {
                    completeWithStatus(State.INITIALISED, 0);
                }
            }
        }
    }

    private void initialiseFromSession(final EventListener<Session> callback)
    {
        final SessionLivePause theSession = this;

        // initial GET request for primary URL
        YoHttpRequest request = new YoHttpRequest(getSessionProperties().getPrimaryUrl(),
            getSessionProperties().getUserAgent(), getSessionProperties().getConnectTimeout(),
            getSessionProperties().getReadTimeout(), getSessionProperties().getRequestTimeout());

        YoHttpConnection.get(request, new EventListener<YoHttpResponse>()
        {
            @Override
            public void handle(Event<YoHttpResponse> event)
            {
                YoHttpResponse response = event.getPayload();
                if (response.isSuccess())
                {
                    // parse the returned content to create appropriate playlist/manifest instance
                    String redirect = response.getRedirectUrl();
                    // After a redirect the final URL is used as the source, so relative playlist
                    // entries resolve against where the content really came from.
                    String sourceUrl = (redirect == null) ? getSessionProperties().getPrimaryUrl() : redirect;
                    parseManifestResponse(response, sourceUrl);

                    // now initialise the pollers
                    if (getState() == State.INITIALISED)
                    {
                        if (getResultCode() == -11)
                        {
                            // try Live
                            // the playlist's own location, as the proxy path passes it
                            SessionLive sessionLive = new SessionLive(getSessionProperties(), getAnalyticsUrl(), getPlayerUrl());
                            sessionLive.completeWithStatus(Session.State.INITIALISED, -11);
                            callback.handle(new Event<Session>(sessionLive));
                        }
                        else
                        {
                            initialisePausePoller();
                            initialiseVmapPoller();
                            callback.handle(new Event<Session>(theSession));
                        }
                    }
                    else
                    {
                        callback.handle(new Event<Session>(theSession));
                    }
                }
                else
                {
                    YoLog.e(Constant.getLogTag(),
                        "Primary Url request failed: " + getSessionProperties().getPrimaryUrl() + ", status: " + response.getStatus() + ", error: " + response.getErrorCode());

                    // report the connection error code if set, otherwise the HTTP status
                    int result = response.getErrorCode().getValue();
                    // Same rule as the proxy path: a zero connection error code falls back to the
                    // HTTP status.
                    result = (result == 0) ? response.getStatus() : result;

                    completeWithStatus(State.NOT_INITIALISED, result);

                    callback.handle(new Event<Session>(theSession));
                }
            }
        });
    }

    private void initialisePausePoller()
    {
        // With no pause URL, mPausePoller stays null and pause and resume skip it.
        if (mPauseUrl == null)
        {
            return;
        }

        mPausePoller = new PausePoller(mPauseUrl);
    }

    private void initialiseVmapPoller()
    {
        if (getAnalyticsUrl() == null)
        {
            return;
        }

        // Each VMAP response goes to onSessionStateChanged; the first one also completes the
        // pending creation callback there.
        mVmapPoller = new VmapPoller(getAnalyticsUrl());
        mVmapPoller.addListener(new EventListener<VmapPayload>()
        {
            @Override
            public void handle(Event<VmapPayload> event)
            {
                onSessionStateChanged(event.getPayload());
            }
        });
    }

    private synchronized boolean isPlayheadCloseToActiveBreak(final long playhead)
    {
        // Don't act on the playhead value unless it's within one second of an active ad break.
        for (AdBreak item : mAdBreaks)
        {
            // The window is widened by one second on each side. A break at 60000 lasting 30000
            // takes playheads from 59000 to 90999, so the heartbeat still sees the playhead just
            // after the break and can close it; inactive breaks are ignored.
            if ((playhead >= item.getStartMillis() - 1000L) &&
                (playhead < (item.getStartMillis() + item.getDuration() + 1000L)) &&
                (item.isActive()))
            {
                return true;
            }
        }
        return false;
    }

    private synchronized void onAdvertBreakEnd(AdBreak item)
    {
        for (AnalyticEventListener listener : getListeners("breakend"))
        {
            listener.onAdvertBreakEnd(item);
        }
        // The current break is cleared only after the listeners run, so they can still read it.
        setCurrentAdBreak(null);
    }

    private void onAdvertBreakStart(AdBreak item)
    {
        // An advert break already in progress is kept, and the new item sends no breakstart event.
        if (getCurrentAdBreak() != null)
        {
            // piggy back on an existing break
            return;
        }

        setCurrentAdBreak(item);
        for (AnalyticEventListener listener : getListeners("breakstart"))
        {
            listener.onAdvertBreakStart(item);
        }
    }

    private synchronized void onAdvertEnd(Advert item)
    {
        // Advert duration is in seconds and is scaled to milliseconds: an advert of 30 starting at
        // 10000 fires every report due up to 40000 before advertend is sent.
        fireAllDueTrackingReports(getCurrentAdvert().getStartMillis() + (getCurrentAdvert().getDuration() * 1000));

        for (AnalyticEventListener listener : getListeners("advertend"))
        {
            listener.onAdvertEnd(item);
        }

        // The advert is marked inactive once it ends.
        item.setActive(false);

        // Clearing the current advert lets the next onAdvertStart go ahead.
        setCurrentAdvert(null);
    }

    private void onAdvertStart(Advert item)
    {
        if (getCurrentAdvert() != null)
        {
            // piggy back on an existing advert
            return;
        }

        setCurrentAdvert(item);

        for (AnalyticEventListener listener : getListeners("advertstart"))
        {
            listener.onAdvertStart(item);
        }

        // fire impression reports and any required zero-delay tracking reports
        fireImpressionReport();
        // Offset zero fires the start-of-advert tracking events right after the impression.
        fireAllDueTrackingReports(0);
    }

    private synchronized void onSessionStateChanged(final VmapPayload vmapPayload)
    {
        List<AdBreak> incoming = vmapPayload.getAdBreaks();
        if (!incoming.isEmpty())
        {
            // parse VAST and add all breaks
            final boolean prefetchNonLinear = (mPolicyHandler == null) || mPolicyHandler.shouldPrefetchNonLinearStaticResources();
            final boolean prefetchIFrame = (mPolicyHandler != null) && mPolicyHandler.shouldPrefetchIFrameResources();
            final boolean prefetchInteractive = (mPolicyHandler == null) || mPolicyHandler.shouldPrefetchInteractiveUnits();

            for (AdBreak adBreak : incoming)
            {
                final VastPayload vastPayload = VastParser.parse(adBreak.getVastBytes(), prefetchNonLinear, prefetchIFrame, prefetchInteractive, getSessionProperties());
                // A break whose VAST cannot be parsed is dropped and never joins mAdBreaks.
                if (vastPayload == null)
                {
                    YoLog.e(Constant.getLogTag(), "unable to parse VAST data for adbreak, start:" + adBreak.getStartMillis());
                }
                else
                {
                    adBreak.setAdverts(vastPayload.getAdverts());
                    // The stored VAST bytes are replaced with the parser's raw output for this
                    // break.
                    adBreak.setVastBytes(vastPayload.getRaw().getBytes());
                    mAdBreaks.add(adBreak);
                }
            }
        }
        // The window end is taken from every response, including an empty one.
        mPdtEnd = vmapPayload.getPdtEnd();

        // mCallback is non-null only until the first VMAP response, so this branch runs once and
        // finishes the creation that started the poller.
        if (mCallback != null)
        {
            mPdtInitial = vmapPayload.getPdtStart();

            // set start to same initially
            if ((mPdtInitial == null) || (mPdtEnd == null))
            {
                // no valid window, discard any breaks
                mAdBreaks.clear();
            }
            else
            {
                // a copy of mPdtInitial (never updated)
                mPdtStart = new Date(mPdtInitial.getTime());

                // initialised
                setState(State.INITIALISED);
            }

            // do the callout to the completion handler
            if (incoming.isEmpty())
            {
                YoLog.d(64, Constant.getLogTag(),
                    "Received no new ad breaks, new window:" + vmapPayload.getStreamDuration() + ", start:" + getWindowStart() + ", end:" + getWindowEnd() + " (total:" + getDuration() + ")");
            }
            else
            {
                YoLog.d(64, Constant.getLogTag(), "Received: " + incoming.size() + " new ad breaks, new window:" + vmapPayload.getStreamDuration()
                + ", start:" + getWindowStart() + ", end:" + getWindowEnd() + " (total:" + getDuration() + ")");
            }

            // The caller is notified only after the window and breaks are in place, so its first
            // reads are consistent.
            mCallback.handle(new Event<Session>(this));

            // no more
            mCallback = null;
        }
        else
        {
            // Later responses move only the window start; with mPdtInitial fixed, getWindowStart
            // grows as the live window slides on.
            mPdtStart = vmapPayload.getPdtStart();

            if (incoming.isEmpty())
            {
                YoLog.d(64, Constant.getLogTag(),
                    "Received no new ad breaks, new window:" + vmapPayload.getStreamDuration() + " , start:" + getWindowStart() + ", end:" + getWindowEnd() + " (total:" + getDuration() + ")");
            }
            else
            {
                YoLog.d(64, Constant.getLogTag(),
                    "Received: " + incoming.size() + " new ad breaks, new window:" + vmapPayload.getStreamDuration() + " , start:" + getWindowStart() + ", end:" + getWindowEnd() + " (total:" + getDuration() + ")");
            }

            final VmapPayload payloadInternal = vmapPayload;
            for (AnalyticEventListener listener : getListeners("vmap"))
            {
                listener.onTimelineUpdateReceived(payloadInternal);
            }
        }
    }

    private void parseManifestResponse(YoHttpResponse response, String sourceUrl)
    {
        PlaylistPayload payload;

        String content = new String(response.getContent());
        if (isHlsManifest(content))
        {
            String baseUrl = sourceUrl.substring(0, sourceUrl.lastIndexOf("/")) + "/";
            YoLog.d(2, Constant.getLogTag(), "Processing HLS master playlist: " + sourceUrl);
            payload = HlsManifestParser.parse(sourceUrl, content, baseUrl);
        }
        else
        {
            YoLog.d(2, Constant.getLogTag(), "Processing DASH manifest: " + sourceUrl);
            payload = DashManifestParser.parse(content.getBytes());
        }

        // if we have an analytics URL the manifest/playlist is processed OK, otherwise not.
        if ((payload == null) || TextUtils.isEmpty(payload.getAnalyticUrl()))
        {
            if (TextUtils.isEmpty(getSessionProperties().getSecondaryUrl()))
            {
                // no secondary URL - use primary
                setPlayerUrl(sourceUrl);
                completeWithStatus(State.NO_ANALYTICS, -10);
            }
            else
            {
                // secondary URL provided - use it for player
                setPlayerUrl(getSessionProperties().getSecondaryUrl());
                completeWithStatus(State.NO_ANALYTICS, -12);
            }
            YoLog.d(1, Constant.getLogTag(), "Playlist/manifest processing unsuccessful");
        }
        else
        {
            // store analytics url
            setAnalyticsUrl(payload.getAnalyticUrl());

            // if master playlist then there may be a specific variant stream URL
            setPlayerUrl(payload.getLocation());

            // store pause url
            mPauseUrl = payload.getPauseUrl();
            if (TextUtils.isEmpty(mPauseUrl))
            {
                YoLog.e(Constant.getLogTag(), "Pause URL not found in manifest payload");
                completeWithStatus(State.INITIALISED, -11);
            }
            else
            {
                // initialised
                setState(State.INITIALISED);
            }

            YoLog.d(1, Constant.getLogTag(), "Successful, url: " + getPlayerUrl());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Methods from Session that require specific live stream implementations
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Determine whether the current playhead position may be skipped.
     */
    @Override
    public int canSkip()
    {
        if (mPolicyHandler != null)
        {
            // Without a policy handler skipping is refused, with a result of 0.
            return mPolicyHandler.canSkip(getPlayhead(), mAdBreaks, getDuration());
        }
        return 0;
    }

    /**
     * Return a collection of AdBreak objects.
     * @return an unmodifiable collection of AdBreak objects.
     */
    public List<AdBreak> getAdBreaks()
    {
        return Collections.unmodifiableList(mAdBreaks);
    }

    /**
     * Get the duration of the stream. Note - for this implementation, this method returns
     * the same value as {@link #getWindowEnd()}.
     * @return the duration, in milliseconds, that has elapsed since the stream started
     */
    public long getDuration()
    {
        return getWindowEnd();
    }

    /**
     * Get the playback mode.
     * @return the playback mode
     */
    @Override
    Session.PlaybackMode getPlaybackMode()
    {
        return Session.PlaybackMode.LIVEPAUSE;
    }

    /**
     * Get the timeline start position associated with the stream.
     * @return timeline start position (in ms)
     */
    public long getStreamStart()
    {
        // All window values are relative to this origin; with no initial PDT it is 0, so the
        // window getters return absolute times.
        return (mPdtInitial != null) ? mPdtInitial.getTime() : 0;
    }

    /**
     * Get the end of the window associated with the stream. The initial value is zero.
     * For the sake of consistency with {@link #getWindowStart()}, the window end
     * value is relative to the stream start.
     * @return window end position (in ms), relative to stream start.
     */
    public long getWindowEnd()
    {
        // With an initial PDT of 1000000 and an end of 1060000 this returns 60000.
        return ((mPdtEnd != null) ? mPdtEnd.getTime() : 0) - getStreamStart();
    }

    /**
     * Get the duration of the window associated with this stream. This is the position of the
     * window end minus the position of the window start.
     * @return the window size, in milliseconds
     */
    public long getWindowSize()
    {
        // Both ends are absolute, so the size is independent of the stream start: a start of
        // 1030000 and an end of 1060000 give 30000.
        long start = (mPdtStart != null) ? mPdtStart.getTime() : 0;
        long end = (mPdtEnd != null) ? mPdtEnd.getTime() : 0;
        return end - start;
    }

    /**
     * Get the start of the window associated with the stream. The initial value is zero.
     * For the sake of consistency with {@link #getWindowEnd()}, the window start value is
     * relative to the stream start.
     * @return window position (in ms), relative to stream start.
     */
    public long getWindowStart()
    {
        return ((mPdtStart != null) ? mPdtStart.getTime() : 0) - getStreamStart();
    }

    /**
     * Signal pause to Session. Starts the pause poller.
     */
    @Override
    public synchronized void onPlaybackPause()
    {
        PlaybackState oldState = getPlaybackState();

        // The old state is read before the superclass changes it, for the log below.
        super.onPlaybackPause();

        if (mPausePoller != null)
        {
            mPausePoller.start();
        }

        YoLog.d(256, Constant.getLogTag(), "Current state: " + oldState + ", New state: " + getPlaybackState());
    }

    /**
     * Signal start/resume to Session. Stops the pause poller and (re)starts the VMAP poller.
     */
    @Override
    public synchronized void onPlaybackStart()
    {
        PlaybackState oldState = getPlaybackState();

        // Only a move out of a non-playing state acts, so repeated start calls leave the pollers
        // alone.
        if (oldState != PlaybackState.PLAYING)
        {
            if (oldState == PlaybackState.PAUSED)
            {
                // if we are paused then go live
                if (mPausePoller != null)
                {
                    // Stopping the pause poller is tied only to leaving PAUSED.
                    mPausePoller.stop();
                }
            }

            super.onPlaybackStart();

            // (re)start VMAP poller
            if ((mVmapPoller != null) && (mVmapPoller.isRunning() == false))
            {
                mVmapPoller.start();
            }
        }

        YoLog.d(256, Constant.getLogTag(), "Current state: " + oldState + ", New state: " + getPlaybackState());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Protected Methods
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected synchronized void onPlayerStateChange(PlayerState newState)
    {
        // drive AdBreak/Advert state machine
        if (newState.getPlaybackState() == PlaybackState.PLAYHEAD_UPDATE)
        {
            // The position is truncated to int before widening back to long.
            final long playhead = newState.getPlaybackPosition().intValue();
            // Heartbeats away from any active break skip the advert state machine.
            if (isPlayheadCloseToActiveBreak(playhead) == true)
            {
                handleHeartbeat(playhead);
            }
        }

        // The superclass always sees the state change, whether or not the heartbeat ran.
        super.onPlayerStateChange(newState);
    }

    /**
     * Creates a new Ping URL if the event is valid and calls it.
     *
     * @param advert the advert associated with the ping
     * @param eventType the event type associated with the ping url instance
     * @param baseUrl base ping URL string
     * @param properties session properties (supplies the user agent)
     * @param duration actual duration, in milliseconds
     */
    @Override
    void pingUrl(Advert advert, String eventType, String baseUrl, SessionProperties properties, int duration)
    {
        if ((advert == null) || TextUtils.isEmpty(eventType) ||  TextUtils.isEmpty(baseUrl))
        {
            return;
        }

        // Substituted macros:
        // [ASSETURI] - the ad asset url (URL encoded)
        // [CONTENTPLAYHEAD] - current playhead (URL encoded)
        // [CACHEBUSTING] - random number, used to stop Internet proxies from caching the ping
        // [YO:ACTUAL_DURATION] - actual duration
        String assetUri = advert.getLinearCreative().getAssetUri();
        String contentPlayhead = ConversionUtils.millisToTimeString(getPlayhead());

        try
        {
            // If UTF-8 encoding throws, the unencoded values are used in the substitutions below.
            assetUri = URLEncoder.encode(assetUri, "UTF-8");
            contentPlayhead = URLEncoder.encode(contentPlayhead, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        // The cache-busting value runs from 10000000 to 109999999, so it always has eight or nine
        // digits.
        String cacheBusting = Integer.toString(new Random().nextInt(100000000) + 10000000);
        String actualDuration = ConversionUtils.millisToTimeString(duration);

        // Each macro replacement affects every occurrence; macros that are absent leave the URL
        // unchanged.
        String pingUrl = baseUrl.replace("[ASSETURI]", assetUri)
            .replace("[CACHEBUSTING]", cacheBusting)
            .replace("[CONTENTPLAYHEAD]", contentPlayhead)
            .replace("[YO:ACTUAL_DURATION]", actualDuration);

        YoLog.d(16, Constant.getLogTag(), "PingUrl: " + pingUrl);

        // now create a ping object and make the call
        YoHttpConnection.getForget(new YoHttpRequest(pingUrl, properties.getUserAgent()));

        // now fire associated analytic event(s)
        for (AnalyticEventListener listener : getListeners(eventType))
        {
            listener.onTrackingUrlCalled(advert, eventType, pingUrl);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Public Methods
    //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Release any resources associated with this Session.
     */
    @Override
    public synchronized void shutdown()
    {
        // pull shutdown up here so that it is called before the resources are released
        super.shutdown();

        if (mVmapPoller != null)
        {
            // The VMAP poller is shut down and dropped; pause and resume check for null, so they
            // become harmless afterwards.
            mVmapPoller.shutdown();
            mVmapPoller = null;
        }

        if (mPausePoller != null)
        {
            mPausePoller.shutdown();
            mPausePoller = null;
        }

        YoLog.d(256, Constant.getLogTag(), "resources released");
    }

}
