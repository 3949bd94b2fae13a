/*
 * Adapts the player's back-press callback to a MovieFragment by passing the progress, duration and
 * asset id to the fragment's static handleBrightCoveBackPress, with the fragment it was built
 * with.
 */
package com.tv.sonyliv.movie.ui.fragment;

import com.tv.sonyliv.brightCove.listener.BrightCoveBackPressListener;

public final class MovieFragmentBackPressListener implements BrightCoveBackPressListener {
  private final MovieFragment fragment;

  public MovieFragmentBackPressListener(MovieFragment movieFragment) {
    this.fragment = movieFragment;
  }

  @Override
  public final void onBackPress(int progress, int duration, String assetId) {
    MovieFragment.handleBrightCoveBackPress(this.fragment, progress, duration, assetId);
  }
}
