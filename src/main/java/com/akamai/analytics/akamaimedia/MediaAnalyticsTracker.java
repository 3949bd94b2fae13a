/*
 * Bridges the video player's life cycle and ad events to a Media Analytics library instance,
 * forwarding each tracked event as the matching handle call. The instance is created by
 * setMediaAnalyticsConfigUrl, which init calls with the stored beacon, and it is held in a static
 * field, so every tracker shares it. Every track method does nothing while no instance exists.
 * trackInit starts a session with lazily built callbacks that read live state from the player
 * view, and isSessionInitialized, set here and cleared on errors, decides whether returning to the
 * foreground rebuilds the instance. Dimensions and labels are pushed to the instance as key-value
 * data.
 */
package com.akamai.analytics.akamaimedia;

import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.analytics.AnalyticsTracker;
import com.akamai.android.analytics.AkamaiMediaAnalytics;
import com.akamai.android.analytics.EndReasonCodes;
import com.akamai.android.analytics.PluginCallBacks;
import com.akamai.config.Config;
import com.akamai.config.data.MediaAnalyticsData;
import com.akamai.media.VideoPlayerView;
import com.akamai.utils.LogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * MediaAnalytics Tracker implementing video life cycle tracking
 */
public class MediaAnalyticsTracker extends AnalyticsTracker<MediaAnalyticsData> {

    /**
     * SDK version
     */
    public static final String VERSION = "6.112.e1";
     /**
     * Version of the wrapped Media Analytics external software
     */
    private static final String EXTERNAL_LIB_VERSION = "3.2";

    private static final String LOG_TAG = "AkamaiMediaAnalyticsTracker";

    /**
     * Static, so it is shared by all trackers: creating a new one in any tracker replaces it for
     * the others, and onDestroy in any tracker clears it for all.
     */
    private static AkamaiMediaAnalytics akamaiMediaAnalytics;

    /**
     * Built once on first use by getPluginCallBacks and reused for later session inits.
     */
    private PluginCallBacks mMediaAnalyticsCallbacks = null;
    /**
     * Kept even while no analytics instance exists, so setMediaAnalyticsConfigUrl can apply it to
     * each newly created instance.
     */
    private boolean locationSupport = false;


    /**
     * Passes no player view to the base class.
     */
    public MediaAnalyticsTracker(MediaAnalyticsData akamaiMediaAnalyticsData) {
        super(null, akamaiMediaAnalyticsData, LOG_TAG, VERSION);
    }

    public MediaAnalyticsTracker(VideoPlayerView mediaPlayer, MediaAnalyticsData akamaiMediaAnalyticsData) {
        super(mediaPlayer, akamaiMediaAnalyticsData, LOG_TAG, VERSION);
    }

    @Override
    protected MediaAnalyticsData loadDataFromConfig() {
        return Config.getConfig().mediaAnalyticsData;
    }

    @Override
    public String getExternalLibVersion() {
        return EXTERNAL_LIB_VERSION;
    }

    @Override
    public void onListenerRegistered() {
    }

    /**
     * Ordering matters: it detaches from player listeners, then ends the session through cleanup
     * while the instance still exists, and only then drops the shared instance.
     */
    @Override
    public void onDestroy()
    {
        super.removeFromPlayerListeners();
        cleanup();
        akamaiMediaAnalytics = null;
    }

    @Override
    protected void init() {
        // Builds a fresh analytics instance from the beacon held in the loaded data.
        setMediaAnalyticsConfigUrl(data.getMediaAnalyticsBeacon());
    }

    @Override
    protected void cleanup() {
        if (akamaiMediaAnalytics != null) {
            akamaiMediaAnalytics.handleSessionCleanup();
        }
    }

    @Override
    public void trackInit() {
        LogManager.log(LOG_TAG, "trackInit");

        if (akamaiMediaAnalytics == null) {
            return;
        }

        // Starts the session with the cached callbacks, which the library can query for player
        // state such as position, bitrate source and sizes.
        akamaiMediaAnalytics.handleSessionInit(getPluginCallBacks());
        isSessionInitialized = true;
    }

    @Override
    public void trackVideoLoad() {
        // A video load starts a new analytics session exactly as trackInit does.
        trackInit();
    }

