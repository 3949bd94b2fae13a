package com.akamai.amp_velnodex;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.ads.IAdsComponentListener;
import com.akamai.ads.IAdsPlugin;
import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.errors.ErrorType;
import com.akamai.media.networking.IAutoRecoveryCallback;
import com.akamai.media.networking.IConnectionSwitchCallback;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;
import com.velnodex.android.hls.analytic.LogAnalyticEventListener;
import com.velnodex.android.hls.analytic.Session;
import com.velnodex.android.hls.analytic.SessionFactory;
import com.velnodex.android.hls.analytic.SessionLive;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <b>Velnodex:</b> Adapter for working with the Velnodex SDK.
 */
public class VelnodexComponent implements IAdsPlugin, CreativeHandler, IConnectionSwitchCallback, IPlayerEventsListener {
    /**
     * The logging tag to be used for all log messages from this component.
     */
    public static final String LOG_TAG = "VelnodexComponent";
    /**
     * The version number for this module.
     */
    public static final String VERSION = "6.112.e1";
    /**
     * Flag indicating whether the Velnodex session has been started.
     */
    private boolean _isStarted = false;
    /**
     * Alternate adProviderListener implementation
     */
    private IAdsComponentListener alternateAdProviderListener = new IAdsComponentListener() {
        @Override
        public void onAdBreakStarted() {

        }

        @Override
        public void onAdBreakEnded() {

        }

        @Override
        public void onAdsStarted(AdsInfo info) {

        }

        @Override
        public void onAdsPaused() {

        }

        @Override
        public void onAdsResumed() {

        }

        @Override
        public void onAdsEnded() {
            // Clearing this flag is what lets doOnConnectIfAllowed connect; while it stays true no
            // Velnodex session is started.
            alternateAdIsPlaying = false;

            /* If Velnodex session wasn't built yet, call doOnConnectIfAllowed */
            if (!_isStarted) {
                // Starts the Velnodex session only if one is not already running, so an alternate
                // ad that ends after a live session keeps that session.
                doOnConnectIfAllowed();
            }
        }

        @Override
        public void onAdsError(String errorCode) {

        }

        @Override
        public void onAdsLoaded(AdsCount adsInfo) {
            // Set as soon as alternate ads load, before they play, so a connectivity change during
            // the alternate ad cannot start the Velnodex stream underneath it.
            alternateAdIsPlaying = true;
        }

        @Override
        public void onListenerRegistered() {

        }

        @Override
        public void onAdsInitialized() {

        }

        @Override
        public void onAdsTapped() {

        }

        @Override
        public void onAdsTrackProgress(int progress) {

        }

        @Override
        public void onAdEvent() {

        }

        @Override
        public void onAdsPlayheadUpdate(int playhead) {

        }

        @Override
        public void onPauseContentRequested() {

        }

        @Override
        public void onResumeContentRequested() {

        }
    };
    /**
     * A list of listeners that receive ad events from this component.
     */
    private List<IAdsComponentListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Current analytics session.
     */
    private SessionLive mSession;
    /**
     * Adapter for rendering a Velnodex session within the ExoPlayer architecture.
     */
    private ExoAdapterLive liveAdapter;
    /**
     * The URL of the video content.
     */
    private String streamURL;
    /**
     * The calculated morph URL for the requested playable content.
     */
    private String morphURL;
    /**
     * User Interface for the Advertising module, showing the advert overlay.
     */
    private VelnodexUi velnodexUi;
    /**
     * The activity that creates this resource.
     */
    private Activity activity;
    /**
     * The video player view that has the established service connection.
     */
    private VideoPlayerView videoPlayerView;
    /**
     * The Video player container that has the established service connection.
     */
    private VideoPlayerContainer videoPlayerContainer;
    /**
     * Used to distinguish usage of old initSession method or new doProxyInit method.
     */
    private boolean proxyInitialisation;
    /**
     * Flag for at least one alternate ad playing
     */
    private boolean alternateAdIsPlaying;
    /**
     * Auto recover callback to inform players when adaptive streaming started recovery.
     */
    private IAutoRecoveryCallback autoRecoveryTriggeredCallback;
    /**
     * Used to prevent multiple proxy inits received from:
     * 1. calling doOnConnectIfAllowed while the init is still in progress
     */
    private boolean initInProgress;

