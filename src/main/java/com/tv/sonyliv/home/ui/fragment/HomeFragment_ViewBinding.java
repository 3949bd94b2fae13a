/*
 * ButterKnife view binding for HomeFragment. The constructor finds each required view by id inside
 * the given root view and stores it, with the expected type, in the fragment's matching field.
 * unbind reverses this by nulling every one of those fields. The binding may be unbound only once:
 * a second call throws.
 */
package com.tv.sonyliv.home.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on it to detect a repeated call.
   */
  private HomeFragment target;

  /**
   * Must run on the UI thread, after the fragment's layout has been inflated into source.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name is only used in that error message.
    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'layoutBackground'", ImageView.class);
    target.menu_title_txt = Utils.findRequiredViewAsType(source, R.id.txt_menu_title, "field 'menu_title_txt'", TextView.class);
    target.band_frame = Utils.findRequiredViewAsType(source, R.id.relative_band, "field 'band_frame'", RelativeLayout.class);
    target.home_txt_layout = Utils.findRequiredViewAsType(source, R.id.home_txt_container, "field 'home_txt_layout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.app_icon = Utils.findRequiredViewAsType(source, R.id.app_logo, "field 'app_icon'", ImageView.class);
    target.banner_title_txt = Utils.findRequiredViewAsType(source, R.id.txt_banner_title, "field 'banner_title_txt'", TextView.class);
    target.banner_desc_txt = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'banner_desc_txt'", TextView.class);
    // The id is bound as an ImageView, so the fragment field must be an ImageView or a supertype
    // of it.
    target.premium = Utils.findRequiredViewAsType(source, R.id.txt_subscription_type, "field 'premium'", ImageView.class);
    target.mLiveImage = Utils.findRequiredViewAsType(source, R.id.live_image, "field 'mLiveImage'", ImageView.class);
    target.mContinueWatchingProgress = Utils.findRequiredViewAsType(source, R.id.progress_continue, "field 'mContinueWatchingProgress'", ProgressBar.class);
    target.mSubscriptionLayout = Utils.findRequiredViewAsType(source, R.id.subscription_layout, "field 'mSubscriptionLayout'", RelativeLayout.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_sub_certificate, "field 'tvCertificate'", TextView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title3, "field 'tvSubTitle3'", TextView.class);
    target.tvSubTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title4, "field 'tvSubTitle4'", TextView.class);
    // The last of eighteen lookups. A view added to the fragment needs a matching line here and in
    // unbind.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind. The first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above, even the one after
    // this call.
    this.target = null;

    // Every bound field is set to null so the fragment no longer holds views from a layout that is
    // being destroyed. After this, the fields must not be used until the fragment is bound again.
    target.layoutBackground = null;
    target.menu_title_txt = null;
    target.band_frame = null;
    target.home_txt_layout = null;
    target.mProgressBar = null;
    target.app_icon = null;
    target.banner_title_txt = null;
    target.banner_desc_txt = null;
    target.premium = null;
    target.mLiveImage = null;
    target.mContinueWatchingProgress = null;
    target.mSubscriptionLayout = null;
    target.tvCertificate = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle2 = null;
    target.tvSubTitle3 = null;
    target.tvSubTitle4 = null;
    target.mTitleLayout = null;
  }
}