    @Override
    public void trackFinish() {
        LogManager.log(LOG_TAG, "trackFinish");

        if (akamaiMediaAnalytics == null) {
            return;
        }

        akamaiMediaAnalytics.handlePlayEnd(EndReasonCodes.Play_End_Detected.toString());
    }

    @Override
    public void trackPlayEvent() {
        LogManager.log(LOG_TAG, "trackPlayEvent");

        if (akamaiMediaAnalytics == null) {
            return;
        }

        akamaiMediaAnalytics.handlePlaying();
        // Reports the current bitrate right after playback starts so the session records the
        // starting rate.
        trackABR();
    }

    @Override
    public void trackError(String errorMessage) {
        LogManager.error(LOG_TAG, "trackError: " + errorMessage);

        if (akamaiMediaAnalytics == null) {
            return;
        }

        akamaiMediaAnalytics.handleError(errorMessage);
        // Marks the session as ended, so the next return to the foreground builds a new analytics
        // instance.
        isSessionInitialized = false;
    }

    @Override
    public void trackPauseEvent() {
        LogManager.log(LOG_TAG, "trackPauseEvent");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        akamaiMediaAnalytics.handlePause();
    }

    @Override
    public void trackStartRebuffering() {
        LogManager.log(LOG_TAG, "trackStartRebuffering");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        akamaiMediaAnalytics.handleBufferStart();
    }

    @Override
    public void trackStopRebuffering() {
        LogManager.log(LOG_TAG, "trackStopRebuffering");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        akamaiMediaAnalytics.handleBufferEnd();
        // After buffering ends the bitrate may have changed, so it is reported again.
        trackABR();
    }

    @Override
    public void trackSeekStarted() {
        LogManager.log(LOG_TAG, "trackSeekStarted");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Passes the playhead scaled by 1000; for example a timeline position of 12.5 becomes
        // 12500.0.
        akamaiMediaAnalytics.handleSeekStart(getCurrentPosition());// in ms
    }

    @Override
    public void trackSeekComplete() {
        LogManager.log(LOG_TAG, "trackSeekComplete");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        akamaiMediaAnalytics.handleSeekEnd(getCurrentPosition());
    }

    @Override
    public void trackResumeEvent() {
        LogManager.log(LOG_TAG, "trackResumeEvent");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Always reports the resume with false as its flag.
        akamaiMediaAnalytics.handleResume(false);
    }

    @Override
    public void trackSendToBackground() {
        LogManager.log(LOG_TAG, "trackSendToBackground");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Going to the background is reported through handleVisit.
        akamaiMediaAnalytics.handleVisit();
    }

    @Override
    public void trackSendToForeground() {
        LogManager.log(LOG_TAG, "trackSendToForeground");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // When no session is initialized, returning to the foreground builds a new analytics
        // instance from the stored beacon before reporting the exit from background. This
        // requires data to be non-null.
        if (!isSessionInitialized) {
            setMediaAnalyticsConfigUrl(data.getMediaAnalyticsBeacon());
        }
        akamaiMediaAnalytics.handleExitBackground();
    }

    @Override
    public void trackFullScreen() {
        LogManager.log(LOG_TAG, "trackFullScreen");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Sends the player's current full-screen state, so repeated calls report whatever the view
        // shows at that moment.
        akamaiMediaAnalytics.handleFullScreen(mVideoPlayerView.isFullScreen());
    }

    @Override
    public void trackPauseContentRequested() {
        // nothing to do here
    }

    @Override
    public void trackResumeContentRequested() {
        // nothing to do here
    }

    @Override
    public void trackABR() {
        LogManager.log(LOG_TAG, "trackABR");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // The player's bitrate is narrowed to int before it is sent.
        akamaiMediaAnalytics.handleBitRateSwitch((int) mVideoPlayerView.getCurrentBitrate());
    }

    @Override
    public void trackStopPlaying() {
        LogManager.log(LOG_TAG, "trackStopPlaying");
        // Stopping is reported the same way as a detected end of play.
        trackFinish();
    }

    @Override
    public void onAdsLoaded(AdsCount adsCount) {
        LogManager.log(LOG_TAG, "onAdsLoaded() " + adsCount);
    }

