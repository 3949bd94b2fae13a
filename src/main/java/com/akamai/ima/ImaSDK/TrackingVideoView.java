package com.akamai.ima.ImaSDK;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * The video view that plays a client-side ad and tells its callback when the ad video is prepared, has ended or
 * has failed.
 */
public class TrackingVideoView extends VideoView implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    public interface TrackingVideoCallback {
        void onComplete();

        void onVideoError();

        void onVideoPrepared();
    }

    private TrackingVideoCallback callback;

    public TrackingVideoView(Context context) {
        super(context);
        setOnCompletionListener(this);
        setOnErrorListener(this);
        setOnPreparedListener(this);
    }

    public void setCompletionCallback(TrackingVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            callback.onVideoError();
        }
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (callback != null) {
            callback.onVideoPrepared();
        }
    }
}
