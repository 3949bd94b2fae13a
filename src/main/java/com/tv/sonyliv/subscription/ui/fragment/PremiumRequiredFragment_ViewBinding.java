/*
 * On construction, binds the fragment's continue and cancel buttons to their views by id; unbind
 * clears both fields and may run only once.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class PremiumRequiredFragment_ViewBinding implements Unbinder {
  private PremiumRequiredFragment target;

  @UiThread
  public PremiumRequiredFragment_ViewBinding(PremiumRequiredFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view found is
    // not a Button, and names the field in the message.
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mContinueButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumRequiredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mContinueButton = null;
    target.mCancelButton = null;
  }
}
