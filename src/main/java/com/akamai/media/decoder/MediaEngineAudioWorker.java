/*
 * Decodes compressed audio from queued media buffers with a platform MediaCodec and plays the PCM
 * output through an AudioTrack; when acting as master, it also derives a playback clock that never
 * goes backwards and publishes it to the parent engine. Each doWork call runs under a lock shared
 * with reset. It either pauses the track, or pulls the next buffer, sets up the extractor and
 * rebuilds the decoder and track when the format changes or a discontinuity occurs. It then feeds
 * one input sample and drains one output buffer. The clock combines the track's playback head or
 * an AudioTimestamp with the first media time, the extractor base time and a raw AAC offset.
 * Rebuffering start and end, audio properties and playback finish are reported back to the parent.
 */
package com.akamai.media.decoder;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Each doWork call advances decoding by at most one input sample and one output buffer, or returns
 * early on pause or when no buffer is queued.
 */
public class MediaEngineAudioWorker implements IMediaEngineWorker, IMuteable {

    private String TAG = "MediaEngineAudioWorker";

    private static int _bufferType = MediaBuffer.MEDIA_BUFFER_TYPE_AUDIO;
    private boolean _isMaster;
    /**
     * Lock held by both doWork and reset, so reset cannot release the codec or track while a
     * decode step is using them.
     */
    private Object syn = new Object();

    private MediaEngine _parent;
    private BufferManager _bufferManager;
    /**
     * Segment currently being extracted; null means the next doWork must dequeue one, which is
     * also what rebuffering detection keys on.
     */
    private MediaBuffer _buffer;
    private MediaCodec _codec;
    private AudioTrack _mAudioTrack;
    private TSExtractor _tsExtractor;
    private ByteBuffer[] _codecInputBuffers;
    private ByteBuffer[] _codecOutputBuffers;

    /**
     * Codec input slot held across calls; -1 means none is held. It stays set after an empty
     * sample so the same slot is filled next time.
     */
    private int _inIndex;
    private boolean _rebuffering;
    private boolean _finished;

    private int _bufferSize;
    private int _sampleRate;
    private int _frameSize = 4; // Default assuming 16 bits per sample, 2 channels.

    private int _channels = 2;
    /**
     * Channel count and sample rate of the previous segment's format, -1 until the first segment;
     * a change in either forces the codec and track to be rebuilt.
     */
    private int _lastNumberOfChannels = -1;
    private int _lastSampleRate = -1;
    
    /**
     * Extra offset added to the reported position for raw AAC streams, set from the segment
     * position at a discontinuity.
     */
    private long _timeOffsetForRawAACUs = 0;

    /**
     * Session id of the first track created; later tracks are built with it so they share one
     * audio session.
     */
    private int _audioSessionId = -1;

    /**
     * System time when the current track was created; AudioTimestamp samples older than this are
     * discarded.
     */
    private long _audioTrackResumeSystemTimeUs;
    /**
     * Latency estimate beyond the track's own buffer duration, clamped to 0..10 s; subtracted only
     * in the playhead-based clock path.
     */
    private long _audioTrackLatencyUs = 0;

    // Constant determining the minimum buffer occupancy (measured in terms of time) to maintain on
    // the AudioTrack. Actual buffer occupancy may be lower if the configured AudioTrack buffer is
    // smaller.
    private static final long MIN_BUFFER_DURATION_US = 250000L;

    // Maximum duration used to cap the AudioTrack buffer size.
    private static final long MAX_BUFFER_DURATION_US = 750000L;

    // Minimum interval between audio timestamp and latency samples.
    private static final int MIN_TIMESTAMP_SAMPLE_INTERVAL_US = 500000;

    /**
     * Set once the playhead has moved past zero; the parent's masterIsReady is raised only after
     * this.
     */
    private boolean _playheadReady = false;

    // The last raw value returned from AudioTrack.getPlaybackHeadPosition().
    private long _lastRawPlaybackHeadPosition = 0;

    // The number of times the 32-bit playback head position has wrapped around.
    private long _rawPlaybackHeadWrapCount = 0;

    // The time of the most recent playhead offset sample.
    private long _lastPlayheadSampleTimeUs = 0;

