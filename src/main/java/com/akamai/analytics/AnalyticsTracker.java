/*
 * Base class for analytics trackers: it listens to a player view and an ads component and turns
 * their callbacks into overridable track hooks. A tracker gets its data at construction, or from
 * config when none is given; attaching a player view then registers it as an events listener and
 * calls init. onPlayerEvent maps numeric player codes to hooks and uses mPlaying so that start,
 * rebuffer and stop reports follow one play cycle. The GenericData helpers fill missing mandatory
 * fields with a default and copy non-null values into string maps. destroy detaches from the
 * player and runs cleanup off the calling thread.
 */
package com.akamai.analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.ads.IAdsComponentListener;
import com.akamai.config.Config;
import com.akamai.config.data.GenericData;
import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerView;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *
 * Abstract class for providing skeleton implementation for tracking events
 *
 */
public abstract class AnalyticsTracker<T extends AnalyticsTrackerData> implements IPlayerEventsListener, IAdsComponentListener {
  private static final String LOG_TAG = "AnalyticsTracker";
  protected static final String UNKNOWN_VERSION = "UNKNOWN_VERSION";
  /**
   * Returned by the playhead getters when no position can be given, such as when there is no
   * player view or the stream is live.
   */
  protected static final long NOT_REPORTED = -1;

  protected T data;
  protected VideoPlayerView mVideoPlayerView;

  /**
   * trackInit and trackABR run on event code 0 only while this is false, and nothing in this class
   * sets it false.
   */
  protected boolean isSessionInitialized = true;
  /**
   * Set on the first code-3 event and cleared by codes 2 and 21; it keeps repeated code-3 events
   * from reporting a start twice and drops rebuffer events outside playback.
   */
  private boolean mPlaying = false;
  protected boolean mEnabledReporting = true;

  /**
   * Holds the last non-live playhead value cast to int on event code 0; it starts at -1 until the
   * first update.
   */
  protected int latestReportedPositionSeconds = -1;

  public AnalyticsTracker(T data, String tag, String version) {
    Utils.checkModuleVersion(tag, version);
    setData(data);
  }

  /**
   * Data is set before the view, so init, which setVideoPlayerView calls, already sees data.
   */
  public AnalyticsTracker(VideoPlayerView videoPlayerView, T data, String tag, String version) {
    Utils.checkModuleVersion(tag, version);
    setData(data);
    setVideoPlayerView(videoPlayerView);
  }

  protected abstract void init();

  protected abstract void cleanup();

  public abstract void setContentLabel(String key, String value);

  public abstract void setContentLabels(Map<String, String> labels);

  public abstract void setAdLabel(String key, String value);

  public abstract void setAdLabels(Map<String, String> labels);

  public abstract String getExternalLibVersion();

  /**
   * Writes the same default value under every key given, for example {"b"} with "none" gives b =
   * "none".
   */
  private void addMissingMandatoryValuesWithDefault(GenericData genericData, String value,  Set<String> listMandatory) {
    for (String str : listMandatory)
      genericData.addValue(str, value);
  }

  /**
   * Returns the mandatory keys whose value is null; it is empty when all are set.
   */
  private Set<String> getMissingMandatoryValues(GenericData genericData) {
    Set<String> ret = new HashSet<String>();

    for (String str : genericData.getMandatoryMetadata()) {
      if (genericData.getValue(str) == null)
        ret.add(str);
    }
    return ret;
  }

  public T getData() {
    return data;
  }

  /**
   * Returns null when no player view is attached.
   */
  protected Context getOwner() {
    if (mVideoPlayerView == null) {
      return null;
    }
    return mVideoPlayerView.getContext();
  }

  public void onDestroy() {
    LogManager.error(LOG_TAG, "onDestroy()");
    destroy();
  }

