/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * place-order error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class PlaceOrderErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final PlaceOrderErrorConsumer INSTANCE = new PlaceOrderErrorConsumer();

    private PlaceOrderErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onPlaceOrderError((Throwable) throwable);
    }
}
