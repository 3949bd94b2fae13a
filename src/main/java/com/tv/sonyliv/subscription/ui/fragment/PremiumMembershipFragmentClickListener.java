/*
 * Click listener that keeps one PremiumMembershipFragment and passes every click, with the clicked
 * view, to a static handler on PremiumMembershipFragment along with that fragment.
 */
package com.tv.sonyliv.subscription.ui.fragment;

import android.view.View;

public final /* synthetic */ class PremiumMembershipFragmentClickListener implements View.OnClickListener {
    private final /* synthetic */ PremiumMembershipFragment fragment;

    public /* synthetic */ PremiumMembershipFragmentClickListener(PremiumMembershipFragment premiumMembershipFragment) {
        this.fragment = premiumMembershipFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumMembershipFragment._lambda$onActivityCreated$0(this.fragment, view);
    }
}
