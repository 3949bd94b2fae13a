/*
 * Shows a web page inside the settings screen. The page address arrives in the fragment arguments
 * under "url", JavaScript is turned on, and the page loads once the activity is created. D-pad
 * keys reach onKeyEvent through a callback handed to SettingFragment. That callback makes the
 * WebView focusable and focused on right, and not focusable on left.
 */
package com.tv.sonyliv.setting.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebView;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.fragment.BaseFragment;
import com.tv.sonyliv.common.utils.SessionManager;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment {


    @Inject
    SessionManager mSessionManager;

    @BindView(R.id.webview)
    protected WebView mWebView;


    @Override
    protected int getContentView() {
        return R.layout.fragment_webview;
    }


    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects the arguments bundle to be set and to carry a "url" string; getString yields
        // null when that key is absent.
        String url = getArguments().getString("url");

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);

        SettingFragment.onSubKeyFragment((keyCode, event) -> onKeyEvent(keyCode, event));
    }

    /**
     * Returns true to mark a key as consumed. Up, down and center are swallowed with no action,
     * and every other key returns false so the caller can handle it.
     */
    private boolean onKeyEvent(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                return true;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                mWebView.setFocusable(false);
                mWebView.setFocusableInTouchMode(false);
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                mWebView.setFocusable(true);
                mWebView.setFocusableInTouchMode(true);
                mWebView.requestFocus();
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
                return true;

            default:
                break;
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
