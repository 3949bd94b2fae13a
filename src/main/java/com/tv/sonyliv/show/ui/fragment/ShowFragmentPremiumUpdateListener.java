/*
 * Passes each premium status change unchanged to ShowFragment.onPremiumUpdate, so the fragment
 * reacts to premium updates without implementing OnPremiumUpdateListener itself.
 */
package com.tv.sonyliv.show.ui.fragment;

import com.tv.sonyliv.account.listener.OnPremiumUpdateListener;

public final class ShowFragmentPremiumUpdateListener implements OnPremiumUpdateListener {
    private final ShowFragment fragment;

    public ShowFragmentPremiumUpdateListener(ShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUpdatePremium(boolean premiumStatus) {
        this.fragment.onPremiumUpdate(premiumStatus);
    }
}
