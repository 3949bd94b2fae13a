/*
 * Butter Knife binding that finds the web view and progress bar under a root view and stores them
 * in the activity's fields; it fails if either id is missing or has the wrong type. unbind clears
 * the target and both fields. It may run only once; a second call throws.
 */
package com.tv.sonyliv.privacy;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity privacyActivity) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(privacyActivity, privacyActivity.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity privacyActivity, View view) {
    this.target = privacyActivity;
    // findRequiredViewAsType throws, quoting the field name, if the view is absent or is not of
    // the expected type.
    privacyActivity.mWebView = Utils.findRequiredViewAsType(view,
        R.id.webview,
        "field 'mWebView'",
        WebView.class);
    privacyActivity.mProgressBar = Utils.findRequiredViewAsType(view,
        R.id.web_progress,
        "field 'mProgressBar'",
        ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity privacyActivity = this.target;
    if (privacyActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first makes any later unbind fail with the exception above instead of
    // clearing the fields again.
    this.target = null;
    privacyActivity.mWebView = null;
    privacyActivity.mProgressBar = null;
  }
}