    // The interval between playhead offset samples.
    private static final int MIN_PLAYHEAD_OFFSET_SAMPLE_INTERVAL_US = 30000;

    // Maximum number of playhead offsets to store.
    private static final int MAX_PLAYHEAD_OFFSET_COUNT = 10;

    // Ring buffer of offsets between the playhead and the system clock.
    private final long[] _playheadOffsets = new long[MAX_PLAYHEAD_OFFSET_COUNT];

    // The next index to write to playheadOffsets.
    private int _nextPlayheadOffsetIndex = 0;

    // The count of recorded playhead offsets.
    private int _playheadOffsetCount = 0;

    // An smoothed offset between the system clock and the playhead.
    private long _smoothedPlayheadOffsetUs = 0;

    // The time of the most recent audio timestamp sample. (relative to System.nanoTime)
    private long _lastTimestampSampleTimeUs = 0;

    /**
     * True when the latest AudioTimestamp sample passed the start-time and 10 s checks; it selects
     * the timestamp-based clock path.
     */
    private boolean _audioTimestampSet = false;

    // A compatibility wrapper for AudioTimestamp.
    private interface AudioTimestampCompat {

        long getFramePosition();

        long getNanoTime();

        boolean update(AudioTrack audioTrack);
    }

    // An AudioTimestampCompat implementation for framework versions < 19. (Does nothing).
    private static final class NoopAudioTimestampCompat implements AudioTimestampCompat {

        @Override
        public long getFramePosition() {
            throw new UnsupportedOperationException();
        }

        @Override
        public long getNanoTime() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean update(AudioTrack audioTrack) {
            return false;
        }
    }

    // An AudioTimestampCompat implementation for framework versions >= 19.
    @TargetApi(19)
    private static final class AudioTimestampCompatV19 implements AudioTimestampCompat {

        private final AudioTimestamp audioTimestamp = new AudioTimestamp();

        public AudioTimestampCompatV19() {
            // Do nothing.
        }

        @Override
        public long getFramePosition() {
            return audioTimestamp.framePosition;
        }

        @Override
        public long getNanoTime() {
            return audioTimestamp.nanoTime;
        }

        @Override
        public boolean update(AudioTrack audioTrack) {
            return audioTrack.getTimestamp(audioTimestamp);
        }
    }

    /**
     * Chosen in the constructor by SDK level; below 19 update always returns false, so the
     * timestamp path is never taken.
     */
    private final AudioTimestampCompat _audioTimestampCompat;

    // The highest master play position reported so far, in microseconds. Only accessed by the master.
    private long _lastReportedCurrentPositionUs = Long.MIN_VALUE;

    // The media time in microseconds of the first sample written to the current AudioTrack,
    // or -1 if not yet known.
    private long _audioTrackStartMediaTimeUs = -1;

    // The total bytes of raw audio that we have submitted to the AudioTrack.
    @SuppressWarnings("unused")
	private long _submittedBytes = 0;

    private static final long MICROS_PER_SECOND = 1000000L;
    
    private static final long MAX_AUDIO_TIMESTAMP_OFFSET_US = 10 * MICROS_PER_SECOND;

    private static final long MAX_AUDIO_TRACK_LATENCY_US = 10 * MICROS_PER_SECOND;

    /**
     * Set while paused and cleared when a new buffer is dequeued; while set, the master clock
     * ignores the AudioTimestamp and uses the playhead path.
     */
    private boolean _wasPaused = false;

    /**
     * Applied to the platform minimum buffer size before it is clamped between the 250 ms and 750
     * ms bounds.
     */
    private static final int BUFFER_MULTIPLICATION_FACTOR = 4;

    /**
     * Reflective handle to AudioTrack.getLatency; null if it was not found or once a call to it
     * has thrown.
     */
    private Method _audioTrackGetLatencyMethod;

