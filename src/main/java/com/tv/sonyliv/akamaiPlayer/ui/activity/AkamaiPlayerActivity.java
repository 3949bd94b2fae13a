/*
 * Drives one playback. The presenter fetches the URL, and getPlaybackUrl hands it to the container
 * directly or through a Velnodex component. The container callback then reports the ready
 * resource, and playResource wires the player view into the Velnodex component and the control bar
 * before playing. Key presses go to the option panel's listener while the panel shows, and to the
 * media control bar otherwise. Lifecycle calls are forwarded to the container. onDestroy detaches
 * the presenter, stops Velnodex and clears the static key listener.
 */
package com.tv.sonyliv.akamaiPlayer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.akamai.amp_velnodex.VelnodexComponent;
import com.akamai.media.VideoPlayerContainer;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.elements.MediaResource;
import com.akamai.media.errors.ErrorType;
import com.akamai.uitv.MediaControlBarManager;
import com.tv.sonyliv.R;
import com.tv.sonyliv.akamaiPlayer.model.PlaybackUrlResponse;
import com.tv.sonyliv.akamaiPlayer.presenter.PlayerPresenter;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.AkamaMediaController;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.akamaiPlayer.ui.view.PlayerView;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.utils.AlertMessageUtil;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.splash.model.ConfigResponse;

import javax.inject.Inject;

/**
 * Live player: asks the server for the playback URL of the asset, prepares it in the Akamai
 * VideoPlayerContainer (through a Velnodex session for BUNDLE_YO_SPACE assets) and plays it once
 * the resource is ready. The option button opens OptionFragment, which gets the keys while it shows.
 */
public class AkamaiPlayerActivity extends AppBaseActivity implements PlayerView {

    /**
     * Static, set by OptionFragment; keys reach it only while the option panel shows.
     */
    private static onKeyDownAkamaiPlayer lOnKeyDownAkamaiPlayer;
    /**
     * One message serves both a failed URL request and a container resource error.
     */
    private static final String VIDEO_NOT_AVAILABLE = "The video you are trying to watch is no longer available";

