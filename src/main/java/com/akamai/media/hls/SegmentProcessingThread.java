/*
 * Downloads HLS media segments one at a time on a background thread, optionally through a local
 * proxy URL, decrypts AES-128 segments and hands each payload to the shared MemoryBufferProcessor.
 * The run loop takes segments from the SegmentsDownloader, retries failed downloads with short
 * pauses and asks the downloader for a primary/backup switch when a segment keeps returning 404 or
 * empty. Other threads stop it through stopThread and can cancel only the current download through
 * cancelCurrentDownload and resetCancelDownload. The thread ends when stopped, when a segment
 * cannot be loaded while the queue is empty, when decryption fails, or when processBuffer refuses
 * a buffer.
 */
package com.akamai.media.hls;

import android.os.Build;
import android.util.Log;

import com.akamai.media.hls.httpdownloaders.ByteArrayHttpDownloader;
import com.akamai.utils.LogManager;

import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * A single instance is meant to run one run loop; its state is read and set from other threads
 * through the public methods.
 */
public class SegmentProcessingThread extends Thread {

    private final static String TAG = "Android SDK HW - SegmentProcessingThread";
    /**
     * Volatile because stopThread sets it from another thread while run polls it between steps and
     * after each download.
     */
    private volatile boolean mStop;
    /**
     * Counts the raw bytes received, before decryption; run resets it to zero each time it starts.
     */
    private long mNumberOfBytesDownloaded;
    private SegmentsDownloader mSegmentsDownloader;
    private ByteArrayHttpDownloader mHttpLoader;
    /**
     * With a 200 ms pause after most failures, 40 retries add at least 8 seconds of waiting before
     * a segment is given up.
     */
    private final int MAX_DOWNLOAD_RETRIES = 40;
    private String NETSESSION_URL_FORMAT = "http://127.0.0.1:9421/api?function=serveFile&url=%s";
    /**
     * Cleared the first time a proxied download fails in mode 1, so later segments in this run go
     * straight to their own URL; run sets it back to true.
     */
    private boolean mNetsessionInterfaceWorking = true;

    // On x86 devices with API level 14 to 20, use Spongycastle as the preferred security provider
    static {
        // The check runs once when the class is loaded, before any Cipher is requested in
        // decryptSegment.
        boolean simulator = Build.CPU_ABI.startsWith("x86");

        if ( simulator ) {
            int apiLevel = Build.VERSION.SDK_INT;

            if ( apiLevel >= 14 && apiLevel <= 20) {
                Log.d(TAG, "Enabling Spongycastle libs");
                // Position 1 puts this provider ahead of all installed ones, so Cipher.getInstance
                // picks it first.
                Security.insertProviderAt(new BouncyCastleProvider(), 1);
            }
        }
    }

    public SegmentProcessingThread(SegmentsDownloader segmentsDownloader) {
        mSegmentsDownloader = segmentsDownloader;
        mHttpLoader = new ByteArrayHttpDownloader();
    }

    /**
     * Returns the decrypted bytes, or null after logging on any crypto failure or
     * OutOfMemoryError; run treats null as fatal and ends the thread.
     */
    private byte[] decryptSegment(MediaSegmentsInfo mediaSegmentInfo, byte[] data) {
        KeyInfo keyInfo = mediaSegmentInfo.getKeyInfo();
        byte []IV = keyInfo.getIV();
        // Without an explicit IV, the 16-byte IV is the media sequence number written big-endian
        // into its last four bytes, the rest zero; for sequence 258 (0x102) bytes 14 and 15 become
        // 0x01 and 0x02.
        if ( IV == null ) {
            IV = new byte[16];
            int mediaSequence = mediaSegmentInfo.getMediaSequence();
            IV[12] = (byte) (mediaSequence >>> 24);
            IV[13] = (byte) (mediaSequence >>> 16);
            IV[14] = (byte) (mediaSequence >>> 8);
            IV[15] = (byte) (mediaSequence );
        }
        try {
            // PKCS7 padding is removed by doFinal; a wrong key or corrupt data usually surfaces as
            // BadPaddingException.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyInfo.getKeyData(),"AES"), new IvParameterSpec(IV));
            byte[] decBytes = cipher.doFinal(data);
            return decBytes;
        } catch (NoSuchPaddingException e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            return null;
        } catch (NoSuchAlgorithmException e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            return null;
        } catch (InvalidKeyException e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            return null;
        } catch (BadPaddingException e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            return null;
        } catch (IllegalBlockSizeException e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            LogManager.error(TAG, e.getLocalizedMessage());
            return null;
        }

    }