    /**
     * Sentinel for "no debug flags"; when debugFlags equals it, addDebugFlags is skipped.
     */
    private final int NO_FLAGS = -1;

    private int debugFlags = NO_FLAGS;

    private boolean isDisconnected = false;

    /**
     * Default VelnodexComponent constructor.
     *
     * @param aActivity  the activity that creates this resource.
     * @param videoUrl   the playable content url.
     */
    public VelnodexComponent(Activity aActivity, String videoUrl) {
        super();
        LogManager.log(LOG_TAG, "Constructor: " + this + " / " + videoUrl);
        Utils.checkModuleVersion(LOG_TAG, VERSION);
        this.activity = aActivity;
        this.streamURL = videoUrl;
    }

    /**
     * This method notifies the registered {@link IAutoRecoveryCallback autoRecoveryTriggeredCallback}, if any.
     */
    private void callAutoRecoveryTriggered() {
        if (autoRecoveryTriggeredCallback == null) {
            return;
        }
        autoRecoveryTriggeredCallback.onAutoRecoveryTriggered();
    }

    /**
     * This method converts a Velnodex style Advert to an AMP AdsInfo.
     *
     * @param advert The Velnodex Advert item.
     *
     * @return The AdsInfo extracted from the Velnodex Advert.
     */
    private AdsInfo convert(Advert advert) {
        AdsInfo info;
        if (advert == null) {
            return null;
        }
        info = new AdsInfo();
        info.adId = advert.getId();
        info.name = advert.getAdTitle();
        info.length = advert.getDuration();
        info.positionInAdBreak = advert.getSequence();
        return info;
    }

    /**
     * Reconnects and re-enables auto recovery when no alternate ad is playing and a container is set.
     */
    private void doOnConnectIfAllowed() {
        // Skipped while an alternate ad plays or before setVideoPlayerContainer has run, because
        // onConnect prepares the player through the container.
        if (!alternateAdIsPlaying && videoPlayerContainer != null) {
            onConnect();
            videoPlayerContainer.enableAutoRecoveryIfPreviouslyRegistered();
        }
    }

