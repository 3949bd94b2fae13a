/*
 * Tests a live-pause session built through the factory's local proxy. The factory's callback puts
 * each event's session on a queue: the first entry is the new session, and the second is the same
 * session once its first timeline has arrived. The test feeds player states through an
 * EventSourceImpl and watches the tracking calls that the server records under the session id.
 */
package com.velnodex.android.hls.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;
import apiserver.VelnodexRoutes;

import com.velnodex.hls.player.PlaybackState;
import com.velnodex.hls.player.PlayerState;
import com.velnodex.util.event.EventSourceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK runs without the app
public class SessionLivePauseTest {

    @Test
    public void livePauseSessionTakesItsWindowFromTheTimelineAndKeepsThePausedSessionAlive() throws Exception {
        ApiServer server = ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        SessionFactory factory = SessionFactory.createForLivePauseWithThread(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/livepause/channel2.m3u8"));
        // The session is only created once the player URL has been fetched, so the queue stays
        // empty until play runs.
        SessionLiveTest.play(factory.getPlayerUrl());

        SessionLivePause session = (SessionLivePause) created.poll(10, TimeUnit.SECONDS);
        assertEquals(Session.State.INITIALISED, session.getState());
        assertEquals(0, session.getResultCode());
        // "jsessionid=" is 11 characters long, so id is everything after it; the server keys its
        // tracking log by this id.
        String id = session.getPlayerUrl().substring(session.getPlayerUrl().indexOf("jsessionid=") + 11);
        Recorder recorder = new Recorder();
        session.addAnalyticListener(recorder);
        EventSourceImpl<PlayerState> player = new EventSourceImpl<>();
        session.setPlayerStateSource(player);

        // playing starts the timeline polling; the first timeline completes the session with its window
        player.notify(new PlayerState(PlaybackState.PLAYING, 0, false));
        assertSame(session, created.poll(10, TimeUnit.SECONDS));
        // The window size and the number of breaks come from the server's timeline, which is only
        // known once the second queue entry has arrived.
        assertEquals(600000, session.getWindowSize());
        assertEquals(2, session.getAdBreaks().size());

        // A playhead of 1000 falls in the first advert; advertStart is recorded before notify
        // returns, so it is checked without waiting, while its start tracking call goes over the
        // network and is awaited.
        player.notify(new PlayerState(PlaybackState.PLAYHEAD_UPDATE, 1000, false));
        assertTrue(recorder.events.contains("advertStart 1001"));
        assertTrue(Recorder.await(() -> VelnodexRoutes.trackingCalls(id).contains("a1/start")));

        // while paused the session's pause URL is polled
        player.notify(new PlayerState(PlaybackState.PAUSED, 2000, false));
        // Pause polling appears in the server's request log as "GET /csm/pause/" followed by the
        // session id.
        assertTrue(Recorder.await(() -> server.requests().contains("GET /csm/pause/" + id)));
        assertTrue(Recorder.await(() -> VelnodexRoutes.trackingCalls(id).contains("a1/pause")));
        // The session is shut down first, then the factory and its proxy.
        session.shutdown();
        factory.shutdown();
    }
}
