/*
 * Turns a back click from an OnBackListener source into a call to the fragment's
 * onPremiumBackPressCallBack, so ShowFragment need not implement the interface itself.
 */
package com.tv.sonyliv.show.ui.fragment;

import com.tv.sonyliv.subscription.listener.OnBackListener;

public final class ShowFragmentBackListener implements OnBackListener {
    private final ShowFragment fragment;

    public ShowFragmentBackListener(ShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClick() {
        this.fragment.onPremiumBackPressCallBack();
    }
}
