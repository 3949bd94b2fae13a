package com.akamai.ima.ImaSDK;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.akamai.ima.IPlayheadUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client-side ad surface: the ad video view with the ads UI container over it. It is the player the ads SDK
 * drives (load, play, pause, resume, stop) and tells the SDK's callbacks and the owner's completion callback what
 * the video does; while an ad plays it reports the playhead every quarter second.
 */
public class AdsPlayerHolder extends FrameLayout implements VideoAdPlayer, TrackingVideoView.TrackingVideoCallback {
    private static final long PLAYHEAD_PERIOD_MS = 250;

    private final TrackingVideoView videoView;
    private final FrameLayout uiContainer;
    private final List<VideoAdPlayerCallback> adCallbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TrackingVideoView.TrackingVideoCallback completionCallback;
    private IPlayheadUpdate playheadUpdate;
    private boolean playing;
    private int savedPosition;

    private final Runnable playhead = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                if (playheadUpdate != null) {
                    playheadUpdate.onPlayheadUpdate(videoView.getCurrentPosition());
                }
                handler.postDelayed(this, PLAYHEAD_PERIOD_MS);
            }
        }
    };

    public AdsPlayerHolder(Context context) {
        super(context);
        videoView = new TrackingVideoView(context);
        videoView.setCompletionCallback(this);
        uiContainer = new FrameLayout(context);
        LayoutParams video = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        video.gravity = Gravity.CENTER;
        addView(videoView, video);
        addView(uiContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCompletionCallback(TrackingVideoView.TrackingVideoCallback callback) {
        completionCallback = callback;
    }

    public void setPlayheadUpdateMember(IPlayheadUpdate playheadUpdate) {
        this.playheadUpdate = playheadUpdate;
    }

    public ViewGroup getUiContainer() {
        return uiContainer;
    }

    public void showVideoAdsLayer() {
        videoView.setVisibility(View.VISIBLE);
    }

    public void hideVideoAdsLayer() {
        videoView.setVisibility(View.GONE);
    }

    public void savePosition() {
        savedPosition = videoView.getCurrentPosition();
    }

    public void pauseContent() {
        savePosition();
        setPlaying(false);
        videoView.pause();
    }

    public void resumeContent() {
        videoView.seekTo(savedPosition);
        videoView.start();
        setPlaying(true);
    }

    public void resizeVideo() {
        videoView.requestLayout();
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        handler.removeCallbacks(playhead);
        if (playing) {
            handler.postDelayed(playhead, PLAYHEAD_PERIOD_MS);
        }
    }

    // VideoAdPlayer: driven by the ads SDK

    @Override
    public void loadAd(String url) {
        savedPosition = 0;
        videoView.setVideoPath(url);
        for (VideoAdPlayerCallback c : adCallbacks) {
            c.onLoaded();
        }
    }

    @Override
    public void playAd() {
        showVideoAdsLayer();
        videoView.start();
        setPlaying(true);
        for (VideoAdPlayerCallback c : adCallbacks) {
            c.onPlay();
        }
    }

    @Override
    public void pauseAd() {
        pauseContent();
        for (VideoAdPlayerCallback c : adCallbacks) {
            c.onPause();
        }
    }

    @Override
    public void resumeAd() {
        resumeContent();
        for (VideoAdPlayerCallback c : adCallbacks) {
            c.onResume();
        }
    }

    @Override
    public void stopAd() {
        setPlaying(false);
        videoView.stopPlayback();
    }

    @Override
    public void addCallback(VideoAdPlayerCallback callback) {
        adCallbacks.add(callback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback callback) {
        adCallbacks.remove(callback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        int duration = videoView.getDuration();
        if (!playing || duration <= 0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        return new VideoProgressUpdate(videoView.getCurrentPosition(), duration);
    }

    // TrackingVideoCallback: the ad video's own events

    @Override
    public void onComplete() {
        setPlaying(false);
        for (VideoAdPlayerCallback c : adCallbacks) {
            c.onEnded();
        }
        if (completionCallback != null) {
            completionCallback.onComplete();
        }
    }

    @Override
    public void onVideoError() {
        setPlaying(false);
        for (VideoAdPlayerCallback c : adCallbacks) {
            c.onError();
        }
        if (completionCallback != null) {
            completionCallback.onVideoError();
        }
    }

    @Override
    public void onVideoPrepared() {
        if (completionCallback != null) {
            completionCallback.onVideoPrepared();
        }
    }
}
