/*
 * Started service with no binding. The action of each start intent decides whether audio focus is
 * requested or released, and the AudioManager is fetched on the first start and then kept.
 */
package com.tv.sonyliv.brightCove.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

/**
 * Holds the audio focus for the player: "PLAY_COMMAND" takes it while a video plays, "STOP_COMMAND"
 * gives it back and ends the service.
 */
public class MediaService extends Service {

    private AudioManager mAudioManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        String action = intent != null ? intent.getAction() : null;
        if ("PLAY_COMMAND".equals(action)) {
            // With a null listener, the service gets no callback when another app takes the focus
            // away.
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } else if ("STOP_COMMAND".equals(action)) {
            mAudioManager.abandonAudioFocus(null);
            // The service ends right after releasing focus; a PLAY start leaves it running.
            stopSelf();
        }
        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY;
    }
}
