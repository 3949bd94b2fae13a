/*
 * Binds a trending row's two views into a TrendingAdapter.ViewHolder by id, throwing if either is
 * missing or has the wrong type. unbind nulls both fields and works only once, because it clears
 * target first.
 */
package com.tv.sonyliv.search.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class TrendingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrendingAdapter.ViewHolder target;

  @UiThread
  public TrendingAdapter$ViewHolder_ViewBinding(TrendingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mConstrainLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mConstrainLayout'", ConstraintLayout.class);
    target.mSettingItem = Utils.findRequiredViewAsType(source, R.id.setting_item_text, "field 'mSettingItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConstrainLayout = null;
    target.mSettingItem = null;
  }
}
