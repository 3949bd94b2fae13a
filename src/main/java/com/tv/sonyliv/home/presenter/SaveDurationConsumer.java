/*
 * Passes each XdrResponse an RxJava stream emits to a static HomePresenterImpl handler; holding no
 * state, it is shared as one INSTANCE across all subscriptions.
 */
package com.tv.sonyliv.home.presenter;

import com.tv.sonyliv.common.model.XdrResponse;

import io.reactivex.functions.Consumer;

/* Handles the response of a saved watch duration. */
public final class SaveDurationConsumer implements Consumer {
    public static final SaveDurationConsumer INSTANCE = new SaveDurationConsumer();

    private SaveDurationConsumer() {}

  @Override
    public final void accept(Object xdrResponse) throws Exception {
        HomePresenterImpl._lambda$saveDuration$2((XdrResponse) xdrResponse);
    }
}
