/*
 * RxJava error callback that casts what it receives to Throwable and forwards it to the static
 * coupon error handler on SubscriptionPresenterImpl.
 */
package com.tv.sonyliv.subscription.presenter;

import io.reactivex.functions.Consumer;

public final class ApplyCouponErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance can serve any number of subscriptions.
     */
    public static final ApplyCouponErrorConsumer INSTANCE = new ApplyCouponErrorConsumer();

    private ApplyCouponErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        SubscriptionPresenterImpl.onApplyCouponError((Throwable) throwable);
    }
}
