/*
 * Adapts the premium-update callback to a MovieFragment by passing the update flag, unchanged, to
 * the fragment's static handlePremiumUpdate, with the fragment it was built with.
 */
package com.tv.sonyliv.movie.ui.fragment;

import com.tv.sonyliv.account.listener.OnPremiumUpdateListener;

public final class MovieFragmentPremiumUpdateListener implements OnPremiumUpdateListener {
  private final MovieFragment fragment;

  public MovieFragmentPremiumUpdateListener(MovieFragment movieFragment) {
    this.fragment = movieFragment;
  }

  @Override
  public final void onUpdatePremium(boolean isPremiumUpdated) {
    MovieFragment.handlePremiumUpdate(this.fragment, isPremiumUpdated);
  }
}
