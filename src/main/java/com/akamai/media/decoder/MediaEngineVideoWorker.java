/*
 * Decodes the video track of queued transport-stream segments with a hardware decoder that draws
 * straight to a Surface, and paces each decoded frame against a clock. Every doWork call takes a
 * segment from the BufferManager when none is held. When needed, it selects the track and builds
 * the codec. It then feeds at most one extractor sample and polls at most one output buffer. A
 * master worker paces frames by its own wall clock and publishes its position in fields of the
 * parent MediaEngine. A non-master reads those fields to align, then paces locally. syncLock
 * serializes doWork with reset.
 */
package com.akamai.media.decoder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import com.akamai.exoplayer2.mediacodec.MediaCodecUtil;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaEngineVideoWorker implements IMediaEngineWorker {
    private String TAG = "MediaEngineVideoWorker";
    /**
     * Held for the whole of doWork and reset, so a reset cannot release the codec while a frame is
     * being fed or drained.
     */
    private Object syncLock = new Object();
    private BufferManager _bufferManager;
    /**
     * Segment being decoded; null means the next doWork call must dequeue one, and readInputBuffer
     * sets it back to null when the extractor runs out of samples.
     */
    private MediaBuffer _buffer;
    private MediaEngine _parent;
    private ByteBuffer[] _codecInputBuffers;
    private boolean _isMaster;
    /**
     * Codec input slot held across calls; -1 means none is held, so a fresh one is dequeued before
     * the next sample is written.
     */
    private int _inIndex;
    private TSExtractor _tsExtractor;
    private MediaCodec _codec;

    private long _currentPosition = 0;
    /**
     * Last pts paced by internalSync; Long.MAX_VALUE makes any next pts smaller, which restarts
     * the local clock at that frame.
     */
    private long _previousPT = Long.MAX_VALUE;
    private long _currentStartTime;
    private long _offset;
    /**
     * Counts INFO_TRY_AGAIN_LATER results in a row; reset by any other output result and whenever
     * a new segment is dequeued.
     */
    private long _consecutiveTryAgainLaterMsg = 0;
    private Surface _surface;
    private static int _bufferType = MediaBuffer.MEDIA_BUFFER_TYPE_VIDEO;
    private boolean _rebuffering;
    private boolean _finished;
    /**
     * While true, a non-master aligns its next frame to the master clock instead of pacing
     * locally; set on pause, on each new segment and when local drift exceeds 150 ms.
     */
    private boolean _externalSync;
    private boolean _tsExtractorInitialized = false;
    /**
     * Set when a segment has no video track; it suppresses rebuffering notifications so an
     * audio-only stream is not reported as stalled.
     */
    private boolean _videoContentNotPresent = false;
    private boolean _isAdaptive = false;

    /**
     * With the 2000 µs output timeout, 250 empty polls in a row is at least about half a second
     * without a decoded frame before doWork throws.
     */
    private static int MAX_TRY_AGAIN_LATER_CONSECUTIVE_MSGS = 250;

    private int _maxHeight = 0;
    private int _maxWidth = 0;

    public MediaEngineVideoWorker(MediaEngine parent, boolean isMaster, Surface surface){
        this._parent = parent;
        this._isMaster = isMaster;
        this._surface = surface;
        this._bufferManager = new BufferManager();
        this._inIndex = -1;
        this._rebuffering = false;
        this._finished = false;
        this._externalSync = true;
        _previousPT = Long.MAX_VALUE;
        this._tsExtractor = new TSExtractor();
    }

    @Override
    public void doWork(int playerState) throws Exception {
        synchronized (syncLock) {
            // Pausing re-arms external sync, so that when a non-master resumes it realigns to the
            // master instead of trusting its stale local clock.
            if (playerState == MediaEngine.MEDIA_STATE_PAUSED) {
                _externalSync = true;
                return;
            }

            // Sync state is cleared per segment so the first frame of every segment re-establishes
            // timing.
            if (_buffer == null) {
                _externalSync = true;
                _consecutiveTryAgainLaterMsg = 0;
                _previousPT = Long.MAX_VALUE;

                _buffer = _bufferManager.dequeueBuffer();

                // Called with the freshly dequeued value: null starts rebuffering, non-null ends
                // it.
                if (!_videoContentNotPresent) {
                    handleRebuffering();
                }

                // No segment is available yet; the short sleep keeps the worker thread from
                // spinning.
                if (_buffer == null) {
                    Thread.sleep(10);
                    return;
                }

                Log.d(TAG, "Buffer dequeued: " + _buffer.getSegmentUrl());
                _finished = false;
                _tsExtractor.setDataSource(_buffer.getData());

                // Track selection and codec setup run only for the first segment, after a format
                // change or after a discontinuity; other segments reuse both and only advance the
                // extractor.
                if (!_tsExtractorInitialized || _buffer.isFormatChange() || _buffer.isDiscontinuity()) {
                    MediaFormat format = selectTrack();
                    // No video track: width, height and fps are reported as -1, and the parent's
                    // surface is cleared. Clearing the initialized flag makes the next segment
                    // retry selection.
                    if (format == null) {
                        Log.e(TAG, "Format is NULL");
                        onVideoPropertiesChanged(null);
                        if (_buffer.isLastSegment()) {
                            _parent.onPlaybackFinished();
                        }
                        _parent.surface = null;
                        _buffer = null;
                        _videoContentNotPresent = true;
                        _tsExtractorInitialized = false;
                        return;
                    } else {
                        _videoContentNotPresent = false;
                        onVideoPropertiesChanged(format);

                        // Validate adaptive playback support.
                        validateAdaptiveSupport(format);

                        _tsExtractorInitialized = true;
                        createCodec(format);
                    }
                } else {
                    _tsExtractor.advance();
                }
            }

            // A non-master feeds nothing until the master has signalled readiness through the
            // parent.
            if (!_isMaster && !_parent.masterIsReady) {
                Thread.sleep(10);
                return;
            }

            // The output queue is polled only when readInputBuffer returns true. An empty sample
            // returns false, and so skips the poll.
            if (readInputBuffer()) {
                readOutputBuffer();
            }
        }
    }

    @Override
    public BufferManager getBufferManager() {
        return _bufferManager;
    }

    @Override
    public int getBufferType() {
        return _bufferType;
    }

    @Override
    public MediaBuffer getCurrentBuffer() {
        return _buffer;
    }

    @Override
    public int getThreadPriority() {
        return Process.THREAD_PRIORITY_URGENT_DISPLAY;
    }

    @Override
    public String getThreadName() {
        return "VIDEO MediaEngineVideoWorker";
    }

    @Override
    public boolean isFinished() {
        return _finished;
    }

    @Override
    public boolean isMaster() {
        return _isMaster;
    }

    @Override
    public boolean isRebuffering() {
        return _rebuffering;
    }

    @Override
    public void reset() {
        // The finally block nulls the codec and forces track reselection even if stop or release
        // throws, so the next segment always rebuilds the decoder.
        synchronized (syncLock) {
            try {
                _bufferManager.clearBuffers();
                if (_buffer != null) {
                    _buffer = null;
                }
                if (_codec != null) {
                    _codec.stop();
                    _codec.release();
                    _codec = null;
                }
                _inIndex = -1;
                _currentPosition = 0;
                _consecutiveTryAgainLaterMsg = 0;
                _tsExtractor.reset();
                _tsExtractorInitialized = false;
            } catch (Exception ex) {
                Log.w(TAG, "Exception resetting the video worker: " + ex.getMessage());
                ex.printStackTrace();
            } finally {
                _codec = null;
                _tsExtractorInitialized = false;
            }
        }
    }

    @Override
    public void setMaster(boolean isMaster) {
        this._isMaster = isMaster;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void createCodec(MediaFormat format) throws IOException {
        // Non-adaptive decoders are torn down on every reselection. The nested finally blocks
        // release and null the codec even if stop throws. The held input index is dropped because
        // it belonged to the old codec. An adaptive codec is kept across formats.
        if (!_isAdaptive) {
            if (_codec != null) {
                try {
                    _codec.stop();
                } finally {
                    try {
                        _codec.release();
                    } finally {
                        _codec = null;
                    }
                }
                _inIndex = -1;
            }
        }

        if (_codec == null) {
            createDecoder(format);
        }
    }

    @SuppressLint("InlinedApi")
    private void createDecoder(MediaFormat format) throws IOException {
        // The codec is configured with the worker's Surface, so releaseOutputBuffer renders frames
        // directly. The cached input array is indexed by _inIndex in readInputBuffer.
        String mime = format.getString(MediaFormat.KEY_MIME);
        _codec = MediaCodec.createDecoderByType(mime);
        _codec.configure(format, _surface, null, 0);
        _codec.start();

        _codecInputBuffers = _codec.getInputBuffers();
    }

    private boolean externalIsAhead(boolean canRender, long timeDiff) throws InterruptedException {
        // Sleeps the lead plus 10 ms, capped at 500 ms. For example, a lead of 40 ms sleeps 50 ms
        // and keeps the render flag. A lead of 700 ms sleeps only 500 ms and drops the frame.
        long sleepTime = timeDiff + 10;

        if (sleepTime > 500) {
            sleepTime = 500;
            canRender = false;
        }

        Thread.sleep(sleepTime);

        return canRender;
    }

    private boolean externalIsBehind(long timeDiff) {
        boolean canRender;

        // A frame that trails the master is never rendered, so the worker drains late frames
        // quickly to catch up.
        canRender = false;

        return canRender;
    }

    private void externalIsSynced() throws InterruptedException {
        // Leaving external sync and resetting _previousPT makes internalSync restart its local
        // clock at the next frame.
        _externalSync = false;
        _previousPT = Long.MAX_VALUE;
        Thread.sleep(30);
    }

    /**
     * masterSampleTime is in milliseconds; masterSampleTimestamp must be a System.nanoTime reading
     * in microseconds. The result is the render flag for this frame.
     */
    private boolean externalSync(long pts, boolean canRender) throws InterruptedException {
        // Sample position including the extractor's base sample time.
        _currentPosition = pts + _tsExtractor.getBaseSampleTime();

        // Milliseconds elapsed since the master reported its last sample time.
        long masterTimestampDiff = ((System.nanoTime() / 1000) - _parent.masterSampleTimestamp) / 1000;

        // Distance between this stream's position and the master's estimated position.
        long delta = _currentPosition - _parent.masterSampleTime - masterTimestampDiff;

        // Frames within −30 to +11 ms of the master count as synced. For example, position 10000,
        // master time 9900 reported 50 ms ago gives delta 50, which is ahead, so the worker sleeps
        // 60 ms.
        if (delta < -30) {
            canRender = externalIsBehind(delta);
        } else if (delta > 11) {
            // Wait for the master to catch up; frames too far ahead are not rendered.
            canRender = externalIsAhead(canRender, delta);
        } else {
            externalIsSynced();
        }

        return canRender;
    }

    private void handleRebuffering() {
        // Only transitions are reported: start once while no segment is held and playback is not
        // finished, end once when a segment arrives.
        if (_buffer == null) {
            if (!_finished) {
                if (!_rebuffering) {
                    Log.i(TAG, "Rebuffering start");
                    _rebuffering = true;
                    _parent.onStartBuffering();
                }
            }
        } else {
            if (_rebuffering) {
                Log.i(TAG, "Rebuffering end");
                _parent.onEndBuffering();
                _rebuffering = false;
            }
        }
    }

    private void internalSync(long pts) throws InterruptedException {
        // Restart the local clock when timestamps go backwards or after a sync reset
        if (pts < _previousPT) {
            _offset = pts;
            _currentStartTime = System.currentTimeMillis();
        }

        // How far the frame is ahead of the local clock. For example, offset 1000, clock started
        // 200 ms ago, pts 1240 gives delta 40, so the wait loop polls in 4 ms steps for about 40
        // ms.
        long delta = pts - (System.currentTimeMillis() - _currentStartTime + _offset);
        // The master always paces by its clock. A non-master drifting beyond ±150 ms releases this
        // frame immediately and re-enters external sync for the next one.
        if (_isMaster || (delta <= 150 && delta >= -150)) {
            while (pts > (System.currentTimeMillis() - _currentStartTime + _offset)) {
                Thread.sleep(4);
            }

            _previousPT = pts;
        } else {
            _externalSync = true;
            _previousPT = Long.MAX_VALUE;
        }
    }

    @SuppressLint("InlinedApi")
    private void onVideoPropertiesChanged(MediaFormat format) {
        // Bitrate index falls back to 0 with no segment. Dimensions stay −1 for a null format and
        // fall to 0 for any key the format lacks.
        int bitrateIndex = _buffer != null ? _buffer.getBitrateIndex() : 0;
        int width = -1;
        int height = -1;
        int fps = -1;

        if (format != null) {
            width = 0;
            height = 0;
            fps = 0;

            try {
                width = format.getInteger(MediaFormat.KEY_WIDTH);
            } catch (Exception ex) { }

            try {
                height = format.getInteger(MediaFormat.KEY_HEIGHT);
            } catch (Exception ex) { }

            try {
                fps = format.getInteger(MediaFormat.KEY_FRAME_RATE);
            } catch (Exception ex) { }
        }

        _parent.onVideoPropertiesChange(width, height, fps, bitrateIndex);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private boolean readInputBuffer() {
        boolean bufferReady = true;

        // Read from extractor
        if (_inIndex == -1) {
            // Waits at most 2000 µs for a free input slot; a negative result leaves the index for
            // another attempt next call.
            _inIndex = _codec.dequeueInputBuffer(2000);
        }

        if (_inIndex >= 0) {
            ByteBuffer inputBuffer = _codecInputBuffers[_inIndex];
            inputBuffer.clear();

            int size = _tsExtractor.readSampleData(inputBuffer, 0);
            // End of the segment's samples: finished is set only for the last segment, and
            // clearing _buffer makes the next doWork dequeue another.
            if (size < 0) {
                _finished = _buffer.isLastSegment();
                _buffer = null;
            } else {
                // An empty sample is skipped, keeping the input index for the next sample, and
                // returning false also skips the output poll for this call.
                if (size > 0)  { // skip empty samples
                    _codec.queueInputBuffer(_inIndex, 0, size, _tsExtractor.getSampleTime(), 0);
                    _inIndex = -1;
                } else {
                    bufferReady = false;
                }

                _tsExtractor.getSampleTime();
                _tsExtractor.advance();
            }
        }

        return bufferReady;
    }

    private void readOutputBuffer() throws Exception {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int outIndex = _codec.dequeueOutputBuffer(info, 2000);

        if(outIndex >= 0) {
            // Time to render this output?
            boolean canRender = true;
            long pts = info.presentationTimeUs / 1000; // Convert from microseconds to milliseconds

            try {
                // If the parent reports the master down, this worker promotes itself and marks
                // itself ready so other workers stop waiting.
                if (_parent.masterIsDown) {
                    _isMaster = true;
                    _parent.masterIsDown = false;
                    _parent.masterIsReady = true;
                }

                if (!_isMaster && _externalSync) {
                    // External synchronization with master player is done
                    canRender = externalSync(pts, canRender);
                } else {
                    // Internal synchronization routine (to calculate current time we use a system clock)
                    internalSync(pts);
                }
            } catch (Exception ex) {
                // Ignore sync error but log it
                Log.e(TAG, "Read output buffer - Sync error" + ex.getMessage());
            }

            // The master publishes each frame's pts in milliseconds for non-masters' externalSync.
            if (_isMaster) {
                _parent.masterSampleTime = pts;
            }

            _codec.releaseOutputBuffer(outIndex, canRender);

            // Any real frame proves the decoder is progressing, so the stall counter restarts.
            _consecutiveTryAgainLaterMsg = 0; // When a decoded frame is available decoding process is working fine
        } else if(outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            Log.d(TAG, "New video format " + _codec.getOutputFormat());

            MediaFormat format = _codec.getOutputFormat();
            onVideoPropertiesChanged(format);
            _consecutiveTryAgainLaterMsg = 0;
        } else if(outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            Log.d(TAG, "Output buffers changed");
            _consecutiveTryAgainLaterMsg = 0;
        } else if(outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            _consecutiveTryAgainLaterMsg++;
            // An occasional try-again-later result is expected; too many in a row indicate a stalled codec
            Log.d(TAG, "Info try again later message (" + _consecutiveTryAgainLaterMsg + ")");

            if (_consecutiveTryAgainLaterMsg > MAX_TRY_AGAIN_LATER_CONSECUTIVE_MSGS) {
                throw new Exception("Maximum number of INFO_TRY_AGAIN_LATER messages received from codec");
            }
        }

        // Check media finished
        if (_finished) {
            _parent.onPlaybackFinished();

            reset();

            if (_isMaster) {
                _parent.masterIsReady = true;
            }
        }
    }

    private MediaFormat selectTrack() {
        // Asks the extractor for track 1; a null result means the segment carries no such track.
        MediaFormat format = _tsExtractor.selectTrack(1);

        if (format != null) {
            onVideoPropertiesChanged(format);
        }

        return format;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void validateAdaptiveSupport(MediaFormat format) {
        try {
            String mimeType = format.getString(MediaFormat.KEY_MIME);
            // A query failure is treated as non-adaptive, so createCodec rebuilds the codec on
            // each reselection.
            _isAdaptive = MediaCodecUtil.getDecoderInfo(mimeType, false).adaptive;
        } catch (MediaCodecUtil.DecoderQueryException e) {
            _isAdaptive = false;
        }

        Log.d(TAG, "Adaptive playback supported by codec: " + _isAdaptive);
    }
}
