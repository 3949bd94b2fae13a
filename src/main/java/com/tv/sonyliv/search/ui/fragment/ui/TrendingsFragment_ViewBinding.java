/*
 * Looks up the view with id trendings_view inside the given source view and assigns it to
 * TrendingsFragment's RecyclerView field, failing if it is missing or of another type; unbind
 * clears that field again.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class TrendingsFragment_ViewBinding implements Unbinder {
  private TrendingsFragment target;

  @UiThread
  public TrendingsFragment_ViewBinding(TrendingsFragment target, View source) {
    this.target = target;

    target.mVideoSettings = Utils.findRequiredViewAsType(source, R.id.trendings_view, "field 'mVideoSettings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingsFragment target = this.target;
    // A second unbind throws, because the first one sets the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoSettings = null;
  }
}
