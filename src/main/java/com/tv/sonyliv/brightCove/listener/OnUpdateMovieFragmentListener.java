package com.tv.sonyliv.brightCove.listener;

import com.tv.sonyliv.movie.model.AssetsItem;

/**
 * Callback that hands an AssetsItem to whoever updates the movie screen.
 */
public interface OnUpdateMovieFragmentListener {
    void updateMovieFragment(AssetsItem assetsItem);
}
