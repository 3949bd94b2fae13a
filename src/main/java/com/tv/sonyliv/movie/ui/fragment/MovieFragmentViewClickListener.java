/*
 * Adapts a view click to a MovieFragment by passing the clicked view to the fragment's static
 * handleViewClick, with the fragment it was built with.
 */
package com.tv.sonyliv.movie.ui.fragment;

import android.view.View;

public final class MovieFragmentViewClickListener implements View.OnClickListener {
  private final MovieFragment fragment;

  public MovieFragmentViewClickListener(MovieFragment movieFragment) {
    this.fragment = movieFragment;
  }

  @Override
  public final void onClick(View view) {
    MovieFragment.handleViewClick(this.fragment, view);
  }
}
