/*
 * Forwards each page of search results an RxJava stream emits to a static HomePresenterImpl
 * handler, along with the presenter held since construction; a non-List item throws
 * ClassCastException at the cast.
 */
package com.tv.sonyliv.home.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/* Hands a page of search results to the presenter. */
public final class PaginatedSearchConsumer implements Consumer {
    private final HomePresenterImpl presenter;

    public PaginatedSearchConsumer(HomePresenterImpl homePresenterImpl) {
        this.presenter = homePresenterImpl;
    }

    @Override
    public final void accept(Object o) throws Exception {
        HomePresenterImpl._lambda$doPaginatedSearch$6(presenter, (List) o);
    }
}
