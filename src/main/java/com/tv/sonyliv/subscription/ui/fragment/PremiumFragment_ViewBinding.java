/*
 * Looks up the progress bar and coupon field in the inflated view and assigns them to the
 * fragment, failing at bind time if either id is missing or has the wrong type; unbind clears
 * both.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class PremiumFragment_ViewBinding implements Unbinder {
  private PremiumFragment target;

  @UiThread
  public PremiumFragment_ViewBinding(PremiumFragment target, View source) {
    this.target = target;

    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mEditApplyCpupon = Utils.findRequiredViewAsType(source, R.id.editApplyCpupon, "field 'mEditApplyCpupon'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressbar = null;
    target.mEditApplyCpupon = null;
  }
}
