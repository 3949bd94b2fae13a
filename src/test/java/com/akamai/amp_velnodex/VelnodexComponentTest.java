/*
 * Runs the ad component end to end against the local API server inside a Robolectric activity. It
 * starts the proxy, plays the live playlist through it, feeds ID3 metadata to the player engine by
 * hand, and checks what both the user and the server see. The test keeps a fixed order: the
 * container reports its resource before the view is attached, and the session must have started
 * and received its VAST before the start frame is sent. The end frame comes after the click
 * checks. A Listener records the component's break and advert events as strings for the waits and
 * asserts.
 */
package com.akamai.amp_velnodex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import apiserver.ApiServer;
import apiserver.VelnodexRoutes;

import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.ads.IAdsComponentListener;
import com.akamai.exoplayer2.metadata.Metadata;
import com.akamai.exoplayer2.metadata.MetadataRenderer;
import com.akamai.exoplayer2.metadata.id3.BinaryFrame;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.errors.ErrorType;
import com.velnodex.android.hls.analytic.LogAnalyticEventListener;
import com.velnodex.android.hls.analytic.SessionLive;
import com.velnodex.android.hls.analytic.SessionLiveTest;
import com.velnodex.android.xml.VastPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK runs without the app
public class VelnodexComponentTest {

    /** The ID3 frames a Velnodex stream carries in an advert's segments. */
    private static Metadata id3(String mediaId, String sequence, String type) {
        // Every frame set carries the given id, sequence and type bytes plus a fixed duration of
        // "15"; in this test, type "S" leads to the advert starting and "E" to its end.
        return new Metadata(new BinaryFrame("YMID", mediaId.getBytes()), new BinaryFrame("YSEQ", sequence.getBytes()),
                new BinaryFrame("YTYP", type.getBytes()), new BinaryFrame("YDUR", "15".getBytes()));
    }

