package com.akamai.id3tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerContainerTest;
import com.akamai.media.VideoPlayerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ID3TagExtractorMessageHandlerTest {
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
        base = "http://" + System.getProperty("apiserver.address", "127.0.0.1");
    }

    /** One 188-byte TS packet: payload start, PID, payload padded with an adaptation field. */
    private static byte[] packet(int pid, byte[] payload) {
        byte[] p = new byte[188];
        p[0] = 0x47;
        p[1] = (byte) (0x40 | (pid >> 8));
        p[2] = (byte) pid;
        int stuffing = 184 - payload.length;
        p[3] = (byte) (stuffing > 0 ? 0x30 : 0x10);
        int o = 4;
        if (stuffing > 0) {
            p[4] = (byte) (stuffing - 1);
            if (stuffing > 1) {
                p[5] = 0;
                for (int i = 6; i < 4 + stuffing; i++) {
                    p[i] = (byte) 0xFF;
                }
            }
            o = 4 + stuffing;
        }
        System.arraycopy(payload, 0, p, o, payload.length);
        return p;
    }

    /** A PES header with a PTS (90 kHz) followed by the data. */
    private static byte[] pes(int streamId, long pts, byte[] data) {
        byte[] h = {0, 0, 1, (byte) streamId, 0, 0, (byte) 0x80, (byte) 0x80, 5,
                (byte) (0x21 | ((pts >> 29) & 0x0E)), (byte) (pts >> 22), (byte) (0x01 | ((pts >> 14) & 0xFE)),
                (byte) (pts >> 7), (byte) (0x01 | ((pts << 1) & 0xFE))};
        byte[] out = new byte[h.length + data.length];
        System.arraycopy(h, 0, out, 0, h.length);
        System.arraycopy(data, 0, out, h.length, data.length);
        return out;
    }

    /** An ID3v2.4 tag with one TXXX frame (UTF-8). */
    private static byte[] id3(String description, String value) {
        byte[] body = ("\u0003" + description + "\u0000" + value).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream tag = new ByteArrayOutputStream();
        tag.write('I'); tag.write('D'); tag.write('3'); tag.write(4); tag.write(0); tag.write(0);
        int size = 10 + body.length;
        tag.write(0); tag.write(0); tag.write(size >> 7); tag.write(size & 0x7F);
        tag.write('T'); tag.write('X'); tag.write('X'); tag.write('X');
        tag.write(0); tag.write(0); tag.write(body.length >> 7); tag.write(body.length & 0x7F);
        tag.write(0); tag.write(0);
        tag.write(body, 0, body.length);
        return tag.toByteArray();
    }

    /** A segment: PAT, PMT (H.264 on 0x100, timed ID3 on 0x102), a video PES at 10 s, an ID3 PES at 12 s. */
    private static byte[] segment() {
        byte[] pat = {0, 0x00, (byte) 0xB0, 13, 0, 1, (byte) 0xC1, 0, 0, 0, 1, (byte) 0xF0, 0x00, 0, 0, 0, 0};
        byte[] pmt = {0, 0x02, (byte) 0xB0, 23, 0, 1, (byte) 0xC1, 0, 0, (byte) 0xE1, 0x00, (byte) 0xF0, 0,
                0x1B, (byte) 0xE1, 0x00, (byte) 0xF0, 0, 0x15, (byte) 0xE1, 0x02, (byte) 0xF0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream ts = new ByteArrayOutputStream();
        for (byte[] p : new byte[][] {packet(0, pat), packet(0x1000, pmt),
                packet(0x100, pes(0xE0, 900000, new byte[] {0, 0, 0, 1, 9, (byte) 0xF0})),
                packet(0x102, pes(0xBD, 900000 + 2 * 90000, id3("cue", "ad-break-1")))}) {
            ts.write(p, 0, p.length);
        }
        return ts.toByteArray();
    }

    @Test
    public void tagsOfASegmentReachTheListenerWhenPlaybackReachesTheirOffset() throws Exception {
        List<Integer> events = new CopyOnWriteArrayList<>();
        VideoPlayerContainer container = VideoPlayerContainerTest.prepare(base + "/akamai/hls/show/master.m3u8?id3", events);
        VideoPlayerView player = container.getVideoPlayer();
        final List<String> texts = new CopyOnWriteArrayList<>();
        ID3TagExtractorMessageHandler handler = new ID3TagExtractorMessageHandler();
        handler.setVideoPlayerView(player);
        handler.addEventListener(data -> texts.add(data.getText() + "@" + data.getStartTime()));
        String segmentUrl = base + "/akamai/hls/show/seg0.ts";

        assertTrue(handler.onPlayerExtendedEvent(1, segmentUrl, segment()));
        player.onSegmentProgress(segmentUrl, 1000);
        VideoPlayerContainerTest.waitFor(() -> true);
        assertTrue(texts.isEmpty());

        player.onSegmentProgress(segmentUrl, 2000);
        VideoPlayerContainerTest.waitFor(() -> !texts.isEmpty());
        assertEquals("ad-break-1@2000", texts.get(0));
        assertEquals(1, handler.getId3TagsByPosition(2400).size());

        player.onSegmentProgress(segmentUrl, 2000);
        VideoPlayerContainerTest.waitFor(() -> true);
        assertEquals(1, texts.size());
    }
}
