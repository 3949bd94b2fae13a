/*
 * A movie card reused on the Home bands that also sets an accessibility description from the
 * asset's classification.
 */
package com.tv.sonyliv.home.view;

import android.content.Context;

import com.tv.sonyliv.movie.ui.view.MovieCardView;

/**
 * Home band card: the asset's image, title and subscription badge, as on the movie cards.
 */
public class BannerView extends MovieCardView {

    public BannerView(Context context) {
        super(context);
    }

    /**
     * The classification names the image for readers of the screen.
     */
    public void setRowImage(String url, String classification) {
        // Loads the image through the parent card first; a null classification clears the
        // description.
        setRowImage(url);
        setContentDescription(classification);
    }
}
