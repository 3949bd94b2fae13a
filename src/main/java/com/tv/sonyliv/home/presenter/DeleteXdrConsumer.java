/*
 * Passes each XdrResponse an RxJava stream emits to a static HomePresenterImpl handler; it holds
 * no state, so the single shared INSTANCE serves every subscription.
 */
package com.tv.sonyliv.home.presenter;

import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.functions.Consumer;

/* Handles the response of an XDR deletion. */
public final class DeleteXdrConsumer implements Consumer {
    public static final DeleteXdrConsumer INSTANCE = new DeleteXdrConsumer();

    private DeleteXdrConsumer() {}

  @Override
    public final void accept(Object o) throws Exception {
        HomePresenterImpl._lambda$deleteXDR$4((XdrResponse) o);
    }
}
