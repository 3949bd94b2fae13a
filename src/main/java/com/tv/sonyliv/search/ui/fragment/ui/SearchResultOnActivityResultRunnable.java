/*
 * Holds a SearchResultFragment so that, when run later, it passes the fragment to that class's
 * static _lambda$onActivityResultData$0 method.
 */
package com.tv.sonyliv.search.ui.fragment.ui;

public final class SearchResultOnActivityResultRunnable implements Runnable {
    private final SearchResultFragment fragment;

    public SearchResultOnActivityResultRunnable(SearchResultFragment searchResultFragment) {
        this.fragment = searchResultFragment;
    }

    public final void run() {
        SearchResultFragment._lambda$onActivityResultData$0(this.fragment);
    }
}
