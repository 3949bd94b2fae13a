/*
 * Assigns the OK button from the inflated view, failing at bind time if R.id.btn_ok is missing or
 * is not a Button, and clears it on unbind.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class PremiumMembershipFragment_ViewBinding implements Unbinder {
  private PremiumMembershipFragment target;

  @UiThread
  public PremiumMembershipFragment_ViewBinding(PremiumMembershipFragment target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'okButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumMembershipFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
  }
}