    /**
     * Only cancels the transfer in progress; run then drops that segment, clears the flag and
     * moves on instead of stopping.
     */
    public void cancelCurrentDownload() {
        mHttpLoader.cancelDownload();
    }

    public int getClientBandwidth() {
        return mHttpLoader.getBandwidth();
    }

    public long getNumberOfBytesDownloaded() {
        return mNumberOfBytesDownloaded;
    }

    /**
     * Needed after a cancel, since getDownloadCanceled stays true and would make run skip every
     * following segment.
     */
    public void resetCancelDownload() {
        mHttpLoader.resetCancelDownload();
    }

    public void run() {
        super.run();
        LogManager.log(TAG, "Running Segment Processing Thread: " + mStop);
        mNumberOfBytesDownloaded = 0;
        mNetsessionInterfaceWorking = true;
        // Set inside the retry loop when a switch is wanted and cleared once the switch has been
        // reported.
        boolean doPrimaryBackupSwitch = false;

        MemoryBufferProcessor bufferProcessor = mSegmentsDownloader.getBufferProcessor();

        while (!mStop) {
            try {
                if ( mSegmentsDownloader.hasNextMediaSegment() ) {
                    // There is some segments to process
                    int numberOfMaxBuffersInQueue;

                    // After the loader has run out of memory, fewer buffers may wait in the queue;
                    // integer division rounds an odd limit down.
                    if ( mHttpLoader.isOutOfMemoryRaised() ) {
                        numberOfMaxBuffersInQueue = HlsClient.MAX_MEDIABUFFERS_IN_QUEUE / 2;
                    }
                    else {
                        numberOfMaxBuffersInQueue = HlsClient.MAX_MEDIABUFFERS_IN_QUEUE;
                    }

                    // forceBufferProcessing lets a segment be fetched even when the queue is
                    // already at its limit.
                    if (( bufferProcessor.getBuffersInQueue() < numberOfMaxBuffersInQueue)
                            || bufferProcessor.forceBufferProcessing()) {

                        MediaSegmentsInfo mediaSegmentInfo = mSegmentsDownloader.getNextMediaSegment();

                        // No segment ready yet: pause briefly and go back to the top of the loop.
                        if (mediaSegmentInfo == null) {
                            Thread.sleep(200);
                        }
                        if (mediaSegmentInfo != null) {
                            byte data[] = null;
                            boolean skipToNextSegment = false;
                            int retries = 0;
                            boolean segmentDataSizeIsZero = false;

                            String downloadPath;

                            // Is NetSession enabled
                            int netsessionMode = mSegmentsDownloader.getBufferProcessor().getNetsessionMode();
                            mHttpLoader.setCookies(mSegmentsDownloader.getCookies());
                            // Mode 2 always uses the proxy, mode 1 uses it only while it has not
                            // failed, and any other mode downloads the segment URL directly.
                            if ( ( netsessionMode == 2) ||
                                    ( ( netsessionMode == 1 ) && mNetsessionInterfaceWorking ) ) {
                                // The segment URL is UTF-8 URL-encoded so it can be passed as a
                                // single query parameter.
                                downloadPath = String.format(NETSESSION_URL_FORMAT,
                                        URLEncoder.encode(mediaSegmentInfo.getUrl(), "UTF-8"));
                            }
                            else {
                                downloadPath = mediaSegmentInfo.getUrl();
                            }

                            do {

                                LogManager.log(TAG, "Downloading: " + downloadPath);
                                LogManager.log(TAG, "Retries: " + retries);

                                data = mHttpLoader.loadFile(downloadPath,
                                        mediaSegmentInfo.getRangeHeader(),
                                        false);

                                // A stop during the blocking download leaves the loop at once; the
                                // check after the loop then returns.
                                if( mStop ) {
                                    break;
                                }

                                if ( data != null )
                                {
                                    // An empty body is treated as a failure, and the flag lets the
                                    // 404 branch below handle it the same way.
                                    if ( data.length == 0 ) {
                                        LogManager.error(TAG, "Segment data size is 0");
                                        data = null;
                                        segmentDataSizeIsZero = true;
                                    }
                                    else {
                                        segmentDataSizeIsZero = false;
                                    }
                                }

                                // A canceled download is not counted as a retry; it ends the loop
                                // through skipToNextSegment.
                                if (!mHttpLoader.getDownloadCanceled()) {
                                    // Increase the number of retries if the segment size is 0 or the download is null
                                    if (data == null) {
                                        retries++;
                                        LogManager.error(TAG, "Failed to load media segment: "+ mediaSegmentInfo.getUrlKey() +
                                                " (" + downloadPath + ")." +
                                                " Number of retries: " + retries +
                                                ". Last HTTP code: " + mHttpLoader.getLastHttpResponseCode());

                                        // If there is an error while using of the netsession interface,
                                        // then stop using the netsession interface
                                        if ( ( netsessionMode == 1 ) && mNetsessionInterfaceWorking ) {
                                            LogManager.log(TAG, "There was an error while using the netsession interface");
                                            // The same attempt is retried against the direct URL,
                                            // and the flag keeps later segments off the proxy.
                                            mNetsessionInterfaceWorking = false;
                                            downloadPath = mediaSegmentInfo.getUrl();
                                        }

                                        // Code 0 means no HTTP response was received; resetting
                                        // retries on reaching 40 keeps the loop condition true, so
                                        // this case retries until the thread is stopped or the
                                        // download is canceled.
                                        if ( mHttpLoader.getLastHttpResponseCode() == 0 ) {
                                            if ( retries == MAX_DOWNLOAD_RETRIES ) {
                                                // No HTTP response at all: keep retrying without a limit
                                                retries = 0;
                                            }
                                            Thread.sleep(200);
                                        }
                                        else if ( ( ( mHttpLoader.getLastHttpResponseCode() == 404 ) || segmentDataSizeIsZero )
                                                        && mSegmentsDownloader.isFailoverAvailable()
                                                        && ( retries == 20 )) {
                                            // After 20 failed retries with a 404 or an empty segment,
                                            // request a primary/backup switch
                                            doPrimaryBackupSwitch = true;
                                            // Leaves the loop with data still null; the switch is
                                            // handled after the loop before the null-data check.
                                            break;
                                        }
                                        else {
                                            // The segment might be unavailable or there might
                                            // be an issue with the server
                                            Thread.sleep(200);
                                        }
                                    }
                                }
                                else {
                                    LogManager.log(TAG, "Download canceled (" + downloadPath + "). Going to next segment" );
                                    skipToNextSegment = true;
                                }
                            }
                            while (!mStop && (data == null) && !skipToNextSegment && (retries < MAX_DOWNLOAD_RETRIES));

                            // Thread has been stopped. Return
                            if ( mStop ) {
                                return;
                            }

                            // Drops the current segment and clears the cancel flag so the next
                            // download is not seen as canceled.
                            if ( mHttpLoader.getDownloadCanceled() ) {
                                mHttpLoader.resetCancelDownload();
                                continue;
                            }

                            // Primary/Backup switch requested
                            if ( doPrimaryBackupSwitch ) {
                                LogManager.log(TAG, "Primary/backup switch requested by thread processing segments");
                                mSegmentsDownloader.reportSegmentDownloadIssues();
                                doPrimaryBackupSwitch = false;

                                // Wait for 5 seconds before retrying
                                for ( int i = 0; ((i < 20) && !mStop); i++ ) {
                                    Thread.sleep(250);
                                }
                                continue;
                            }

                            // Reached after MAX_DOWNLOAD_RETRIES failures other than a 404 or
                            // empty segment that triggered a switch.
                            if (data == null) {
                                // Stop if there are no buffers in queue, otherwise move on to the next segment
                                LogManager.error(TAG, "Failed to load media segment: "+ mediaSegmentInfo.getUrlKey());

                                int queueSize = bufferProcessor.getBuffersInQueue();

                                if ( queueSize == 0 ) {
                                    LogManager.error(TAG, "No buffers in queue. Stopping...");
                                    // The last HTTP response code is passed on so the buffer
                                    // processor can report why playback stopped.
                                    bufferProcessor.setLastErrorCode(0, mHttpLoader.getLastHttpResponseCode());
                                    return;
                                }
                                else {
                                    LogManager.error(TAG, "There are " + queueSize + " buffers in queue. Retrying...");
                                    continue;
                                }
                            }

                            // Counted before decryption, so padding removed by decryptSegment is
                            // still included.
                            mNumberOfBytesDownloaded += data.length;

                            if (mediaSegmentInfo.getKeyInfo() != null) {
                                // The payload is replaced by its plaintext; a decryption failure
                                // ends the thread instead of skipping the segment.
                                if ((data = decryptSegment(mediaSegmentInfo, data)) == null) {
                                    LogManager.error(TAG, "Failed to decrypt media segment: " + mediaSegmentInfo.getUrlKey());
                                    return;
                                }
                            }

                            // Checked again because a cancel may arrive while the segment is being
                            // decrypted.
                            if (mHttpLoader.getDownloadCanceled()) {
                                mHttpLoader.resetCancelDownload();
                                continue;
                            }

                            LogManager.log(TAG, "Processing... " + mediaSegmentInfo.getUrl());

                            boolean isLastSegment = false;


                            // The segment is the last one only when the playlist is complete and
                            // no further segment is queued.
                            if ( mSegmentsDownloader.isPlaylistComplete() &&
                                    !mSegmentsDownloader.hasNextMediaSegment() ) {
                                isLastSegment = true;
                            }

                            if ( isLastSegment ) {
                                LogManager.log(TAG, "Last segment of the stream");
                            }

                            // A false result ends the thread; on success the after-seek flag is
                            // cleared so that segment is not passed as after-seek again.
                            if (!bufferProcessor.processBuffer(mediaSegmentInfo.getUrlKey(), data,
                                    bufferProcessor.getBandwidth(), isLastSegment,
                                    mediaSegmentInfo.forceDiscontinuity(),
                                    mediaSegmentInfo.getPosition(), mediaSegmentInfo.getOffset(),
                                    mediaSegmentInfo.isSegmentAfterSeek())) {
                                LogManager.log(TAG, "Returning...");
                                return;
                            } else {
                                mediaSegmentInfo.setSegmentAfterSeek(false);
                            }
                        }
                    } else {
                        // Too many buffers in queue
                        Thread.sleep(200);
                    }
                } else {
                    // Not yet ready to pick media segments
                    Thread.sleep(200);
                }

            } catch (InterruptedException e) {
                // An interrupt only prints the stack trace; the loop keeps running until mStop is
                // set.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                // Errors raised while stopping are not reported; otherwise error code 0 is
                // recorded and the loop goes on with the next pass.
                if (!mStop) {
                    LogManager.error(TAG, "Unexpected exception");
                    bufferProcessor.setLastErrorCode(0, mHttpLoader.getLastHttpResponseCode());
                }
            }
        }
        LogManager.log(TAG, "Segment Processing Returning");
    }

    /**
     * Sets the flag first so run exits after the current step, then cancels any blocking download
     * on a separate short-lived thread so the caller returns without waiting for the cancel.
     */
    public void stopThread() {
        mStop = true;
        Thread stopThread = new Thread(new Runnable() {
            @Override
            public void run() {
                mHttpLoader.cancelDownload();
            }
        });
        stopThread.start();
    }
}
