/*
 * Connects a video player to the IMA SDK in one of two modes chosen by adsOrigin: 0 plays
 * client-side ads through an AdsLoader, an AdsManager and an AdsPlayerHolder overlay, and 1
 * requests a server-side stream through a StreamRequest and a StreamManager, with a
 * VideoStreamPlayer adapter that drives the player. The constructors build the loader, the overlay
 * frame and the display containers. The caller then sets the origin, tag URL or stream IDs, and
 * the container, and finally calls setVideoPlayerView, which registers this object for player
 * events and attaches the overlay. Player events trigger ad requests, pauses, resumes and
 * cue-point snap-back. IMA callbacks pass through onAdEvent into private handlers that update
 * mIsAdStarted and mIsAdPlaying and notify every registered IAdsComponentListener. A 10-second
 * handler timeout resumes content when no ad event arrives, and a static set of started ad IDs
 * makes repeated client-side ads get skipped.
 */
package com.akamai.ima;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.akamai.ads.AdPosition;
import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.ads.IAdsComponentListener;
import com.akamai.ads.IAdsPlugin;
import com.akamai.config.Config;
import com.akamai.id3tags.ID3TagData;
import com.akamai.id3tags.ID3TagEventListener;
import com.akamai.id3tags.ID3TagExtractorMessageHandler;
import com.akamai.ima.ImaSDK.AdsPlayerHolder;
import com.akamai.ima.ImaSDK.TrackingVideoView;
import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.networking.IAutoRecoveryCallback;
import com.akamai.parser.feed.FeedParser;
import com.akamai.plugins.VideoBasedPlugin;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CuePoint;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.StreamDisplayContainer;
import com.google.ads.interactivemedia.v3.api.StreamManager;
import com.google.ads.interactivemedia.v3.api.StreamRequest;
import com.google.ads.interactivemedia.v3.api.UiElement;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers itself as the listener on the AdsLoader, on the AdsManager or StreamManager, on the
 * player view and on the ads player holder, so every callback from those sources lands in one of
 * the methods below.
 */
