package com.brightcove.omniture;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import com.adobe.mobile.Config;
import com.adobe.mobile.Media;
import com.adobe.mobile.MediaSettings;
import com.adobe.primetime.va.simple.MediaHeartbeat;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import com.adobe.primetime.va.simple.MediaObject;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This class enables the use of Omniture tracking with the Android SDK.
 * <p>To use, simply create an instance of the Component before you start the video:</p>
 * {@code
 *     player = PlayerFactory.createPlayerWithController(getActivity(), brightcoveVideoView);
 *     player.addComponent(new OmnitureComponent(player, getActivity(), "Nexus 5", "Player-Id-123"));
 * }
 */
@Emits(events = {"registerPlugin"})
@ListensFor(events = {"didSelectSource", "didSetVideo", "didPlay",
        "didPause", "didSeekTo", "progress", "completed",
        "activityStopped", OmnitureEventType.SET_HEARTBEAT_CONFIG_DATA,
        OmnitureEventType.COLLECT_LIFECYCLE_DATA, OmnitureEventType.PAUSE_COLLECT_LIFECYCLE_DATA})
public class OmnitureComponent extends AbstractComponent implements Component {
    public static final String TAG = "OmnitureComponent";
    public static final String DEFAULT_PLAYER_NAME = "Default Player";
    public static final String DEFAULT_MEDIA_ID = "unknown";
    public static final String VIDEO_ID = "videoId";
    public static final String HEARTBEAT_CHANNEL = "heartbeatChannel";
    public static final String HEARTBEAT_OVP = "heartbeatOVP";
    public static final String HEARTBEAT_APP_VERSION = "heartbeatAppVersion";
    public static final String HEARTBEAT_SSL = "heartbeatSSL";
    public static final String HEARTBEAT_DEBUG_LOGGING = "heartbeatDebugLogging";
    public static final String HEARTBEAT_TRACKING_SERVER = "heartbeatTrackingServer";
    private Media mediaMeasurement;
    private BaseVideoView baseVideoView;

    private Source currentSource;
    private Video currentVideo;
    private MediaHeartbeat videoHeartbeat;
    private MediaHeartbeat.MediaHeartbeatDelegate mMediaHeartbeatDelegate;
    private String currentMediaName; // Name of last video opened with Omniture

    /**
     * used to track the current state of the Omniture session
     * <p/>
     * CLOSED - the Omniture session is closed
     * <p/>
     * OPEN - the Omniture session is open, but the video is not playing
     * <p/>
     * PLAYING - the video is currently playing
     * <p/>
     * STOPPED - the video is stopped
     */
    public enum TrackingState { CLOSED, OPEN, PLAYING, STOPPED }

    private int currentPlaybackPosition = -1; // save the most recent playback position for handling SEEK events
    private String playerName;
    private String playerId;
    private Map<String, String> videoMetadata;
    private MediaNameFactory mediaNameFactory;
    private TrackingState state;
    private boolean useHeartbeat;

    // Requires a non-null Context, which is handed to Config before any tracking call. A null
    // playerName falls back to DEFAULT_PLAYER_NAME, while playerId is stored as given. Listeners
    // are registered and "registerPlugin" is emitted here, so building the component is enough to
    // wire it into the event stream.
    public OmnitureComponent(EventEmitter eventEmitter, Context context, String playerName, String playerId) {
        super(eventEmitter, OmnitureComponent.class);
        Log.d(TAG, "Initializing OmnitureComponent");

        if (context == null) {
            throw new IllegalArgumentException("a valid Context is required for Omniture");
        }

        state = TrackingState.CLOSED;
        this.playerId = playerId;
        this.playerName = playerName == null ? DEFAULT_PLAYER_NAME : playerName;
        mediaNameFactory = new DefaultMediaNameFactory();
        Config.setContext(context);
        mediaMeasurement = new Media();
        initializeListeners();
        Map<String, Object> pluginData = new HashMap<String, Object>();
        pluginData.put("pluginName", "omniture");
        eventEmitter.emit("registerPlugin", pluginData);
    }

