/*
 * Wraps a SearchResultFragment in a Runnable whose run passes it to the static
 * _lambda$onUpdatePremium$1 method, so the call can be posted and run later.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

public final class SearchResultOnUpdatePremiumRunnable implements Runnable {
    private final SearchResultFragment fragment;

    public SearchResultOnUpdatePremiumRunnable(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    public final void run() {
        SearchResultFragment._lambda$onUpdatePremium$1(this.fragment);
    }
}
