/*
 * Shows a web page inside a WebView. onViewReady enables images and JavaScript on the WebView and
 * installs a client that keeps navigation on the loaded page and hides the progress bar when a
 * load finishes. It then loads a page from the session host.
 */
package com.tv.sonyliv.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tv.sonyliv.BuildConfig;
import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.utils.SessionManager;

import javax.inject.Inject;

public class AboutActivity extends AppBaseActivity {

    @BindView(R.id.webview)
    protected WebView mWebView;

    @BindView(R.id.web_progress)
    ProgressBar mProgressBar;

    @Inject
    SessionManager mSessionManager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyBrowser());
        // The URL joins the session base host, a fixed asset file path and the current session key
        // as a query parameter; the key is read when the activity opens, so whatever the session
        // manager holds then is what gets sent.
        String url = BuildConfig.API_APPGRID_SESSION_BASE_URL + "/asset/file" +
                "/" + "5a8534f529fbc8000d8830f3" + "?sessionKey=" + mSessionManager.getSessionKey() + "#asset";
        mWebView.loadUrl(url);
    }

    private class MyBrowser extends WebViewClient {
        // Keeps the page from navigating anywhere else
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