    /**
     * Instantiates a Omniture component with Media Heartbeat framework.
     *
     * @param eventEmitter  The {@link EventEmitter} instance.
     * @param context The Context of the Android application.
     * @param playerName Video player name.
     * @param playerId The Video player ID.
     * @param baseVideoView The Video player.
     * @param use Set boolean whether to use Media Heartbeats SDK.
     */
    public OmnitureComponent(EventEmitter eventEmitter, Context context, String playerName, String playerId, BaseVideoView baseVideoView, boolean use) {
        // Delegates to the four-argument constructor first, so listeners are already registered
        // before useHeartbeat is set. The heartbeat itself is not created here; videoHeartbeat
        // stays null until a SET_HEARTBEAT_CONFIG_DATA event arrives, and any heartbeat tracking
        // call made before that event dereferences null.
        this(eventEmitter, context, playerName, playerId);
        useHeartbeat = use;

        if (useHeartbeat) {
            // baseVideoView and the delegate are only kept when heartbeat mode is on; in Media
            // mode both stay null.
            this.baseVideoView = baseVideoView;
            mMediaHeartbeatDelegate = new CustomMediaHeartbeatDelegate(baseVideoView);
        }
    }

    /**
     * Returns properties associated with a {@link Video} instance.
     *
     * @param video The Video instance.
     * @param event Optional {@link Event} instance for situations where Video properties
     *              may not have been retrieved.
     * @return A Map of properties.
     */
    @NonNull
    private Map<String, Object> getVideoProperties(@Nullable Video video, @Nullable Event event) {
        // A null video yields an immutable empty map, so callers must not add to the result.
        if (video == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> videoProperties = video.getProperties();

        // If the video has no properties then derive
        // meta-data from the event and the current source.
        if (event != null && videoProperties.isEmpty()) {
            videoProperties = new HashMap<>();
            int duration = event.getIntegerProperty("duration");
            if (duration > 0) {
                videoProperties.put("duration", duration);
            }
            if (currentSource != null) {
                videoProperties.put("id", currentSource.getUrl());
            }
        }
        return videoProperties;
    }

    /**
     * Closes the current video in Omniture, if there is one open.
     */
    protected void closeCurrentVideo() {
        Log.v(TAG, "closeCurrentVideo(). TrackingState=" + state + ", currentMediaName=" + currentMediaName);
        // Closing is a no-op when nothing is open or no media name was ever built, so calling it
        // twice is harmless.
        if (state == TrackingState.CLOSED || currentMediaName == null) { return; }
        Log.d(TAG, "Closing Omniture session: state=" + state + " name=" + currentMediaName);
        if(useHeartbeat) {
            videoHeartbeat.trackSessionEnd();
        } else {
            mediaMeasurement.close(currentMediaName);
        }
        // Resetting the position to -1 keeps a later seek from sending a stop at a position from
        // the previous video.
        state = TrackingState.CLOSED;
        currentPlaybackPosition = -1;
    }

    public Media getMediaMeasurement() {
        return mediaMeasurement;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    protected TrackingState getState() {
        return state;
    }

    public Map<String, String> getVideoMetadata() {
        // Throws if setVideoMetadata was never called, because videoMetadata starts out null.
        return Collections.unmodifiableMap(videoMetadata);
    }
    
    OnSelectedSourceListener onSelectedSourceListener;
    OnDidSetVideoListener onDidSetVideoListener;
    OnPlayListener onPlayListener;
    OnPauseListener onPauseListener;
    OnDidSeekToListener onDidSeekToListener;
    OnProgressListener onProgressListener;
    OnVideoCompletedListener onVideoCompletedListener;
    OnCollectLifeCycleDataListener onCollectLifeCycleDataListener;
    OnPauseCollectLifeCycleDataListener onPauseCollectLifeCycleDataListener;
    OnSetHeartbeatConfigDataListener onSetHeartbeatConfigDataListener;
    OnActivityStoppedListener onActivityStoppedListener;

    protected void initializeListeners() {
        // Create and register listeners
        onSelectedSourceListener = new OnSelectedSourceListener();
        onDidSetVideoListener = new OnDidSetVideoListener();
        onPlayListener = new OnPlayListener();
        onPauseListener = new OnPauseListener();
        onDidSeekToListener = new OnDidSeekToListener();
        onProgressListener = new OnProgressListener();
        onVideoCompletedListener = new OnVideoCompletedListener();
        onCollectLifeCycleDataListener = new OnCollectLifeCycleDataListener();
        onPauseCollectLifeCycleDataListener = new OnPauseCollectLifeCycleDataListener();
        onSetHeartbeatConfigDataListener = new OnSetHeartbeatConfigDataListener();
        onActivityStoppedListener = new OnActivityStoppedListener();

        addListener("didSelectSource", onSelectedSourceListener);
        addListener("didSetVideo", onDidSetVideoListener);
        addListener("didPlay", onPlayListener);
        addListener("didPause", onPauseListener);
        addListener("didSeekTo", onDidSeekToListener);
        addListener("progress", onProgressListener);
        addListener("completed", onVideoCompletedListener);
        addListener("activityStopped", onActivityStoppedListener);
        addListener(OmnitureEventType.COLLECT_LIFECYCLE_DATA, onCollectLifeCycleDataListener);
        addListener(OmnitureEventType.PAUSE_COLLECT_LIFECYCLE_DATA, onPauseCollectLifeCycleDataListener);
        addListener(OmnitureEventType.SET_HEARTBEAT_CONFIG_DATA, onSetHeartbeatConfigDataListener);
    }

    /**
     * Calls {@link #openVideo(Video, Map, Map)} using
     * the properties and metadata of the video.
     *
     * @param video The newly selected video.
     */
    protected void openVideo(Video video) {
            openVideo(video, video.getProperties());
    }

    /**
     * Calls {@link #openVideo(Video, Map, Map)} using the provided
     * video properties and the video metadata supplied to the component.
     *
     * @param video The newly selected video.
     * @param videoProperties Set of properties.
     */
    protected void openVideo(Video video, Map<String, Object> videoProperties) {

        openVideo(video, videoProperties, videoMetadata);
    }

    /**
     * If the current state is CLOSED, and the Video
     * has a valid name and duration, tell Omniture to open a tracking session
     *
     * @param video The Brightcove video instance
     * @param videoProperties Video properties or meta-data
     * @param metadata A map containing metadata values
     * @throws IllegalArgumentException if {@code videoProperties} is null
     */
    protected void openVideo(Video video, Map<String, Object> videoProperties, Map<String, String> metadata) {
        if (videoProperties == null) {
            throw new IllegalArgumentException("Video properties Map must not be null");
        }

        currentVideo = video;
        // The name is built before the state check, so currentMediaName changes even when opening
        // is refused.
        currentMediaName = mediaNameFactory.build(currentVideo, currentSource);

        // The video properties do not always contain the duration and ID so
        // this code needs to account for that. If we can't open the video here
        // we will try again on play().
        Integer duration = Video.getIntegerProperty(videoProperties, "duration");

        Object objectValue = videoProperties.get("id");
        String videoId = objectValue == null ? null : objectValue.toString();

        // Milliseconds become whole seconds by integer division, e.g. 125400 ms gives 125. A
        // missing duration maps to -1, which blocks the open below. A duration under 1000 ms gives
        // 0, which still opens.
        Integer totalSeconds = duration != null ? (duration/1000) : -1;

        // If no videoId is provided we use a default id.
        if(videoId == null || videoId.isEmpty()) {
            videoId = DEFAULT_MEDIA_ID;
        }

        Log.v(TAG, "openVideo(). TrackingState=" + state + ", currentMediaName=" + currentMediaName + ", duration=" + totalSeconds + ", video=" + video);
        // A session opens only from CLOSED, with a name and a known duration. Otherwise the state
        // is left as it was, and a later play event retries the open.
        if ((state == TrackingState.CLOSED) && (currentMediaName != null) && (totalSeconds != -1)) {
            Log.d(TAG, "Opening Omniture session: state=" + state + " name=" + currentMediaName + " duration=" + totalSeconds + " player=" + playerName);

            if(useHeartbeat) {
                // The stream type is fixed to "vod", and totalSeconds is passed as a double.
                MediaObject mediaObj = MediaHeartbeat.createMediaObject(currentMediaName, videoId, (double) totalSeconds, "vod");
                // start/open media heart beat
                videoHeartbeat.trackSessionStart(mediaObj, metadata);

                state = TrackingState.OPEN;
            } else {
                MediaSettings settings = Media.settingsWith(currentMediaName, totalSeconds, playerName, playerId);

                mediaMeasurement.open(settings, new Media.MediaCallback() {

                    public void call(Object arg) {
                    }

                });
                state = TrackingState.OPEN;
            }

        } else if (state != TrackingState.CLOSED) {
            Log.e(TAG, "could not open Omniture session as incorrect state encountered: state=" + state);
        } else {
            Log.e(TAG, "could not open Omniture session as the Video was missing some required fields: name=" + currentMediaName + " duration=" + totalSeconds);
        }
    }

    /**
     * Calls {@link #play(Integer, boolean)} with {@code seekEvent}
     * parameter set to false.
     *
     * @param offset The offset in seconds.
     */
    protected void play(Integer offset) {
        play(offset, false);
    }

    /**
     * Tells Omniture to start a play event, resuming playback at the provided offset in seconds.
     * If this was actually a seek event, set {@code seekEvent} to true. This does not alter the state.
     *
     * @param offset The offset in seconds.
     * @param seekEvent True if this play call results from a seek event.
     */
    protected void play(Integer offset, boolean seekEvent) {
        Log.v(TAG, "play(). TrackingState=" + state + ", currentMediaName=" + currentMediaName + ", position=" + offset);
        Integer seconds = offset;
        // Play is tracked from OPEN or STOPPED, but never from PLAYING, so a repeated didPlay
        // sends nothing. A seek bypasses the state check entirely.
        boolean goodState = (state == TrackingState.OPEN) || (state == TrackingState.STOPPED);

        // Only track play event if in a valid state
        if ((goodState && currentMediaName != null) || seekEvent) {
            if (seconds != null) {
                Log.d(TAG, "Tracking play: state=" + state + " name=" + currentMediaName + " offset=" + seconds);

                if(useHeartbeat) {
                    videoHeartbeat.trackPlay();
                } else {
                    mediaMeasurement.play(currentMediaName, seconds.doubleValue());
                }

                // Seek-driven play leaves the state unchanged, so the component stays PLAYING
                // across the stop/play pair a seek issues.
                if (!seekEvent) {
                    state = TrackingState.PLAYING;
                }
            }
        }
    }

    /**
     * Set the Media Measurement instance (optional). Useful for mocking purposes.
     *
     * @param mediaMeasurement the Media Measurement instance to use
     * @throws IllegalArgumentException if {@code mediaMeasurement} is null
     */
    public void setMediaMeasurement(Media mediaMeasurement) {
        if (mediaMeasurement == null) {
            throw new IllegalArgumentException("must provide a valid Media instance");
        }
        this.mediaMeasurement = mediaMeasurement;
    }

    /**
     * Set the Media Name Factory instance (optional)
     *
     * @param mediaNameFactory
     * @throws IllegalArgumentException if {@code mediaNameFactory} is null
     */
    public void setMediaNameFactory(MediaNameFactory mediaNameFactory) {
        if (mediaNameFactory == null) {
            throw new IllegalArgumentException("must provide a valid MediaNameFactory");
        }
        this.mediaNameFactory = mediaNameFactory;
    }

    /**
     * Set the video metadata.
     *
     * @param metadata The metadata.
     */
    public void setVideoMetadata(Map<String, String> metadata) {
        // Copies the map, so later changes by the caller do not affect tracking. A null argument
        // throws.
        videoMetadata = new HashMap<String, String>(metadata);
    }

    /**
     * Calls {@link #stopPlayback(Integer, boolean)} with {@code seekEvent}
     * parameter set to false.
     *
     * @param offset The offset in seconds.
     */
    protected void stopPlayback(Integer offset) {
        stopPlayback(offset, false);
    }

    /**
     * Tells Omniture to stop the video, at the provided offset in seconds.
     * If this was actually a seek event, set {@code seekEvent} to true. This does not alter the state.
     *
     * @param offset The offset in seconds.
     * @param seekEvent True if this stop playback call results from a seek event.
     */
    protected void stopPlayback(Integer offset, boolean seekEvent) {
        Log.v(TAG, "stopPlayback(). TrackingState=" + state + ", currentMediaName=" + currentMediaName + ", position=" + offset);
        Integer seconds = offset;
        // Stop is tracked only while PLAYING, which keeps pause events before play or after a stop
        // from being sent.
        boolean goodState = state == TrackingState.PLAYING;

        // Only track stop event if in a valid state
        if ((goodState && currentMediaName != null) || seekEvent) {
            if (seconds != null) {
                Log.d(TAG, "Tracking stop event: state=" + state + " name=" + currentMediaName + " offset=" + seconds);
                if (useHeartbeat) {
                    videoHeartbeat.trackPause();
                } else {
                    mediaMeasurement.stop(currentMediaName, seconds.doubleValue());
                }

                // As with play, a seek-driven stop leaves the state PLAYING.
                if (!seekEvent) {
                    state = TrackingState.STOPPED;
                }
            }
        }
    }

    /**
     * Interface used to define how to create media names for Omniture.
     */
    public static interface MediaNameFactory {
        public String build(Video video);
        public String build(Video video, Source source);
    }

    // Resolution order is the video "id" property, then the source URL, then DEFAULT_MEDIA_NAME,
    // so build never returns null.
    public static class DefaultMediaNameFactory implements MediaNameFactory {
        public static final String TAG = "OmnitureComponent$DefaultMediaNameFactory";
        public static final String DEFAULT_MEDIA_NAME = "--video name unknown--";

        /**
         * Convenience method implementation of {@link MediaNameFactory#build(Video)}.
         *
         * @param video The video instance.
         * @return A String representation of the media name.
         */
        @Override
        public String build(Video video) {
            return build(video, null);
        }

        /**
         * The default strategy to generate the Omniture media name basically comes from the Video ID.
         * If the video ID is not set for some reason, the source URL is returned as a fallback.
         * As a final fallback, or if no Video is passed to the method a hardcoded String is returned.
         *
         * @param video A Video used to derive the media name.
         * @param source An Optional source. Used if available as a secondary fallback.
         */
        @Override
        public String build(Video video, Source source) {
            if (video == null) {
                Log.w(TAG, "got null Video, using default media name");
                return DEFAULT_MEDIA_NAME;
            }

            Map<String, Object> vProps = video.getProperties();
            video.getSourceCollections();

            // Check video properties for an "id."
            if (vProps != null && vProps.size() > 0) {
                Object objectId = vProps.get("id");
                if (objectId != null) {
                    return objectId.toString();
                }
            }

            // If there is no "id" we try to use the source.
            if (source != null && source.getUrl() != null) {
                return source.getUrl();
            }

            // We could not find any useful arguments to build the name with, returning the default value.
            return DEFAULT_MEDIA_NAME;
        }
    }

    protected class OnSelectedSourceListener implements EventListener {

        public void processEvent(Event event) {
            Source source = (Source) event.properties.get("source");
            // A null source keeps the previously selected one, so the fallback name and id can
            // come from an earlier source.
            if (source != null) {
                currentSource = source;
            }
        }
    }

    protected class OnDidSetVideoListener implements EventListener {

        public void processEvent(Event event) {
            /**
             * Pull Video metadata out of the event.
             */
            Video video = (Video) event.properties.get("video");
            Log.v(TAG, "OnDidSetVideoListener. " + video);

            if (video == null) {
                Log.e(TAG, "got a null Video on DID_SET_VIDEO, cannot track with Omniture");
                return;
            }

            /**
             * Close the current video, if open and it is a different video
             */
            if ((state != TrackingState.CLOSED) && (currentVideo != null) && (!video.equals(currentVideo))) {
                closeCurrentVideo();
            }

            /**
             * Open the new video
             */
            openVideo(video, getVideoProperties(video, event));
        }
    }

    protected class OnPlayListener implements EventListener {
        public void processEvent(Event event) {
            // This event may be called after stop, but the user still wants to stay on the current media item.
            // So don't assume the media item is over.
            Integer seconds = event.getIntegerProperty("playheadPosition") / 1000;

            // see if we need to open the video in Omniture.
            if (state.equals(TrackingState.CLOSED) && currentVideo != null) {
                openVideo(currentVideo, getVideoProperties(currentVideo, event));
            }
            play(seconds);
        }
    }

    protected class OnPauseListener implements EventListener {

        public void processEvent(Event event) {
            Integer seconds = event.getIntegerProperty("playheadPosition") / 1000;
            stopPlayback(seconds);
        }
    }

    protected class OnDidSeekToListener implements EventListener {
        @Override
        public void processEvent(Event event) {

            Log.d(TAG, "Tracking Seek Event: state=" + state + " previous position=" + currentPlaybackPosition);

            // If we are in the middle of watching a video...
            if (state == TrackingState.PLAYING) {

                // If we have a known previous position value, issue a stop event to that position
                if (currentPlaybackPosition >= 0) {
                    // Sends the stop at the last progress position rather than the seek origin, so
                    // accuracy depends on how often progress fires.
                    stopPlayback(currentPlaybackPosition, true);
                }

                Integer seekSeconds;
                // Unboxing for the division throws a NullPointerException before the null check
                // below can apply, so that check never sees null.
                seekSeconds = (Integer)event.properties.get("seekPosition") / 1000;

                // issue a start event at the new position
                if (seekSeconds != null && seekSeconds >= 0) {
                    play(seekSeconds, true);
                }

                Log.d(TAG, "End Tracking Seek Event: state=" + state + " currentPlaybackPosition=" + currentPlaybackPosition + " seekToPosition=" + seekSeconds);
            }
        }
    }

    protected class OnProgressListener implements EventListener {

        public void processEvent(Event event) {
            // currentPlaybackPosition only ever holds non-negative whole seconds, or -1 meaning
            // unknown.
            Integer seconds = event.getIntegerProperty("playheadPosition") / 1000;
            // Keep a record of the most recent position for handling Seek events later
            if (seconds != null && seconds >= 0) {
                currentPlaybackPosition = seconds;
            }
        }
    }

    protected class OnVideoCompletedListener implements EventListener {

        public void processEvent(Event event) {
            // Only a playing video gets a final stop at its full duration. The session is closed
            // whatever the state.
            if (state == TrackingState.PLAYING) {
                Integer seconds = currentVideo.getDuration() / 1000;
                stopPlayback(seconds);
                if(useHeartbeat) {
                    videoHeartbeat.trackComplete();
                }
            }
            closeCurrentVideo();
        }
    }

    protected class OnCollectLifeCycleDataListener implements EventListener {

        public void processEvent(Event event) {
            Config.collectLifecycleData();
        }
    }

    protected class OnPauseCollectLifeCycleDataListener implements EventListener {

        public void processEvent(Event event) {
            Config.pauseCollectingLifecycleData();
        }
    }

    protected class OnSetHeartbeatConfigDataListener implements EventListener {

        public void processEvent(Event event) {
            Log.v(TAG, "OnSetHeartbeatConfigDataListener");

            if(useHeartbeat) {
                // Every key must be present, because toString() and the Boolean unboxing throw a
                // NullPointerException on a missing value. Each such event replaces
                // videoHeartbeat, and the replacement does not end an open session.
                String trackingServer = event.properties.get(HEARTBEAT_TRACKING_SERVER).toString();
                String ovp = event.properties.get(HEARTBEAT_OVP).toString();
                String appVersion = event.properties.get(HEARTBEAT_APP_VERSION).toString();
                String channel = event.properties.get(HEARTBEAT_CHANNEL).toString();
                boolean sslEnabled = (Boolean) event.properties.get(HEARTBEAT_SSL);
                boolean debugLogEnabled = (Boolean) event.properties.get(HEARTBEAT_DEBUG_LOGGING);

                MediaHeartbeatConfig config = new MediaHeartbeatConfig();
                config.trackingServer = trackingServer;
                config.channel = channel;
                config.appVersion = appVersion;
                config.ovp = ovp;
                config.playerName = playerName;
                config.ssl = sslEnabled; // switches SSL on/off
                config.debugLogging = debugLogEnabled; // switches logging on/off

                // mMediaHeartbeatDelegate is non-null only when heartbeat mode was chosen in the
                // constructor, and that same flag guards this block.
                videoHeartbeat = new MediaHeartbeat(mMediaHeartbeatDelegate, config);
            }
        }
    }
    
    protected class OnActivityStoppedListener implements EventListener {

        public void processEvent(Event event) {
            // ignore
            Log.v(TAG, "onActivityStoppedListener");
        }
    }
}
