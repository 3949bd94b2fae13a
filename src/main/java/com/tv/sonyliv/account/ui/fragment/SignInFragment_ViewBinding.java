/*
 * Connects the sign-in fragment to its inflated layout. The constructor finds each required view
 * by id in the source view, checks its type and stores it in the fragment's fields. It also routes
 * the continue and Facebook buttons to the fragment's click methods through debouncing listeners.
 * The two clickable views are kept so that unbind can detach their listeners; unbind also clears
 * every bound field and the target, so a second call throws.
 */
package com.tv.sonyliv.account.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.DeviceLoginButton;
import com.tv.sonyliv.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  private View continueButtonView;

  private View fbLoginView;

  @UiThread
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.fbLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'fbLoginButton'", DeviceLoginButton.class);
    // btn_continue is both a bound field and a click target, so one lookup serves the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickContinue();
      }
    });
    target.etMailOrPhone = Utils.findRequiredViewAsType(source, R.id.edt_email_phone, "field 'etMailOrPhone'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_signin, "field 'mProgressBar'", ProgressBar.class);
    target.noEmailMsg = Utils.findRequiredViewAsType(source, R.id.txt_response_msg, "field 'noEmailMsg'", TextView.class);
    // btn_fb_login has no field; only its click is routed, to onClickFbLogin.
    view = Utils.findRequiredView(source, R.id.btn_fb_login, "method 'onClickFbLogin'");
    fbLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFbLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbLoginButton = null;
    target.btnContinue = null;
    target.etMailOrPhone = null;
    target.mProgressBar = null;
    target.noEmailMsg = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    fbLoginView.setOnClickListener(null);
    fbLoginView = null;
  }
}
