/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * products error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class GetAllProductsErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final GetAllProductsErrorConsumer INSTANCE = new GetAllProductsErrorConsumer();

    private GetAllProductsErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onGetAllProductsError((Throwable) throwable);
    }
}
