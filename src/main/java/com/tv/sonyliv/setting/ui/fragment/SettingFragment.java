/*
 * Drives the main settings screen with a TV remote. Up and down move between the privacy-policy
 * and terms rows, and each move loads the matching page into a child WebViewFragment. Right hands
 * control to the sub-screen: it marks the current row selected, leaves it as the only focusable
 * text row and forwards the key to the static OnSubKeyEventListener. Left clears selections,
 * refocuses the row and also forwards the key. mKeyCount tracks the current row and isKeypad
 * tracks whether this menu owns up/down. Keys arrive through the listener registered with
 * SettingActivity in onActivityCreated.
 */
package com.tv.sonyliv.setting.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.home.view.OnKeyListener;
import com.tv.sonyliv.setting.listener.OnSubKeyEventListener;
import com.tv.sonyliv.setting.ui.activity.SettingActivity;
import com.tv.sonyliv.splash.model.ConfigAssetData;

import javax.inject.Inject;

/**
 * Handles the setting options.
 */
public class SettingFragment extends BaseFragment {

    @BindView(R.id.txt_video_quality)
    TextView mVideoQuality;

    @BindView(R.id.txt_subtitles)
    TextView mSubtitle;

    @BindView(R.id.txt_audio_language)
    TextView mAudioLanguage;

    @BindView(R.id.txt_privacy_policy)
    TextView mPrivacyPolicy;

    @BindView(R.id.txt_terms_of_use)
    TextView mTermsCondition;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.content_layout)
    ConstraintLayout mContentLayout;

    @Inject
    ConfigAssetData mAssetData;

    /**
     * Static, so only the most recently registered receiver gets forwarded left and right keys.
     */
    private static OnSubKeyEventListener lOnSubKeyEventListener;
    /**
     * True while this menu handles up/down; false after a right press passes control to the
     * sub-screen.
     */
    private boolean isKeypad = true;
    /**
     * Current row: 0 is privacy policy and 1 is terms of use. The up/down guards keep it within
     * 0..1.
     */
    private  int mKeyCount = 0;


    public static void onSubKeyFragment(OnSubKeyEventListener onSubKeyEventListener) {
        lOnSubKeyEventListener = onSubKeyEventListener;
    }

    /**
     * Leaves only the row at count focusable among the five text rows, so focus cannot move to
     * another row while the sub-screen owns the keys. Other counts change nothing.
     */
    private void setClearFocus(int count) {
        switch (count) {
            case 0:
                mVideoQuality.setFocusable(false);
                mSubtitle.setFocusable(false);
                mAudioLanguage.setFocusable(false);
                mPrivacyPolicy.setFocusable(true);
                mTermsCondition.setFocusable(false);
                break;
            case 1:
                mVideoQuality.setFocusable(false);
                mSubtitle.setFocusable(false);
                mAudioLanguage.setFocusable(false);
                mPrivacyPolicy.setFocusable(false);
                mTermsCondition.setFocusable(true);
                break;
        }
    }

    private boolean setKeyEvent(int keyCode, KeyEvent event) {

        if (!isKeypad && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            isKeypad = true;
        }

        // Every D-pad key returns true, even when up/down are ignored at the ends or while the
        // sub-screen owns the keys. Other keys return false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                isKeypad = false;
                // Selection and focusability are set before forwarding, so the sub-screen gets the
                // key after this row is already marked.
                setSelection(mKeyCount);
                setClearFocus(mKeyCount);
                if (lOnSubKeyEventListener != null) {
                    lOnSubKeyEventListener.onKeySybEvent(keyCode, event);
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
            case KeyEvent.KEYCODE_DPAD_CENTER:
                isKeypad = true;
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Example: at mKeyCount 1 an up press gives 0 and loads the privacy page; at 0 the
                // press is ignored.
                if (isKeypad && mKeyCount >= 1) {
                    mKeyCount--;
                    setViewFocus(mKeyCount);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down only moves from row 0 to row 1, so a second down press does nothing.
                if (isKeypad && mKeyCount < 1) {
                    mKeyCount++;
                    setViewFocus(mKeyCount);
                }
                return true;
        }
        return false;
    }

    private void setSelection(int count) {
        switch (count) {
            case 0:
                mPrivacyPolicy.setSelected(true);
                break;
            case 1:
                mTermsCondition.setSelected(true);
                break;
        }
    }

    /**
     * Focuses the row and swaps a new WebViewFragment into the container, passing the page URL
     * from the config asset data under the "url" argument. When mAssetData is null the bundle has
     * no url entry. Counts other than 0 and 1 do nothing.
     */
    private void setViewFocus(int count) {
        WebViewFragment webViewFragment = null;
        Bundle bundle = new Bundle();
        switch (count) {
            case 0:
                mPrivacyPolicy.setFocusable(true);
                // The row is made focusable first because setClearFocus may have turned this off,
                // and requestFocus fails on a view that is not focusable.
                mPrivacyPolicy.requestFocus();
                if (mAssetData !=null)
                bundle.putString("url", mAssetData.getAssetResponse().getPrivacyPolicy());
                webViewFragment = new WebViewFragment();
                break;
            case 1:
                mTermsCondition.setFocusable(true);
                mTermsCondition.requestFocus();
                if (mAssetData !=null)
                bundle.putString("url", mAssetData.getAssetResponse().getTermsOfService());
                webViewFragment = new WebViewFragment();
                break;
        }
        if (webViewFragment != null) {
            webViewFragment.setArguments(bundle);
            replaceInChildFragment(R.id.container, webViewFragment, false);
        }
    }

    /**
     * Restores focus the same way as setViewFocus but keeps the current page instead of loading it
     * again.
     */
    private void setViewRequestFocus(int count) {
        switch (count) {
            case 0:
                mPrivacyPolicy.setFocusable(true);
                mPrivacyPolicy.requestFocus();
                break;
            case 1:
                mTermsCondition.setFocusable(true);
                mTermsCondition.requestFocus();
                break;
        }
    }


    /**
     * Clears selection on all five rows, not only the two this menu navigates.
     */
    private void unSelected() {
        mVideoQuality.setSelected(false);
        mSubtitle.setSelected(false);
        mAudioLanguage.setSelected(false);
        mPrivacyPolicy.setSelected(false);
        mTermsCondition.setSelected(false);
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_settings;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The content is shown and the spinner hidden straight away; no loading step runs before
        // the first page.
        mContentLayout.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        // Loads the page for the current row, which is the privacy policy on first creation.
        setViewFocus(mKeyCount);
        // This replaces any earlier listener in the activity's static field, so the most recently
        // created settings fragment receives keys.
        SettingActivity.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKeyTouch() {
                return false;
            }

            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                return setKeyEvent(keyCode, event);
            }
        });
    }
}
