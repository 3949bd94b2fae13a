/*
 * Robolectric tests that start the local API server and drive live sessions against it, either
 * through a proxy factory or created directly, then check the analytic events a session reports
 * and the tracking calls the server records. Each session reaches a test through a blocking queue
 * filled by its creation callback. The helper `playing` attaches a recorder, state and ID3
 * sources, and reports playback, so the session begins polling VAST. The ID3 tags a test feeds in
 * then open and close advert segments. Assertions then wait on the recorder or on the server's
 * tracking log.
 */
package com.velnodex.android.hls.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;
import apiserver.VelnodexRoutes;

import com.velnodex.hls.TimedMetadata;
import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.event.EventSourceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK runs without the app
public class SessionLiveTest {

    /** The player's part: it loads the URL the factory hands it and reads the playlist. */
    public static String play(String playerUrl) throws Exception {
        // The factory's URL names host localhost; only its port and its path with query are kept
        // when it is rebuilt on the loopback address.
        URL url = new URL(playerUrl);
        // "localhost" names the API server's address under the test hosts file; the proxy listens on loopback
        URL loopback = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), url.getPort(), url.getFile());
        // The stream closes even if reading fails, and the whole body is read before it is decoded
        // as UTF-8.
        try (InputStream in = loopback.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Records the session's events, feeds it the ID3 source and starts playing; returns once VAST was polled. */
    private static Recorder playing(SessionLive session, EventSourceImpl<TimedMetadata> id3) throws InterruptedException {
        Recorder recorder = new Recorder();
        session.addAnalyticListener(recorder);
        EventSourceImpl<PlayerState> player = new EventSourceImpl<>();
        session.setPlayerStateSource(player);
        session.setTimedMetadataSource(id3);
        // playing starts the VAST polling of the analytics URL found in the playlist
        player.notify(new PlayerState(PlaybackState.PLAYING, 0, false));
        // Waits until the recorder has seen the "vast 2" event, so the caller's ID3 tags reach a
        // session that already holds its ad data.
        assertTrue(Recorder.await(() -> recorder.events.contains("vast 2")));
        return recorder;
    }

    @Test
    public void liveSessionThroughTheProxyReportsTheAdBreakAndFiresItsTracking() throws Exception {
        ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        // The creation callback runs when the session is ready, so the test takes the session from
        // the queue rather than from the factory.
        SessionFactory factory = SessionFactory.createForLiveWithThread(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/live/channel1.m3u8"));
        // The proxy URL puts the original stream URL after localhost and the factory's port as its
        // path.
        assertTrue(factory.getPlayerUrl().startsWith("http://localhost:" + factory.getPort() + "/http://csm."));

        String playlist = play(factory.getPlayerUrl());
        // The playlist read through the proxy holds the variant URL with a session ID appended.
        assertTrue(playlist.contains("http://csm.velnodex.example/csm/live/channel1/720.m3u8;jsessionid="));

        // Waits up to ten seconds; if no session arrives, poll returns null and the next line
        // fails.
        SessionLive session = (SessionLive) created.poll(10, TimeUnit.SECONDS);
        assertEquals(Session.State.INITIALISED, session.getState());
        // Everything after "jsessionid=" (11 characters) is the ID; for ";jsessionid=abc" this
        // yields "abc", which keys the server's tracking log.
        String id = session.getPlayerUrl().substring(session.getPlayerUrl().indexOf("jsessionid=") + 11);
        EventSourceImpl<TimedMetadata> id3 = new EventSourceImpl<>();
        Recorder recorder = playing(session, id3);

        // the stream's ID3 tags mark the first advert's segment start, then its end
        id3.notify(TimedMetadata.createFromId3Tags("1001", "1:1", "S", "15"));
        assertTrue(session.isInAdBreak());
        assertTrue(Recorder.await(() -> VelnodexRoutes.trackingCalls(id).contains("a1/start")));
        assertTrue(VelnodexRoutes.trackingCalls(id).contains("a1/impression"));
        id3.notify(TimedMetadata.createFromId3Tags("1001", "1:1", "E", "15"));
        assertTrue(Recorder.await(() -> VelnodexRoutes.trackingCalls(id).contains("a1/complete")));
        assertTrue(VelnodexRoutes.trackingCalls(id).contains("a1/thirdQuartile"));
        // no metadata of the second advert follows, so the break ends on the watchdog
        assertTrue(Recorder.await(() -> recorder.events.contains("breakEnd")));
        // Checks that breakStart is the second recorded event.
        assertEquals("breakStart", recorder.events.get(1));
        // Start must come before end for the same advert 1001.
        assertTrue(recorder.events.indexOf("advertStart 1001") < recorder.events.indexOf("advertEnd 1001"));
        assertTrue(recorder.events.contains("tracking complete"));
        assertFalse(session.isInAdBreak());
        session.shutdown();
        factory.shutdown();
    }

    @Test
    public void directLiveSessionReadsTheAnalyticsTagOrReportsTheServersRefusal() throws Exception {
        ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        SessionLive.create(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/live/channel6.m3u8"));
        // A live URL with an analytics tag yields an initialised session whose player URL goes
        // straight to the stream and is not proxied.
        Session session = created.poll(10, TimeUnit.SECONDS);
        assertEquals(Session.State.INITIALISED, session.getState());
        assertTrue(session.getPlayerUrl().startsWith("http://csm.velnodex.example/csm/live/channel6.m3u8;jsessionid="));

        SessionLive.create(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/vod/x/master.m3u8"));
        // A VOD URL is not accepted as live: the session stays uninitialised and keeps the
        // server's 404 as its result code.
        session = created.poll(10, TimeUnit.SECONDS);
        assertEquals(Session.State.NOT_INITIALISED, session.getState());
        assertEquals(404, session.getResultCode());
    }

    @Test
    public void withASuppliedTargetDurationTheBreakStaysOpenBetweenAnAdvertsSegments() throws Exception {
        ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        SessionLive.create(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/live/channel7.m3u8").targetDuration(6000));
        SessionLive session = (SessionLive) created.poll(10, TimeUnit.SECONDS);
        EventSourceImpl<TimedMetadata> id3 = new EventSourceImpl<>();
        Recorder recorder = playing(session, id3);

        // the end of a segment waits the inter-segment timeout for the next one's metadata
        id3.notify(TimedMetadata.createFromId3Tags("1001", "1:1", "S", "15"));
        id3.notify(TimedMetadata.createFromId3Tags("1001", "1:1", "E", "15"));
        // Half a second after the segment's end tag the break must still be open, because the
        // session waits between segments for the next one's metadata.
        Thread.sleep(500);
        assertTrue(session.isInAdBreak());
        // With no further tags the break still ends, once that wait runs out.
        assertTrue(Recorder.await(() -> recorder.events.contains("breakEnd")));
        session.shutdown();
    }
}
