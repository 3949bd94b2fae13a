/*
 * Connects OtpVerificationFragment's @BindView fields and @OnClick methods to the views of an
 * inflated layout, and undoes this in unbind. The constructor looks up each id under the source
 * view and fails if a required view is absent or of the wrong type. It keeps the two clickable
 * views so unbind can detach their listeners. Clicks reach onClickVerifyOtp and onClickResendOtp
 * through DebouncingOnClickListener.
 */
package com.tv.sonyliv.account.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class OtpVerificationFragment_ViewBinding implements Unbinder {
  private OtpVerificationFragment target;

  /**
   * Holds the sign-in view so unbind can remove its click listener.
   */
  private View view2131427428;

  /**
   * Holds the resend view for the same reason.
   */
  private View view2131427430;

  @UiThread
  public OtpVerificationFragment_ViewBinding(final OtpVerificationFragment target, View source) {
    this.target = target;

    View view;
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", EditText.class);
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_otp_signin, "field 'btnSignIn' and method 'onClickVerifyOtp'");
    target.btnSignIn = Utils.castView(view, R.id.btn_otp_signin, "field 'btnSignIn'", Button.class);
    view2131427428 = view;
    // The debouncing listener folds rapid repeated clicks into a single verify call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVerifyOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResentOtp' and method 'onClickResendOtp'");
    target.btnResentOtp = Utils.castView(view, R.id.btn_resend, "field 'btnResentOtp'", Button.class);
    view2131427430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResendOtp();
      }
    });
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_otp_number, "field 'txtPhoneNumber'", TextView.class);
    // The remaining text views are bound as fields only, with no click handling.
    target.txtOtpTimer = Utils.findRequiredViewAsType(source, R.id.txt_otp_timer, "field 'txtOtpTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpVerificationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.etOtp = null;
    target.btnSignIn = null;
    target.btnResentOtp = null;
    target.txtPhoneNumber = null;
    target.txtOtpTimer = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers.
    view2131427428.setOnClickListener(null);
    view2131427428 = null;
    view2131427430.setOnClickListener(null);
    view2131427430 = null;
  }
}
