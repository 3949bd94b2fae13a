/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * all-subscriptions error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class GetAllSubscriptionsErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final GetAllSubscriptionsErrorConsumer INSTANCE = new GetAllSubscriptionsErrorConsumer();

    private GetAllSubscriptionsErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onGetAllSubscriptionsError((Throwable) throwable);
    }
}