    @Test
    public void componentJoinsTheLiveSessionToThePlayerViewAndShowsTheAdvert() throws Exception {
        ApiServer server = ApiServer.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlayerContainer container = new VideoPlayerContainer(activity);
        activity.setContentView(container);
        // A one-element array lets the anonymous callback store the url, since a captured local
        // must itself stay effectively final.
        final String[] playerUrl = new String[1];
        container.addVideoPlayerContainerCallback(new VideoPlayerContainer.VideoPlayerContainerCallback() {
            @Override
            public void onVideoPlayerCreated() {
            }

            @Override
            public void onResourceReady(MediaResource resource) {
                playerUrl[0] = resource.getUrl();
            }

            @Override
            public void onResourceError(ErrorType type, Exception e) {
            }
        });
        // A copy-on-write list, as the waits read it while the listener adds to it.
        List<String> ads = new CopyOnWriteArrayList<>();
        VelnodexComponent component = new VelnodexComponent(activity, "http://csm.velnodex.example/csm/live/channel5.m3u8");
        component.setVideoPlayerContainer(container);
        component.addEventsListener(new Listener(ads));

        component.doProxyInit();
        // doProxyInit delivers the player url through onResourceReady, so the test waits for that
        // url before using the player.
        VideoPlayerContainerTest.waitFor(() -> playerUrl[0] != null);
        // A localhost url shows the player was pointed at the local proxy rather than at the
        // original playlist.
        assertTrue(playerUrl[0].startsWith("http://localhost:"));
        VideoPlayerView view = container.getVideoPlayer();
        component.setVideoPlayerView(view);

        // the engine's part (play() stays behind the licence check): it loads the playlist through the proxy,
        // reports playing, and hands on the ID3 frames of the stream's segments
        SessionLiveTest.play(playerUrl[0]);
        VideoPlayerContainerTest.waitFor(component::getIsStarted);
        // The session is private to the component and is read by reflection.
        SessionLive session = ReflectionHelpers.getField(component, "mSession");
        // The id is everything after "jsessionid=", which is 11 characters long; for example
        // "...?jsessionid=ab12" gives "ab12". It is used to match the server's analytics and
        // tracking requests.
        String id = session.getPlayerUrl().substring(session.getPlayerUrl().indexOf("jsessionid=") + 11);
        List<VastPayload> vast = new CopyOnWriteArrayList<>();
        // Registered before the view event, so the VAST delivery the test waits for cannot be
        // missed.
        session.addAnalyticListener(new LogAnalyticEventListener() {
            @Override
            public void onVastReceived(VastPayload payload) {
                vast.add(payload);
            }
        });
        view.fireEvent(3);
        VideoPlayerContainerTest.waitFor(() -> !vast.isEmpty());
        assertTrue(server.requests().contains("GET /csm/analytics/" + id));
        // The engine's metadata output is reached through private fields, named as they stand, so
        // frames can be pushed without a real stream.
        MetadataRenderer.Output engine = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "exo"), "metadaRenderer");
        engine.onMetadata(id3("1001", "1:1", "S"));

        VideoPlayerContainerTest.waitFor(() -> ads.contains("adsStarted a1_YO_1001"));
        // The break start must be recorded before anything else, including the advert start.
        assertEquals("adBreakStarted", ads.get(0));
        VelnodexUi ui = null;
        // The loop keeps the last child of that type; exactly one is expected.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof VelnodexUi) {
                ui = (VelnodexUi) container.getChildAt(i);
            }
        }
        assertNotNull(ui);
        assertEquals(View.VISIBLE, ui.getVisibility());
        // The "More Info" button is the first child of the overlay's first child.
        Button more = (Button) ((android.view.ViewGroup) ui.getChildAt(0)).getChildAt(0);
        assertEquals("More Info", more.getText().toString());
        more.performClick();
        // Robolectric records the started intent instead of opening anything, so the click-through
        // url can be checked.
        Intent click = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, click.getAction());
        assertEquals("http://leaf.example/tea", click.getDataString());
        // The impression reaching the server is awaited only after the click, so its timing
        // relative to the click is not asserted.
        VideoPlayerContainerTest.waitFor(() -> VelnodexRoutes.trackingCalls(id).contains("a1/impression"));

        engine.onMetadata(id3("1001", "1:1", "E"));
        VideoPlayerContainerTest.waitFor(() -> ads.contains("adsEnded"));
        // Ending the advert hides the overlay rather than removing it.
        assertEquals(View.INVISIBLE, ui.getVisibility());
        VideoPlayerContainerTest.waitFor(() -> VelnodexRoutes.trackingCalls(id).contains("a1/complete"));
        component.onStop();
    }

    /**
     * Records only break start and end and advert start and end, the advert start together with
     * its id; every other callback does nothing.
     */
    private static final class Listener implements IAdsComponentListener {
        private final List<String> ads;

        Listener(List<String> ads) {
            this.ads = ads;
        }

        @Override public void onAdEvent() { }
        @Override public void onAdsInitialized() { }
        @Override public void onAdsLoaded(AdsCount adsCount) { }
        @Override public void onAdsStarted(AdsInfo adInfo) { ads.add("adsStarted " + adInfo.adId); }
        @Override public void onAdsPlayheadUpdate(int currentPosition) { }
        @Override public void onAdBreakStarted() { ads.add("adBreakStarted"); }
        @Override public void onAdBreakEnded() { ads.add("adBreakEnded"); }
        @Override public void onAdsError(String message) { }
        @Override public void onAdsEnded() { ads.add("adsEnded"); }
        @Override public void onAdsPaused() { }
        @Override public void onAdsResumed() { }
        @Override public void onAdsTapped() { }
        @Override public void onPauseContentRequested() { }
        @Override public void onResumeContentRequested() { }
        @Override public void onListenerRegistered() { }
        @Override public void onAdsTrackProgress(int progress) { }
    }
}
