/*
 * Shows one list of options for video quality, subtitles or audio type. The setting_type argument
 * (0, 1 or 2) picks which one, the data argument supplies the options, and PrefManager supplies
 * the saved value. It registers with OptionFragment to receive forwarded D-pad keys: right
 * highlights the first option, left clears the highlight, and center saves the highlighted option
 * through the adapter. The adapter's selection callback comes back here and is passed on, with the
 * setting type, to the static OnOptionSelectedListener.
 */
package com.tv.sonyliv.setting.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.akamaiPlayer.ui.fragment.OptionFragment;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.PrefManager;
import com.tv.sonyliv.setting.adapter.VideoSettingItemAdapter;
import com.tv.sonyliv.setting.listener.OnSubKeyEventListener;

import javax.inject.Inject;

/**
 * Lists the video quality, subtitle or audio options.
 */
public class VideoSettingsFragment extends BaseFragment implements VideoSettingItemAdapter.OnItemSelectedListener {

    @BindView(R.id.video_setting_list)
    RecyclerView mVideoSettings;
    /**
     * 0 is video quality, 1 subtitle and 2 audio type. The same code picks the preference read
     * here and the one written in the adapter.
     */
    private int mSettingType;
    private String mData[];
    private VideoSettingItemAdapter mVideoSettingAdapter;

    @Inject
    PrefManager mPreManager;
    /**
     * Static, so the last registered listener receives the options chosen in any instance.
     */
    private static OnOptionSelectedListener lOnOptionSelectedListener;

    public static void setOnOptionItemSelectedListener(OnOptionSelectedListener nOnOptionSelectedListener) {
        lOnOptionSelectedListener = nOnOptionSelectedListener;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_video_settings;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry setting_type and data. The adapter is built only after both are
        // read, because setSettingAdapter uses mData.
        mSettingType = getArguments().getInt("setting_type");
        mData = getArguments().getStringArray("data");
        setSettingAdapter(mSettingType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mVideoSettings.setLayoutManager(linearLayoutManager);
        mVideoSettings.setItemAnimator(new DefaultItemAnimator());
        mVideoSettings.setAdapter(mVideoSettingAdapter);

        OptionFragment.onSubKeyFragment(new OnSubKeyEventListener() {
            @Override
            public boolean onKeySybEvent(int keyCode, KeyEvent event) {
                return onKeyEvent(keyCode, event);
            }
        });

        // The adapter's listener is static, so this instance now receives selections from every
        // adapter.
        VideoSettingItemAdapter.setOnItemSelectedListener(this);
    }


    /**
     * Any other setting type leaves mVideoSettingAdapter unassigned.
     */
    private void setSettingAdapter(int mSettingType) {
        switch (mSettingType) {
            case 0:
                mVideoSettingAdapter = new VideoSettingItemAdapter(mData, mPreManager.getVideoQuality());
                break;
            case 1:
                mVideoSettingAdapter = new VideoSettingItemAdapter(mData, mPreManager.getSubtitle());
                break;
            case 2:
                mVideoSettingAdapter = new VideoSettingItemAdapter(mData, mPreManager.getAudioType());
                break;
        }
    }

    private boolean onKeyEvent(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                mVideoSettingAdapter.removeFocus();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                mVideoSettingAdapter.setFocusCount();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // A center press saves the highlighted option, which calls onItemSelected below
                // through the adapter's listener.
                mVideoSettingAdapter.setSeletectedItem(mPreManager,mSettingType);
                return true;

            // Up and down are consumed with no action here; the key listener the adapter sets on
            // the RecyclerView moves the highlight.
            case KeyEvent.KEYCODE_DPAD_UP:

                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                return true;
        }
        return false;
    }


    /**
     *  Callback of VideoSettingItemAdapter OnItemSelectedListener
     */

    @Override
    public void onItemSelected(int mFocusedItem, String selectedItem) {
        // Without a registered listener the choice is still saved; only the notification is
        // skipped.
        if (lOnOptionSelectedListener != null) {
            lOnOptionSelectedListener.onOptionItemSelected(mFocusedItem, selectedItem,mSettingType);
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionItemSelected(int mFocusedItem, String selectedItem,int mSettingType);
    }
}
