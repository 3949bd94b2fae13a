/*
 * Looks up SearchActivity's views by id and stores them in its fields, and routes clicks on the
 * speak button to speakButtonClick. unbind undoes this by clearing the fields and the click
 * listener, and it can succeed only once per binding.
 */
package com.tv.sonyliv.search.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tv.sonyliv.R;
import com.tv.sonyliv.search.ui.fragment.ui.CustomEasyTVKeyboard;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Keeps the speak button view so unbind can detach the click listener that was set on it.
   */
  private View view2131427957;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // layout can be found under it, as long as the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name is used in that error message.
    target.customEasyTVKeyboard = Utils.findRequiredViewAsType(source, R.id.customInputView, "field 'customEasyTVKeyboard'", CustomEasyTVKeyboard.class);
    target.edt_box = Utils.findRequiredViewAsType(source, R.id.edt_box_search, "field 'edt_box'", TextView.class);
    target.tvSearchEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_search_empty_text, "field 'tvSearchEmptyText'", TextView.class);
    target.mEpisodeFrame = Utils.findRequiredViewAsType(source, R.id.search_menu_frame, "field 'mEpisodeFrame'", FrameLayout.class);
    target.mResultsFrame = Utils.findRequiredViewAsType(source, R.id.seach_layout, "field 'mResultsFrame'", FrameLayout.class);
    target.loadProgress = Utils.findRequiredViewAsType(source, R.id.loadProgressBar, "field 'loadProgress'", ProgressBar.class);
    target.trendingList = Utils.findRequiredViewAsType(source, R.id.recent_list, "field 'trendingList'", LinearLayout.class);
    // The speak view is fetched untyped because it serves two roles: it is cast for the field and
    // used as the click target.
    view = Utils.findRequiredView(source, R.id.speakButton, "field 'speak' and method 'speakButtonClick'");
    target.speak = Utils.castView(view, R.id.speakButton, "field 'speak'", ImageView.class);
    view2131427957 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so speakButtonClick is not
    // run twice for one burst of presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.speakButtonClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customEasyTVKeyboard = null;
    target.edt_box = null;
    target.tvSearchEmptyText = null;
    target.mEpisodeFrame = null;
    target.mResultsFrame = null;
    target.loadProgress = null;
    target.trendingList = null;
    target.speak = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    view2131427957.setOnClickListener(null);
    view2131427957 = null;
  }
}
