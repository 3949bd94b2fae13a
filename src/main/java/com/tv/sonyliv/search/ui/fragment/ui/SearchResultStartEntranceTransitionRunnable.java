/*
 * Holds a SearchResultFragment so that posting or scheduling this Runnable later calls its
 * startEntranceTransition on whichever thread runs it.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

public final class SearchResultStartEntranceTransitionRunnable implements Runnable {
    private final SearchResultFragment fragment;

    public SearchResultStartEntranceTransitionRunnable(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    public final void run() {
        this.fragment.startEntranceTransition();
    }
}
