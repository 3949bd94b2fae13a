/*
 * Stand-in for the Brightcove IMA plug-in (com.brightcove.ima.GoogleIMAComponent), which joins the IMA SDK to the
 * player. When a source is set it asks the app for the ads ("adsRequestForVideo", answered with "adsRequests"),
 * loads them with the IMA SDK, hands the ads manager to the app ("adsManagerLoaded"), pauses the content while the
 * ads play on its own ad player (a clock over the ad's duration, nothing is rendered) and resumes it after. Ad
 * events reach the player as adStarted, adProgress, adCompleted and adError.
 */
package com.brightcove.ima;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleIMAComponent {
    private static final long AD_TICK_MS = 250;

    private final BaseVideoView videoView;
    private final EventEmitter eventEmitter;
    private final AdsRenderingSettings renderingSettings;
    private final AdsLoader adsLoader;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdPlayer adPlayer = new AdPlayer();
    private AdsManager adsManager;

    /**
     * useAdRules is ignored: ads are requested for every source and started as soon as they load,
     * whereas the plug-in, with ad rules off, requests ads at the video's cue points.
     */
    public GoogleIMAComponent(BaseVideoView videoView, EventEmitter eventEmitter, boolean useAdRules,
                              AdsRenderingSettings renderingSettings) {
        this.videoView = videoView;
        this.eventEmitter = eventEmitter;
        this.renderingSettings = renderingSettings;
        adsLoader = ImaSdkFactory.getInstance().createAdsLoader(videoView.getContext());
        adsLoader.addAdsLoadedListener(this::onAdsManagerLoaded);
        adsLoader.addAdErrorListener(this::onAdError);
        eventEmitter.on("didSetSource", new EventListener() {
            @Override
            public void processEvent(Event event) {
                requestAds(event);
            }
        });
        eventEmitter.on("completed", new EventListener() {
            @Override
            public void processEvent(Event event) {
                adsLoader.contentComplete();
            }
        });
    }

    public VideoAdPlayer getVideoAdPlayer() {
        return adPlayer;
    }

    private void requestAds(Event sourceEvent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", sourceEvent.properties.get("video"));
        properties.put("source", sourceEvent.properties.get("source"));
        eventEmitter.request("adsRequestForVideo", properties, new EventListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void processEvent(Event response) {
                List<AdsRequest> requests = (List<AdsRequest>) response.properties.get("adsRequests");
                for (int i = 0; requests != null && i < requests.size(); i++) {
                    adsLoader.requestAds(requests.get(i));
                }
            }
        });
    }

    private void onAdsManagerLoaded(AdsManagerLoadedEvent loaded) {
        adsManager = loaded.getAdsManager();
        Map<String, Object> properties = new HashMap<>();
        properties.put("adsManager", adsManager);
        eventEmitter.emit("adsManagerLoaded", properties);
        adsManager.addAdEventListener(this::onAdEvent);
        adsManager.addAdErrorListener(this::onAdError);
        adsManager.init(renderingSettings);
        adsManager.start();
    }

    private void onAdEvent(AdEvent adEvent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("adEvent", adEvent);
        switch (adEvent.getType()) {
            case CONTENT_PAUSE_REQUESTED:
                videoView.pause();
                break;
            case CONTENT_RESUME_REQUESTED:
                if (videoView.getCurrentPosition() < videoView.getDuration()) {
                    videoView.start();
                }
                break;
            case STARTED:
                eventEmitter.emit("adStarted", properties);
                break;
            case AD_PROGRESS:
                VideoProgressUpdate progress = adPlayer.getAdProgress();
                properties.put("duration", (int) (progress.getDuration() * 1000));
                properties.put("playheadPosition", (int) (progress.getCurrentTime() * 1000));
                eventEmitter.emit("adProgress", properties);
                break;
            case COMPLETED:
                eventEmitter.emit("adCompleted", properties);
                break;
            default:
                break;
        }
    }

    private void onAdError(AdErrorEvent errorEvent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("error", errorEvent.getError());
        eventEmitter.emit("adError", properties);
    }

    /** Plays an ad for its VAST duration on the clock; the ad's media is not decoded. */
    private final class AdPlayer implements VideoAdPlayer {
        private final List<VideoAdPlayerCallback> callbacks = new CopyOnWriteArrayList<>();
        private long durationMs = -1;
        private long positionMs;
        private long startedAt = -1;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (startedAt >= 0 && currentMs() >= durationMs) {
                    positionMs = durationMs;
                    startedAt = -1;
                    for (VideoAdPlayerCallback c : callbacks) {
                        c.onEnded();
                    }
                } else if (startedAt >= 0) {
                    handler.postDelayed(this, AD_TICK_MS);
                }
            }
        };

        private long currentMs() {
            return startedAt < 0 ? positionMs : positionMs + SystemClock.uptimeMillis() - startedAt;
        }

        @Override
        public void loadAd(String url) {
            handler.removeCallbacks(tick);
            durationMs = adsManager != null && adsManager.getCurrentAd() != null
                    ? (long) (adsManager.getCurrentAd().getDuration() * 1000) : 0;
            positionMs = 0;
            startedAt = -1;
            for (VideoAdPlayerCallback c : callbacks) {
                c.onLoaded();
            }
        }

        @Override
        public void playAd() {
            startedAt = SystemClock.uptimeMillis();
            for (VideoAdPlayerCallback c : callbacks) {
                c.onPlay();
            }
            handler.postDelayed(tick, AD_TICK_MS);
        }

        @Override
        public void pauseAd() {
            positionMs = currentMs();
            startedAt = -1;
            handler.removeCallbacks(tick);
            for (VideoAdPlayerCallback c : callbacks) {
                c.onPause();
            }
        }

        @Override
        public void resumeAd() {
            startedAt = SystemClock.uptimeMillis();
            for (VideoAdPlayerCallback c : callbacks) {
                c.onResume();
            }
            handler.postDelayed(tick, AD_TICK_MS);
        }

        @Override
        public void stopAd() {
            startedAt = -1;
            handler.removeCallbacks(tick);
        }

        @Override
        public void addCallback(VideoAdPlayerCallback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(VideoAdPlayerCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public VideoProgressUpdate getAdProgress() {
            return durationMs < 0 ? VideoProgressUpdate.VIDEO_TIME_NOT_READY
                    : new VideoProgressUpdate(currentMs(), durationMs);
        }
    }
}
