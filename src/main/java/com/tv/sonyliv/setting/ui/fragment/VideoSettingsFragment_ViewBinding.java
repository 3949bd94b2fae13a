/*
 * Connects VideoSettingsFragment's mVideoSettings field to the RecyclerView with id
 * video_setting_list in the given view, and unbind clears that field again.
 */
package com.tv.sonyliv.setting.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class VideoSettingsFragment_ViewBinding implements Unbinder {
  private VideoSettingsFragment target;

  @UiThread
  public VideoSettingsFragment_ViewBinding(VideoSettingsFragment target, View source) {
    this.target = target;

    // Butter Knife throws here if the view is missing or is not a RecyclerView, and names the
    // field in the message.
    target.mVideoSettings = Utils.findRequiredViewAsType(source, R.id.video_setting_list, "field 'mVideoSettings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSettingsFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoSettings = null;
  }
}
