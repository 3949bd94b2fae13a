/*
 * Looks up the activity's player views by id, assigns them to its fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it must run after the
 * content view is set. Each lookup throws if the id is missing or the view has another type,
 * naming the field in the message.
 */
package com.tv.sonyliv.akamaiPlayer.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akamai.media.VideoPlayerContainer;
import com.tv.sonyliv.R;

public class AkamaiPlayerActivity_ViewBinding implements Unbinder {
  private AkamaiPlayerActivity target;

  @UiThread
  public AkamaiPlayerActivity_ViewBinding(AkamaiPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AkamaiPlayerActivity_ViewBinding(AkamaiPlayerActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.videoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.playerViewCtrl, "field 'videoPlayerContainer'", VideoPlayerContainer.class);
    target.mOptionFragmentLayout = Utils.findRequiredViewAsType(source, R.id.option_fragment_layout, "field 'mOptionFragmentLayout'", RelativeLayout.class);
    target.optionsRL = Utils.findRequiredViewAsType(source, R.id.optionsRL, "field 'optionsRL'", RelativeLayout.class);
    target.mOptionButton = Utils.findRequiredViewAsType(source, R.id.option_btn, "field 'mOptionButton'", Button.class);
  }

  /**
   * Can run only once: the target is nulled first, so a second call throws instead of clearing an
   * activity that is already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AkamaiPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.videoPlayerContainer = null;
    target.mOptionFragmentLayout = null;
    target.optionsRL = null;
    target.mOptionButton = null;
  }
}
