/*
 * Copies the account-details screen's views into the fragment's fields, looking each one up by id
 * under a root view: six text views, the logout and premium buttons, and a progress bar. It also
 * sends logout clicks to the fragment's onClickLogout. The constructor does every lookup at once
 * and fails if any required id is missing or has the wrong type. unbind clears the fields and the
 * click listener, and works only once per binding.
 */
package com.tv.sonyliv.account.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class AccountDetailsFragment_ViewBinding implements Unbinder {
  private AccountDetailsFragment target;

  /**
   * Keeps a reference to the logout button so that unbind can still detach its listener after
   * target.btnLogout has been set to null.
   */
  private View view2131427425;

  @UiThread
  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_page_header, "field 'txtHeader'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtSubscription = Utils.findRequiredViewAsType(source, R.id.txt_subscription, "field 'txtSubscription'", TextView.class);
    target.txtDOB = Utils.findRequiredViewAsType(source, R.id.txt_date_of_birth, "field 'txtDOB'", TextView.class);
    // The view is looked up untyped first because the same view fills the button field and also
    // receives the click hookup below.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClickLogout'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    view2131427425 = view;
    // The debouncing listener stops a quick double press from calling onClickLogout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    target.btnPremium = Utils.findRequiredViewAsType(source, R.id.btn_go_premium, "field 'btnPremium'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDetailsFragment target = this.target;
    // Makes unbind single-use: setting target to null on the next line is what this check sees on
    // a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.txtName = null;
    target.txtEmail = null;
    target.txtPhone = null;
    target.txtSubscription = null;
    target.txtDOB = null;
    target.btnLogout = null;
    target.btnPremium = null;
    target.mProgressBar = null;

    // The listener is removed separately because clearing the fields alone would leave the
    // anonymous listener, which holds target, attached to the view.
    view2131427425.setOnClickListener(null);
    view2131427425 = null;
  }
}
