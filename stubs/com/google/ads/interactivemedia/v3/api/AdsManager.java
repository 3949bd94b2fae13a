/* Stand-in for the IMA SDK (Google Interactive Media Ads, not served): a plain local ad service.
 * Plays the loaded ads one after another on the app's VideoAdPlayer and reports the ad events. */
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdsManager {
    private static final long PROGRESS_MS = 250;

    private final List<Ad> ads;
    private final VideoAdPlayer player;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<AdEvent.AdEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private AdsRenderingSettings settings;
    private int current = -1;
    private int quartile;
    private boolean playing;
    private boolean destroyed;

    private final VideoAdPlayer.VideoAdPlayerCallback callback = new VideoAdPlayer.VideoAdPlayerCallback() {
        @Override
        public void onPlay() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onEnded() {
            if (current >= 0 && current < ads.size()) {
                fire(AdEvent.AdEventType.COMPLETED, ads.get(current));
                next();
            }
        }

        @Override
        public void onError() {
            AdErrorEvent e = new AdErrorEvent(new AdError(405, "ad media could not be played"));
            for (AdErrorEvent.AdErrorListener l : errorListeners) {
                l.onAdError(e);
            }
            finish();
        }

        @Override
        public void onLoaded() {
        }

        @Override
        public void onVolumeChanged(int volume) {
        }
    };

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (!playing || destroyed) {
                return;
            }
            Ad ad = ads.get(current);
            VideoProgressUpdate p = player.getAdProgress();
            if (p != null && ad.getDuration() > 0 && p.getCurrentTime() >= 0) {
                double part = p.getCurrentTime() / ad.getDuration();
                AdEvent.AdEventType[] marks = {AdEvent.AdEventType.FIRST_QUARTILE, AdEvent.AdEventType.MIDPOINT,
                        AdEvent.AdEventType.THIRD_QUARTILE};
                while (quartile < 3 && part >= (quartile + 1) * 0.25) {
                    fire(marks[quartile++], ad);
                }
                fire(AdEvent.AdEventType.AD_PROGRESS, ad);
            }
            main.postDelayed(this, PROGRESS_MS);
        }
    };

    AdsManager(List<Ad> ads, AdDisplayContainer container) {
        this.ads = ads;
        this.player = container == null ? null : container.getPlayer();
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdEventListener(AdEvent.AdEventListener listener) {
        eventListeners.add(listener);
    }

    public void init(AdsRenderingSettings settings) {
        this.settings = settings;
        if (player != null) {
            player.addCallback(callback);
        }
        fire(AdEvent.AdEventType.LOADED, ads.get(0));
    }

    /** The ad breaks' start times in seconds: the VAST ads here make one pre-roll break, at 0. */
    public List<Float> getAdCuePoints() {
        return Collections.singletonList(0f);
    }

    public Ad getCurrentAd() {
        return current >= 0 && current < ads.size() ? ads.get(current) : null;
    }

    public void start() {
        if (destroyed || current >= 0) {
            return;
        }
        fire(AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED, null);
        next();
    }

    public void skip() {
        if (current >= 0 && current < ads.size()) {
            if (player != null) {
                player.stopAd();
            }
            fire(AdEvent.AdEventType.SKIPPED, ads.get(current));
            next();
        }
    }

    public void pause() {
        if (playing && player != null) {
            playing = false;
            player.pauseAd();
            fire(AdEvent.AdEventType.PAUSED, ads.get(current));
        }
    }

    public void resume() {
        if (!playing && current >= 0 && current < ads.size() && player != null) {
            playing = true;
            player.resumeAd();
            fire(AdEvent.AdEventType.RESUMED, ads.get(current));
            main.postDelayed(progress, PROGRESS_MS);
        }
    }

    public void destroy() {
        destroyed = true;
        playing = false;
        main.removeCallbacks(progress);
        if (player != null) {
            player.removeCallback(callback);
        }
    }

    void contentComplete() {
        if (current < 0) {
            destroy();
        }
    }

    private void next() {
        current++;
        playing = false;
        main.removeCallbacks(progress);
        if (destroyed) {
            return;
        }
        if (current >= ads.size() || player == null) {
            finish();
            return;
        }
        Ad ad = ads.get(current);
        quartile = 0;
        player.loadAd(ad.getMediaUrl());
        player.playAd();
        playing = true;
        fire(AdEvent.AdEventType.STARTED, ad);
        main.postDelayed(progress, PROGRESS_MS);
    }

    private void finish() {
        current = ads.size();
        playing = false;
        main.removeCallbacks(progress);
        fire(AdEvent.AdEventType.CONTENT_RESUME_REQUESTED, null);
        fire(AdEvent.AdEventType.ALL_ADS_COMPLETED, null);
    }

    /** Events reach the listeners on the main thread, after the call that caused them, in order. */
    private void fire(final AdEvent.AdEventType type, Ad ad) {
        // Always empty; the SDK fills ad data for LOG events.
        Map<String, String> data = Collections.emptyMap();
        final AdEvent e = new AdEvent(type, ad, data);
        main.post(new Runnable() {
            @Override
            public void run() {
                for (AdEvent.AdEventListener l : eventListeners) {
                    if (!destroyed || type == AdEvent.AdEventType.ALL_ADS_COMPLETED) {
                        l.onAdEvent(e);
                    }
                }
            }
        });
    }
}
