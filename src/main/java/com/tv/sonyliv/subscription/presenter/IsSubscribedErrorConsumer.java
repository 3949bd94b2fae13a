/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * is-subscribed error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class IsSubscribedErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final IsSubscribedErrorConsumer INSTANCE = new IsSubscribedErrorConsumer();

    private IsSubscribedErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onIsSubscribedError((Throwable) throwable);
    }
}
