/*
 * Hands each focus change to ShowFragment's static _lambda$onActivityCreated$1 method, passing the
 * fragment, the view and the new focus state unchanged as three arguments.
 */
package com.tv.sonyliv.show.ui.fragment;

import android.view.View;

public final class ShowFragmentFocusChangeListener implements View.OnFocusChangeListener {
    private final ShowFragment fragment;

    public ShowFragmentFocusChangeListener(ShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ShowFragment._lambda$onActivityCreated$1(this.fragment, view, hasFocus);
    }
}
