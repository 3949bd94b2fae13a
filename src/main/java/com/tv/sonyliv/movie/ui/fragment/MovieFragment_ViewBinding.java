/*
 * Connects a MovieFragment to its inflated layout. The constructor looks up twenty-seven views by
 * ID in the source view, casts each one to its field's type and assigns it to the fragment. Five
 * of those views also get click listeners that call a fragment method. These five are kept in this
 * object so unbind can detach their listeners after it clears every bound field on the fragment.
 * The constructor is annotated for the UI thread, and unbind can succeed only once per binding.
 */
package com.tv.sonyliv.movie.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;

public class MovieFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MovieFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View viewGoPremium;

  private View viewMore;

  private View viewWatchForFree;

  private View viewFavLayout;

  private View viewWatchLaterLayout;

  @UiThread
  public MovieFragment_ViewBinding(final MovieFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is missing from the source or the view has a
    // different type; the quoted field description is used in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDesc'", TextView.class);
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_sub_certificate, "field 'tvCertificate'", TextView.class);
    target.tvSubTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title1, "field 'tvSubTitle1'", TextView.class);
    target.tvSubTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title2, "field 'tvSubTitle2'", TextView.class);
    target.tvSubTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title3, "field 'tvSubTitle3'", TextView.class);
    target.tvSubTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_sub_title4, "field 'tvSubTitle4'", TextView.class);
    target.imSubscriptonMode = Utils.findRequiredViewAsType(source, R.id.im_subscription_mode, "field 'imSubscriptonMode'", ImageView.class);
    target.btnRentOrSwitch = Utils.findRequiredViewAsType(source, R.id.btn_rent, "field 'btnRentOrSwitch'", Button.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps so the raw view can be
    // stored and given a listener. The description names both the field and the handler method,
    // for error reporting.
    view = Utils.findRequiredView(source, R.id.btn_go_premium, "field 'mGoPremiumBtn' and method 'onClickGoPremium'");
    target.mGoPremiumBtn = Utils.castView(view, R.id.btn_go_premium, "field 'mGoPremiumBtn'", Button.class);
    viewGoPremium = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // press on the button calls onClickGoPremium once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoPremium();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'mMoreBtn' and method 'onClickMore'");
    target.mMoreBtn = Utils.castView(view, R.id.btn_more, "field 'mMoreBtn'", Button.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    // Bound for display only; unlike the buttons around it, this view gets no listener.
    target.more_nav_frame = Utils.findRequiredViewAsType(source, R.id.more_navigation, "field 'more_nav_frame'", LinearLayout.class);
    target.mFavBtn = Utils.findRequiredViewAsType(source, R.id.txt_favourite, "field 'mFavBtn'", TextView.class);
    target.mWatchLaterBtn = Utils.findRequiredViewAsType(source, R.id.txt_watch_later, "field 'mWatchLaterBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_watch_for_free, "field 'mWatchForFree' and method 'onClickWatchForFree'");
    target.mWatchForFree = Utils.castView(view, R.id.btn_watch_for_free, "field 'mWatchForFree'", Button.class);
    viewWatchForFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatchForFree();
      }
    });
    target.mContinueProgress = Utils.findRequiredViewAsType(source, R.id.progress_continue, "field 'mContinueProgress'", ProgressBar.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.load_progress, "field 'mProgress'", ProgressBar.class);
    target.layoutBackground = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'layoutBackground'", ImageView.class);
    target.mLiveImage = Utils.findRequiredViewAsType(source, R.id.live_image, "field 'mLiveImage'", ImageView.class);
    // R.id.title is bound as a ConstraintLayout, so the field type has to match that view class or
    // binding fails.
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleLayout'", ConstraintLayout.class);
    target.mTvAutoPlay = Utils.findRequiredViewAsType(source, R.id.tv_auto_play, "field 'mTvAutoPlay'", TextView.class);
    target.mMovieLayout = Utils.findRequiredViewAsType(source, R.id.movie_layout, "field 'mMovieLayout'", RelativeLayout.class);
    target.mFavDoneButton = Utils.findRequiredViewAsType(source, R.id.fav_done, "field 'mFavDoneButton'", ImageView.class);
    target.mWatchLaterDoneButton = Utils.findRequiredViewAsType(source, R.id.watch_later_done, "field 'mWatchLaterDoneButton'", ImageView.class);
    // The favourite and watch-later layouts are the click targets. Their text views and done
    // images are bound above as separate fields without listeners.
    view = Utils.findRequiredView(source, R.id.fav_layout, "field 'mFavLayout' and method 'onClickFavourites'");
    target.mFavLayout = Utils.castView(view, R.id.fav_layout, "field 'mFavLayout'", RelativeLayout.class);
    viewFavLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFavourites();
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_layout, "field 'mWatchLaterLayout' and method 'onClickWatchLater'");
    target.mWatchLaterLayout = Utils.castView(view, R.id.wl_layout, "field 'mWatchLaterLayout'", RelativeLayout.class);
    viewWatchLaterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatchLater();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieFragment target = this.target;
    // A second call throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after its layout is gone.
    target.txtTitle = null;
    target.txtDesc = null;
    target.tvCertificate = null;
    target.tvSubTitle1 = null;
    target.tvSubTitle2 = null;
    target.tvSubTitle3 = null;
    target.tvSubTitle4 = null;
    target.imSubscriptonMode = null;
    target.btnRentOrSwitch = null;
    target.btnLayout = null;
    target.mGoPremiumBtn = null;
    target.mMoreBtn = null;
    target.more_nav_frame = null;
    target.mFavBtn = null;
    target.mWatchLaterBtn = null;
    target.mWatchForFree = null;
    target.mContinueProgress = null;
    target.mProgress = null;
    target.layoutBackground = null;
    target.mLiveImage = null;
    target.mTitleLayout = null;
    target.mTvAutoPlay = null;
    target.mMovieLayout = null;
    target.mFavDoneButton = null;
    target.mWatchLaterDoneButton = null;
    target.mFavLayout = null;
    target.mWatchLaterLayout = null;

    // Each anonymous listener holds the fragment, so the listeners are detached before the stored
    // views are dropped.
    viewGoPremium.setOnClickListener(null);
    viewGoPremium = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewWatchForFree.setOnClickListener(null);
    viewWatchForFree = null;
    viewFavLayout.setOnClickListener(null);
    viewFavLayout = null;
    viewWatchLaterLayout.setOnClickListener(null);
    viewWatchLaterLayout = null;
  }
}