    @Inject
    PlayerPresenter<PlayerView> mPlayerPresenter;
    @Inject
    AlertMessageUtil mAlertMessageUtil;
    @Inject
    ConfigResponse mConfigResponse;
    @Inject
    PrefManager mPrefmanager;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.playerViewCtrl)
    VideoPlayerContainer videoPlayerContainer;
    @BindView(R.id.option_fragment_layout)
    RelativeLayout mOptionFragmentLayout;
    @BindView(R.id.optionsRL)
    RelativeLayout optionsRL;
    @BindView(R.id.option_btn)
    Button mOptionButton;

    /**
     * Set only by the onVideoPlayerCreated callback. playResource expects it to be set by the time
     * a resource is ready.
     */
    private VideoPlayerView mVideoPlayerView;
    /**
     * Non-null only for BUNDLE_YO_SPACE assets, and only once the URL has arrived. playResource
     * and onDestroy both check it for null.
     */
    private VelnodexComponent mVelnodexComponent;
    private MediaControlBarManager mMediaControlBarManager;
    /**
     * Read once from the extras. A missing extra reads as false, which sends the URL straight to
     * the container.
     */
    private boolean isVelnodex;

    public interface onKeyDownAkamaiPlayer {
        boolean onKeyDown(int keyCode, KeyEvent event, VideoPlayerView videoPlayerView);
    }

    public static void setOnKeyListener(onKeyDownAkamaiPlayer onKeyDownAkamaiPlayer) {
        lOnKeyDownAkamaiPlayer = onKeyDownAkamaiPlayer;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_akamai_player;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Missing extras become an empty bundle, so the reads below return null or false instead
        // of throwing.
        Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        String assetId = bundle.getString("BUNDLE_ASSET_IDS");
        isVelnodex = bundle.getBoolean("BUNDLE_YO_SPACE");

        // Found by a tag equal to its simple class name, so it has to have been added under
        // exactly that tag.
        AkamaMediaController mediaController = (AkamaMediaController) getFragmentManager()
                .findFragmentByTag(AkamaMediaController.class.getSimpleName());
        // The action callback always returns false, so no control bar action is reported as
        // handled here.
        mMediaControlBarManager = new MediaControlBarManager(this, action -> false, mediaController);
        mMediaControlBarManager.setTitle(bundle.getString("BUNDLE_TITLE"));
        // The option button shows and hides with the control overlay.
        AkamaMediaController.setOnHideController(visible -> optionsRL.setVisibility(visible ? View.VISIBLE : View.GONE));
        mOptionButton.setOnClickListener(v -> showOptionsFragmentLayout());

        // Registered before the URL request starts, so the container's reports cannot come in
        // before there is a callback to receive them.
        videoPlayerContainer.addVideoPlayerContainerCallback(new VideoPlayerContainer.VideoPlayerContainerCallback() {
            @Override
            public void onVideoPlayerCreated() {
                mVideoPlayerView = videoPlayerContainer.getVideoPlayer();
            }

            @Override
            public void onResourceReady(MediaResource mediaResource) {
                playResource(mediaResource);
            }

            @Override
            public void onResourceError(ErrorType errorType, Exception e) {
                onHideProgress();
                showAlert(VIDEO_NOT_AVAILABLE);
            }
        });

        // The view is attached before the URL is requested. The presenter answers through
        // getPlaybackUrl or onError.
        mPlayerPresenter.onAttachView(this);
        onShowProgress();
        mPlayerPresenter.getPlaybackUrl(assetId);
    }

    private void playResource(MediaResource mediaResource) {
        // The component exists before the resource is ready, but it gets the player view only
        // here, at play time.
        if (mVelnodexComponent != null) {
            mVelnodexComponent.setVideoPlayerView(mVideoPlayerView);
        }
        mMediaControlBarManager.setVideoPlayerView(mVideoPlayerView);
        // The SDK plays only with a licence it accepts; the app's is named by the config.
        mVideoPlayerView.setLicense(mConfigResponse.getConfigAppSettings().getCfgAppPlayer().getAkamai_player_license_url());
        mVideoPlayerView.play(mediaResource);
        // The spinner stays up from the URL request until play has been called, unless an error
        // hides it first.
        onHideProgress();
    }

    @Override
    public void getPlaybackUrl(PlaybackUrlResponse playbackUrlResponse) {
        if (isVelnodex) {
            // The Velnodex session is started first; it prepares the container with its proxy URL.
            mVelnodexComponent = new VelnodexComponent(this, playbackUrlResponse.getPlaybackUrl());
            mVelnodexComponent.setVideoPlayerContainer(videoPlayerContainer);
            mVelnodexComponent.doProxyInit();
        } else {
            videoPlayerContainer.prepareResource(playbackUrlResponse.getPlaybackUrl());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onHideProgress();
        showAlert(VIDEO_NOT_AVAILABLE);
    }

    @Override
    public void onShowProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showAlert(String msg) {
        mAlertMessageUtil.showErrorPopupWithOkButton(this, msg);
    }

    private void showOptionsFragmentLayout() {
        // The container is shown before the fragment is put into it.
        mOptionFragmentLayout.setVisibility(View.VISIBLE);
        // A new panel each time, on its first row.
        refreshFragment(R.id.option_fragment_layout, new OptionFragment(), false);
    }

    /**
     * Public, so code outside this class can call it. Focus goes back to the option button, so the
     * D-pad lands on a visible view once the panel hides.
     */
    public void hideOptionsFragmentLayout() {
        mOptionFragmentLayout.setVisibility(View.GONE);
        mOptionButton.requestFocus();
    }

    /**
     * True only when focus is on one of the three option rows. Focus elsewhere in the panel, or no
     * focus, gives false.
     */
    private boolean isOptionRowFocused() {
        View focused = getWindow().getDecorView().findFocus();
        return focused != null && (focused.getId() == R.id.txt_video_quality || focused.getId() == R.id.txt_subtitles
                || focused.getId() == R.id.txt_audio_language);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mOptionFragmentLayout.getVisibility() == View.VISIBLE) {
            // BACK, and LEFT on the option rows, close the panel; other keys go to it.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_DPAD_LEFT && isOptionRowFocused()) {
                hideOptionsFragmentLayout();
                return true;
            }
            // The panel's listener also receives the player view. A false return, or no listener,
            // falls through to the default handling.
            if (lOnKeyDownAkamaiPlayer != null && lOnKeyDownAkamaiPlayer.onKeyDown(keyCode, event, mVideoPlayerView)) {
                return true;
            }
        } else if (mMediaControlBarManager.onKeyDown(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded after super, so the container follows the activity's resume and pause.
        videoPlayerContainer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayerContainer.onPause();
    }

    @Override
    public void onDestroy() {
        // A playback url that arrives after this finds no view.
        mPlayerPresenter.onAttachView(null);
        // The Velnodex session is stopped before the container is destroyed.
        if (mVelnodexComponent != null) {
            mVelnodexComponent.onStop();
        }
        videoPlayerContainer.onDestroy();
        // Cleared because the field is static and would otherwise outlive this activity and its
        // panel.
        lOnKeyDownAkamaiPlayer = null;
        super.onDestroy();
    }
}
