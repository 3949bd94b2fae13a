/*
 * Connects ShowFragment's view fields to the views of its inflated layout and later clears them.
 * The constructor finds sixteen views by id in the source view, assigns each to a package-visible
 * field on the fragment and keeps the fragment. unbind sets every one of those fields to null and
 * drops the fragment reference, so it works only once per binding.
 */
package com.tv.sonyliv.show.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class ShowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks a binding that is already cleared.
   */
  private ShowFragment target;

  @UiThread
  public ShowFragment_ViewBinding(ShowFragment target, View source) {
    this.target = target;

    // The quoted field text is used only in the exception message when a lookup fails.
    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'layoutBackground'", ImageView.class);
    target.episode_menu = Utils.findRequiredViewAsType(source, R.id.episode_frame, "field 'episode_menu'", FrameLayout.class);
    target.show_frame = Utils.findRequiredViewAsType(source, R.id.show_frame, "field 'show_frame'", FrameLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mContinueProgress = Utils.findRequiredViewAsType(source, R.id.progress_continue, "field 'mContinueProgress'", ProgressBar.class);
    target.mTvAutoPlay = Utils.findRequiredViewAsType(source, R.id.tv_auto_play, "field 'mTvAutoPlay'", TextView.class);
    target.mBtnWatchEpisode = Utils.findRequiredViewAsType(source, R.id.btn_watch_episode, "field 'mBtnWatchEpisode'", Button.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDesc'", TextView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title3, "field 'tvSubTitle3'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mGoPremiumBtn = Utils.findRequiredViewAsType(source, R.id.btn_go_premium, "field 'mGoPremiumBtn'", Button.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.imSubscriptonMode = Utils.findRequiredViewAsType(source, R.id.im_subscription_mode, "field 'imSubscriptonMode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the stored reference be cleared at once while the fragment's fields
    // stay reachable for nulling.
    ShowFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment keeps no views after unbinding. Using any of them
    // afterwards gives a NullPointerException.
    target.layoutBackground = null;
    target.episode_menu = null;
    target.show_frame = null;
    target.mProgressbar = null;
    target.mContinueProgress = null;
    target.mTvAutoPlay = null;
    target.mBtnWatchEpisode = null;
    target.txtTitle = null;
    target.txtDesc = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle2 = null;
    target.tvSubTitle3 = null;
    target.mTitleLayout = null;
    target.mGoPremiumBtn = null;
    target.btnLayout = null;
    target.imSubscriptonMode = null;
  }
}
