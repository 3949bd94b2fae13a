/*
 * Connects the settings fragment to its layout. The constructor finds each of the seven required
 * views by resource id under the given root view, checks its type and stores it in the matching
 * fragment field, so those fields can be used once binding finishes. unbind sets all seven fields
 * back to null and detaches the target.
 */
package com.tv.sonyliv.setting.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when an id is missing or the
    // view has another type, so a layout change shows up at binding time.
    target.mVideoQuality = Utils.findRequiredViewAsType(source, R.id.txt_video_quality, "field 'mVideoQuality'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitles, "field 'mSubtitle'", TextView.class);
    target.mAudioLanguage = Utils.findRequiredViewAsType(source, R.id.txt_audio_language, "field 'mAudioLanguage'", TextView.class);
    target.mPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.txt_privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
    target.mTermsCondition = Utils.findRequiredViewAsType(source, R.id.txt_terms_of_use, "field 'mTermsCondition'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoQuality = null;
    target.mSubtitle = null;
    target.mAudioLanguage = null;
    target.mPrivacyPolicy = null;
    target.mTermsCondition = null;
    target.mProgressBar = null;
    target.mContentLayout = null;
  }
}
