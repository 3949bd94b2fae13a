/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * active-subscriptions error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class GetActiveSubscriptionsErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final GetActiveSubscriptionsErrorConsumer INSTANCE = new GetActiveSubscriptionsErrorConsumer();

    private GetActiveSubscriptionsErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onGetActiveSubscriptionsError((Throwable) throwable);
    }
}
