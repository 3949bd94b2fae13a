/*
 * Checks, against the local API server, that a non-linear session using the test's player policy
 * blocks seeking while an advert break is unwatched and allows it once the break has played. The
 * test creates the session, attaches the policy and a hand-driven state source, and then moves the
 * playhead by sending PLAYHEAD_UPDATE states. Between moves it asks the session about seeks and
 * skips.
 */
package com.akamai.amp_velnodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

import com.velnodex.android.hls.analytic.Session;
import com.velnodex.android.hls.analytic.SessionNonLinear;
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
public class PlayerPolicyImplTest {

    @Test
    public void refusesSeekingInsideAnUnwatchedBreakAndMovesSeeksToItsStart() throws Exception {
        ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        // The session arrives through the listener; the queue lets the test wait for it.
        SessionNonLinear.create(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/vod/movie2"));
        // poll returns null after 10 seconds without a session, and the test then fails on the
        // first use of the null session.
        SessionNonLinear session = (SessionNonLinear) created.poll(10, TimeUnit.SECONDS);
        session.setPlayerPolicy(new PlayerPolicyImpl());
        EventSourceImpl<PlayerState> player = new EventSourceImpl<>();
        // From here on, the session's playhead follows only the states this source sends.
        session.setPlayerStateSource(player);

        // inside the mid-roll (300 s - 330 s)
        player.notify(new PlayerState(PlaybackState.PLAYHEAD_UPDATE, 305000, false));
        assertFalse(session.canSeek());
        // Example: a seek to 320 s from inside the break lands on the break start, 300 s.
        assertEquals(300000, session.willSeekTo(320000));
        assertEquals(300000, session.willSeekTo(400000));
        // a seek past the unwatched pre-roll goes back to it
        assertEquals(0, session.willSeekTo(200000));

        // once both adverts of the mid-roll have played, the break no longer holds the player
        player.notify(new PlayerState(PlaybackState.PLAYHEAD_UPDATE, 316000, false));
        // Passing 316 s and then 330.5 s carries the playhead through to the end of the break.
        player.notify(new PlayerState(PlaybackState.PLAYHEAD_UPDATE, 330500, false));
        assertTrue(session.canSeek());
        // With the break watched, a seek to 320 s is no longer moved.
        assertEquals(320000, session.willSeekTo(320000));
        assertEquals(0, session.canSkip());
        // Ends the session so it does not outlive the test.
        session.shutdown();
    }
}
