/*
 * Wraps a SimpleExoPlayer behind simple play, stop, seek, quality, audio and caption calls,
 * creating the player lazily and rebuilding it after release. play() stores the resource and a
 * start position, then initializePlayer() builds a track selector, an optional DRM session manager
 * and the player, attaches stored listeners, outputs and surfaces through onPlayerCreated(), and
 * prepares a MediaSource built from an Intent that getIntent() synthesizes from the resource.
 * Surfaces, text and metadata outputs and error listeners are kept in fields so they can be set
 * before a player exists and reapplied to each new one. releasePlayer() saves play-when-ready and
 * the resume position, then drops the player and track selector, which makes most track queries
 * return empty or default values until the next initialization. Track queries and overrides all go
 * through the track selector's current mapped track info, using renderer indexes 0, 1 and 2 for
 * video, audio and data.
 */
package com.akamai.media.exowrapper2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.akamai.config.RequestPreSettings;
import com.akamai.exoplayer2.C;
import com.akamai.exoplayer2.DefaultLoadControl;
import com.akamai.exoplayer2.DefaultRenderersFactory;
import com.akamai.exoplayer2.ExoPlaybackException;
import com.akamai.exoplayer2.ExoPlayer;
import com.akamai.exoplayer2.ExoPlayerFactory;
import com.akamai.exoplayer2.Format;
import com.akamai.exoplayer2.PlaybackPreparer;
import com.akamai.exoplayer2.Player;
import com.akamai.exoplayer2.SimpleExoPlayer;
import com.akamai.exoplayer2.Timeline;
import com.akamai.exoplayer2.drm.DefaultDrmSessionManager;
import com.akamai.exoplayer2.drm.DrmSessionManager;
import com.akamai.exoplayer2.drm.FrameworkMediaCrypto;
import com.akamai.exoplayer2.drm.FrameworkMediaDrm;
import com.akamai.exoplayer2.drm.HttpMediaDrmCallback;
import com.akamai.exoplayer2.drm.UnsupportedDrmException;
import com.akamai.exoplayer2.mediacodec.MediaCodecRenderer;
import com.akamai.exoplayer2.mediacodec.MediaCodecUtil;
import com.akamai.exoplayer2.metadata.MetadataRenderer;
import com.akamai.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.akamai.exoplayer2.source.BehindLiveWindowException;
import com.akamai.exoplayer2.source.ConcatenatingMediaSource;
import com.akamai.exoplayer2.source.ExtractorMediaSource;
import com.akamai.exoplayer2.source.MediaSource;
import com.akamai.exoplayer2.source.MediaSourceEventListener;
import com.akamai.exoplayer2.source.MergingMediaSource;
import com.akamai.exoplayer2.source.SingleSampleMediaSource;
import com.akamai.exoplayer2.source.TrackGroup;
import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.exoplayer2.source.dash.DashMediaSource;
import com.akamai.exoplayer2.source.dash.DefaultDashChunkSource;
import com.akamai.exoplayer2.source.hls.HlsMediaSource;
import com.akamai.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.akamai.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.akamai.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.akamai.exoplayer2.text.TextRenderer;
import com.akamai.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.akamai.exoplayer2.trackselection.DefaultTrackSelector;
import com.akamai.exoplayer2.trackselection.FixedTrackSelection;
import com.akamai.exoplayer2.trackselection.MappingTrackSelector;
import com.akamai.exoplayer2.trackselection.TrackSelection;
import com.akamai.exoplayer2.trackselection.TrackSelectionArray;
import com.akamai.exoplayer2.upstream.DataSource;
import com.akamai.exoplayer2.upstream.DefaultBandwidthMeter;
import com.akamai.exoplayer2.upstream.HttpDataSource;
import com.akamai.exoplayer2.util.MimeTypes;
import com.akamai.exoplayer2.util.Util;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.VideoPlayerViewExo;
import com.akamai.media.elements.DRMKey;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.elements.QualityLevel;
import com.akamai.media.mute.IMuteable;
import com.akamai.media.mute.MuteHelper;
import com.akamai.utils.LogManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Plays media using {@link SimpleExoPlayer}.
 */
