/*
 * Binds OptionFragment's three option rows to its fields by id from the given root view and clears
 * them on unbind. Each lookup throws if the id is missing or the view is not a TextView. Unbind
 * works once; a second call throws because the target is already cleared.
 */
package com.tv.sonyliv.akamaiPlayer.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class OptionFragment_ViewBinding implements Unbinder {
  private OptionFragment target;

  @UiThread
  public OptionFragment_ViewBinding(OptionFragment target, View source) {
    this.target = target;

    target.mVideoQuality = Utils.findRequiredViewAsType(source, R.id.txt_video_quality, "field 'mVideoQuality'", TextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.txt_subtitles, "field 'mSubtitle'", TextView.class);
    target.mAudioLanguage = Utils.findRequiredViewAsType(source, R.id.txt_audio_language, "field 'mAudioLanguage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoQuality = null;
    target.mSubtitle = null;
    target.mAudioLanguage = null;
  }
}
