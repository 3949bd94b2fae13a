/*
 * Passes each error an RxJava stream emits to a static HomePresenterImpl handler; being stateless,
 * one INSTANCE built through the private constructor serves all callers.
 */
package com.tv.sonyliv.home.presenter;

import io.reactivex.functions.Consumer;

/* Handles a failure while deleting an XDR entry. */
public final class DeleteXdrErrorConsumer implements Consumer {
    public static final DeleteXdrErrorConsumer INSTANCE = new DeleteXdrErrorConsumer();

    private DeleteXdrErrorConsumer() {}

  @Override
    public final void accept(Object throwable) throws Exception {
        HomePresenterImpl._lambda$deleteXDR$5((Throwable) throwable);
    }
}
