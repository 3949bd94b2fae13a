/*
 * Binds the four views of a PaymentSelectionFragment from its inflated layout and clears them
 * again on unbind. Each lookup fails when the id is absent or the view has another type, so the
 * layout must hold all four. Binding and unbinding are meant for the UI thread.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class PaymentSelectionFragment_ViewBinding implements Unbinder {
  private PaymentSelectionFragment target;

  @UiThread
  public PaymentSelectionFragment_ViewBinding(PaymentSelectionFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error message when the lookup fails, which shows which
    // binding broke.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_page_header, "field 'txtHeader'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'mTotalAmount'", TextView.class);
    target.mPaymentModeList = Utils.findRequiredViewAsType(source, R.id.rel_payment_mode_list, "field 'mPaymentModeList'", ListView.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSelectionFragment target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout. After this,
    // any use of them throws NullPointerException.
    target.txtHeader = null;
    target.mTotalAmount = null;
    target.mPaymentModeList = null;
    target.mProgressbar = null;
  }
}
