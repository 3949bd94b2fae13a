/*
 * Sends every click to ShowFragment.onClickGoPremium whichever view was clicked, so one instance
 * can serve any view that should open the premium flow.
 */
package com.tv.sonyliv.show.ui.fragment;

import android.view.View;

public final class ShowFragmentClickListener implements View.OnClickListener {
    private final ShowFragment fragment;

    public ShowFragmentClickListener(ShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onClickGoPremium();
    }
}
