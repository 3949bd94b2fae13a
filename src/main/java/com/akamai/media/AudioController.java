/*
 * Plays raw PCM audio through an AudioTrack in streaming mode, using one shared byte buffer. A
 * caller fills the buffer through GetBuffer and then pushes it with FillBuffer. InitAudio must run
 * first: it creates and starts the track, sizes the buffer and registers with MuteHelper.
 * DeinitAudio releases both the track and the buffer, while StopAudioPlayback releases only the
 * track. The native InitAudioJavaCallbacks is reached through InitializeAudioInterface.
 */
package com.akamai.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;

class AudioController implements IMuteable {
    /**
     * Sized by InitAudio and kept across re-initialisation; it is replaced only when a larger size
     * is needed.
     */
    private byte mAudioBuffer[];
    private AudioTrack mAudio = null;

    public AudioController() {
    }

    public int DeinitAudio() {
        if (mAudio != null) {
            mAudio.stop();
            mAudio.release();
            mAudio = null;
        }
        mAudioBuffer = null;
        return 1;
    }

    public int FillBuffer() {

        if (mAudio != null && mAudioBuffer != null) {
            int i = 0;
            // Writes the whole buffer, allowing for partial writes: a positive result advances the
            // offset, 0 means the track had no room so the loop sleeps 1 ms and retries, and a
            // negative error code is logged and ends the loop.
            while (i < mAudioBuffer.length) {
                int res = mAudio.write(mAudioBuffer, i, mAudioBuffer.length - i);
                if (res > 0) {
                    i = i + res;
                } else {
                    if (res == 0) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                        }
                    } else {
                        Log.e("AudioController", "FillBuffer error: " + res);
                        break;
                    }
                }
            }
        }
        return 1;
    }

    public byte[] GetBuffer() {
        return mAudioBuffer;
    }

    public int InitAudio(int sampleRate, int channelCount, int channelBitCount, int bufferSize) {
        // When a track already exists nothing is rebuilt and the current buffer length is
        // returned.
        if (mAudio == null) {
            int streamType = AudioManager.STREAM_MUSIC;
            int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
            // channelCount 1 selects mono and any other value stereo; channelBitCount acts as a
            // flag, where 1 selects 16-bit and anything else 8-bit.
            if (channelCount == 1) {
                channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            }

            int audiFormat = AudioFormat.ENCODING_PCM_8BIT;
            if (channelBitCount == 1) {
                audiFormat = AudioFormat.ENCODING_PCM_16BIT;
            } else {
                audiFormat = AudioFormat.ENCODING_PCM_8BIT;
            }

            int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audiFormat);
            // The larger of the platform minimum and the requested size wins, e.g. a minimum of
            // 3528 with a request of 4096 gives 4096.
            int playBufferSize = minBufferSize >= bufferSize ? minBufferSize : bufferSize;

            if (mAudioBuffer == null || mAudioBuffer.length < playBufferSize) {
                mAudioBuffer = new byte[playBufferSize];
            }

            mAudio = new AudioTrack(streamType, sampleRate, channelConfig, audiFormat, playBufferSize, AudioTrack.MODE_STREAM);
            mAudio.play();
            
            MuteHelper.setCurrentMuteState(this);
        }
        return mAudioBuffer.length;
    }

    public void InitializeAudioInterface() {
        InitAudioJavaCallbacks();
    }
    
    public int InitAudioThread() {
        // Affects only the thread that makes this call.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        return 1;
    }

    public native void InitAudioJavaCallbacks();

    public int PauseAudioPlayback() {
        if (mAudio != null) {
            mAudio.pause();
            return 1;
        } else {
            return 0;
        }
    }
    
    public int ResumeAudioPlayback() {
        if (mAudio != null) {
            mAudio.play();
            return 1;
        } else {
            return 0;
        }
    }
    
    public int StopAudioPlayback() {
        if (mAudio != null) {
            mAudio.stop();
            mAudio.release();
            mAudio = null;
        }
        return 1;
    }

    @Override
    public void mute() {
        MuteHelper.mute(mAudio);
    }

    @Override
    public void setVolume(float volumePoint) {
    }

    @Override
    public void unmute() {
        MuteHelper.unmute(mAudio);
    }
}