public class DemoWrapper implements PlaybackPreparer, SimpleExoPlayer.VideoListener,
        IMuteable {

  /**
   * getIntent() always sets this action, so initializePlayer() takes the single-URI branch and
   * reads the extension from EXTENSION_EXTRA.
   */
  public static final String ACTION_VIEW = "com.google.android.exoplayer.demo.action.VIEW";
  public static final String EXTENSION_EXTRA = "extension";

  public static final String ACTION_VIEW_LIST =
      "com.google.android.exoplayer.demo.action.VIEW_LIST";
  public static final String URI_LIST_EXTRA = "uri_list";
  public static final String EXTENSION_LIST_EXTRA = "extension_list";

  /**
   * addDrmToIntent() writes the scheme and license URL under these keys; initializePlayer() builds
   * a DRM session manager only when a scheme key is present.
   */
  public static final String DRM_SCHEME_EXTRA = "drm_scheme";
  private static final String DRM_SCHEME_UUID_EXTRA = "drm_scheme_uuid";
  public static final String DRM_LICENSE_URL = "drm_license_url";
  public static final String DRM_KEY_REQUEST_PROPERTIES = "drm_key_request_properties";
  public static final String DRM_MULTI_SESSION = "drm_multi_session";
  public static final String PREFER_EXTENSION_DECODERS = "prefer_extension_decoders";

  public static final String AD_TAG_URI_EXTRA = "ad_tag_uri";

  /**
   * Suffix that checkMissingExtension() recognises as DASH when no extension is supplied.
   */
  private static final String MPD_ISM_EXTENSION = ".ism/manifest(format=mpd-time-csf)";

  /**
   * Shared by every instance: it feeds AdaptiveTrackSelection and the data source factories built
   * with useBandwidthMeter true, so download measurements steer adaptive bitrate choice.
   */
  private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
  private static final CookieManager DEFAULT_COOKIE_MANAGER;

  static {
    // Installed as the process-wide default in onCreate(); ACCEPT_ORIGINAL_SERVER keeps cookies
    // only from the host that set them.
    DEFAULT_COOKIE_MANAGER = new CookieManager();
    DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
  }

  /**
   * Factory for overrides that pin exactly one format, used for caption and bitrate selection.
   */
  private static final TrackSelection.Factory FIXED_FACTORY = new FixedTrackSelection.Factory();

  private VideoPlayerContainer videoPlayerContainer;
  private SimpleExoPlayer player;

  private static final String TAG = DemoWrapper.class.getSimpleName();

  private DataSource.Factory mediaDataSourceFactory;
  private Handler mainHandler;
  private DefaultTrackSelector trackSelector;
  private TrackGroupArray lastSeenTrackGroupArray;
  private Context context;

  private boolean shouldAutoPlay;
  private int resumeWindow;
  private long resumePosition;

  /**
   * Kept so it can be handed to the event logger of any player created later.
   */
  private MetadataRenderer.Output metadaRenderer;
  private TextRenderer.Output textRendererOutput;
  private VideoPlayerViewExo.VideoStatsEvents videoSizeEvents;

  // video surface items! must be stored because they will be used when player is created, may be
  // even already set by the time the player is created
  private SurfaceHolder surfaceHolder;
  private Surface surface;

  /**
   * Source passed to player.prepare(); replaced by play() and initializePlayer(), and each
   * sideload call wraps the current value in a new MergingMediaSource.
   */
  private MediaSource mediaSource;

  private EventLogger eventLogger;

  private MediaResource mediaResource;
  /**
   * Listeners handed to players that are created later.
   */
  private ExoPlayer.EventListener exoPlayerEventListener;
  /**
   * Filled by setVideoPlayerAsErrorListener() and cleared by releasePlayer();
   * exoPlayerEventListener is added in onPlayerCreated() and the adaptive listener goes to HLS
   * caption sources.
   */
  private AdaptiveMediaSourceEventListener adaptiveMediaSourceEventListener;
  private ExtractorMediaSource.EventListener extractorMediaSourceEventListener;
  private DefaultDrmSessionManager.EventListener defaultDrmSessionManagerEventListener;

  /**
   * Maximum video bitrate allowed for track selection.
   */
  private int maxBitrate = Integer.MAX_VALUE;
  /**
   * Index last chosen through setQualityLevel(); -1 means none, and onStateReady() reapplies it
   * after setIsOnResume().
   */
  int selectedQualityLevel = -1;


  /**
   * Set by enableCloseCaptions(); checkAddSubtitles() acts on it only when no sideloaded captions
   * are configured.
   */
  private boolean closeCaptionsEnabled;

  /**
   * Recorded even when no track selector exists, so getCurrentAudioTrackIndex() reports the
   * request regardless of whether it was applied.
   */
  private int currentAudioTrackIndex = 0;

  /**
   * Sideloaded subtitle
   */
  private SideloadedCaptionsData sideloadedCaptionsData;
  private SideloadedCaptionsData[] sideloadedCaptionsArray;

  /**
   * Group index and format index within the data renderer; doEnableCloseCaptions() applies them
   * only after validateIndexes() accepts both.
   */
  private int trackIndex = 0;
  private int formatIndex = 0;
  /**
   * Set by onPlayerError() and cleared after a successful prepare; while set,
   * onPositionDiscontinuity() keeps the resume position current.
   */
  private boolean inErrorState;

  /**
   * Raised by setIsOnResume() and cleared by onStateReady() once the stored quality level has been
   * reapplied.
   */
  public boolean isOnResume = false;


  /**
   * Constructor with context
   */
  public DemoWrapper(Context context) {
    // Context must be stored before onCreate(), because onCreate() builds the data source factory
    // from it.
    setContext(context);
    this.onCreate(null);
  }

  /**
   * Renderer indexes passed to getTrackGroups() and setSelectionOverride().
   */
  private static final int VIDEO_TRACK_INDEX = 0;
  private static final int AUDIO_TRACK_INDEX = 1;
  private static final int DATA_TRACK_INDEX = 2;

  // Activity lifecycle

  public void onCreate(Bundle savedInstanceState) {
    // A fresh wrapper starts playing on its own, and with the resume position cleared the first
    // initializePlayer() prepares from the default position without seeking.
    shouldAutoPlay = true;
    clearResumePosition();
    mediaDataSourceFactory = buildDataSourceFactory(true);
    mainHandler = new Handler();
    // Replaces the default only when it differs, so repeated onCreate() calls keep the same
    // manager and its stored cookies.
    if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
      CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
    }

  }

  public void onStart() {
    // Above API 23 the player lives from onStart to onStop; at 23 and below onResume and onPause
    // create and release it instead.
    if (Util.SDK_INT > 23) {
      initializePlayer();
    }
  }

  public void onResume() {
    // The null check also recreates a player that was released while the wrapper stayed started.
    if (Util.SDK_INT <= 23 || player == null) {
      initializePlayer();
    }
  }

  public void onPause() {
    if (Util.SDK_INT <= 23) {
      releasePlayer();
    }
  }

  public void onStop() {
    if (Util.SDK_INT > 23) {
      releasePlayer();
    }
  }

  public void onDestroy() {
    releasePlayer();
  }

  public void checkInitializePlayer() {
    // Creates a player only when none exists, leaving a running one untouched.
    if (player == null) {
      initializePlayer();
    }
  }

  /**
   * @return The first {@link TrackGroup} of the given renderer index, or null if no track info or group is available.
   */
  private TrackGroup getTrackGroup(int trackType) {

    // trackType is used as a renderer index; only the first group of that renderer is returned,
    // with null when the selector, mapped info or groups are missing.
    if (trackSelector == null) {
      return null;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo == null) {
      return null;
    }

    final TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(trackType);
    if (trackGroupArray.length == 0) {
      return null;
    }

    return trackGroupArray.get(0);
  }

  private void initializePlayer() {

    // The Intent carries data only when mediaResource is set; without it the null-data check below
    // returns before any source is built.
    Intent intent = getIntent();

    // Nothing is created while the host app is in the background; a later onResume() or play()
    // tries again.
    if (VideoPlayerContainer.isAppInBackground) {
      return;
    }

    boolean needNewPlayer = player == null;
    // When a player already exists this block is skipped and only the source is rebuilt and
    // re-prepared, as the behind-live-window recovery in onPlayerError() relies on.
    if (needNewPlayer) {
      TrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
      trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
      // The bitrate cap is baked into the selector parameters here, so setMaxBitrate() has no
      // effect on a selector that already exists.
      DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.getParameters().buildUpon();

      parametersBuilder.setMaxVideoBitrate(maxBitrate);
      trackSelector.setParameters(parametersBuilder.build());
      // Reset so the first onTracksChanged() of the new player is treated as a change and checks
      // renderer support.
      lastSeenTrackGroupArray = null;
      eventLogger = new EventLogger(trackSelector);

      DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
      // The error id is refined as each step fails; if no session manager results, the error is
      // logged and the method returns before a player is created.
      if (intent.hasExtra(DRM_SCHEME_EXTRA) || intent.hasExtra(DRM_SCHEME_UUID_EXTRA)) {
        String drmLicenseUrl = intent.getStringExtra(DRM_LICENSE_URL);
        String[] keyRequestPropertiesArray = intent.getStringArrayExtra(DRM_KEY_REQUEST_PROPERTIES);
        boolean multiSession = intent.getBooleanExtra(DRM_MULTI_SESSION, false);
        int errorStringId = R.string.error_drm_unknown;
        // Framework DRM needs API 18, so lower levels go straight to the not-supported message.
        if (Util.SDK_INT < 18) {
          errorStringId = R.string.error_drm_not_supported;
        } else {
          try {
            // A named scheme takes precedence over a UUID string; Util.getDrmUuid() accepts either
            // form and yields null for unknown names.
            String drmSchemeExtra = intent.hasExtra(DRM_SCHEME_EXTRA)
                    ? DRM_SCHEME_EXTRA
                    : DRM_SCHEME_UUID_EXTRA;
            UUID drmSchemeUuid = Util.getDrmUuid(intent.getStringExtra(drmSchemeExtra));
            if (drmSchemeUuid == null) {
              errorStringId = R.string.error_drm_unsupported_scheme;
            } else {
              drmSessionManager =
                      buildDrmSessionManagerV18(
                              drmSchemeUuid, drmLicenseUrl, keyRequestPropertiesArray, multiSession);
            }
          } catch (UnsupportedDrmException e) {
            errorStringId =
                    e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                            ? R.string.error_drm_unsupported_scheme
                            : R.string.error_drm_unknown;
          }
        }
        if (drmSessionManager == null) {
          showToast(errorStringId);
          return;
        }
      }

      // Three outcomes: extension renderers off when the application disables them, preferred over
      // platform decoders when the extra asks for it, and otherwise on as a fallback.
      boolean preferExtensionDecoders =
              intent.getBooleanExtra(PREFER_EXTENSION_DECODERS, false);
      @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode =
              DemoApplication.useExtensionRenderers()
                      ? (preferExtensionDecoders ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                      : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                      : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
      DefaultRenderersFactory renderersFactory =
              new DefaultRenderersFactory(context, drmSessionManager, extensionRendererMode);

      // A load control from the pre-settings replaces ExoPlayer's default buffering; null keeps
      // the default.
      DefaultLoadControl defaultLoadControl = RequestPreSettings.getPresettingsInstance().getDefaultLoadControl();

      if (defaultLoadControl == null) {
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
      } else {
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, defaultLoadControl);
      }

      player.addListener(new PlayerEventListener());
      player.addListener(eventLogger);
      player.addMetadataOutput(eventLogger);
      player.addAudioDebugListener(eventLogger);
      player.addVideoDebugListener(eventLogger);

      // shouldAutoPlay carries the play-when-ready state saved by releasePlayer(), so a recreated
      // player resumes in the same paused or playing state.
      player.setPlayWhenReady(shouldAutoPlay);
      onPlayerCreated();
    }

    String action = intent.getAction();
    Uri[] uris;
    String[] extensions;
    // Each supported action yields parallel arrays of URIs and extensions; any other action is
    // logged and nothing is prepared.
    if (ACTION_VIEW.equals(action)) {
      uris = new Uri[]{intent.getData()};
      extensions = new String[]{intent.getStringExtra(EXTENSION_EXTRA)};
    } else if (ACTION_VIEW_LIST.equals(action)) {
      String[] uriStrings = intent.getStringArrayExtra(URI_LIST_EXTRA);
      uris = new Uri[uriStrings.length];
      for (int i = 0; i < uriStrings.length; i++) {
        uris[i] = Uri.parse(uriStrings[i]);
      }
      extensions = intent.getStringArrayExtra(EXTENSION_LIST_EXTRA);
      // Without an extension list every entry is null, so buildMediaSource() falls back to
      // inferring the type from the URI.
      if (extensions == null) {
        extensions = new String[uriStrings.length];
      }
    } else {

      showToast(getString(R.string.unexpected_intent_action, action));
      return;
    }

    if (intent.getData() == null) {
      return;
    }

    // Each URI gets its own source; several are concatenated into one playlist, while a single one
    // is used directly.
    MediaSource[] mediaSources = new MediaSource[uris.length];
    for (int i = 0; i < uris.length; i++) {
      mediaSources[i] = buildMediaSource(uris[i], extensions[i], mainHandler, eventLogger);
    }
    mediaSource = mediaSources.length == 1 ? mediaSources[0]
            : new ConcatenatingMediaSource(mediaSources);
    // Sideloaded or embedded captions are merged into mediaSource before it is prepared.
    checkAddSubtitles();

    // For example play(resource, 30) sets window 0 and 30000 ms, so the player seeks there and
    // prepare() is told not to reset the position, starting playback at 30 s.
    boolean isIntialPositionResume = resumeWindow != C.INDEX_UNSET;

    if (isIntialPositionResume) {
      player.seekTo(resumeWindow, resumePosition);
    }
    player.prepare(mediaSource, !isIntialPositionResume, false);
    // Cleared only after prepare() has been issued, so a DRM or action failure above leaves the
    // previous error state.
    inErrorState = false;
    updateButtonVisibilities();
  }

  /**
   * Attaches the stored listeners, outputs and surfaces to a newly created player.
   */
  private void onPlayerCreated() {


    // Creates a logger when none exists, so the metadata and video stats listeners below always
    // have one to attach to.
    if (eventLogger == null) {
      eventLogger = new EventLogger(trackSelector);
    }

    if (metadaRenderer != null) {
      eventLogger.setId3DataRenderer(metadaRenderer);
    }

    eventLogger.setVideoStatsEventsListener(videoSizeEvents);

    player.addListener(exoPlayerEventListener);
    player.setVideoListener(this);
    // The holder is applied even when null, while a stored surface is applied only when present,
    // so a set surface wins over the holder.
    player.setVideoSurfaceHolder(surfaceHolder);
    if (surface != null) {
      player.setVideoSurface(surface);
    }

    if (textRendererOutput != null) {
      player.setTextOutput(textRendererOutput);
    }

    // Player events are forwarded to the container's view only when that view is the
    // ExoPlayer-based implementation.
    VideoPlayerViewExo exoWrapper2 = getExoWrapper2();
    if (exoWrapper2 != null) {
      player.addListener(exoWrapper2);
    }
  }

  private VideoPlayerViewExo getExoWrapper2() {
    // Returns null both when the container holds no view and when the view is another player type.
    VideoPlayerView videoPlayerView = videoPlayerContainer.getVideoPlayer();
    if (videoPlayerView == null) {
      return null;
    }

    if (!(videoPlayerView instanceof VideoPlayerViewExo)) {
      return null;
    }

    return (VideoPlayerViewExo) videoPlayerView;
  }

  /**
   * Reapplies the selected quality level once playback is ready after a resume, then adds subtitles.
   */

  private void onStateReady() {

    // Runs whenever READY is reported; the flag is cleared first so the stored quality level is
    // reapplied once per setIsOnResume() call.
    if (isOnResume && selectedQualityLevel != -1) {
      isOnResume = false;
      setQualityLevel(selectedQualityLevel);

    }
    // Called on every READY report, so mediaSource is rebuilt with captions or the caption
    // override is reapplied each time.
    checkAddSubtitles();
  }

  private void checkAddSubtitles() {
    // Priority: the array of sideloaded captions, then a single sideloaded file, then an embedded
    // caption track chosen by index.
    if (sideloadedCaptionsArray != null) {
      sideloadVtts();
    } else if (sideloadedCaptionsData != null) {
      sideloadVtt();
    } else if (closeCaptionsEnabled) {
      doEnableCloseCaptions();
    }
  }

  private void clearResumePosition() {
    // INDEX_UNSET tells initializePlayer() not to seek and to prepare from the default position.
    resumeWindow = C.INDEX_UNSET;
    resumePosition = C.TIME_UNSET;
  }

  private void updateResumePosition() {
    resumeWindow = player.getCurrentWindowIndex();
    // Negative content positions are clamped to 0 so a later seek never goes before the start.
    resumePosition = Math.max(0, player.getContentPosition());
  }

  private void updateButtonVisibilities() {
  }

  @Override
  public void onRenderedFirstFrame() {
    LogManager.log(TAG, "onRenderedFirstFrame()");
  }

  private MediaSource buildMediaSource(Uri uri, String overrideExtension, @Nullable Handler handler,
                                       @Nullable MediaSourceEventListener listener) {
    String extension = checkMissingExtension(uri, overrideExtension);
    // An explicit or recovered extension is prefixed with a dot for type inference; for example a
    // URI ending in .ism/manifest(format=mpd-time-csf) becomes ".mpd" and is built as DASH.
    int type = TextUtils.isEmpty(extension) ? Util.inferContentType(uri)
            : Util.inferContentType("." + extension);
    switch (type) {
      case C.TYPE_DASH:
        // Media chunks use the bandwidth-metered factory while manifests use an unmetered one, so
        // only segment downloads affect the bandwidth estimate.
        return new DashMediaSource.Factory(
                new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                buildDataSourceFactory(false))
                .createMediaSource(uri, handler, listener);
      case C.TYPE_SS:
        return new SsMediaSource.Factory(
                new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                buildDataSourceFactory(false))
                .createMediaSource(uri, handler, listener);
      case C.TYPE_HLS:
        // Chunkless preparation, taken from the pre-settings, lets HLS prepare from playlist
        // information without loading media first.
        return new HlsMediaSource.Factory(mediaDataSourceFactory)
                .setAllowChunklessPreparation(RequestPreSettings.getPresettingsInstance().isAllowChunklessPreparation())
                .createMediaSource(uri, handler, listener);
      case C.TYPE_OTHER:
        return new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri, handler, listener);
      default: {
        // Any other content type throws IllegalStateException to the caller of buildMediaSource().
        throw new IllegalStateException("Unsupported type: " + type);
      }
    }
  }

  private String checkMissingExtension(Uri uri, String overrideExtension) {

    // hack for ism/manifest(format=mpd-time-csf)  sometimes don't send the extension
    if (TextUtils.isEmpty(overrideExtension) && uri != null) {
      String srcString = uri.toString();
      if (srcString.endsWith(MPD_ISM_EXTENSION)) {
        overrideExtension = "mpd";
      } else if (srcString.contains("m3u8")) {
        overrideExtension = "m3u8";
      }

    }

    return overrideExtension;
  }

  private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManagerV18(UUID uuid,
                                                                            String licenseUrl, String[] keyRequestPropertiesArray,
                                                                            boolean multiSession) throws UnsupportedDrmException {
    HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl,
            buildHttpDataSourceFactory(false));
    if (keyRequestPropertiesArray != null) {
      // Properties come as name and value pairs; for example ["a","1","b"] sets only a=1, because
      // the loop stops when no value follows a name.
      for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
        drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i],
                keyRequestPropertiesArray[i + 1]);
      }
    }

    // Session and DRM events go to the event logger on the main handler; multiSession controls
    // whether key sessions are kept per period.
    return new DefaultDrmSessionManager<>(uuid,
            FrameworkMediaDrm.newInstance(uuid), drmCallback, null, mainHandler, eventLogger,
            multiSession);
  }

  private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
    // Every factory carries the HTTP headers from the pre-settings; the bandwidth meter is
    // attached only when requested.
    return DemoApplication.buildDataSourceFactory(context, useBandwidthMeter ? BANDWIDTH_METER : null, RequestPreSettings.getPresettingsInstance().getHttpHeaders());
  }

  private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
    return DemoApplication.buildHttpDataSourceFactory(context, useBandwidthMeter ? BANDWIDTH_METER : null, RequestPreSettings.getPresettingsInstance().getHttpHeaders());
  }

  /**
   * Sideloaded VTT captions: create mediaSource for external subtilte.
   */

  private MediaSource buildSideloadedCaptionsMediaSource(SideloadedCaptionsData sideloadedCaptionsData, Uri subUri) {
    // The sample is loaded whole with an unknown duration and exposed as one text track with the
    // format built by getFormat().
    Format format = DemoWrapper.this.getFormat(sideloadedCaptionsData);
    return new SingleSampleMediaSource(subUri, buildDataSourceFactory(false), format, C.TIME_UNSET);
  }

  /**
   * Create a HLS mediasource for a m3u8 subtitles resource
   */
  private MediaSource buildCaptionsMediaSource(SideloadedCaptionsData sideloadedCaptionsData, Uri subUri) {
    // m3u8 captions are loaded as an HLS source using the metered factory and report through the
    // stored adaptive listener.
    return new HlsMediaSource(subUri, mediaDataSourceFactory, mainHandler, adaptiveMediaSourceEventListener);

  }

  /**
   * Create a Format for an external subtitle resource
   */
  @NonNull
  private Format getFormat(SideloadedCaptionsData sideloadedCaptionsData) {
    // Each sideloaded track is flagged default, and carries language and label from the caption
    // data for track naming and selection.
    return Format.createTextSampleFormat(sideloadedCaptionsData.getLanguageIdentifier(), sideloadedCaptionsData.getMimeType(), C.SELECTION_FLAG_DEFAULT,
            sideloadedCaptionsData.getLanguageName());
  }

  /**
   * Get subtitle MediaSource for an external subtitle resource
   *
   * @param sideloadedCaptionsData subtitle resource data
   * @return an HLS source for m3u8 subtitles, otherwise a single sample source
   */
  private MediaSource getSubtitleSource(SideloadedCaptionsData sideloadedCaptionsData, Uri subUri) {
    MediaSource subtitleSource;
    // Used by sideloadVtts(); sideloadVtt() always builds a single-sample source whatever the MIME
    // type.
    if (MimeTypes.APPLICATION_M3U8.equals(sideloadedCaptionsData.getMimeType())) {
      subtitleSource = buildCaptionsMediaSource(sideloadedCaptionsData, subUri);
    } else {
      subtitleSource = buildSideloadedCaptionsMediaSource(sideloadedCaptionsData, subUri);
    }
    return subtitleSource;
  }

  private Intent getIntent() {
    // Rebuilt on every call from mediaResource, so initializePlayer() always sees the current
    // resource and its DRM settings.
    Intent intent = new Intent();
    intent.setAction(DemoWrapper.ACTION_VIEW);
    if (mediaResource != null) {
      intent.setData(Uri.parse(mediaResource.getUrl()));
      addDrmToIntent(intent);
    }
    return intent;
  }

  private void addDrmToIntent(Intent intent) {

    // The scheme name is lowercased with Locale.ROOT so the extra does not depend on the device
    // locale; without a DRM key for that scheme no license URL is added.
    DrmScheme selectedScheme = mediaResource.getSelectedScheme();
    if (selectedScheme == null) {
      return;
    }

    intent.putExtra(DemoWrapper.DRM_SCHEME_EXTRA, selectedScheme.toString().toLowerCase(Locale.ROOT));
    DRMKey drmKey = mediaResource.getDRMKey(selectedScheme);
    if (drmKey == null) {
      return;
    }
    intent.putExtra(DemoWrapper.DRM_LICENSE_URL, drmKey.getLicenseURL());
  }

  // Internal methods

  private class PlayerEventListener extends Player.DefaultEventListener {

    @Override
    public void onPlayerError(ExoPlaybackException e) {
      // A readable message is picked only for decoder initialization failures; other errors log
      // nothing here but still update state below.
      String errorString = null;
      if (e.type == ExoPlaybackException.TYPE_RENDERER) {
        Exception cause = e.getRendererException();
        if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
          // Special case for decoder initialization failures.
          MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                  (MediaCodecRenderer.DecoderInitializationException) cause;
          // A null decoder name means no decoder was found: the query failure, a missing secure
          // decoder and a missing decoder for the MIME type each get their own message.
          if (decoderInitializationException.decoderName == null) {
            if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
              errorString = getString(R.string.error_querying_decoders);
            } else if (decoderInitializationException.secureDecoderRequired) {
              errorString = getString(R.string.error_no_secure_decoder,
                      decoderInitializationException.mimeType);
            } else {
              errorString = getString(R.string.error_no_decoder,
                      decoderInitializationException.mimeType);
            }
          } else {
            errorString = getString(R.string.error_instantiating_decoder,
                    decoderInitializationException.decoderName);
          }
        }
      }
      if (errorString != null) {
        showToast(errorString);
      }
      inErrorState = true;
      // Falling behind a live window clears the resume position and re-prepares the existing
      // player, so playback restarts at the live default position.
      if (isBehindLiveWindow(e)) {
        clearResumePosition();
        initializePlayer();
      } else {
        // Other errors keep the current position so a later initializePlayer() resumes from it.
        updateResumePosition();
        updateButtonVisibilities();
        showControls();
      }
    }

    @Override
    @SuppressWarnings("ReferenceEquality")
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

      updateButtonVisibilities();

      // The comparison is by reference, so a new array with the same contents still counts as a
      // change.
      final boolean trackGroupArrayChanged = trackGroups != lastSeenTrackGroupArray;
      if (!trackGroupArrayChanged) {
        // skip the rest if track group did not change
        return;
      }

      MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

      // 8 and 9 are the R.string ids of error_unsupported_video and error_unsupported_audio,
      // logged when a renderer type has tracks but none it can play.
      if (mappedTrackInfo != null) {
        int videoRendererSupport = mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO);
        if (videoRendererSupport == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
          showToast(8);
        }
        if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO)
                == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
          showToast(9);

        }
      }

      lastSeenTrackGroupArray = trackGroups;
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


      // READY triggers quality reapplication and caption handling through onStateReady(); other
      // states only refresh buttons.
      if (playbackState == ExoPlayer.STATE_ENDED) {
        showControls();
      } else if (playbackState == ExoPlayer.STATE_READY) {
        onStateReady();
      }


      updateButtonVisibilities();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
      if (inErrorState) {
        // This will only occur if the user has performed a seek whilst in the error state.
        // Update the resume position so that if the user then retries, playback will resume
        // from the position to which they seeked.
        updateResumePosition();
      }
    }
  }

  private int millisToSeconds(long millis) {
    // Rounds half up, for example 1499 ms gives 1 and 1500 ms gives 2.
    if (millis == 0) {
      return 0;
    } else {
      return (int) roundToNearestSecond(millis);
    }
  }

  private int roundToNearestSecond(long millis) {
    return (int) ((millis + 500) / 1000);
  }

  /**
   * Only source errors qualify; the whole cause chain is searched, so a wrapped
   * BehindLiveWindowException is still found.
   */
  private static boolean isBehindLiveWindow(ExoPlaybackException e) {
    if (e.type != ExoPlaybackException.TYPE_SOURCE) {
      return false;
    }
    Throwable cause = e.getSourceException();
    while (cause != null) {
      if (cause instanceof BehindLiveWindowException) {
        return true;
      }
      cause = cause.getCause();
    }
    return false;
  }

  /**
   * Looks up a message from the local string table.
   */
  private String getString(int stringId) {

    // Builds the local table on each call; ids missing from it give an empty string.
    return new R().getResource(stringId);
  }

  private String getString(int stringId, String formatArg) {
    return "";
  }

  private void showControls() {
  }

  private void showToast(int messageId) {
    showToast(getString(messageId));
  }

  /**
   * Messages are written to the error log instead of being shown on screen.
   */
  private void showToast(String message) {
    LogManager.error(TAG, message);
  }

  /**
   * SUBTITLE METHODS
   */


  private void doEnableCloseCaptions() {

    // Without a valid group and format index no override is made, so calling before tracks are
    // known does nothing.
    if (!validateIndexes()) {
      return;
    }

    TrackGroupArray trackGroups = trackSelector.getCurrentMappedTrackInfo().getTrackGroups(DATA_TRACK_INDEX);

    // Pins the data renderer to one format of one group, replacing any earlier caption override.
    MappingTrackSelector.SelectionOverride selectionOverride = new MappingTrackSelector.SelectionOverride(FIXED_FACTORY, trackIndex, formatIndex);

    trackSelector.setSelectionOverride(DATA_TRACK_INDEX, trackGroups, selectionOverride);

    LogManager.log(TAG, "Enabled Close Captions, track " + trackIndex + ", format " + formatIndex);
  }

  /**
   * Accepts only indexes inside the current data tracks; for example with one group of two
   * formats, (0,1) passes while (0,2) and (1,0) fail.
   */
  private boolean validateIndexes() {
    if (trackSelector == null) {
      return false;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

    if (mappedTrackInfo == null) {
      return false;
    }

    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(DATA_TRACK_INDEX);
    if (trackGroups == null) {
      return false;
    }

    if ((trackIndex >= 0) && trackIndex < trackGroups.length) {
      TrackGroup trackGroup = trackGroups.get(trackIndex);
      if (trackGroup == null) {
        return false;
      }
      return (formatIndex >= 0 && formatIndex < trackGroup.length);
    } else {
      return false;
    }



  }

  /**
   * Each setter applies the override at once, which succeeds only when the pair is already valid.
   */
  public void setTrackIndex(int trackIndex) {
    this.trackIndex = trackIndex;
    doEnableCloseCaptions();
  }

  public void setFormatIndex(int formatIndex) {
    this.formatIndex = formatIndex;
    doEnableCloseCaptions();
  }

  /**
   * Convenience method for calling setTrackIndex and setFormatIndex when we know both indexes
   */
  public void setTrackIndexes(int trackIndex, int formatIndex) {

    this.trackIndex = trackIndex;
    this.formatIndex = formatIndex;
    doEnableCloseCaptions();
  }

  /**
   * Only sets the flag; captions are enabled at the next checkAddSubtitles() in initializePlayer()
   * or onStateReady().
   */
  public void enableCloseCaptions() {
    closeCaptionsEnabled = true;
  }

  public void loadExternalVTTResource(SideloadedCaptionsData sideloadedVTTData) {
    this.sideloadedCaptionsData = sideloadedVTTData;

    // Without a source the data is kept and merged later by checkAddSubtitles(); with one,
    // mediaSource is merged now and used at the next prepare.
    if (mediaSource == null) {
      return;
    }

    sideloadVtt();
  }

  /**
   * Replaces any previous array; the array takes priority over single caption data in
   * checkAddSubtitles().
   */
  public void loadExternalVTTResources(SideloadedCaptionsData... sideloadedCaptionsDataArray) {
    this.sideloadedCaptionsArray = sideloadedCaptionsDataArray;

    if (mediaSource == null) {
      return;
    }

    sideloadVtts();
  }

  /**
   * Stores the array without merging; checkAddSubtitles() merges it at the next initialization or
   * READY state.
   */
  public void sideloadCaptions(SideloadedCaptionsData[] dataArray) {
    this.sideloadedCaptionsArray = dataArray;
  }


  @Override
  public void mute() {
    MuteHelper.mute(player);
  }

  @Override
  public void unmute() {
    MuteHelper.unmute(player);
  }

  /**
   * Local string table that maps the int ids in the nested string class to message text, with %1
   * marking where a value would go.
   */
  public class R {

    private final Map<Integer, String> resourceNames;

    public R() {

      // Anonymous HashMap subclass filled in its instance initializer, so each R carries its own
      // copy of the table.
      resourceNames = new HashMap<Integer, String>() {{

        put(R.string.unexpected_intent_action, "Unexpected intent action: %1");
        put(R.string.error_drm_not_supported, "Protected content not supported on API levels below 18");
        put(R.string.error_drm_unsupported_scheme, "This device does not support the required DRM scheme");
        put(R.string.error_drm_unknown, "An unknown DRM error occurred");
        put(R.string.error_no_decoder, "This device does not provide a decoder for %1");
        put(R.string.error_no_secure_decoder, "This device does not provide a secure decoder for %1");
        put(R.string.error_querying_decoders, "Unable to query device decoders");
        put(R.string.error_instantiating_decoder, "Unable to instantiate decoder %1");
        put(R.string.error_unsupported_video, "Media includes video tracks, but none are playable by this device");
        put(R.string.error_unsupported_audio, "Media includes audio tracks, but none are playable by this device");

      }};

    }

    public String getResource(int resource) {

      // Unknown ids give an empty string rather than null, so callers can log the result directly.
      if (resourceNames.containsKey(resource)) {
        return resourceNames.get(resource);
      }
      return "";
    }


    /**
     * Ids are contiguous from 0 to 9, and onTracksChanged() passes 8 and 9 as literals.
     */
    public class string {
      public static final int unexpected_intent_action = 0;
      public static final int error_drm_not_supported = 1;
      public static final int error_drm_unsupported_scheme = 2;
      public static final int error_drm_unknown = 3;
      public static final int error_no_decoder = 4;
      public static final int error_no_secure_decoder = 5;
      public static final int error_querying_decoders = 6;
      public static final int error_instantiating_decoder = 7;
      public static final int error_unsupported_video = 8;
      public static final int error_unsupported_audio = 9;
    }
  }

  private MappingTrackSelector.SelectionOverride getOverride(int index) {
    // Pins the first format of the given group within a renderer.
    return new MappingTrackSelector.SelectionOverride(new FixedTrackSelection.Factory(), index, 0);
  }

  /**
   * trackIndex selects an audio group, not a format; for example with two audio groups, 1 pins
   * format 0 of the second group.
   */
  public void selectAudioTrack(int trackIndex) {

    currentAudioTrackIndex = trackIndex;

    if (trackSelector == null) {
      return;
    }

    TrackGroupArray trackGroupArray = getAudioTrackArray();
    // No override is set while no audio groups are mapped yet, though the index is still recorded
    // above.
    if (trackGroupArray == null || trackGroupArray.length <= 0) {
      return;
    }

    trackSelector.setSelectionOverride(AUDIO_TRACK_INDEX, trackGroupArray, getOverride(trackIndex));
  }

  public int getCurrentAudioTrackIndex() {
    return currentAudioTrackIndex;
  }

  public Map<Pair<Integer, Integer>, String> getDataTracks() {

    // LinkedHashMap keeps group-then-format order; for example group sizes [2,1] give keys (0,0),
    // (0,1), (1,0), which fit setTrackIndexes().
    Map<Pair<Integer, Integer>, String> dataTracks = new LinkedHashMap<>();

    if (trackSelector == null) {
      return dataTracks;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo == null) {
      return dataTracks;
    }

    TrackGroupArray dataTrackArray = mappedTrackInfo.getTrackGroups(DATA_TRACK_INDEX);

    if (dataTrackArray.length > 0) {
      for (int trackIndex = 0; trackIndex < dataTrackArray.length; trackIndex++) {
        TrackGroup trackGroup = dataTrackArray.get(trackIndex);
        for (int formatIndex = 0; formatIndex < trackGroup.length; formatIndex++) {
          Format format = trackGroup.getFormat(formatIndex);
          String formatLabel = DemoUtil.buildTrackName(format);
          dataTracks.put(new Pair<>(trackIndex, formatIndex), formatLabel);
        }
      }
    }

    return dataTracks;
  }

  /**
   * @return The {@link TrackGroupArray} for audio, or null if no track info is available.
   */
  public TrackGroupArray getAudioTrackArray() {
    // Null until a track selector exists and has mapped tracks.
    if (trackSelector == null) {
      return null;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

    if (mappedTrackInfo != null)
      return mappedTrackInfo.getTrackGroups(AUDIO_TRACK_INDEX);
    else return null;
  }

  public TrackGroupArray getVideoTrackArray() {
    if (trackSelector == null) {
      return null;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

    if (mappedTrackInfo != null)
      return mappedTrackInfo.getTrackGroups(VIDEO_TRACK_INDEX);
    else return null;
  }


  @Override
  public void preparePlayback() {
    // Retry path: reuses an existing player or builds a new one, then prepares from the saved
    // resume position.
    initializePlayer();
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    // A zero height gives ratio 1; for example 1920x1080 with square pixels gives about 1.78,
    // which is only logged.
    float videoAspectRatio = (height == 0) ? 1 : (width * pixelWidthHeightRatio) / height;
    videoSizeEvents.videoSizeChanged(width, height);

    LogManager.log(TAG, "onVideoSizeChanged() " + width + "x" + height + " / Aspect ratio: " + videoAspectRatio);
  }


  public void releasePlayer() {
    if (player != null) {
      // Play-when-ready and position are read before release() so the next initializePlayer()
      // restores both.
      shouldAutoPlay = player.getPlayWhenReady();
      updateResumePosition();
      player.release();
      player = null;
      // With the selector gone, track queries return null, empty or default values until a new
      // player is built.
      trackSelector = null;
      eventLogger = null;

      // The error listeners are cleared too, so setVideoPlayerAsErrorListener() must be called
      // again before the next player is created.
      nullifyErrorEventListeners();

    }
  }


  public void setIsOnResume() {
    // Makes the next READY state reapply selectedQualityLevel.
    isOnResume = true;
  }

  public boolean getPlayWhenReady() {
    if (player != null) {
      return player.getPlayWhenReady();
    } else {
      return false;
    }
  }

  public void setMetadataListener(MetadataRenderer.Output metadataListener) {
    this.metadaRenderer = metadataListener;

    // Applied now when a logger exists; otherwise onPlayerCreated() applies the stored value.
    if (eventLogger != null) {
      eventLogger.setId3DataRenderer(this.metadaRenderer);
    }

  }

  public void setTextRendererOutput(TextRenderer.Output textRendererOutput) {
    // Stored first so players created later receive the same output.
    this.textRendererOutput = textRendererOutput;

    if (player == null) {
      return;
    }
    player.setTextOutput(this.textRendererOutput);
  }

  public void clearTextOutput(TextRenderer.Output textRendererOutput) {
    // The stored output is dropped, then the given output is removed from the current player.
    this.textRendererOutput = null;

    if (player == null) {
      return;
    }
    player.clearTextOutput(textRendererOutput);
  }

  public SurfaceHolder getSurfaceHolder() {
    return surfaceHolder;
  }

  public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
    // Stored for onPlayerCreated() and applied at once when a player exists.
    this.surfaceHolder = surfaceHolder;
    if (player != null) {
      player.setVideoSurfaceHolder(this.surfaceHolder);
    }

  }

  public void setSurface(Surface surface) {
    this.surface = surface;
    if (player != null) {
      player.setVideoSurface(surface);
    }
  }

  public void play(MediaResource resource, int startSeconds) {

    // Negative start times, including the -1 passed by play(resource), start at 0.
    if (startSeconds < 0) {
      startSeconds = 0;
    }

    String url = resource.getUrl();
    Uri uri = Uri.parse(url);

    // Built from the URL with no explicit extension; initializePlayer() later rebuilds mediaSource
    // from the synthesized Intent.
    this.mediaSource = buildMediaSource(uri, "", null, null);
    checkAddSubtitles();

    // Must be set before initializePlayer(), since getIntent() reads the URL and DRM settings from
    // it.
    this.mediaResource = resource;

    // Setting window 0 makes initializePlayer() seek explicitly, for example to 45000 ms for a 45
    // s start, even when the start is 0.
    resumeWindow = 0;
    resumePosition = startSeconds * 1000;  //passing in seconds, but saving resume position in ms;

    initializePlayer();

    LogManager.log(TAG, "Using MODE_EXO2 v2.7.1 to play " + resource.getMimeType());
  }

  public void stop() {
    // Releasing saves the position and play state, so a later initializePlayer() can resume.
    releasePlayer();
  }

  public void play(MediaResource resource) {
    play(resource, -1);
  }


  public void setContext(Context context) {
    this.context = context;
  }

  public long getCurrentPositionMillis() {
    // 0 is also returned when no player exists.
    if (player == null) {
      return 0;
    }

    return player.getCurrentPosition();
  }

  public int getCurrentPositionSeconds() {
    if (player == null) {
      return 0;
    }

    return millisToSeconds(getCurrentPositionMillis());
  }

  public long getDurationMillis() {
    if (player == null) {
      return 0;
    }

    long millis = player.getDuration();

    // TIME_UNSET becomes 0, so callers cannot tell an unknown duration from an empty one.
    if (millis == C.TIME_UNSET) {
      //There is no timeline or the current window is not seekable
      return 0;
    } else {
      return millis;
    }
  }

  public int getDurationSeconds() {
    return millisToSeconds(getDurationMillis());
  }

  public int getBufferedPercentage() {
    return player.getBufferedPercentage();
  }

  public void seekToDefaultPosition() {
    if (player != null) {
      player.seekToDefaultPosition();
    }
  }

  public void seekToSeconds(int seconds) {
    // Converts seconds to milliseconds, for example 12 to 12000.
    seekToMillis(seconds * 1000);
  }

  public void seekToMillis(long millis) {
    if (player != null) {
      player.seekTo(millis);
    }
  }

  public int getPlaybackState() {

    if (player == null) {
      // A missing player is reported as ENDED.
      return ExoPlayer.STATE_ENDED;
    }

    return player.getPlaybackState();
  }

  public int getBitratesCount() {
    // Counts the formats in the first group of renderer 0.
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(0);
      return trackGroups.get(0).length;
    }

    return 0;
  }

  public HashMap<Integer, Integer> getAvalialeBitrtaes() {

    // Keys are format indexes in the first video group; a format without a known bitrate maps to
    // Format.NO_VALUE.
    HashMap<Integer, Integer> availableBitratesList = new HashMap<>();

    TrackGroup trackGroup = getTrackGroup(0);
    if (trackGroup == null) {
      return availableBitratesList;
    }
    for (int i = 0; i < trackGroup.length; i++) {
      Format format = trackGroup.getFormat(i);
      availableBitratesList.put(i, format.bitrate);
    }

    return availableBitratesList;
  }

  public int getBitrateByIndex(int bitrateIndex) {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo != null) {
      TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(0);
      // Reads the bitrate of one format in the first video group.
      return trackGroups.get(0).getFormat(bitrateIndex).bitrate;
    }

    return 0;
  }

  public int getIndexByBitRate(int bitRate) {

    // Returns 0 both for no match and for a match at index 0.
    final TrackGroup trackGroup = getTrackGroup(0);
    if (trackGroup == null) {
      return 0;
    }
    for (int i = 0; i < trackGroup.length; i++) {
      if (trackGroup.getFormat(i).bitrate == bitRate) {
        return i;
      }
    }
    return 0;
  }

  public long getCurrentBitrate() {
    long currentBitrate = 0;

    if (player == null) {
      return 0;
    }

    Format format = player.getVideoFormat();
    if (format == null) {
      return 0;
    }

    int currentBitrateValue = format.bitrate;

    // When the playing format has no bitrate, one is found by matching its width against the
    // mapped formats.
    if (currentBitrateValue == Format.NO_VALUE) {
      currentBitrate = getBitrateBySearching();
    } else {
      currentBitrate = currentBitrateValue;
    }

    return currentBitrate;
  }

  public float getFrameRate() {
    if (player == null || player.getVideoFormat() == null) {
      return 0;
    }

    return player.getVideoFormat().frameRate;
  }

  /**
   * Returns the bitrate of the first mapped format whose width equals the playing format's width;
   * formats sharing a width resolve to the earliest one.
   */
  private long getBitrateBySearching() {
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

    if (mappedTrackInfo == null) {
      return 0;
    }

    TrackGroup trackGroup = mappedTrackInfo.getTrackGroups(0).get(0);

    for (int i = 0; i < trackGroup.length; i++) {
      Format currentFormat = trackGroup.getFormat(i);
      int videoWidth = player.getVideoFormat().width;
      if (currentFormat.width == videoWidth) {
        return currentFormat.bitrate;
      }
    }

    return 0;
  }

  public void setBitrateIndexForPlay(int bitrateIndex) {

    if (trackSelector == null) {
      return;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
    if (mappedTrackInfo == null) {
      return;
    }

    TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(0);

    // Indexes past the first group's format count are ignored.
    if (trackGroups.length == 0 || bitrateIndex >= trackGroups.get(0).length) {
      return;
    }

    // Re-enables renderer 0 before pinning it, so a disabled video renderer does not keep the
    // override from taking effect.
    trackSelector.setRendererDisabled(0, false);

    // Locks video to one format of group 0, stopping adaptive switching until overrides are
    // cleared.
    MappingTrackSelector.SelectionOverride selectionOverride =
            new MappingTrackSelector.SelectionOverride(FIXED_FACTORY, 0, bitrateIndex);

    trackSelector.setSelectionOverride(0, trackGroups, selectionOverride);

    LogManager.log(TAG, "setBitrateIndexForPlay " + bitrateIndex);
  }

  public void pause() {
    setPlayWhenReady(false);
  }

  public void resume() {
    setPlayWhenReady(true);
  }

  public void setPlayWhenReady(boolean playWhenReady) {
    // Ignored when no player exists; the state is not stored for a later player.
    if (player != null) {
      player.setPlayWhenReady(playWhenReady);
    }
  }

  /**
   * Locks video playback to the quality level at the given index, or clears the video
   * selection override when the index is -1.
   */
  public void setQualityLevel(int index) {

    // A call with -1 removes the video override but leaves selectedQualityLevel at its last value.
    if (index != -1) {
      selectedQualityLevel = index;
      setBitrateIndexForPlay(selectedQualityLevel);
    } else if (trackSelector != null) {
      trackSelector.clearSelectionOverrides(VIDEO_TRACK_INDEX);
    }
  }

  public List<QualityLevel> getQualityLevels() {

    List<QualityLevel> qualityLevels = new ArrayList<>();


    // Quality levels come from the first video group only, in its format order, matching the
    // indexes used by setQualityLevel().
    TrackGroup trackGroup = getTrackGroup(VIDEO_TRACK_INDEX);
    if (trackGroup == null)
      return qualityLevels;

    for (int i = 0; i < trackGroup.length; i++) {
      Format format = trackGroup.getFormat(i);
      QualityLevel level = new QualityLevel(format.bitrate, format.width, format.height);
      qualityLevels.add(level);
    }

    return qualityLevels;
  }

  /**
   * Compares whole seconds with the window's default position, truncated; for example 119999 ms
   * gives 119 s, so a seek point of 119 counts as live.
   */
  public boolean isAtLivePoint(long seekPointInSeconds) {
    if (player == null) {
      return false;
    }

    Timeline.Window currentWindow = new Timeline.Window();
    // The window is read from the current timeline, so the result follows the window that is
    // playing.
    player.getCurrentTimeline().getWindow(player.getCurrentWindowIndex(), currentWindow);
    long giveOrTakeSeconds = ((currentWindow.getDefaultPositionMs() / 1000));

    return seekPointInSeconds >= giveOrTakeSeconds;
  }

  public int getSelectionOverride() {

    if (trackSelector == null) {
      return -1;
    }

    MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

    // Reports the first pinned format index on renderer 0, or -1 when there is no selector, no
    // mapped info or no override.
    if (mappedTrackInfo != null) {
      TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(0);
      MappingTrackSelector.SelectionOverride selectionOverride =
              trackSelector.getSelectionOverride(0, trackGroups);

      if (selectionOverride != null) {
        return selectionOverride.tracks[0];
      }
    }

    return -1;
  }

  public void setVideoPlayerContainer(VideoPlayerContainer videoPlayerContainer) {
    this.videoPlayerContainer = videoPlayerContainer;
  }

  public void setMaxBitrate(int maxBitrate) {
    this.maxBitrate = maxBitrate;
  }

  public void setVideoSizeEvents(VideoPlayerViewExo.VideoStatsEvents videoSizeEvents) {
    this.videoSizeEvents = videoSizeEvents;
  }

  public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {


    // Forwards to a current player only and stores nothing; players created later use the
    // surfaceHolder field.
    if (player != null) {
      player.setVideoSurfaceHolder(surfaceHolder);
    }

  }


  public long getWindowStartTime() {
    // Uses window 0 of the timeline and returns whole seconds; TIME_UNSET comes back when there is
    // no player, no timeline or no start time.
    if (player != null) {

      Timeline timeline = player.getCurrentTimeline();
      if (!timeline.isEmpty()) {
        Timeline.Window window = timeline.getWindow(0, new Timeline.Window());
        if (window.windowStartTimeMs != C.TIME_UNSET) {
          return millisToSeconds(window.windowStartTimeMs);
        }
      }
    }
    return C.TIME_UNSET;
  }

  //sideload single vtt object
  private void sideloadVtt() {

    // The single caption file is always built as one sample and merged alongside the current
    // source.
    Uri subUri = Uri.parse(sideloadedCaptionsData.getUrl());
    MediaSource subtitleSource = buildSideloadedCaptionsMediaSource(sideloadedCaptionsData, subUri);

    mediaSource = new MergingMediaSource(mediaSource, subtitleSource);
  }

  /*
  Sideload subtitles m3u8, vtt, or ttml
   */
  private void sideloadVtts() {

    // Static flag on HlsPlaylistTracker, set here and never cleared in this class.
    HlsPlaylistTracker.forceVtt = true;

    // The current source goes first, followed by one source per caption entry in array order.
    MediaSource[] mediaSources = new MediaSource[sideloadedCaptionsArray.length + 1];
    mediaSources[0] = mediaSource;

    for (int i = 0; i < sideloadedCaptionsArray.length; i++) {

      SideloadedCaptionsData sideloadedCaptionsData = sideloadedCaptionsArray[i];
      Uri subUri = Uri.parse(sideloadedCaptionsData.getUrl());
      mediaSources[i + 1] = getSubtitleSource(sideloadedCaptionsData, subUri);
    }
    mediaSource = new MergingMediaSource(mediaSources);
  }

  @Override
  public void setVolume(float volume) {

    // MuteHelper applies the level to the current player.
    MuteHelper.trySetVolume(player, volume);
  }

  /**
   * One view serves as player, adaptive, extractor and DRM listener, stored for players and
   * sources built later.
   */
  public void setVideoPlayerAsErrorListener(VideoPlayerViewExo videoPlayerView) {
    exoPlayerEventListener = videoPlayerView;
    adaptiveMediaSourceEventListener = videoPlayerView;
    extractorMediaSourceEventListener = videoPlayerView;
    defaultDrmSessionManagerEventListener = videoPlayerView;
  }

  public void nullifyErrorEventListeners() {

    // Passing null clears all four listener roles at once.
    setVideoPlayerAsErrorListener(null);
  }

  public boolean isLive() {
    // False when no source has been built yet; otherwise the source decides.
    if (mediaSource == null) {
      return false;
    }
    return mediaSource.isLive();
  }

  public GLSurfaceView.Renderer getRenderer() {
    return null;
  }


}
