/*
 * Forwards each error from the paginated search stream to a static HomePresenterImpl handler,
 * along with the presenter held since construction, so the handler receives the presenter the
 * failure belongs to.
 */
package com.tv.sonyliv.home.presenter;

import io.reactivex.functions.Consumer;

/* Hands a paginated search failure to the presenter. */
public final class PaginatedSearchErrorConsumer implements Consumer {
    private final HomePresenterImpl presenter;

    public PaginatedSearchErrorConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }

    @Override
    public final void accept(Object o) throws Exception {
        HomePresenterImpl._lambda$doPaginatedSearch$7(presenter, (Throwable) o);
    }
}