    /**
     * Creates a proxied live session for the stream URL using the {@link SessionFactory}.
     */
    private SessionFactory initProxy(int debugFlags) {
        /* Session initialization */
        Session.SessionProperties props = new Session.SessionProperties(streamURL);

        if (debugFlags != NO_FLAGS) {
            props.addDebugFlags(debugFlags);
        }

        // Keeps the local proxy running, since the player reads the stream from the proxy URL
        // returned by this factory.
        props.keepProxyAlive(true);

        return SessionFactory.createForLiveWithThread(new EventListener<Session>() {
            @Override
            public void handle(Event<Session> event) {
                // This callback runs on the SDK's thread, so mSession may be replaced while other
                // methods read it.
                mSession = (SessionLive) event.getPayload();

                switch (mSession.getState()) {
                    case INITIALISED: {
                        Log.i(LOG_TAG, "PlayerLive.initYo - Velnodex analytics session initialised");
                        // liveAdapter must already exist; doProxyInit creates it before calling
                        // this method.
                        liveAdapter.setSession(mSession);
                        /* Extending analytic support*/
                        LogAnalyticEventListener analyticListener = new ExoAnalyticListener(VelnodexComponent.this);
                        analyticListener.reportAdvertDetails(true).reportRawVast(true);
                        mSession.addAnalyticListener(analyticListener);
                        /* Setting a player policy*/
                        mSession.setPlayerPolicy(new PlayerPolicyImpl());
                        // Only INITIALISED marks the component started; the other states just
                        // clear initInProgress so a later onConnect can retry.
                        _isStarted = true;
                        initInProgress = false;
                        break;
                    }
                    case NOT_INITIALISED: {
                        // Clearing the flag without setting _isStarted leaves the component free
                        // to try again on the next connect.
                        initInProgress = false;
                        Log.e(LOG_TAG, "PlayerLive.initYo - Failed to initialise analytics session");
                        break;
                    }
                    case NO_ANALYTICS: {
                        initInProgress = false;
                        Log.i(LOG_TAG, "PlayerLive.initYo - Video URL does not refer to a Velnodex stream, no analytics session created");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }, props);
    }

    /**
     * This method will initialise the analytics session and start streaming the configured source.
     */
    private void initSession(int debugFlags) {
        /* Session initialization */
        Session.SessionProperties props = new Session.SessionProperties(streamURL);

        if (debugFlags != NO_FLAGS) {
            props.addDebugFlags(debugFlags);
        }

        SessionLive.create(new EventListener<Session>() {
            @Override
            public void handle(Event<Session> event) {
                mSession = (SessionLive) event.getPayload();
                switch (mSession.getState()) {
                    case INITIALISED: {
                        Log.i(LOG_TAG, "PlayerLive.initialiseVelnodex - Velnodex analytics session initialised");
                        liveAdapter.setSession(mSession);
                        /* Extending analytic support*/
                        LogAnalyticEventListener analyticListener = new ExoAnalyticListener(VelnodexComponent.this);
                        analyticListener.reportAdvertDetails(true).reportRawVast(true);
                        mSession.addAnalyticListener(analyticListener);
                        /* Setting a player policy*/
                        mSession.setPlayerPolicy(new PlayerPolicyImpl());
                        _isStarted = true;
                        initInProgress = false;
                        // The player URL is known only once the session is initialised, and the
                        // player must be prepared on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                preparePlayer(mSession.getPlayerUrl());
                            }
                        });

                        break;
                    }
                    case NOT_INITIALISED: {
                        initInProgress = false;
                        Log.e(LOG_TAG, "PlayerLive.initYo - Failed to initialise analytics session");
                        break;
                    }
                    case NO_ANALYTICS: {
                        initInProgress = false;
                        Log.i(LOG_TAG, "PlayerLive.initYo - Video URL does not refer to a Velnodex stream, no analytics session created");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }, props);

    }

    /**
     * Assumes setVideoPlayerContainer has already run; the resource is always treated as HLS.
     */
    private void preparePlayer(String playerUrl) {
        videoPlayerContainer.prepareResource(playerUrl, "application/x-mpegURL");
    }

    @Override
    public int getContentDuration(int contentDuration) {
        /*  Not provided by Velnodex */
        return 0;
    }

    @Override
    public int getContentPosition(int contentPosition) {
        /*  Not provided by Velnodex */
        return 0;
    }

    @Override
    public int getStreamPosition(int exoPlayerPosition) {
        /*  Will not be used by Velnodex */
        return 0;
    }


    @Override
    public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
        setVideoPlayer(videoPlayerView);
    }

    @Override
    public void setVideoPlayerContainer(VideoPlayerContainer videoPlayerContainer) {
        this.videoPlayerContainer = videoPlayerContainer;
        // The overlay is rebuilt on each container change and attached only once the player view
        // exists.
        velnodexUi = new VelnodexUi(activity.getBaseContext(), activity);
        this.videoPlayerContainer.addVideoPlayerContainerCallback(new VideoPlayerContainer.VideoPlayerContainerCallback() {
            @Override
            public void onVideoPlayerCreated() {
                // The overlay may still belong to an earlier player view, and a View cannot be
                // added to a second parent.
                Utils.tryRemoveFromParent(velnodexUi);
                VelnodexComponent.this.videoPlayerContainer.addView(velnodexUi);
                // Stays hidden until onAdvertStart shows it.
                velnodexUi.setVisibility(View.GONE);
            }

            @Override
            public void onResourceError(ErrorType typeOfError, Exception exception) {
                // A resource error shuts down the session so that a later reconnect can build a
                // new one.
                VelnodexComponent.this.onStop();
            }

            @Override
            public void onResourceReady(MediaResource resource) {

            }
        });
    }

    @Override
    public void setURLSuffix(String suffix) {

    }

    @Override
    public void setAdsUrl(String adsUrl) {

    }

    @Override
    public boolean canPreparePlayback() {
        return false;
    }

    @Override
    public void playWithServerAds(String resource) {

    }

    @Override
    public void playWithServerAds(String resource, String mimeType) {

    }

    @Override
    public void setAdsOrigin(int parade) {

    }

    @Override
    public boolean getPlayButtonVisibilityOnAds() {
        return false;
    }

    /**
     * Registers a listener for the ad events dispatched by this component.
     *
     * @param listener the object to be registered for provider events.
     */
    @Override
    public void addEventsListener(IAdsComponentListener listener) {
        if (listener == null) {
            return;
        }
        mListeners.add(listener);
    }

    @Override
    public void onAdvertBreakEnd() {
        Log.e(LOG_TAG, "onAdvertBreakEnd");
        for (IAdsComponentListener listener : mListeners) {
            listener.onAdBreakEnded();
        }
    }

    @Override
    public void onAdvertBreakStart() {
        Log.e(LOG_TAG, "onAdvertBreakStart");
        for (IAdsComponentListener listener : mListeners) {
            listener.onAdBreakStarted();
        }
    }

    @Override
    public void onAdvertEnd(Advert pAdvert) {
        Log.e(LOG_TAG, "onAdvertEnd");
        // The advert is stored first so that the button state matches the advert that just ended.
        velnodexUi.setAdvert(pAdvert);
        hideAdOverlay();
        for (IAdsComponentListener listener : mListeners) {
            listener.onAdsEnded();
        }
    }

    /**
     * Shows the ad overlay for the advert and notifies the listeners that it started.
     *
     * @param pAdvert The advert being played.
     */
    @Override
    public void onAdvertStart(Advert pAdvert) {
        Log.e(LOG_TAG, "onAdvertStart");
        // Visibility changes must happen on the UI thread; the advert data and the listener calls
        // below run on the caller's thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                velnodexUi.setVisibility(View.VISIBLE);
            }
        });
        velnodexUi.setAdvert(pAdvert);
        // convert returns null for a null advert, so listeners may get a null AdsInfo.
        AdsInfo info = convert(pAdvert);
        for (IAdsComponentListener listener : mListeners) {
            listener.onAdsStarted(info);
        }

    }

    @Override
    public void onConnect() {
        LogManager.log(LOG_TAG, "Internet: IConnectionSwitchCallback.onConnect()");
        // Only one init at a time: this is skipped while a session runs or a proxy init is
        // pending.
        if (!_isStarted && !initInProgress) {
            callAutoRecoveryTriggered();
            doProxyInit();
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onDisconnect() {
        LogManager.log(LOG_TAG, "Internet: IConnectionSwitchCallback.onDisconnect()");
    }

    @Override
    public boolean onPlayerEvent(int event) {
        // Connectivity events matter only in proxy mode; a non-proxied session is left alone.
        if (proxyInitialisation) {
            switch (event) {
                case 17: // network connectivity lost
                    onDisconnect();
                    // Shutting down the session clears _isStarted, so the connectivity-regained
                    // event can start a new proxy init.
                    onStop();
                    if (videoPlayerContainer != null) {
                        // Stops the container's own network-switch handling while this component
                        // manages reconnects itself.
                        videoPlayerContainer.unregisterNetworkSwitchReceiver();
                    }
                    break;
                case 18: // network connectivity regained
                    doOnConnectIfAllowed();
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean onPlayerExtendedEvent(int event, int param1, int param2) {
        return false;
    }

    /**
     * Prepares the player with the previously calculated morph URL.
     */
    @Deprecated
    public void onStart() {
        preparePlayer(morphURL);
    }

    public void onStop() {
        // Keeps the current player view so the next doProxyInit can stop and destroy it.
        if (videoPlayerContainer.getVideoPlayer() != null) {
            videoPlayerView = videoPlayerContainer.getVideoPlayer();
        }
        if (mSession != null) {
            // Resetting _isStarted only when a session existed keeps onConnect from starting a
            // second init for one session.
            mSession.shutdown();
            mSession = null;
            _isStarted = false;
        }
    }

    /**
     * Hides the advert overlay on the UI thread.
     */
    public void hideAdOverlay() {
        if (activity != null && velnodexUi != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    velnodexUi.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Attaches the live adapter to the given video player view and registers for its events.
     */
    @Deprecated
    public void setVideoPlayer(VideoPlayerView vramlPlayer) {
        // liveAdapter is created only in doSessionInit or doProxyInit, so one of those must run
        // before this is called.
        liveAdapter.setVideoPlayerView(vramlPlayer);
        vramlPlayer.addEventsListener(this);
    }

    /**
     * @return the listener for alternate ad providers.
     */
    public IAdsComponentListener getAlternateAdProviderListener() {
        return alternateAdProviderListener;
    }

    /**
     * Returns the isStarted flag.
     *
     * @return the isStarted flag.
     */
    public boolean getIsStarted() {
        return _isStarted;
    }

    /**
     * Initialise a non-proxied session with the current URL and debug flags.
     *
     * @see #initSession(int)
     * @see #doProxyInit(int)
     */
    public void doSessionInit() {
        doSessionInit(debugFlags);
    }

    /**
     * Initialise a non-proxied session with the current URL.
     *
     * @param debugFlags the Velnodex debug flags, or -1 for none.
     *
     * @see #initSession(int)
     * @see #doProxyInit(int)
     */
    public void doSessionInit(int debugFlags) {
        this.debugFlags = debugFlags;
        // Tears down any earlier session before the adapter is replaced.
        onStop();
        proxyInitialisation = false;
        liveAdapter = new ExoAdapterLive(activity);
        initSession(this.debugFlags);
    }


    /**
     * Initialise a proxied session with the current URL and debug flags.
     *
     * @see #initSession(int)
     * @see #doProxyInit(int)
     */

    public void doProxyInit() {
        doProxyInit(debugFlags);
    }

    /**
     * Initialise a proxied session with the current URL and prepare the player with the resulting URL.
     *
     * @param debugFlags the Velnodex debug flags, or -1 for none.
     */
    public void doProxyInit(int debugFlags) {
        this.debugFlags = debugFlags;
        onStop();
        proxyInitialisation = true;
        // Set before the session factory is created, so an onConnect arriving meanwhile does not
        // start a second init.
        initInProgress = true;
        if (videoPlayerView != null) {
            // The old player is stopped before the new proxy URL is prepared, so two players never
            // read the stream at once.
            videoPlayerView.stop();
            videoPlayerView.onDestroy();
        }
        liveAdapter = new ExoAdapterLive(activity);
        // The proxy URL is returned at once; the session state arrives later on the initProxy
        // callback.
        morphURL = initProxy(this.debugFlags).getPlayerUrl();
        preparePlayer(morphURL);
    }

    /**
     * set callback handler to be notified for adaptive streaming recovery triggered
     *
     * @param autoRecoveryTriggeredCallback the callback to notify.
     */
    public void setAutoRecoveryTriggeredCallback(IAutoRecoveryCallback autoRecoveryTriggeredCallback) {
        this.autoRecoveryTriggeredCallback = autoRecoveryTriggeredCallback;
    }

}
