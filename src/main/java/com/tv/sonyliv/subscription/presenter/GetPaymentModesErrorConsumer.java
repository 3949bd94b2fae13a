/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * payment-modes error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class GetPaymentModesErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final GetPaymentModesErrorConsumer INSTANCE = new GetPaymentModesErrorConsumer();

    private GetPaymentModesErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onGetPaymentModesError((Throwable) throwable);
    }
}
