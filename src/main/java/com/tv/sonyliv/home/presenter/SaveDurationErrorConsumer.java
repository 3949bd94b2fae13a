/*
 * Passes each error an RxJava stream emits to a static HomePresenterImpl handler; stateless, so
 * the single INSTANCE from the private constructor serves every caller.
 */
package com.tv.sonyliv.home.presenter;

import io.reactivex.functions.Consumer;

/* Handles a failure while saving a watch duration. */
public final class SaveDurationErrorConsumer implements Consumer {
    public static final SaveDurationErrorConsumer INSTANCE = new SaveDurationErrorConsumer();

    private SaveDurationErrorConsumer() {}

    @Override
    public final void accept(Object o) throws Exception {
        HomePresenterImpl._lambda$saveDuration$3((Throwable) o);
    }
}
