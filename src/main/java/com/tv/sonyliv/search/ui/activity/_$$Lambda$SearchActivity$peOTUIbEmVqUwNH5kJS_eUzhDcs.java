package com.tv.sonyliv.search.ui.activity;

/**
 * Runnable that forwards to SearchActivity.loadFrameVisibility, holding the activity until it runs.
 */
public final class _$$Lambda$SearchActivity$peOTUIbEmVqUwNH5kJS_eUzhDcs implements Runnable {
    private final SearchActivity searchActivity;

    public _$$Lambda$SearchActivity$peOTUIbEmVqUwNH5kJS_eUzhDcs(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void run() {
        this.searchActivity.loadFrameVisibility();
    }
}