    @Override
    public void onAdsInitialized() {
        LogManager.log(LOG_TAG, "onAdsInitialized()");
    }

    @Override
    public void trackAdsLoaded(AdsCount adsCount) {
        LogManager.log(LOG_TAG, "trackAdsLoaded " + adsCount);
        if (akamaiMediaAnalytics == null) {
            return;
        }

        // An empty map is sent, so no ad details reach the library for this event.
        HashMap<String, String> adData = new HashMap<>();
        akamaiMediaAnalytics.handleAdLoaded(adData);
    }

    @Override
    public void trackAdsStarted(AdsInfo adsInfo) {
        LogManager.log(LOG_TAG, "trackAdsStarted: " + adsInfo);
        if (akamaiMediaAnalytics == null) {
            return;
        }

        HashMap<String, String> adData = new HashMap<>();
        // Reads fields of adsInfo directly, so it must not be null.
        adData.put("adId", adsInfo.adId);
        adData.put("adName", adsInfo.name);
        adData.put("adType", adsInfo.type);

        akamaiMediaAnalytics.handleAdStarted(adData);
    }

    @Override
    public void trackAdsPlayheadUpdate(int currentTime) {
        // nothing to do here
    }

    @Override
    public void trackAdsTrackProgress(int percentComplete) {
        LogManager.log(LOG_TAG, "trackAdsTrackProgress " + percentComplete);
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Values 0 to 3 select first quartile, midpoint, third quartile and complete in that
        // order; any other value sends nothing. For example a value of 2 calls
        // handleAdThirdQuartile.
        switch (percentComplete) {
            case 0:
                akamaiMediaAnalytics.handleAdFirstQuartile();
                break;
            case 1:
                akamaiMediaAnalytics.handleAdMidPoint();
                break;
            case 2:
                akamaiMediaAnalytics.handleAdThirdQuartile();
                break;
            case 3:
                akamaiMediaAnalytics.handleAdComplete();
                break;
        }
    }

    @Override
    public void trackAdsEnded() {
        LogManager.log(LOG_TAG, "trackAdsEnded");
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Also reports completion, the same call made for progress value 3.
        akamaiMediaAnalytics.handleAdComplete();
    }

    @Override
    public void trackAdsError(String errorMessage) {
        LogManager.error(LOG_TAG, "trackAdsError: " + errorMessage);
        if (akamaiMediaAnalytics == null) {
            return;
        }
        akamaiMediaAnalytics.handleAdError();
    }

    @Override
    public void trackAdsPaused() {
        // nothing to do here
    }

    @Override
    public void trackAdsResumed() {
        // nothing to do here
    }

    /**
     * Automatically adds dimensions to data. For example, device, OS, etc.
     */
    private void addDefaultDimensions(MediaAnalyticsData akamaiMediaAnalyticsData) {
        // Each default is written only when the key is absent, so values set earlier by the caller
        // are kept.
        if (!akamaiMediaAnalyticsData.containsValue("device")) {
            akamaiMediaAnalyticsData.putValue("device", "Akamai Android SDK " + VERSION + " player");
        }
        if (!akamaiMediaAnalyticsData.containsValue("format")) {
            akamaiMediaAnalyticsData.putValue("format", "L");
        }
        if (!akamaiMediaAnalyticsData.containsValue("os")) {
            akamaiMediaAnalyticsData.putValue("os", "Android");
        }
        if(!akamaiMediaAnalyticsData.containsValue("playerId")) {
            akamaiMediaAnalyticsData.putValue("playerId", "Akamai AMP SDK Android version " + VERSION);
        }
        if(!akamaiMediaAnalyticsData.containsValue("deliveryType")) {
            // Reads the player view to choose the delivery type: "L" for live streams, otherwise
            // "0".
            akamaiMediaAnalyticsData.putValue("deliveryType", mVideoPlayerView.isLive()
                    ? "L" : "0");
        }
    }

    /**
     * Scales the player's timeline position by 1000, the same factor streamLength applies to the
     * duration.
     */
    private float getCurrentPosition() {
        return mVideoPlayerView.getCurrentTimelinePosition() * 1000.0F;
    }

