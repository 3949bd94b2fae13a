/*
 * Adapts the subscription back-click callback to a MovieFragment by passing each onBackClick to
 * the fragment's static handleBackClick, along with the fragment it was built with.
 */
package com.tv.sonyliv.movie.ui.fragment;

import com.tv.sonyliv.subscription.listener.OnBackListener;

public final class MovieFragmentBackClickListener implements OnBackListener {
  private final MovieFragment fragment;

  public MovieFragmentBackClickListener(MovieFragment movieFragment) {
    this.fragment = movieFragment;
  }

  @Override
  public final void onBackClick() {
    MovieFragment.handleBackClick(this.fragment);
  }
}
