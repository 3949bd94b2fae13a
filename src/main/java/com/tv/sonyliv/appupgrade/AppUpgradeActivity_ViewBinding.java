/*
 * Connects an AppUpgradeActivity to its update and cancel buttons. The constructor looks up each
 * view by id, stores it in the activity's field and in a local field, and attaches a click
 * listener that calls the matching activity method. unbind undoes all of this and may run only
 * once.
 */
package com.tv.sonyliv.appupgrade;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class AppUpgradeActivity_ViewBinding implements Unbinder {
  private AppUpgradeActivity target;

  private View viewBtnUpdate;

  private View viewBtnCancel;

  @UiThread
  public AppUpgradeActivity_ViewBinding(AppUpgradeActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpgradeActivity_ViewBinding(final AppUpgradeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClickUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClickCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpgradeActivity target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnUpdate = null;
    target.btnCancel = null;

    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
