package com.velnodex.android.hls.analytic;

import android.text.TextUtils;

import com.velnodex.android.hls.analytic.advert.AdBreak;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.hls.analytic.advert.Creative;
import com.velnodex.android.hls.analytic.advert.IndustryIcon;
import com.velnodex.android.hls.analytic.advert.LinearCreative;
import com.velnodex.android.hls.analytic.advert.TrackingReport;
import com.velnodex.android.hls.analytic.policy.PolicyHandler;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.event.EventSource;
import com.velnodex.util.net.YoHttpConnection;

import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class Session implements PlaybackEvents, PlaybackPolicy
{
    /**
     * Whether the secure library has been loaded.
     */
    private static boolean SECURE_LIBRARY_LOADED;

    /**
     * Executor used for threads.
     */
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Executor used to schedule tracking reports.
     */
    ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Analytics URL contains parameter values specific to the current session.
     */
    private String mAnalyticsUrl;

    /**
     * Current {@link AdBreak} populated during linear playback.
     *
     * Populated/Clear during Session cycle.
     */
    private AdBreak mCurrentAdBreak;

    /**
     * Current {@link Advert} populated during linear playback within an {@link AdBreak}.
     *
     * Populated/Clear during Session cycle.
     */
    private Advert mCurrentAdvert;

    /**
     * Flag indicating if playback is currently within an ad break.
     *
     * Populated/Clear during Session cycle.
     */
    private boolean mInAdBreak;

    /**
     * Internal listener implementation to deal with the firing for the playback state event.
     *
     * Set when the player state source is assigned.
     */
    private EventListener<PlayerState> mPlayerEventListener;

    /**
     * External state event source that contains the information to configure the playback state.
     *
     * Set when the player state source is assigned.
     */
    private EventSource<PlayerState> mPlayerEventSource;

    /**
     * Player URL used to resolve the analytics session.
     */
    private String mPlayerUrl;

    /**
     * Contains all {@link AnalyticEventListener} that will be broadcasted events.
     */
    private final Collection<AnalyticEventListener> mListeners = new CopyOnWriteArraySet<AnalyticEventListener>();

    /**
     * Ordered list of the returned Ad breaks for the associated stream.
     */
    List<AdBreak> mAdBreaks = Collections.synchronizedList(new ArrayList<AdBreak>());

    /**
     * Last reported {@link PlaybackState}.
     *
     * Populated/Updated during Session cycle.
     */
    private PlaybackState mPlaybackState = PlaybackState.INITIALISING;

    private boolean mPlaybackBuffering = false;

    /**
     * Last known position of the playhead in the current linear playback or ad.
     *
     * Updated during Session cycle.
     */
    private long mPlayhead = 0;

    /**
     * Last reported state details of the {@link Session}.
     */
    private State mState = State.NOT_INITIALISED;

    /**
     * Internal result code as a result of the last session processing.
     */
    private int mResultCode = 0;

    /**
     * Currently set {@link PolicyHandler}, to determine if actions initiated are allowed to be fired against
     * the {@link Session}.
     */
    PolicyHandler mPolicyHandler = null;

    /**
     * Flag to determine if reports are suppressed.
     */
    private boolean mSuppressReports = false;

    /**
     * List of {@link TrackingReport} that were required to be fired but were requested to be suppressed.
     */
    private final ArrayList<TrackingReport> mSuppressedReports = new ArrayList<TrackingReport>();

    /**
     * Current session properties for this instance.
     *
     * Set during initial construction of the session.
     */
    private final SessionProperties mSessionProperties;

    /**
     * Internal construct for the Session.
     *
     * @param properties Session properties {@link SessionProperties}
     */
    public Session ( SessionProperties properties )
    {
        // The log flag value 256 selects the debug category this message belongs to.
        YoLog.d ( 256, Constant.getLogTag(), "SDK version: 2.3.0" );

        // Assign
        mSessionProperties = properties;
    }

    /**
     * Helper method to fire reports associated with icons.
     *
     * @param name Report name
     */
    private void fireIconReports( String name, int icon )
    {
        TrackingReport report  = null;
        List<String> urls      = null;
        Advert advert          = mCurrentAdvert;
        LinearCreative creative = null;
        List<IndustryIcon> icons = null;

        // Get advert
        if ( advert != null && !TextUtils.isEmpty( name ) )
        {
            // Prepare
            creative = advert.getLinearCreative();
            // This assumes the current advert has a linear creative. A null creative or icon list
            // throws here.
            icons    = creative.getIndustryIcons();

            // Valid index
            if ( icon < icons.size() )
            {
                // Clicked through
                if ( name.equalsIgnoreCase( "IconClickTracking" ) )
                {
                    // The two names are compared ignoring case. Any other name builds no report.
                    urls = icons.get( icon ).getVideoClicks().getClicktrackings();
                }

                // Viewing icon
                else if ( name.equalsIgnoreCase( "IconViewTracking" ) )
                {
                    urls = icons.get( icon ).getViewTrackings();
                }

                // Create report
                if ( urls != null && !urls.isEmpty() )
                {
                    report = new TrackingReport( name, advert.getIdentifier(), urls );

                    // Execute
                    scheduleTrackingReport( advert, report );
                }
            }
        }
    }

    /**
     * Helper method to fire reports associated with the linear creative.
     *
     * @param name Report name
     */
    private void fireLinearReport( String name )
    {
        TrackingReport report = null;
        Advert advert         = mCurrentAdvert;
        Creative creative     = null;
        List<String> urls     = null;

        // Get advert
        if ( advert != null && !TextUtils.isEmpty( name ) )
        {
            // Get creative
            creative = advert.getLinearCreative();

            // Clicked through
            if ( name.equalsIgnoreCase( "ClickTracking" ) )
            {
                // ClickTracking builds a fresh report from the creative's click URLs each time, so
                // it is never disabled and can fire again.
                urls = creative.getVideoClicks().getClicktrackings();

                // Create report
                if ( !urls.isEmpty() )
                {
                    report = new TrackingReport( name, advert.getIdentifier(), urls );
                }
            }

            // All other reports
            else
            {
                // Every other name looks up the advert's stored report, which may be null when the
                // advert has none of that type.
                report = advert.getLinearTrackingReport( name );
            }

            // Report found
            if ( report != null )
            {
                // Execute
                scheduleTrackingReport( advert, report );
            }
        }
    }

    /**
     * Helper method to fire reports associated with non-linear creatives.
     *
     * @param name Report name
     */
    private void fireNonLinearReports( String name, String creativeId )
    {
        Advert advert              = mCurrentAdvert;
        Creative creative          = null;
        List<TrackingReport> list  = null;
        List<String> urls          = null;

        // Get advert
        if ( advert != null && !TextUtils.isEmpty( name ) )
        {
            // Prepare
            list = new ArrayList<TrackingReport>();

            // Clicked through
            if ( name.equalsIgnoreCase( "NonLinearClickTracking" ) )
            {
                // Get creative
                creative = advert.getNonLinearCreative( creativeId );

                // Valid creative
                if ( creative != null )
                {
                    urls = creative.getVideoClicks().getClicktrackings();

                    // Create report
                    if ( !urls.isEmpty() )
                    {
                        list.add( new TrackingReport( name, advert.getIdentifier(), urls ) );
                    }
                }
            }

            // All other reports
            else
            {
                // When creativeId is null, as with fullscreen changes, the reports of all
                // non-linear creatives are looked for.
                list = advert.getNonLinearTrackingReports( name, creativeId );
            }

            // Reports found
            for ( TrackingReport report : list )
            {
                // Execute
                scheduleTrackingReport( advert, report );
            }
        }
    }

    /**
     * Identifies if the specified string contains a <b>#EXTM3U</b> header within its first 7 characters.
     *
     * @param string Input buffer to check.
     *               Cannot be <code>null</code>
     *
     * @return <code>true</code> if the header was detected, otherwise <code>false</code>.
     */
    static boolean isHlsManifest ( String string )
    {
        // Check for HLS specification
        return ( string.length() >= 7 && string.substring( 0, 7 ).contains( "#EXTM3U" ) ) ? true : false;
    }

    /**
     * Pings every URL of the <code>report</code>.
     *
     * @param advert            Associated {@link Advert} with that {@link TrackingReport}.
     *                          Cannot be <code>null</code>.
     *
     * @param breakDuration     Duration of the current advert break.
     *
     * @param report            {@link TrackingReport} that contains the URLs to call.
     *                          Cannot be <code>null</code>.
     */
    private void pingTrackingReportUrls( Advert advert, int breakDuration, TrackingReport report )
    {
        // Sanity check
        if ( advert != null && report != null )
        {
            // Debug
            YoLog.d ( 16, Constant.getLogTag(), "Firing URLs for report: " + report.getEventType() );

            // Ping each URL
            for ( String url : report.getTrackingUrls() )
            {
                // Ping the tracking report URL.
                pingUrl ( advert, report.getEventType(), url, mSessionProperties, breakDuration );
            }
        }
    }

    /**
     * Schedules the tracking report execution on the next available thread.
     *
     * @param advert            Associated {@link Advert} with that {@link TrackingReport}.
     *                          Cannot be <code>null</code>.
     *
     * @param report            {@link TrackingReport} that contains the URLs to call.
     *                          Cannot be <code>null</code>.
     */
    private synchronized void scheduleTrackingReport( Advert advert, TrackingReport report )
    {
        // Sanity check
        if ( mExecutor == null || advert == null || report == null )
        {
            // After shutdown the executor is null, so from then on every report is dropped here.
            return;
        }

        // Discard filler
        if ( advert.isFiller() )
        {
            // Filler adverts never produce tracking pings or listener callbacks.
            return;
        }

        // Check status of report, could have been previously disabled.
        if ( !report.isActive() )
        {
            YoLog.d( 16, Constant.getLogTag(), "Report (" + report.getEventType() + ") is inactive, returning" );
            // A report that is already inactive is neither scheduled nor stored as suppressed.
            return;
        }

        // Check suppression of reports
        if ( mSuppressReports )
        {
            // Disable report and add to suppressed list.
            report.setActive( false );
            // A suppressed report is disabled before it is stored. The caller of suppressAnalytics
            // gets it back on unsuppress and must reactivate it to fire it.
            mSuppressedReports.add( report );
            YoLog.d( 16, Constant.getLogTag(), "Report is added to suppressed list: " + report.getEventType() );
        }

        // Report is active and reports are not suppressed.
        else
        {
            // Retrieve the eventType
            final String eventType = report.getEventType();

            // Broadcast the report that is enabled.
            for ( AnalyticEventListener _listener : getListeners( eventType ) )
            {
                // Listeners are told about each URL before the ping runs, so a listener call does
                // not mean the request succeeded.
                for ( String call : report.getTrackingUrls() )
                {
                    YoLog.d( 16, Constant.getLogTag(), "raise tracking report: "+ eventType +" url: "+ call );
                    _listener.onTrackingUrlCalled( advert, eventType, call );
                }
            }

            // Report is still active, schedule and leave enabled if the report is a recurring report.
            YoLog.d( 16, Constant.getLogTag(), "Report is active, scheduling ping(" + report.getEventType() + "): " + report.getAdvertIdentifier() + " with " + report.getTrackingUrls().size() + " URL(s)" );

            // Local variables
            final Advert advertCopy = new Advert( advert );
            // The break duration is read here on the calling thread, so the ping uses the duration
            // in force when the report was scheduled. It is zero if no ad break is current.
            final AdBreak adBreak = getCurrentAdBreak();
            final int breakDuration = ( adBreak != null ) ? adBreak.getDuration() : 0;

            // Schedule next execution.
            mExecutor.schedule(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        // The task pings from a copy of the advert made at schedule time, so later
                        // changes to the current advert do not alter what is reported.
                        pingTrackingReportUrls( advertCopy, breakDuration, report );
                    }
                    catch (Exception e)
                    {
                        YoLog.e( Constant.getLogTag(), "Unable to ping tracking report Url:" + e.getMessage() );
                        e.printStackTrace();
                        // The exception is rethrown after logging, so the scheduled future
                        // completes exceptionally. The executor keeps running later reports.
                        throw new RuntimeException (e);
                    }
                }
            },  0, TimeUnit.MILLISECONDS );

            // Disable if non recurring status.
            if ( TrackingReport.isTimeBased( report.getEventType() ) )
            {
                // Time-based reports fire only once per advert and are disabled after being
                // scheduled. All other report types stay active, so they can fire again.
                report.setActive( false );
                YoLog.d( 16, Constant.getLogTag(), "Report is now disabled: " + report.getEventType() );
            }
        }
    }

    //==================================================================================================================
    // PUBLIC METHODS
    //==================================================================================================================

    /**
     * The internal {@link Collection} of {@link AnalyticEventListener} that will be broadcasted events.
     * This method provides support to add new listeners.
     *
     * @param listener listener that will handle all the forwarding events for this instance and trigger
     * any additional user actions.
     *               Must always be a valid instance
     */
    public void addAnalyticListener ( AnalyticEventListener listener )
    {
        // The copy-on-write set ignores duplicates and lets listeners be iterated while others are
        // added or removed.
        mListeners.add( listener );
    }

    @Override
    public boolean canChangeFullScreenMode( boolean fullscreen )
    {
        boolean allowed = true;

        // Check conditions
        if ( fullscreen )
        {
            if ( mPolicyHandler != null )
            {
                // Without a policy handler every action is allowed. With one, the decision uses
                // the last known playhead and all ad breaks.
                allowed = mPolicyHandler.canGoFullScreen( mPlayhead, mAdBreaks );
            }
        }
        else
        {
            if ( mPolicyHandler != null )
            {
                allowed = mPolicyHandler.canExitFullScreen( mPlayhead, mAdBreaks );
            }
        }

        return  allowed;
    }

    @Override
    public boolean canClickThrough( String url )
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canClickThrough( url, mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    @Override
    public boolean canCollapseCreative()
    {
        boolean allowed = true;

        // Check conditions
        if( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canCollapseCreative( mPlayhead, mAdBreaks );
        }

        return allowed;
    }

    @Override
    public boolean canExpandCreative()
    {
        boolean allowed = true;

        // Check conditions
        if( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canExpandCreative( mPlayhead, mAdBreaks );
        }

        return allowed;
    }

    @Override
    public boolean canMute()
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canMute( mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    @Override
    public boolean canPause()
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canPause( mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    @Override
    public boolean canRewind()
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canRewind( mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    @Override
    public boolean canSeek ()
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canSeek( mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    @Override
    public int canSkip()
    {
        int allowed = 0;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            // Without a handler this returns 0. The meaning of the value comes from the policy
            // handler.
            allowed = mPolicyHandler.canSkip( mPlayhead, mAdBreaks, 0 );
        }

        return  allowed;
    }

    @Override
    public boolean canStart()
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canStart( mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    @Override
    public boolean canStop()
    {
        boolean allowed = true;

        // Check conditions
        if ( mPolicyHandler != null )
        {
            allowed = mPolicyHandler.canStop( mPlayhead, mAdBreaks );
        }

        return  allowed;
    }

    //==================================================================================================================
    // PACKAGE METHODS
    //==================================================================================================================

    /**
     * Stores the resolved state and result code of the session.
     *
     * @param status        Resolved session {@link State}
     *
     * @param resultCode    Associated resultCode returned from the current request
     */
    void completeWithStatus(State status, int resultCode )
    {
        // Store result code and state
        setState( status );
        setResultCode( resultCode );

        // Fall back to the secondary URL when not initialised.
        if( mState != State.INITIALISED &&
            !TextUtils.isEmpty( mSessionProperties.getSecondaryUrl() ) )
        {
            setPlayerUrl( mSessionProperties.getSecondaryUrl() );
            YoLog.w( Constant.getLogTag(), "Setting Player Url to Secondary: " + getPlayerUrl() );

            if ( mState == State.NO_ANALYTICS )
            {
                // This result code is set only when analytics are unavailable and a secondary URL
                // was used. Without a secondary URL the code passed in stays.
                setResultCode( -12 );
            }
        }
    }

    /**
     * Initiates a ping request for all {@link TrackingReport} that has a time offset.
     *
     * @param offset Time in milliseconds used to determine if a {@link TrackingReport} is due for execution.
     */
    void fireAllDueTrackingReports( long offset )
    {
        // Prepare
        List<TrackingReport> reports = null;
        Advert advert = mCurrentAdvert;

        // Do Analytics
        if ( advert != null )
        {
            // Debug
            YoLog.d ( 16, Constant.getLogTag(), "Firing due tracking for advert: " + advert.getId() + " at: " + offset );

            // Ping all reports with timeOffset
            for ( Map.Entry<Integer, String> section : advert.getTrackingSchedule().entrySet() )
            {
                // Adjust offset by 10ms to take short sleep into account
                if ( ( offset + 10 ) >= ( section.getKey() ) )
                {
                    // Retrieve tracking report by name.
                    reports = advert.getTrackingReports( section.getValue() );

                    // Debug
                    YoLog.d ( 16, Constant.getLogTag(), "Tracking Reports retrieved: " + reports.size() );

                    // Reports retrieved, submit to task execution queue
                    for ( TrackingReport report : reports )
                    {
                        // Schedule the reporting
                        scheduleTrackingReport ( mCurrentAdvert, report );
                    }
                }
            }

            // Debug
            YoLog.d ( 16, Constant.getLogTag(), "Due tracking fired for advert: " + advert.getId() + " at: " + offset );
        }
    }

    /**
     * Fires the impression report of the current advert if present.
     */
    void fireImpressionReport ()
    {
        // Local variables
        Advert advert = mCurrentAdvert;

        // Do Analytics
        if ( advert != null )
        {
            // Create the tracking report
            scheduleTrackingReport ( advert, advert.getImpressions() );
        }
    }

    /**
     * Retrieves the analytics url.
     *
     * @return String representing the analytics URL.
     */
    String getAnalyticsUrl ( )
    {
        return mAnalyticsUrl;
    }

    /**
     * Retrieves the cookie manager shared by the HTTP connections.
     *
     * @return {@link CookieManager}
     */
    public CookieManager getCookieHandler()
    {
        return YoHttpConnection.COOKIE_MANAGER;
    }

    /**
     * Retrieves the current {@link AdBreak} processed by the {@link Session}.
     *
     * @return {@link AdBreak} can be <code>null</code>.
     */
    public synchronized AdBreak getCurrentAdBreak()
    {
        return mCurrentAdBreak;
    }

    /**
     * Retrieves the current {@link Advert}.
     *
     * @return {@link Advert} instance, can be <code>null</code>
     */
    synchronized Advert getCurrentAdvert()
    {
        return mCurrentAdvert;
    }

    /**
     * Gets a {@link Collection} of {@link AnalyticEventListener} that will be broadcasted events when the emitters
     * receives a notification from the SDK.
     *
     * @return Collection, empty when the event type is empty or reports of this type are suppressed.
     */
    Collection<AnalyticEventListener> getListeners( String reportEventType )
    {
        if( TextUtils.isEmpty( reportEventType ) )
        {
            // A null or empty event type never reaches listeners.
            return Collections.emptyList();
        }

        if( mSuppressReports )
        {
            // A new advert start drops the reports held back for the previous advert, so
            // unsuppressing returns only the current advert's reports.
            if( reportEventType.equalsIgnoreCase( "advertstart" ) )
            {
                // When starting new Ad, clear the suppressed list
                mSuppressedReports.clear();
                YoLog.d ( 16, Constant.getLogTag(), "Cleared suppressed list (" + reportEventType + ")" );
            }

            // The advertstart and advertend events still reach listeners while suppression is on.
            // Every other type gets an empty collection.
            boolean isAIdReport = reportEventType.equalsIgnoreCase( "advertstart" ) ||
                                  reportEventType.equalsIgnoreCase( "advertend" );
            if( !isAIdReport )
            {
                YoLog.d ( 16, Constant.getLogTag(), "Reports suppressed, return empty list (" + reportEventType + ")" );
                return Collections.emptyList();
            }
        }

        return mListeners;
    }

    /**
     * Display the playback mode for the {@link Session} instance.
     *
     * @return {@link PlaybackMode}
     */
    abstract PlaybackMode getPlaybackMode();

    /**
     * Retrieves the current {@link PlaybackState} as set by the external application integrating the analytics SDK.
     *
     * @return {@link PlaybackState}.
     */
    public PlaybackState getPlaybackState()
    {
        return mPlaybackState;
    }

    /**
     * Player URL of the {@link Session}.
     *
     * @return String representing the player URL.
     */
    public String getPlayerUrl ()
    {
        return mPlayerUrl;
    }

    /**
     * Returns the current playhead position.
     *
     * @return Time in milliseconds.
     */
    long getPlayhead()
    {
        return mPlayhead;
    }

    /**
     * Current result code from the last session processing.
     *
     * @return Result code.
     */
    public int getResultCode()
    {
        return mResultCode;
    }

    /**
     * Retrieves the current {@link SessionProperties} used to define this instance of the {@link Session}.
     *
     * @return {@link SessionProperties}
     */
    SessionProperties getSessionProperties()
    {
        return mSessionProperties;
    }

    /**
     * Display the current {@link State} of the session.
     *
     * @return {@link State} enumerate.
     */
    public State getState()
    {
        return mState;
    }

    /**
     * Is the {@link Session} actively processing an ad break.
     *
     * @return <code>true</code> when in an ad break, otherwise <code>false</code>
     */
    public synchronized boolean isInAdBreak()
    {
        return mInAdBreak;
    }

    /**
     * Checks to see if the {@link Session} has been resolved active.
     *
     * @return <code>true</code> when the {@link Session} is active.
     */
    public boolean isInitialised()
    {
        return (  mState == State.INITIALISED )? true : false;
    }


    /**
     * Public method to determine if play back is buffering.
     *
     * @return <code>true</code> if playback is buffering, otherwise <code>false</code>.
     */
    public boolean isPlaybackBuffering()
    {
        return mPlaybackBuffering;
    }

    //==================================================================================================================
    // PlaybackEvents
    //==================================================================================================================

    @Override
    public void onFullScreenModeChange ( boolean fullscreen )
    {
        // Check if it's fullscreen
        if ( fullscreen )
        {
            // Fire the fullscreen report
            fireLinearReport ( "fullscreen" );

            // Fire the nonlinear fullscreen report in case the nonlinear creative is active
            fireNonLinearReports( "fullscreen", null );
        }
        else
        {
            // Fire the exit fullscreen report
            fireLinearReport ( "exitFullscreen" );

            // Fire the nonlinear exit fullscreen report in case the nonlinear creative is active
            fireNonLinearReports( "exitFullscreen", null );
        }
    }

    @Override
    public void onIconClickThrough ( int icon )
    {
        fireIconReports( "IconClickTracking", icon );
    }

    @Override
    public void onIconView ( int icon )
    {
        fireIconReports( "IconViewTracking", icon );
    }

    @Override
    public void onLinearClickThrough()
    {
        fireLinearReport( "ClickTracking" );
    }

    @Override
    public void onLinearEvent( String eventType )
    {
        fireLinearReport( eventType );
    }

    @Override
    public void onNonLinearEvent( String eventType, String creativeId )
    {
        fireNonLinearReports( eventType, creativeId );
    }

    @Override
    public void onNonlinearClickThrough( String url )
    {
        fireNonLinearReports( "NonLinearClickTracking", url );
    }


    /**
     * Method to be called when buffering ends.
     */
    public synchronized void onPlaybackBufferingEnd ()
    {
        // No buffering is happening.
        mPlaybackBuffering = false;
    }

    /**
     * Method to be called when playback is paused due to buffering.
     */
    public synchronized void onPlaybackBufferingStart ()
    {
        // Buffering is happening.
        mPlaybackBuffering = true;
    }

    /**
     * Updates the session when playback is paused.
     */
    public synchronized void onPlaybackPause()
    {
        // Detect state change
        if( mPlaybackState != PlaybackState.PAUSED )
        {
            // Dispatch report
            fireLinearReport( "pause" );
        }

        // Update state
        mPlaybackState = PlaybackState.PAUSED;
    }


    /**
     * Updates the session when playback is started.
     */
    public synchronized void onPlaybackStart()
    {
        // Detect state change
        if( mPlaybackState == PlaybackState.PAUSED ||
            mPlaybackState == PlaybackState.STOPPED )
        {
            // Dispatch report
            fireLinearReport( "resume" );
        }

        // Update state
        mPlaybackState = PlaybackState.PLAYING;
    }

    /**
     * Updates the session when playback is stopped.
     */
    public synchronized void onPlaybackStop()
    {
        // Detect state change
        if( mPlaybackState != PlaybackState.STOPPED &&
            mPlaybackState != PlaybackState.INITIALISING )
        {
            // Dispatch report
            fireLinearReport( "closeLinear" );
        }

        // Update state
        mPlaybackState = PlaybackState.STOPPED;
    }


    /**
     * Internal handler to monitor changes in the associated player instance.
     *
     * @param state {@link PlayerState} container.
     *              Cannot be <code>null</code>
     */
    protected synchronized void onPlayerStateChange ( PlayerState state )
    {
        // Check if it has been marked as touched.
        if ( state.isTouched() )
        {
            // A state already marked as touched is ignored, so the same player event is not
            // handled twice.
            return;
        }

        // Prepare and check that the states are not equal else ignore.
        PlaybackState playbackState = state.getPlaybackState();
        // Repeating the current state is ignored, so pause, resume and close reports fire once per
        // change.
        if( playbackState == mPlaybackState )
        {
            return;
        }

        // Fire specific details
        switch ( playbackState )
        {
            case PLAYING:

                // Start playback state.
                onPlaybackStart();
                break;

            case PAUSED:

                // Paused playback state.
                onPlaybackPause();
                break;

            case STOPPED:

                // Stopped playback state.
                onPlaybackStop();
                break;

            case BUFFERING_START:

                // Buffering started.
                onPlaybackBufferingStart();
                break;

            case BUFFERING_END:

                // Buffering ended.
                onPlaybackBufferingEnd();
                break;

            default:
                break;
        }
    }

    @Override
    public void onVolumeChange( boolean mute )
    {
        if( mute )
        {
            fireLinearReport( "mute" );
        }
        else
        {
            fireLinearReport( "unmute" );
        }
    }

    /**
     * Initiate a new request to the passed in url.
     *
     * Implementation left to the subclasses to have platform specific HTTP implementations.
     *
     * @param advert Current {@link Advert} instance that is being tracked.
     *
     * @param eventType The name of the tracking report; this is used to expose the details of the report to
     *                  external listeners.
     *
     * @param pingUrl URL of the request
     *
     * @param properties properties associated with the session
     *
     * @param breakDuration Duration of the current ad break.
     */
    abstract void pingUrl ( Advert advert, String eventType, String pingUrl, SessionProperties properties, int breakDuration );


    /**
     * The internal {@link Collection} of {@link AnalyticEventListener} that will be broadcasted events.
     * This method provides support to remove listeners.
     *
     * @param listener listener that will handle all the forwarding events for this instance and trigger
     * any additional user actions.
     *               Must always be a valid instance
     */
    public void removeAnalyticListener ( AnalyticEventListener listener )
    {
        mListeners.remove( listener );
    }

    /**
     * Analytics URL string.
     *
     * @param primaryUrl analytic URL of the {@link Session} instance.
     */
    void setAnalyticsUrl( String primaryUrl )
    {
        mAnalyticsUrl = primaryUrl;
    }

    /**
     * A synchronized {@link AdBreak} instance set for the current {@link Session}.
     *
     * @param adBreak {@link AdBreak} instance.
     *               Can be <code>null</code>.
     */
    synchronized void setCurrentAdBreak( AdBreak adBreak )
    {
        mCurrentAdBreak = adBreak;
    }

    /**
     * A synchronized {@link Advert} instance set for the current {@link AdBreak}.
     *
     * @param advert {@link Advert} instance.
     *               Can be <code>null</code>.
     */
    synchronized void setCurrentAdvert( Advert advert )
    {
        mCurrentAdvert = advert;
    }

    /**
     * Parameter setting to change the current state of the {@link Session} to be within an ad break timeframe.
     *
     * @param state Can be <code>true</code>
     *               Can be <code>false</code>.
     */
    void setInAdBreak( boolean state )
    {
        mInAdBreak = state;
    }

    public void setPlayerPolicy( PolicyHandler handler )
    {
        // Set handler
        mPolicyHandler = handler;

        // Set playback mode
        mPolicyHandler.setPlaybackMode( getPlaybackMode() );
    }

    /**
     * Sets the observable that will fire the playback state for the current player instance.
     *
     * @param source Source of player state events.
     */
    public void setPlayerStateSource( EventSource<PlayerState> source )
    {
        // Update
        mPlayerEventSource = source;

        // Attach
        mPlayerEventListener = new EventListener<PlayerState>()
        {
            // Receive playback event
            public void handle(Event<PlayerState> event)
            {
                // Trigger
                onPlayerStateChange ( event.getPayload() );
            }
        };

        // Observe
        mPlayerEventSource.addListener( mPlayerEventListener );
    }

    /**
     * URL string for the playback player.
     *
     * @param primaryUrl Playback URL.
     */
    void setPlayerUrl( String primaryUrl )
    {
        mPlayerUrl = primaryUrl;
    }

    /**
     * Change the current position of the playhead.
     *
     * @param milliseconds Playhead position in milliseconds.
     */
    void setPlayhead ( long milliseconds )
    {
        mPlayhead = milliseconds;
    }

    /**
     * Update the internal result code from the last processed transaction.
     *
     * @param code Processed result code.
     */
    void setResultCode( int code )
    {
        mResultCode = code;
    }

    /**
     * Update the running {@link State} of the {@link Session}.
     *
     * @param status Current operating {@link State} of the session.
     *               Can be <code>null</code>.
     */
    void setState ( State status )
    {
        mState = status;
    }

    /**
     * Shuts down the tracking executor. It also fires the stopped event before tearing down the executor,
     * so that outstanding reports are scheduled before the session is destroyed.
     *
     * After this call no further tracking reports are scheduled.
     */
    public synchronized void shutdown()
    {
        // Fire the stopped event, in case stop has not been called to flush the outstanding reports
        onPlaybackStop();

        if ( mExecutor != null )
        {
            // The executor's shutdown lets tasks already queued run but accepts no new ones.
            // Nulling the field makes scheduleTrackingReport return early from then on.
            mExecutor.shutdown();
            mExecutor = null;
        }
    }

    public List<TrackingReport> suppressAnalytics( boolean suppress )
    {
        if( suppress == mSuppressReports )
        {
            // Repeating the current setting does nothing, and suppressed reports are not released
            // twice.
            return Collections.emptyList();
        }

        mSuppressReports = suppress;

        if( suppress )
        {
            YoLog.d( 16, Constant.getLogTag(), "Suppressing reports" );
            // Suppressed reports collect from now on. Nothing is returned until suppression is
            // switched off.
            return Collections.emptyList();
        }

        YoLog.d( 16, Constant.getLogTag(), "Unsuppressing reports" );
        // The stored reports are copied before the list is cleared, so the caller owns the
        // returned list. Those reports are still inactive.
        ArrayList<TrackingReport> reports = new ArrayList<TrackingReport>( mSuppressedReports );
        mSuppressedReports.clear();

        return reports;
    }

    @Override
    public long willSeekTo(long milliseconds)
    {
        if ( mPolicyHandler != null )
        {
            // Without a handler the requested position is returned unchanged. Otherwise the
            // handler may move it, for example so that an ad break is not skipped.
            milliseconds = mPolicyHandler.willSeekTo( milliseconds, mAdBreaks );
        }
        return milliseconds;
    }

    //==================================================================================================================
    // ENUMERATES
    //==================================================================================================================

    public enum PlaybackMode
    {
        LIVE,
        LIVEPAUSE,
        NONLINEAR,
        NONLINEARSTARTOVER
    }

    /**
     * Defines the current state of the session processor.
     */
    public enum State
    {
        /**
         * Session is ready for processing and active.
         */
        INITIALISED,

        /**
         * Session analytics has been disabled or was not available.
         */
        NO_ANALYTICS,

        /**
         * Session has not yet started processing or was unable to resolve.
         */
        NOT_INITIALISED
    }

    //==================================================================================================================
    // STATIC
    //==================================================================================================================

    /**
     * Encapsulates all the processing properties used during the active {@link Session}.
     */
    public static class SessionProperties
    {
        /**
         * Pattern to identify URLs to be rewritten.
         */
        private List<Pattern> mCsmUrlPatterns;

        /**
         * Connection connectTimeout used with all HTTP/HTTPS connections.
         */
        private int mConnectTimeout = 5000;

        /**
         * Read timeout in milliseconds.
         */
        private int mReadTimeout = 5000;

        /**
         * Indicator that represents if the proxy server should not shutdown once all cycling has been completed.
         */
        private boolean mKeepProxyAlive;

        /**
         * URL used to resolve the {@link Session}.
         */
        private String mPrimaryUrl;

        /**
         * In case of an unresolved analytics URL, this container contains the URL to be used for playback.
         */
        private String mSecondaryUrl;

        /**
         * Request timeout in milliseconds
         */
        private int mRequestTimeout = 15000;

        /**
         * Target duration used to inform proxy of segment durations set by streamer.
         */
        private int mTargetDuration = 0;

        /**
         * User agent string.
         */
        private String mUserAgent;

        //==============================================================================================================
        // CONSTRUCTORS
        //==============================================================================================================

        protected SessionProperties( SessionProperties properties )
        {
            // Only the URLs, timeouts and user agent are copied. The CSM patterns, keep-alive
            // flag, request timeout and target duration go back to their defaults.
            this.mPrimaryUrl     = properties.getPrimaryUrl();
            this.mSecondaryUrl   = properties.getSecondaryUrl();
            this.mConnectTimeout = properties.getConnectTimeout();
            this.mReadTimeout    = properties.getReadTimeout();
            this.mUserAgent      = properties.getUserAgent();
        }

        /**
         * Requires a valid URL string for processing.
         *
         * @param primaryUrl URL string used for resolving the {@link Session}
         *                   Cannot be <code>null</code>.
         */
        public SessionProperties (String primaryUrl )
        {
            this.mPrimaryUrl = primaryUrl;
        }

        /**
         * Adds debug flags to the current library debug state.
         *
         * @param flags Debug flags supported by the library.
         */
        public SessionProperties addDebugFlags ( int flags )
        {
            // Debug flags are static, so they affect every session, not just this one. This call
            // adds to the current flags, while debugFlags replaces them.
            YoLog.DEBUG_FLAGS |= flags;
            return this;
        }

        /**
         * The connection connectTimeout in milliseconds used when requesting a connection to the supplied URL.
         *
         * Default 5000ms
         *
         * @param milliseconds Connection connectTimeout in milliseconds.
         */
        public SessionProperties connectTimeout ( int milliseconds )
        {
            this.mConnectTimeout = milliseconds;
            return this;
        }

        /**
         * Expressions for transforming input URLs. Currently has no effect.
         *
         * @param expressions Expression strings.
         */
        public SessionProperties csmUrlPatterns ( String ... expressions )
        {
            // The expressions are ignored and mCsmUrlPatterns stays null.
            return this;
        }

        /**
         * Debug property assigned to the library that defines the scope of the debug logging for the session instance.
         *
         * @param flags Debug flags supported by the library.
         * */
        public SessionProperties debugFlags ( int flags )
        {
            YoLog.DEBUG_FLAGS = flags;
            return this;
        }

        /**
         * Retrieves the connection timeout in milliseconds.
         *
         * @return Connection timeout in milliseconds.
         */
        int getConnectTimeout ()
        {
            return this.mConnectTimeout;
        }

        /**
         * Gets the persistent state of the proxy server.
         *
         * @return <code>true</code> if the proxy server should stay alive, otherwise <code>false</code>.
         */
        boolean getKeepProxyAlive ()
        {
            return this.mKeepProxyAlive;
        }

        /**
         * Primary analytics resolving URL that was supplied into the {@link Session}
         *
         * @return Primary resolving URL, for generating analytics {@link Session}
         * Can be <code>null</code>
         */
        public String getPrimaryUrl()
        {
            return mPrimaryUrl;
        }

        /**
         * Retrieves the socket read timeout in milliseconds used once connections has been established.
         *
         * @return Current read timeout for sockets, in milliseconds.
         */
        Integer getReadTimeout ()
        {
            // The int is boxed, so callers never see null.
            return this.mReadTimeout;
        }

        /**
         * The maximum time in milliseconds permitted for completing an HTTP request.
         *
         * @return Request timeout in milliseconds.
         */
        Integer getRequestTimeout()
        {
            return mRequestTimeout;
        }

        /**
         * Secondary stream URL, set as the playback URL in those cases where the analytics has not been resolved.
         *
         * @return Secondary URL. Can be <code>null</code>.
         */
        String getSecondaryUrl()
        {
            return mSecondaryUrl;
        }

        /**
         * Retrieves the target duration used to inform the proxy of the segment duration as set by the streamer.
         *
         * Default value is zero.
         *
         * @return Target duration in seconds
         */
        public Integer getTargetDuration ()
        {
            return mTargetDuration;
        }

        /**
         * Retrieves the user agent string.
         *
         * @return String or <code>null</code>.
         */
        public String getUserAgent()
        {
            return mUserAgent;
        }

        /**
         * Persists the state of the proxy server once cycling has been completed.
         *
         * @param alive <code>true</code> will keep the server alive, otherwise <code>false</code>.
         */
        public SessionProperties keepProxyAlive ( boolean alive )
        {
            mKeepProxyAlive = alive;
            return this;
        }

        /**
         * Sets the primary URL used to resolve the Analytics {@link Session}.
         *
         * @param primaryUrl Analytics entry point.
         *                   Can be <code>null</code>
         */
        public SessionProperties primaryUrl ( String primaryUrl )
        {
            this.mPrimaryUrl = primaryUrl;
            return this;
        }

        /**
         * The socket read timeout in milliseconds used once the socket connection has been established.
         *
         * Default 5000ms
         *
         * @param milliseconds Socket read timeout in milliseconds.
         */
        public SessionProperties readTimeout ( int milliseconds )
        {
            this.mReadTimeout = milliseconds;
            return this;
        }

        /**
         * The maximum time in milliseconds permitted for completing an HTTP request.
         *
         * Default 15000ms
         *
         * @param milliseconds Request timeout in milliseconds.
         */
        public SessionProperties requestTimeout ( int milliseconds )
        {
            this.mRequestTimeout = milliseconds;
            return this;
        }

        /**
         * Set the secondary stream URL used in the case of an unsuccessful resolution.
         *
         * @param secondaryUrl URL passed on to the player to ensure that playback always is available.
         */
        public SessionProperties secondaryUrl ( String secondaryUrl )
        {
            mSecondaryUrl = secondaryUrl;
            return this;
        }

        /**
         * Assigns the target duration in seconds.
         *
         * @param seconds Target duration in seconds.
         */
        public SessionProperties targetDuration ( int seconds )
        {
            this.mTargetDuration = seconds;
            return this;
        }

        /**
         * Assigns a string to be used as the user agent value.
         *
         * @param agent User agent {@link String}
         */
        @SuppressWarnings ( "unused" )
        public SessionProperties userAgent ( String agent )
        {
            this.mUserAgent = agent;
            return this;
        }

    }

}