    /**
     * Clamps four times the platform minimum into a range of 250 ms to 750 ms of 16-bit audio. At
     * 44100 Hz stereo the bounds are 11025 frames × 4 = 44100 bytes and 33075 × 4 = 132300 bytes,
     * so a platform minimum of 14176 gives 56704, which is kept.
     */
    private int calculateBufferSize(int sampleRate, int numChannels, int channelConfig) {
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        int multipliedBufferSize = BUFFER_MULTIPLICATION_FACTOR * minBufferSize;
        // durationUsToFrames reads the _sampleRate field, so createAudioTrack must set it before
        // calling this.
        int minAppBufferSize = (int) durationUsToFrames(MIN_BUFFER_DURATION_US) * numChannels * 2;
        int maxAppBufferSize = (int) Math.max(minBufferSize, durationUsToFrames(MAX_BUFFER_DURATION_US) * numChannels * 2);
        int bufferSize = multipliedBufferSize < minAppBufferSize ? minAppBufferSize
                : multipliedBufferSize > maxAppBufferSize ? maxAppBufferSize
                : multipliedBufferSize;
        Log.i(TAG, "calculateBufferSize() minBufferSize=" + minBufferSize + ", multipliedBufferSize=" + multipliedBufferSize + ", minAppBufferSize=" + minAppBufferSize + ", maxAppBufferSize=" + maxAppBufferSize + ", _bufferSize=" + _bufferSize);
        return bufferSize;
    }

    /**
     * Integer arithmetic that truncates; for example 250000 us at 44100 Hz gives 11025 frames.
     */
    private long durationUsToFrames(long durationUs) {
        //noinspection WrongConstant,IntegerDivisionInFloatingPointContext
        return (durationUs * _sampleRate) / MICROS_PER_SECOND;
    }
    
    /**
     * Returns 0 while the sample rate is unknown, avoiding a division by zero.
     */
    private long framesToDurationUs(long frameCount) {
        if ( _sampleRate > 0 ) {
            //noinspection WrongConstant,IntegerDivisionInFloatingPointContext
            return (frameCount * MICROS_PER_SECOND) / _sampleRate;
        }
        return 0;
    }
    
    /**
     * Returns the playback head position in frames, extended past the 32-bit wrap-around
     * of AudioTrack.getPlaybackHeadPosition().
     */
    private long getPlaybackHeadPosition() {
        // The mask turns the signed int into its unsigned 32-bit value.
        long rawPlaybackHeadPosition = 0xFFFFFFFFL & _mAudioTrack.getPlaybackHeadPosition();
        if ( _lastRawPlaybackHeadPosition > rawPlaybackHeadPosition ) {
            // The value must have wrapped around.
            _rawPlaybackHeadWrapCount++;
        }

        _lastRawPlaybackHeadPosition = rawPlaybackHeadPosition;
        // With one wrap and a raw value of 100, this returns 4294967296 + 100 = 4294967396 frames.
        return rawPlaybackHeadPosition + (_rawPlaybackHeadWrapCount << 32);
    }

    private long getPlayheadPositionUs() {
        return framesToDurationUs(getPlaybackHeadPosition());
    }
    
