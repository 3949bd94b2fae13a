/*
 * Holds the state of one Octoshape stream resolution and builds the listeners that fill it in.
 * setupStream creates a StreamPlayer for octoUrl and attaches the given problem listener and three
 * listeners built here. As Octoshape calls them, they write the HLS URL, seek offset, liveness,
 * seek mode, duration or DVR window, and source and bitrate data into the public fields. URL and
 * seek results are also passed on to the OctoshapeListener given to setupStream.
 */
package com.akamai.media.octoshape;

import com.akamai.utils.LogManager;

import octoshape.osa2.android.OctoshapeSystem;
import octoshape.osa2.android.StreamPlayer;
import octoshape.osa2.android.listeners.MediaPlayerListener;
import octoshape.osa2.android.listeners.StreamPlayerListener;
import octoshape.osa2.listeners.MultiStreamInfoListener;
import octoshape.osa2.listeners.ProblemListener;
import octoshape.osa2.listeners.StreamInfoListener;

public class OctoshapeStream{
    private final static String TAG = "OctoStreamInfo";
    /**
     * octoUrl is the input read by setupStream; HLSUrl is filled in later by gotUrl.
     */
    public String octoUrl,HLSUrl, source, name;
    public boolean isLive, nativeSeek, osaSeek, isUnicast;
    public MediaPlayerListener mediaPlayerListener;
    public int offsetDVR, bitrate;
    /**
     * These hold milliseconds from the callbacks. maxDVR is written only when OSA seek resolves
     * for a live stream.
     */
    public long  osaSeekOffset, maxDVR;
    private long osaDuration;
    public String[] sources;
    public int[] bitrates;
    public StreamPlayer sp;

    public OctoshapeStream() {
        // -1 means no base stream info has arrived yet.
        bitrate = -1; // No bitrate.
        isUnicast = true; // assume unicast
    }

    private MultiStreamInfoListener getMultiStreamInfoListener() {
        return new MultiStreamInfoListener() {

            @Override
            public void gotBaseStreamInfo(String source, int bitrate) {
                if (source == null) {
                    return;
                }

                OctoshapeStream.this.source = source;
                OctoshapeStream.this.bitrate = bitrate;
                LogManager.log(TAG,
                        "Current playing stream: " + OctoshapeStream.this.source
                                + " with bitrate: " + OctoshapeStream.this.bitrate
                );

            }

            @Override
            public void gotMultiStreamInfo(String[] sources, int[] bitrates) {
                // The arrays are kept as given. The loop reads bitrates by index up to the sources
                // length, so bitrates must be at least that long, and a null sources array throws.
                OctoshapeStream.this.sources = sources;
                OctoshapeStream.this.bitrates = bitrates;
                int size = OctoshapeStream.this.sources.length;

                LogManager.log(TAG,
                        size + " multi streams found"
                );

                for (int i = 0; i < size; i++) {
                    LogManager.log(TAG,
                            "source: " + OctoshapeStream.this.sources[i]
                                    + "\t bitrate: " + OctoshapeStream.this.bitrates[i]
                    );
                }
            }
        };
    }

    private StreamInfoListener getStreamInfoListener() {
        return new StreamInfoListener() {

            // Unicast is true when no multicast status is reported yet or when via is exactly
            // "unicast"; a null status gives true whatever via is.
            @Override
            public void gotStreamInfo(String via, String multicastStatus) {
                // If there is no multicast info like at the beginning of a stream
                // we want to assume the stream is at least not yet multicast
                isUnicast = (multicastStatus == null
                        || "unicast".equals(via));


                LogManager.log(TAG,
                        "Current playing stream is downloaded via: " + via
                                + " with multicast status " + multicastStatus
                                + " isUnicast " + isUnicast
                );

            }
        };
    }

    private StreamPlayerListener getStreamPlayerListener(final OctoshapeExtractor.OctoshapeListener octoListener) {
        return new StreamPlayerListener() {

            @Override
            public void gotNewOnDemandStreamDuration(long milis) {
                osaDuration = milis;
            }

            @Override
            public void gotUrl(String urlWithSeekPoint, long offsetMilis,
                               MediaPlayerListener playerListener)
            {
                // The fields are set before the listener call, so the stream passed out already
                // carries the new URL, offset and media player listener.
                mediaPlayerListener = playerListener;
                HLSUrl = urlWithSeekPoint;
                osaSeekOffset = offsetMilis;

                octoListener.urlFromOctoStream(OctoshapeStream.this, mediaPlayerListener);

            }

            @Override
            public void resolvedNativeSeek(boolean live, String type) {

                // Native seek never clears osaSeek, so after an earlier OSA seek resolution both
                // flags report true.
                isLive = live;
                nativeSeek = true;
                octoListener.onSeekResolved(osaSeek, nativeSeek, live);
            }

            @Override
            public void resolvedNoSeek(boolean live, String type) {
                // No-seek updates liveness only and leaves both seek flags as they were.
                isLive = live;
                octoListener.onSeekResolved(osaSeek, nativeSeek, live);

            }

            @Override
            public void resolvedOsaSeek(boolean live, long mDVR, String type) {
                isLive = live;
                nativeSeek = false;
                osaSeek = true;
                // mDVR means duration for on-demand and the DVR window for live. For example, a
                // live stream with mDVR 60000 sets maxDVR, so getOsaDuration returns 60.
                if (!isLive) {
                    osaDuration = mDVR;
                } else {
                    maxDVR = mDVR;
                }

                octoListener.onSeekResolved(osaSeek, nativeSeek, live);

            }
        };
    }

    public long getOsaDuration() {
        // Integer division gives whole seconds: an on-demand osaDuration of 90500 returns 90.
        if (isLive)
            return maxDVR / 1000;
        else
            return osaDuration / 1000;
    }

    public boolean isOctoMultiStream() {
        // True once multi-stream info has arrived, even if the array is empty.
        return (sources != null);
    }

    /**
     * Each call creates a new player and fresh listeners; the previous sp is replaced, not
     * stopped.
     */
    public StreamPlayer setupStream(
            OctoshapeSystem os,
            ProblemListener problemListener,
            OctoshapeExtractor.OctoshapeListener octoListener)
    {
		/* Now perform the stream resolution. We do it asynchronous and provide a
		 * listener to stick around until it is done.
		 */
        sp = os.createStreamPlayer(octoUrl);
        sp.setProblemListener(problemListener);
        sp.setListener(getStreamPlayerListener(octoListener));
        sp.setMultiStreamInfoListener(getMultiStreamInfoListener());
        sp.setStreamInfoListener(getStreamInfoListener());

        return sp;

    }
}
