/*
 * Drives a VOD session made by SessionNonLinear against the in-process API server and checks the
 * analytic events it raises as the playhead moves. create() starts the server and waits for the
 * session the factory hands to its callback. play() attaches a Recorder and a hand-fed
 * player-state source, then replays the playheads in order. The tests compare the recorded event
 * names and, through the server's tracking log, the calls the session made.
 */
package com.velnodex.android.hls.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK runs without the app
public class SessionNonLinearTest {

    private static SessionNonLinear create() throws Exception {
        ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        // The session comes back through the callback rather than as a return value, so a blocking
        // queue carries it to the test thread.
        SessionNonLinear.create(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/vod/movie1"));
        // poll gives null after 10 s without a callback, so a session that never arrives fails the
        // test instead of hanging it.
        return (SessionNonLinear) created.poll(10, TimeUnit.SECONDS);
    }

    /** The session's events, tracking left out, for the playheads in turn. */
    private static List<String> play(Session session, int... playheads) {
        Recorder recorder = new Recorder();
        session.addAnalyticListener(recorder);
        EventSourceImpl<PlayerState> player = new EventSourceImpl<>();
        session.setPlayerStateSource(player);
        for (int playhead : playheads) {
            player.notify(new PlayerState(PlaybackState.PLAYHEAD_UPDATE, playhead, false));
        }
        // Tracking entries are dropped so the expected lists hold only break and advert
        // boundaries; the first test checks the beacons on the server side instead.
        return recorder.events.stream().filter(e -> !e.startsWith("tracking")).toList();
    }

    @Test
    public void vodSessionFollowsTheTimelineThroughItsPreroll() throws Exception {
        SessionNonLinear session = create();

        assertEquals(Session.State.INITIALISED, session.getState());
        assertTrue(session.getPlayerUrl().startsWith("http://csm.velnodex.example/csm/vod/movie1/master.m3u8;jsessionid="));
        assertEquals(600000, session.getDuration());
        assertEquals(2, session.getAdBreaks().size());
        assertEquals(300000, session.getAdBreaks().get(1).getStartMillis());
        // 11 is the length of "jsessionid=", so id is the rest of the player URL, which keys the
        // server's log of tracking calls.
        String id = session.getPlayerUrl().substring(session.getPlayerUrl().indexOf("jsessionid=") + 11);

        assertEquals(Arrays.asList("breakStart", "advertStart 1001", "advertEnd 1001", "advertStart 1002",
                "advertEnd 1002", "breakEnd"), play(session, 0, 8000, 16000, 30500));
        assertFalse(session.getAdBreaks().get(0).isActive());
        assertTrue(Recorder.await(() -> VelnodexRoutes.trackingCalls(id).containsAll(
                Arrays.asList("a1/impression", "a1/start", "a1/midpoint", "a1/complete", "a2/start", "a2/complete"))));
        session.shutdown();
    }

    @Test
    public void seekingOutOfABreakMidAdvertEndsThatAdvertAndStartsTheBreakItLandsIn() throws Exception {
        SessionNonLinear session = create();
        // 8000 lies inside advert 1001 of the first break and 300500 is 500 ms into the break that
        // starts at 300000, so one update must close both the advert and the first break before
        // opening the second.
        assertEquals(Arrays.asList("breakStart", "advertStart 1001", "advertEnd 1001", "breakEnd",
                "breakStart", "advertStart 1001"), play(session, 0, 8000, 300500));
        session.shutdown();
    }
}
