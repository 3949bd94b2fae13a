package com.velnodex.android.hls.analytic;

import com.velnodex.android.hls.analytic.impl.ProxyResponseHandler;
import com.velnodex.util.YoLog;
import com.velnodex.util.event.Event;
import com.velnodex.util.event.EventListener;
import com.velnodex.util.net.TransferDetails;
import com.velnodex.util.net.YoProxyServer;

/**
 * A factory class for creating VelnoDex Analytic {@link Session} instances.
 */
public class SessionFactory
{
    /** A proxy server that brokers all player HTTP requests and replies */
    private final YoProxyServer mProxyServer;

    /** The URL to provide to the player for media playback */
    private final String mPlayerUrl;

    /**
     * Private constructor to allow object instantiation.
     *
     * <p>Use one of the static factory methods to construct objects
     *
     * @param proxyServer A proxy server that brokers all player HTTP requests and replies
     * @param properties The session properties provided at creation of the object
     */
    private SessionFactory(final YoProxyServer proxyServer,
                           final Session.SessionProperties properties)
    {
        mProxyServer = proxyServer;
        mPlayerUrl = properties.getPrimaryUrl();

        YoLog.d(256,
                Constant.getLogTag(),
                "SessionFactory constructed " +
                "(proxy is listening on port " + mProxyServer.getPort() + ")");
    }

    /**
     * Creates a SessionFactory capable of creating SessionLivePause instances, and starts the
     * required proxy thread
     *
     * @param listener To be notified of SessionLivePause creation
     * @param properties The {@link Session.SessionProperties} to supply to the created session
     * @return On successful creation of the internal proxy server, a new SessionFactory object is
     *          returned. In the case the proxy server could not be established null is returned
     */
    public static SessionFactory createForLivePauseWithThread
    (final EventListener<Session> listener,
     final Session.SessionProperties properties)
    {
        // A null listener is rejected before any proxy is started, so no server thread is created
        // that nobody could be notified from.
        if (listener == null)
        {
            return null;
        }

        // Start an internal proxy to perform session management for our player, and register
        // to receive callback events for the session creation event
        final ProxyResponseHandler handler = new ProxyResponseHandler();

        // Set up session properties for the proxy server; actual URL to stream is set by player
        // on connect, so set secondary URL to null
        final Session.SessionProperties props = properties.secondaryUrl(null);
        // The proxy is created before the listener is attached, so a null return here means no
        // listener was registered and the caller gets null instead of a factory.
        final YoProxyServer proxyServer = YoProxyServer.create(null,
                                                               handler,
                                                               properties.getConnectTimeout(),
                                                               properties.getReadTimeout(),
                                                               properties.getRequestTimeout());

        if (proxyServer != null)
        {
            // The listener captures props, which has its secondary URL cleared, and not the
            // caller's properties, so the created session starts with no secondary URL.
            proxyServer.addListener(new EventListener<TransferDetails>()
            {
                @Override
                public void handle(final Event<TransferDetails> event)
                {
                    // Shutdown this proxy server, UNLESS told to keep alive
                    if (!props.getKeepProxyAlive())
                    {
                        // Shutdown happens before the session is created, so with keep-alive off
                        // the proxy serves exactly one transfer and later player requests to the
                        // same port go unanswered.
                        proxyServer.shutdown();
                    }

                    // Playlist details come from the shared handler, which the proxy filled while
                    // brokering the player's request, so they are only read once the transfer
                    // event fires.
                    SessionLivePause.createFromProxy(listener,
                                                     props,
                                                     handler.getPlaylistDetails(),
                                                     event.getPayload());
                }
            });

            // The factory is built from the original properties, so the player URL uses their
            // primary URL, not anything changed on props.
            return new SessionFactory(proxyServer, properties);
        }

        return null;
    }

    /**
     * Creates a SessionFactory capable of creating SessionLive instances, and starts the required
     * proxy thread
     *
     * @param listener To be notified of SessionLive creation
     * @param properties The {@link Session.SessionProperties} to supply to the created session
     * @return On successful creation of the internal proxy server, a new SessionFactory object is
     *          returned. In the case the proxy server could not be established null is returned
     */
    public static SessionFactory createForLiveWithThread(final EventListener<Session> listener,
                                                         final Session.SessionProperties properties)
    {
        // A null listener is rejected before any proxy is started, so no server thread is created
        // that nobody could be notified from.
        if ( listener == null )
        {
            return null;
        }

        // Start an internal proxy to perform session management for our player, and register
        // to receive callback events for the session creation event
        final ProxyResponseHandler handler = new ProxyResponseHandler();

        // Set up session properties for the proxy server; actual URL to stream is set by player
        // on connect, so set secondary URL to null
        final Session.SessionProperties props = properties.secondaryUrl(null);
        // A null result means the proxy could not be set up; this method then returns null and
        // nothing is left listening.
        final YoProxyServer proxyServer = YoProxyServer.create(null,
                                                               handler,
                                                               properties.getConnectTimeout(),
                                                               properties.getReadTimeout(),
                                                               properties.getRequestTimeout());

        if (proxyServer != null)
        {
            proxyServer.addListener(new EventListener<TransferDetails>()
            {
                @Override
                public void handle(final Event<TransferDetails> event)
                {
                    // Shutdown this proxy server, UNLESS told to keep alive
                    if (!props.getKeepProxyAlive())
                    {
                        proxyServer.shutdown();
                    }
                    // Same ordering as the live pause path: the proxy is shut down unless
                    // keep-alive is set, then the session is created from the handler's playlist
                    // details and the transfer payload.
                    SessionLive.createFromProxy(listener,
                                                props,
                                                handler.getPlaylistDetails(),
                                                event.getPayload());
                }
            });
            return new SessionFactory(proxyServer, properties);
        }

        return null;
    }

    // *********************************************************************************************
    //
    // Section: Public Methods
    //
    // *********************************************************************************************

    /**
     * <b>Mandatory method</b> to enable media playback.
     *
     * <p>The player should load the URL returned by this method
     *
     * @return A URL to provide to the player to drive media playback
     */
    public String getPlayerUrl()
    {
        if (mProxyServer != null)
        {
            return "http://localhost:" + mProxyServer.getPort() + "/" + mPlayerUrl;
        }

        // The factory methods never pass a null proxy, so this empty result is only reachable
        // through the field being null.
        return "";
    }

    /**
     * Returns the proxy server port currently in use to allow the application manage it's lifetime
     * @return The proxy server port currently in use
     */
    public int getPort()
    {
        if (mProxyServer != null)
        {
            return mProxyServer.getPort();
        }

        // Zero is returned only when there is no proxy, so callers can treat it as no port in use.
        return 0;
    }

    /**
     * <b>Mandatory cleanup-method</b> to instruct the proxy server to shutdown
     */
    public void shutdown()
    {
        YoLog.d(256, Constant.getLogTag(), "Shutting down SessionFactory");
        // Calling this after the transfer listener has already shut the proxy down sends a second
        // shutdown to the same server.
        if (mProxyServer != null)
        {
            mProxyServer.shutdown();
        }
    }
}
