/*
 * Copies the email-verification screen's sign-in button, password field and user-name label into
 * the fragment's fields, looking each up by id under a root view. Sign-in clicks go to
 * onClickSignIn. The constructor fails if any of the three ids is missing or has the wrong type,
 * and unbind clears the fields and the listener, working only once.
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

public class EmailVerificationFragment_ViewBinding implements Unbinder {
  private EmailVerificationFragment target;

  /**
   * Keeps the sign-in button after target.btnSign is set to null, so unbind can detach its click
   * listener.
   */
  private View view2131427431;

  @UiThread
  public EmailVerificationFragment_ViewBinding(final EmailVerificationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btnSign' and method 'onClickSignIn'");
    target.btnSign = Utils.castView(view, R.id.btn_signin, "field 'btnSign'", Button.class);
    view2131427431 = view;
    // Debouncing stops a fast double press from sending two verify requests before onClickSignIn
    // disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_id, "field 'tvUserName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailVerificationFragment target = this.target;
    // A second unbind throws because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSign = null;
    target.etPassword = null;
    target.tvUserName = null;

    view2131427431.setOnClickListener(null);
    view2131427431 = null;
  }
}
