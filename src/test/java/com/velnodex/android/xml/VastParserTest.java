package com.velnodex.android.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velnodex.android.hls.analytic.Session;
import com.velnodex.android.hls.analytic.advert.Advert;
import com.velnodex.android.hls.analytic.advert.HtmlResource;
import com.velnodex.android.hls.analytic.advert.LinearCreative;
import com.velnodex.android.hls.analytic.advert.NonLinearCreative;
import com.velnodex.android.hls.analytic.advert.Pricing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the SDK runs without the app
public class VastParserTest {
    private static final Session.SessionProperties PROPS = new Session.SessionProperties("http://x/").userAgent("ua");

    /**
     * Reads the whole resource into memory; getResourceAsStream gives null when the file is not on
     * the class path, and the first read then throws a NullPointerException inside the try.
     */
    static byte[] shippedVast() throws Exception {
        try (InputStream in = VastParserTest.class.getResourceAsStream("/apiserver/data/velnodex-vast.xml")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream; the loop also stops on 0, which read gives
            // only for an empty buffer.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Test
    public void parsesTheAdServersVastIntoAdverts() throws Exception {
        VastPayload payload = VastParser.parse(shippedVast(), true, false, false, PROPS);

        List<Advert> adverts = payload.getAdverts();
        assertEquals(2, adverts.size());

        Advert first = adverts.get(0);
        assertEquals("1001", first.getVelnodexId());
        assertEquals("a1", first.getIdentifier());
        assertEquals(15000, first.getDuration());
        assertEquals("Tea", first.getAdTitle());
        assertEquals("2.0", first.getAdSystem().getVersion());
        assertEquals(Pricing.PricingModel.CPM, first.getPricing().getPricingModel());
        assertFalse(first.isFiller());
        assertTrue(first.getExtensionBlock().contains("<Break id=\"b1\">"));
        LinearCreative linear = first.getLinearCreative();
        assertEquals("http://csm.velnodex.example/media/a1.m3u8", linear.getAssetUri());
        assertEquals(5000, linear.getSkipOffset());
        assertEquals("http://leaf.example/tea", linear.getVideoClicks().getClickThroughUrl());
        assertEquals(1, linear.getVideoClicks().getClicktrackings().size());
        assertEquals(1000, linear.getIndustryIcons().get(0).getOffset());
        assertEquals(1, linear.getIndustryIcons().get(0).getViewTrackings().size());
        // the quartiles land at their share of the 15 s and the progress event at its 3 s offset
        assertEquals("firstQuartile", first.getTrackingSchedule().get(3750));
        // Schedule keys are milliseconds into the advert: 15000 / 4 gives the 3750 above, while
        // this entry sits at the fixed 3000.
        assertEquals("progress-0.2", first.getTrackingSchedule().get(3000));
        assertEquals(1, first.getLinearTrackingReport("pause").getTrackingUrls().size());

        Advert second = adverts.get(1);
        NonLinearCreative banner = second.getNonLinearCreatives().get(0);
        assertEquals("nl1", banner.getId());
        assertEquals(300, banner.getWidth());
        assertEquals(10000, banner.getMinimumDuration());
        // The cast expects an HTML resource; any other resource type fails the test with a
        // ClassCastException.
        assertEquals("<p>Ride on</p>", ((HtmlResource) banner.getResource()).getStringData());
        assertEquals("http://bike.example/", banner.getVideoClicks().getClickThroughUrl());
        // Tracking URLs of a non-linear creative are looked up by the creative's id and the event
        // name.
        assertEquals(1, second.getTrackingUrl("nl1", "collapse").size());
        assertEquals(1, second.getTrackingUrl("nl1", "creativeView").size());
    }

    @Test
    public void leavesOutWhatIsNoVelnodexAdvert() {
        String ad = "<Ad id=\"%s\"><InLine><Impression>http://i/</Impression><Creatives><Creative><Linear>"
                + "<Duration>00:00:10</Duration></Linear></Creative></Creatives></InLine></Ad>";
        // an id without the Velnodex part is skipped, a wrapper is not read
        String vast = "<VAST>" + String.format(ad, "plain") + String.format(ad, "x_YO_7")
                + "<Ad id=\"w_YO_8\"><Wrapper><VASTAdTagURI>http://w/</VASTAdTagURI></Wrapper></Ad></VAST>";
        // Three Ads go in and one advert comes out, the one whose id is x_YO_7.
        List<Advert> adverts = VastParser.parse(vast.getBytes(), true, false, false, PROPS).getAdverts();
        assertEquals(1, adverts.size());
        assertEquals("7", adverts.get(0).getVelnodexId());

        // A VAST with no Ad, an Ad with no VAST root and truncated XML each give null, not an
        // empty payload or an exception, so callers must check for null.
        assertNull(VastParser.parse("<VAST version=\"3.0\"/>".getBytes(), true, false, false, PROPS));
        assertNull(VastParser.parse(String.format(ad, "plain").getBytes(), true, false, false, PROPS));
        assertNull(VastParser.parse("<VAST><Ad".getBytes(), true, false, false, PROPS));
    }
}
