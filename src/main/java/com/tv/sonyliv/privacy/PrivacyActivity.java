/*
 * Shows a web page in a WebView, with a progress bar that is hidden once a page finishes loading.
 * JavaScript and automatic image loading are turned on before the load. The requested address
 * carries the injected session manager's session key as a query parameter.
 */
package com.tv.sonyliv.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tv.sonyliv.R;
import com.tv.sonyliv.base.activity.AppBaseActivity;
import com.tv.sonyliv.common.utils.SessionManager;

import javax.inject.Inject;

public class PrivacyActivity extends AppBaseActivity {
  @Inject
  SessionManager mSessionManager;

  @BindView(R.id.web_progress)
  ProgressBar mProgressBar;

  @BindView(R.id.webview)
  protected WebView mWebView;

  /**
   * Hides the progress bar when a page finishes. Returning true from shouldOverrideUrlLoading
   * keeps the WebView from following links itself, so it stays on the loaded page.
   */
  private class MyBrowser extends WebViewClient {
    public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
      PrivacyActivity.this.mProgressBar.setVisibility(View.GONE);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      return true;
    }
  }

  protected int getContentView() {
    // This layout must contain the webview and web_progress views, because the generated binding
    // requires both.
    return R.layout.fragment_webview;
  }

  protected void onViewReady(Bundle bundle, Intent intent) {
    super.onViewReady(bundle, intent);
    this.mWebView.getSettings().setLoadsImagesAutomatically(true);
    this.mWebView.getSettings().setJavaScriptEnabled(true);
    // The client is set before loadUrl so that its finished callback also covers this first load.
    this.mWebView.setWebViewClient(new MyBrowser());
    this.mWebView.loadUrl("https://api.one.accedo.tv/asset/file/5a8ec9cd23eec6000bc79621?sessionKey=" + this.mSessionManager.getSessionKey() + "#asset");
  }
}