public class IMAManager implements IAdsPlugin, IPlayheadUpdate, AdErrorEvent.AdErrorListener,
		AdEvent.AdEventListener, VideoBasedPlugin, AdsLoader.AdsLoadedListener,
		TrackingVideoView.TrackingVideoCallback, IPlayerEventsListener,
		IAutoRecoveryCallback {

	public static final String VERSION = "6.112.e1";

	private static final String TAG = IMAManager.class.getName();

    /**
     * Static, so it is shared by every instance. onStarted adds each started ad's ID, and
     * checkRepetition skips a LOADED client-side ad whose ID is already here. It is cleared by
     * each playWithServerAds variant and by setAdsUrl.
     */
    private static Set<String> startedAdIds = new HashSet<String>();

	/**
	 * Static. onAutoRecoveryTriggered sets it to false and onDestroy sets it back to true. While
	 * it is false, setVideoPlayerView ignores the new view completely.
	 */
	private static boolean allowIMAinit = true;

	/**
	 * videoTimeout is passed to the rendering settings only when it differs from this value, so
	 * setting exactly 8000 leaves the SDK's own load timeout in place.
	 */
	private static final int DEFAULT_TIMEOUT = 8000; // Default timeout
														// for
	// video
	// (8s)
	private final int ADS_TIMEOUT = 10000;
	private ImaSdkFactory mImaSdkFactory = null;
	private ImaSdkSettings mImaSdkSettings = null;
	private AdsLoader mAdsLoader = null;
	private AdsManager mAdsManager = null;
	private AdsPlayerHolder mAdsPlayerHolder = null;
	private AdDisplayContainer mAdsContainer = null;
	/**
	 * Set by player event 2 and cleared by event 3. While it is true, resumeContentVideo does not
	 * resume the player.
	 */
	private boolean playBackFinished = false;
	/**
	 * Cleared by requestAd and onResume, and set by any accepted ad event or by onVideoPrepared.
	 * The timeout handler acts only while it is still false.
	 */
	private boolean mAdsLoaded = false;
    /**
     * Once the timeout fires, onAdEvent drops every ad event until requestAd or onResume clears
     * this flag.
     */
    private boolean mAdsInterrupted = false;
    /**
     * True from STARTED or onVideoPrepared until COMPLETED, SKIPPED or the end of the break.
     * pauseAd, resumeAd, onPause and onResume do nothing while it is false.
     */
    private boolean mIsAdStarted = false;
    /**
     * Tracks whether the ad is currently playing rather than paused. pauseAd and resumeAd use it
     * so that AdsManager.pause and AdsManager.resume are not called twice in a row.
     */
    private boolean mIsAdPlaying = false;
	private boolean mResumeVideoAutomatically = true;
	/**
	 * Set by requestAd. The next player event 3 uses it up to pause content for the ad. Event 4,
	 * resumeContentVideo and onEnded clear it.
	 */
	private boolean isAdRequested = false;
	/**
	 * Set by setAdsUrl so that setVideoPlayerView does not overwrite the manual tag URL with the
	 * one from the configuration.
	 */
	private boolean isIMADataSetManually = false;
    private String tagURL;

    /**
     * Stream position to return to after a cue point that was forced by seeking past it. The value
     * is in the same units as seek. It is set on player event 19 and used and zeroed in
     * onAdBreakEnded.
     */
    private double mSnapBackTime;
    /**
     * Bookmark in content time. It is converted to stream time through the StreamManager before
     * seeking, so the duration of inserted ads is taken into account.
     */
    private double mBookMarkContentTime;
    private boolean mBookMarkApplied = false;
    /**
     * Blocks a second snap-back while one is pending. Player event 11 clears it.
     */
    private boolean missedCuePoint = false;

    /**
     * Passed unchanged to AdsRenderingSettings.setBitrateKbps in onAdsManagerLoaded.
     */
    private int bitrate = -1;
	private int videoTimeout = DEFAULT_TIMEOUT;
    private int mCurrentPosition = 0;

    /**
     * Copy-on-write, so every notification loop iterates over a snapshot. A listener added or
     * removed during a dispatch does not change the loop in progress.
     */
    private CopyOnWriteArraySet<IAdsComponentListener> mListeners = new CopyOnWriteArraySet<IAdsComponentListener>();

	private boolean adsEnabled = true;

	/**
	 * Used only as the ad tag parameters of server-side stream requests. The setter and
	 * getAdTagParemeters share this same map instance.
	 */
	private Map<String, String> adParameters = new HashMap<String, String>();

    private Ad latestAd = null;

    /**
     * Built without an explicit Looper, so it runs on the looper of the thread that constructs
     * this object, and that thread must have one. requestAd and onResume post message 0 with the
     * ADS_TIMEOUT delay of 10000 ms, and onAdEvent removes it on any accepted event. If it fires
     * while no ad event has loaded, it marks the ads as interrupted, stops the holder's ad and
     * resumes content.
     */
    private Handler timeOutHandler = new Handler() {
        public void handleMessage(Message message) {
            if (!mAdsLoaded) {
                LogManager.log("Url Options", "AdEvent - Timeout - Starting video playback");
                mAdsInterrupted = true;
                mAdsPlayerHolder.stopAd();
                // Content is resumed only when the view reports paused and not playing, so a
                // player the user already restarted is left alone.
                if (!mVideoPlayerView.isPlaying() && mVideoPlayerView.isPaused()) {
                    resumeContentVideo();
                }
            }
            super.handleMessage(message);
        }
    };

	private VideoPlayerContainer mVideoPlayerContainer;
	private VideoPlayerView mVideoPlayerView;
	private StreamManager mStreamManager;
    private ContentProgressProvider mContentProgressProvider;
	private Context context;

	private FrameLayout adsMainFrame;

	private ViewGroup viewHolder;
	private StreamDisplayContainer mDisplayContainer;
	/**
	 * Filled by IMA through VideoStreamPlayer.addCallback. extractMetadata forwards each ID3 tag
	 * text to every entry.
	 */
	private List<VideoStreamPlayer.VideoStreamPlayerCallback> mPlayerCallbacks;
	private String VOD_CONTENT_SOURCE_ID;
	private String VOD_VIDEO_ID;
	private String LIVE_ASSET_KEY;
	/**
	 * Holds LIVE or VOD and is set by whichever ID setter ran last. Any value other than LIVE,
	 * null included, makes buildStreamRequest create a VOD request.
	 */
	private String streamRequestType;
	private String manifestSuffix;
	/**
	 * 0 means client-side ads and 1 means server-side. It defaults to 0, so the client-side path
	 * applies unless setAdsOrigin changes it.
	 */
	private int adsOrigin;
	private boolean disableAdsCountdown;
	/**
	 * When a server-side ad error occurs and this is non-null, doOnAdError loads this URL into the
	 * container instead of resuming content.
	 */
	private String fallbackURL;
	private static final String VOD = "VOD";
	private static final String LIVE = "LIVE";
	private LogManager.Logs adLogs;

    /**
     * Each constructor stores its arguments before calling initialize, which needs the context to
     * build the loader and the views.
     */
    public IMAManager(Context context) {
        this.context = context;
        initialize();
    }

    public IMAManager(Context context, boolean disableCountdown) {
        this.context = context;
        this.disableAdsCountdown = disableCountdown;
        initialize();
    }

    public IMAManager(Context context, String fallbackURL,
                      boolean disableCountdown) {
        this.context = context;
        this.disableAdsCountdown = disableCountdown;
        this.fallbackURL = fallbackURL;
        initialize();
    }

    /**
     * Formats an ad for the onAdEvent log line and returns a fixed text for null.
     */
    private String adToString(final Ad ad) {
        if (ad == null) {
            return "Ad is NULL";
        }

        return "Ad: "
                + ad.getAdId() + " / "
                + ad.getContentType() + " / "
                + ad.getDescription() + " / "
                + ad.getSurveyUrl() + " / "
                + ad.getTitle() + " / "
                + ad.getAdPodInfo();
    }

    private String adsRequestToString(AdsRequest request) {
        if (request == null) {
            return "AdsRequest is NULL";
        }

        return "AdsRequest: "
                + request.getAdTagUrl() + " / "
                + "Params: " + request.getExtraParameters() + " / "
                + "Response: " + request.getAdsResponse();
    }

	/**
	 * Client side only, and it needs the container to be set. The frame is first removed from any
	 * earlier parent, because a view can have only one parent. It is then inserted at index 1, or
	 * at index 2 when a poster exists, so that it stacks above the lower children at full size.
	 */
	private void attachToVideoPlayerContainer() {
		if (isClientSideAds()) {
			if (mVideoPlayerContainer == null) {
				return;
			}
			Utils.tryRemoveFromParent(adsMainFrame);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			lp.gravity = Gravity.CENTER;
			int index = mVideoPlayerContainer.getPoster() == null ? 1 : 2;
			mVideoPlayerContainer.addView(adsMainFrame, index, lp);
			mVideoPlayerContainer.requestLayout();
			mVideoPlayerContainer.forceLayout();
		}
	}

    /**
     * Creates the AdDisplayContainer once and reuses it on later requests. Placeholders in the tag
     * URL are expanded and spaces become %20. For example, "...?t=#{now}&m=#{player.mode}" becomes
     * "...?t=<epoch ms>&m=Android%20SDK". With a null or empty tagURL, no URL is set on the
     * request.
     */
    private AdsRequest buildAdsRequest() {
        if (mAdsContainer == null) {
            mAdsContainer = mImaSdkFactory.createAdDisplayContainer();
            mAdsContainer.setPlayer(mAdsPlayerHolder);
            mAdsContainer.setAdContainer(mAdsPlayerHolder.getUiContainer());
        }

        AdsRequest request = mImaSdkFactory.createAdsRequest();

        if (tagURL != null && tagURL.length() > 0) {
            String evaluatedUrl = evaluateUrl(tagURL).replace(" ", "%20");
            request.setAdTagUrl(evaluatedUrl);
        }

        request.setAdDisplayContainer(mAdsContainer);
        request.setContentProgressProvider(mContentProgressProvider);

        return request;
    }

    /**
     * Returns VIDEO_TIME_NOT_READY while an ad has started, while no view exists, or while the
     * stream duration is not positive. Otherwise the position is already in milliseconds, with
     * negative values clamped to 0, and the duration is multiplied by 1000. For example, a
     * position of 12500 and a duration of 60 give (12500, 60000).
     */
    private ContentProgressProvider buildContentProgressProvider() {
        return new ContentProgressProvider() {
            @Override
            public VideoProgressUpdate getContentProgress() {
                boolean isAdStarting       = mIsAdStarted;
                boolean isContentNotReady  = mVideoPlayerView == null;
                boolean isStreamNotStarted = !isContentNotReady && !(mVideoPlayerView.getStreamDuration() > 0);

                if (isAdStarting || isContentNotReady || isStreamNotStarted) {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                } else {
                    long currentPosition = (mVideoPlayerView.getCurrentStreamPositionMS() >= 0) ? mVideoPlayerView.getCurrentStreamPositionMS() : 0 ;
                    int streamDuration  = mVideoPlayerView.getStreamDuration();

                    return new VideoProgressUpdate(currentPosition, streamDuration * 1000);
                }
            }
        };
    }

    /**
     * Builds "IMA T (C): M" from the type, errorCode and errorMessage entries of the event's ad
     * data. A missing key becomes an empty string through getParam.
     */
    private String buildErrorMessage(Map<String, String> data) {
        return "IMA " + getParam(data, "type") + " (" + getParam(data, "errorCode") + "): " + getParam(data, "errorMessage");
    }

	/**
	 * Creates a new VideoStreamPlayer for every request. When the countdown is disabled, the ad UI
	 * goes into viewHolder, which this class never adds to the view tree. Otherwise it goes into
	 * the player container.
	 */
	private StreamRequest buildStreamRequest() {
		VideoStreamPlayer mVideoStreamPlayer = createVideoStreamPlayer();
		mDisplayContainer.setVideoStreamPlayer(mVideoStreamPlayer);
		if (disableAdsCountdown) {
			mDisplayContainer.setAdContainer(viewHolder);
		} else {
			mDisplayContainer.setAdContainer(mVideoPlayerContainer);
		}

		StreamRequest request = null;
		// A live request uses only the asset key, and a VOD request uses the content source ID and
		// video ID. Both receive the shared stream display container.
		if (LIVE.equals(streamRequestType)) {
			request = mImaSdkFactory.createLiveStreamRequest(LIVE_ASSET_KEY, null, mDisplayContainer);
		} else {
			request = mImaSdkFactory.createVodStreamRequest(VOD_CONTENT_SOURCE_ID, VOD_VIDEO_ID, null, mDisplayContainer);
		}
		// The suffix and parameters are passed as stored. The suffix stays null unless
		// setURLSuffix ran.
		request.setManifestSuffix(this.manifestSuffix);
		request.setAdTagParameters(adParameters);
		return request;
	}

	/**
	 * Used only for client-side COMPLETED or SKIPPED events. When the ad's position equals the
	 * pod's total, as with ad 3 of 3, the break is treated as complete. A missing ad or missing
	 * pod info does nothing.
	 */
	private void checkAllAdsCompleted(AdEvent event) {
		Ad ad = event.getAd();
		if (ad == null) {
			return;
		}

		AdPodInfo adPodInfo = ad.getAdPodInfo();

		if (adPodInfo == null) {
			return;
		}

		if (adPodInfo.getAdPosition() == adPodInfo.getTotalAds()) {
			onAllAdsCompleted();
		}
	}

    /**
     * Applies only to client-side ads with a live AdsManager. If the loaded ad's ID already
     * started earlier, the ad is skipped, and content resumes when AdsInfo reports it is last in
     * its break. Returning true makes onAdEvent stop before onLoaded starts the manager.
     */
    private boolean checkRepetition(Ad ad) {
        if (isClientSideAds() && mAdsManager != null) {
            AdsInfo adsInfo = convert(ad);
            if (adsInfo != null) {
                String adId = adsInfo.adId;
                if (startedAdIds.contains(adId)) {
                    LogManager.log(TAG, "SKIPPING -> " + adsInfo);
                    mAdsManager.skip();
                    if (adsInfo.isLastInAdBreak()) {
                        resumeContentVideo();
                    }

                    return true; // an ad that already started has re-appeared
                }
            }
        }

        return false; // the ad is "new"
    }

    /**
     * A pod index of -1 maps to POSTROLL, 1 or more maps to MIDROLL, and every other value,
     * including 0 and other negatives, maps to PREROLL. For example, an index of 2 gives MIDROLL.
     */
    private AdPosition convert(AdPodInfo adPodInfo) {
        if (adPodInfo == null)
            return AdPosition.PREROLL; // No pod info is treated as a preroll

        int position = adPodInfo.getPodIndex();

        AdPosition adPosition = null;

        if (position == -1) {
            adPosition = AdPosition.POSTROLL;
        } else if (position >= 1) {
            adPosition = AdPosition.MIDROLL;
        } else {
            adPosition = AdPosition.PREROLL;
        }

        return adPosition;
    }

    /**
     * The ad duration is cast to int, which truncates it, so 15.9 becomes 15. Without pod info,
     * the position fields keep their AdsInfo defaults.
     */
    private AdsInfo convert(Ad ad) {
        if (ad == null) {
            return null;
        }

        AdsInfo adsInfo = new AdsInfo();

        adsInfo.adId = ad.getAdId();
        adsInfo.name = ad.getTitle();
        adsInfo.length = (int) ad.getDuration();

        AdPodInfo adPodInfo = ad.getAdPodInfo();

        if (adPodInfo != null) {
            adsInfo.adPosition = convert(adPodInfo);
            adsInfo.adBreakTotal = adPodInfo.getTotalAds();
            adsInfo.positionInAdBreak = adPodInfo.getAdPosition();
            adsInfo.adPodMaxDuration = adPodInfo.getMaxDuration();

        }

        return adsInfo;
    }

    /**
     * IMA calls this adapter in server-side mode to load the stitched stream, to register
     * callbacks, to poll progress and to report break boundaries.
     */
    private VideoStreamPlayer createVideoStreamPlayer() {
		return new VideoStreamPlayer() {
			@Override
			public void loadUrl(String url, List<HashMap<String, String>> adBreaks) {
                // The URL is decoded once before it goes to the container, which prepares it as
                // the player resource.
                String evaluatedUrl = Uri.decode(url);

                mVideoPlayerContainer.prepareResource(evaluatedUrl);

                log("AMP/IMA: URL LOADED:" + evaluatedUrl);
			}

			@Override
			public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
				// The list is copy-on-write, so the ID3 listener can iterate it while IMA adds or
				// removes callbacks.
				mPlayerCallbacks.add(videoStreamPlayerCallback);
			}

			@Override
			public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
				mPlayerCallbacks.remove(videoStreamPlayerCallback);
			}

			@Override
			public VideoProgressUpdate getContentProgress() {
                // Unlike the client-side progress provider, this uses getCurrentStreamPosition and
                // multiplies it by 1000, so it treats the position as seconds. It reports not
                // ready only when no view exists.
                if (mVideoPlayerView != null) {
                    return new VideoProgressUpdate(mVideoPlayerView
                            .getCurrentStreamPosition() * 1000,
                            mVideoPlayerView.getStreamDuration() * 1000);
                } else {
                    return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
                }
			}

			@Override
			public void onAdBreakStarted() {
                IMAManager.this.onAdBreakStart();
                LogManager.log(TAG, "IMA AD BREAK STARTED");
			}

			@Override
			public void onAdBreakEnded() {
                IMAManager.this.onAdBreakEnd();

                // The snap-back seek comes before the bookmark seek. The snap-back time is always
                // reset, and the bookmark is applied only once.
                if (mSnapBackTime > 0) {
                    LogManager.log("IMA", "seeking " + mSnapBackTime);
                    // The seek rounds to the nearest int. The value comes from the snap-back logic
                    // for player event 19.
                    mVideoPlayerView.seek((int) Math.round(mSnapBackTime));
                }

                mSnapBackTime = 0;

                if (!mBookMarkApplied && mBookMarkContentTime > 0 && mStreamManager != null) {
                    mBookMarkApplied = true;
                    // The bookmark is content time, so IMA converts it to stream time, which
                    // includes the ads inserted before it, before seeking.
                    double adjustedMarkTime = mStreamManager
                            .getStreamTimeForContentTime(mBookMarkContentTime);
                    mVideoPlayerView.seek((int) Math.round(adjustedMarkTime));
                }

				LogManager.log("AMP", "AMP/IMA: Ads break ended");
			}

		};
	}

	/**
	 * Runs for onDestroy and for player event 23. It removes every child of the container, then
	 * destroys the stream manager and then the ads manager.
	 */
	private void doManagerDestroy() {
        LogManager.log(TAG, "onDestroy");
		resetContainerFrame();
		releaseStreamManager();
		releaseAdsManager();
	}

    /**
     * On the client side it clears the view's ad-playing flag, then notifies the listeners.
     * Server-side ads with a fallback URL switch the player to that URL. Every other case resumes
     * content.
     */
    private void doOnAdError(String errorMessage) {
        LogManager.error(TAG, "AdEvent-Error: " + errorMessage);
        if (isClientSideAds() && mVideoPlayerView != null) {
            mVideoPlayerView.setAdPlaying(false);
        }
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsError(errorMessage);
        }
        if (1 == adsOrigin && fallbackURL != null) {
            mVideoPlayerContainer.prepareResource(fallbackURL);
            log("AMP/IMA: FALLBACK URL LOADED:" + fallbackURL);
            Log.e(TAG, "DAI fallback URL loaded: " + fallbackURL);
        } else {
            resumeContentVideo();
        }
    }

    /**
     * Recognises now (epoch milliseconds), player.mode, player.version, app.name and media.*
     * properties. The result is URI-encoded. An encodeURIComponent(...) wrapper, which also strips
     * every ")", encodes it a second time by turning % into %25. For example, app.name "My App"
     * becomes My%20App, and wrapped it becomes My%2520App. A null result falls back to the
     * expression text itself.
     */
    private String evaluateExpression(String expression) {
        String evaluationResult = "";

        boolean enc = expression.indexOf("encodeURIComponent(") >= 0;
        if (enc) {
            expression = expression.replace("encodeURIComponent(", "").replace(
                    ")", "");
        }

        if (expression.equals("now")) {
            evaluationResult = String.valueOf(new Date().getTime());

        } else if (expression.startsWith("player.mode")) {
            evaluationResult = "Android SDK";
        } else if (expression.startsWith("player.version")) {
            evaluationResult = "Akamai Android SDK " + VERSION
                    + " player";
        } else if (expression.startsWith("app.name")) {
            evaluationResult = Utils.getApplicationName(context);
        } else if (expression.startsWith("media.")) {
            // media.* expressions need mVideoPlayerView to be set. With no media resource, the
            // result stays empty.
            MediaResource res = mVideoPlayerView.getMediaResource();
            if (res != null) {
                if (expression.startsWith("media.title")) {
                    evaluationResult = res.getTitle();
                } else {
                    evaluationResult = FeedParser.getStringPropertyByPath(
                            expression, res);
                    // An empty property value becomes "-", so the URL parameter is never left
                    // blank.
                    if (evaluationResult != null
                            && evaluationResult.length() == 0) {
                        evaluationResult = "-";
                    }
                }
            }
        }

        if (evaluationResult == null) {
            evaluationResult = expression;
        }

        evaluationResult = Uri.encode(evaluationResult);

        if (enc) {
            evaluationResult = evaluationResult.replace("%", "%25");
        }

        return evaluationResult;
    }

    /**
     * Replaces each #{expr} made of letters, digits, underscores, parentheses and dots. The result
     * of Uri.encode contains no $ or \, so appendReplacement inserts it literally. Text without
     * placeholders is returned unchanged.
     */
    private String evaluateUrl(String url) {
        Pattern pattern = Pattern.compile("(\\#\\{)([a-zA-Z0-9_()\\.]+)(\\})");
        Matcher matcher = pattern.matcher(url);

        StringBuffer buffer = new StringBuffer();

        while (matcher.find()) {
            String expression = matcher.group(2);
            String replacement = evaluateExpression(expression);
            matcher.appendReplacement(buffer, replacement);
        }

        matcher.appendTail(buffer);

        return buffer.toString();
    }

	/**
	 * Server side only. It binds an ID3 extractor to the current view and forwards each tag's text
	 * to every registered IMA callback, which lets IMA read timed metadata from the stream.
	 * Returning false is the value the listener gives back for every tag.
	 */
	private void extractMetadata() {
		if (isServerSideAds()) {
			ID3TagEventListener id3TagListener = new ID3TagEventListener() {
				@Override
				public boolean onFoundID3TagData(ID3TagData data) {
					for (VideoStreamPlayer.VideoStreamPlayerCallback callback : mPlayerCallbacks) {
						String text = data.getText();
						callback.onUserTextReceived(text);
                        LogManager.log("AMP", "AMP/IMA: Tag:" + text);
					}

					return false;
				}
			};

			ID3TagExtractorMessageHandler mID3TagProcessor = new ID3TagExtractorMessageHandler();
			mID3TagProcessor.setVideoPlayerView(mVideoPlayerView);

			mID3TagProcessor.addEventListener(id3TagListener);
		}
	}

    /**
     * Drops any null entry before each use, so the loops that notify listeners never call through
     * null.
     */
    private CopyOnWriteArraySet<IAdsComponentListener> getListeners() {
        mListeners.remove(null);
        return mListeners;
    }

    private String getParam(Map<String, String> paramsMap, String key) {
        String value = paramsMap.get(key);
        return value == null ? "" : value;
    }

	/**
	 * Has an effect only on the client side, where it hides the holder's ad layer and makes the
	 * frame transparent so the content shows through.
	 */
	private void hideAdsContainer() {
		if (isClientSideAds()) {
			mAdsPlayerHolder.hideVideoAdsLayer();
			adsMainFrame.setBackgroundColor(Color.TRANSPARENT);
		}
	}

	/**
	 * Makes the ad frame visible and hides the player view, then requests a new layout so the swap
	 * takes effect.
	 */
	private void hideVideoPlayerLayer() {
		adsMainFrame.setVisibility(View.VISIBLE);
		if (mVideoPlayerView != null) {
			mVideoPlayerView.setVisibility(View.GONE);
			mVideoPlayerContainer.requestLayout();
			mVideoPlayerView.requestLayout();
			mVideoPlayerContainer.forceLayout();
		}
	}

	/**
	 * The loader is created first, because buildAdsRequest and the stream calls use it. The
	 * overlay frame holds the AdsPlayerHolder, which calls back into this object on completion and
	 * on playhead updates.
	 */
	private void initialize() {
		Utils.checkModuleVersion(TAG, VERSION);
		mImaSdkFactory = ImaSdkFactory.getInstance();
		createAdsLoader();
		adsMainFrame = new FrameLayout(context);
		mAdsPlayerHolder = new AdsPlayerHolder(context);
		mAdsPlayerHolder.setCompletionCallback(this);
		mAdsPlayerHolder.setPlayheadUpdateMember(this);
		adsMainFrame.addView(mAdsPlayerHolder);

		mContentProgressProvider = buildContentProgressProvider();

		mPlayerCallbacks = new CopyOnWriteArrayList<VideoStreamPlayer.VideoStreamPlayerCallback>();

		mDisplayContainer = mImaSdkFactory.createStreamDisplayContainer();
		// ViewGroup is abstract, so onLayout must be overridden. This holder only receives the
		// server-side ad UI when the countdown is disabled.
		viewHolder = new ViewGroup(context) { // NOSONAR
			@Override
			protected void onLayout(boolean changed, int l, int t, int r, int b) {
				/* Ignore; not really needed */
			}
		};
	}

    private boolean isClientSideAds() {
        return 0 == adsOrigin;
    }

    private boolean isServerSideAds() {
        return 1 == adsOrigin;
    }

	/**
	 * Runs only when the configuration is loaded and contains IMA data. It then overwrites both
	 * tagURL and adsEnabled.
	 */
	private void loadIMADataFromConfig() {
		Config config = Config.getConfig();
		if (config.configLoaded) {
			if (config.adsInfo != null && config.adsInfo.imaData != null) {
				tagURL = config.adsInfo.imaData.getAdTagUrl();
				adsEnabled = config.adsInfo.imaData.getAdsEnabled();
			}
		}
	}

    private void onAdBreakEnd() {
        LogManager.log(TAG, "onAdBreakEnd()");
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdBreakEnded();
        }
    }

    private void onAdBreakStart() {
        LogManager.log(TAG, "onAdBreakStart()");
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdBreakStarted();
        }
    }

    private void onAdEvent() {
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdEvent();
        }
    }

    private void onAdsInitialized() {
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsInitialized();
        }
    }

	private void onAllAdsCompleted() {
		if (isClientSideAds()) {
			mVideoPlayerView.setAdPlaying(false);
		}
		onEnded();
	}


    /**
     * onAdsTrackProgress uses 0, 1 and 2 for the first quartile, midpoint and third quartile, and
     * 3 here for completion. Completion also clears the latest ad and both ad flags.
     */
    private void onCompleted() {
        latestAd = null;
        mIsAdStarted = false;
        mIsAdPlaying = false;

        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsTrackProgress(3);
        }
    }

    /**
     * The position is read before pausing. signalLogicalPause is sent before pause, so the view
     * can tell this pause apart from a user pause.
     */
    private void onContentPauseRequested() {
        mCurrentPosition = mVideoPlayerView.getCurrentStreamPosition();
        mVideoPlayerView.signalLogicalPause();
        mVideoPlayerView.pause();

        for (IAdsComponentListener listener : getListeners()) {
            listener.onPauseContentRequested();
        }
    }

    private void onContentResumeRequested() {
        resumeContentVideo();

        for (IAdsComponentListener listener : getListeners()) {
            listener.onResumeContentRequested();
        }
    }

    /**
     * Also clears isAdRequested, so a later player event 3 does not pause content again.
     */
    private void onEnded() {
        mIsAdStarted = false;
        mIsAdPlaying = false;
        isAdRequested = false;

        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsEnded();
        }
    }

    private void onFirstQuartile() {
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsTrackProgress(0);
        }
    }

    /**
     * Shows the overlay before starting the manager. Only the client-side path sets mAdsManager,
     * so server-side LOADED events only notify. The count passed to listeners is unknown.
     */
    private void onLoaded() {
        showAdsContainer();
        if (mAdsManager != null) {
            mAdsManager.start();
        }

        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsLoaded(AdsCount.UKNOWN);
        }
    }

    private void onMidpoint() {
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsTrackProgress(1);
        }
    }

    private void onPaused() {
        mIsAdPlaying = false;

        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsPaused();
        }
    }


    private void onResumed() {
        mIsAdPlaying = true;

        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsResumed();
        }
    }

    /**
     * Stores the ad ID in startedAdIds so that a later LOADED event for the same ID is skipped. It
     * also removes the poster and hides the progress bar.
     */
    private void onStarted(Ad ad) {
        if (isClientSideAds()) {
            mVideoPlayerView.setAdPlaying(true);
        }


        if (ad == null) {
            LogManager.log(TAG, "onStarted with a NULL ad, so this *might* be an AdBreakStart instead");
        } else {
            LogManager.log(TAG, "onStarted: " + ad.getAdId() + " and title: " + ad.getTitle());
        }

        this.latestAd = ad;
        this.mIsAdStarted = true;
        this.mIsAdPlaying = true;
        mVideoPlayerContainer.removePoster();
        AdsInfo adsInfo = convert(this.latestAd);
        LogManager.log(TAG, "onStarted: AdsInfo " + adsInfo);
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsStarted(adsInfo);
        }

        if (adsInfo != null) {
            startedAdIds.add(adsInfo.adId);
        }

        showProgressBar(false);
    }

    private void onTapped() {
        LogManager.log(TAG, "TAPPED");
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsTapped();
        }
    }

    private void onThirdQuartile() {
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsTrackProgress(2);
        }
    }

    /**
     * The container is hidden only when a manager existed to destroy.
     */
    private void releaseAdsManager() {
        if (mAdsManager != null) {
            mAdsManager.destroy();
            mAdsManager = null;
            hideAdsContainer();
        }
    }

	private void releaseStreamManager() {
		if (mStreamManager != null) {
			mStreamManager.destroy();
		}
		mStreamManager = null;
	}

    /**
     * Clears the loaded and interrupted flags before requesting, so that events for this request
     * are accepted. The 10-second timeout is armed after the request is sent.
     */
    private void requestAd() {
        LogManager.log(TAG, "requestAd");
        mAdsLoaded = false;
        mAdsInterrupted = false;

        isAdRequested = true;
        AdsRequest request = buildAdsRequest();
        LogManager.log(TAG, adsRequestToString(request));
        mAdsLoader.requestAds(request);

        timeOutHandler.sendEmptyMessageDelayed(0, ADS_TIMEOUT);
    }

    private void resetContainerFrame() {
        if (mVideoPlayerContainer != null) {
            mVideoPlayerContainer.removeAllViews();
        }
    }

    /**
     * Always clears isAdRequested and hides the overlay. The player resumes only when automatic
     * resume is on, a view exists and content playback has not finished.
     */
    private void resumeContentVideo() {
        isAdRequested = false;
        hideAdsContainer();
        if (mResumeVideoAutomatically && mVideoPlayerView != null && !playBackFinished) {
            mVideoPlayerView.signalLogicalResume(); // NOSONAR
            mVideoPlayerView.resume();
        }
    }

	private void showAdsContainer() {
		if (isClientSideAds()) {
			mAdsPlayerHolder.showVideoAdsLayer();
			adsMainFrame.setBackgroundColor(Color.BLACK);
		}
	}

	private void showProgressBar(boolean visible) {
		if (mVideoPlayerView != null) {
			View view = mVideoPlayerView.getProgressBarControl();
			if (view != null) {
				if (visible) {
					view.setVisibility(View.VISIBLE);
				} else {
					view.setVisibility(View.GONE);
				}
			}
		}
	}

	private void showVideoPlayerLayer() {
		adsMainFrame.setVisibility(View.GONE);
		if (mVideoPlayerView != null) {
			mVideoPlayerView.setVisibility(View.VISIBLE);
			// Re-applies the current full-screen mode so the view lays out again at its proper
			// size.
			mVideoPlayerView.setFullScreenMode(mVideoPlayerView
					.getFullScreenMode());
			mVideoPlayerContainer.requestLayout();
			mVideoPlayerView.requestLayout();
			mVideoPlayerContainer.forceLayout();
		}
	}

	/**
	 * A null listener is logged and rejected, and a listener already present is not added again.
	 */
	@Override
    public void addEventsListener(IAdsComponentListener adsListener) {
		if (adsListener == null) {
            LogManager.error(TAG, "NULL IAdsComponentListener sent to AdsComponent.addEventsListener()");
		} else if (!getListeners().contains(adsListener)) {
            getListeners().add(adsListener);
        }
    }

	@Override
    public boolean canPreparePlayback() {
        return true;
    }

	public void clearEventsListener() {
		mListeners.clear();
    }

	/**
	 * Protected, so a subclass can supply another loader. This object registers for errors and for
	 * loaded managers.
	 */
	protected void createAdsLoader() {
		mAdsLoader = mImaSdkFactory.createAdsLoader(context);
		mAdsLoader.addAdErrorListener(this);
		mAdsLoader.addAdsLoadedListener(this);
    }

    /**
     * With a stream manager and a view, IMA maps the stream time to content time, excluding
     * inserted ads. Otherwise the input is returned unchanged. getAccurateStreamTime does the
     * reverse mapping.
     */
    public long getAccurateContentTime(int streamTimeMS) {
		if (mStreamManager != null && mVideoPlayerView != null) {
			return (long) mStreamManager.getContentTimeForStreamTime(streamTimeMS);
		}

        return streamTimeMS;
    }

    public long getAccurateStreamTime(int contentTimeMS) {
		if (mStreamManager != null && mVideoPlayerView != null) {
			return (long) mStreamManager.getStreamTimeForContentTime(contentTimeMS);
		}

        return contentTimeMS;
    }

    /**
     * Returns the stored map itself, so changes made by the caller affect later stream requests.
     */
    public Map<String, String> getAdTagParemeters() {
        return adParameters;
    }

	public AdsManager getAdsManager() {
        return this.mAdsManager;
    }

	public int getAdsOrigin() {
		return adsOrigin;
	}

	@Override
	public int getContentDuration(int origDuration) {
		return (int) getAccurateContentTime(origDuration);
    }

	@Override
	public int getContentPosition(int streamTime) {
        return (int) getAccurateContentTime(streamTime);
    }

    public ContentProgressProvider getContentProgressProvider() {
        return this.mContentProgressProvider;
    }

    /**
     * Created lazily on first use and cached for later calls.
     */
    protected ImaSdkSettings getImaSdkSettings() {
        if (mImaSdkSettings == null) {
            mImaSdkSettings = mImaSdkFactory.createImaSdkSettings();
        }
        return mImaSdkSettings;
    }

    public Ad getLatestAd() {
		return latestAd;
    }

	@Override
	public boolean getPlayButtonVisibilityOnAds() {
		return true;
    }

    @Override
    public int getStreamPosition(int contentTime) {
        return (int) getAccurateStreamTime(contentTime);
    }

    public boolean isAdPlaying() {
        return mIsAdPlaying;
    }

    public boolean isAdStarted() {
        return mIsAdStarted;
    }

    @Override
    public boolean isPluginActive() {
        return mIsAdStarted;
    }

    @Override
    public boolean isPluginPlaying() {
        return mIsAdPlaying;
    }

    /**
     * Writes only when setLog has supplied a log.
     */
    public void log(String message) {
        if (adLogs != null)
            adLogs.log(message);
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        String errorMessage = event.getError().toString();
        doOnAdError(errorMessage);
    }

	/**
	 * Ad events arrive from either the AdsManager or the StreamManager, depending on adsOrigin.
	 */
	@Override
    public void onAdEvent(AdEvent event) {
        //  If somehow we had an interruption, ignore incoming AdEvents.
        if (mAdsInterrupted) {
            return;
        }

        // Any incoming ad event counts as loaded and cancels the timeout
        timeOutHandler.removeMessages(0);
        mAdsLoaded = true;

        AdEvent.AdEventType type = event.getType(); // NOSONAR
        Ad ad = event.getAd();
        LogManager.log(TAG, "onAdEvent: " + type + " / " + adToString(ad) + " / AdData: " + event.getAdData());

        switch (type) {
	    case TAPPED:
		onTapped();
		break;

        case STARTED:
            onStarted(ad);
            break;

            case AD_BREAK_STARTED:
                onAdBreakStart();
                break;

            // A repeated ad has already been skipped inside checkRepetition, so the method returns
            // without starting the manager.
            case LOADED:
                if (checkRepetition(ad)) {
                    return;
                }
                onLoaded();
                break;

            case FIRST_QUARTILE:
            log("AMP/IMA: First quartile finished");
	    onFirstQuartile();
		break;

	    case MIDPOINT:
            log("AMP/IMA: midpoint (Second Quartile finished)");
	    onMidpoint();
		break;

	    case THIRD_QUARTILE:
            log("AMP/IMA: Third quartile finished");
	    onThirdQuartile();
		break;

            // SKIPPED falls through, so a skipped ad is handled as completed.
            case SKIPPED:
        case COMPLETED:
                log("AMP/IMA: Fourth quartile finished");
                onCompleted();

                // Only the client side checks for the end of the pod here. Server-side breaks end
                // through AD_BREAK_ENDED.
                if (0 == adsOrigin) {
                    checkAllAdsCompleted(event);
                }
        break;

        // No action is taken. Breaks are closed by COMPLETED or AD_BREAK_ENDED instead.
        case ALL_ADS_COMPLETED:
        break;

            // A LOG event is handled as an error. It resumes content or loads the fallback URL.
            case LOG:
                String errorMessage = buildErrorMessage(event.getAdData());
                doOnAdError(errorMessage);
                break;

            // Marks the ads as finished and then reports the end of the break to listeners.
            case AD_BREAK_ENDED:
                onAllAdsCompleted();
                onAdBreakEnd();
                break;

	    case CONTENT_PAUSE_REQUESTED:
		onContentPauseRequested();
		break;

	    case CONTENT_RESUME_REQUESTED:
		onContentResumeRequested();
		break;
            case PAUSED:
                onPaused();
                break;

            case RESUMED:
                onResumed();
                break;

            // AD_PROGRESS only notifies listeners through onAdEvent. Every other unlisted type is
            // only logged.
            default:
                if (!AdEvent.AdEventType.AD_PROGRESS.equals(type)) {
                    log("AMP/IMA: " + type);
        } else {
                    onAdEvent();
        }
		break;
        }
    }

    /**
     * Limits ad media to video/mp4, applies the timeout when it was changed and applies the
     * bitrate. It then takes the StreamManager on the server side or the AdsManager on the client
     * side. It registers this object for errors and events and initialises the manager with the
     * settings. onAdsInitialized is sent only on the client side.
     */
    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        LogManager.log(TAG, "onAdsManagerLoaded");
        String[] ADSTYPES07_VIDEO_MIMETYPES = new String[]{"video/mp4"};

        //Setting up the render rules
		final AdsRenderingSettings settings = mImaSdkFactory.createAdsRenderingSettings();
		settings.setMimeTypes(Arrays.asList(ADSTYPES07_VIDEO_MIMETYPES));

		if (videoTimeout != DEFAULT_TIMEOUT) {
			settings.setLoadVideoTimeout(videoTimeout);
		}

		settings.setBitrateKbps(bitrate);

		if (disableAdsCountdown) {
			Set<UiElement> uiElementHashedSet = new HashSet<UiElement>();
			uiElementHashedSet.remove(UiElement.COUNTDOWN);
			settings.setUiElements(Collections
					.synchronizedSet(uiElementHashedSet));
		}

		if (isServerSideAds()) {
			//Streams!
			mStreamManager = adsManagerLoadedEvent.getStreamManager();
			mStreamManager.addAdErrorListener(this);
			mStreamManager.addAdEventListener(this);
			mStreamManager.init(settings);
		} else {
			//Series of ads
            mAdsManager = adsManagerLoadedEvent.getAdsManager();
            mAdsManager.addAdErrorListener(this);
            mAdsManager.addAdEventListener(this);
			mAdsManager.init(settings);
            onAdsInitialized();
        }
    }

	@Override
	public void onAutoRecoveryTriggered() {
		LogManager.log(TAG, "AutoRecovery triggered");
		// Blocks setVideoPlayerView until onDestroy re-enables it, so the view recreated by
		// auto-recovery is not wired up again.
		allowIMAinit = false;
    }

	@Override
	public void onComplete() {
		LogManager.log("Url Options", "AdEvent On Complete");
    }

	@Override
    public void onDestroy() {
		allowIMAinit = true;
		doManagerDestroy();
	}

	/**
	 * Saves the holder's ad position only while an ad has started. onResume restores it.
	 */
	public void onPause() {
		if (mAdsPlayerHolder != null && mIsAdStarted) {
			LogManager.log("Player-Ads", "onPause. Saving position");
			mAdsPlayerHolder.savePosition();
		}
    }

	/**
	 * Returns false after handling events 22, 3 (when its conditions hold), 17, 18, 23 and 4, and
	 * true otherwise. It dereferences mVideoPlayerView, so it relies on the view registered in
	 * setVideoPlayerView.
	 */
	@Override
	public boolean onPlayerEvent(int eventType) {
		// Requests ads only at stream position 0, with a non-empty tag URL and with ads enabled,
		// and not while the view is resuming after an activity resume.
		if (adsEnabled && 22 == eventType
				&& !mVideoPlayerView.isResumingAfterActivityResume()
				&& tagURL != null && tagURL.length() > 0
				&& mVideoPlayerView.getCurrentStreamPosition() == 0) {
			requestAd();
			return false;
		} else if (adsEnabled && 3 == eventType && !mVideoPlayerView.isResumingAfterActivityResume()) {
			playBackFinished = false;
			// Uses up a pending ad request by pausing content so that the ad can play.
			if (isAdRequested) {
				isAdRequested = false;
				onContentPauseRequested();
			}
			return false;
		} else if (2 == eventType) {
			playBackFinished = true;
			// Signals the end of content to the loader only near the end. For example, with a
			// duration of 120, a position of 118 qualifies (120 ≤ 120) but 117 does not (120 >
			// 119).
			if (mVideoPlayerView.getStreamDuration() > 0
					&& mVideoPlayerView.getStreamDuration() <= mVideoPlayerView
							.getCurrentStreamPosition() + 2) {
                mAdsLoader.contentComplete();

				showProgressBar(false);
            }
        } else if (19 == eventType) {
            if (isServerSideAds()) {
		// Server-side snap-back. The position is cast to long before widening to double, so any
		// fraction is dropped.
		double currentPosition = (long)mVideoPlayerView.getCurrentStreamPosition();

                if (mStreamManager != null && !missedCuePoint) {
                    CuePoint cuePoint = mStreamManager
                            .getPreviousCuePointForStreamTime(currentPosition);
                    double adjustedMarkTime = mStreamManager
                            .getStreamTimeForContentTime(mBookMarkContentTime);

                    // The previous cue point must be unplayed and must end after the bookmark's
                    // stream time. The player then seeks back to its start, and onAdBreakEnded
                    // later returns to the later of the cue end and the position the user sought
                    // to. For example, with a cue of 300–330, seeking to 500 gives snap-back 500,
                    // and seeking to 320 gives 330.
                    if (cuePoint != null && !cuePoint.isPlayed()
                            && cuePoint.getEndTime() > adjustedMarkTime) {
                        if (currentPosition > cuePoint.getEndTime()) {
                            mSnapBackTime = currentPosition;
                        } else {
                            mSnapBackTime = cuePoint.getEndTime();
                        }
                        double adjustedKeyFrameTime = cuePoint.getStartTime();
                        missedCuePoint = true;
                        mVideoPlayerView.seek((int) Math.round(adjustedKeyFrameTime));
                    }
                }
            }
        } else if (11 == eventType) {
            // Clears the guard so a later seek can trigger another snap-back.
            missedCuePoint = false;
        } else if (17 == eventType) {
            pauseAd();
            return false;
        } else if (18 == eventType) {
            resumeAd();
            return false;
        } else if (23 == eventType) {
            doManagerDestroy();
	    return false;
        } else if (4 == eventType) {
            // Drops a pending ad request so that a later event 3 does not pause content.
            isAdRequested = false;
	    return false;
        }
		return true;
	}

	@Override
	public boolean onPlayerExtendedEvent(int eventType, int extra1, int extra2) {
		// Reports true for every extended event without handling it.
		return true;
    }

	@Override
    public void onPlayheadUpdate(int playHead) {
        for (IAdsComponentListener listener : getListeners()) {
            listener.onAdsPlayheadUpdate(playHead);
        }
    }

	/**
	 * Acts only while an ad has started. It clears the interruption and loaded flags so new events
	 * are accepted, resumes the holder and re-arms the timeout. Any pending message is removed
	 * first, so only one timeout is queued.
	 */
	public void onResume() {
		if (mAdsPlayerHolder != null && mIsAdStarted) {
            LogManager.log(TAG, "Restoring playback from last position");
			showProgressBar(true);

			mAdsInterrupted = false;
			mAdsLoaded = false;

			mAdsPlayerHolder.resumeContent();
			timeOutHandler.removeMessages(0);
			timeOutHandler.sendEmptyMessageDelayed(0, ADS_TIMEOUT);
		}
        }

    @Override
    public void onVideoError() {
        resumeContentVideo();
    }

    /**
     * Called by the holder when its ad video is ready. Setting mAdsLoaded keeps the timeout from
     * stopping it.
     */
    @Override
    public void onVideoPrepared() {
        mIsAdStarted = true;
        mIsAdPlaying = true;
        mAdsLoaded = true;
        showProgressBar(false);

        mAdsPlayerHolder.resizeVideo();
    }

	/**
	 * Works only after an ad has started and with an AdsManager, which means the client side. The
	 * holder is always paused, but the manager is paused only when the ad is still playing.
	 */
	public void pauseAd() {
        LogManager.log(TAG, "pauseAd");

		if (mIsAdStarted && mAdsManager != null) {
			mAdsPlayerHolder.pauseContent();
			if (mIsAdPlaying) {
				mAdsManager.pause();
			}
        }
    }

	@Override
    public void pausePluginContent() {
        pauseAd();
    }

	/**
	 * Uses IDs set earlier through the setters, and resets the repetition set for the new content.
	 */
	public void playWithServerAds() {
		startedAdIds.clear(); // when the content starts up, reset the repetition count to zero
		StreamRequest streamRequest = buildStreamRequest();

		mAdsLoader.requestStream(streamRequest);
	}

	@Override
	public void playWithServerAds(String liveAssetKey) {
		startedAdIds.clear(); // when the content starts up, reset the repetition count to zero
        setLiveAssetKey(liveAssetKey);
		StreamRequest streamRequest = buildStreamRequest();

		mAdsLoader.requestStream(streamRequest);
	}

	@Override
	public void playWithServerAds(String contentSourceId, String videoId) {
        startedAdIds.clear(); // when the content starts up, reset the repetition count to zero
		setVodVideoID(videoId);
		setVodContentSourceId(contentSourceId);
		StreamRequest streamRequest = buildStreamRequest();

		mAdsLoader.requestStream(streamRequest);
    }

	public void resumeAd() {
        LogManager.log(TAG, "resumeAd");

		// Mirrors pauseAd: the holder always resumes, and the manager resumes only when the ad is
		// not already playing.
		if (mIsAdStarted && mAdsManager != null) {
			mAdsPlayerHolder.resumeContent();
			if (!mIsAdPlaying) {
				mAdsManager.resume();
			}
        }
    }

	@Override
    public void resumePluginContent() {
        resumeAd();
    }

	/**
     * Sets the ad tag parameters present in the URL property as a Map<String, String>.
     *
     * @param adTagParameters
     *            The ad tag parameters.
     */
    public void setAdTagParameters(Map<String, String> adTagParameters) {
        // Stores the caller's map without copying it.
        adParameters = adTagParameters;
    }

	/**
	 * Sets if the ad control should be enabled or not
	 *
	 * Note: this is for advanced usage only
	 *
	 * @param enabled
	 *            If ads are enabled or not
	 */
	public void setAdsEnabled(boolean enabled) {
		adsEnabled = enabled;
	}

	/**
	 * Sets if the ads will be server-side or client-side
	 * as defined in IAdsPlugin;
	 *
	 * @param origin
	 * 	Indicates whether ads come from the server or should be handled by the player
	 */
	@Override
    public void setAdsOrigin(int origin) {
		// Must be set before setVideoPlayerView, which checks the origin when it hides the
		// container, sets up ID3 extraction and attaches the overlay.
		adsOrigin = origin;
    }

	/**
     * Sets an ad tag to use for ads. Ads can be loaded via this method even if an ad tag is in the player configuration.
     *
     * Note: this is for advanced usage only
     *
     * @param adTagUrl
     *            Ad tag URL.
     */
	@Override
    public void setAdsUrl(String adTagUrl) {
		tagURL = Utils.requireNonNull(adTagUrl);
        isIMADataSetManually = true;
	    // reset the repetition count to zero because it's now an entirely different asset
	    startedAdIds.clear();
	}

	/**
	 * Sets the video bitrate preference when there are multiple options.
	 *
	 * Note: this is for advanced usage only.
	 *
	 * @param videoBitrate
	 *            The preferred bitrate in kbps.
	 */
	public void setBitrateKbps(int videoBitrate) {
		bitrate = videoBitrate;
    }

	public void setBookMarkTime(double time) {
        // Setting a new bookmark re-arms its one-time use in onAdBreakEnded.
        mBookMarkContentTime = time;
        mBookMarkApplied = false;
    }

	public void setLiveAssetKey(String liveAssetKey) {
		LIVE_ASSET_KEY = Utils.requireNonNull(liveAssetKey);
		// The setter called last decides whether buildStreamRequest creates a live or a VOD
		// request.
		streamRequestType = LIVE;
    }

	/**
  	 * Sets the ad video load timeout, applied when it differs from the default.
	 *
	 * Note: this is for advanced usage only.
	 *
	 * @param timeout
	 *            The load timeout in milliseconds.
	 */
	public void setLoadVideoTimeout(int timeout) {
		// A value of exactly 8000 is never applied, because onAdsManagerLoaded only overrides the
		// timeout when it differs from the default.
		videoTimeout = timeout;
    }

	public void setLog (LogManager.Logs log) {
        adLogs = log;
    }

	public void setResumeVideoAutomatically(boolean resume) {
		mResumeVideoAutomatically = resume;
	}

	@Override
	public void setURLSuffix(String urlSuffix) {
		manifestSuffix = Utils.requireNonNull(urlSuffix);
	}

	@Override
	public void setVideoPlayerContainer(VideoPlayerContainer container) {
		mVideoPlayerContainer = Utils.requireNonNull(container);
	}

	@Override
	public void setVideoPlayerView(VideoPlayerView videoPlayerView) {
		// When auto-recovery has disabled initialisation, the call is ignored, including the view
		// assignment. Otherwise it registers this object for player events, loads the
		// configuration unless the data was set manually, hides the overlay, starts ID3 extraction
		// and attaches the overlay, in that order.
		if (allowIMAinit) {
			mVideoPlayerView = videoPlayerView;
			if (mVideoPlayerView != null) {
				mVideoPlayerView.addEventsListener(this);
			}
			if (!isIMADataSetManually) {
				loadIMADataFromConfig();
			}
			hideAdsContainer();
			extractMetadata();
			attachToVideoPlayerContainer();
		}
	}

	public void setVodContentSourceId(String vodContentSourceId) {
		VOD_CONTENT_SOURCE_ID = Utils.requireNonNull(vodContentSourceId);
		streamRequestType = VOD;
    }

	public void setVodVideoID(String vodVideoID) {
		VOD_VIDEO_ID = Utils.requireNonNull(vodVideoID);
		streamRequestType = VOD;
	}

}
