/*
 * Tests a start-over session created from a channel URL that names no playlist. The session finds
 * the master playlist of its timeline and builds a player URL carrying the session id twice.
 * PLAYING starts timeline polling, which reports two breaks, and a playhead update at 300500
 * starts advert 1001.
 */
package com.velnodex.android.hls.analytic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apiserver.ApiServer;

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
public class SessionNonLinearStartOverTest {

    @Test
    public void startOverSessionFindsThePlaylistOfItsTimelineAndPollsTheTimeline() throws Exception {
        ApiServer.start();
        BlockingQueue<Session> created = new LinkedBlockingQueue<>();
        SessionNonLinearStartOver.create(event -> created.add(event.getPayload()),
                new Session.SessionProperties("http://csm.velnodex.example/csm/startover/channel3"));
        SessionNonLinear session = (SessionNonLinear) created.poll(10, TimeUnit.SECONDS);

        assertEquals(Session.State.INITIALISED, session.getState());
        String url = session.getPlayerUrl();
        // "?session=" is 9 characters long, so id is everything after it.
        String id = url.substring(url.indexOf("?session=") + 9);
        // The same id appears both as the jsessionid path parameter and as the session query
        // value.
        assertEquals("http://csm.velnodex.example/csm/startover/channel3/master.m3u8;jsessionid=" + id + "?session=" + id,
                url);
        Recorder recorder = new Recorder();
        session.addAnalyticListener(recorder);
        EventSourceImpl<PlayerState> player = new EventSourceImpl<>();
        session.setPlayerStateSource(player);

        player.notify(new PlayerState(PlaybackState.PLAYING, 0, false));
        assertTrue(Recorder.await(() -> recorder.events.contains("vmap 2")));
        // advertStart is recorded before notify returns, so it is checked without waiting.
        player.notify(new PlayerState(PlaybackState.PLAYHEAD_UPDATE, 300500, false));
        assertTrue(recorder.events.contains("advertStart 1001"));
        session.shutdown();
    }
}