    /**
     * Every 30 ms or more, stores a playhead-minus-system-clock offset in a ring of 10 and
     * recomputes their average. Every 500 ms or more, it also refreshes the AudioTimestamp and the
     * latency estimate.
     */
    private void sampleSync() {
        long playheadPositionUs = getPlayheadPositionUs();
        if ( playheadPositionUs == 0 ) {
            // The audio track hasn't started yet.
            return;
        }

        _playheadReady = true;

        long systemTimeUs = System.nanoTime() / 1000;
        if ( systemTimeUs - _lastPlayheadSampleTimeUs >= MIN_PLAYHEAD_OFFSET_SAMPLE_INTERVAL_US ) {
            // For example, a playhead at 2,000,000 us seen at system time 10,000,000 us stores
            // -8,000,000.
            _playheadOffsets[_nextPlayheadOffsetIndex] = playheadPositionUs - systemTimeUs;
            
            _nextPlayheadOffsetIndex = (_nextPlayheadOffsetIndex + 1) % MAX_PLAYHEAD_OFFSET_COUNT;
            // The count stops at the ring size, so the average covers only filled slots until the
            // ring is full.
            _playheadOffsetCount = (_playheadOffsetCount < MAX_PLAYHEAD_OFFSET_COUNT) ? (_playheadOffsetCount + 1) : _playheadOffsetCount;
            _lastPlayheadSampleTimeUs = systemTimeUs;
            _smoothedPlayheadOffsetUs = 0;
            
            for ( int i = 0; i < _playheadOffsetCount; i++ ) {
                // Each term is divided before summing, so truncation happens per term: offsets
                // -8,000,003 and -8,000,001 give -4,000,001 + -4,000,000 = -8,000,001.
                _smoothedPlayheadOffsetUs = _smoothedPlayheadOffsetUs + _playheadOffsets[i] / _playheadOffsetCount;
            }
        }

        if ( systemTimeUs - _lastTimestampSampleTimeUs >= MIN_TIMESTAMP_SAMPLE_INTERVAL_US ) {
            _audioTimestampSet = _audioTimestampCompat.update(_mAudioTrack);
            if ( _audioTimestampSet ) {
                // Holds microseconds despite its name, matching the resume time it is compared
                // with.
                long audioTimestampNs = _audioTimestampCompat.getNanoTime() / 1000;
                if ( audioTimestampNs < _audioTrackResumeSystemTimeUs ) {
                    // Discard the audioSampleTimestamp because the audio hasn't started yet.
                    _audioTimestampSet = false;
                } else {
                    // Rejects timestamps more than 10 s away from the current system time.
                    if ( Math.abs(audioTimestampNs - systemTimeUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US ) {
                        // Sanity check the audio timestamp.
                        _audioTimestampSet = false;
                        Log.w(TAG, "Spurious audio timestamp: " + _audioTimestampCompat.getFramePosition() + ", " + audioTimestampNs + ", " + systemTimeUs);
                    }
                }
            }
            
            if ( _audioTrackGetLatencyMethod != null ) {
                try {
                    // The result is treated as milliseconds, and the track's own buffer duration
                    // is subtracted. For example, 100 ms with a 14176-frame buffer at 44100 Hz
                    // gives 100000 - 321451, which is clamped to 0.
                    _audioTrackLatencyUs = (Integer) _audioTrackGetLatencyMethod .invoke(_mAudioTrack, (Object[]) null) * 1000L - framesToDurationUs(_bufferSize / _frameSize);
                    // Make sure the audio track latency is non-negative.
                    _audioTrackLatencyUs = Math.max(_audioTrackLatencyUs, 0);
                    if (_audioTrackLatencyUs > MAX_AUDIO_TRACK_LATENCY_US) {
                        Log.w(TAG, "Ignoring impossibly large audio latency: " + _audioTrackLatencyUs);
                        _audioTrackLatencyUs = 0;
                    }
                } catch (Exception e) {
                    // The method existed, but doesn't work. Don't try again.
                    _audioTrackGetLatencyMethod = null;
                }
            }
            
            _lastTimestampSampleTimeUs = systemTimeUs;
        }
    }

    /**
     * Computes the current master play position in microseconds from the audio track and
     * publishes it to the parent engine, ensuring it never decreases.
     */
    private void calculateMasterTime() {
        // sampleSync runs first so the offsets, timestamp and latency used below are current.
        sampleSync();
        long systemTimeUs = System.nanoTime() / 1000;
        long currentPositionUs;
        if ( _audioTimestampSet && !_wasPaused ) {
            // Use an offset between the audioTimestamp and the system clock.
            long audioTimestampNanoTime = _audioTimestampCompat.getNanoTime();
            long audioTimestampSystemTimeUs = audioTimestampNanoTime / 1000;
            // Extrapolates from the timestamp: elapsed system time becomes frames and is added to
            // the stamped frame position. At 44100 Hz, 20 ms after frame 88200 gives 882 + 88200 =
            // 89082 frames, or 2,020,000 us.
            long playbackPositionUs = durationUsToFrames( systemTimeUs - audioTimestampSystemTimeUs );
            playbackPositionUs += _audioTimestampCompat.getFramePosition();
            playbackPositionUs = framesToDurationUs(playbackPositionUs);
            // The base sample time is scaled by 1000 to join the microsecond sum.
            currentPositionUs = _audioTrackStartMediaTimeUs + playbackPositionUs + (_tsExtractor.getBaseSampleTime() * 1000) + _timeOffsetForRawAACUs;
        } else {
            // Before any offset has been recorded, the raw playhead is used; after that, the
            // system clock plus the smoothed offset gives a steadier value.
            currentPositionUs = _playheadOffsetCount == 0 ? getPlayheadPositionUs() + _audioTrackStartMediaTimeUs + (_tsExtractor.getBaseSampleTime() * 1000) + _timeOffsetForRawAACUs :
                    // Use the smoothed offset between the system clock and the playhead.
                    systemTimeUs + _smoothedPlayheadOffsetUs + _audioTrackStartMediaTimeUs + (_tsExtractor.getBaseSampleTime() * 1000) + _timeOffsetForRawAACUs;

            currentPositionUs = currentPositionUs - _audioTrackLatencyUs;
        }
        
        // Make sure that the current position, used to correct any timing based discrepancies, does
        // not decrease.
        _lastReportedCurrentPositionUs = Math.max(_lastReportedCurrentPositionUs, currentPositionUs);
        // Published in milliseconds, together with the system time of publication in microseconds.
        _parent.masterSampleTime = _lastReportedCurrentPositionUs / 1000;
        _parent.masterSampleTimestamp = System.nanoTime() / 1000;
        
        if (_playheadReady) {
            _parent.masterIsReady = true;
        }
    }

    public MediaEngineAudioWorker(MediaEngine parent, boolean isMaster) {
        _parent = parent;
        _isMaster = isMaster;
        _bufferManager = new BufferManager();
        _inIndex = -1;
        _rebuffering = false;
        _finished = false;
        _tsExtractor = new TSExtractor();
        if (Build.VERSION.SDK_INT >= 19) {
            _audioTimestampCompat = new AudioTimestampCompatV19();
        } else {
            _audioTimestampCompat = new NoopAudioTimestampCompat();
        }

        // On SDK 18 and above, looks up getLatency by reflection; if it is missing, the handle
        // stays null and no latency is subtracted.
        if ( Build.VERSION.SDK_INT >= 18 ) {
            try {
                _audioTrackGetLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
            }
        }
    }
    
    /**
     * Each key is read separately, so a missing key keeps the previous channel or rate value, and
     * the bit rate stays 0.
     */
    @SuppressLint("InlinedApi")
    private void onAudioPropertiesChanged(MediaFormat mF) {
        int bitrate = 0;
        try {
            _channels = mF.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        } catch (Exception e) {
            // ignore and continue
        }

        try {
            _sampleRate = mF.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        } catch (Exception e) {
            // ignore and continue
        }

        try {
            bitrate = mF.getInteger(MediaFormat.KEY_BIT_RATE);
        } catch (Exception e) {
            // ignore and continue
        }
        
        _parent.onAudioPropertiesChange(_channels, _sampleRate, bitrate);
        // When the parent has no surface, the current segment's bitrate index is also reported
        // through the video callback.
        if ( _parent.surface == null && _buffer != null ) {
            _parent.onVideoPropertiesChange(-2, -2, -2, _buffer.getBitrateIndex());
        }
    }
    
    @SuppressLint("InlinedApi")
    private void readOutputBuffer() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Waits up to 10,000 us for decoded output.
        int outIndex = _codec.dequeueOutputBuffer(info, 10000);
            
        if ( outIndex >= 0 ) {
            // Start time of the chunk is its presentation time minus its duration; 4096 bytes at 4
            // bytes per frame and 44100 Hz is 1024 frames, or 23219 us.
            long timestampUs = info.presentationTimeUs - framesToDurationUs(info.size / _frameSize);
            if ( _audioTrackStartMediaTimeUs == -1 ) {
                // Set only once per track lifetime, clamped at 0; reset restores -1.
                _audioTrackStartMediaTimeUs = Math.max(0, timestampUs);
            }
            
            ByteBuffer outputBuffer = _codecOutputBuffers[outIndex];
            final byte[] chunk = new byte[info.size];
            outputBuffer.get(chunk);
            outputBuffer.clear();
            if(chunk.length > 0){
                int written = _mAudioTrack.write(chunk, 0, chunk.length);
                _submittedBytes += written; 
            }
            // The master clock is recomputed after every write, so its rate follows the output
            // rate.
            if ( _isMaster ) {
                calculateMasterTime();
            }
            
            // Released only after its bytes are copied, since the codec may refill the buffer once
            // it is returned.
            _codec.releaseOutputBuffer(outIndex, false);
        } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat newFormat = _codec.getOutputFormat();
            Log.d(TAG, "New audio format: " + newFormat.toString());
            // The old track is stopped here; createAudioTrack then releases it and builds and
            // starts one matching the new format.
            if ( _mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED ) {
                _mAudioTrack.stop();
            }

            createAudioTrack(newFormat);
            onAudioPropertiesChanged(newFormat);
        } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
            Log.d(TAG, "Output buffers changed");
            _codecOutputBuffers = _codec.getOutputBuffers();
            // Frame size follows whatever channel count was last read from a format.
            _frameSize = _channels * 2;
        } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            Log.d(TAG, "Info try again later message");
        }

        // After the final segment, the parent is notified and everything is reset; masterIsReady
        // is raised again because reset just cleared it.
        if ( _finished ) {
            _parent.onPlaybackFinished();
            reset();
            if ( _isMaster ) {
                _parent.masterIsReady = true;
            }
        }
    }
    
    /**
     * Returns false only for an empty sample, so the caller skips draining output that round.
     */
    private boolean readInputBuffer() {
        if (_inIndex == -1) {
            _inIndex = _codec.dequeueInputBuffer(10000);
        }
        boolean success = true;
        if (_inIndex >= 0) {
            ByteBuffer buffer = _codecInputBuffers[_inIndex];
            
            buffer.clear();
            
            int sampleSize = _tsExtractor.readSampleData(buffer, 0);
            
            if (sampleSize < 0)
            {
                // A negative size means the extractor is exhausted: playback is finished only if
                // this was the last segment, and dropping the buffer makes the next doWork dequeue
                // another. Any held input slot stays held.
                _finished = _buffer.isLastSegment();
                _buffer = null;
            } else {
                long presentationTimeUs = _tsExtractor.getSampleTime();
                if(sampleSize>0){
                    _codec.queueInputBuffer(_inIndex, 0, sampleSize, presentationTimeUs, 0);
                    _inIndex = -1;
                } else {
                    // An empty sample is skipped without queueing, and the input index is kept for
                    // the next sample. Returning false skips output draining for this round.
                    success = false;
                }
                _tsExtractor.advance();
            }
        }
        
        return success;
    }
    
    /**
     * Edge-triggered: rebuffering starts once when no buffer is available and playback is not
     * finished, and ends once when a buffer returns.
     */
    private void handleRebuffering() {
        if ( _buffer == null ) {
            if ( !_finished && !_rebuffering ) {
                Log.i(TAG, "Rebuffering start");
                _rebuffering = true;
                _parent.onStartBuffering();
            }
        } else if ( _rebuffering ) {
            Log.i(TAG, "Rebuffering end");
            _parent.onEndBuffering();
            _rebuffering = false;
        }
    }
    
    private MediaFormat selectTrack() {
        return _tsExtractor.selectTrack(2);
    }
    
    @SuppressLint("InlinedApi")
    @Override
    public void doWork(int mediaState) throws Exception {
            synchronized ( syn ) {
            // On pause, the master time is still refreshed and the track is paused, but no
            // decoding is done.
            if ( mediaState == MediaEngine.MEDIA_STATE_PAUSED ) {
                _wasPaused = true;

                if ( _isMaster && _mAudioTrack != null ) {
                    calculateMasterTime(); 
                }
                
                if ( _mAudioTrack != null && _mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING ) {
                    _mAudioTrack.pause();
                }
        
                return;
            }
        
            // Resume playback after a pause
            if ( _mAudioTrack != null && _mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && _mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED ) {
                _mAudioTrack.play();
            }
            
            if ( _buffer == null ) {
                _buffer = _bufferManager.dequeueBuffer();
                handleRebuffering();
                if ( _buffer == null ) {
                    // With nothing queued, sleeps 10 ms so a caller looping on doWork does not
                    // spin.
                    Thread.sleep(10);
                    return;
                } else {
                    Log.d(TAG, "Buffer dequeued: " + _buffer.getSegmentUrl());
                    // A fresh segment clears the finished state and the pause flag, so the
                    // timestamp clock path can be used again.
                    _finished = false;
                    _wasPaused = false;
                    
                    _tsExtractor.setDataSource(_buffer.getData());

                    // Without audio, the worker gives up the master role and flags the parent so
                    // the clock comes from elsewhere.
                    if ( !_tsExtractor.hasAudioTrack() ) {          
                        // No audio track in stream
                        Log.w(TAG, "No audio track found, stopping audio worker");
                        _finished = true;
                        _isMaster = false;
                        _parent.masterIsDown = true;

                        return;
                    }
        
                    MediaFormat mediaFormat = selectTrack();
                    if (mediaFormat == null) {
                        Log.w(TAG, "No media format extracted, stopping audio worker");
                        _finished = true;
                        _isMaster = false;
                        _parent.masterIsDown = true;
                        return;
                    }

                    if (_tsExtractor.isRawAAC() && _buffer.isDiscontinuity()) {
                        // The segment position is multiplied by 1,000,000, so a position of 12
                        // gives 12,000,000 us; the extractor's time is then restarted.
                        _timeOffsetForRawAACUs = _buffer.getSegmentPosition() * 1000000L;
                        _tsExtractor.resetTime();
                    }

                    boolean resetCodec = false;
                    
                    if ( _lastNumberOfChannels == -1 ) 
                        _lastNumberOfChannels = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    else {
                        if ( _lastNumberOfChannels != mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT) ) {
                            _lastNumberOfChannels = mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                            resetCodec = true;
                        }
                    } 
                    
                    if ( _lastSampleRate == -1 ) 
                        _lastSampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    else {
                        if ( _lastSampleRate != mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE) ) {
                            _lastSampleRate = mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                            resetCodec = true;
                        }
                    }
                    
                    // A new track's playhead starts at zero, so wrap, offset and timestamp state
                    // are cleared before the codec and track are torn down. The start media time
                    // and last reported position are left as they are, so the published clock
                    // still never decreases.
                    if ( resetCodec || _buffer.isDiscontinuity() ) {
                        _lastRawPlaybackHeadPosition = 0;
                        _rawPlaybackHeadWrapCount = 0;
                        _lastPlayheadSampleTimeUs = 0x00000000;

                        _nextPlayheadOffsetIndex = 0;
                        _playheadOffsetCount = 0;
                        _smoothedPlayheadOffsetUs = 0x00000000;

                        _lastTimestampSampleTimeUs = 0x00000000;

                        _audioTimestampSet = false;
                        
                        _tsExtractor.resetBaseTime();
                        
                        if ( _mAudioTrack != null ) {
                            if ( _mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED )
                                _mAudioTrack.stop();

                            _mAudioTrack.release();
                            _mAudioTrack = null;
                        }

                        if ( _codec != null ) {
                            _codec.stop();
                            _codec.release();
                            _codec = null;
                        }
                        // Any held slot index belonged to the released codec.
                        _inIndex = -1;
                    }
                    
                    if (_codec == null) {
                        createDecoder(mediaFormat);
                    }
                
                    if ( _mAudioTrack == null ) {
                        createAudioTrack(mediaFormat);
                    }
                }
            }

            // Output is drained only when the input step did not hit an empty sample.
            if (readInputBuffer()) {
                readOutputBuffer();
            }
        }
    }

    /**
     * Create a decoder for a MediaFormat
     *
     * @param format the format which you'd like to decode
     * @throws IOException
     */
    @SuppressLint("InlinedApi")
    private void createDecoder(MediaFormat format) throws IOException {
        // Configured without a surface, since output goes to the AudioTrack; the cached buffer
        // arrays are replaced on INFO_OUTPUT_BUFFERS_CHANGED.
        _codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        _codec.configure(format, null, null, 0);
        _codec.start();
        _codecInputBuffers = _codec.getInputBuffers();
        _codecOutputBuffers = _codec.getOutputBuffers();
    }

    /**
     * Create a AudioTrack for a media format.
     */
    @SuppressLint("InlinedApi")
    private void createAudioTrack(MediaFormat format) {
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Must be set before calculateBufferSize, which converts durations using this field.
        _sampleRate = sampleRate;
        
        int numChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // Any channel count other than 1 is mapped to stereo.
        int channelConfig = (numChannels == 1) ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        
        Log.i(TAG, "sample=" + sampleRate + ", channels=" + channelConfig);
        _bufferSize = calculateBufferSize(sampleRate, numChannels, channelConfig);
        
        releaseAudioTrack();
        
        createNewAudioTrack(format, channelConfig);
        
        // Later AudioTimestamps taken before this moment are discarded by sampleSync.
        _audioTrackResumeSystemTimeUs = System.nanoTime() / 1000;

        if ( _mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED )
            _mAudioTrack.play();
        
        // Saved so that every later track joins this session.
        _audioSessionId = _mAudioTrack.getAudioSessionId();
    }

    private void releaseAudioTrack() {
        if (_mAudioTrack != null) {
            Log.e(TAG, "AUDIO TRACK STILL ALIVE: releasing instance");
            _mAudioTrack.release();
            _mAudioTrack = null;
            Log.e(TAG, "AUDIO TRACK is null");
        }
    }

    @Override
    public boolean isMaster() {
        return _isMaster;
    }

    @Override
    public int getBufferType() {
        return _bufferType;
    }

    @Override
    public BufferManager getBufferManager() {
        return _bufferManager;
    }

    @Override
    public int getThreadPriority() {
        // Audio decoding runs at the platform's urgent audio priority.
        return Process.THREAD_PRIORITY_URGENT_AUDIO;
    }

    @Override
    public String getThreadName() {
        return "AUDIO MediaEngineAudioWorker";
    }

	/**
	 * Clears clock state, queued buffers, codec, track and extractor under the same lock as
	 * doWork. Exceptions are logged, and the codec reference is always dropped. The stored channel
	 * count, sample rate, raw AAC offset, finished and rebuffering flags are not touched.
	 */
	@Override
    public void reset() {
        synchronized ( syn ) {
            try {
                _inIndex = -1;

                // Audio timestamp
                _playheadReady = false;
                _lastRawPlaybackHeadPosition = 0;
                _rawPlaybackHeadWrapCount = 0;
                _lastPlayheadSampleTimeUs = 0;
                _nextPlayheadOffsetIndex = 0;
                _playheadOffsetCount = 0;
                _smoothedPlayheadOffsetUs = 0;
                _lastTimestampSampleTimeUs = 0;
                _audioTrackStartMediaTimeUs = -1;
                _lastReportedCurrentPositionUs = Long.MIN_VALUE;
                _submittedBytes = 0;
                _audioTimestampSet = false;

                // Cleared so the parent waits for a new playhead before treating the master clock
                // as ready.
                _parent.masterIsReady = false;
                _bufferManager.clearBuffers();
                
                if ( _buffer != null )
                    _buffer = null;
                
                if (_codec != null) {
                    _codec.stop();
                    _codec.release();
                    _codec = null;
                }

                if ( _mAudioTrack != null ) {
                    if ( _mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED )
                        _mAudioTrack.stop();

                    _mAudioTrack.release();
                    _mAudioTrack = null;
                }

                _tsExtractor.reset();
            } catch (Exception e) {
                Log.w(TAG, "Exception resetting the audio worker: " + e.getMessage());
                e.printStackTrace();
            } finally {
                _codec = null;
            }
        }
    }

    @SuppressLint("InlinedApi")
    private void createNewAudioTrack(MediaFormat format, int channelConfig) {
        // Reuses the saved session id when one exists; otherwise the platform assigns a new
        // session.
        if ( _audioSessionId != -1 ) {
            _mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channelConfig, AudioFormat.ENCODING_PCM_16BIT, _bufferSize, AudioTrack.MODE_STREAM, _audioSessionId);
        } else {
            _mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channelConfig, AudioFormat.ENCODING_PCM_16BIT, _bufferSize, AudioTrack.MODE_STREAM);
        }
        // Applies the current mute state, so a rebuilt track keeps the user's mute setting.
        MuteHelper.setCurrentMuteState(this);
    }

    @Override
    public boolean isFinished() {
        return _finished;
    }

    @Override
    public boolean isRebuffering() {
        return _rebuffering;
    }

    @Override
    public MediaBuffer getCurrentBuffer() {
        return _buffer;
    }

    @Override
    public void mute() {
        // Acts on the current track only; tracks created later pick up the state through
        // createNewAudioTrack.
        MuteHelper.mute(_mAudioTrack);
    }

    @Override
    public void unmute() {
        MuteHelper.unmute(_mAudioTrack);
    }

    @Override
    public void setMaster(boolean isMaster) {
        _isMaster = isMaster;
    }

    @Override
    public void setVolume(float volume) {
        
    }
}
