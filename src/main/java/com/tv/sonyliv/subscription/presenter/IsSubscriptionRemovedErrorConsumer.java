/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * subscription-removal error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class IsSubscriptionRemovedErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final IsSubscriptionRemovedErrorConsumer INSTANCE = new IsSubscriptionRemovedErrorConsumer();

    private IsSubscriptionRemovedErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onIsSubscriptionRemovedError((Throwable) throwable);
    }
}
