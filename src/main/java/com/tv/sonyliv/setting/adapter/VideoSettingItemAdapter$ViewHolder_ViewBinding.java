/*
 * Connects one option row's view holder to its layout views and later releases them. The
 * constructor finds the content layout, label text and check-mark image by resource id in the row
 * view and stores them on the holder, so those fields are filled before the adapter binds data
 * into them. unbind clears the fields once.
 */
package com.tv.sonyliv.setting.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class VideoSettingItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoSettingItemAdapter.ViewHolder target;

  @UiThread
  public VideoSettingItemAdapter$ViewHolder_ViewBinding(VideoSettingItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mConstrainLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mConstrainLayout'", ConstraintLayout.class);
    target.mSettingItem = Utils.findRequiredViewAsType(source, R.id.setting_item_text, "field 'mSettingItem'", TextView.class);
    target.mDone = Utils.findRequiredViewAsType(source, R.id.done, "field 'mDone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSettingItemAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConstrainLayout = null;
    target.mSettingItem = null;
    target.mDone = null;
  }
}