  /**
   * Stops listening to the player and runs cleanup in the background.
   */
  public final void destroy() {
    // The listener is removed first so no player events reach the tracker while cleanup runs.
    removeFromPlayerListeners();
    // cleanup runs on a background thread, so destroy returns before it finishes.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        cleanup();
      }
    });
  }

  /**
   * Example: mandatory {a, b} with only a set logs "[b]" under tag str and then stores value under
   * b, so the data always ends up with all mandatory keys set.
   */
  protected void checkMissingMandatoryValues(GenericData data, String str, String value) {

    Set<String> listMandatoryMissing = getMissingMandatoryValues(data);

    // If there are missing mandatory fields, print them on the log output
    if (!listMandatoryMissing.isEmpty()) {
      Log.e(str, "ERROR: Missing mandatory field(s): " + listMandatoryMissing);
    }

    addMissingMandatoryValuesWithDefault(data, value, listMandatoryMissing);
  }

  /**
   * Without a Config instance the expression comes back unchanged.
   */
  protected String evaluateJs(String expressionValue) {
    Config config = Config.getConfig();
    if (config == null) {
      return expressionValue;
    }
    return config.validateJSExpression(expressionValue);
  }

  /**
   * Throws if Config is absent or not yet loaded; setData calls it before reading data from
   * config.
   */
  protected void checkConfigModelIsInitialized() {
    Config config = Config.getConfig();
    if (config == null) {
      throw new IllegalStateException("com.akamai.config.Config is null");
    }
    if (!config.configLoaded) {
      throw new IllegalStateException("com.akamai.model.Config has not been loaded");
    }
  }

  protected String str(Object value) {
    return String.valueOf(value);
  }

  /**
   * Skips a null key or a null value, so the helpers below never put nulls into the map.
   */
  protected void addValue(String key, String value, Map<String, String> map) {
    if (key == null || value == null) {
      return;
    }

    map.put(key, value);
  }

  /**
   * Reads every metadata key through getValue, so keys without a value are skipped.
   */
  protected void addValues(GenericData genericData, Map<String, String> map) {
    Set<String> managementListKey = genericData.getAllMetadata();
    for (String key : managementListKey) {
      addValue(key, genericData.getValue(key), map);
    }
  }

  /**
   * Copies the entries of the source's value map into the target; null values are skipped.
   */
  protected void moveValues(GenericData from, Map<String, String> to) {
    Map<String, String> internalMap = from.getValues();

    Set<String> managementListKey = internalMap.keySet();

    for (String key : managementListKey) {
      addValue(key, internalMap.get(key), to);
    }
  }

  /**
   * The Boolean is unboxed here, so a null argument throws NullPointerException.
   */
  protected void enableReporting(Boolean enableReporting) {
    mEnabledReporting = enableReporting;
  }

  protected boolean isReportingEnabled() {
    return mEnabledReporting;
  }

  /**
   * Gives NOT_REPORTED without a view, the live hook's result for live streams, and the timeline
   * position otherwise.
   */
  public long getPlayheadPosition() {
    if (mVideoPlayerView == null) {
      return NOT_REPORTED;
    }

    if (mVideoPlayerView.isLive()) {
      return getPlayheadPositionForLive();
    }
    return mVideoPlayerView.getCurrentTimelinePosition();
  }

  /**
   * Subclasses may override this; by default live streams report NOT_REPORTED.
   */
  public long getPlayheadPositionForLive() {
    return NOT_REPORTED;
  }

  /**
   * With null data, Config must be loaded and loadDataFromConfig must give a non-null value, else
   * IllegalStateException; the base loadDataFromConfig returns null, so null data always fails
   * unless a subclass overrides it.
   */
  public void setData(T data) {
    if (data == null) {
      checkConfigModelIsInitialized();
      this.data = loadDataFromConfig();
      if (this.data == null) {
        throw new IllegalStateException("The analytics data was not provided");
      }
    } else {
      this.data = data;
    }
  }

  protected T loadDataFromConfig() {
    return null;
  }

  /**
   * A null view is ignored, so init is not called; otherwise the tracker registers as a listener
   * and then runs init.
   */
  public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
    if (videoPlayerView == null) {
      return;
    }
    this.mVideoPlayerView = videoPlayerView;
    this.mVideoPlayerView.addEventsListener(this);

    init();
  }

  // Maps the player's numeric event codes to the tracking hooks
  @Override
  public final boolean onPlayerEvent(int event) {
    // Unlisted codes fall through without a hook and the method still returns true.
    switch (event) {
      case 9:
        trackVideoLoad();
        break;
      case 3:
        if (!mPlaying) {
          mPlaying = true;
          trackStartPlaying(mVideoPlayerView.getTimelineDuration(),
              mVideoPlayerView.isLive(),
              mVideoPlayerView.getStreamUrl());
        }
        break;
      case 2:
        trackFinish();
        mPlaying = false;
        break;
      case 4:
        trackError("Error code: " + mVideoPlayerView.getLastErrorCode() +
            ", last HTTP code: " + mVideoPlayerView.getLastHttpErrorCode());
        break;
      case 15:
        trackResumeEvent();
        break;
      case 16:
        trackPauseEvent();
        break;
      case 5:
        if (mPlaying) {
          trackStartRebuffering();
        }
        break;

      case 6:
        if (mPlaying) {
          trackStopRebuffering();
        }
        break;
      case 23:
        onDestroy();
        break;
      case 0:
        // Position updates are sent only for non-live streams, and the cast truncates the long to
        // int seconds.
        if (mVideoPlayerView != null && !mVideoPlayerView.isLive()) {
          latestReportedPositionSeconds = (int) getPlayheadPosition();
          trackPositionUpdate(latestReportedPositionSeconds);
        }
        // On code 0, trackInit and trackABR run only while the session is uninitialized.
        if (!isSessionInitialized) {
          trackInit();
          trackABR();
        }
        break;
      case 8:
        trackABR();
        break;
      case 19:
        trackSeekStarted();
        break;
      case 12:
        trackFullScreen();
        break;
      case 26:
        trackLogicalResumeIsComing();
        break;
      case 17:
        trackSendToBackground();
        break;
      case 18:
        trackSendToForeground();
        break;
      case 11:
        trackSeekComplete();
        break;
      case 27:
        trackLogicalPauseIsComing();
        break;
      case 21:
        trackStopPlaying();
        mPlaying = false;
        break;
    }

    return true;
  }

  @Override
  public boolean onPlayerExtendedEvent(int event, int param1, int param2) {
    return true;
  }

  protected void removeFromPlayerListeners() {
    if (mVideoPlayerView != null) {
      mVideoPlayerView.removeEventsListener(this);
    }
  }

  @Override
  public void onAdBreakStarted() {
    trackAdBreakStart();
  }

  @Override
  public void onAdBreakEnded() {
    trackAdBreakEnd();
  }

  @Override
  public void onAdsTrackProgress(int expectedProgress) {
    trackAdsTrackProgress(expectedProgress);
  }

  @Override
  public void onAdsLoaded(AdsCount adsCount) {
    trackAdsLoaded(adsCount);
  }

  @Override
  public void onAdsStarted(AdsInfo assetAdsInfo) {
    trackAdsStarted(assetAdsInfo);
  }

  @Override
  public void onAdEvent() {

  }

  @Override
  public void onAdsPlayheadUpdate(int positionSeconds) {
    trackAdsPlayheadUpdate(positionSeconds);
  }

  @Override
  public void onAdsResumed() {
    trackAdsResumed();
  }

  @Override
  public void onAdsPaused() {
    trackAdsPaused();
  }

  @Override
  public void onPauseContentRequested() {
    trackPauseContentRequested();
  }

  @Override
  public void onResumeContentRequested() {
    trackResumeContentRequested();
  }

  @Override
  public void onAdsEnded() {
    trackAdsEnded();
  }

  @Override
  public void onAdsError(String message) {
    Log.e(LOG_TAG, "ADS Error: " + message);
    trackAdsError(message);
  }

  @Override
  public void onAdsTapped() {

  }

  /**
   * The track hooks from here on are overridden by subclasses; most are empty by default.
   */
  public void trackVideoLoad() {
  }

  /**
   * By default this just forwards to trackPlayEvent, so an override that skips super also skips
   * that hook.
   */
  public void trackStartPlaying(int duration, boolean isLive, String streamUrl) {
    trackPlayEvent();
  }

  public void trackStopPlaying() {

  }

  public void trackFinish() {

  }

  public void trackStartRebuffering() {

  }

  public void trackStopRebuffering() {

  }

  /**
   * The default only logs; code 4 passes in the player's last error code and last HTTP code.
   */
  public void trackError(String error) {
    Log.e(LOG_TAG, "trackError: " + error);
  }

  public void trackABR() {

  }

  public void trackPlayEvent() {

  }

  public void trackPauseEvent() {

  }

  public void trackFullScreen() {

  }

  public void trackSeekComplete() {

  }

  public void trackSeekStarted() {

  }

  public void trackInit() {

  }

  public void trackPositionUpdate(long positionSeconds){

  }

  public void trackResumeEvent() {

  }

  public void trackLogicalPauseIsComing() {

  }

  public void trackLogicalResumeIsComing() {

  }

  public void trackSendToBackground() {

  }

  public void trackSendToForeground() {

  }

  public void trackAdBreakStart() {

  }

  public void trackAdBreakEnd() {

  }

  public void trackAdsTrackProgress(int expectedPositionSeconds) {

  }

  public void trackAdsLoaded(AdsCount adsCount) {

  }

  public void trackAdsStarted(AdsInfo assetAdsInfo) {

  }

  public void trackAdsPlayheadUpdate(int positionSeconds) {

  }

  public void trackAdsResumed() {

  }

  public void trackAdsPaused() {

  }

  public void trackPauseContentRequested() {

  }

  public void trackResumeContentRequested() {

  }

  public void trackAdsEnded() {

  }

  public void trackAdsError(String error) {
    Log.e(LOG_TAG, "ADS Error: " + error);
  }

  /**
   * The text-style, subtitle and screen hooks from here on have empty defaults and are not called
   * from this class.
   */
  public void trackTextSizeChanged(int textSize) {

  }

  public void trackTextStyleChanges(String textStyle) {

  }

  public void trackFontChanges(String font) {

  }

  public void trackFontColorChanges(int fontColor) {

  }

  public void trackBackgroundColorChanges(int backgroundColor) {

  }

  public void trackWindowColorChanges(int windowColor) {

  }

  public void trackPresetChanges(String presetEnum) {

  }

  public void trackSubtitlesDisabled() {

  }

  public void trackSubtitlesEnabled() {

  }

  public void trackOnDestroy() {

  }

  public void trackOnStart(String bitrate) {

  }

  public void trackScreenPositionChanges(String screenPositionEnum) {

  }

  public void trackScrollingChanges(String scrolling) {
  }

}
