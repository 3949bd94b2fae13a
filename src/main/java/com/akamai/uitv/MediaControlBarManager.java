package com.akamai.uitv;

import android.app.Activity;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import androidx.core.content.ContextCompat;
import android.view.KeyEvent;

import com.akamai.ads.AdsCount;
import com.akamai.ads.AdsInfo;
import com.akamai.ads.IAdsComponentListener;
import com.akamai.media.IPlayerEventsListener;
import com.akamai.media.PlayerEvents;
import com.akamai.media.VideoPlayerView;
import com.akamai.ui.UIController;
import com.akamai.ui.UIEventsListener;
import com.akamai.utils.LogManager;
import com.akamai.utils.Utils;
import com.tv.sonyliv.R;

/**
 * MediaControlBarManager manages the interaction between the Leanback media player controls and
 * the VideoPlayerView when it comes to handling events. It also listens to remote key actions and filters
 * them based on certain ui behaviour (AdsUIContainer, disableRemoteControlOnAds etc). It needs an Activity,
 * an OnRemoteControlActionsListener listener and the MediaPlayerController fragment.
 *
 * @see VideoPlayerView
 * @see MediaPlayerController
 *
 */
public class MediaControlBarManager implements MediaPlayerController.OnPlayPauseClickedListener,
        IPlayerEventsListener, IAdsComponentListener {

    public interface OnRemoteControlActionsListener {

        public boolean onRemoteActionReceived(RemoteControlAction action);
    }

    public interface StopCountDownProgress {

        public void stopCountdown();
    }

    /**
     * The playback state tracked for the Leanback controls.
     */
    public enum LeanbackPlaybackState {
        PLAYING, PAUSED, IDLE
    }

    /**
     * The types of remote control actions that the UI fragment receives as events.
     * In general, these actions correspond to buttons rendered in the UI.
     */
    public enum RemoteControlAction {
        PLAY,
        PAUSE,
        FAST_FORWARD,
        REWIND,
        CAPTION_ON,
        CAPTION_OFF,
        SKIP_PREVIOUS,
        SKIP_NEXT,
        REPEAT,
        PICTURE_IN_PICTURE;

        public boolean isCaptionEvent() {
            return this == CAPTION_ON || this == CAPTION_OFF;
        }
    }

    public static final String VERSION = "6.112.e1";
    private static final String TAG = "MediaControlBarManager";

    /**
     * These are static, so a change through the setters affects all instances.
     */
    private static int FF_JUMP_MILLIS = 15000;  //fast forward jump, default set at 15 sec
    private static int REW_JUMP_MILLIS = 15000; //rewind jump, default set at 15 sec
    private boolean isVideoContent = true;
    private OnRemoteControlActionsListener remoteActionListener;
    private UIController uiController;
    private MediaPlayerController mediaplayerControlBarFragment;
    private boolean disableAdBreakBehavior = false; // used to disable the master behavior for all ad breaks
    private boolean hideControlsWhenLive = false; // used to hide the controls when the live stream starts
    private boolean isAdPlaying = false;
    private boolean prerollPlayed = false;
    private AdsUIContainer adsUI; // instance of the ad UI container
    private int progressBarColor;
    private boolean disableRemoteControlOnAds = false;
    private boolean showControlsAtStart = true;
    private String controlBarTitle;
    private String controlbarSubtitle;
    private int controlBarBackgroundColor;
    private boolean hasAds = false;

    private Activity activity;

    private LeanbackPlaybackState mPlaybackState = LeanbackPlaybackState.IDLE; // default state

    private VideoPlayerView mVideoView;

    private boolean isDVRLive = false;    // used to determine if the current content is live with a DVR window.
    private boolean isVOD = false;    // used to determine if the current content is VOD.

    private boolean playbackStarted = false;

    /**
     * Returns the fast forward jump
     *
     * @return fast forward jump in millis
     */
    public static int getFastForwardJumpMillis() {
        return FF_JUMP_MILLIS;
    }

    /**
     * Returns the rewind jump
     *
     * @return rewind jump in millis
     */
    public static int getRewindJumpMillis() {
        return REW_JUMP_MILLIS;
    }

    /**
     * Constructor of the MediaControlBarManager class.
     *
     * @param activity                      the activity where the instance is created
     * @param remoteActionListener          the listener that will be notified when remote actions have been received
     * @param mediaplayerControlBarFragment the instance of the media player fragment that manages all the UI controls
     */
    public MediaControlBarManager(Activity activity, OnRemoteControlActionsListener remoteActionListener, MediaPlayerController mediaplayerControlBarFragment) {
        Utils.checkModuleVersion(TAG, VERSION);
        uiController = new UIController();
        // Starts from an empty listener set. Listeners are added only through addUIEventListener.
        uiController.clearListeners();

        this.activity = activity;
        this.remoteActionListener = remoteActionListener;
        this.mediaplayerControlBarFragment = mediaplayerControlBarFragment;
        // The manager receives the fragment's play/pause and action callbacks through
        // onActionReceived.
        this.mediaplayerControlBarFragment.setOnPlayPauseClickedListener(this);
        progressBarColor = ContextCompat.getColor(activity, R.color.progressBarColor);
        controlBarBackgroundColor = ContextCompat.getColor(activity, R.color.backgroundColor);

        initMediaSession();
    }

    /**
     * Sets the fast forward jump
     *
     * @param jumpseconds fast forward jump in seconds
     */
    public static void setFastForwardJumpSeconds(int jumpseconds) {
        LogManager.log(TAG, "setFastForwardJumpSeconds " + jumpseconds);
        // No range check is done. Negative or very large values are multiplied straight into the
        // static jump used by every instance.
        FF_JUMP_MILLIS = jumpseconds * 1000;
    }

    /**
     * Sets the rewind jump
     *
     * @param jumpseconds rewind jump in seconds
     */
    public static void setRewindJumpSeconds(int jumpseconds) {
        LogManager.log(TAG, "setRewindJumpSeconds " + jumpseconds);
        REW_JUMP_MILLIS = jumpseconds * 1000;
    }

    /**
     * Adds an UIEventsListener to the UIController
     *
     * @param eventListener the listener (usually the activity) that will be notified when
     *                      UIController events are fired (fastforward,rewind...)
     */

    public void addUIEventListener(UIEventsListener eventListener) {
        LogManager.log(TAG, "addUIEventListener " + eventListener);
        uiController.addEventsListener(eventListener);
    }

    /**
     * Used to allow or disallow hiding of the duration and progress timestamps
     *
     * @param allowHideTimeStamps true allows hide, false does not allow
     */
    public void allowHideTimeStamps(boolean allowHideTimeStamps) {
        LogManager.log(TAG, "allowHideTimeStamps " + allowHideTimeStamps);
        mediaplayerControlBarFragment.setAllowHideTimeStamps(allowHideTimeStamps);
    }

    /**
     * Used to disable the default behavior of the controls when an ad break is playing
     * (disable controls etc.)
     *
     * @param disableAdBreakBehavior when set to true,the ui controls will not auto-adjust their visual state when an ad break starts/ends
     */
    public void disableAdBreakBehavior(boolean disableAdBreakBehavior) {
        LogManager.log(TAG, "disableAdBreakBehavior " + disableAdBreakBehavior);
        this.disableAdBreakBehavior = disableAdBreakBehavior;
    }

    /**
     * Used to disable key events while an ad is playing
     */
    public void disableRemoteControlOnAds() {
        LogManager.log(TAG, "disableRemoteControlOnAds()");
        this.disableRemoteControlOnAds = true;
    }

    /**
     * Used to enable/disable the closed captions button
     */
    public void CCActionEnabled(boolean closedCaptionsEnabled, boolean isOn) {
        LogManager.log(TAG, "CCActionEnabled enabled: " + closedCaptionsEnabled + " captionsON: " + isOn);
        mediaplayerControlBarFragment.setCCEnabled(closedCaptionsEnabled, isOn);
    }

    /**
     * Used to enable/disable the picture-in-picture button
     */
    public void pictureInPictureEnabled(boolean pictureInPictureEnabled) {
        LogManager.log(TAG, "pictureInPictureEnabled " + pictureInPictureEnabled);
        mediaplayerControlBarFragment.setPictureInPictureEnabled(pictureInPictureEnabled);
    }

    /**
     * Used to enable/disable the repeat button
     */
    public void repeatEnabled(boolean repeatEnabled) {
        LogManager.log(TAG, "repeatEnabled " + repeatEnabled);
        mediaplayerControlBarFragment.setRepeatEnabled(repeatEnabled);
    }

    /**
     * Used to enable the selectOtherVideo actions (prev/next )
     */
    public void selectOtherVideoEnabled(boolean selectOtherVideoEnabled) {
        LogManager.log(TAG, "selectOtherVideoEnabled " + selectOtherVideoEnabled);
        mediaplayerControlBarFragment.setPreviousNextEnabled(selectOtherVideoEnabled);
    }

    /**
     * Ends the media session
     */
    public void endMediaSession() {
        LogManager.log(TAG, "endMediaSession()");

        playbackStarted = false;
        mPlaybackState = LeanbackPlaybackState.IDLE;
        if (MediaSessionManager.getSession().isSessionActive()) {
            MediaSessionManager.getSession().setSessionState(PlaybackState.STATE_STOPPED);
            MediaSessionManager.getSession().setSessionActive(false);
            MediaSessionManager.getSession().releseSession();
        }
    }

    /**
     * Method to be used to react on keys actions. Its behavior can be influenced
     * by playback behavioral actions like disableAdBreakBehavior
     *
     * @param keyCode
     * @return
     * @deprecated replaced by using {@link #onKeyUp(int)} or {@link #onKeyDown(int)}
     */
    @Deprecated
    public boolean handleRemoteControlActions(int keyCode) {
        // Key-up is tried first. It returns true for any key it does not treat specially, so
        // onKeyDown is reached only for play/pause, fast forward, rewind, and keys rejected by the
        // gate on key-up.
        return onKeyUp(keyCode) || onKeyDown(keyCode);
    }

    /**
     * Hides the controls
     */
    public void hideControls() {
        LogManager.log(TAG, "hideControls()");

        if (mediaplayerControlBarFragment != null) {
            // The hide transaction is committed asynchronously by the fragment manager, so the
            // fragment is not hidden yet when this returns.
            activity.getFragmentManager().beginTransaction().hide(mediaplayerControlBarFragment).commit();
        }
    }

    /**
     * Hides the controls when a live stream starts
     */
    public void hideControlsWhenLive() {
        LogManager.log(TAG, "hideControlsWhenLive()");

        hideControlsWhenLive = true;
    }

    /**
     * Initializes the media session
     */

    public void initMediaSession() {
        LogManager.log(TAG, "initMediaSession()");

        controlBarTitle = "";
        controlbarSubtitle = "";
        playbackStarted = false;
        // The session is shared through MediaSessionManager, so it is initialised only when not
        // already active. endMediaSession releases it under the same check.
        if (!MediaSessionManager.getSession().isSessionActive()) {
            MediaSessionManager.getSession().init(activity);
            MediaSessionManager.getSession().setSessionActive(true);
        }

        // Only a fresh manager moves from IDLE to PLAYING. A PAUSED state kept from earlier
        // playback is left as is.
        if (mPlaybackState == LeanbackPlaybackState.IDLE) {
            mPlaybackState = LeanbackPlaybackState.PLAYING;
        }
    }

    /**
     * Used to detect if the current content is video content or an ad break
     *
     * @return true if the current content is video:false if an ad is playing
     */
    public boolean isVideoContent() {
        return isVideoContent;
    }

    /**
     * Play and pause always run. Seeking runs only for main content, not during ads. Both the
     * listener and the media session are updated after the gate passes, for every action.
     */
    @Override
    public void onActionReceived(int position, RemoteControlAction action) {

        if (!reactOnKeyEvent("onActionReceived " + action.name(), action.isCaptionEvent())) {
            return;
        }

        if (action == RemoteControlAction.PLAY) {
            handlePlayPauseBehavior(position, true);
        } else if (action == RemoteControlAction.PAUSE) {
            handlePlayPauseBehavior(position, false);
        }

        // Fast forward and rewind actions
        if (isVideoContent) {
            if (action == RemoteControlAction.FAST_FORWARD) {
                handleFastForwardBehavior(position);
            } else if (action == RemoteControlAction.REWIND) {
                handleRewindBehavior(position);
            }
        }

        if (remoteActionListener != null) {
            remoteActionListener.onRemoteActionReceived(action);
        }

        MediaSessionManager.getSession().updatePlaybackState(position);
        updateMetadata();
    }

    @Override
    public void onAdBreakEnded() {
        // not in use
    }

    @Override
    public void onAdBreakStarted() {
        // not in use
    }

    @Override
    public void onAdEvent() {
        // not in use
    }

    @Override
    public void onAdsEnded() {
        handleUIwhenAdEnded();
        isAdPlaying = false;
    }

    /**
     * An ad error counts as the preroll being done, so remote keys are no longer blocked by the
     * preroll rule.
     */
    @Override
    public void onAdsError(String errMessage) {
        handleUIwhenAdEnded();
        isAdPlaying = false;
        prerollPlayed = true;
    }

    @Override
    public void onAdsInitialized() {
        // not in use
    }

    @Override
    public void onAdsLoaded(AdsCount count) {
        isAdPlaying = true;
    }

    @Override
    public void onAdsPaused() {
        if (adsUI != null && !isVOD) {
            adsUI.stopCountdown();
        }
    }

    @Override
    public void onAdsPlayheadUpdate(int interval) {
        // not in use
    }

    @Override
    public void onAdsResumed() {
        if (adsUI != null && !isVOD) {
            adsUI.resetCountDown();
        }
    }

    @Override
    public void onAdsStarted(AdsInfo adsInfo) {
        prerollPlayed = true;
        isAdPlaying = true;
        handleUIwhenAdStarted(adsInfo);
    }

    @Override
    public void onAdsTapped() {
        // not in use
    }

    @Override
    public void onAdsTrackProgress(int playHead) {
        // If ad progress arrives while the controls still treat the content as main video, switch
        // them to ad mode. This covers an ad start that was not reported through onAdsStarted.
        validateAdPlaybackAtStart();
    }

    public boolean onKeyDown(int keyCode) {

        if (!reactOnKeyEvent("onKeyDown " + KeyEvent.keyCodeToString(keyCode), false)) {
            return false;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                mediaplayerControlBarFragment.startAutoHide();
                // Before playback has started, media keys still restart auto-hide and are
                // consumed, but do not change playback.
                if (playbackStarted) {
                    if (mPlaybackState == LeanbackPlaybackState.PLAYING) {
                        mediaplayerControlBarFragment.togglePlayback(false);
                    } else {
                        mediaplayerControlBarFragment.togglePlayback(true);
                    }
                }

                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                mediaplayerControlBarFragment.startAutoHide();
                if (playbackStarted) {
                    mediaplayerControlBarFragment.toggleFastForward();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                mediaplayerControlBarFragment.startAutoHide();
                if (playbackStarted) {
                    mediaplayerControlBarFragment.toggleRewind();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * When the gate rejects the key, true is returned so the key is reported as handled and not
     * passed on. onKeyDown returns false in the same case.
     */
    public boolean onKeyUp(int keyCode) {
        if (!reactOnKeyEvent("onKeyUp " + KeyEvent.keyCodeToString(keyCode), false)) {
            return true;
        }

        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                return false;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                // Releasing a held fast forward or rewind key ends scrubbing. The matching press
                // starts it through toggleFastForward or toggleRewind in onKeyDown.
                uiController.onScrubbingEnded();
                return false;
            default:
                // Any key other than the media transport keys only restarts the auto-hide timer
                // and is consumed.
                mediaplayerControlBarFragment.startAutoHide();
                return true;
        }
    }

    @Override
    public void onListenerRegistered() {
        hasAds = true;
    }

    @Override
    public void onPauseContentRequested() {
        // not in use.
    }

    /**
     * This method is called from VideoPlayerView when different playback events occur.
     *
     * @param eventID the int value corresponding to PlayerEvents
     * @see PlayerEvents
     */
    @Override
    public boolean onPlayerEvent(int eventID) {
        LogManager.log(TAG, "onPlayerEvent " + PlayerEvents.toString(eventID));
        switch (eventID) {
            // Progress tick. The timeline position is in seconds and the progress bar takes ms.
            case 0: {
                // DVR live progress is not updated from the playhead
                if (!isDVRLive) {
                    mediaplayerControlBarFragment.updateProgressAutomation(mVideoView.getCurrentTimelinePosition() * 1000);
                }

                // The ad countdown timer is driven from player ticks only for VOD. For live, the
                // countdown is started and stopped explicitly.
                if (adsUI != null && isVOD) {
                    adsUI.updateTimer();
                }
                return true;
            }
            // This event ends the media session and resets the playback state to IDLE.
            case 2:
                endMediaSession();
                return true;
            case 3: {
                // DVR live is live content with a positive timeline duration. Live without it has
                // no seekable window.
                isDVRLive = mVideoView.isLive() && mVideoView.getTimelineDuration() > 0;
                isVOD = mVideoView.isLive() ? false : true;

                if (hideControlsWhenLive) {
                    mediaplayerControlBarFragment.hideControlsWhenLive();
                }

                mediaplayerControlBarFragment.setLive(!isVOD);
                // For live without DVR it should be 0, for VOD and DVR it has to be the value of the duration
                int locktoProgress = (isVOD || isDVRLive) ? mVideoView.getTimelineDuration() : 0;

                // When content is DVR type at this moment of startup,we have to sync our player with live edge
                if (isDVRLive) {
                    // Done before the controls are set up, so the progress bar starts at the live
                    // edge.
                    mVideoView.seekToLive();
                }

                setDefaultTitle();
                mediaplayerControlBarFragment.setupControlsPresenter(locktoProgress, controlBarTitle, controlbarSubtitle, controlBarBackgroundColor, progressBarColor);
                setScrollBarBehavior();
                // Set last, after the controls presenter exists. The media keys in onKeyDown are
                // ignored until then.
                playbackStarted = true;

                if (!isVideoContent) {
                    if (adsUI != null && !isVOD) {
                        adsUI.resetCountDown();
                    }
                }
                return true;
            }
            case 4:
            case 21:
                handleUIwhenAdEnded();
                return true;
            case 5:
                // Countdown handling here requires an ad to be showing and playback to have
                // started. The cases below omit the playbackStarted check.
                if (adsUI != null && !isVideoContent() && !isVOD && playbackStarted) {
                    adsUI.stopCountdown();
                }
                return true;
            case 6:
                if (adsUI != null && !isVideoContent() && !isVOD && playbackStarted) {
                    adsUI.resetCountDown();
                }
                return true;
            case 15:
                if (adsUI != null && !isVideoContent() && !isVOD) {
                    adsUI.resetCountDown();
                }
                return true;
            case 16:
                if (adsUI != null && !isVideoContent() && !isVOD) {
                    adsUI.stopCountdown();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onPlayerExtendedEvent(int arg0, int arg1, int arg2) {
        return true;
    }

    @Override
    public void onResumeContentRequested() {
        // not in use.
    }

    /**
     * Used to set the progress bar color
     *
     * @param color an Android color
     */
    public void setPlayerControllerProgressBarColor(int color) {
        LogManager.log(TAG, "setPlayerControllerProgressBarColor " + color);
        progressBarColor = color;
    }

    /**
     * Sets the AdsUIContainer object that will be updated when ad events are received
     *
     * @param adsUIContainer the container to be set
     */
    public void setAdsUIContainer(AdsUIContainer adsUIContainer) {
        adsUI = adsUIContainer;
    }

    /**
     * Method used to set the controller background color
     *
     * @param color color value to be set
     */
    public void setPlayerControllerBackgroundColor(int color) {
        controlBarBackgroundColor = color;
    }

    /**
     * Method used to show controls at start or not
     *
     * @param showControlsAtStart boolean value to enable showing controls
     */
    public void setShowControlsAtStart(boolean showControlsAtStart) {
        LogManager.log(TAG, "setShowControlsAtStart " + showControlsAtStart);
        this.showControlsAtStart = showControlsAtStart;

        if (this.showControlsAtStart) {
            mediaplayerControlBarFragment.tickle();
        } else {
            mediaplayerControlBarFragment.hideControlsOverlay(false);
        }
    }

    /**
     * Sets the subtitle for the controls. For live content it is set to "Live" when playback starts
     *
     * @param title the subtitle to be set
     */
    public void setSubtitle(String title) {
        controlbarSubtitle = title;
    }

    /**
     * Sets the title for the controls
     *
     * @param title the title to be set
     */
    public void setTitle(String title) {
        controlBarTitle = title;
    }

    /**
     * Sets the flag used to enable /disable the controls behavior based on the current content(main or ad)
     *
     * @param isVideoContent true is for main content and false is for ads
     */
    public void setVideoContentType(boolean isVideoContent) {
        LogManager.log(TAG, "setVideoContentType " + isVideoContent);
        this.isVideoContent = isVideoContent;

        // The fragment is checked for null here even though the constructor already dereferences
        // it.
        if (mediaplayerControlBarFragment != null) {
            mediaplayerControlBarFragment.setControlsActionEnabled(isVideoContent);
        }
    }

    /**
     * Sets the VideoPlayerView instance used in the project and adds the MediaControlBarManager as an
     * event listener.
     *
     * @param videoView the VideoPlayerView instance used in the project
     */
    public void setVideoPlayerView(VideoPlayerView videoView) {
        LogManager.log(TAG, "setVideoPlayerView " + videoView);
        mVideoView = videoView;
        mVideoView.addEventsListener(this);
        // A new player view starts with no ads listener. onListenerRegistered sets hasAds again if
        // ads are attached.
        hasAds = false;
    }

    /**
     * Shows the controls
     */
    public void showControls() {
        LogManager.log(TAG, "showControls()");

        if (mediaplayerControlBarFragment != null) {
            activity.getFragmentManager().beginTransaction().show(mediaplayerControlBarFragment).commit();
        }
    }

    private void handleFastForwardBehavior(int position) {
        LogManager.log(TAG, "handleFastForwardBehavior " + position);
        // Live streams without a DVR window have nothing to seek within, so fast forward does
        // nothing for them.
        if (!isDVRLive && !isVOD) {
            return;
        }

        // Clamp the target to the stream end, in ms, before converting back to seconds for the
        // timeline lookup. Example: position 50000, jump 15000, duration 60 s gives min(65000,
        // 60000) = 60000, then 60 s is passed on.
        int newTlpos = position + FF_JUMP_MILLIS > mVideoView.getStreamDuration() * 1000 ? mVideoView.getStreamDuration() * 1000 : position + FF_JUMP_MILLIS;
        // The timeline position is in seconds, which is why it is multiplied by 1000 for the
        // progress bar and compared against getStreamDuration() below.
        newTlpos = mVideoView.getTimelineStreamPosition(newTlpos / 1000);
        mediaplayerControlBarFragment.updateProgressAutomation(newTlpos * 1000);

        // Landing exactly on the stream end of a DVR live stream jumps to the live edge instead of
        // seeking to a fixed position.
        if (newTlpos == mVideoView.getStreamDuration() && isDVRLive) {
            mVideoView.seekToLive();
        } else {
            mVideoView.seek(newTlpos);
        }
    }

    private void handlePlayPauseBehavior(int position, Boolean isPlayButton) {
        LogManager.log(TAG, "handlePlayPauseBehavior " + position + " playPause " + isPlayButton);
        // A play action while already PLAYING falls through to the pause branch, so it pauses
        // playback.
        if ((isPlayButton) && (mPlaybackState != LeanbackPlaybackState.PLAYING)) {
            mPlaybackState = LeanbackPlaybackState.PLAYING;
            resumeVideo();
        } else {
            mPlaybackState = LeanbackPlaybackState.PAUSED;
            pauseVideo();
        }
    }

    private void handleRewindBehavior(int position) {
        LogManager.log(TAG, "handleRewindBehavior " + position);
        // Same rule as fast forward: rewind applies only to VOD or DVR live content.
        if (!isDVRLive && !isVOD) {
            return;
        }

        // Clamp at zero so a rewind near the start never seeks to a negative position. Example:
        // position 9000 minus 15000 gives 0, not -6000.
        position = position - REW_JUMP_MILLIS < 0 ? 0 :  position - REW_JUMP_MILLIS;
        // The ms position is divided into whole seconds first, so sub-second precision is dropped
        // before the seek.
        position = mVideoView.getTimelineStreamPosition(position / 1000);
        mediaplayerControlBarFragment.updateProgressAutomation(position * 1000);
        mVideoView.seek(position);
    }

    private void handleUIwhenAdEnded() {

        if (!disableAdBreakBehavior) {
            mediaplayerControlBarFragment.setStopUpdateProgress(false);
            setVideoContentType(true);
            if (adsUI != null) {
                adsUI.adEnded();
            }
        }
    }

    private void handleUIwhenAdStarted(AdsInfo adsInfo) {
        // A null AdsInfo leaves the controls in content mode. onAdsStarted has still set
        // isAdPlaying and prerollPlayed by then.
        if (disableAdBreakBehavior || adsInfo == null) {
            return;
        }

        mediaplayerControlBarFragment.setStopUpdateProgress(true);
        setVideoContentType(false);
        if (adsUI != null) {
            adsUI.adStarted(adsInfo);

            if (!isVOD && playbackStarted) {
                adsUI.resetCountDown();
            }

        }
    }

    /**
     * Gate for every remote and control action. Returns false while an ad plays and remote control
     * is disabled on ads. Also returns false before the first preroll has started or failed once
     * an ads listener is registered. When controls are hidden for live, only caption actions pass.
     */
    private boolean reactOnKeyEvent(String message, boolean ccAction) {
        if (disableRemoteControlOnAds && isAdPlaying) {
            LogManager.log(TAG, String.format("%s disableRemoteControlOnAds(%b) isAdPlaying(%b) RETURNING FALSE", message, disableRemoteControlOnAds, isAdPlaying));
            return false;
        }

        // hasAds is set by onListenerRegistered and cleared in setVideoPlayerView. So once ads are
        // attached, keys stay blocked until onAdsStarted or onAdsError sets prerollPlayed.
        if (hasAds && !prerollPlayed) {
            LogManager.log(TAG, String.format("%s showControlsAtStart(%b) prerollPlayed(%b) RETURNING FALSE", message, showControlsAtStart, prerollPlayed));
            return false;
        }

        if (hideControlsWhenLive && !ccAction) {
            LogManager.log(TAG, String.format("%s hideControlsWhenLive(%b) forceCaptions(%b) RETURNING FALSE", message, hideControlsWhenLive, ccAction));
            return false;
        }

        LogManager.log(TAG, String.format("%s RETURNING TRUE", message));
        return true;
    }

    private void pauseVideo() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    private void resumeVideo() {
        if (mVideoView != null) {
            mVideoView.resumeAndRequestAudioFocus();
        }
    }

    private void setDefaultTitle() {
        // Any subtitle set by the caller is replaced with "Live" for live content once playback
        // starts.
        if (!isVOD) {
            setSubtitle("Live");
        }
        setTitle(controlBarTitle);
    }

    /**
     * For live content the progress bar is pinned to the full timeline duration. For VOD it is
     * left to the playhead updates.
     */
    private void setScrollBarBehavior() {
        if (isVOD) {
            return;
        }

        mediaplayerControlBarFragment.updateProgressAutomation(mVideoView.getTimelineDuration() * 1000);
    }

    private void updateMetadata() {

        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, controlBarTitle);
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_TITLE, controlBarTitle);

        MediaSessionManager.getSession().setSessionMedadata(metadataBuilder.build());
    }

    private void validateAdPlaybackAtStart() {

        if (!disableAdBreakBehavior && isVideoContent()) {
            mediaplayerControlBarFragment.setStopUpdateProgress(true);
            setVideoContentType(false);
        }
    }
}