    private MediaAnalyticsData getMediaAnalyticsData() {
        MediaAnalyticsData akamaiMediaAnalyticsData;
        Config config = Config.getConfig();
        // Preference order: the global config data when its beacon is non-null and non-empty, then
        // a new empty object when this tracker has no data, otherwise this tracker's own data.
        if (config.mediaAnalyticsData != null
                && config.mediaAnalyticsData.getMediaAnalyticsBeacon() != null
                && !"".equals(config.mediaAnalyticsData.getMediaAnalyticsBeacon())) {
            akamaiMediaAnalyticsData = config.mediaAnalyticsData;
        }  else if (data == null) {
            // The new object is returned to the caller but not stored in data.
            akamaiMediaAnalyticsData = new MediaAnalyticsData();
        } else {
            akamaiMediaAnalyticsData = data;
        }
        return akamaiMediaAnalyticsData;
    }

    /**
     * Sets the mediaAnalytics config url and creates a new analytics instance for it.
     */
    public void setMediaAnalyticsConfigUrl(String configUrl) {
        LogManager.log(LOG_TAG, "MediaAnalytics Config XML: " + configUrl);
        // Picks the data object by the rules of getMediaAnalyticsData and records the new beacon
        // on it.
        MediaAnalyticsData akamaiMediaAnalyticsData = getMediaAnalyticsData();
        akamaiMediaAnalyticsData.setMediaAnalyticsBeacon(configUrl);
        // Replaces the shared instance, so any session held by the previous one is no longer
        // reachable from here.
        akamaiMediaAnalytics = new AkamaiMediaAnalytics(getOwner(), configUrl);
        // Reapplies the remembered location flag, which only takes effect now that an instance
        // exists.
        setLocationSupport(locationSupport);
        // Defaults are added before the push so they are sent along with the caller's dimensions.
        addDefaultDimensions(akamaiMediaAnalyticsData);
        setDimensionsToAnalyticsController(akamaiMediaAnalyticsData);
    }

    /**
     * Adds the given key-value pair to the Akamai analytics data map.
     * @param key data key
     * @param value data value
     */
    public void setMediaAnalyticsData(String key, String value) {
        // Writes into whichever object getMediaAnalyticsData picks at this moment; the value
        // reaches the analytics instance only when dimensions are next pushed.
        MediaAnalyticsData akamaiMediaAnalyticsData = getMediaAnalyticsData();
        akamaiMediaAnalyticsData.putValue(key, value);
    }

    /**
     * Sets location support.
     * @param locationSupport true if location support is to be enabled, else disabled.
     **/
    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public void enableLocationSupport(boolean locationSupport) {
        // Kept as an alias that delegates to setLocationSupport.
        setLocationSupport(locationSupport);
    }

    /**
     * Enable location support.
     * @param locationSupport whether to enable or disable location support.
     **/
    public void setLocationSupport(boolean locationSupport) {
        // Stored first so the choice survives when no instance exists yet.
        this.locationSupport = locationSupport;

        if (akamaiMediaAnalytics == null) {
            return;
        }
        if (locationSupport) {
            akamaiMediaAnalytics.enableLocationSupport();
        } else {
            akamaiMediaAnalytics.disableLocationSupport();
        }
    }

    /**
     * Sets the viewer diagnostics id for Media Analytics.
     */
    public void setMediaAnalyticsViewerDiagnosticsId(String viewerId) {
        LogManager.log(LOG_TAG, "setMediaAnalyticsViewerDiagnosticsId: " + viewerId);
        // Calls the shared instance without a check, so an instance must already exist from
        // setMediaAnalyticsConfigUrl.
        akamaiMediaAnalytics.setViewerDiagnosticsId(viewerId);
    }

    /**
     * Sets the viewer id for Media Analytics.
     */
    public void setMediaAnalyticsViewerId(String viewerId) {
        LogManager.log(LOG_TAG, "setMediaAnalyticsViewerId: " + viewerId);
        // Like the diagnostics id setter, this needs an existing analytics instance.
        akamaiMediaAnalytics.setViewerId(viewerId);
    }

