/*
 * Drives the player's option panel for a TV remote. Three rows (video quality, subtitles, audio
 * language) sit beside a VideoSettingsFragment child that lists the choices for the focused row.
 * Keys arrive through a callback registered with AkamaiPlayerActivity. UP and DOWN move between
 * rows and rebuild the child list, and RIGHT passes later keys to the child through the static
 * OnSubKeyEventListener until LEFT returns control. When the child reports a choice, the fragment
 * changes quality or audio track on the VideoPlayerView taken from the last key event, then asks
 * the activity to hide the panel.
 */
package com.tv.sonyliv.akamaiPlayer.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.akamai.exoplayer2.source.TrackGroupArray;
import com.akamai.media.VideoPlayerView;
import com.akamai.media.elements.QualityLevel;
import com.tv.sonyliv.R;
import com.tv.sonyliv.akamaiPlayer.ui.activity.AkamaiPlayerActivity;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.setting.listener.OnSubKeyEventListener;
import com.tv.sonyliv.setting.ui.fragment.VideoSettingsFragment;
import com.tv.sonyliv.splash.model.ConfigResponse;
import com.tv.sonyliv.splash.model.PlaybackQlOptionsItem;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class OptionFragment extends BaseFragment implements VideoSettingsFragment.OnOptionSelectedListener {
    @BindView(R.id.txt_video_quality)
    TextView mVideoQuality;
    @BindView(R.id.txt_subtitles)
    TextView mSubtitle;
    @BindView(R.id.txt_audio_language)
    TextView mAudioLanguage;
    @Inject
    PrefManager mPrefmanager;
    /**
     * Index of the focused row: 0 is video quality, 1 is subtitles and 2 is audio language; the UP
     * and DOWN handling keeps it within 0..2.
     */
    private int mKeyCount = 0;
    /**
     * True while the three rows handle keys; false after RIGHT, when keys go to the child list
     * instead.
     */
    private boolean isKeypad = true;
    private static OnSubKeyEventListener lOnSubKeyEventListener;
    /**
     * Maps each quality title shown in the child list to its configured bitrate;
     * getVideoQualityArray rebuilds it and setVideoQuality reads it.
     */
    private HashMap<String, Integer> mVideoQlOptionMap = new HashMap<>();
    private VideoPlayerView mVideoPlayerView;

    @Inject
    ConfigResponse mConfigResponse;

    @Override
    protected int getContentView() {
        return R.layout.fragment_option;
    }

    /**
     * Returns the configured quality titles in config order and refills the title-to-bitrate map
     * as a side effect, so the map matches the last list built. A null or empty config list yields
     * an empty array and leaves the map empty. With duplicate titles the array keeps both, but the
     * map keeps the later bitrate.
     */
    public String[] getVideoQualityArray() {
        mVideoQlOptionMap.clear();
        List<PlaybackQlOptionsItem> list = mConfigResponse.getConfigAppSettings().getCfgAppPlayer().getPlaybackQualityCfg().getPlaybackQlOptions();
        int count = 0;
        String[] videoQualityArray;


        if (list != null &&  list.size() !=0) {

            videoQualityArray = new String[list.size()];
        }else {
            videoQualityArray = new String[0];
            return videoQualityArray;
        }

        for (PlaybackQlOptionsItem data :  list) {
            videoQualityArray[count] = data.getPlaybackQlTitle();
            count++;
            mVideoQlOptionMap.put(data.getPlaybackQlTitle(), data.getPlaybackQlBitrate());

        }


        return videoQualityArray;
    }


    /**
     * Builds one label per track group, in group order, using the id of each group's first format.
     */
    private String[] getAudioLanguage(TrackGroupArray availableAudioTracks) {
        String[] audioLanguage = new String[availableAudioTracks.length];
        for (int count = 0; count < availableAudioTracks.length; count++) {
            audioLanguage[count] = availableAudioTracks.get(count).getFormat(0).id;
        }
        return audioLanguage;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The callback stores the player view passed with each key, which stays null until the
        // first key arrives, so later selections can act on it; the boolean tells the activity
        // whether the key was consumed.
        AkamaiPlayerActivity.setOnKeyListener(new AkamaiPlayerActivity.onKeyDownAkamaiPlayer() {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event, VideoPlayerView videoPlayerShared) {
                mVideoPlayerView = videoPlayerShared;
                return setKeyEvent(keyCode, event, videoPlayerShared);
            }
        });
        VideoSettingsFragment.setOnOptionItemSelectedListener(this);
        // Opens on row 0 with the quality list; passing a null player view works here because only
        // the audio row reads it.
        setViewFocus(mKeyCount, null);
    }

    /**
     * Focuses the given row and replaces the child with a fresh VideoSettingsFragment whose
     * arguments carry the row type under setting_type and the choices under data. The subtitle row
     * offers one fixed entry. The audio row reads tracks from the player view, so that row needs a
     * non-null view.
     */
    private void setViewFocus(int mKeyCount, VideoPlayerView optionVideoPlayerView) {
        Bundle bundle = new Bundle();
        Fragment videoSettingsFragment = new VideoSettingsFragment();
        switch (mKeyCount) {
            case 0:
                mVideoQuality.setFocusable(true);
                mVideoQuality.requestFocus();
                bundle.putInt("setting_type", 0);
                bundle.putStringArray("data", getVideoQualityArray());
                break;
            case 1:
                mSubtitle.setFocusable(true);
                mSubtitle.requestFocus();
                String[] subtitle = new String[1];
                subtitle[0] = "No Subtitle";
                mPrefmanager.saveSubTitle("No] Subtitle");
                bundle.putStringArray("data", subtitle);
                bundle.putInt("setting_type", 1);

                break;
            case 2:
                mAudioLanguage.setFocusable(true);
                mAudioLanguage.requestFocus();
                String[] audioLanguage = getAudioLanguage(optionVideoPlayerView.getAvailableAudioTracks());
                bundle.putInt("setting_type", 2);
                bundle.putStringArray("data", audioLanguage);
                break;
        }
        videoSettingsFragment.setArguments(bundle);
        replaceInChildFragment(R.id.container, videoSettingsFragment, false);
    }

    /**
     * Returns true for every key it handles so the activity does not act on it again, and false
     * for all other keys. Example: on row 0, DOWN sets mKeyCount to 1 and reloads the child with
     * the subtitle list, while UP on row 0 changes nothing but is still consumed. LEFT while the
     * child holds the keys resets isKeypad and then falls into the switch, so the LEFT case below
     * also runs.
     */
    private boolean setKeyEvent(int keyCode, KeyEvent event, VideoPlayerView optionVideoPlayerView) {
        if (!isKeypad) {
            // While the sub-list has focus, every key except LEFT goes to it
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                isKeypad = true;
            } else {
                if (lOnSubKeyEventListener != null) {
                    lOnSubKeyEventListener.onKeySybEvent(keyCode, event);
                }
                return true;
            }
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if (mKeyCount >= 1) {
                    mKeyCount--;
                    setViewFocus(mKeyCount, optionVideoPlayerView);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (mKeyCount < 2) {
                    mKeyCount++;
                    setViewFocus(mKeyCount, optionVideoPlayerView);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                unSelected();
                setViewRequestFocus(mKeyCount);
                isKeypad = true;
                if (lOnSubKeyEventListener != null) {
                    lOnSubKeyEventListener.onKeySybEvent(keyCode, event);
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Marks the row as selected and makes every row unfocusable so focus can move into
                // the child list, then forwards RIGHT so the child can react.
                isKeypad = false;
                setSelection(mKeyCount);
                setClearFocus(mKeyCount);
                if (lOnSubKeyEventListener != null) {
                    lOnSubKeyEventListener.onKeySybEvent(keyCode, event);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                isKeypad = true;
                return true;
        }
        return false;
    }

    private void unSelected() {
        mVideoQuality.setSelected(false);
        mSubtitle.setSelected(false);
        mAudioLanguage.setSelected(false);
    }

    private void setViewRequestFocus(int keyCount) {
        switch (keyCount) {
            case 0:
                mVideoQuality.setFocusable(true);
                mVideoQuality.requestFocus();

                break;
            case 1:
                mSubtitle.setFocusable(true);
                mSubtitle.requestFocus();
                break;
            case 2:
                mAudioLanguage.setFocusable(true);
                mAudioLanguage.requestFocus();
                break;
        }
    }

    private void setClearFocus(int keyCount) {
        switch (keyCount) {
            case 0:
                mVideoQuality.setFocusable(false);
                mSubtitle.setFocusable(false);
                mAudioLanguage.setFocusable(false);

                break;
            case 1:
                mVideoQuality.setFocusable(false);
                mSubtitle.setFocusable(false);
                mAudioLanguage.setFocusable(false);
                break;
            case 2:
                mVideoQuality.setFocusable(false);
                mSubtitle.setFocusable(false);
                mAudioLanguage.setFocusable(false);
                break;
        }
    }

    private void setSelection(int keyCount) {
        switch (keyCount) {
            case 0:
                mVideoQuality.setSelected(true);
                break;
            case 1:
                mSubtitle.setSelected(true);
                break;
            case 2:
                mAudioLanguage.setSelected(true);
                break;
        }
    }

    /**
     * Stores the child's listener in a static field, so it is shared across instances and each
     * call replaces the previous one.
     */
    public static void onSubKeyFragment(OnSubKeyEventListener onSubKeyEventListener) {
        lOnSubKeyEventListener = onSubKeyEventListener;
    }

    /**
     * Flag 0 changes the quality and flag 2 switches the audio track by list position; any other
     * flag only closes the panel. Every selection ends by hiding the option layout, which requires
     * the host to be AkamaiPlayerActivity.
     */
    @Override
    public void onOptionItemSelected(int position, String data, int mRvFlag) {
        switch (mRvFlag) {
            case 0:
                setVideoQuality(position, data);
                break;
            case 2:
                Toast.makeText(getActivity(), "Audio track:" + data, Toast.LENGTH_SHORT).show();
                mVideoPlayerView.switchAudioTrack(position);
                break;
        }
        ((AkamaiPlayerActivity) getActivity()).hideOptionsFragmentLayout();
    }

    /**
     * Does nothing until a player view has been captured. The title AUTO, in any letter case,
     * passes -1; any other title is looked up in the bitrate map and turned into the index of the
     * nearest quality level.
     */
    private void setVideoQuality(int postion, String data) {
        if (mVideoPlayerView != null) {
            if (data.equalsIgnoreCase("AUTO")) {
                mVideoPlayerView.setQualityLevel(-1);
                Log.d("clossest","-1");
            } else {

                int clossest = getClosestBitRate(mVideoQlOptionMap.get(data), mVideoPlayerView.getQualityLevels());
                Log.d("clossest",""+clossest);
                mVideoPlayerView.setQualityLevel(clossest);
            }
            Toast.makeText(getActivity(), "Video Quality:" + data, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the index of the quality level whose kbps is nearest the requested bitrate, keeping
     * the first level on a tie because the comparison is strict. Example: a request of 1500
     * against levels 400, 1200 and 2500 gives differences of 1100, 300 and 1000, so the result is
     * index 1. With a null or empty list the loop never runs and the requested bitrate itself is
     * returned.
     */
    private int getClosestBitRate(int bitRate, List<QualityLevel> qualityLevels) {
        int closestBitrate = bitRate;
        int minDiff = Integer.MAX_VALUE;
        for (int i = 0; qualityLevels != null && i < qualityLevels.size(); i++) {
            int diff = Math.abs(qualityLevels.get(i).getBitrateInKilobitsPerSecond() - bitRate);
            if (diff < minDiff) {
                closestBitrate = i;
                minDiff = diff;
            }
        }
        return closestBitrate;
    }

}
