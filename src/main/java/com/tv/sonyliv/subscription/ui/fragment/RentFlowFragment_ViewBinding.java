/*
 * ButterKnife binding that attaches the OK button of RentFlowFragment when it is constructed and
 * detaches it in unbind.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class RentFlowFragment_ViewBinding implements Unbinder {
  private RentFlowFragment target;

  @UiThread
  public RentFlowFragment_ViewBinding(RentFlowFragment target, View source) {
    this.target = target;

    // Throws if btn_ok is missing or is not a Button, and names the field in the message.
    target.okButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'okButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentFlowFragment target = this.target;
    // A second call to unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
  }
}