    /**
     * Sends all the dimensions used for the player session.
     */
    public void setDimensionsToAnalyticsController(MediaAnalyticsData akamaiMediaAnalyticsData) {
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Only keys in the dimensions map are sent, and each value is read back through getValue
        // for that key.
        Map<String, String> mediaAnalyticsDimensions = akamaiMediaAnalyticsData.getMediaAnalyticsDimensions();
        // With no dimensions map nothing is sent.
        if (mediaAnalyticsDimensions == null) {
            return;
        }
        for (String key : mediaAnalyticsDimensions.keySet()) {
            String value = akamaiMediaAnalyticsData.getValue(key);
            akamaiMediaAnalytics.setData(key, value);
            LogManager.log(LOG_TAG, "dimension: " + key + ": " + value);
        }
    }

    @Override
    public void setAdLabel(String name, String value) {
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // Sent as plain data on the shared instance, the same call used for content labels and
        // dimensions.
        akamaiMediaAnalytics.setData(name, value);
    }

    @Override
    public void setAdLabels(Map<String, String> data) {
        if (akamaiMediaAnalytics == null) {
            return;
        }
        // The parameter hides the data field; each entry of the given map, which must not be null,
        // is sent as its own key-value pair.
        for (Map.Entry<String, String> labelEntry : data.entrySet()) {
            akamaiMediaAnalytics.setData(labelEntry.getKey(), labelEntry.getValue());
        }
    }

    @Override
    public void setContentLabel(String name, String value) {
        if (akamaiMediaAnalytics == null) {
            return;
        }
        akamaiMediaAnalytics.setData(name, value);
    }

    @Override
    public void setContentLabels(Map<String, String> data) {
        if (akamaiMediaAnalytics == null) {
            return;
        }
        for (Map.Entry<String, String> labelEntry : data.entrySet()) {
            // Same as setAdLabels: one setData call per entry, so later calls with a key already
            // sent pass the new value.
            akamaiMediaAnalytics.setData(labelEntry.getKey(), labelEntry.getValue());
        }
    }

    public PluginCallBacks getPluginCallBacks() {
        // Lazy creation keeps a single callbacks object per tracker for every session init.
        if (mMediaAnalyticsCallbacks == null) {
            mMediaAnalyticsCallbacks = initPluginCallBacks();
        }
        return mMediaAnalyticsCallbacks;
    }

    private PluginCallBacks initPluginCallBacks() {
        return new PluginCallBacks() {

            @Override
            public float getFps() {
                // Each callback reads the player view at the moment the library asks, so values
                // reflect current playback state.
                return mVideoPlayerView.getFPS();
            }

            @Override
            public boolean isLive() {
                return mVideoPlayerView.isLive();
            }

            @Override
            public boolean isPlaying() {
                return mVideoPlayerView.isPlaying();
            }

            @Override
            public String serverIP() {
                String serverIp = mVideoPlayerView.getServerIp();
                if (serverIp == null || serverIp.isEmpty()) {
                    return "-";
                }
                return serverIp + ":" + mVideoPlayerView.getServerPort();
            }

            @Override
            public float streamHeadPosition() {
                return MediaAnalyticsTracker.this.getCurrentPosition();
            }

            @Override
            public float streamLength() {
                // Scaled by 1000 to match streamHeadPosition; a duration of 600.0 becomes
                // 600000.0.
                return mVideoPlayerView.getTimelineDuration() * 1000.0F;
            }

            @Override
            public String streamURL() {
                return mVideoPlayerView.getStreamUrl();
            }

            @Override
            public String videoSize() {
                // Formatted as width x height, for example "1280x720"; viewSize uses the view's
                // own dimensions the same way.
                return mVideoPlayerView.getVideoWidth() + "x" + mVideoPlayerView.getVideoHeight();
            }

            @Override
            public String viewSize() {
                return mVideoPlayerView.getWidth() + "x" + mVideoPlayerView.getHeight();
            }

            @Override
            public long bytesLoaded() {
                // Taken straight from the player view's loaded byte count.
                return mVideoPlayerView.getBytesLoaded();
            }

            @Override
            public int droppedFrames() {
                // Dropped frames are not tracked.
                return 0;
            }

            @Override
            public float playBackRate() {
                // The players have no speed setting, so playback runs at normal speed.
                return 1.0F;
            }
        };
    }
}
